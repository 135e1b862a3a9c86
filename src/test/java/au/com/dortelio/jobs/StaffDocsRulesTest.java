/*
 * Drives the app under Robolectric against one local REST service that the whole class shares.
 * Each test opens a screen through ProgramRun and moves to the next activity by opening the intent
 * the previous one started. It then checks which texts the resulting view tree does or does not
 * contain. The two staff-window tests differ only in the viewer: a parent reaches the directory
 * from settings, staff from the task list. The acknowledgement test stops the service partway and
 * restarts it in a finally block.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.setting.SettingContext;
import app.staff.StaffWindowFragment;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import com.google.gson.JsonObject;

import databinding.SettingBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The rules STAFF and DOCS rest on: what the staff window shows each viewer, a post's required text, a failed acknowledgement. */
@RunWith(RobolectricTestRunner.class)
public class StaffDocsRulesTest {
    /**
     * Replaced by a fresh instance after the acknowledgement test stops it, so stopService stops
     * whichever instance is current.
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

    /** Clicks the row that shows the text (or its clickable parent). */
    private static void tap(View root, String text) {
        View row = ProgramRun.find(root, text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
    }

    private static AppCompatActivity next(Activity from) throws Exception {
        // The intent the activity asked to start; asserting on it fails clearly when a tap opened
        // nothing.
        Intent intent = ProgramRun.nextStarted(from);
        assertNotNull("nothing started", intent);
        AppCompatActivity screen = ProgramRun.open(intent);
        ProgramRun.layout(screen);
        ProgramRun.idle();
        // Laid out again after idling, so views that posted work added are measured before the
        // caller searches them.
        ProgramRun.layout(screen);
        return screen;
    }

    /** Opens a directory row's staff window and lays out its page. */
    private static View staffWindow(AppCompatActivity directory, String name) throws Exception {
        // Directory rows appear only once their data arrives, so each poll lays the screen out
        // again before searching for the name.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(directory); return ProgramRun.find(directory.getWindow().getDecorView(), name) != null; });
        tap(directory.getWindow().getDecorView(), name);
        ProgramRun.idle();
        StaffWindowFragment window = null;
        for (Fragment f : directory.getSupportFragmentManager().getFragments()) {
            // If several staff windows are attached, the last one in the manager's list is used.
            if (f instanceof StaffWindowFragment) window = (StaffWindowFragment) f;
        }
        assertNotNull("no staff window", window);
        View page = window.getDialog().getWindow().getDecorView();
        // The dialog's window is separate from the activity's, so its page is measured and laid
        // out here at a fixed 1080 by 1920.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        ProgramRun.idle();
        return page;
    }

    @Test
    public void staffWindowShowsAParentTheMembersPhone() throws Exception {
        // Settings' staff row opens the directory; the member's phone shows, the positions not.
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        ((SettingBinding) ((SettingContext) main.getSupportFragmentManager().findFragmentById(R.id.activity_container)).binding).btnStaffProfile.performClick();
        View page = staffWindow(next(main), "Robin Rowe");
        assertNotNull("a parent sees no phone", ProgramRun.find(page, "0411 222 333"));
        assertEquals(null, ProgramRun.find(page, "Room Leader"));
    }

    @Test
    public void staffWindowShowsStaffTheMembersPositions() throws Exception {
        // The task list's directory; the positions show by their full titles, the phone not.
        MainActivity tasks = ProgramRun.taskList(rest.url());
        tap(tasks.getWindow().getDecorView(), "Staff directory");
        View page = staffWindow(next(tasks), "Robin Rowe");
        assertNotNull("staff see no positions", ProgramRun.find(page, "Room Leader"));
        assertEquals(null, ProgramRun.find(page, "0411 222 333"));
    }

    @Test
    public void postWithoutTextIsNotSent() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The upload screen as the home menu's text item opens it (MainMenuHandler).
        AppCompatActivity upload = ProgramRun.open(new Intent(main, UploadActivity.class));
        // Counted first, so only a record added by this click can change the size.
        int before = rest.collection("media").size();
        ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("   ");
        upload.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        assertNotNull("the empty text is not marked", ((EditText) upload.findViewById(R.id.upload_edt_text)).getError());
        assertEquals(before, rest.collection("media").size());
        // The screen staying open shows the post was not treated as sent.
        assertFalse(upload.isFinishing());
    }

    @Test
    public void acknowledgementThatFailsIsNotTakenAsDone() throws Exception {
        // The task list offers staff documents to a paid centre: the test sets that state itself.
        JsonObject paid = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        MainActivity tasks;
        try {
            tasks = ProgramRun.taskList(rest.url());
        } finally {
            // Removed in finally once the task list is built, so later tests see the config
            // without this setting even if opening fails.
            rest.collection("config").remove(paid);
        }
        tap(tasks.getWindow().getDecorView(), "Staff document");
        AppCompatActivity list = next(tasks);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return ProgramRun.find(list.getWindow().getDecorView(), "Handbooks") != null; });
        tap(list.getWindow().getDecorView(), "Handbooks");
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return ProgramRun.find(list.getWindow().getDecorView(), "Staff Handbook") != null; });
        // One more layout so the newly shown document row has bounds before it is tapped.
        ProgramRun.layout(list);
        tap(list.getWindow().getDecorView(), "Staff Handbook");
        AppCompatActivity detail = next(list);
        View check = detail.findViewById(R.id.toolbar_btn_right);
        assertEquals(View.VISIBLE, check.getVisibility());
        // The service goes away: the acknowledgement's request fails.
        rest.stop();
        try {
            check.performClick();
            // String.valueOf turns a missing toast into "null", so polling does not fail before
            // any toast appears; the wait ends when the toast names the service's loopback host.
            ProgramRun.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
            String shown = ShadowToast.getTextOfLatestToast();
            assertTrue(String.valueOf(shown), shown != null && shown.contains("127.0.0.1"));
            // The button staying visible shows the failed acknowledgement was not recorded as
            // done.
            assertEquals(View.VISIBLE, check.getVisibility());
        } finally {
            // Restarted in finally so stopService and any later test have a running service.
            rest = RestServer.start();
        }
    }
}
