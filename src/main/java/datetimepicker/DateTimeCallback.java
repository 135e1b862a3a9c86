package datetimepicker;

import java.util.Date;

/** Told the date (and time) picked in the shared date-time picker. */
public interface DateTimeCallback {
    void onDateSelected(Date date);
}
