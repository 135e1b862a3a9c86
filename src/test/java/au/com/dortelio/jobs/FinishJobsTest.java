package au.com.dortelio.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.RestServer;

/** Screens finished last (staff diary's add screen, roster, forms), reached from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class FinishJobsTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    private static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = ProgramRun.nextStarted(from);
        assertNotNull("nothing started", intent);
        T screen = ProgramRun.open(intent);
        ProgramRun.layout((AppCompatActivity) screen);
        ProgramRun.idle();
        ProgramRun.layout((AppCompatActivity) screen);
        return screen;
    }

    /** The centre's paid package, set by the test itself for the screens behind the Premium check (NOTICE). */
    private static JsonObject premium;

    private static void buyPremium() {
        premium = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
    }

    @After
    public void noPremium() {
        if (premium != null) rest.collection("config").remove(premium);
        premium = null;
    }

    /** Taps the visible row that shows the text, runs what it starts and lets it load. */
    private static <T extends Activity> T tap(Activity from, String text) throws Exception {
        ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) from); return ProgramRun.find(from.getWindow().getDecorView(), text) != null; });
        View row = ProgramRun.find(from.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        return next(from);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void centreRosterShowsTheDaysShiftsAndItsArrowsMoveTheWeek() throws Exception {
        // This week's roster (seed-staffdocs.json staffdocs-r1, moved to this week) and next week's, each from its Monday.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        day.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
        String monday = format.format(day.getTime());
        day.add(java.util.Calendar.WEEK_OF_YEAR, 1);
        String nextMonday = format.format(day.getTime());
        JsonObject week = rest.collection("rosters").get(0).getAsJsonObject();
        String seeded = week.get("weekStarting").getAsString();
        week.addProperty("weekStarting", monday);
        JsonObject next = com.google.gson.JsonParser.parseString("{\"id\":\"finish-r2\",\"centreId\":\"c1\",\"weekStarting\":\"" + nextMonday + "\",\"rp\":[],"
                + "\"monday\":[{\"id\":\"finish-r2-mon\",\"staffId\":\"u-staff\",\"staff\":\"Sam Staff\",\"roomId\":\"r2\",\"room\":\"Wombats\",\"shift\":\"Late\",\"start\":\"10:00\",\"end\":\"18:00\",\"lunch\":\"30\"}],"
                + "\"tuesday\":[],\"wednesday\":[],\"thursday\":[],\"friday\":[],\"saturday\":[],\"sunday\":[],\"leaves\":[],\"acknowledgement\":[],\"shiftBidding\":[]}").getAsJsonObject();
        rest.collection("rosters").add(next);
        try {
            buyPremium();
            AppCompatActivity tasks = ProgramRun.taskList(rest.url());
            androidx.recyclerview.widget.RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
            for (int i = 0; ProgramRun.find(tasks.getWindow().getDecorView(), "View centre roster") == null && i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                ProgramRun.layout(tasks);
            }
            AppCompatActivity roster = tap(tasks, "View centre roster");
            // The week's first page (Monday) lists its shifts.
            ProgramRun.idleUntilShown(roster, "Possums");
            String texts = ProgramRun.texts(roster);
            assertTrue(texts, texts.contains("Sam Staff") && texts.contains("Possums") && texts.contains(monday));
            // The right arrow moves to next week and its shifts, the left one back.
            ProgramRun.touch(roster.findViewById(R.id.roster_btn_next));
            ProgramRun.idleUntilShown(roster, "Wombats");
            texts = ProgramRun.texts(roster);
            assertTrue(texts, texts.contains("Wombats") && !texts.contains("Possums") && texts.contains(nextMonday));
            ProgramRun.touch(roster.findViewById(R.id.roster_btn_previous));
            ProgramRun.idleUntilShown(roster, "Possums");
            texts = ProgramRun.texts(roster);
            assertTrue(texts, texts.contains("Possums") && !texts.contains("Wombats") && texts.contains(monday));
        } finally {
            week.addProperty("weekStarting", seeded);
            rest.collection("rosters").remove(next);
        }
    }

    @Test
    public void centreFormIsFilledInAndSent() throws Exception {
        buyPremium();
        Activity forms = tap(ProgramRun.taskList(rest.url()), "Forms");
        Activity form = tap(forms, "Sun Hat Consent");
        android.widget.EditText name = null;
        ViewGroup fields = form.findViewById(R.id.ll_details);
        ProgramRun.idleUntil(() -> fields.getChildCount() > 0);
        for (int i = 0; i < fields.getChildCount(); i++) {
            if (fields.getChildAt(i) instanceof android.widget.EditText) name = (android.widget.EditText) fields.getChildAt(i);
        }
        assertNotNull(ProgramRun.texts(form), name);
        name.setText("Pat Parent");
        form.findViewById(R.id.btn_sign_in).performClick();
        ProgramRun.idleUntil(() -> rest.collection("formresponses").toString().contains("Pat Parent"));
        assertTrue(rest.collection("formresponses").toString(), rest.collection("formresponses").toString().contains("Pat Parent"));
    }

    @Test
    public void diaryEntryAddedFromTheDiaryIsSaved() throws Exception {
        buyPremium();
        Activity diary = tap(ProgramRun.taskList(rest.url()), "Staff communication diary");
        diary.findViewById(R.id.toolbar_btn_right).performClick();
        Activity add = next(diary);
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_title)).setText("Fire drill");
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_start_time)).setText("2026-12-16 09:00");
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_end_time)).setText("2026-12-16 09:30");
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_note)).setText("Whole centre.");
        add.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(add::isFinishing);
        // Back on the diary, which reloads: its calendar lists the new event with the seeded one.
        org.robolectric.Shadows.shadowOf(diary).receiveResult(add.getIntent(), org.robolectric.Shadows.shadowOf(add).getResultCode(), org.robolectric.Shadows.shadowOf(add).getResultIntent());
        ProgramRun.idleUntilShown(diary, "Fire drill");
        assertTrue(ProgramRun.texts(diary), ProgramRun.texts(diary).contains("Fire drill") && ProgramRun.texts(diary).contains("First aid refresher"));
    }
}
