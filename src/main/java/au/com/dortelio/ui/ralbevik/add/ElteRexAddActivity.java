/*
 * Collects a new record from a form and sends it as one create request through the view model's
 * ApiRequestFactory. The constructor sets up the lazy view model and two result launchers,
 * inflateBinding builds the binding from the layout, and initData fills the priority spinner and
 * wires the click listeners. initViews observes the view model's resultFlow and its loadingState,
 * which is the request factory's upload progress. A submission reads the form fields, the
 * mediaFolder and staffList fields and the session values into a single CreateIssueCoroutine.
 */
package au.com.dortelio.ui.ralbevik.add;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.elterex.ElteRexAddClickListener;
import app.elterex.ElteRexAddLoadCoroutine;
import app.elterex.ElteRexAddResultCallback;
import au.com.dortelio.R;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.listboard.ElteRexAddObserver;
import app.sync2.CreateIssueCoroutine;
import app.staffadd.ActivityProvider;
import app.staffadd.BottleRepository;
import app.ui.callbacks.DispatchLambda;
import app.ui.listing.SessionPrefs;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import flow.ApiFlow;

import i6.r_2;

import checks.Checks;

import compat.ColorResolver;

import me.AppUtils;
import me.SessionHolder;

import app.bindings.ElteRexAddBinding;
import databinding.ToolbarBinding;

import q7.a_2;

import vs.v_2;

import dialog.LoadingDialog;

import consumers.ConsumerLambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ElteRexAddActivity extends Hilt_ElteRexAddActivity<ElteRexAddBinding> {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Not created until getValue() is first called; every later call returns the same cached
     * instance, which is the one both initViews and the submit step use.
     */
    public final ViewModelLazy viewModel;

    public LoadingDialog loadingDialog;

    /**
     * Starts empty and is never reassigned here; the list object itself is passed as the media
     * list of each create request.
     */
    public ArrayList mediaFolder = new ArrayList();

    /**
     * Never assigned in this class, so it stays null unless set through the public field; whatever
     * it holds at submit time is passed to the request as is.
     */
    public List staffList;

    public final ActivityResultLauncher mediaPickerLauncher;

    public final ActivityResultLauncher staffPickerLauncher;

    public ElteRexAddActivity() {
        ActivityProvider factoryProducer = new ActivityProvider(this, 22);
        // ViewModelLazy takes the view model class, a store producer, a factory producer and an
        // extras producer, in that order.
        viewModel = new ViewModelLazy(v_2.a(ElteRexAddViewModel.class), new ActivityProvider(this, 23), factoryProducer, new BottleRepository(this, 11));
        // The activity result API requires registration before the activity reaches STARTED, which
        // construction satisfies. Both launchers share ElteRexAddResultCallback, told apart by
        // selector 0 for the media launcher and 1 for the staff launcher.
        ActivityResultLauncher mediaPickerLauncher2 = registerForActivityResult(new StartActivityForResult(), new ElteRexAddResultCallback(this, 0));
        mediaPickerLauncher = mediaPickerLauncher2;
        ActivityResultLauncher staffPickerLauncher2 = registerForActivityResult(new StartActivityForResult(), new ElteRexAddResultCallback(this, 1));
        staffPickerLauncher = staffPickerLauncher2;
    }

    // Dismisses the loading dialog; any failure while doing so is ignored.
    public static final void dismissLoading(ElteRexAddActivity activity) {
        try {
            LoadingDialog loadingDialog2 = activity.loadingDialog;
            // loadingDialog is null until initData runs, so an earlier call ends in a
            // NullPointerException that the catch swallows.
            loadingDialog2.dismiss();
        } catch (Exception exception) {
        }
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModelLazy = this.viewModel;
        // With this activity as lifecycle owner, the LiveData form of resultFlow delivers updates
        // only while the screen is started, and the observer is removed on destroy.
        LiveData resultLiveData = Checks.asLiveData(((ElteRexAddViewModel) viewModelLazy.getValue()).resultFlow);
        ElteRexAddObserver observer = new ElteRexAddObserver(this);
        resultLiveData.observe(this, observer);
        // loadingState is the request factory's uploadProgress, so progress from a submission
        // reaches the DispatchLambda through this observer.
        LiveData liveData = Checks.asLiveData(((ElteRexAddViewModel) viewModelLazy.getValue()).loadingState);
        DispatchLambda lambda = new DispatchLambda(26, this);
        liveData.observe(this, new ConsumerLambda(9, lambda));
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        ((CustomTextView) getToolbarBinding().tvTitle).setText(StringRes.hazard_maintain);
        ((AppCompatImageButton) getToolbarBinding().btnRight).setImageResource(DrawableRes.ic_action_send);
        ((AppCompatImageButton) getToolbarBinding().btnLeft).setImageResource(DrawableRes.ic_action_back);
    }

    @Override
    public final void onSetupScreen(Bundle savedInstanceState) {
        j3_2.b(this);
    }

    @Override
    public final void initData() {
        // The listeners set below share ElteRexAddClickListener, with selector 0 for the date
        // field, 1 for the media row and 2 for the staff row. The date field gets today's date in
        // yyyy-MM-dd form as its hint only, and its text stays unchanged.
        loadingDialog = new LoadingDialog();
        Spinner spinner = ((ElteRexAddBinding) getBinding()).elteRexAddSpnPriority;
        // The submit step sends the spinner position plus one, so the order of the hazard_priority
        // array fixes which number each label sends.
        spinner.setAdapter(new ArrayAdapter(this, LayoutRes.item_spn_immunisation, getResources().getStringArray(R.array.hazard_priority)));
        Drawable background = spinner.getBackground();
        j3_2.z(background, ColorResolver.getColor(this, ColorRes.colorPrimary));
        ((ElteRexAddBinding) getBinding()).elteRexAddEdtDate.setOnClickListener(new ElteRexAddClickListener(this, 0));
        ((ElteRexAddBinding) getBinding()).elteRexAddRlMedia.setOnClickListener(new ElteRexAddClickListener(this, 1));
        ((ElteRexAddBinding) getBinding()).elteRexAddRlStaff.setOnClickListener(new ElteRexAddClickListener(this, 2));
        ((ElteRexAddBinding) getBinding()).elteRexAddEdtDate.setHint(DateFormat.format("yyyy-MM-dd", new Date()).toString());
    }

    @Override
    public final ElteRexAddBinding inflateBinding() {
        // Inflated with no parent and attachToRoot false. The root is later cast to LinearLayout,
        // so any other root type in the layout would throw ClassCastException.
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_hazard_log_add, null, false);
        // i always holds the id of the lookup just attempted. When any result is null, the nesting
        // is skipped and i still names that view in the exception at the end.
        int i = IdRes.fragment_banner_ads;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) r_2.c(i, inflate);
        if (fragmentContainerView != null) {
            i = IdRes.hazard_log_add_edt_comment;
            CustomEditText customEditText = (CustomEditText) r_2.c(i, inflate);
            if (customEditText != null) {
                i = IdRes.hazard_log_add_edt_date;
                CustomEditText customEditText2 = (CustomEditText) r_2.c(i, inflate);
                if (customEditText2 != null) {
                    i = IdRes.hazard_log_add_edt_issue;
                    CustomEditText customEditText3 = (CustomEditText) r_2.c(i, inflate);
                    if (customEditText3 != null) {
                        i = IdRes.hazard_log_add_edt_location;
                        CustomEditText customEditText4 = (CustomEditText) r_2.c(i, inflate);
                        if (customEditText4 != null) {
                            i = IdRes.hazard_log_add_edt_solution;
                            CustomEditText customEditText5 = (CustomEditText) r_2.c(i, inflate);
                            if (customEditText5 != null) {
                                i = IdRes.hazard_log_add_imv_picture;
                                ImageView imageView = (ImageView) r_2.c(i, inflate);
                                if (imageView != null) {
                                    i = IdRes.hazard_log_add_imv_staff;
                                    ImageView imageView2 = (ImageView) r_2.c(i, inflate);
                                    if (imageView2 != null) {
                                        i = IdRes.hazard_log_add_lb_comment;
                                        CustomTextView customTextView = (CustomTextView) r_2.c(i, inflate);
                                        if (customTextView != null) {
                                            i = IdRes.hazard_log_add_lb_due_date;
                                            CustomTextView customTextView2 = (CustomTextView) r_2.c(i, inflate);
                                            if (customTextView2 != null) {
                                                i = IdRes.hazard_log_add_lb_issue;
                                                CustomTextView customTextView3 = (CustomTextView) r_2.c(i, inflate);
                                                if (customTextView3 != null) {
                                                    i = IdRes.hazard_log_add_lb_location;
                                                    CustomTextView customTextView4 = (CustomTextView) r_2.c(i, inflate);
                                                    if (customTextView4 != null) {
                                                        i = IdRes.hazard_log_add_lb_priority;
                                                        CustomTextView customTextView5 = (CustomTextView) r_2.c(i, inflate);
                                                        if (customTextView5 != null) {
                                                            i = IdRes.hazard_log_add_lb_solution;
                                                            CustomTextView customTextView6 = (CustomTextView) r_2.c(i, inflate);
                                                            if (customTextView6 != null) {
                                                                i = IdRes.hazard_log_add_lb_title;
                                                                CustomTextView customTextView7 = (CustomTextView) r_2.c(i, inflate);
                                                                if (customTextView7 != null) {
                                                                    i = IdRes.hazard_log_add_rl_media;
                                                                    RelativeLayout relativeLayout = (RelativeLayout) r_2.c(i, inflate);
                                                                    if (relativeLayout != null) {
                                                                        i = IdRes.hazard_log_add_rl_staff;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) r_2.c(i, inflate);
                                                                        if (relativeLayout2 != null) {
                                                                            i = IdRes.hazard_log_add_spn_priority;
                                                                            Spinner spinner = (Spinner) r_2.c(i, inflate);
                                                                            if (spinner != null) {
                                                                                i = IdRes.hazard_log_add_tv_media;
                                                                                CustomClickTextView customClickTextView = (CustomClickTextView) r_2.c(i, inflate);
                                                                                if (customClickTextView != null) {
                                                                                    i = IdRes.hazard_log_add_tv_staff;
                                                                                    CustomClickTextView customClickTextView2 = (CustomClickTextView) r_2.c(i, inflate);
                                                                                    if (customClickTextView2 != null) {
                                                                                        i = IdRes.layout_toolbar;
                                                                                        View c = r_2.c(i, inflate);
                                                                                        if (c != null) {
                                                                                            // The toolbar binding is built but not kept. This
                                                                                            // view, like the banner container, the two images
                                                                                            // and the labels, is only checked for presence and
                                                                                            // is not passed into ElteRexAddBinding.
                                                                                            ToolbarBinding.bind(c);
                                                                                            // Only the root, the five edit fields, two rows, the
                                                                                            // spinner and two clickable text views go into the
                                                                                            // binding, in the positional order of its
                                                                                            // constructor.
                                                                                            return new ElteRexAddBinding((LinearLayout) inflate, customEditText, customEditText2, customEditText3, customEditText4, customEditText5, relativeLayout, relativeLayout2, spinner, customClickTextView, customClickTextView2);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null result. getResourceName turns the failing id into its
        // package-qualified name for the message.
        String name = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void hideKeyboardAndFinish() {
        // 0 is Activity.RESULT_CANCELED, so the launching screen receives a cancelled result with
        // no data intent.
        setResult(0);
        finish();
    }

    @Override
    public final void showConnectionError() {
        CustomEditText customEditText = ((ElteRexAddBinding) getBinding()).elteRexAddEdtIssue;
        // Nothing is sent unless the issue field passes validateText and then the date field does
        // too; the date field is not checked when the issue check fails.
        if (AppUtils.validateText(customEditText, true)) {
            CustomEditText customEditText2 = ((ElteRexAddBinding) getBinding()).elteRexAddEdtDate;
            if (AppUtils.validateText(customEditText2, true)) {
                // Under the position-plus-one rule below, the third item (position 2) sends
                // priority 3, and a spinner reporting no selection (-1) would send 0.
                ElteRexAddViewModel viewModelValue = (ElteRexAddViewModel) viewModel.getValue();
                // Priority is the spinner position counted from 1.
                int i = 1 + ((ElteRexAddBinding) getBinding()).elteRexAddSpnPriority.getSelectedItemPosition();
                // String.valueOf turns a null Editable into the text "null" rather than throwing,
                // so none of these reads fails on a missing value.
                String valueOf = String.valueOf(((ElteRexAddBinding) getBinding()).elteRexAddEdtIssue.getText());
                String valueOf2 = String.valueOf(((ElteRexAddBinding) getBinding()).elteRexAddEdtComment.getText());
                String valueOf3 = String.valueOf(((ElteRexAddBinding) getBinding()).elteRexAddEdtSolution.getText());
                String valueOf4 = String.valueOf(((ElteRexAddBinding) getBinding()).elteRexAddEdtDate.getText());
                String valueOf5 = String.valueOf(((ElteRexAddBinding) getBinding()).elteRexAddEdtLocation.getText());
                // Both lists are read at the moment of submission, so items added to mediaFolder
                // before this point go into the request.
                ArrayList arrayList = mediaFolder;
                List list = this.staffList;
                // Arguments are positional: media list, request factory, centre alias, centre id,
                // user id, token, staff id, full name, priority, then issue, comment, solution,
                // date, location, staff list and a trailing null. Reordering the reads above must
                // keep this order. The request is wrapped in ApiFlow and combined with an
                // ElteRexAddLoadCoroutine built on the same view model.
                kn0.Z(kn0.f0(new ApiFlow(new CreateIssueCoroutine(arrayList, viewModelValue.apiRequestFactory, SessionPrefs.getCentreAlias(), SessionPrefs.getCentreId(), SessionPrefs.getUserId(), SessionPrefs.getUserToken(), SessionPrefs.getStaffId(), SessionHolder.prefs.getFullName(), i, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, list, null)), new ElteRexAddLoadCoroutine(viewModelValue, null)), com.bumptech.glide.d_2.B(viewModelValue));
            }
        }
    }
}
