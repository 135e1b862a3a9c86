/*
 * These tests drive casual booking as a parent on a phone configuration, against a shared stub
 * REST service. bookingScreen reaches the booking activity through the home menu and moves the
 * seeded vacancy onto the day after the start of the second week page. pickTheDay then selects the
 * child, goes to that page and selects the day. One test adds a second vacancy, books both days
 * and reads the stored bookings and the booked-days list. The other attaches a form to the vacancy
 * and checks the form response. Each test removes what it added in a finally block, because the
 * collections outlive the test.
 */
package au.com.dortelio.jobs;

import static au.com.dortelio.ProgramRun.find;
import static au.com.dortelio.ProgramRun.idle;
import static au.com.dortelio.ProgramRun.idleUntil;
import static au.com.dortelio.ProgramRun.idleUntilShown;
import static au.com.dortelio.ProgramRun.layout;
import static au.com.dortelio.ProgramRun.nextStarted;
import static au.com.dortelio.ProgramRun.open;
import static au.com.dortelio.ProgramRun.startMain;
import static au.com.dortelio.ProgramRun.texts;
import static au.com.dortelio.ProgramRun.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.norrotia.NorroTiaActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The casual booking job (NorroTiaActivity, its week pages) and a booked day's form, reached from the parent's home menu, on a phone. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
public class CasualBookingJobTest {
    /**
     * One server for the whole class, so collection edits carry from test to test unless removed.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** The booking screen, from the parent's home menu, with the seeded vacancy on the Tuesday of its second week page. */
    private static NorroTiaActivity bookingScreen() throws Exception {
        MainActivity main = startMain(rest.url(), "parent");
        // The centre button of the bottom bar shows a dialog fragment tagged "HomeMenuDialog"; the
        // booking entry inside it is the view whose id is R.drawable.ic_popup_booking.
        main.findViewById(R.id.main_bottom_btn_center).performClick();
        idle();
        Fragment menu = main.getSupportFragmentManager().findFragmentByTag("HomeMenuDialog");
        menu.getView().findViewById(R.drawable.ic_popup_booking).performClick();
        Intent next = nextStarted(main);
        assertNotNull("the booking item started nothing", next);
        NorroTiaActivity activity = open(next);

        // The pages start at today's week.
        long tuesday = activity.getWeeks().get(1).date.getTime() + 24L * 3600 * 1000;
        // The second week page's date plus 24 hours gives the next day; formatting it as
        // yyyy-MM-dd in Locale.US keeps ASCII digits. The stored vacancy object is changed in
        // place, and every call overwrites the date.
        vacancy().addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tuesday));
        return activity;
    }

    private static JsonObject vacancy() {
        // The nested "norroTia" object of the first casual vacancy, which both tests edit.
        return rest.collection("casualvacancies").get(0).getAsJsonObject().getAsJsonObject("norroTia");
    }

    /** Picks Leo from the child picker by finger (the first child has no room), goes to the second week page and picks its Tuesday. */
    private static void pickTheDay(NorroTiaActivity activity) throws Exception {
        Spinner children = activity.findViewById(R.id.second_spinner);
        // Wait until the picker holds 3 rows; touching it sooner would open a partial list.
        au.com.dortelio.ProgramRun.idleUntilRows(children, 3);
        touch(children);
        // The picker's drop-down is read back as the latest popup window of the application's
        // shadow.
        android.widget.PopupWindow picker = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the child picker opens nothing", picker != null && picker.isShowing());
        touch(find(picker.getContentView().getRootView(), "Leo Smith"));
        idle();
        // The toolbar action, then the right arrow, lead to the second week page, where the
        // vacancy count text must read "#3" before a day is chosen.
        activity.findViewById(R.id.toolbar_btn_action).performClick();
        idle();
        activity.findViewById(R.id.imv_right).performClick();
        RecyclerView days = activity.findViewById(R.id.rev_days);
        idleUntilShown(activity, "#3");
        assertTrue(texts(activity), texts(activity).contains(activity.getString(R.string.vacancies) + ": #3"));

        // Adapter position 1 is the day holding the seeded vacancy; after layout the selection
        // count shows "(1)".
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        layout(activity);
        assertTrue(texts(activity), texts(activity).contains("(1)"));
    }

    @Test
    public void twoDaysOfTheWeekAreBookedForTheChild() throws Exception {
        NorroTiaActivity activity = bookingScreen();
        // It opens on the month calendar, a row a week: the 20th is on screen.
        layout(activity);
        // at starts at x 1080, so if the 20th is not found the check below fails; otherwise its
        // window x must be below 1080.
        View twentieth = find(activity.findViewById(R.id.calendar_view), "20");
        int[] at = {1080, 0};
        if (twentieth != null) twentieth.getLocationInWindow(at);
        assertTrue("the 20th is not on screen", at[0] < 1080);
        // Read after bookingScreen, so it is the date that bookingScreen just set.
        String date = vacancy().get("attendanceDate").getAsString();
        // A second vacancy on the Wednesday of that week page.
        String wednesday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.getWeeks().get(1).date.getTime() + 2 * 24L * 3600 * 1000);
        // A deep copy, so changing its ids, day, count and nested date leaves the seeded vacancy
        // as it was.
        JsonObject second = rest.collection("casualvacancies").get(0).getAsJsonObject().deepCopy();
        second.addProperty("id", "casual-vacancy2");
        second.addProperty("day", "Wed");
        second.addProperty("vacancy", 2);
        second.getAsJsonObject("norroTia").addProperty("id", "casual-vacancy2");
        second.getAsJsonObject("norroTia").addProperty("attendanceDate", wednesday);
        // Added before pickTheDay, so the second week page loads both vacancies.
        rest.collection("casualvacancies").add(second);
        try {
            pickTheDay(activity);
            ((RecyclerView) activity.findViewById(R.id.rev_days)).findViewHolderForAdapterPosition(2).itemView.performClick();
            // Selecting position 2 as well raises the count to "(2)".
            layout(activity);
            assertTrue(texts(activity), texts(activity).contains("(2)"));
            activity.findViewById(R.id.rl_submit).performClick();
            // Polls the stored bookings until both days appear, then waits for the dialog with the
            // casual_booked message.
            idleUntil(() -> bookedDays(date, wednesday) == 2);
            idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && activity.getString(R.string.casual_booked).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        } finally {
            // The second vacancy is removed even when a step fails, so later tests see only the
            // seeded one.
            rest.collection("casualvacancies").remove(second);
        }

        // Each day is a booking of its own, of the child and room.
        assertEquals(2, bookedDays(date, wednesday));
        // The latest dialog is the one the booking answer opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no answer shown", dialog);
        assertEquals(activity.getString(R.string.casual_booked), shadowOf(dialog).getMessage().toString());
        // The booked days (the toolbar's list button) list both days as booked, with the child and room.
        activity.findViewById(R.id.toolbar_btn_right).performClick();
        // The booked-days screen is the activity that the list button started.
        androidx.appcompat.app.AppCompatActivity booked = open(nextStarted(activity));
        // Each poll lays the screen out first, so rows loaded since the last poll appear in the
        // text dump.
        idleUntil(() -> { layout(booked); return texts(booked).contains(date) && texts(booked).contains(wednesday); });
        String shown = texts(booked);
        // Each row's text reads child name, room, date and BOOKED, one per line.
        assertTrue(shown, shown.contains("Leo Smith\nPossums\n" + date + "\nBOOKED") && shown.contains("Leo Smith\nPossums\n" + wednesday + "\nBOOKED"));
    }

    /** The stored bookings of Leo in room r1 on either day. */
    private static int bookedDays(String day1, String day2) {
        // Counts the stored bookings whose ChildId is named-child1 and RoomId is r1 on either
        // date.
        int count = 0;
        for (com.google.gson.JsonElement stored : rest.collection("casualbookings")) {
            JsonObject booking = stored.getAsJsonObject();
            // A booking with no AttendanceDate gets "" and so matches neither date.
            String day = booking.has("AttendanceDate") ? booking.get("AttendanceDate").getAsString() : "";
            if ("named-child1".equals(booking.get("ChildId").getAsString()) && "r1".equals(booking.get("RoomId").getAsString())
                    && (day.equals(day1) || day.equals(day2))) count++;
        }
        return count;
    }

    @Test
    public void formOfTheDayIsSentForTheTickedChild() throws Exception {
        // The day's form names three children, two of them this parent's.
        rest.collection("forms").add(JsonParser.parseString("{\"id\":\"casual-form1\",\"centreId\":\"c1\",\"formName\":\"Casual Day Consent\","
                + "\"children\":\"Mia Jones,Tom Other,Leo Smith\",\"childrenId\":[\"boardspeople-child1\",\"other-child\",\"named-child1\"],"
                + "\"signatureRequired\":false,\"formJson\":[{\"type\":\"header\",\"label\":\"Casual Day Consent\"}]}"));
        // The form is stored before the screen opens; the vacancy is linked to it only afterwards,
        // because bookingScreen rewrites the vacancy's date.
        NorroTiaActivity activity = bookingScreen();
        vacancy().addProperty("formBuildersId", "casual-form1");
        try {
            pickTheDay(activity);
            activity.findViewById(R.id.rl_submit).performClick();
            idle();
            // The booking asks for the day's form first.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Confirming the dialog starts the form screen, which is read from the booking
            // activity's queue.
            AppCompatActivity form = open(nextStarted(activity));
            RecyclerView children = form.findViewById(R.id.rev_children);
            idleUntil(() -> { layout(form); return find(children, "Leo Smith") != null; });
            // Of the three children the form names, only two may be listed: Mia Jones and Leo
            // Smith appear and Tom Other does not. The trailing newline keeps Mia Jones from
            // matching by prefix alone.
            assertTrue(texts(form), texts(form).contains(form.getString(R.string.select_child)) && texts(form).contains("Mia Jones\n") && !texts(form).contains("Tom Other"));
            ((View) find(children, "Leo Smith").getParent()).findViewById(R.id.item_form_details_cbx_select_children).performClick();
            // btn_sign_in is the form's send button here; the response is sent after only Leo is
            // ticked.
            form.findViewById(R.id.btn_sign_in).performClick();
            idleUntil(() -> rest.collection("formresponses").size() > 0);
            // SelectedChildren must hold only the ticked child's id, not Mia's.
            assertEquals("[\"named-child1\"]", String.valueOf(rest.collection("formresponses").get(0).getAsJsonObject().get("SelectedChildren")));
            idleUntil(() -> form.getString(R.string.form_submitted).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(form.getString(R.string.form_submitted), ShadowToast.getTextOfLatestToast());
        } finally {
            // Unlinking the form keeps it from appearing in later bookings of the shared vacancy.
            vacancy().remove("formBuildersId");
        }
    }
}
