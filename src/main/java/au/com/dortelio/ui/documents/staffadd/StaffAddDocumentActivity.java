/*
 * Screen for adding a staff document: a title, a description, a type chosen from four radio
 * buttons, and a list of media. initData creates the loading dialog, prefixes the type labels and
 * makes the media area clickable, while initViews observes the view model's events and its
 * sourceState. showConnectionError validates the form and maps the checked radio button to a type
 * label. It then starts a DocumentUploadJob whose flow runs on Dispatchers.io and is collected by
 * StaffAddDocumentCollector in the view model's scope. The static hideLoadingView dismisses the
 * dialog for a given instance.
 */
package au.com.dortelio.ui.documents.staffadd;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.ui.l_2;

import callbacks.ResultCallback;
import observers.DocumentObserver;
import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;
import au.com.dortelio.ui.documents.staffadd.StaffAddDocumentCollector;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.sync2.ApiRequestFactory;
import app.sync2.DocumentUploadJob;
import app.ui.callbacks.DispatchLambda;
import app.ui.listing.SessionPrefs;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import coroutines.Dispatchers;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import flow.ApiFlow;

import views.ViewLookup;

import checks.Checks;

import me.AppUtils;
import me.SessionHolder;

import databinding.StaffAddDocumentBinding;
import databinding.ToolbarBinding;



import reflect.ReflectionFactory;

import dialog.LoadingDialog;

import consumers.ConsumerLambda;

import java.util.ArrayList;

public final class StaffAddDocumentActivity extends Hilt_StaffAddDocumentActivity<StaffAddDocumentBinding> {
    /**
     * Passed as the media list to each DocumentUploadJob built in showConnectionError.
     */
    public ArrayList medias = new ArrayList<>();

    /**
     * Created in initData; until then hideLoadingView finds it null.
     */
    public LoadingDialog loadingView;

    public final ViewModelLazy viewModel;

    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED; results go to ResultCallback.
     */
    public final ActivityResultLauncher mediaPicker;

    public StaffAddDocumentActivity() {
        ActivityProducer factoryPromise = new ActivityProducer(this, 0);
        // Resolves StaffAddDocumentViewModel lazily on the first getValue; the producers given
        // here supply its store, factory and creation extras.
        viewModel = new ViewModelLazy(ReflectionFactory.getOrCreateKotlinClass(StaffAddDocumentViewModel.class), new ActivityProducer(this, 1), factoryPromise, new ActivityExtrasProducer(this, 0));
        StartActivityForResult contract = new StartActivityForResult();
        mediaPicker = registerForActivityResult(contract, new ResultCallback(8, this));
    }

    /**
     * A null loadingView ends in jb1.B and throw null, and that NullPointerException is caught by
     * the same handler, so calling this before initData does nothing.
     */
    public static final void hideLoadingView(StaffAddDocumentActivity activity) {
        try {
            DialogFragment dialog = activity.loadingView;
            if (dialog == null) {
                jb1.B("loadingView");
                throw null;
            }
            dialog.dismiss();
        } catch (Exception e) {
            // failures while dismissing the dialog are ignored
        }
    }

    @Override
    public final void initViews() {
        Checks.toLiveData(((StaffAddDocumentViewModel) viewModel.getValue()).events).observe(this, new DocumentObserver(this));
        // sourceState is the repository client's channelRef, shared through the view model; each
        // value it delivers is passed through ConsumerLambda to a DispatchLambda bound to this
        // activity.
        Checks.toLiveData(((StaffAddDocumentViewModel) viewModel.getValue()).sourceState).observe(this, new ConsumerLambda(7, new DispatchLambda(24, this)));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnLeft).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().toolbarBtnRight).setImageResource(DrawableRes.ic_action_send);
        ((CustomTextView) getToolbarBinding().toolbarTvTitle).setText(StringRes.add_document);
    }

    @Override
    public final void initData() {
        // Creates the dialog that hideLoadingView dismisses. Each type label then gets "- " in
        // front of its current text, so a label X becomes "- X"; calling this again would add a
        // second prefix.
        loadingView = new LoadingDialog();
        ((StaffAddDocumentBinding) getBinding()).rbnTrainingCoursesPrograms.setText("- " + ((StaffAddDocumentBinding) getBinding()).rbnTrainingCoursesPrograms.getText());
        ((StaffAddDocumentBinding) getBinding()).rbnQualifications.setText("- " + ((StaffAddDocumentBinding) getBinding()).rbnQualifications.getText());
        ((StaffAddDocumentBinding) getBinding()).rbnEmployment.setText("- " + ((StaffAddDocumentBinding) getBinding()).rbnEmployment.getText());
        ((StaffAddDocumentBinding) getBinding()).rbnFilterOther.setText("- " + ((StaffAddDocumentBinding) getBinding()).rbnFilterOther.getText());
        ((StaffAddDocumentBinding) getBinding()).staffAddDocumentRlMedia.setOnClickListener(new l_2(14, this));
    }

    @Override
    public final void showConnectionError() {
        // Nothing is sent unless the title passes validateText. The description is checked only
        // after the title passes, because && stops at the first failure.
        if (AppUtils.validateText(((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtTitle, true) && AppUtils.validateText(((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtDes, true)) {
            // RadioGroup reports -1 when no button is checked, so this shows the
            // please-select-type toast and returns without uploading.
            if (((StaffAddDocumentBinding) getBinding()).rgpType.getCheckedRadioButtonId() <= 0) {
                showToast(StringRes.please_select_type);
                return;
            }
            String title = String.valueOf(((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtTitle.getText());
            String description = String.valueOf(((StaffAddDocumentBinding) getBinding()).staffAddDocumentItemEdtDes.getText());
            int checkedRadioButtonId = ((StaffAddDocumentBinding) getBinding()).rgpType.getCheckedRadioButtonId();

            // Stays empty if the checked ID matches none of the four buttons; otherwise it becomes
            // the string resource of the matching type.
            String checkType = "";
            if (checkedRadioButtonId == IdRes.rbn_training_courses_programs) {
                checkType = getString(StringRes.training_courses_programs);
            } else if (checkedRadioButtonId == IdRes.rbn_qualifications) {
                checkType = getString(StringRes.qualifications);
            } else if (checkedRadioButtonId == IdRes.rbn_employment) {
                checkType = getString(StringRes.employment);
            } else if (checkedRadioButtonId == IdRes.rbn_filter_other) {
                checkType = getString(StringRes.filter_other);
            }
            jb1.e(checkType);

            // The upload uses this view model's repository, and the collector and the scope it
            // runs in both come from the same instance.
            StaffAddDocumentViewModel value = (StaffAddDocumentViewModel) viewModel.getValue();
            ArrayList medias = this.medias;
            SessionPrefs session = SessionHolder.sessionPrefs;
            // The session values are read through static SessionPrefs getters each time a document
            // is sent.
            String centreId = SessionPrefs.getCentreId();
            String userId = SessionPrefs.getUserId();
            String userToken = SessionPrefs.getUserToken();
            String userName = SessionPrefs.getUserName();
            String centreAlias = SessionPrefs.getCentreAlias();
            ApiRequestFactory repository = value.repository;
            // The arguments are positional: centreAlias comes before centreId, title, description
            // and checkType follow the user fields, and the last one is null.
            DocumentUploadJob uploadJob = new DocumentUploadJob(medias, repository, centreAlias, centreId, userId, userToken, userName, title, description, checkType, null);
            // upload on the dispatcher pool and collect the results in the view model's scope
            kn0.Z(kn0.f0(kn0.J(new ApiFlow(uploadJob), Dispatchers.io), new StaffAddDocumentCollector(value)), com.bumptech.glide.d_2.B(value));
        }
    }

    @Override
    public final StaffAddDocumentBinding inflateBinding() {
        // Same lookup chain as the other bindings: i holds the ID being checked, so if rgp_type is
        // missing, the exception names it. The banner container, media image and bottom layout
        // must exist but are not stored, and the ToolbarBinding built here is discarded.
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_staff_add_document, null, false);
        int i = IdRes.fragment_banner_ads;
        if (((FragmentContainerView) ViewLookup.findChildViewById(i, inflate)) != null) {
            i = IdRes.layout_toolbar;
            View findChildViewById = ViewLookup.findChildViewById(i, inflate);
            if (findChildViewById != null) {
                ToolbarBinding.bind(findChildViewById);
                i = IdRes.rbn_employment;
                RadioButton radioButton = (RadioButton) ViewLookup.findChildViewById(i, inflate);
                if (radioButton != null) {
                    i = IdRes.rbn_filter_other;
                    RadioButton radioButton2 = (RadioButton) ViewLookup.findChildViewById(i, inflate);
                    if (radioButton2 != null) {
                        i = IdRes.rbn_qualifications;
                        RadioButton radioButton3 = (RadioButton) ViewLookup.findChildViewById(i, inflate);
                        if (radioButton3 != null) {
                            i = IdRes.rbn_training_courses_programs;
                            RadioButton radioButton4 = (RadioButton) ViewLookup.findChildViewById(i, inflate);
                            if (radioButton4 != null) {
                                i = IdRes.rgp_type;
                                RadioGroup radioGroup = (RadioGroup) ViewLookup.findChildViewById(i, inflate);
                                if (radioGroup != null) {
                                    i = IdRes.staff_add_document_imv_media;
                                    if (((ImageView) ViewLookup.findChildViewById(i, inflate)) != null) {
                                        i = IdRes.staff_add_document_item_edt_des;
                                        CustomEditText customEditText = (CustomEditText) ViewLookup.findChildViewById(i, inflate);
                                        if (customEditText != null) {
                                            i = IdRes.staff_add_document_item_edt_title;
                                            CustomEditText customEditText2 = (CustomEditText) ViewLookup.findChildViewById(i, inflate);
                                            if (customEditText2 != null) {
                                                i = IdRes.staff_add_document_ll_bottom;
                                                if (((LinearLayout) ViewLookup.findChildViewById(i, inflate)) != null) {
                                                    i = IdRes.staff_add_document_rl_media;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewLookup.findChildViewById(i, inflate);
                                                    if (relativeLayout != null) {
                                                        i = IdRes.staff_add_document_tv_media;
                                                        CustomClickTextView customClickTextView = (CustomClickTextView) ViewLookup.findChildViewById(i, inflate);
                                                        if (customClickTextView != null) {
                                                            return new StaffAddDocumentBinding((ConstraintLayout) inflate, radioButton, radioButton2, radioButton3, radioButton4, radioGroup, customEditText, customEditText2, relativeLayout, customClickTextView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
