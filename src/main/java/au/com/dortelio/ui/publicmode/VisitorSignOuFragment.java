/*
 * Lists the visitors signed in at the session's centre and takes a drawn signature for signing a
 * visitor out. The base class calls createBinding to inflate and check the layout. initViews sets
 * the signature hint, the list's layout and dividers, and the submit handler. loadData requests
 * the signed-in visitors, and setupObservers watches the view model's sign-out state and error
 * flows. The view model is built on the first getValue call, and getViewModel and
 * getVisitorAdapter expose it and the list adapter to other classes.
 */
package au.com.dortelio.ui.publicmode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;
import au.com.dortelio.ui.view.SignatureView;

import bindings.ViewBindings;

import app.talletra.TalleTraAdapter;

import clicks.ClickDispatcher;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import compat.ColorConstants;
import compat.ColorResolver;

import databinding.ToolbarBinding;
import databinding.VisitorSignOutBinding;

import viewmodels.ViewModelLazyFactory;

import java.util.Locale;

import kotlin.Lazy;

import checks.Checks;

import owner.FragmentOwnerProducer;

import app.publicmode.FragmentSupplier;
import publicmode.VisitorSignOutCollector;
import app.publicmode.VisitorSignOutHiltBase;
import app.publicmode.VisitorSignOutCallback;

import reflect.ReflectionFactory;

import app.injection.ColorRes;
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

public final class VisitorSignOuFragment extends VisitorSignOutHiltBase<VisitorSignOutBinding> {

    /** No state chosen yet (the result handlers start from it). */
    public static final int UNSET_STATE = 0;
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT;
    /**
     * Public and never assigned in this class; nothing here sets it as the RecyclerView's adapter
     * either.
     */
    public TalleTraAdapter presenter;
    /**
     * Private, so other classes reach the model through getViewModel, which goes through the same
     * lazy.
     */
    private final ViewModelLazy viewModel;

    static {
        DEFAULT = 0;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        View view = getLayoutInflater().inflate(LayoutRes.fragment_visitor_sign_out, group, false);
        // As in the sign-in layout, id is updated before each lookup so the final exception names
        // the first missing view.
        int id = IdRes.btn_submit;
        CustomClickTextView btnSubmit = (CustomClickTextView) ViewBindings.findChildViewById(id, view);
        if (btnSubmit != null) {
            id = IdRes.layout_toolbar;
            View layoutToolbar = ViewBindings.findChildViewById(id, view);
            if (layoutToolbar != null) {
                ToolbarBinding.bind(layoutToolbar);
                id = IdRes.lb_signature;
                if ((CustomTextView) ViewBindings.findChildViewById(id, view) != null) {
                    id = IdRes.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, view);
                    if (recyclerView != null) {
                        id = IdRes.rl_title;
                        if ((CustomTextView) ViewBindings.findChildViewById(id, view) != null) {
                            id = IdRes.signature_view;
                            SignatureView signatureView = (SignatureView) ViewBindings.findChildViewById(id, view);
                            if (signatureView != null) {
                                // The root must be a NestedScrollView or this cast throws a
                                // ClassCastException before the missing-view error can be reached.
                                return new VisitorSignOutBinding((NestedScrollView) view, btnSubmit, recyclerView,
                                        signatureView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name gives the package:type/name
        // form of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The list of signed-in visitors (null until they are loaded). */
    public final TalleTraAdapter getVisitorAdapter() {
        return presenter;
    }

    public final VisitorSignOutViewModel getViewModel() {
        // The first call from anywhere creates the model; later calls return the same instance.
        return (VisitorSignOutViewModel) viewModel.getValue();
    }

    @Override
    public final void loadData() {
        // The centre and user for the request are read from the session when loadData runs, not
        // cached in the fragment.
        VisitorSignOutViewModel model = (VisitorSignOutViewModel) viewModel.getValue();
        SessionPrefs prefs = SessionHolder.prefs;
        String userId = SessionPrefs.getUserId();
        String centreId = SessionPrefs.getCentreId();
        String roomId = SessionPrefs.getRoomId();
        // getVisitors (visitors/get/{centreid}/{uid}/{tkn}) takes centre, user, token in that order,
        // not the order the values are read in.
        app.publicmode.PublicModeCalls.loadSignedInVisitors(model, centreId, userId, SessionPrefs.getUserToken());
    }

    @Override
    public final void setupObservers() {
        ViewModelLazy modelLazy = viewModel;
        // The observer with variant 0 receives sign-out state and the one with variant 1 receives
        // error events; both are bound to the view lifecycle owner, not the fragment's own.
        Checks.asLiveData(((VisitorSignOutViewModel) modelLazy.getValue()).signOutState).observe(getViewLifecycleOwner(),
                new VisitorSignOutCallback(this, 0));
        Checks.asLiveData(((VisitorSignOutViewModel) modelLazy.getValue()).errorEvents).observe(getViewLifecycleOwner(),
                new VisitorSignOutCallback(this, 1));
    }

    @Override
    public final void initViews() {
        ViewBinding signatureBinding = this.binding;
        jb1.e(signatureBinding);
        VisitorSignOutBinding signOutBinding = (VisitorSignOutBinding) signatureBinding;
        Locale locale = Locale.US;
        String format = getString(StringRes.signature_of);
        // Locale.US keeps the formatting independent of the device locale; the visitor string
        // fills the signature_of placeholder.
        String hint = StringFormatter.format(new Object[]{getString(StringRes.visitor)}, 1, locale, format,
                "format(locale, format, *args)");
        signOutBinding.signatureView.setHint(hint);
        // The base activity serves as the Context for both the divider and its colour lookup.
        BaseActivity activity = getBaseActivity();
        ViewBinding listBinding = this.binding;
        jb1.e(listBinding);
        VisitorSignOutBinding recyclerBinding = (VisitorSignOutBinding) listBinding;
        // dividerColor is a colour resource id, not a colour value; it is turned into a colour
        // only inside the decoration block.
        int dividerColor = ColorRes.upload_edt_hint;
        LinearLayoutManager manager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = recyclerBinding.recyclerView;
        if (recyclerView != null) {
            // setHasFixedSize(true) lets the RecyclerView skip a full re-layout of itself when
            // only its items change.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(manager);
            // Divider between rows, not after the last one
            if (dividerColor > 0) {
                // The divider's orientation is taken from the manager, so it is drawn along the
                // same axis the list scrolls.
                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(activity, null,
                        manager.getOrientation());
                Object lock = ColorConstants.LOCK;
                // ColorResolver turns the resource id into an actual colour, using the activity as
                // the Context.
                decoration.setDividerColor(ColorResolver.getColor(activity, dividerColor));
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }
        ViewBinding buttonBinding = this.binding;
        jb1.e(buttonBinding);
        VisitorSignOutBinding clickBinding = (VisitorSignOutBinding) buttonBinding;
        // The dispatcher with variant 10 is bound to this fragment and set only on btnSubmit.
        ClickDispatcher dispatcher = new ClickDispatcher(10, this);
        clickBinding.btnSubmit.setOnClickListener(dispatcher);
    }

    /**
     * Unlike the sign-in fragment, no activity-result launchers are registered here; only the
     * view-model lazy is set up, with its own supplier variant and producer tags.
     */
    public VisitorSignOuFragment() {
        FragmentSupplier ownerSupplier = new FragmentSupplier(1, this);
        Lazy ownerLazy = kn0.b0(new FragmentOwnerProducer(ownerSupplier, 26));
        viewModel = ViewModelLazyFactory.createViewModelLazy(this,
                ReflectionFactory.getKotlinClass(VisitorSignOutViewModel.class),
                new ViewModelStoreProducer(ownerLazy, 25), new ViewModelCreationProducer(ownerLazy, 25),
                new ViewModelFactory(this, ownerLazy, 25));
    }
}
