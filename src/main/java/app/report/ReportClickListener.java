/*
 * Dispatches clicks on the report screen's sytalio-time controls. One branch opens an options
 * popup anchored on the button. The other opens a 12-hour TimePickerDialog seeded from the current
 * text and reports the choice through SytalioTimeSetListener.
 */
package app.report;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;

import au.com.dortelio.R;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomImageButton;

import app.checklist.ActionMenuItemClickListener;

import com.google.android.gms.internal.ads.jb1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Click handler shared by the sytalio-time button and the sytalio-time text; type picks the action.
 */
public final class ReportClickListener implements View.OnClickListener
{
    public final int type;

    @NonNull
    public final ReportFragment fragment;

    public ReportClickListener(@NonNull ReportFragment fragment, int type)
    {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Type 0 is wired to imvSytalioTime and opens the options menu; any other value, wired to
        // the text as 1, opens the time picker.
        switch (this.type)
        {
            case 0:
                BaseActivity activity = fragment.getBaseActivity();
                CustomImageButton imvSytalioTime = fragment.imvSytalioTime;

                // The popup needs the button as its anchor, so an unset field ends in an exception
                // instead of a menu.
                if (imvSytalioTime == null)
                {
                    jb1.B("imvSytalioTime");
                    throw null;
                }

                PopupMenu popupMenu = new PopupMenu(activity, imvSytalioTime);
                popupMenu.setOnMenuItemClickListener(new ActionMenuItemClickListener(3, fragment));
                popupMenu.inflate(R.menu.sytalio_time_options);
                popupMenu.show();
                break;
            default:
                Calendar calendar = Calendar.getInstance();
                // The text is trimmed first, so a blank field skips parsing and the picker opens
                // at the current time.
                String sytalioTime = fragment.getTvSytalio().getText().toString().trim();

                if (sytalioTime.length() > 0)
                {
                    try
                    {
                        // Locale.US fixes the AM/PM marker regardless of the device locale. A
                        // successful parse of "02:30 PM" sets hour 14 and minute 30, and the date
                        // part then comes from the parse, not today.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
                        //noinspection ConstantConditions
                        calendar.setTime(simpleDateFormat.parse(sytalioTime));
                    }
                    catch (ParseException ignore)
                    {
                        // Unparsable text keeps the current time
                    }
                }

                // HOUR_OF_DAY is 0 to 23; the false argument below shows the picker in 12-hour
                // mode.
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);

                // The same calendar goes to the listener, which overwrites only its hour and
                // minute.
                TimePickerDialog picker = new TimePickerDialog(fragment.getBaseActivity(),
                        new SytalioTimeSetListener(calendar, fragment),
                        hour, minute, false);

                picker.setTitle("Select Time");
                picker.show();
        }
    }
}
