/*
 * Shows a list screen titled not_tagged and fills it from a user fetch. The activity inflates
 * activity_not_tagged into a NotTaggedBinding, sets the toolbar, and observes the view model's
 * state as LiveData through a ResultCallback. initData configures the RecyclerView, then builds a
 * FetchUsersFlow on the view model's NoticeRequests with the session's centre, user and token, and
 * chains it with a NotTaggedLoadCoroutine for that view model. The view model comes from
 * viewModel$delegate, so initViews and initData work on the same instance.
 */
package au.com.dortelio.ui.nottagged;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.CreationExtrasSupplier;
import callbacks.ViewModelSupplier;

import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.nottagged.coroutines.NotTaggedLoadCoroutine;

import app.sync2.FetchUsersFlow;
import app.sync2.NoticeRequests;

import app.timesheet.ResultCallback;

import app.ui.listing.SessionPrefs;

import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.LinearLayoutManagerWrapper;

import com.google.android.gms.internal.ads.kn0;
import com.google.android.material.divider.MaterialDividerItemDecoration;

import com.bumptech.glide.d_2;

import dispatch.CoroutineDispatchers;

import flow.ApiFlow;

import livedata.LiveDataBridge;

import me.SessionHolder;

import databinding.NotTaggedBinding;
import databinding.ToolbarBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Reflection;

import compat.ColorConstants;
import compat.ColorResolver;

import views.ViewLookup;

public final class NotTaggedActivity extends Hilt_NotTaggedActivity<NotTaggedBinding> {

    public final ViewModelLazy viewModel$delegate;

    public static final int initialTab = 0;

    public NotTaggedActivity() {
        ViewModelSupplier factoryProducer = new ViewModelSupplier(this, 16);
        // ViewModelLazy creates NotTaggedViewModel on the first getValue(), using the store,
        // factory and creation-extras suppliers given here, and every later getValue() returns
        // that same instance.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotTaggedViewModel.class),
                new ViewModelSupplier(this, 17),
                factoryProducer,
                new CreationExtrasSupplier(this, 8));
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated without attaching it to a parent, so the returned view is the
        // layout root itself, which is later cast to RelativeLayout for the binding.
        View view = getLayoutInflater().inflate(LayoutRes.activity_not_tagged, null, false);
        int id = IdRes.fragment_banner_ads;
        // id always holds the resource last looked up, so the exception names the first missing
        // view. For example, if the toolbar is absent, id is layout_toolbar when the throw runs.
        // Each lookup runs only after the previous one succeeds.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewLookup.findChildById(id, view);
        if (fragmentContainerView != null) {
            id = IdRes.layout_toolbar;
            View toolbarView = ViewLookup.findChildById(id, view);
            if (toolbarView != null) {
                ToolbarBinding.bind(toolbarView);
                id = IdRes.not_tagged_empty;
                CustomTextView emptyText = (CustomTextView) ViewLookup.findChildById(id, view);
                if (emptyText != null) {
                    id = IdRes.not_tagged_recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildById(id, view);
                    if (recyclerView != null) {
                        return new NotTaggedBinding((RelativeLayout) view, emptyText, recyclerView);
                    }
                }
            }
        }
        // Reached when any required child is absent; getResourceName turns the failing id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar setup runs first. This screen then replaces the back icon, hides the
        // action button with visibility 4 (View.INVISIBLE, so it keeps its space) and sets the
        // title.
        super.setupToolbar();
        ((AppCompatImageButton) getToolbarBinding().backButton).setImageResource(DrawableRes.ic_action_back);
        ((AppCompatImageButton) getToolbarBinding().actionButton).setVisibility(4);
        ((CustomTextView) getToolbarBinding().titleText).setText(StringRes.not_tagged);
    }

    @Override
    public final void initViews() {
        // Observing with this activity as lifecycle owner stops ResultCallback from receiving
        // state once the activity is destroyed.
        LiveDataBridge.toLiveData(((NotTaggedViewModel) this.viewModel$delegate.getValue()).state)
                .observe(this, new ResultCallback(this));
    }

    @Override
    public final void initData() {
        NotTaggedBinding notTaggedBinding = (NotTaggedBinding) getBinding();
        int screen_bg = ColorRes.screen_bg;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManagerWrapper(1, false);
        RecyclerView recyclerView = notTaggedBinding.notTaggedRecyclerView;
        if (recyclerView != null) {
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(linearLayoutManager);
            // A divider is added only when the colour resource id is positive, and
            // setLastItemDecorated(false) leaves no line under the final row.
            if (screen_bg > 0) {
                MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(this, null, linearLayoutManager.getOrientation());
                Object colorConstants = ColorConstants.instance;
                materialDividerItemDecoration.setDividerColor(ColorResolver.resolve(this, screen_bg));
                materialDividerItemDecoration.setLastItemDecorated(false);
                recyclerView.addItemDecoration(materialDividerItemDecoration);
            }
        }
        NotTaggedViewModel viewModel = (NotTaggedViewModel) this.viewModel$delegate.getValue();
        SessionPrefs sessionPrefs = SessionHolder.instance;
        String centreId = SessionPrefs.getCentreId();
        String userId = SessionPrefs.getUserId();
        String userToken = SessionPrefs.getUserToken();
        NoticeRequests noticeRequests = viewModel.repository;
        // Throws NullPointerException if the view model has no NoticeRequests, before the flow is
        // built.
        noticeRequests.getClass();
        FetchUsersFlow fetchUsersFlow = new FetchUsersFlow(noticeRequests, centreId, userId, userToken, null);
        // The chain is scoped by d_2.B(viewModel) rather than by the activity.
        // NotTaggedLoadCoroutine receives the same view model whose state initViews observes.
        kn0.Z(kn0.f0(kn0.J(new ApiFlow(fetchUsersFlow), CoroutineDispatchers.background), new NotTaggedLoadCoroutine(viewModel, null)),
                d_2.B(viewModel));
    }

}
