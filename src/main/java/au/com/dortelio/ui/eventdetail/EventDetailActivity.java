/*
 * Shows the details of one event, whose id arrives in the "intent_event_details" extra, and lets
 * the user reply to it and add it to the device calendar. onSetupScreen either asks
 * EventDetailViewModel to load that id or, when the extra is missing or empty, closes this screen
 * and opens the main screen. initViews observes the view model's state and events streams and the
 * calendar view model's addEventResult. The event field must be filled before showConnectionError
 * or showRsvpDialog run; both throw while it is still null, and setupToolbar leaves the toolbar
 * alone until then. showConnectionError requests calendar permissions before adding the event, and
 * showRsvpDialog either sends a reply straight away or first asks for the number of people.
 */
package au.com.dortelio.ui.eventdetail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelLazy;

import au.com.dortelio.domain.model.CalendarModel;
import au.com.dortelio.ui.calendar.CalendarViewModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.ScalingImageView;

import androidx.viewbinding.ViewBinding;

import board.PermissionResultCallback;

import app.ui.callbacks.DispatchLambda;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.measurement.j3_2;
import com.nex3z.flowlayout.FlowLayout;

import compat.ColorConstants;
import compat.ColorResolver;

import consumers.ConsumerLambda;

import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;

import app.dailyreport.Navigator;

import databinding.DialogBinding;
import databinding.EventDetailBinding;
import databinding.ToolbarBinding;

import app.eventdetail.EventDetailClickListener;
import app.eventdetail.EventDetailObserver;

import me.AppHelpers;

import livedata.Checks;

import reflect.ReflectionFactory;

import au.com.dortelio.R;
import app.injection.ColorRes;
import app.injection.DrawableRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import callbacks.ActivityExtrasProducer;
import callbacks.ActivityProducer;

import views.ViewLookup;

import java.util.ArrayList;
import java.util.Arrays;

public final class EventDetailActivity extends Hilt_EventDetailActivity<EventDetailBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Created on the first getValue call; the producers after the class are, in ViewModelLazy's
     * order, the store, factory and extras sources, all built from this activity.
     */
    public final ViewModelLazy eventViewModel;
    public final ViewModelLazy calendarViewModel;
    /**
     * Stays null until assigned from outside this class; the methods below that read it throw
     * rather than continue with no event.
     */
    public CalendarModel event;
    /**
     * Registered from the constructor because registerForActivityResult must be called before the
     * activity is started; results go to a PermissionResultCallback holding this activity.
     */
    public final ActivityResultLauncher permissionLauncher;

    public EventDetailActivity() {
        ActivityProducer eventFactoryProducer = new ActivityProducer(this, 8);
        this.eventViewModel = new ViewModelLazy(ReflectionFactory.createKotlinClass(EventDetailViewModel.class), new ActivityProducer(this, 9), eventFactoryProducer, new ActivityExtrasProducer(this, 4));
        ActivityProducer calendarFactoryProducer = new ActivityProducer(this, 10);
        this.calendarViewModel = new ViewModelLazy(ReflectionFactory.createKotlinClass(CalendarViewModel.class), new ActivityProducer(this, 11), calendarFactoryProducer, new ActivityExtrasProducer(this, 5));
        RequestMultiplePermissions requestMultiplePermissions = new RequestMultiplePermissions();
        this.permissionLauncher = registerForActivityResult(requestMultiplePermissions, new PermissionResultCallback(10, this));
    }

    /**
     * The first call creates the view model, so calls made before the activity is attached to its
     * store would fail.
     */
    public final EventDetailViewModel getViewModel() {
        return (EventDetailViewModel) eventViewModel.getValue();
    }

    @Override
    public final void initData() {
        ((EventDetailBinding) getBinding()).eventDetailBtnGoing.setOnClickListener(new EventDetailClickListener(this, 0));
        ((EventDetailBinding) getBinding()).eventDetailBtnMaybe.setOnClickListener(new EventDetailClickListener(this, 1));
        ((EventDetailBinding) getBinding()).eventDetailBtnQuasaDex.setOnClickListener(new EventDetailClickListener(this, 2));
    }

    @Override
    public final void initViews() {
        // Observing with this activity as lifecycle owner stops updates once it is destroyed.
        Checks.toLiveData(getViewModel().state).observe(this, new EventDetailObserver(this, 0));
        Checks.toLiveData(getViewModel().events).observe(this, new EventDetailObserver(this, 1));
        // Results of addToCalendar calls from showConnectionError come back through this stream.
        Checks.toLiveData(((CalendarViewModel) calendarViewModel.getValue()).addEventResult)
            .observe(this, new ConsumerLambda(8, new DispatchLambda(25, this)));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // The extra is the event id that the view model passes to the event request.
        String stringExtra = getIntent().getStringExtra("intent_event_details");
        // With no id there is nothing to load, so the screen closes and the main screen opens
        // instead.
        if (stringExtra == null || stringExtra.length() == 0) {
            finish();
            Navigator navigator = AppHelpers.navigator;
            Navigator.openMainDefault(this, true, 2, null, 24);
        } else {
            getViewModel().loadEvent(stringExtra);
        }
    }

    @Override
    public final void setupToolbar() {
        // The base toolbar is set up first; title and icons are only replaced once an event is
        // present.
        super.setupToolbar();
        if (event != null) {
            CustomTextView customTextView = (CustomTextView) getToolbarBinding().toolbarTitle;
            CalendarModel calendarModel = event;
            if (calendarModel == null) {
                jb1.B("event");
                throw null;
            }
            customTextView.setText(calendarModel.title);
            ((AppCompatImageButton) getToolbarBinding().toolbarRightButton).setImageResource(DrawableRes.ic_event_add);
            ((AppCompatImageButton) getToolbarBinding().toolbarBackButton).setImageResource(DrawableRes.ic_action_back);
        }
    }

    @Override
    public final void showConnectionError() {
        // Both calendar permissions are needed to add the event.
        String[] strArr = {"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"};
        String[] permissions = Arrays.copyOf(strArr, 2);
        jb1.h(permissions, "permissions");
        // Ask for the calendar permissions as soon as one of them is not granted
        for (String permission : permissions) {
            jb1.e(permission);
            // A nonzero result counts as not granted; one missing permission is enough to request
            // both again.
            if (ColorConstants.checkPermission(this, permission) != 0) {
                permissionLauncher.launch(strArr);
                // The event is not added in this call; the launcher result goes to the callback
                // registered in the constructor.
                return;
            }
        }
        CalendarModel[] calendarModelArr = new CalendarModel[1];
        CalendarModel calendarModel = event;
        if (calendarModel == null) {
            jb1.B("event");
            throw null;
        }
        calendarModelArr[0] = calendarModel;
        // The calendar view model takes a list, so the single event is wrapped in a one-element
        // list.
        ArrayList events = in0.b(calendarModelArr);
        ((CalendarViewModel) calendarViewModel.getValue()).addToCalendar(-1, events);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The screen name is set here, before the view hierarchy exists.
        this.screenName = "Events";
        // Inflated without a parent; the root becomes the binding's root below.
        View inflate = getLayoutInflater().inflate(LayoutRes.activity_event_details, null, false);
        // id is updated before every lookup, so if any required view is absent, the exception at
        // the end names the first one missing.
        int id = IdRes.event_detail_btn_going;
        CustomClickTextView customClickTextView = (CustomClickTextView) ViewLookup.findChildViewById(id, inflate);
        if (customClickTextView != null) {
            id = IdRes.event_detail_btn_maybe;
            CustomClickTextView customClickTextView2 = (CustomClickTextView) ViewLookup.findChildViewById(id, inflate);
            if (customClickTextView2 != null) {
                id = IdRes.event_detail_btn_not_attending;
                CustomClickTextView customClickTextView3 = (CustomClickTextView) ViewLookup.findChildViewById(id, inflate);
                if (customClickTextView3 != null) {
                    id = IdRes.event_detail_imv;
                    ScalingImageView scalingImageView = (ScalingImageView) ViewLookup.findChildViewById(id, inflate);
                    if (scalingImageView != null) {
                        id = IdRes.event_detail_rvsp_counter;
                        CustomClickTextView customClickTextView4 = (CustomClickTextView) ViewLookup.findChildViewById(id, inflate);
                        if (customClickTextView4 != null) {
                            id = IdRes.event_detail_tv_description;
                            CustomTextView customTextView = (CustomTextView) ViewLookup.findChildViewById(id, inflate);
                            if (customTextView != null) {
                                id = IdRes.event_detail_tv_end_date;
                                CustomTextView customTextView2 = (CustomTextView) ViewLookup.findChildViewById(id, inflate);
                                if (customTextView2 != null) {
                                    id = IdRes.event_detail_tv_start_date;
                                    CustomTextView customTextView3 = (CustomTextView) ViewLookup.findChildViewById(id, inflate);
                                    if (customTextView3 != null) {
                                        id = IdRes.event_detail_tv_title;
                                        CustomTextView customTextView4 = (CustomTextView) ViewLookup.findChildViewById(id, inflate);
                                        if (customTextView4 != null) {
                                            id = IdRes.event_detail_v_rooms;
                                            FlowLayout flowLayout = (FlowLayout) ViewLookup.findChildViewById(id, inflate);
                                            if (flowLayout != null) {
                                                id = IdRes.fragment_banner_ads;
                                                // The banner ads container must exist, but the
                                                // binding does not keep it.
                                                if (((FragmentContainerView) ViewLookup.findChildViewById(id, inflate)) != null) {
                                                    id = IdRes.layout_toolbar;
                                                    View toolbar = ViewLookup.findChildViewById(id, inflate);
                                                    if (toolbar != null) {
                                                        // The toolbar binding returned here is not kept; the
                                                        // call only has to succeed for the toolbar view.
                                                        ToolbarBinding.bind(toolbar);
                                                        id = IdRes.ll_event_detail_rsvp;
                                                        LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(id, inflate);
                                                        if (linearLayout != null) {
                                                            // The layout's root must be a LinearLayout, since it
                                                            // is cast here.
                                                            return new EventDetailBinding((LinearLayout) inflate, customClickTextView, customClickTextView2, customClickTextView3, scalingImageView, customClickTextView4, customTextView, customTextView2, customTextView3, customTextView4, flowLayout, linearLayout);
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
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * The tapped button's own label is sent as the RSVP value, the literal "Going", "Maybe" or
     * "Not Attending" in every language (EventDetailObserver counts and selects by them); the first
     * two ask for the number of people.
     */
    public final void showRsvpDialog(TextView textView) {
        // The label text decides both the branch taken and the value sent.
        String text = textView.getText().toString();
        // Any label other than "Maybe" and "Going" skips the dialog and is sent at once with a
        // count of 0.
        if (!jb1.a(text, "Maybe")) {
            if (!jb1.a(text, "Going")) {
                // Called before the reply is sent.
                showNetworkError();
                EventDetailViewModel viewModel = getViewModel();
                CalendarModel calendarModel = event;
                if (calendarModel != null) {
                    // No dialog was shown, so the people count is fixed at 0.
                    viewModel.updateRsvp(text, 0, calendarModel.id);
                    return;
                } else {
                    jb1.B("event");
                    throw null;
                }
            }
        }
        // "Going" and "Maybe" ask for the number of people first
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Same pattern as inflateBinding: id tracks the current lookup so the failure message
        // names the missing view.
        View inflate = getLayoutInflater().inflate(LayoutRes.dialog_rsvp_people, null, false);
        int id = IdRes.dialog_rsvp_btn_ok;
        CustomClickTextView customClickTextView = (CustomClickTextView) ViewLookup.findChildViewById(id, inflate);
        if (customClickTextView != null) {
            id = IdRes.dialog_rsvp_note_lb_title;
            CustomTextView customTextView = (CustomTextView) ViewLookup.findChildViewById(id, inflate);
            if (customTextView != null) {
                id = IdRes.dialog_rsvp_spn_people;
                Spinner spinner = (Spinner) ViewLookup.findChildViewById(id, inflate);
                if (spinner != null) {
                    DialogBinding dialogBinding = new DialogBinding((ConstraintLayout) inflate, customClickTextView, customTextView, spinner, 3);
                    // The dialog can be dismissed without sending any reply.
                    builder.setCancelable(true);
                    builder.setView(dialogBinding.getRoot());
                    // The spinner's choices come from the noOfBottles string array, each shown
                    // with the item_spn_immunisation layout.
                    spinner.setAdapter(new ArrayAdapter(this, LayoutRes.item_spn_immunisation, getResources().getStringArray(R.array.noOfBottles)));
                    Drawable background = spinner.getBackground();
                    jb1.g(background, "getBackground(...)");
                    j3_2.z(background, ColorResolver.resolveColor(this, ColorRes.colorPrimary));
                    Dialog create = builder.create();
                    // The OK listener gets the dialog, this activity, the label and the binding.
                    customClickTextView.setOnClickListener(new androidx.media3.ui.w_2(create, this, text, dialogBinding, 1));
                    create.show();
                    return;
                }
            }
        }
        // Reached only when a required dialog view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
