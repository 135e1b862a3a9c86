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
    public void centreRosterShowsTheDaysShifts() throws Exception {
        buyPremium();
        AppCompatActivity roster = tap(ProgramRun.taskList(rest.url()), "View centre roster");
        // The week's first page (Monday) lists its shifts (seed-staffdocs.json staffdocs-r1).
        ProgramRun.idleUntilShown(roster, "Possums");
        String texts = ProgramRun.texts(roster);
        assertTrue(texts, texts.contains("Sam Staff") && texts.contains("Possums"));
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
