/*
 * Builds and fills the rows of a staff time-sheet list. Each TimeSheetModel in displayItems
 * becomes one row showing: the name; the total hours, coloured against the rostered hours; notes;
 * the roster window; an avatar thumbnail; the check-in and check-out times; a select icon; and a
 * status note. The status note is leave, missing check-in, missing check-out or late, worked out
 * by comparing the sheet's times with its roster. The constructor also sets up a time-only picker,
 * and row labels are filled in only on tablets.
 */
package app.obtarex;

import app.ui.base.BaseAdapter2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.TimeSheetModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemStaffTimeSheetBinding;

import app.datetimepicker.DateTimePickerFragment;

import app.dispatch.StringFormatter;

import listeners.ItemClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.injection.ColorRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import me.AppUtils;

public final class StaffTimeSheetAdapter extends BaseAdapter2 {

    /**
     * Used at bind time for label strings, colours, the tablet check and thumbnail loading.
     */
    public final Context context;
    public final SimpleDateFormat timeFormat;
    /**
     * When true, onBindViewHolder hides the select icon on every row, whatever the pref or the
     * times say.
     */
    public final boolean isStaffIdEmpty;
    public final DateTimePickerFragment dateTimePicker;

    public StaffTimeSheetAdapter(
        final BaseActivity context,
        final String staffId,
        final ItemClickListener clickListener
    ) {
        super();

        jb1.h(clickListener, "itemClick");
        this.context = context;
        timeFormat = new SimpleDateFormat("HH:mm", Locale.US);
        isStaffIdEmpty = com.bumptech.glide.c_2.o(staffId);
        this.clickListener = clickListener;
        // The picker is set to show time but not date, with no AM/PM and no limit on past or
        // future.
        dateTimePicker = new DateTimePickerFragment(context);
        dateTimePicker.showDate = false;
        dateTimePicker.showAmPm = false;
        dateTimePicker.disableFuture = false;
        dateTimePicker.disablePast = false;
        dateTimePicker.showTime = true;
        dateTimePicker.disableYear = false;
        dateTimePicker.showTimeSelector = true;
        dateTimePicker.mode = 1;
        dateTimePicker.futureEnabled = true;
        dateTimePicker.backgroundColor = m3.d_2.a(context, ColorRes.white);
        dateTimePicker.accentColor = m3.d_2.a(context, ColorRes.colorPrimary);
    }

    @Override
    public final o_2 onCreateViewHolder(
        final android.view.ViewGroup recyclerView,
        final int viewType
    ) {
        jb1.h(recyclerView, "parent");

        // attachToRoot is false because the RecyclerView attaches each row itself.
        final View inflate = LayoutInflater.from(recyclerView.getContext())
            .inflate(LayoutRes.item_staff_time_sheet, recyclerView, false);
        // Holds the id of the view currently being looked up, reported if it is missing
        int viewId = IdRes.item_time_sheet_imv_avatar;
        // Each lookup runs only if the one before it found its view, so the chain stops at the
        // first view that is missing.
        final CircularImageView avatar = (CircularImageView) i6.r_2.c(viewId, inflate);

        if (avatar != null) {
            viewId = IdRes.item_time_sheet_imv_select_child;
            final ImageView selectChild = (ImageView) i6.r_2.c(viewId, inflate);

            if (selectChild != null) {
                viewId = IdRes.item_time_sheet_tv_in_out;
                final CustomClickTextView inOut = (CustomClickTextView) i6.r_2.c(viewId, inflate);

                if (inOut != null) {
                    viewId = IdRes.item_time_sheet_tv_name;
                    final CustomClickTextView name = (CustomClickTextView) i6.r_2.c(viewId, inflate);

                    if (name != null) {
                        viewId = IdRes.item_time_sheet_tv_note;
                        final CustomTextView note = (CustomTextView) i6.r_2.c(viewId, inflate);

                        if (note != null) {
                            viewId = IdRes.item_time_sheet_tv_notes;
                            final CustomClickTextView notes = (CustomClickTextView) i6.r_2.c(viewId, inflate);

                            if (notes != null) {
                                viewId = IdRes.item_time_sheet_tv_roster_for;
                                final CustomClickTextView rosterFor = (CustomClickTextView) i6.r_2.c(viewId, inflate);

                                if (rosterFor != null) {
                                    viewId = IdRes.item_time_sheet_tv_roster_hours;
                                    final CustomClickTextView rosterHours = (CustomClickTextView) i6.r_2.c(viewId, inflate);

                                    if (rosterHours != null) {
                                        viewId = IdRes.item_time_sheet_tv_total_hours;
                                        final CustomClickTextView totalHours = (CustomClickTextView) i6.r_2.c(viewId, inflate);

                                        if (totalHours != null) {
                                            // Reached only when all nine child views exist, and
                                            // the layout root must be a ConstraintLayout for this
                                            // cast to succeed.
                                            return new TimeSheetViewHolder(this, new ItemStaffTimeSheetBinding(
                                                (ConstraintLayout) inflate,
                                                avatar,
                                                selectChild,
                                                inOut,
                                                name,
                                                note,
                                                notes,
                                                rosterFor,
                                                rosterHours,
                                                totalHours
                                            ));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the missing id into its full "package:type/name" form for the
        // message.
        final String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onBindViewHolder(
        final RecyclerView.ViewHolder holder,
        final int position
    ) {
        // Parse calls below can throw the checked ParseException, and the catch passes any
        // throwable on unchanged instead of wrapping it.
        try {
            final TimeSheetViewHolder holder2 = (TimeSheetViewHolder)holder;
            final Object value = this.displayItems.get(position);
            jb1.g(value, "get(...)");
            final TimeSheetModel sheet = (TimeSheetModel)value;
            final Context context = this.context;
            String rosterForString;
            String totalHoursString;
            String inOutString;
            String rosterHoursString;
            // On phones all four labels are empty, so each line shows only its values, for example
            // "07h 30m" rather than a label followed by the value.
            if (AppUtils.isTablet(context)) {
                rosterForString = context.getString(StringRes.rostered_for);
                jb1.g(rosterForString, "getString(...)");
                rosterHoursString = context.getString(StringRes.rostered_hours);
                jb1.g(rosterHoursString, "getString(...)");
                inOutString = context.getString(StringRes.check_in_out);
                jb1.g(inOutString, "getString(...)");
                totalHoursString = context.getString(StringRes.total_hours);
                jb1.g(totalHoursString, "getString(...)");
            }
            else {
                rosterHoursString = "";
                // The chained assignment sets inOutString, rosterForString and totalHoursString to
                // the same empty string.
                totalHoursString = (rosterForString = (inOutString = rosterHoursString));
            }
            holder2.tvName.setText((CharSequence)sheet.staffName);
            final String fromInOut = sheet.fromInOut;
            final int length = fromInOut.length();
            final boolean equal = false;
            final String value2 = "-";
            int color;
            String totalText;
            // The total shows "-" when fromInOut is empty, sorts below "0" as a string, or equals
            // "0h 0m". For example "-1h" gives "-" because '-' (45) is less than '0' (48).
            if (length == 0 || fromInOut.compareTo("0") < 0 || jb1.a(fromInOut, "0h 0m")) {
                totalText = value2;
            }
            else {
                totalText = fromInOut;
            }
            // The format "%s%s" puts the total at the very end of the string, and the colour span
            // below relies on that position.
            final String string = StringFormatter.format(new Object[] { totalHoursString, totalText }, 2, "%s%s", "format(format, *args)");
            final SpannableString charSequence = new SpannableString((CharSequence)string);
            final String rosterHours = sheet.rosterHours;
            // With no roster there is nothing to compare against, so the total keeps the normal
            // colour.
            if (rosterHours.length() == 0) {
                color = ColorRes.item_list_content;
            }
            else {
                final Locale us = Locale.US;
                // The pattern reads values such as "07h 30m" as a time of day. An empty total
                // compares as "00h 00m", and text that does not fit the pattern throws
                // ParseException.
                final Date parse = new SimpleDateFormat("HH'h' mm'm'", us).parse(length == 0 ? "00h 00m" : fromInOut);
                final Date parse2 = new SimpleDateFormat("HH'h' mm'm'", us).parse(rosterHours);
                // A total at or above the roster keeps the normal colour. "08h 00m"
                // against "08h 00m" is not shown in red.
                if (parse.compareTo(parse2) >= 0) {
                    color = ColorRes.item_list_content;
                }
                else {
                    color = ColorRes.red;
                }
            }
            // The span covers only the trailing totalText characters, leaving the label alone. On
            // a phone with "07h 30m" it covers 0 to 7, and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
            charSequence.setSpan((Object)new ForegroundColorSpan(m3.d_2.a(context, color)), string.length() - totalText.length(), string.length(), 33);
            holder2.tvTotalHours.setText((CharSequence)charSequence);
            final CustomClickTextView tvNotes = holder2.tvNotes;
            final String notes = sheet.notes;
            tvNotes.setText((CharSequence)notes);
            int visibility;
            // Empty notes are hidden (8 is GONE, 0 is VISIBLE), so a recycled row never keeps
            // showing an old note.
            if (notes.length() == 0) {
                visibility = 8;
            }
            else {
                visibility = 0;
            }
            tvNotes.setVisibility(visibility);
            final TimeSheetModel sheet2 = sheet;
            final String rosterIn = sheet2.rosterIn;
            final String rosterOut = sheet2.rosterOut;
            // Builds the roster line as label, start, " - ", end, for example "09:00 - 17:00" on a
            // phone.
            final String format = StringFormatter.format(new Object[] { rosterForString, rosterIn, rosterOut }, 3, "%s%s - %s", "format(format, *args)");
            holder2.tvRosterFor.setText((CharSequence)format);
            final CircularImageView imvAvatar = holder2.imvAvatar;
            final Context context2 = context;
            AppUtils.loadThumbnail(context, imvAvatar, sheet.staffId, "staff", false);
            // An empty roster-hours value shows as "-", matching how an empty total is shown.
            final String format2 = StringFormatter.format(new Object[] { rosterHoursString, (rosterHours.length() == 0) ? value2 : rosterHours }, 2, "%s%s", "format(format, *args)");
            holder2.tvRosterHours.setText((CharSequence)format2);
            final TimeSheetModel sheet3 = sheet;
            final String checkInTime = sheet3.checkInTime;
            String substring;
            if (checkInTime.length() == 0) {
                substring = "";
            }
            else {
                // take(5) keeps the first five characters, so "08:45:00" becomes "08:45".
                substring = kotlin.text.StringsKt.take(checkInTime, 5);
            }
            final String checkOutTime = sheet3.checkOutTime;
            final int length2 = checkOutTime.length();
            // An empty time gives an empty side, so a missing check-out shows as "08:45 - ".
            final String format3 = StringFormatter.format(new Object[] { inOutString, substring, (length2 == 0) ? "" : kotlin.text.StringsKt.take(checkOutTime, 5) }, 3, "%s%s - %s", "format(format, *args)");
            final CustomClickTextView tvInOut = holder2.tvInOut;
            tvInOut.setText((CharSequence)format3);
            // Missing preferences or a missing key both end up as an empty string below.
            final SharedPreferences prefs = AppUtils.prefs;
            String string2;
            if (prefs != null) {
                string2 = prefs.getString("pref_staff_type", "");
            }
            else {
                string2 = null;
            }
            if (string2 == null) {
                string2 = "";
            }
            // equal is always false, so visibility2 is 0, which is VISIBLE.
            final int visibility2 = equal ? 1 : 0;
            int visibility3;
            // The icon shows only when isStaffIdEmpty is false, pref_staff_type passes the jb1.a
            // check against "admin", and the row lacks a check-in or a check-out. A row that has
            // both times hides it.
            if (!this.isStaffIdEmpty && jb1.a(string2, "admin")) {
                visibility3 = visibility2;
                if (checkInTime.length() != 0) {
                    visibility3 = visibility2;
                    if (checkOutTime.length() != 0) {
                        visibility3 = 8;
                    }
                }
            }
            else {
                visibility3 = 8;
            }
            holder2.imvSelectChild.setVisibility(visibility3);
            final CustomTextView tvNote = holder2.tvNote;
            tvNote.setSelected(true);
            // Hidden first because holders are reused, so a note from an earlier row must not
            // carry over.
            tvNote.setVisibility(8);
            final String leaveType = sheet.leaveType;
            // A leave type takes priority, and binding stops without any lateness checks.
            if (leaveType.length() > 0) {
                tvNote.setVisibility(0);
                tvNote.setText((CharSequence)leaveType);
                return;
            }
            // Without a rostered start there is no roster to measure check-ins against, so no note
            // is shown.
            if (rosterIn.length() == 0) {
                return;
            }
            int noteText;
            // The staff member was rostered but has no check-in time.
            if (checkInTime.length() == 0) {
                tvNote.setVisibility(0);
                noteText = StringRes.did_not_check_in;
            }
            else {
                final Locale us2 = Locale.US;
                final DateFormat dateFormat = new SimpleDateFormat("HH:mm", us2);
                if (checkOutTime.length() == 0) {
                    // With no check-out, the current time is compared with the report date joined
                    // to the roster end. reportDate must be in yyyy-MM-dd form, or parsing throws.
                    final Date time = new Date();
                    final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", us2);
                    final String format4 = String.format("%s %s", Arrays.copyOf(new Object[] { sheet.reportDate, rosterOut }, 2));
                    jb1.g(format4, "format(format, *args)");
                    // The note appears only once that rostered end has passed. The late check
                    // further down can still replace its text.
                    if (time.compareTo(simpleDateFormat.parse(format4)) > 0) {
                        tvNote.setVisibility(0);
                        tvNote.setText(StringRes.did_not_check_out);
                    }
                }
                else {
                    // parse(String) reads only the start of the text, so "16:30:00" is read as
                    // 16:30.
                    final Date parse3 = dateFormat.parse(checkOutTime);
                    Date date;
                    if (parse3 == null) {
                        date = new Date(0L);
                    }
                    else {
                        date = parse3;
                    }
                    // A check-out before the rostered end is shown in red
                    if (date.compareTo(dateFormat.parse(rosterOut)) < 0) {
                        // Colours the last five characters of the in/out line, which are the
                        // check-out "HH:mm". For example "08:45 - 16:30" turns "16:30" red when
                        // the roster end is 17:00.
                        final CharSequence text = tvInOut.getText();
                        final SpannableString spannableString = new SpannableString(text);
                        final int red = m3.d_2.a(context2, ColorRes.red);
                        final int length3 = tvInOut.getText().length();
                        spannableString.setSpan((Object)new ForegroundColorSpan(red), length3 - 5, tvInOut.getText().length(), 33);
                        tvInOut.setText((CharSequence)spannableString);
                    }
                }
                // Checking in exactly at the roster start is not late. Only a strictly later time,
                // such as 09:01 against 09:00, leads on to the late note.
                if (dateFormat.parse(checkInTime).compareTo(dateFormat.parse(rosterIn)) <= 0) {
                    return;
                }
                tvNote.setVisibility(0);
                // This runs after any missing-check-out note, so a late check-in replaces that
                // text on the shared note view.
                noteText = StringRes.late;
            }
            tvNote.setText(noteText);
        } catch (Throwable thrown) {
            // sneakyThrow never returns, and the throw here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is not checked and the original throwable goes up
        // the stack as it is.
        throw (T) thrown;
    }
}
