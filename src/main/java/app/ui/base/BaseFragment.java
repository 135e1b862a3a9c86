/*
 * Base screen bound to a BaseActivity and a view binding of type B. onAttach stores the host, and
 * onCreateView logs the screen view, asks the subclass for its binding and binds the toolbar
 * inside it. onViewCreated then runs the setup hooks in a fixed order. Loading, toasts, messages,
 * errors and logout all forward to the host activity, so none of them may run before onAttach, and
 * the binding lives only from onCreateView to onDestroyView.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import au.com.dortelio.ui.base.BaseActivity;

import app.dailyreport.Navigator;
import app.injection.IdRes;

import databinding.ToolbarBinding;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import me.AppHelpers;

import androidx.viewbinding.ViewBinding;

import extensions.ViewEvents;

public abstract class BaseFragment<B extends ViewBinding>
extends Fragment
implements BaseView, OnRefreshListener {
    /**
     * Set in onAttach and read through getBaseActivity, which never returns null and ends in an
     * exception while this field is unset.
     */
    public BaseActivity baseActivity;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public B binding;
    public final IndexedTag eventListener = new IndexedTag(0, this);

    /**
     * Passed to logScreenView on every onCreateView, and still null there unless a subclass sets
     * it first.
     */
    public String title;

    /**
     * Bound in onCreateView from the view with id layout_toolbar inside the binding's root;
     * setupToolbarButtons reads both of its buttons.
     */
    public ToolbarBinding toolbarBinding;

    /**
     * The host's replaceFragment always receives true here, whatever flag holds.
     */
    public final void pushFragment(BaseFragment baseFragment, boolean flag) {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.replaceFragment(baseFragment, true);
    }

    public final void setLoading(boolean loading) {
        getBaseActivity().popBackStack(loading);
    }

    public final BaseActivity getBaseActivity() {
        BaseActivity baseActivity = this.baseActivity;
        if (baseActivity != null) {
            return baseActivity;
        }
        jb1.B("act");
        throw null;
    }

    public final B getBinding() {
        B viewBinding = this.binding;
        jb1.e(viewBinding);
        return viewBinding;
    }

    /**
     * Hook with no default work; onRefresh calls it with false.
     */
    public void onLoadingChanged(boolean loading) {
    }

    @Override
    public final void showToast(int messageId) {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.showToast(messageId);
    }

    public final BaseActivity requireBaseActivity() {
        return getBaseActivity();
    }

    public final ToolbarBinding getToolbarBinding() {
        ToolbarBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            return toolbarBinding;
        }
        jb1.B("toolbarBinding");
        throw null;
    }

    /**
     * Default for the throttled left-button click wired in setupToolbarButtons; subclasses may
     * override it.
     */
    public void onLeftButtonClick() {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.toggleMenu();
    }

    /**
     * Default right-button action: hands the host activity to Navigator.openMainOrReport with
     * false.
     */
    public void onRightButtonClick() {
        Navigator navigator = AppHelpers.navigator;
        Navigator.openMainOrReport(getBaseActivity(), false);
    }

    public void initData() {
    }

    public void initViews() {
    }

    /** The main screen's tab of this screen was tapped again while shown: the screen reloads. */
    public void onTabReselected() {
        onRefresh();
    }

    /**
     * Runs as the SwipeRefreshLayout listener and from onTabReselected. The default only passes
     * false to onLoadingChanged, so screens that reload data override it.
     */
    @Override
    public void onRefresh() {
        onLoadingChanged(false);
    }

    public void loadData() {
    }

    /**
     * Needs toolbarBinding, so it must run after onCreateView, as onViewCreated ensures. Each
     * button's clicks become a throttled stream whose events run a coroutine calling
     * onLeftButtonClick or onRightButtonClick, so overriding those methods changes the action
     * without any rewiring.
     */
    public void setupToolbarButtons() {
        AppCompatImageButton toolbarBtnLeft = (AppCompatImageButton) getToolbarBinding().toolbarBtnLeft;
        jb1.g(toolbarBtnLeft, "toolbarBtnLeft");
        // On the main screen the left button opens the menu (toggleMenu); elsewhere it goes back (the layout's arrow).
        if (getBaseActivity() instanceof au.com.dortelio.ui.main.MainActivity) {
            toolbarBtnLeft.setImageResource(app.injection.DrawableRes.ic_action_menu);
        }
        kn0.Z(kn0.f0(ViewEvents.throttleFirst(ViewEvents.clicks(toolbarBtnLeft)), new LeftButtonClickCoroutine(this, null)), com.bumptech.glide.c_2.l(this));
        AppCompatImageButton toolbarBtnRight = (AppCompatImageButton) getToolbarBinding().toolbarBtnRight;
        jb1.g(toolbarBtnRight, "toolbarBtnRight");
        kn0.Z(kn0.f0(ViewEvents.throttleFirst(ViewEvents.clicks(toolbarBtnRight)), new RightButtonClickCoroutine(this, null)), com.bumptech.glide.c_2.l(this));
    }

    public void setupListeners() {
    }

    // Screens that watch their view model's state register their observers here.
    public void setupObservers() {
    }

    public void onTitleChanged(String title) {
    }

    /**
     * The host must be a BaseActivity; any other context makes this cast throw ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        jb1.h(context, "context");
        super.onAttach(context);
        this.baseActivity = (BaseActivity) context;
    }

    /**
     * Subclasses inflate their layout here. The result is cast to B unchecked, so a binding of
     * another type fails only where B is used.
     */
    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    /**
     * Final, so the order is fixed: the screen view is logged with title, the binding is created
     * and stored, the toolbar is bound from the new root, and that root is returned as the
     * fragment's view.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        jb1.h(layoutInflater, "inflater");
        String screenTitle = this.title;
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.logScreenView(screenTitle);
        ViewBinding createBinding = createBinding(layoutInflater, viewGroup);
        this.binding = (B) createBinding;
        jb1.e(createBinding);
        ToolbarBinding bind = ToolbarBinding.bind((RelativeLayout) createBinding.getRoot().findViewById(IdRes.layout_toolbar));
        this.toolbarBinding = bind;
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views so the fragment does not keep them while its view is gone; binding stays
        // null until the next onCreateView.
        this.binding = null;
    }

    @Override
    public void hideLoading() {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.hideLoading();
    }

    @Override
    public void showLoading() {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.showLoading();
    }

    /**
     * Final, so subclasses customise setup only through the hooks it calls.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        jb1.h(view, "view");
        // setupToolbarButtons applies a stored choice (the timeline's default room) before initViews
        // reads the arguments and sends the first request. loadData runs last, so the toolbar and
        // listeners are already wired when data starts to arrive.
        initData();
        setupToolbarButtons();
        initViews();
        setupListeners();
        setupObservers();
        loadData();
    }

    @Override
    public final void showConfigError() {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.showConfigError();
    }

    @Override
    public final void showMessage(String message) {
        jb1.h(message, "message");
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.showMessage(message);
    }

    @Override
    public void showNetworkError() {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.showNetworkError();
    }

    /**
     * Reached from ErrorStateObserver on the invalid_user code when that observer's view is this
     * fragment.
     */
    @Override
    public final void forceLogout() {
        BaseActivity baseActivity = getBaseActivity();
        baseActivity.logout();
    }
}
