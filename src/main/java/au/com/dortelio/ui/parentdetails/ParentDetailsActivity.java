/*
 * Shows and edits the user's personal details. inflateBinding requires ten edit texts and a photo
 * view. initData attaches the date-of-birth and photo click listeners and loads current values
 * through a FetchParentDetailsFlow. initViews observes the view model's details and status flows
 * through two ParentDetailsObserver instances. showConnectionError reads all ten fields, together
 * with photoUris, into an UpdateFamilyDetails request on the AccountRepository, so photoUris is
 * shared between the photo-picker path and that request.
 */
package au.com.dortelio.ui.parentdetails;

import app.dispatch.StringFormatter;

import resultcallbacks.PhotoResultCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import com.bumptech.glide.d_2;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.gms.internal.measurement.j3_2;

import dispatch.CoroutineDispatchers;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import flow.ApiFlow;

import livedata.LiveDataBridge;

import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import java.util.ArrayList;
import java.util.Arrays;

import callbacks.CreationExtrasSupplier;
import callbacks.ViewModelSupplier;

import me.SessionHolder;

import databinding.ParentDetailsBinding;
import databinding.ToolbarBinding;

import account.AccountRepository;

import repository.FetchParentDetailsFlow;
import app.sync2.UpdateFamilyDetails;
import app.sync2.WeekScheduleRequests;

import app.parentdetails.ParentDetailsClickListener;
import parentdetailsactions.ParentDetailsLoadedAction;
import app.parentdetails.ParentDetailsObserver;
import parentdetailsactions.ParentDetailsSubmittedAction;

import app.ui.listing.SessionPrefs;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

import views.ViewLookup;

public final class ParentDetailsActivity extends Hilt_ParentDetailsActivity<ParentDetailsBinding> {

    public final ViewModelLazy viewModel$delegate;

    /**
     * Starts empty, and this same list reference is handed to UpdateFamilyDetails; unless
     * something adds to it, the request receives an empty list.
     */
    public ArrayList photoUris;

    public static final int initialTab = 0;

    public final ActivityResultLauncher photoPickerLauncher;

    public ParentDetailsActivity() {
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 18);
        // Lazily resolved: ParentDetailsViewModel is created on the first getValue(), and every
        // later getValue() in this class returns that instance.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ParentDetailsViewModel.class),
                new ViewModelSupplier(this, 19),
                factoryProducer,
                new CreationExtrasSupplier(this, 9));
        this.photoUris = new ArrayList();
        // registerForActivityResult has to be called before the activity reaches STARTED, so the
        // launcher is created during construction. The callback is given this activity.
        this.photoPickerLauncher = registerForActivityResult(new StartActivityForResult(), new PhotoResultCallback(21, this));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated unattached, so the returned view is the layout root that is later
        // cast to RelativeLayout.
        View view = getLayoutInflater().inflate(LayoutRes.activity_parent_details, null, false);
        int id = IdRes.fragment_banner_ads;
        // id tracks the view being sought, so the exception names the first one missing. For
        // example, if the postcode field is absent, every earlier check passes, id is
        // parent_details_edt_postcode, and the message names that resource.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewLookup.findChildById(id, view);
        if (fragmentContainerView != null) {
            id = IdRes.layout_toolbar;
            View toolbarView = ViewLookup.findChildById(id, view);
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView);
                id = IdRes.parent_details_edt_address;
                CustomEditText addressText = (CustomEditText) ViewLookup.findChildById(id, view);
                if (addressText != null) {
                    id = IdRes.parent_details_edt_crn;
                    CustomEditText crnText = (CustomEditText) ViewLookup.findChildById(id, view);
                    if (crnText != null) {
                        id = IdRes.parent_details_edt_dob;
                        CustomEditText dobText = (CustomEditText) ViewLookup.findChildById(id, view);
                        if (dobText != null) {
                            id = IdRes.parent_details_edt_email;
                            CustomEditText emailText = (CustomEditText) ViewLookup.findChildById(id, view);
                            if (emailText != null) {
                                id = IdRes.parent_details_edt_home_phone;
                                CustomEditText homePhoneText = (CustomEditText) ViewLookup.findChildById(id, view);
                                if (homePhoneText != null) {
                                    id = IdRes.parent_details_edt_phone;
                                    CustomEditText phoneText = (CustomEditText) ViewLookup.findChildById(id, view);
                                    if (phoneText != null) {
                                        id = IdRes.parent_details_edt_postcode;
                                        CustomEditText postcodeText = (CustomEditText) ViewLookup.findChildById(id, view);
                                        if (postcodeText != null) {
                                            id = IdRes.parent_details_edt_state;
                                            CustomEditText stateText = (CustomEditText) ViewLookup.findChildById(id, view);
                                            if (stateText != null) {
                                                id = IdRes.parent_details_edt_suburb;
                                                CustomEditText suburbText = (CustomEditText) ViewLookup.findChildById(id, view);
                                                if (suburbText != null) {
                                                    id = IdRes.parent_details_edt_work_phone;
                                                    CustomEditText workPhoneText = (CustomEditText) ViewLookup.findChildById(id, view);
                                                    if (workPhoneText != null) {
                                                        id = IdRes.parent_details_imv_photo;
                                                        ScalingImageView photoView = (ScalingImageView) ViewLookup.findChildById(id, view);
                                                        if (photoView != null) {
                                                            // All ten edit texts share one type, so the compiler
                                                            // would not catch two swapped arguments here; the
                                                            // order must match the ParentDetailsBinding
                                                            // constructor.
                                                            return new ParentDetailsBinding((RelativeLayout) view, addressText, crnText, dobText, emailText, homePhoneText, phoneText, postcodeText, stateText, suburbText, workPhoneText, photoView);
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
        // Reached when any lookup fails; getResourceName turns the last id sought into its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupToolbar() {
        // The base setup runs first. This screen then sets the back icon and title and gives the
        // action button a send icon.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.manage_my_details);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setImageResource(DrawableRes.ic_action_send);
    }

    @Override
    public final void initViews() {
        // Both flows are observed with this activity as lifecycle owner, and each has its own
        // ParentDetailsObserver on the same lazily created view model.
        LiveDataBridge.toLiveData(((ParentDetailsViewModel) this.viewModel$delegate.getValue()).details)
                .observe(this, new ParentDetailsObserver(this, 0));
        LiveDataBridge.toLiveData(((ParentDetailsViewModel) this.viewModel$delegate.getValue()).status)
                .observe(this, new ParentDetailsObserver(this, 1));
    }

    @Override
    public final void initData() {
        ((ParentDetailsBinding) getBinding()).dob.setOnClickListener(new ParentDetailsClickListener(this, 0));
        ((ParentDetailsBinding) getBinding()).photo.setOnClickListener(new ParentDetailsClickListener(this, 1));
        // The click listeners are attached before the load starts, so the date and photo views
        // respond while details are still loading.
        ParentDetailsViewModel viewModel = (ParentDetailsViewModel) this.viewModel$delegate.getValue();
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        WeekScheduleRequests weekScheduleRequests = viewModel.centreRepository;
        // Throws NullPointerException if the view model has no centre repository, before the flow
        // is built.
        weekScheduleRequests.getClass();
        FetchParentDetailsFlow fetchParentDetailsFlow = new FetchParentDetailsFlow(weekScheduleRequests,
                centreId,
                userId,
                userToken,
                null);
        // ParentDetailsLoadedAction is bound to the same view model whose details flow initViews
        // observes, and the chain is scoped by d_2.B(viewModel).
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(fetchParentDetailsFlow), CoroutineDispatchers.background), new ParentDetailsLoadedAction(viewModel, null)),
                d_2.B(viewModel));
    }

    @Override
    public final void showConnectionError() {
        // Field values in the order the update request expects them.
        String[] arguments = new String[10];
        // The order is email, address, suburb, state, postcode, phone, work phone, home phone,
        // CRN, date of birth, which differs from the lookup order in inflateBinding. Adding a
        // field means changing both the array size and the copyOf length.
        arguments[0] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).email);
        arguments[1] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).address);
        arguments[2] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).suburb);
        arguments[3] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).state);
        arguments[4] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).postcode);
        arguments[5] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).phone);
        arguments[6] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).workPhone);
        arguments[7] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).homePhone);
        arguments[8] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).crn);
        arguments[9] = StringFormatter.textOf(((ParentDetailsBinding) getBinding()).dob);
        ParentDetailsViewModel viewModel = (ParentDetailsViewModel) this.viewModel$delegate.getValue();
        ArrayList photoUris = this.photoUris;
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        // Unlike the load in initData, the update also needs the centre alias from the session.
        String centreAlias = SessionPrefs.getCentreAlias();
        // copyOf with the same length 10 gives a separate array holding the same strings, so the
        // request does not hold arguments itself.
        String[] fields = Arrays.copyOf(arguments, 10);
        AccountRepository accountRepository = viewModel.repository;
        accountRepository.getClass();
        UpdateFamilyDetails updateFamilyDetails = new UpdateFamilyDetails(photoUris,
                accountRepository,
                centreAlias,
                centreId,
                userId,
                userToken,
                fields,
                null);
        // ParentDetailsSubmittedAction is paired with the same view model whose status flow
        // initViews observes.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(updateFamilyDetails), CoroutineDispatchers.background), new ParentDetailsSubmittedAction(viewModel, null)),
                d_2.B(viewModel));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        j3_2.b(this);
    }

}
