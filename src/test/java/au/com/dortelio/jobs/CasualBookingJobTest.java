package au.com.dortelio.jobs;

import static au.com.dortelio.ProgramRun.idle;
import static au.com.dortelio.ProgramRun.idleUntil;
import static au.com.dortelio.ProgramRun.layout;
import static au.com.dortelio.ProgramRun.nextStarted;
import static au.com.dortelio.ProgramRun.open;
import static au.com.dortelio.ProgramRun.startMain;
import static au.com.dortelio.ProgramRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.RestServer;

/** The casual booking job (NorroTiaActivity, its week pages), reached from the parent's home menu. */
@RunWith(RobolectricTestRunner.class)
public class CasualBookingJobTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    @Test
    public void aDayOfTheWeekIsBookedForTheChild() throws Exception {
        MainActivity main = startMain(rest.url(), "parent");
        main.findViewById(R.id.main_bottom_btn_center).performClick();
        idle();
        Fragment menu = main.getSupportFragmentManager().findFragmentByTag("HomeMenuDialog");
        menu.getView().findViewById(R.drawable.ic_popup_booking).performClick();
        Intent next = nextStarted(main);
        assertNotNull("the booking item started nothing", next);
        NorroTiaActivity activity = open(next);

        // The seeded vacancy falls on the Tuesday of the second week page (the pages start at today's week).
        long tuesday = activity.getWeeks().get(1).date.getTime() + 24L * 3600 * 1000;
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tuesday);
        rest.collection("casualvacancies").get(0).getAsJsonObject().getAsJsonObject("norroTia").addProperty("attendanceDate", date);

        Spinner children = activity.findViewById(R.id.second_spinner);
        au.com.dortelio.ProgramRun.idleUntilRows(children, 1);
        for (int i = 0; i < children.getAdapter().getCount(); i++) {
            if ("named-child1".equals(activity.getChild().get(i).childId)) children.setSelection(i);
        }
        idle();
        activity.findViewById(R.id.toolbar_btn_action).performClick();
        idle();
        activity.findViewById(R.id.imv_right).performClick();
        RecyclerView days = activity.findViewById(R.id.rev_days);
        idleUntil(() -> { layout(activity); return texts(activity).contains("#3"); });
        assertTrue(texts(activity), texts(activity).contains(activity.getString(R.string.vacancies) + ": #3"));

        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(activity);
        assertTrue(texts(activity), texts(activity).contains("(1)"));
        activity.findViewById(R.id.rl_submit).performClick();
        idleUntil(() -> rest.collection("casualbookings").size() > 0);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && activity.getString(R.string.casual_booked).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));

        JsonObject booking = rest.collection("casualbookings").get(0).getAsJsonObject();
        assertEquals("named-child1", booking.get("ChildId").getAsString());
        assertEquals("r1", booking.get("RoomId").getAsString());
        assertEquals(date, booking.get("AttendanceDate").getAsString());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no answer shown", dialog);
        assertEquals(activity.getString(R.string.casual_booked), shadowOf(dialog).getMessage().toString());
        // The booked days (the toolbar's list button) list the day as booked.
        activity.findViewById(R.id.toolbar_btn_right).performClick();
        androidx.appcompat.app.AppCompatActivity booked = open(nextStarted(activity));
        idleUntil(() -> { layout(booked); return texts(booked).contains(date); });
        String shown = texts(booked);
        assertTrue(shown, shown.contains(date + "\nBOOKED"));
    }
}
