package au.com.dortelio.ui.excursion;

import android.os.Bundle;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;

import java.util.ArrayList;

import app.excursion.ExcursionDataObserver;
import au.com.dortelio.domain.model.DiaryModel;
import binding.ExcursionBinding;
import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;
import dagger.hilt.android.AndroidEntryPoint;
import reflect.ReflectionFactory;

/**
 * An excursion's permission form (opened with its id in "intent_program_detail"): the excursion,
 * the parent's and emergency contact's details, the children going and a signature. Sending it
 * ends the screen with RESULT_OK and the excursion id.
 */
@AndroidEntryPoint
public final class ExcursionActivity extends Hilt_ExcursionActivity<ExcursionBinding> {
    public static final int DEFAULT_VALUE = 0;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(ExcursionViewModel.class),
            new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ActivityExtrasProducer(this, 0));
    public String excursionId;
    public DiaryModel excursion;
    /** The signed-in parent's children (ids and names, from the session) and the ones ticked. */
    public ArrayList<String> childIds;
    public ArrayList<String> childNames;
    public ArrayList<String> selectedChildIds;

    public final ExcursionViewModel getViewModel() {
        return (ExcursionViewModel) viewModelLazy.getValue();
    }

    @Override
    public ExcursionBinding inflateBinding() {
        return ExcursionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        excursionId = getIntent().getStringExtra("intent_program_detail");
        if (excursionId == null || excursionId.length() == 0) {
            finish();
            return;
        }
        FlowLiveDataConversions.asLiveData(getViewModel().resultState).observe(this, new ExcursionDataObserver(this, 0));
        FlowLiveDataConversions.asLiveData(getViewModel().resultFlow).observe(this, new ExcursionDataObserver(this, 1));
        showLoading();
        getViewModel().loadExcursion(excursionId);
    }
}
