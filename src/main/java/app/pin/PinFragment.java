/*
 * Drives the PIN sign-in screen: it builds its view binding, wires the PIN field, the submit
 * button and three option rows to PinClickListener, and observes four view-model event streams
 * through ResultObserver. Typed PINs go to the public-mode view model together with the stored
 * session account. A Timer fires a DispatchTask every five minutes while the fragment is resumed;
 * onPause cancels it and onResume restarts it. Dialogs opened from the click handlers share the
 * dialog field so that a later check-in result can dismiss whichever one is open.
 */
package app.pin;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.TrackViewModel;
import au.com.dortelio.ui.publicmode.PublicModeHomeViewModel;
import au.com.dortelio.ui.publicmode.PublicModeViewModel;
import au.com.dortelio.ui.responsiveperson.ResponsivePersonFragment;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.jb1;

import json.JsonBuilder;

import adapter.ExtrasProducer;
import adapter.StoreProducer;
import adapter.ViewModelFactory;

import bindings.ViewBindings;

import livedata.Checks;

import app.injection.IdRes;
import app.injection.LayoutRes;

import app.ui.listing.SessionPrefs;

import app.tasks.DispatchTask;

import app.ui.actions.EditorActionListener;

import model.DbAccountModel;

import me.AppUtils;

import viewmodels.ViewModelLazyFactory;

import kotlin.Lazy;

import reflect.ReflectionFactory;

import java.util.Timer;

import databinding.FragmentPinBinding;
import databinding.ToolbarBinding;

public final class PinFragment extends HiltBaseFragment<FragmentPinBinding> {

  /** No state chosen yet (the click handlers start from it). */
  public static final int UNSET_STATE = 0;
  public static final int FRAGMENT_ID;
  /**
   * Resolved on first getValue, not at construction, so the view models are only created once the
   * fragment is attached.
   */
  public final ViewModelLazy homeViewModel;
  public final ViewModelLazy publicViewModel;
  public final ViewModelLazy trackViewModel;
  /**
   * Holds the dialog most recently opened by PinClickListener or ResultObserver; a newer dialog
   * overwrites it, and ResultObserver dismisses it on a logged check-in.
   */
  public AlertDialog dialog;
  /**
   * Non-null exactly while a schedule is active; startTimer uses it as the guard and onPause
   * clears it.
   */
  public Timer timer;

  public PinFragment() {
    // The owner lazies are not synchronized, so they rely on being read from a single thread.
    Lazy homeOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new e1_2(26, this));
    this.homeViewModel = ViewModelLazyFactory.create(this, ReflectionFactory.getKotlinClass(PublicModeHomeViewModel.class), new StoreProducer(homeOwner, 20), new ExtrasProducer(homeOwner, 20), new ViewModelFactory(this, homeOwner, 21));
    Lazy publicOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new e1_2(27, this));
    this.publicViewModel = ViewModelLazyFactory.create(this, ReflectionFactory.getKotlinClass(PublicModeViewModel.class), new StoreProducer(publicOwner, 21), new ExtrasProducer(publicOwner, 21), new ViewModelFactory(this, publicOwner, 19));
    Lazy trackOwner = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new e1_2(25, this));
    this.trackViewModel = ViewModelLazyFactory.create(this, ReflectionFactory.getKotlinClass(TrackViewModel.class), new StoreProducer(trackOwner, 19), new ExtrasProducer(trackOwner, 19), new ViewModelFactory(this, trackOwner, 20));
  }

  // Reloads the responsive person fragment, if it is shown.
  public final void refreshResponsiveFragment() {
    // Any exception, including a ClassCastException from a different fragment in the container, is
    // swallowed so that a refresh request never fails the caller.
    try {
      ResponsivePersonFragment fragment = (ResponsivePersonFragment) this.getChildFragmentManager().findFragmentById(IdRes.login_fm_responsive);
      if (fragment != null) {
        fragment.loadUvData();
      }
    } catch (Exception exception) {
      // a missing or unexpected fragment is ignored
    }
  }

  // Schedules the periodic refresh; runs every 5 minutes, first after 5 minutes or after 1 second.
  public final void startTimer(boolean delayed) {
    // Only one schedule exists at a time: setupListeners asks for a delayed start and onResume for
    // a quick one, and whichever runs first decides the first delay.
    if (this.timer != null) {
      return;
    }
    Handler handler = new Handler(Looper.getMainLooper());
    // A new Timer is made on each start because a cancelled Timer cannot be scheduled again.
    this.timer = new Timer(false);
    // The task runs on the Timer's own thread; the handler bound to the main looper is handed to
    // it as its route to the UI thread.
    DispatchTask dispatchTask = new DispatchTask(1, handler, this);
    // For example, delayed=true gives a first run after 300000 ms (5 minutes), while false gives
    // one after 1000 ms; each later run follows every 300000 ms.
    int delay = delayed ? 300000 : 1000;
    Timer scheduled = this.timer;
    jb1.e(scheduled);
    scheduled.scheduleAtFixedRate(dispatchTask, delay, 300000L);
  }

  public final void submitPin() {
    FragmentPinBinding pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    CustomEditText pinEdtCode = pinBinding.pinEdtCode;
    // Validation runs first and returns early on failure; the length check below then returns
    // silently, so a PIN such as "123" (length 3) is ignored with no message.
    if (!AppUtils.validateText(pinEdtCode, true)) {
      return;
    }
    pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    CharSequence charSequence = pinBinding.pinEdtCode.getText();
    jb1.e(charSequence);
    if (charSequence.length() < 4) {
      return;
    }
    // The account is built only when a user id is stored; with an empty id, null is passed and
    // validatePin receives no account.
    DbAccountModel account = SessionPrefs.getUserId().length() > 0
        ? new DbAccountModel(SessionPrefs.getUserId(), SessionPrefs.getFirstName(), SessionPrefs.getSurname(), SessionPrefs.getEmail(), SessionPrefs.getPassword()) : null;
    pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    String pin = String.valueOf(pinBinding.pinEdtCode.getText());
    ((PublicModeViewModel) this.publicViewModel.getValue()).validatePin(pin, account);
  }

  public final PublicModeHomeViewModel getHomeViewModel() {
    return (PublicModeHomeViewModel) this.homeViewModel.getValue();
  }

  @Override
  public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // Each lookup below sets id before it runs, so if a view is absent the exception names the
    // first missing one; for example, a missing pin_btn_submit leaves id on pin_btn_submit.
    View view = layoutInflater.inflate(LayoutRes.fragment_pin, viewGroup, false);
    int id = IdRes.fr_pin_ll_centre;
    LinearLayout frPinLlCentre = (LinearLayout) ViewBindings.findChildViewById(id, view);
    if (frPinLlCentre != null) {
      id = IdRes.fr_pin_ll_options;
      LinearLayout frPinLlOptions = (LinearLayout) ViewBindings.findChildViewById(id, view);
      if (frPinLlOptions != null) {
        id = IdRes.fr_pin_ll_room;
        LinearLayout frPinLlRoom = (LinearLayout) ViewBindings.findChildViewById(id, view);
        if (frPinLlRoom != null) {
          id = IdRes.fr_pin_ll_rp;
          LinearLayout frPinLlRp = (LinearLayout) ViewBindings.findChildViewById(id, view);
          if (frPinLlRp != null) {
            id = IdRes.fr_pin_rl_input;
            // The input row and the responsive fragment container are only checked for presence
            // and are not kept in the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(id, view) != null) {
              id = IdRes.layout_toolbar;
              View toolbar = ViewBindings.findChildViewById(id, view);
              if (toolbar != null) {
                // The result is discarded; the call only fails inflation if the toolbar layout is
                // incomplete.
                ToolbarBinding.bind(toolbar);
                id = IdRes.login_fm_responsive;
                if ((FragmentContainerView) ViewBindings.findChildViewById(id, view) != null) {
                  id = IdRes.login_imv_logo;
                  CustomImageButton loginImvLogo = (CustomImageButton) ViewBindings.findChildViewById(id, view);
                  if (loginImvLogo != null) {
                    id = IdRes.pin_btn_submit;
                    CustomClickTextView pinBtnSubmit = (CustomClickTextView) ViewBindings.findChildViewById(id, view);
                    if (pinBtnSubmit != null) {
                      id = IdRes.pin_edt_code;
                      CustomEditText pinEdtCode = (CustomEditText) ViewBindings.findChildViewById(id, view);
                      if (pinEdtCode != null) {
                        return new FragmentPinBinding((RelativeLayout) view, frPinLlCentre, frPinLlOptions, frPinLlRoom,
                            frPinLlRp, loginImvLogo, pinBtnSubmit, pinEdtCode);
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
    // Reached only when a lookup returned null; the thrown message carries the resource name of
    // that view.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void loadData() {
    // Observer indices pick ResultObserver branches: 0 handles PIN results, 1 success, 2 the list
    // dialog and 3 check-in results. PIN events are tied to the fragment's lifecycle, while the
    // other three stop with the view.
    Checks.asLiveData(((PublicModeViewModel) this.publicViewModel.getValue()).pinEventsView).observe(this, new ResultObserver(this, 0));
    Checks.asLiveData(this.getHomeViewModel().successEventsView).observe(this.getViewLifecycleOwner(), new ResultObserver(this, 1));
    Checks.asLiveData(this.getHomeViewModel().errorEventsView).observe(this.getViewLifecycleOwner(), new ResultObserver(this, 2));
    Checks.asLiveData(this.getHomeViewModel().loadingEventsView).observe(this.getViewLifecycleOwner(), new ResultObserver(this, 3));
  }

  @Override
  public final void setupToolbarButtons() {
    super.setupToolbarButtons();
    ((AppCompatImageButton) this.getToolbarBinding().endButton).setVisibility(4);
    ((AppCompatImageButton) this.getToolbarBinding().startButton).setVisibility(4);
  }

  @Override
  public final void setupListeners() {
    // Requests the delayed first run (five minutes); onResume's quick start then finds the timer
    // already set and does nothing.
    this.startTimer(true);
    if (AppUtils.isTablet(this.getBaseActivity())) {
      FragmentPinBinding pinBinding = (FragmentPinBinding) this.binding;
      jb1.e(pinBinding);
      pinBinding.loginImvLogo.setVisibility(0);
      pinBinding = (FragmentPinBinding) this.binding;
      jb1.e(pinBinding);
      BaseActivity baseActivity = this.getBaseActivity();
      AppUtils.loadFeatureLogo(pinBinding.loginImvLogo, baseActivity);
    }
    if (!AppUtils.isTablet(this.getBaseActivity())) {
      SharedPreferences prefs = AppUtils.prefs;
      // On phones the options row is hidden only when both preferences are true; a missing
      // preference store leaves it visible.
      if (prefs != null && prefs.getBoolean("PREF_CONFIG_FEATURE_PHONE_NO_CENTRE_CHECK_IN", false)) {
        SharedPreferences strictPrefs = AppUtils.prefs;
        if (strictPrefs != null && strictPrefs.getBoolean("PREF_CONFIG_STRICT_CENTRE_CHECKIN", false)) {
          FragmentPinBinding pinBinding = (FragmentPinBinding) this.binding;
          jb1.e(pinBinding);
          pinBinding.frPinLlOptions.setVisibility(8);
        }
      }
    }
    FragmentPinBinding pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    // The indices passed here select the PinClickListener branches: submit 0, responsive person
    // row 1, room row 2 and centre row 3.
    pinBinding.pinBtnSubmit.setOnClickListener(new PinClickListener(this, 0));
    pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    pinBinding.pinEdtCode.setOnEditorActionListener(new EditorActionListener(2, this));
    pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    pinBinding.frPinLlRp.setOnClickListener(new PinClickListener(this, 1));
    pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    pinBinding.frPinLlRoom.setOnClickListener(new PinClickListener(this, 2));
    pinBinding = (FragmentPinBinding) this.binding;
    jb1.e(pinBinding);
    pinBinding.frPinLlCentre.setOnClickListener(new PinClickListener(this, 3));
  }

  @Override
  public final void onPause() {
    super.onPause();
    Timer timer = this.timer;
    if (timer != null) {
      jb1.e(timer);
      // Clearing the field after cancelling lets the next onResume pass the guard in startTimer
      // and schedule again with a one-second delay.
      timer.cancel();
      this.timer = null;
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.startTimer(false);
  }

  static {
    FRAGMENT_ID = 0;
  }
}
