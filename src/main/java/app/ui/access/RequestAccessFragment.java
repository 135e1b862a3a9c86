/*
 * Request-access screen that collects an email, submits it through RequestAccessViewModel and
 * shows the terms page. The constructor sets up the view model lazily. createBinding inflates the
 * layout and checks that every required view is present. loadData observes the view model's
 * events, and setupListeners attaches one click listener for submit and one for terms. The
 * listeners and loadData read the view model only when they run, so it is created after the
 * fragment is attached, not in the constructor.
 */
package app.ui.access;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.requestaccess.RequestAccessViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.DrawableEditText;

import androidx.viewbinding.ViewBinding;

import app.timesheet.ResultCallback;

import checks.Checks;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import app.dailyreport.StoreProvider;

import databinding.FormItemBinding;
import databinding.FragmentRequestAccessBinding;
import databinding.ToolbarBinding;

import kotlin.Lazy;

import app.ui.listing.OwnerCreationProvider;
import app.ui.listing.OwnerFactoryProvider;
import app.ui.listing.OwnerStoreProvider;

import reflect.ReflectionFactory;

import app.injection.IdRes;
import app.injection.LayoutRes;

import app.publicmode.FragmentSupplier;

import viewmodel.ViewModelLazyFactory;

import views.ViewFinder;

public final class RequestAccessFragment extends BaseHiltFragment<FragmentRequestAccessBinding> {
    public static final int UNUSED_FLAG = 0;
    /**
     * Resolved on the first getValue call, from loadData or the submit click, not when the
     * fragment is constructed.
     */
    public final ViewModelLazy viewModel;

    public RequestAccessFragment() {
        FragmentSupplier supplier = new FragmentSupplier(11, this);
        // One lazyHolder instance is shared by the store, factory and creation providers below, so
        // all three draw on the same source.
        Lazy lazyHolder = kn0.b0(new StoreProvider(supplier, 6));
        viewModel = ViewModelLazyFactory.createViewModelLazy(
                this,
                ReflectionFactory.kotlinClass(RequestAccessViewModel.class),
                new OwnerStoreProvider(lazyHolder, 5),
                new OwnerFactoryProvider(lazyHolder, 5),
                new OwnerCreationProvider(this, lazyHolder, 5));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        jb1.h(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View view = inflater.inflate(LayoutRes.fragment_request_access, parent, false);

        // id is reassigned before each lookup, so on failure it names the first view that was
        // missing; for example, if the logo is absent, the message names request_access_imv_logo.
        int id = IdRes.layout_term;
        View layoutTermView = ViewFinder.findChildViewById(id, view);
        if (layoutTermView != null) {
            FormItemBinding layoutTerm = new FormItemBinding(layoutTermView);

            id = IdRes.layout_toolbar;
            View layoutToolbarView = ViewFinder.findChildViewById(id, view);
            if (layoutToolbarView != null) {
                // The toolbar binding is created only to validate that view; the result is not
                // kept.
                ToolbarBinding.bind(layoutToolbarView);

                id = IdRes.request_access_btn_submit;
                CustomClickTextView requestAccessBtnSubmit = (CustomClickTextView) ViewFinder.findChildViewById(id, view);
                if (requestAccessBtnSubmit != null) {
                    id = IdRes.request_access_edt_email;
                    DrawableEditText requestAccessEdtEmail = (DrawableEditText) ViewFinder.findChildViewById(id, view);
                    if (requestAccessEdtEmail != null) {
                        id = IdRes.request_access_imv_logo;
                        // The logo and message views are only checked for presence; they are not
                        // stored in the binding.
                        if ((CustomImageButton) ViewFinder.findChildViewById(id, view) != null) {
                            id = IdRes.request_access_lb_msg;
                            if ((CustomTextView) ViewFinder.findChildViewById(id, view) != null) {
                                return new FragmentRequestAccessBinding((RelativeLayout) view,
                                        layoutTerm,
                                        requestAccessBtnSubmit,
                                        requestAccessEdtEmail);
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when a lookup returned null, with id still holding that
        // lookup's ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // ResultCallback never touches a dead view.
        Checks.asLiveData(((RequestAccessViewModel) viewModel.getValue()).events).observe(getViewLifecycleOwner(), new ResultCallback(this));
    }

    /** Signed out, there is no home to go to: the right button stays hidden, as on the sign-in screen. */
    @Override
    public final void setupToolbarButtons() {
        super.setupToolbarButtons();
        // INVISIBLE rather than GONE keeps the button's space, so the toolbar title stays where it
        // is on other screens.
        getToolbarBinding().toolbarBtnRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setupListeners() {
        // The binding is non-null only between view creation and destruction; jb1.e is applied
        // before each use.
        ViewBinding viewBinding = this.binding;
        jb1.e(viewBinding);
        FragmentRequestAccessBinding accessBinding = (FragmentRequestAccessBinding) viewBinding;
        RequestAccessClickListener submitListener = new RequestAccessClickListener(this, 0);
        accessBinding.requestAccessBtnSubmit.setOnClickListener(submitListener);
        // The terms row gets kind 1, which takes the listener's non-submit branch and opens the
        // terms page.
        viewBinding = this.binding;
        jb1.e(viewBinding);
        ((LinearLayout) ((FragmentRequestAccessBinding) viewBinding).layoutTerm.root).setOnClickListener(new RequestAccessClickListener(this, 1));
    }
}
