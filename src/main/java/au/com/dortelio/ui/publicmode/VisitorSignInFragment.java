/*
 * Collects a visitor's name, contact, company, reason for visiting, WWC number and drawn
 * signature, and submits them as a sign-in through the view model's repository. The base class
 * drives the hooks. createBinding inflates and checks the layout, initViews sets the hints and the
 * sign-in click handler, loadData requests the regular-visitor list, and setupObservers watches
 * the view model's sign-in state and error flows. submitSignIn reads every field from the current
 * binding, so it works only while the view exists. Permission and crop-image results come back
 * through two launchers that are registered when the fragment is constructed.
 */
package au.com.dortelio.ui.publicmode;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.SignatureView;

import bindings.ViewBindings;

import clicks.ClickDispatcher;

import com.bumptech.glide.d_2;
import com.canhub.cropper.CropImageOptions;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import com.canhub.cropper.CropImageContract;
import androidx.activity.result.contract.ActivityResultContracts;

import databinding.ToolbarBinding;
import databinding.VisitorSignInBinding;

import viewmodels.ViewModelLazyFactory;

import flow.LambdaFlow;

import com.canhub.cropper.CropImageContractOptions;

import java.util.Locale;

import kotlin.Lazy;

import checks.Checks;

import owner.FragmentOwnerProducer;

import app.publicmode.FragmentSupplier;
import publicmode.SignInResultCollector;
import publicmode.VisitorListCollector;
import app.publicmode.VisitorSignInHiltBase;
import app.publicmode.VisitorSignInObserver;
import app.publicmode.VisitorSignInResultCallback;

import reflect.ReflectionFactory;

import app.sync2.ClientHolder;
import repositories.VisitorSignInTask;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import me.SessionHolder;

import app.ui.listing.SessionPrefs;

import app.dispatch.StringFormatter;

import androidx.viewbinding.ViewBinding;

import viewmodel.ViewModelCreationProducer;
import adapter.ViewModelFactory;
import viewmodel.ViewModelStoreProducer;

/**
 * The type argument fixes the binding to VisitorSignInBinding, but the inherited binding field is
 * read as a plain ViewBinding, so every method below casts it back before touching a view.
 */
public final class VisitorSignInFragment extends VisitorSignInHiltBase<VisitorSignInBinding> {

    /** No flag set yet (the result handlers start from it). */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned in the static block instead of at the declaration, so it is not a compile-time
     * constant and callers read its value at run time instead of inlining it.
     */
    public static final int DEFAULT;
    /**
     * The view model is built on the first getValue() call, made by loadData, setupObservers or
     * submitSignIn, whichever comes first; every later call returns that same instance.
     */
    public final ViewModelLazy viewModel;
    /**
     * Registered with RequestMultiplePermissions, so launching it takes an array of permission
     * names and hands a map of each permission to its grant result to the callback with variant 0.
     */
    public final ActivityResultLauncher signatureLauncher;
    /**
     * Receives the cropper's result in the callback with variant 1; launchCropper is the only
     * place in this class that launches it.
     */
    public final ActivityResultLauncher cropImageLauncher;

    static {
        DEFAULT = 0;
    }

    /**
     * Both launchers are registered here because registerForActivityResult must be called before
     * the fragment is created; registering later, for example in initViews, would throw an
     * IllegalStateException.
     */
    public VisitorSignInFragment() {
        FragmentSupplier ownerSupplier = new FragmentSupplier(0, this);
        // The store, creation and factory producers all share this single Lazy owner, so all three
        // resolve against the same owner when the view model is first requested.
        Lazy ownerLazy = kn0.b0(new FragmentOwnerProducer(ownerSupplier, 25));
        viewModel = ViewModelLazyFactory.createViewModelLazy(this,
                ReflectionFactory.getKotlinClass(VisitorSignInViewModel.class),
                new ViewModelStoreProducer(ownerLazy, 24), new ViewModelCreationProducer(ownerLazy, 24),
                new ViewModelFactory(this, ownerLazy, 24));
        ActivityResultContracts.RequestMultiplePermissions signatureContract = new ActivityResultContracts.RequestMultiplePermissions();
        signatureLauncher = registerForActivityResult(signatureContract, new VisitorSignInResultCallback(this, 0));
        CropImageContract cropImageContract = new CropImageContract();
        cropImageLauncher = registerForActivityResult(cropImageContract, new VisitorSignInResultCallback(this, 1));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The layout is inflated without attaching it to the parent, because the fragment's
        // container adds the returned root itself; passing group still lets the root's layout
        // params come from the parent.
        View view = getLayoutInflater().inflate(LayoutRes.fragment_visitor_sign_in, group, false);
        // id is overwritten before each lookup, so when a lookup returns null and control falls
        // out of the nesting, id still holds the missing view. For example, if edt_company is
        // absent, the throw below reports IdRes.edt_company.
        int id = IdRes.btn_sign_in;
        CustomClickTextView btnSignIn = (CustomClickTextView) ViewBindings.findChildViewById(id, view);
        if (btnSignIn != null) {
            id = IdRes.edt_comment;
            CustomEditText edtComment = (CustomEditText) ViewBindings.findChildViewById(id, view);
            if (edtComment != null) {
                id = IdRes.edt_company;
                CustomEditText edtCompany = (CustomEditText) ViewBindings.findChildViewById(id, view);
                if (edtCompany != null) {
                    id = IdRes.edt_contact;
                    CustomEditText edtContact = (CustomEditText) ViewBindings.findChildViewById(id, view);
                    if (edtContact != null) {
                        id = IdRes.edt_name;
                        CustomEditText edtName = (CustomEditText) ViewBindings.findChildViewById(id, view);
                        if (edtName != null) {
                            id = IdRes.edt_wwc_number;
                            CustomEditText edtWwcNumber = (CustomEditText) ViewBindings.findChildViewById(id, view);
                            if (edtWwcNumber != null) {
                                id = IdRes.layout_toolbar;
                                View layoutToolbar = ViewBindings.findChildViewById(id, view);
                                if (layoutToolbar != null) {
                                    // Only the layout_toolbar view is checked; the toolbar binding
                                    // this returns is not kept or passed on.
                                    ToolbarBinding.bind(layoutToolbar);
                                    id = IdRes.lb_add;
                                    // The label views are checked only for presence; of the
                                    // labels, only lb_regular_visitors is passed to the binding.
                                    if ((CustomTextView) ViewBindings.findChildViewById(id, view) != null) {
                                        id = IdRes.lb_comment;
                                        if ((CustomTextView) ViewBindings.findChildViewById(id, view) != null) {
                                            id = IdRes.lb_company;
                                            if ((CustomTextView) ViewBindings.findChildViewById(id, view) != null) {
                                                id = IdRes.lb_name;
                                                if ((CustomTextView) ViewBindings.findChildViewById(id, view) != null) {
                                                    id = IdRes.lb_regular_visitors;
                                                    CustomTextView lbRegularVisitors = (CustomTextView) ViewBindings
                                                            .findChildViewById(id, view);
                                                    if (lbRegularVisitors != null) {
                                                        id = IdRes.lb_signature;
                                                        if ((CustomTextView) ViewBindings.findChildViewById(id,
                                                                view) != null) {
                                                            id = IdRes.lb_wwc_number;
                                                            if ((CustomTextView) ViewBindings.findChildViewById(id,
                                                                    view) != null) {
                                                                id = IdRes.signature_view;
                                                                SignatureView signatureView = (SignatureView) ViewBindings
                                                                        .findChildViewById(id, view);
                                                                if (signatureView != null) {
                                                                    id = IdRes.spn_regular_visitors;
                                                                    Spinner spinner = (Spinner) ViewBindings
                                                                            .findChildViewById(id, view);
                                                                    if (spinner != null) {
                                                                        // The root is cast to NestedScrollView, so a layout
                                                                        // with a different root type fails here with a
                                                                        // ClassCastException rather than the missing-view
                                                                        // error.
                                                                        return new VisitorSignInBinding(
                                                                                (NestedScrollView) view, btnSignIn,
                                                                                edtComment, edtCompany, edtContact,
                                                                                edtName, edtWwcNumber,
                                                                                lbRegularVisitors, signatureView,
                                                                                spinner);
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
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // If setupObservers has not already created the view model, this getValue() call creates
        // it.
        VisitorSignInViewModel model = (VisitorSignInViewModel) viewModel.getValue();
        SessionPrefs prefs = SessionHolder.prefs;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String roomId = SessionPrefs.getRoomId();
        // getRegularVisitors takes centre, user, token in that order, which is not the order the values
        // are read in above.
        app.publicmode.PublicModeCalls.loadRegularVisitors(model, centreId, userId, SessionPrefs.getUserToken());
    }

    @Override
    public final void setupObservers() {
        // Checks.asLiveData wraps each flow into something that observe() accepts with a
        // LifecycleOwner; the two VisitorSignInObserver instances differ only in their variant
        // number.
        ViewModelLazy modelLazy = viewModel;
        // Observer 0 handles sign-in state and observer 1 handles error events. Both are tied to
        // the view lifecycle.
        Checks.asLiveData(((VisitorSignInViewModel) modelLazy.getValue()).signInState).observe(getViewLifecycleOwner(),
                new VisitorSignInObserver(this, 0));
        Checks.asLiveData(((VisitorSignInViewModel) modelLazy.getValue()).errorEvents).observe(getViewLifecycleOwner(),
                new VisitorSignInObserver(this, 1));
    }

    @Override
    public final void initViews() {
        // The comment field is reused for the reason to visit, so whatever the visitor types under
        // this hint is what submitSignIn sends as the comment.
        ViewBinding commentBinding = this.binding;
        jb1.e(commentBinding);
        ((VisitorSignInBinding) commentBinding).edtComment.setHint(StringRes.reason_to_visit);
        ViewBinding signatureBinding = this.binding;
        jb1.e(signatureBinding);
        VisitorSignInBinding signInBinding = (VisitorSignInBinding) signatureBinding;
        // Locale.US fixes the number and symbol formatting so it does not follow the device
        // locale; the visitor string is the single argument filled into the signature_of format.
        Locale locale = Locale.US;
        String format = getString(StringRes.signature_of);
        String hint = StringFormatter.format(new Object[]{getString(StringRes.visitor)}, 1, locale, format,
                "format(locale, format, *args)");
        signInBinding.signatureView.setHint(hint);
        ViewBinding buttonBinding = this.binding;
        jb1.e(buttonBinding);
        VisitorSignInBinding clickBinding = (VisitorSignInBinding) buttonBinding;
        // The dispatcher with variant 9 is bound to this fragment and is the only click handler
        // set here, on btnSignIn.
        ClickDispatcher dispatcher = new ClickDispatcher(9, this);
        clickBinding.btnSignIn.setOnClickListener(dispatcher);
    }

    public final void launchCropper() {
        // Only the gallery source is switched on; everything else keeps the cropper's defaults.
        CropImageOptions options = new CropImageOptions();
        options.imageSourceIncludeGallery = true;
        // A null URI is passed, so no image is supplied up front. The cropped result arrives later
        // through the cropImageLauncher callback; this method returns nothing.
        CropImageContractOptions request = new CropImageContractOptions(null, options);
        cropImageLauncher.launch(request);
    }

    /**
     * type is passed unchanged as the first argument of VisitorSignInTask. Each text is read with
     * String.valueOf, so a null Editable becomes the string "null" rather than throwing.
     */
    public final void submitSignIn(String type) {
        ViewBinding nameBinding = this.binding;
        jb1.e(nameBinding);
        String name = String.valueOf(((VisitorSignInBinding) nameBinding).edtName.getText());
        ViewBinding contactBinding = this.binding;
        jb1.e(contactBinding);
        String contact = String.valueOf(((VisitorSignInBinding) contactBinding).edtContact.getText());
        ViewBinding companyBinding = this.binding;
        jb1.e(companyBinding);
        String company = String.valueOf(((VisitorSignInBinding) companyBinding).edtCompany.getText());
        ViewBinding commentBinding = this.binding;
        jb1.e(commentBinding);
        String comment = String.valueOf(((VisitorSignInBinding) commentBinding).edtComment.getText());
        ViewBinding wwcBinding = this.binding;
        jb1.e(wwcBinding);
        String wwcNumber = String.valueOf(((VisitorSignInBinding) wwcBinding).edtWwcNumber.getText());
        // Only the signature read is guarded; a failure while reading the text fields above still
        // propagates to the caller.
        Bitmap signatureBitmap;
        try {
            ViewBinding signatureBinding = this.binding;
            jb1.e(signatureBinding);
            signatureBitmap = ((VisitorSignInBinding) signatureBinding).signatureView.getSignaturePad()
                    .getSignatureBitmap();
        } catch (Exception e) {
            // Without a readable signature nothing is submitted
            return;
        }
        VisitorSignInViewModel model = (VisitorSignInViewModel) viewModel.getValue();
        jb1.e(signatureBitmap);
        // The user name and centre are read at submission time, so a sign-in uses the session that
        // is current when the button is pressed, not the one current at load.
        SessionPrefs prefs = SessionHolder.prefs;
        String userName = SessionPrefs.getUserName();
        String centreId = SessionPrefs.getCentreId();
        ClientHolder repository = model.repository;
        // The task takes the view model's repository directly, then the session values, the five
        // field texts and the bitmap, followed by three null trailing arguments.
        VisitorSignInTask task = new VisitorSignInTask(type, repository, userName, centreId, name, contact, company,
                comment, wwcNumber, signatureBitmap, null, null, null);
        // The task is wrapped in a LambdaFlow and paired with a SignInResultCollector bound to
        // this model. Nothing is returned here, so any outcome is handled by that collector.
        kn0.Z(kn0.f0(new LambdaFlow(task), new SignInResultCollector(model, null)), d_2.B(model));
    }
}
