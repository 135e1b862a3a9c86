/*
 * Shows staff rooms for check-in and asks the user to confirm one. inflateBinding checks that the
 * layout's required views exist. initData sets up the RecyclerView and its divider, then starts a
 * room fetch using the centre id, user id and token from SessionHolder. initViews observes the
 * view model's uiState and events, each through its own AltaVioCallback. A tapped row reaches
 * onItemClick, which opens a yes/no dialog whose answers go to two AltaVioClickListener objects.
 * The view model is resolved lazily through altaVioViewModel$delegate, so every method works on
 * the same instance.
 */
package au.com.dortelio.ui.altavio;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.talletra.TalleTraAdapter;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import bindings.ViewBindings;

import app.altavio.AltaVioCallback;
import app.altavio.AltaVioClickListener;
import checkin.StaffCheckInCollector;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import me.AppUtils;

import compat.ColorConstants;
import compat.ColorResolver;

import databinding.ActivityStaffCheckInBinding;
import databinding.ToolbarBinding;

import app.dispatch.StringFormatter;

import listeners.ItemClickListener;

import livedata.Checks;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;

import kotlin.jvm.internal.Reflection;

import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import me.SessionHolder;

import viewbinding.ViewBinding;

/**
 * Lint's NotifyDataSetChanged warning is suppressed for the whole class rather than at each call
 * site.
 */
@SuppressLint("NotifyDataSetChanged")
public final class AltaVioActivity extends Hilt_AltaVioActivity<ActivityStaffCheckInBinding> implements ItemClickListener {
    public static final int $stable = 0;
    public TalleTraAdapter adapter;
    /**
     * ViewModelLazy creates the AltaVioViewModel on the first getValue and returns the cached one
     * afterwards. It takes a store producer, a factory producer and an extras producer, in that
     * order.
     */
    public final ViewModelLazy altaVioViewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(AltaVioViewModel.class),
            new ActivityProducer(this, 13),
            new ActivityProducer(this, 12),
            new ActivityExtrasProducer(this, 6)
    );

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with no parent and attachToRoot false, so the binding receives
        // the unattached root.
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_staff_check_in, null, false);
        // missingId is moved forward before each lookup: first the banner ad container, then the
        // toolbar, then the recycler view. Whichever lookup fails first is the id named in the
        // exception.
        int missingId = IdRes.fragment_banner_ads;
        // The banner container is only checked for presence; the binding does not keep it.
        if (((FragmentContainerView) ViewBindings.findChildViewById(missingId, inflate)) != null) {
            missingId = IdRes.layout_toolbar;
            View toolbarView = ViewBindings.findChildViewById(missingId, inflate);
            if (toolbarView != null) {
                // The returned ToolbarBinding is not stored.
                ToolbarBinding.bind(toolbarView);
                missingId = IdRes.staff_check_in_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(missingId, inflate);
                if (recyclerView != null) {
                    // The root is cast to LinearLayout, so the top element of
                    // activity_staff_check_in must be one.
                    return new ActivityStaffCheckInBinding((LinearLayout) inflate, recyclerView);
                }
            }
        }
        // Reached when any of the three lookups returns null. getResourceName turns the numeric id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initData() {
        ActivityStaffCheckInBinding binding = (ActivityStaffCheckInBinding) getBinding();
        int dividerColor = ColorRes.screen_bg;
        // The divider below takes its orientation from this manager, so the two always match.
        LinearLayoutManager layoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView != null) {
            // Declaring a fixed size tells RecyclerView that adapter content changes do not alter
            // its own size.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(layoutManager);
            // dividerColor holds a resource id, and a divider is added only when that id is above
            // zero.
            if (dividerColor > 0) {
                MaterialDividerItemDecoration decoration = new MaterialDividerItemDecoration(this, null, layoutManager.getOrientation());
                Object lock = ColorConstants.lock;
                // The colour resource is resolved against this activity before it is given to the
                // decoration.
                decoration.setDividerColor(ColorResolver.resolve(this, dividerColor));
                // No divider is drawn after the last row.
                decoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(decoration);
            }
        }
        // getValue creates the view model on first use and reuses it after that.
        AltaVioViewModel altaVioViewModel = (AltaVioViewModel) this.altaVioViewModel$delegate.getValue();
        SessionHolder session = SessionHolder.INSTANCE;
        // The session values are read here in the order user, centre, token. fetchRooms, however,
        // receives them as centre id, user id, token.
        String userId = SessionHolder.getUserId();
        String centreId = SessionHolder.getCentreId();
        String token = SessionHolder.getToken();
        // The flow from fetchRooms goes into kn0.f0 together with a StaffCheckInCollector bound to
        // the view model. That result goes into kn0.Z along with a value taken from the same view
        // model.
        kn0.Z(kn0.f0(altaVioViewModel.checkInUseCase.fetchRooms(centreId, userId, token), new StaffCheckInCollector(altaVioViewModel, null)), com.bumptech.glide.d_2.B(altaVioViewModel));
    }

    @Override
    public final void initViews() {
        ViewModelLazy viewModelLazy = this.altaVioViewModel$delegate;
        // Both streams are observed with this activity as the lifecycle owner. The two
        // AltaVioCallback instances differ only in their second constructor argument.
        Checks.asLiveData(((AltaVioViewModel) viewModelLazy.getValue()).uiState).observe(this, new AltaVioCallback(this, 0));
        Checks.asLiveData(((AltaVioViewModel) viewModelLazy.getValue()).events).observe(this, new AltaVioCallback(this, 1));
    }

    @Override
    public final void onItemClick(int position, View view, Object item) {
        // item must be a RoomModel; any other type throws ClassCastException at this cast.
        RoomModel roomModel = (RoomModel) item;
        String template = getString(StringRes.are_you_sure_to_check_in);
        Object[] formatArgs = {roomModel.roomName};
        // The room name is the template's single argument. For a room named Blue, Blue fills the
        // placeholder in are_you_sure_to_check_in.
        String message = StringFormatter.format(formatArgs, 1, template, "format(format, *args)");
        String title = getString(StringRes.app_name);
        String positive = getString(StringRes.yes);
        String negative = getString(StringRes.no);
        // The two AltaVioClickListener objects take the same two values in swapped order, which
        // selects different constructors. The final true is passed through to showDialog as given.
        AppUtils.showDialog(this, title, message, positive, negative, new AltaVioClickListener(this, roomModel), new AltaVioClickListener(roomModel, this), true);
    }

    @Override
    public final void setupToolbar() {
        // The base setup runs first, so the three changes below override anything it set on these
        // views.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().buttonLeft).setVisibility(4);
        ((AppCompatImageButton) getToolbarBinding().buttonBack).setImageResource(DrawableRes.ic_action_back);
        ((CustomTextView) getToolbarBinding().textTitle).setText(StringRes.staff_room_check_in);
    }
}
