/*
 * Routes values for the roster screen into RosterActivity, with the type fixed at construction
 * deciding what the value is. Type 0 builds the filter popup from rooms, and 1 stores a full
 * roster result and sets up the pager. Type 2 shows a filtered roster and starts or hides total
 * hours, 3 shows a total, and 4 stores rooms. Type 5 and the remaining types report a request
 * outcome. onRoomsLoaded and showResultMessage switch on the same type again. Every path except
 * types 3 and 4 hands the value to the ErrorStateObserver superclass first.
 */
package app.roster;

import app.dispatch.StringFormatter;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.RoomModel;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.roster.RosterActivity;
import au.com.dortelio.ui.roster.RosterViewModel;

import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jb1;

import text.StringUtils;

import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;
import au.com.dortelio.R;

import app.ui.listing.ListingOptionAdapter;

import galneza.ListingOptionClickListener;

import me.AppUtils;

import databinding.ActivityRosterBinding;

import runtime.TaskRunnable;

import i6.r_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RosterUpdateObserver extends ErrorStateObserver
{
    /**
     * One value picks a consistent path through onGenericError, showResultMessage and
     * onRoomsLoaded.
     */
    public final int          type;
    public final RosterActivity activity;
    
    public RosterUpdateObserver(final RosterActivity activity, final int type) {
        super(activity);
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public final void onGenericError(final Object o) {
        final int type = this.type;
        final RosterActivity rosterActivity = this.activity;
        switch (type) {
            case 0: {
                // Types 0 and 4 both land in onRoomsLoaded. There, 0 builds the popup and 4 only
                // stores the list.
                this.onRoomsLoaded((List)o);
                return;
            }
            case 1: {
                final RosterResult rosterResult = (RosterResult)o;
                // The superclass sees the value even when it is null; only a non-null result then
                // updates the activity.
                super.onGenericError(rosterResult);
                if (rosterResult != null) {
                    rosterActivity.pendingDate = rosterResult.note;
                    // classItems keeps the full rosters, which RosterResultConsumer later filters
                    // to build my-shift calendar events.
                    rosterActivity.classItems = rosterResult.rosters;
                    rosterActivity.filterOptions = rosterResult.leaveStaffs;
                    rosterActivity.eventItems = rosterResult.acknowledgements;
                    rosterActivity.setupPager(rosterResult.rosters);
                    ((ActivityRosterBinding)rosterActivity.getBinding()).filterText.setText(StringRes.centre_roster);
                }
                return;
            }
            case 2: {
                final FilteredResult filteredResult = (FilteredResult)o;
                super.onGenericError(filteredResult);
                if (filteredResult != null) {
                    final int default_POSITION5 = RosterActivity.DEFAULT_POSITION;
                    final List rosters = filteredResult.rosters;
                    // The pager is rebuilt from the filtered groups before the flag is checked, so
                    // both paths show the new list.
                    rosterActivity.setupPager(rosters);
                    if (filteredResult.filterMyShift) {
                        final RosterViewModel rosterViewModel = rosterActivity.getRosterViewModel();
                        jb1.h(rosters, "rosters");
                        // A RosterDurationCalculator is created over the filtered rosters and the
                        // view model.
                        jb1.o(d_2.B(rosterViewModel), null, 0, new RosterDurationCalculator(rosters, rosterViewModel, null), 3);
                        // The follow-up task runs on the main looper 200 ms after this call, with
                        // the same rosters and activity.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(25, rosters, rosterActivity), 200L);
                    }
                    else {
                        ((ActivityRosterBinding)rosterActivity.getBinding()).totalHoursText.setVisibility(8);
                    }
                }
                return;
            }
            case 3: {
                final String s2 = (String)o;
                // A null value leaves the text and its visibility as they were. Otherwise the text
                // is set and made visible, since 0 is View.VISIBLE.
                if (s2 != null) {
                    final int default_POSITION4 = RosterActivity.DEFAULT_POSITION;
                    ((ActivityRosterBinding)rosterActivity.getBinding()).totalHoursText.setText(StringFormatter.format(new Object[] { s2 }, 1, "Total Hours: %s", "format(format, *args)"));
                    ((ActivityRosterBinding)rosterActivity.getBinding()).totalHoursText.setVisibility(0);
                }
                return;
            }
            case 4: {
                this.onRoomsLoaded((List)o);
                return;
            }
            case 5: {
                this.showResultMessage((Boolean)o);
                return;
            }
            default: {
                this.showResultMessage((Boolean)o);
                return;
            }
        }
    }
    
    public final void showResultMessage(final Boolean success) {
        final int type = this.type;
        final RosterActivity rosterActivity = this.activity;
        switch (type) {
            case 5: {
                super.onGenericError(success);
                // Only a true outcome reloads the roster and picks the success message. False and
                // null both pick the retry message, and either message goes into an OK dialog.
                int n;
                if (jb1.a(success, Boolean.TRUE)) {
                    final int default_POSITION = RosterActivity.DEFAULT_POSITION;
                    rosterActivity.loadRoster();
                    n = StringRes.verify_shifts_success_message;
                }
                else {
                    n = StringRes.error_try_again;
                }
                final String string = rosterActivity.getString(n);
                jb1.g(string, "getString(...)");
                AppUtils.showOkDialog(rosterActivity, string);
                return;
            }
            // Within this class only the default type reaches this branch, and it uses the
            // bid-shift success wording.
            default: {
                super.onGenericError(success);
                int n2;
                if (jb1.a(success, Boolean.TRUE)) {
                    final int default_POSITION2 = RosterActivity.DEFAULT_POSITION;
                    rosterActivity.loadRoster();
                    n2 = StringRes.bid_shift_success_message;
                }
                else {
                    n2 = StringRes.error_try_again;
                }
                final String string2 = rosterActivity.getString(n2);
                jb1.g(string2, "getString(...)");
                AppUtils.showOkDialog(rosterActivity, string2);
                return;
            }
        }
    }
    
    public final void onRoomsLoaded(final List rooms) {
        final int type = this.type;
        final RosterActivity rosterActivity = this.activity;
        switch (type) {
            // Builds the filter options in a fixed order: my shift, each room, not rostered on,
            // leave staffs. Example: a non-parent admin with rooms A and B gets five rows in that
            // order. A parent user with no rooms gets only leave staffs.
            case 0: {
                super.onGenericError(rooms);
                final int default_POSITION3 = RosterActivity.DEFAULT_POSITION;
                rosterActivity.getClass();
                final ArrayList list = new ArrayList();
                final SharedPreferences prefs = AppUtils.prefs;
                String string3;
                // Missing prefs or a missing value count as an empty user type, which leaves out
                // the my-shift option.
                if (prefs != null) {
                    string3 = prefs.getString("pref_user_type", "");
                }
                else {
                    string3 = null;
                }
                if (string3 == null) {
                    string3 = "";
                }
                if (string3.length() != 0 && !StringUtils.equals(string3, "parent", true)) {
                    final SettingModel settingModel = new SettingModel();
                    final String string4 = rosterActivity.getString(StringRes.my_shift);
                    final String string5 = rosterActivity.getString(StringRes.my_shift);
                    jb1.e(string5);
                    jb1.e(string4);
                    // Rooms supply their name and id in these two positions, while the fixed
                    // options pass the same localized title twice.
                    list.add(SettingModel.copy(settingModel, null, string5, string4, 0, 0, 262119));
                }
                final Collection collection = (Collection)rooms;
                // A null or empty room list adds no room rows, but the fixed options are still
                // added.
                if (collection != null && !collection.isEmpty()) {
                    for (final RoomModel roomModel : (List<RoomModel>)rooms) {
                        final SettingModel settingModel3 = new SettingModel();
                        final String id = roomModel.id;
                        list.add(SettingModel.copy(settingModel3, null, roomModel.roomName, id, 0, 0, 262119));
                    }
                }
                final SharedPreferences prefs2 = AppUtils.prefs;
                String string8;
                if (prefs2 != null) {
                    string8 = prefs2.getString("pref_staff_type", "");
                }
                else {
                    string8 = null;
                }
                if (string8 == null) {
                    string8 = "";
                }
                // Only an exact "admin" staff type adds the not-rostered-on option; missing prefs
                // count as empty.
                if (jb1.a(string8, "admin")) {
                    final SettingModel settingModel4 = new SettingModel();
                    final String string9 = rosterActivity.getString(StringRes.not_restered_on);
                    final String string10 = rosterActivity.getString(StringRes.not_restered_on);
                    jb1.e(string10);
                    jb1.e(string9);
                    list.add(SettingModel.copy(settingModel4, null, string10, string9, 0, 0, 262119));
                }
                final SettingModel settingModel5 = new SettingModel();
                final String string11 = rosterActivity.getString(StringRes.leave_staffs);
                final String string12 = rosterActivity.getString(StringRes.leave_staffs);
                jb1.e(string12);
                jb1.e(string11);
                // Leave staffs is added in every case, so the list always has at least one option.
                list.add(SettingModel.copy(settingModel5, null, string12, string11, 0, 0, 262119));
                final DisplayMetrics metrics = new DisplayMetrics();
                rosterActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                final int widthPixels = metrics.widthPixels;
                final ListPopupWindow filterPopup = new ListPopupWindow(rosterActivity, null, 0, R.style.Custom_Popup_Background);
                filterPopup.setAdapter(new ListingOptionAdapter(0, rosterActivity, list));
                filterPopup.setModal(true);
                // The layout is inflated without a parent only to test for the layout_tablet view,
                // and it is not attached anywhere.
                final View view = LayoutInflater.from(rosterActivity).inflate(LayoutRes.layout_tablet, null, false);
                // The layout_tablet id is only found in the tablet variant of the layout
                final View tabletView = r_2.c(IdRes.layout_tablet, view);
                final ConstraintLayout constraintLayout = (ConstraintLayout)view;
                double n3;
                if (tabletView != null) {
                    n3 = 0.35;
                }
                else {
                    n3 = 0.65;
                }
                // Example: a 1080 px wide screen gives 378 px when the tablet view is found and
                // 702 px otherwise. The cast drops any fraction.
                filterPopup.setWidth((int)(widthPixels * n3));
                filterPopup.setOnItemClickListener(new ListingOptionClickListener(2, filterPopup, rosterActivity));
                // The popup is stored only after it is fully configured. Until then, the filter
                // click in RosterNavigationClickListener does nothing.
                rosterActivity.filterPopup = filterPopup;
                return;
            }
            default: {
                // Type 4 only stores the list: no popup is built and the superclass is not called.
                rosterActivity.rooms = rooms;
                return;
            }
        }
    }
}
