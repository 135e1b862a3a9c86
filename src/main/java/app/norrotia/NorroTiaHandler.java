/*
 * Observes several results for the booking screen, with type choosing how each delivered value is
 * handled. Type 0 takes a waitlist response string and shows a toast or a message. Type 1 handles
 * a cancel result. Type 2 handles a booking result. Types 3 and 4, and every other type, route
 * through updateList, which switches on type again. Type 3 fills the child spinner. Type 4 builds
 * a Monday-to-Sunday week of day models and merges loaded availability into it. Other types hand
 * the loaded days over unchanged. Every branch passes the value to the superclass handler, after
 * the screen update for types 4 and above and before it for the rest.
 */
package app.norrotia;

import android.text.TextUtils;
import android.widget.Spinner;

import app.databinding.NorroTiaBinding;
import app.datetimepicker.DateFormatUtils;
import app.injection.LayoutRes;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;
import me.AppUtils;

import au.com.dortelio.domain.model.NorroTiaModel;
import au.com.dortelio.domain.model.GarnoToModel;
import au.com.dortelio.domain.model.DayAvailabilityModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.android.gms.internal.ads.jb1;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class NorroTiaHandler extends ErrorStateObserver {

    // Selects which booking result this observer handles.
    public final int type;

    /**
     * The screen that every branch updates.
     */
    public final NorroTiaActivity activity;

    public NorroTiaHandler(NorroTiaActivity norroTiaActivity, int i) {
        super(norroTiaActivity);

        type = i;

        activity = norroTiaActivity;
    }

    @Override
    public final void onGenericError(Object o) {
        switch (type) {
            case 0:
                String str = (String) o;
                super.onGenericError(str);
                String string;

                // Only "added_to_waitlist" leads to the toast. "can_not_added_to_waitlist" picks
                // the already-waitlisted text. Every other value, null included, shows the generic
                // waitlist failure.
                if (jb1.a(str, "added_to_waitlist")) {
                    activity.showToast(StringRes.you_will_be_notice_if_spot_made_avai);

                    return;
                } else {
                    NorroTiaActivity norroTiaActivity = activity;

                    string = norroTiaActivity.getString(jb1.a(str,
                                    "can_not_added_to_waitlist") ?
                            StringRes.child_already_waitlisted :
                            StringRes.can_not_add_to_waitlist);

                    jb1.g(string, "getString(...)");

                    activity.showMessage(string);

                    return;
                }
            case 1:
                CancelBookingResult cancelBookingResult = (CancelBookingResult) o;

                super.onGenericError(cancelBookingResult);

                // A null result counts as a failure and gets the OK error dialog. On success the
                // selection is reset and the days are reloaded before the message is shown.
                if (cancelBookingResult != null &&
                        cancelBookingResult.success) {
                    NorroTiaActivity norroTiaActivity2 = activity;

                    int i = NorroTiaActivity.defaultIndex;
                    norroTiaActivity2.resetSelection(true);

                    activity.loadDayAvailability();

                    String string2 = activity.getString(StringRes.cancel_casual_success);

                    jb1.g(string2, "getString(...)");

                    Object[] objArr = new Object[1];

                    objArr[0] = cancelBookingResult.attendanceDate;
                    // The success text is formatted with the single argument attendanceDate.
                    String str2 = String.format(string2, Arrays.copyOf(objArr, 1));

                    jb1.g(str2, "format(format, *args)");

                    activity.showMessage(str2);

                    return;
                } else {
                    NorroTiaActivity norroTiaActivity3 = activity;

                    String string3 = norroTiaActivity3.getString(StringRes.cancel_casual_error);

                    jb1.g(string3, "getString(...)");

                    AppUtils.showOkDialog(norroTiaActivity3, string3);

                    return;
                }

            case 2:
                NorroTiaResult norroTiaResult = (NorroTiaResult) o;
                super.onGenericError(norroTiaResult);
                NorroTiaActivity norroTiaActivity4 = activity;
                int i2 = NorroTiaActivity.defaultIndex;
                // The selection is reset and the days reloaded for every booking outcome, before
                // the message is chosen.
                norroTiaActivity4.resetSelection(true);
                norroTiaActivity4.loadDayAvailability();
                String str3;

                // A non-empty server message is shown as it is. Only an empty or missing message
                // falls back to a text chosen by the result code.
                if (!TextUtils.isEmpty(norroTiaResult != null ? norroTiaResult.message : null)) {
                    str3 = "";

                    if (norroTiaResult != null && (str3 = norroTiaResult.message) == null) {
                        str3 = "";
                    }
                } else {
                    int i3;
                    String result = norroTiaResult != null ? norroTiaResult.result : null;

                    // A null code and any unknown code both map to booking_error. "no_vacancy" and
                    // "not_enough_capacity" share the no_vacancy text.
                    if (result == null) {
                        i3 = StringRes.booking_error;
                    } else {
                        switch (result) {
                            case "already_attending":
                                i3 = StringRes.already_attending;

                                break;
                            case "insufficient_points":
                                i3 = StringRes.casual_booking_insufficient_points;

                                break;
                            case "no_vacancy":
                                i3 = StringRes.no_vacancy;

                                break;
                            case "booked":
                                i3 = StringRes.casual_booked;

                                break;
                            case "cutofftime_exceeded":
                                i3 = StringRes.casual_booking_cutofftime_exceedeed;

                                break;
                            case "not_enough_capacity":
                                i3 = StringRes.no_vacancy;

                                break;
                            default:
                                i3 = StringRes.booking_error;

                                break;
                        }
                    }

                    str3 = activity.getString(i3);
                    jb1.g(str3, "getString(...)");
                }

                // Every booking outcome ends in the same OK dialog, whether the text came from the
                // server or from a resource.
                AppUtils.showOkDialog(norroTiaActivity4, str3);

                return;
            case 3:
                // The value must be a List for types 3 and above, because updateList receives it
                // cast.
                updateList((List) o);

                return;
            case 4:
                updateList((List) o);

                return;
            default:
                updateList((List) o);

        }
    }

    /**
     * Switches on type again. A call made with type 0, 1 or 2 would take the default branch.
     */
    public final void updateList(List list) {
        switch (type) {
            case 3:
                super.onGenericError(list);

                // With no children to choose from, the screen is closed.
                if (list == null || list.isEmpty()) {
                    activity.finish();
                } else {
                    NorroTiaActivity norroTiaActivity = activity;

                    // The list is stored on the activity before the adapter is built, because the
                    // spinner and the room setup both read it back from there.
                    norroTiaActivity.child = list;
                    int i = LayoutRes.item_spn_daily;
                    List child = activity.child;

                    if (child == null) {
                        jb1.B("child");

                        throw null;
                    }

                    ((Spinner) ((NorroTiaBinding) activity.getBinding()).childSpinnerLayout.spinner).setAdapter(new ChildSpinnerAdapter(i, norroTiaActivity, child));

                    List array = activity.child;
                    if (array != null) {
                        // Index 0 exists here because the empty case returned earlier, so the
                        // first child's rooms are set up.
                        norroTiaActivity.setupRoomSpinner((UserModel) array.get(0));
                    } else {
                        jb1.B("child");

                        throw null;
                    }
                }
                return;
            case 4:
                // Both booking lists are cleared before the week is rebuilt.
                activity.excursionBookings = null;
                activity.formBookings = null;

                ArrayList arrayList = new ArrayList();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                DateFormatUtils.clearTime(calendar);
                // The calendar is set to today before clearTime runs, and the result is kept as
                // the cutoff for past days.
                Date time = calendar.getTime();
                ArrayList list2 = activity.weeks;
                if (list2 == null) {
                    jb1.B("weeks");
                    throw null;
                }
                // The week's anchor date comes from the weeks entry at the pager's current page.
                Date date = ((GarnoToModel) list2.get(((NorroTiaBinding) activity.getBinding()).weekPager.getCurrentItem())).date;
                jb1.e(date);
                calendar.setTime(date);
                // Start the week on Monday.
                calendar.set(7, 2);
                // Builds seven placeholder days, one per weekday starting Monday. Each gets its
                // date formatted as yyyy-MM-dd and its short day name, such as "Mon", both with
                // Locale.US, so neither depends on the device locale.
                for (int i3 = 0; i3 < 7; i3++) {
                    NorroTiaModel norroTiaModel = new NorroTiaModel();
                    Locale locale = Locale.US;
                    String format = new SimpleDateFormat("yyyy-MM-dd", locale).format(calendar.getTime());
                    jb1.g(format, "format(...)");
                    NorroTiaModel copy = NorroTiaModel.copy$default(norroTiaModel, null, format, null, 2039);
                    DayAvailabilityModel dayAvailabilityModel = new DayAvailabilityModel();
                    String format2 = new SimpleDateFormat("EEE", locale).format(calendar.getTime());

                    jb1.g(format2, "format(...)");
                    DayAvailabilityModel copyWith = DayAvailabilityModel.copyWith(dayAvailabilityModel, format2, 0L, 0, 0.0F, false, copy, null, 6133);
                    arrayList.add(copyWith);

                    // Days on or before the cutoff are marked isPassDay and get no loaded data.
                    // For example, if the cutoff falls on Wednesday, Monday to Wednesday are past
                    // days and only Thursday to Sunday are merged.
                    if (calendar.getTime().getTime() <= time.getTime()) {
                        copyWith.isPassDay = true;
                    } else if (list != null) {
                        // Take over the loaded availability of the same date.
                        for (Object item : list) {
                            DayAvailabilityModel dayAvailabilityModel2 = (DayAvailabilityModel) item;
                            NorroTiaModel bookingModel = dayAvailabilityModel2.norroTia;
                            jb1.e(bookingModel);
                            NorroTiaModel norroTia = copyWith.norroTia;
                            // The first loaded entry whose attendanceDate matches supplies
                            // vacancy, fee, booked child ids and its model. A day with no match
                            // keeps its placeholder values.
                            if (jb1.a(bookingModel.attendanceDate, norroTia != null ? norroTia.attendanceDate : null)) {
                                copyWith.vacancy = dayAvailabilityModel2.vacancy;
                                copyWith.fee = dayAvailabilityModel2.fee;
                                List bookedChildIds = dayAvailabilityModel2.bookedChildIds;
                                jb1.h(bookedChildIds, "<set-?>");
                                copyWith.bookedChildIds = bookedChildIds;
                                copyWith.norroTia = dayAvailabilityModel2.norroTia;
                                break;
                            }
                        }
                    }
                    // Field 5 is Calendar.DAY_OF_MONTH, so each pass moves forward one day.
                    calendar.add(5, 1);
                }
                // The activity always gets exactly seven days, even when the loaded list is null.
                NorroTiaActivity.onDaysLoaded(activity, arrayList);
                super.onGenericError(list);
                return;
            default:
                activity.excursionBookings = null;
                activity.formBookings = null;
                // A null list skips onDaysLoaded, but the superclass is still notified.
                if (list != null) {
                    NorroTiaActivity.onDaysLoaded(activity, list);
                }
                super.onGenericError(list);
        }
    }
}
