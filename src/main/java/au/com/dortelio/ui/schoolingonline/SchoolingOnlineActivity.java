/*
 * Shows a list of videos taken from the view model's schoolingState and opens a tapped one by its
 * id. onSetupScreen wires the adapter, observes the state as LiveData and then starts the load
 * with the loading indicator up. The observer takes the indicator down when either a list or a
 * message arrives. The activity is its own ItemClickListener, so adapter taps come back to
 * onItemClick.
 */
package au.com.dortelio.ui.schoolingonline;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelLazy;

import java.util.List;

import app.dailyreport.Navigator;
import app.listboard.MultiTypeAdapter;
import au.com.dortelio.R;
import au.com.dortelio.domain.model.YouTubeFeedModel;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;
import dagger.hilt.android.AndroidEntryPoint;
import databinding.SchoolingOnlineBinding;
import listeners.ItemClickListener;
import model.OptionalFieldsModel;
import reflect.ReflectionFactory;

/**
 * The schooling-online videos (the centre's YouTube feed), opened from the home pop-up menu and the
 * task list: a list of videos, each opening in the browser when tapped.
 */
@AndroidEntryPoint
public final class SchoolingOnlineActivity extends Hilt_SchoolingOnlineActivity<SchoolingOnlineBinding> implements ItemClickListener {
    /**
     * Created on first getValue(), so getViewModel() must not be called before the activity can
     * supply its producers.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(SchoolingViewModel.class),
            new ActivityProducer(this, 1), new ActivityProducer(this, 0), new ActivityExtrasProducer(this, 0));
    public MultiTypeAdapter adapter;

    public final SchoolingViewModel getViewModel() {
        return (SchoolingViewModel) viewModel.getValue();
    }

    @Override
    public SchoolingOnlineBinding inflateBinding() {
        return SchoolingOnlineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        getToolbarBinding().toolbarTvTitle.setText(R.string.schooling_online);
        getToolbarBinding().toolbarBtnRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSetupScreen(Bundle savedInstanceState) {
        adapter = new MultiTypeAdapter(this, this, 22);
        getBinding().schoolingRecyclerView.setLayoutManager(new LinearLayoutManagerWrapper(1, false));
        getBinding().schoolingRecyclerView.setAdapter(adapter);
        // A null state is ignored. A List in data replaces the adapter's items; otherwise a
        // non-null message is shown. If a state has neither, the loading indicator stays up.
        FlowLiveDataConversions.asLiveData(getViewModel().schoolingState).observe(this, state -> {
            OptionalFieldsModel result = (OptionalFieldsModel) state;
            if (result == null) {
                return;
            }
            if (result.data instanceof List) {
                hideLoading();
                adapter.setItems((List<?>) result.data);
            } else if (result.message != null) {
                hideLoading();
                showMessage(result.message);
            }
        });
        // Shown before the load starts so that the observer's hideLoading is what ends it.
        showLoading();
        getViewModel().loadSchooling();
    }

    @Override
    public void onItemClick(int position, View view, Object item) {
        // The cast assumes every item in the adapter is a YouTubeFeedModel; any other item would
        // throw here.
        YouTubeFeedModel video = (YouTubeFeedModel) item;
        // The video's id is appended to a watch-page address, and the feed title is passed along
        // as the link's title.
        Navigator.openLink(this, "https://www.youtube.com/watch?v=" + video.videoId, video.feedTitle);
    }
}
