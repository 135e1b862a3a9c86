package app.datetimepicker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;
import java.util.Date;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.datetimepicker.widget.SingleDateAndTimePicker;
import datetimepicker.DateTimeCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import listeners.ItemClickListener;

/**
 * The shared date-time picker: a dialog around a SingleDateAndTimePicker (a date alone: the platform's
 * date picker), set up by its callers (title, bounds, shown parts) and shown with show(). A date and time goes on
 * from the day to the platform's time picker (a time alone: that picker only). The picked date goes to dateTimeCallback and
 * to the date-selected listener when OK is tapped (DatePickerShowListener wires the wheel's buttons).
 */
public final class DateTimePickerFragment implements ItemClickListener {
    public final Activity activity;
    public String pickerTitle;
    public Date defaultDate;
    public Date minDate;
    public Date maxDate;
    public DateTimeCallback dateTimeCallback;
    public Function1<Date, Unit> onDateSelectedListener;
    public boolean showDate = true;
    public boolean showTime;
    public boolean showTimeSelector;
    public boolean showAmPm;
    public boolean disableFuture;
    public boolean futureEnabled = true;
    public boolean disablePast;
    public boolean disableYear;
    public int backgroundColor;
    public int accentColor;
    public int mode;
    private Date start;

    public DateTimePickerFragment(Activity activity) {
        this.activity = activity;
    }

    public void setShowDate(boolean show) { showDate = show; }
    public void setShowTime(boolean show) { showTime = show; }
    public void setShowTimeSelector(boolean show) { showTimeSelector = show; }
    public void setShowAmPm(boolean show) { showAmPm = show; }
    public void setDisableFuture(boolean disable) { disableFuture = disable; }
    public void setFutureEnabled(boolean enabled) { futureEnabled = enabled; }
    public void setDisablePast(boolean disable) { disablePast = disable; }
    public void setDisableYear(boolean disable) { disableYear = disable; }
    public void setBackgroundColor(int color) { backgroundColor = color; }
    public void setAccentColor(int color) { accentColor = color; }
    public void setTitle(String title) { pickerTitle = title; }
    public void setMode(int mode) { this.mode = mode; }
    public void setSelectedDate(Date date) { defaultDate = date; }
    public void setMinDate(Date date) { minDate = date; }
    public void setMaxDate(Date date) { maxDate = date; }
    public void setOnDateSelectedListener(Function1<Date, Unit> listener) { onDateSelectedListener = listener; }

    /** Shows the picker on the current (or default) date; the future is cut off when asked. */
    public void show() {
        start = defaultDate != null ? defaultDate : new Date();
        if (cutsFuture() && start.after(new Date())) {
            start = new Date();
        }
        if (disablePast && start.before(new Date())) {
            start = new Date();
        }
        if (maxDate != null && start.after(maxDate)) {
            start = maxDate;
        }
        if (minDate != null && start.before(minDate)) {
            start = minDate;
        }
        if (!showTime) {
            showDateAlone(start);
            return;
        }
        if (!showDate) {
            pickTime(start);
            return;
        }
        SingleDateAndTimePicker picker = new SingleDateAndTimePicker(activity);
        picker.setDate(start);
        if (backgroundColor != 0) {
            picker.setBackgroundColor(backgroundColor);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(pickerTitle)
                .setView(picker)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(new DatePickerShowListener(picker, this, dialog));
        dialog.show();
    }

    /**
     * A date alone: the platform's date picker, whose year list and month arrows reach a day years back in a few
     * moves; it keeps the bounds, and the future is cut off when asked.
     */
    private void showDateAlone(Date start) {
        Calendar day = Calendar.getInstance();
        day.setTime(start);
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            day.set(year, month, dayOfMonth);
            onDateSelected(day.getTime());
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Date first = earliest(new Date());
        Date last = latest(new Date());
        if (first != null) {
            dialog.getDatePicker().setMinDate(first.getTime());
        }
        if (last != null) {
            dialog.getDatePicker().setMaxDate(last.getTime());
        }
        dialog.show();
    }

    /** The future is cut off when asked, unless the caller gives an earliest day (a due date, an expiry): then it stays open. */
    private boolean cutsFuture() {
        return (disableFuture || !futureEnabled) && minDate == null;
    }

    /** The earliest allowed moment: the caller's earliest day, or now when the past is disabled. */
    private Date earliest(Date now) {
        return disablePast && (minDate == null || minDate.before(now)) ? now : minDate;
    }

    /** The latest allowed moment: now when the future is cut off, else the caller's latest day. */
    private Date latest(Date now) {
        return cutsFuture() && (maxDate == null || maxDate.after(now)) ? now : maxDate;
    }

    /** Keeps a picked date and time within the bounds. */
    private Date bounded(Date date) {
        Date now = new Date();
        Date first = earliest(now);
        Date last = latest(now);
        if (last != null && date.after(last)) {
            return last;
        }
        if (first != null && date.before(first)) {
            return first;
        }
        return date;
    }

    /** OK on the dialog (ClickDispatcher kind 16): the picker's day goes on to the time picker. */
    @Override
    public void onItemClick(int position, View view, Object item) {
        pickTime(((SingleDateAndTimePicker) item).getDate());
    }

    /** The hour and minute of the day, on the platform's time picker in the caller's 12- or 24-hour form, from the start's time. */
    private void pickTime(Date day) {
        Calendar time = Calendar.getInstance();
        time.setTime(start);
        Calendar picked = Calendar.getInstance();
        picked.setTime(day);
        TimePickerDialog dialog = new TimePickerDialog(activity, (view, hour, minute) -> {
            picked.set(Calendar.HOUR_OF_DAY, hour);
            picked.set(Calendar.MINUTE, minute);
            picked.set(Calendar.SECOND, 0);
            picked.set(Calendar.MILLISECOND, 0);
            onDateSelected(bounded(picked.getTime()));
        }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), !showAmPm);
        dialog.setTitle(pickerTitle);
        dialog.show();
    }

    private void onDateSelected(Date date) {
        if (dateTimeCallback != null) {
            dateTimeCallback.onDateSelected(date);
        }
        if (onDateSelectedListener != null) {
            onDateSelectedListener.invoke(date);
        }
    }
}
