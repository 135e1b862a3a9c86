/*
 * Edits a program's evaluation and reflection. setupToolbar takes the ProgramModel from the intent
 * into program, and initData copies its evaluation and first reflection into the two edit fields.
 * showConnectionError reads both fields back and hands them, with the program id and the session
 * values, to an UpdateProgramSyncTask for the view model. The view model's events are observed
 * through a ResultCallback.
 */
package au.com.dortelio.ui.updateprogram;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.ProgramModel;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

import app.timesheet.ResultCallback;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;

import extras.ExtrasProducer;

import databinding.ActivityUpdateProgramBinding;
import databinding.ToolbarBinding;

import checks.Checks;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Reflection;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;

import app.ui.listing.SessionPrefs;

import app.sunscreen.ui.ActivityViewModelSupplier;

import app.updateprogram.coroutines.UpdateProgramSyncTask;

import me.SessionHolder;

import views.ViewFinder;

public final class UpdateProgramActivity extends Hilt_UpdateProgramActivity<ActivityUpdateProgramBinding> {

    public final ViewModelLazy viewModel;
    /**
     * Stays null when the intent carries no program.
     */
    public ProgramModel program;

    public UpdateProgramActivity() {
        ActivityViewModelSupplier factoryProducer = new ActivityViewModelSupplier(this, 8);
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(UpdateProgramViewModel.class),
                new ActivityViewModelSupplier(this, 9), factoryProducer, new ExtrasProducer(this, 19));
    }

    @Override
    public final void initViews() {
        Checks
                .asLiveData(((UpdateProgramViewModel) viewModel.getValue()).events)
                .observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        Intent intent = getIntent();
        // Despite its key, the extra is read as a whole ProgramModel parcelable.
        ProgramModel currentValue = (ProgramModel) (Parcelable) Checks.getParcelableExtraCompat(intent,
                "intent_curriculum_program_id", ProgramModel.class);
        // Returning here leaves program null and the toolbar as the base set it, so the guard in
        // initData ends the activity.
        if (currentValue == null) return;

        program = currentValue;
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_send);
        TextView title = (CustomTextView) getToolbarBinding().tvTitle;
        title.setText(program.title);
    }

    @Override
    public final void initData() {
        String reflection = null;
        // A missing program, or one with an empty id, closes the screen before any field is filled.
        if (program == null || program.id.length() == 0) {
            finish();
            return;
        }
        String value = program.programEvaluation;
        ((ActivityUpdateProgramBinding) getBinding()).btnUpdateProgramEvaluation.setText(value);
        // The reflection field is set only for a non-null, non-empty programReflection, and then
        // to the first entry's reflection, which may be null; with two entries the first one's
        // text wins, and with an empty list the field is left as it is.
        Collection currentValue = (Collection) program.programReflection;
        if (currentValue != null && !currentValue.isEmpty()) {
            List list = program.programReflection;
            if (list != null) {
                ProgramModel first = (ProgramModel) CollectionsKt.firstOrNull(list);
                if (first != null) {
                    reflection = first.reflection;
                }
            }
            ((ActivityUpdateProgramBinding) getBinding()).btnUpdateProgramReflection.setText(reflection);
        }
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        j3_2.b(this);
    }

    @Override
    public final void showConnectionError() {
        UpdateProgramViewModel viewModel = (UpdateProgramViewModel) UpdateProgramActivity.this.viewModel.getValue();
        ProgramModel program = UpdateProgramActivity.this.program;

        // String.valueOf turns each field's current text into a String, so edits made since
        // initData are what get sent.
        String evaluation = String.valueOf(((ActivityUpdateProgramBinding) getBinding()).btnUpdateProgramEvaluation.getText());
        String reflection = String.valueOf(((ActivityUpdateProgramBinding) getBinding()).btnUpdateProgramReflection.getText());
        String programId = program.id;

        SessionPrefs prefs = SessionHolder.prefs;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String token = SessionPrefs.getUserToken();
        // The task takes userId, token and centreId in that order, unlike the order they are read
        // above.
        jb1.o(com.bumptech.glide.d_2.B(viewModel), null, 0,
                new UpdateProgramSyncTask(viewModel, userId, token, centreId, programId, evaluation, reflection, null),
                3);
    }

    @Override
    public final ActivityUpdateProgramBinding inflateBinding() {
        // Inflates without a parent, then requires four children in turn; id holds the last id
        // looked up, so the exception names the first missing view. If the evaluation field exists
        // but the reflection field does not, the message names btnUpdateProgramReflection.
        View view = getLayoutInflater().inflate(LayoutRes.activity_update_program, null, false);
        int id = IdRes.btnUpdateProgramEvaluation;
        CustomEditText evaluation = (CustomEditText) ViewFinder.findChildViewById(id, view);
        if (evaluation != null) {
            id = IdRes.btnUpdateProgramReflection;
            CustomEditText reflection = (CustomEditText) ViewFinder.findChildViewById(id, view);
            if (reflection != null) {
                id = IdRes.fragment_banner_ads;
                // The banner container and the toolbar only have to exist; the ToolbarBinding
                // built from the toolbar is discarded, and the returned binding keeps just the
                // root and the two edit fields.
                if ((FragmentContainerView) ViewFinder.findChildViewById(id, view) != null) {
                    id = IdRes.layout_toolbar;
                    View toolbar = ViewFinder.findChildViewById(id, view);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        return new ActivityUpdateProgramBinding((LinearLayout) view, evaluation, reflection);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final int DEFAULT_INDEX = 0;

}
