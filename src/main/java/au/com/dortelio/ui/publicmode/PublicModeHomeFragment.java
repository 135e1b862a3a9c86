/*
 * Drives the public-mode home screen. It inflates and verifies the layout, starts item loading in
 * its view model, observes eight view-model streams, and wires the PIN field and submit button.
 * The view model comes from a ViewModelLazy built in the constructor, so it is created on the
 * first getViewModel call. Two timers share the fragment's lifetime. refreshTimer repeats a task
 * every five minutes between onResume and onPause. pinTimeoutTimer runs a one-off task a minute
 * after scheduleTimeout. Methods that read this.binding only work after createBinding has produced
 * it.
 */
package au.com.dortelio.ui.publicmode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.EditorActionListener;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

import bindings.ViewBindings;

import json.JsonBuilder;

import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.kn0;

import checks.Checks;

import coroutines.Dispatchers;

import databinding.PublicModeHomeBinding;
import databinding.ToolbarBinding;

import viewmodel.ViewModelStoreProducer;
import adapter.ViewModelFactory;
import viewmodel.ViewModelCreationProducer;

import kotlin.Lazy;

import java.util.Timer;

import viewmodels.ViewModelLazyFactory;

import logging.Logger;
import logging.LoggerHolder;

import app.publicmode.PublicModeCalls;
import app.publicmode.HomeClickListener;
import app.publicmode.HomeDialogTask;
import app.publicmode.HomeFragmentCallback;
import app.publicmode.HomeTextWatcher;
import app.publicmode.PublicModeHomeHiltBase;
import app.publicmode.PublicModeHomeLoadItems;
import app.publicmode.PublicModeHomeStateCollector;
import app.publicmode.PublicModeHomeXFlowCollector;

import reflect.ReflectionFactory;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import app.ui.listing.SessionPrefs;

import me.AppUtils;
import me.SessionHolder;

import androidx.viewbinding.ViewBinding;

public final class PublicModeHomeFragment extends PublicModeHomeHiltBase<PublicModeHomeBinding> {
  public static final int UNSET_STATE = 0;

  /**
   * Non-null only while the periodic refresh is scheduled. onResume builds it when null, and
   * onPause cancels and clears it.
   */
  public Timer refreshTimer;

  /**
   * Replaced on each scheduleTimeout call.
   */
  public Timer pinTimeoutTimer;

  public AlertDialog errorDialog;

  public AlertDialog pinDialog;

  public final ViewModelLazy viewModelDelegate;

  public PublicModeHomeFragment() {
    // LazyThreadSafetyMode.NONE means no locking, so this value must be read from one thread. The
    // same Lazy is shared by the store producer, creation producer and factory, so all three use
    // one computed value.
    final Lazy init = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new e1_2(29, this));
    this.viewModelDelegate = ViewModelLazyFactory.create(
            this, ReflectionFactory.classOf(PublicModeHomeViewModel.class),
            new ViewModelStoreProducer(init, 23), new ViewModelCreationProducer(init, 23),
            new ViewModelFactory(this, init, 23)
    );
  }

  /**
   * Static accessor for code outside this class. It returns the current binding cast to
   * PublicModeHomeBinding.
   */
  public static final PublicModeHomeBinding bindingOf(final PublicModeHomeFragment fragment) {
    final ViewBinding binding = fragment.binding;
    jb1.e(binding);
    return (PublicModeHomeBinding) binding;
  }

  /**
   * Reads user id, token and centre id from SessionPrefs at call time and passes them, in that
   * order, to homeRepository.fetchEventSummary. The result and a PublicModeHomeStateCollector for
   * the view model go through kn0.f0, then to kn0.Z with d_2.B(viewModel).
   */
  public static final void fetchHomeRecords(final PublicModeHomeFragment publicModeHomeFragment) {
    final PublicModeHomeViewModel viewModel = publicModeHomeFragment.getViewModel();
    final SessionPrefs instance = SessionHolder.sessionPrefs;
    final String userId = SessionPrefs.getUserId();
    final String userToken = SessionPrefs.getUserToken();
    final String centreId = SessionPrefs.getCentreId();
    kn0.Z(kn0.f0(viewModel.homeRepository.fetchEventSummary(userId, userToken, centreId), new PublicModeHomeStateCollector(viewModel, null)), com.bumptech.glide.d_2.B(viewModel));
  }

  @Override
  public final ViewBinding createBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
    jb1.h(layoutInflater, "inflater");
    // attachToRoot is false, so the returned root is attached by the caller. That root is cast to
    // RelativeLayout when the binding is built.
    final View inflate = layoutInflater.inflate(LayoutRes.fragment_public_mode, viewGroup, false);
    // id is reassigned before each lookup, so after the first lookup that returns null it still
    // holds that view's id. For example, if edt_code is absent, the code falls through with id
    // equal to IdRes.edt_code, and the exception names that resource.
    int id = IdRes.btn_submit;
    final CustomClickTextView customClickTextView = (CustomClickTextView) ViewBindings.findChildViewById(id, inflate);
    if (customClickTextView != null) {
      id = IdRes.edt_code;
      final CustomEditText customEditText = (CustomEditText) ViewBindings.findChildViewById(id, inflate);
      if (customEditText != null) {
        id = IdRes.imv_rp_avatar;
        final CircularImageView circularImageView = (CircularImageView) ViewBindings.findChildViewById(id, inflate);
        if (circularImageView != null) {
          id = IdRes.layout_toolbar;
          final View toolbarView = ViewBindings.findChildViewById(id, inflate);
          if (toolbarView != null) {
            // The toolbar binding, lb_enter_pin, ll_responsive_person and rl_pin must all be found
            // for construction to succeed, but none of them is passed to PublicModeHomeBinding.
            final ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = IdRes.lb_enter_pin;
            final CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(id, inflate);
            if (customTextView != null) {
              id = IdRes.ll_responsive_person;
              final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(id, inflate);
              if (linearLayout != null) {
                id = IdRes.recycler_home;
                final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(id, inflate);
                if (recyclerView != null) {
                  id = IdRes.rl_pin;
                  final RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(id, inflate);
                  if (relativeLayout != null) {
                    id = IdRes.tv_rp_name;
                    final CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(id, inflate);
                    if (customTextView2 != null) {
                      id = IdRes.tv_uv_new;
                      final CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(id, inflate);
                      if (customTextView3 != null) {
                        return new PublicModeHomeBinding((RelativeLayout) inflate, customClickTextView, customEditText, circularImageView, recyclerView, customTextView2, customTextView3);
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
    // Reached only when a lookup returned null. getResourceName turns the id that failed into a
    // readable name for the message.
    final String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void initViews() {
    final PublicModeHomeViewModel viewModel = this.getViewModel();

    // The tablet variant of this layout contains a view with the layout_tablet id.
    final LayoutInflater from = LayoutInflater.from(this.getBaseActivity());
    // A separate layout_tablet layout is inflated only to test whether it contains a view with the
    // layout_tablet id. It is never attached, and its root is cast to ConstraintLayout, so that
    // root must be a ConstraintLayout or the cast throws.
    final View view = from.inflate(LayoutRes.layout_tablet, null, false);
    final View tabletView = ViewBindings.findChildViewById(IdRes.layout_tablet, view);
    final ConstraintLayout constraintLayout = (ConstraintLayout) view;

    // True only when that lookup finds the view.
    final boolean isTablet = (tabletView != null);
    final SharedPreferences appPrefs = AppUtils.prefs;
    // Stays false both when AppUtils.prefs is null and when the key is missing.
    boolean getIsNoCentreCheckIn = false;
    if (appPrefs != null) {
      getIsNoCentreCheckIn = appPrefs.getBoolean("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false);
    }
    // A PublicModeHomeLoadItems holding the view model and both flags is passed to jb1.o with
    // d_2.B(viewModel) and Dispatchers.c.
    jb1.o(com.bumptech.glide.d_2.B(viewModel), Dispatchers.c, 0, new PublicModeHomeLoadItems(viewModel, isTablet, getIsNoCentreCheckIn, null), 2);
  }

  @Override
  public final void loadData() {
    // Each stream becomes LiveData and gets its own HomeFragmentCallback, with indices 0 for
    // homeStateView through 7 for toastEventsView. The first seven use the view lifecycle owner,
    // so they stop when the view is destroyed.
    Checks.toLiveData(this.getViewModel().homeStateView).observe(this.getViewLifecycleOwner(), new HomeFragmentCallback(this, 0));
    Checks.toLiveData(this.getViewModel().pinStateView).observe(this.getViewLifecycleOwner(), new HomeFragmentCallback(this, 1));
    Checks.toLiveData(this.getViewModel().avatarStateView).observe(this.getViewLifecycleOwner(), new HomeFragmentCallback(this, 2));
    Checks.toLiveData(this.getViewModel().loadingEventsView).observe(this.getViewLifecycleOwner(), new HomeFragmentCallback(this, 3));
    Checks.toLiveData(this.getViewModel().successEventsView).observe(this.getViewLifecycleOwner(), new HomeFragmentCallback(this, 4));
    Checks.toLiveData(this.getViewModel().errorEventsView).observe(this.getViewLifecycleOwner(), new HomeFragmentCallback(this, 5));
    Checks.toLiveData(this.getViewModel().navigationEventsView).observe(this.getViewLifecycleOwner(), new HomeFragmentCallback(this, 6));
    // This one uses the fragment as owner, so it stays active while the fragment is started, even
    // when its view is gone.
    Checks.toLiveData(this.getViewModel().toastEventsView).observe(this, new HomeFragmentCallback(this, 7));
  }

  @Override
  public final void setupListeners() {
    final ViewBinding binding = this.binding;
    jb1.e(binding);
    ((PublicModeHomeBinding) binding).btnSubmit.setOnClickListener(new HomeClickListener(this, 0));
    final ViewBinding binding2 = this.binding;
    jb1.e(binding2);
    final TextView edtCode = ((PublicModeHomeBinding) binding2).edtCode;
    jb1.g(edtCode, "edtCode");
    edtCode.addTextChangedListener(new HomeTextWatcher(this, 0));
    final ViewBinding binding3 = this.binding;
    jb1.e(binding3);
    ((PublicModeHomeBinding) binding3).edtCode.setOnEditorActionListener(new EditorActionListener(4, this));
  }

  /**
   * ViewModelLazy creates or fetches the view model on the first call and returns the cached
   * instance afterwards.
   */
  public final PublicModeHomeViewModel getViewModel() {
    return (PublicModeHomeViewModel)this.viewModelDelegate.getValue();
  }

  /**
   * The previous pin timer is cancelled and cleared only when refreshTimer is set, that is,
   * between onResume and onPause. Otherwise the field is simply overwritten.
   */
  public final void scheduleTimeout() {
    if (this.refreshTimer != null) {
      final Timer pinTimeoutTimer = this.pinTimeoutTimer;
      if (pinTimeoutTimer != null) {
        pinTimeoutTimer.cancel();
      }
      this.pinTimeoutTimer = null;
    }
    // A non-daemon timer runs HomeDialogTask index 0 once, 60000 ms (one minute) after this call.
    this.pinTimeoutTimer = new Timer(false);
    final HomeDialogTask task = new HomeDialogTask(this, 0);
    final Timer pinTimeoutTimer2 = this.pinTimeoutTimer;
    if (pinTimeoutTimer2 != null) {
      pinTimeoutTimer2.schedule(task, 60000L);
    }
  }

  public final void submitPin() {
    final ViewBinding binding = this.binding;
    jb1.e(binding);
    final String pInCode = String.valueOf(((PublicModeHomeBinding) binding).edtCode.getText());
    // Codes shorter than four characters, including empty ones, only move focus back to the field.
    // For example, "123" is refocused, while "1234" is submitted.
    if (pInCode.length() == 0 || pInCode.length() < 4) {
      final ViewBinding binding2 = this.binding;
      jb1.e(binding2);
      ((PublicModeHomeBinding) binding2).edtCode.requestFocus();
    }
    else {
      // The button is disabled and shows the loading text before the request, so it can't be
      // pressed again until something re-enables it.
      final ViewBinding binding3 = this.binding;
      jb1.e(binding3);
      ((PublicModeHomeBinding) binding3).btnSubmit.setEnabled(false);
      final ViewBinding binding4 = this.binding;
      jb1.e(binding4);
      ((PublicModeHomeBinding) binding4).btnSubmit.setText(StringRes.loading);
      final PublicModeHomeViewModel viewModel = this.getViewModel();
      final Logger instance = LoggerHolder.logger;
      final Object[] elements = new Object[0];
      instance.getClass();
      Logger.log(elements);
      // verifyCode gets the centre id read from SessionPrefs now and the code exactly as typed.
      final SessionPrefs instance2 = SessionHolder.sessionPrefs;
      final String centreId = SessionPrefs.getCentreId();
      PublicModeCalls.verifyCode(viewModel, centreId, pInCode);
    }
  }

  @Override
  public final void onPause() {
    // Clearing refreshTimer lets the next onResume build a fresh one. The error dialog is
    // dismissed, but its field keeps the reference.
    super.onPause();
    final Timer refreshTimer = this.refreshTimer;
    if (refreshTimer != null) {
      refreshTimer.cancel();
    }
    this.refreshTimer = null;
    final Dialog errorDialog = this.errorDialog;
    if (errorDialog != null) {
      errorDialog.dismiss();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The null check stops repeated resumes from stacking timers. HomeDialogTask index 1 runs at
    // once and then every 300000 ms, which is five minutes, at a fixed rate.
    if (this.refreshTimer == null) {
      this.refreshTimer = new Timer(false);
      final HomeDialogTask task = new HomeDialogTask(this, 1);
      final Timer refreshTimer = this.refreshTimer;
      if (refreshTimer != null) {
        refreshTimer.scheduleAtFixedRate(task, 0L, 300000L);
      }
    }
  }
}
