/*
 * Drives the attendance screens end to end under Robolectric, each opened through the Intent its
 * menu, Settings row, task row or sign-in link produces, and checks what they show or what they
 * send to the RestServer started once for the whole class. Every test shares that one server, so
 * any test that adds records, edits seeded ones or empties a collection puts them back in a
 * finally block, keeping the seeded state intact for whichever test runs next. Helpers open the
 * home menu or a Settings row, find fields by hint, submit PINs and read a staff member's centre
 * status. Many tests switch the saved session between parent, staff and signed out before opening
 * a screen, because the screens read the session to decide what they load.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.attendancedetail.AttendanceDetailActivity;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.handover.HandOverActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildrenInActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.waitlist.WaitListActivity;

import app.injection.DrawableRes;

import com.google.gson.JsonObject;

import databinding.MainActivityBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.RestServer;

/** The attendance part's jobs, each reached the way the program opens it, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AttendJobsTest {
    /**
     * Shared by every test method and helper; set before any test runs and stopped after the last,
     * so its collections carry whatever earlier tests left behind.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        // Static because @BeforeClass runs once per class, before any instance exists.
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** The Intent a screen's launcher (TaskListingFragment's report row, Settings, the sign-in link) builds. */
    private static Intent menuIntent(Class<?> screen) {
        // An explicit Intent on the application context, which is all a screen's launcher would
        // add before any extras.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Starts the program as the seeded parent and taps an item of MainActivity's home pop-up menu. */
    private static Intent fromHomeMenu(int icon) throws Exception {
        // The parent session matters here: the home menu and the screens it opens load the seeded
        // parent's children.
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        ((View) ((MainActivityBinding) main.getBinding()).mainLlBottom.bottomCenterButton).performClick();
        // The click only schedules the dialog; idling lets its fragment create a view, without
        // which requireView throws.
        ProgramRun.idle();
        // The icon id doubles as the menu item's view id, so each caller picks the screen by the
        // drawable shown on its item.
        main.homeMenuDialog.requireView().findViewById(icon).performClick();
        // Fails with a message rather than a later NullPointerException when the tap started no
        // activity.
        Intent next = ProgramRun.nextStarted(main);
        assertNotNull("the home menu item started nothing", next);
        return next;
    }

    @Test
    public void handOverSendsTheFormOfTheChosenChild() throws Exception {
        // Mia's record of today (signed in), on which the staff's attendance report shows her day.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // The date is formatted with Locale.US so the digits and separators match what the server
        // stores, and signInTime is the current epoch milliseconds so the record reads as signed
        // in earlier today.
        JsonObject day = com.google.gson.JsonParser.parseString("{\"id\":\"attend-handover\",\"centreId\":\"c1\",\"childId\":\"attend-ch1\",\"child\":\"Mia Koala\","
                + "\"userName\":\"Mia Koala\",\"roomId\":\"r1\",\"room\":\"Possums\",\"roomName\":\"Possums\",\"attendanceDate\":\"" + today + "\",\"isAttending\":true,"
                + "\"attendances\":[{\"isAttending\":true,\"signInPerson\":\"Ann Wombat\",\"signInPersonId\":\"u-parent\",\"signInTime\":{\"date\":" + System.currentTimeMillis() + "}}]}").getAsJsonObject();
        // Added before the screens open so both the handover form and the later report see it; the
        // finally removes the same object so other tests don't see this day.
        rest.collection("attendances").add(day);
        try {
            // Kept in its own method so the cleanup above runs whatever assertion fails inside.
            handOver();
        } finally {
            rest.collection("attendances").remove(day);
        }
    }

    private void handOver() throws Exception {
        // Waits for the child spinner to fill from the server before searching it, since the
        // adapter loads asynchronously.
        HandOverActivity screen = ProgramRun.open(fromHomeMenu(DrawableRes.ic_popup_handover));
        Spinner children = screen.findViewById(R.id.second_spinner);
        ProgramRun.idleUntilRows(children, 1);
        int mia = -1;
        // Keeps the last matching index; -1 stays only if no item equals the name, which the next
        // assertion rejects. The comparison works only because the spinner items are plain
        // strings.
        for (int i = 0; i < children.getCount(); i++) if ("Mia Koala".equals(children.getItemAtPosition(i))) mia = i;
        assertTrue("the seeded child is offered", mia >= 0);
        children.setSelection(mia);
        ((EditText) screen.findViewById(R.id.handover_edt_comment)).setText("Slept badly, may be tired");
        ((EditText) screen.findViewById(R.id.handover_edt_breakfast)).setText("Toast and banana");
        // The toolbar's right button is the form's send action.
        screen.findViewById(R.id.toolbar_btn_right).performClick();
        // Polls until the posted body reaches the collection; the JSON keys checked next are
        // capitalised as the server stores them.
        ProgramRun.idleUntil(() -> rest.collection("handovers").toString().contains("Slept badly, may be tired"));
        // Index 0 assumes no handover was stored before this one in the shared collection.
        JsonObject saved = rest.collection("handovers").get(0).getAsJsonObject();
        assertEquals("attend-ch1", saved.get("ChildId").getAsString());
        assertEquals("Slept badly, may be tired", saved.get("AdditionalComments").getAsString());
        // The parent id comes from the session, not from the form, so this proves the sender is
        // recorded.
        assertEquals("u-parent", saved.get("ParentId").getAsString());
        // The staff's attendance report of today shows the parent's handover on Mia's row, its note as its comment.
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        Intent intent = menuIntent(au.com.dortelio.ui.report.reports.ReportActivity.class);
        // The report activity chooses its page by this title string, so it must be the same
        // resource text the task list uses.
        intent.putExtra("intent_report_page", RuntimeEnvironment.getApplication().getString(R.string.title_attendance));
        androidx.appcompat.app.AppCompatActivity report = ProgramRun.open(intent);
        ProgramRun.idleUntilShown(report, "Slept badly, may be tired");
        // Both the comment and the breakfast line must appear, the latter prefixed by the label
        // the report adds.
        assertTrue(ProgramRun.texts(report), ProgramRun.texts(report).contains("Slept badly, may be tired") && ProgramRun.texts(report).contains("Breakfast: Toast and banana"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void childrenAttendancesListsTheUpcomingDaysOfTheChild() throws Exception {
        // The calendar icon of the home menu opens the child's attendance calendar.
        ChildrenAttendancesActivity screen = ProgramRun.open(fromHomeMenu(DrawableRes.ic_tab_calendar));
        // Laid out before and after waiting because the list only binds rows once it has a size;
        // the seeded upcoming days are in 2030, so that year appearing proves rows were drawn.
        ProgramRun.layout(screen);
        ProgramRun.idleUntilShown(screen, "2030");
        ProgramRun.layout(screen);
        String shown = ProgramRun.texts(screen);
        assertTrue(shown, shown.contains("2030"));
        // The calendar's arrow turns to the next month.
        android.widget.TextView month = screen.findViewById(R.id.tv_month);
        // Captured as a String because getText may return the live CharSequence the view keeps
        // changing.
        String now = month.getText().toString();
        ProgramRun.touch(screen.findViewById(R.id.calendar_view_btn_next_month));
        // contentEquals compares the captured String with the new CharSequence by content, so any
        // change of label counts as the month moving.
        assertTrue(now + " then " + month.getText(), !now.contentEquals(month.getText()));
    }

    @Test
    public void attendanceDetailShowsTheRoomsWeek() throws Exception {
        // A child of the week the report opens on (its Monday, as the screen counts it) and one of the next week.
        java.util.Calendar monday = java.util.Calendar.getInstance();
        // Moves to the Monday of the current week as the default locale's first day defines it;
        // with a Sunday-first locale on a Sunday, for example, that is the following day.
        monday.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        // Offset 2 lands on the Wednesday of the report's opening week, and offset 8 below on the
        // Tuesday of the week after.
        JsonObject ned = weekRecord("a66-ned", "Ned Wattle", monday, 2);
        JsonObject ola = weekRecord("a66-ola", "Ola Quokka", monday, 8);
        // Turns on the centre setting that adds the attendance row to the staff task list; the
        // returned entry is removed in the finally.
        JsonObject onTasks = ProgramRun.centreSetting(rest, "ATTENDANCE_ON_TASKS", true);
        try {
            // The staff task list's attendance row opens the week's details by its second image (TaskListingFragment).
            MainActivity tasks = ProgramRun.taskList(rest.url());
            // Finds the row by its title text, then its second image, which is the control that
            // opens the week view.
            View row = ProgramRun.rowOf(ProgramRun.find(tasks.getWindow().getDecorView(), tasks.getString(R.string.title_attendance)));
            ProgramRun.touch(row.findViewById(R.id.item_listing_imv_2));
            // The Intent the tap started is opened as a real activity, so the extras the task list
            // set are what the screen reads.
            AttendanceDetailActivity screen = ProgramRun.open(ProgramRun.nextStarted(tasks));
            ProgramRun.layout(screen);
            // The room picker starts on "All" (every room).
            ProgramRun.idleUntilShown(screen, "All");
            ProgramRun.idleUntilShown(screen, "Ned Wattle");
            String shown = ProgramRun.texts(screen);
            // Only the first week's child may show: the second record is dated in the next week.
            assertTrue(shown, shown.contains("Ned Wattle") && !shown.contains("Ola Quokka"));
            // The next week's arrow lists that week's children.
            ProgramRun.touch(screen.findViewById(R.id.date_bar_btn_next));
            ProgramRun.idleUntilShown(screen, "Ola Quokka");
            shown = ProgramRun.texts(screen);
            assertTrue(shown, shown.contains("Ola Quokka") && !shown.contains("Ned Wattle"));
        } finally {
            // Each seeded object is removed by reference so the shared collections return to their
            // seeded content.
            rest.collection("config").remove(onTasks);
            rest.collection("attendances").remove(ned);
            rest.collection("attendances").remove(ola);
        }
    }

    /** A child's attendance record in Possums, on the day that many days after the Monday, added to the stand-in. */
    private static JsonObject weekRecord(String id, String child, java.util.Calendar monday, int days) {
        // Cloned so repeated calls don't move the caller's Calendar; DAY_OF_YEAR addition rolls
        // over month and year ends, e.g. a late-December Monday plus 8 lands in January.
        java.util.Calendar day = (java.util.Calendar) monday.clone();
        day.add(java.util.Calendar.DAY_OF_YEAR, days);
        // Fixed fields put the child in the seeded centre and room as attending; attendanceReport
        // carries five empty strings.
        JsonObject record = com.google.gson.JsonParser.parseString("{\"centreId\":\"c1\",\"roomId\":\"r1\",\"roomName\":\"Possums\","
                + "\"status\":0,\"isAttending\":true,\"attendances\":[{\"isAttending\":true}],\"attendanceReport\":[\"\",\"\",\"\",\"\",\"\"]}").getAsJsonObject();
        // The same id serves as record id and child id so each record stands for its own child.
        record.addProperty("id", id);
        record.addProperty("childId", id);
        record.addProperty("child", child);
        record.addProperty("userName", child);
        record.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()));
        // Added here as a side effect; each caller removes the returned object when done.
        rest.collection("attendances").add(record);
        return record;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void waitListSendsTheThreeStepsAsOneEntry() throws Exception {
        // The sign-in screen's wait-list link (app.login.LoginClickListener) opens it signed out.
        ProgramRun.saveSession(rest.url(), "", "", "");
        // Opened directly, as the sign-in link opens it, without going through the main screen.
        WaitListActivity screen = ProgramRun.open(new Intent(RuntimeEnvironment.getApplication(), WaitListActivity.class));
        View root = screen.getWindow().getDecorView();
        // Each step's fields are found by the word they show.
        field(root, screen.getString(R.string.first_name)).setText("Jo");
        field(root, screen.getString(R.string.surname)).setText("Wren");
        field(root, screen.getString(R.string.phone)).setText("0400111222");
        field(root, screen.getString(R.string.email)).setText("jo@example.com");
        // Found by the button's text, so a changed label string breaks the step change.
        ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.next_step)));
        ProgramRun.idle();
        // The second step reuses the same first-name and surname hints, now for the child, which
        // is why field only searches views that are shown.
        field(root, screen.getString(R.string.first_name)).setText("Kit");
        field(root, screen.getString(R.string.surname)).setText("Wren");
        // Ticking Monday is expected to be sent as the day code "mon".
        ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.monday)));
        ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.next_step)));
        ProgramRun.idle();
        field(root, screen.getString(R.string.comment)).setText("Mornings only");
        ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.submit)));
        // Waits until the final step's comment reaches the server, which proves all three steps
        // went in one request.
        ProgramRun.idleUntil(() -> rest.collection("waitlist").toString().contains("Mornings only"));
        // The parent's name and the child's fields asserted together show the three steps were
        // merged into one entry.
        JsonObject saved = rest.collection("waitlist").get(0).getAsJsonObject();
        assertEquals("Jo", saved.get("ParentFirstname").getAsString());
        assertEquals("Kit", saved.get("Child1Firstname").getAsString());
        assertEquals("mon", saved.get("Child1Days").getAsString());
        assertEquals("Mornings only", saved.get("AdditionalInformation").getAsString());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void waitListFirstStepShowsTheBackThatClosesIt() throws Exception {
        // Signed out, as this screen is reached from sign-in.
        ProgramRun.saveSession(rest.url(), "", "", "");
        WaitListActivity screen = ProgramRun.open(new Intent(RuntimeEnvironment.getApplication(), WaitListActivity.class));
        // The step's own toolbar (the host's lies hidden).
        View back = screen.findViewById(R.id.activity_container).findViewById(R.id.toolbar_btn_left);
        // The message shows only on failure, when the button is hidden.
        assertTrue("the first step shows no back", back.isShown());
        ProgramRun.touch(back);
        // Back on the first step finishes the activity instead of going to a previous step.
        ProgramRun.idleUntil(screen::isFinishing);
        assertTrue("the back leaves the wait list open", screen.isFinishing());
    }

    /** The shown text field whose hint is the word (a person tells the fields apart by it); it fails the test if none shows it. */
    private static EditText field(View view, String hint) {
        EditText found = null;
        // String.valueOf turns a missing hint into the text "null", so a view with no hint never
        // matches a real word.
        if (view.isShown() && view instanceof EditText && hint.contentEquals(String.valueOf(((EditText) view).getHint()))) found = (EditText) view;
        // Depth-first: stops at the first match and skips hidden children, so fields of steps not
        // on screen are never returned. Returns null when nothing matches, so the caller's setText
        // throws.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).isShown()) found = field(((ViewGroup) view).getChildAt(i), hint);
        }
        return found;
    }

    /** Starts the program as the seeded staff member and taps a row of the Settings tab (app.setting.SettingsClickListener). */
    private static Intent fromSettings(String row) throws Exception {
        // The staff session is needed because the Settings tab lists the attendance mode and PIN
        // mode rows for staff.
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        main.findViewById(R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        ProgramRun.layout(main);
        // Robolectric's getNextStartedActivity removes each Intent it returns, so this drains
        // everything started while the main screen opened; the Intent read after the tap is then
        // the row's own.
        while (org.robolectric.Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        // tapText reports whether a view with that text was found; the message lists every text on
        // screen when it wasn't.
        assertTrue(ProgramRun.texts(main), ProgramRun.tapText(main.getWindow().getDecorView(), row));
        Intent next = ProgramRun.nextStarted(main);
        assertNotNull(row + " started nothing", next);
        return next;
    }

    /** Public mode as Settings' attendance mode switch opens it for the centre's staff. */
    private static PublicModeActivity openPublicMode() throws Exception {
        // Laid out, idled and laid out again because the home fragment loads its content after the
        // first layout and needs a second pass to measure it.
        PublicModeActivity screen = ProgramRun.open(fromSettings("Attendance mode"));
        ProgramRun.layout(screen);
        ProgramRun.idle();
        ProgramRun.layout(screen);
        return screen;
    }

    @Test
    public void publicModeHomeShowsItsTiles() throws Exception {
        PublicModeActivity screen = openPublicMode();
        // The responsible person comes from the server, so the wait ends only once the seeded
        // entry has loaded and been shown with its position in brackets.
        ProgramRun.idleUntilShown(screen, "Sam Staff (Room leader)");
        String shown = ProgramRun.texts(screen);
        assertTrue(shown, shown.contains(screen.getString(R.string.attendance_visitor_sign_in)));
        assertTrue(shown, shown.contains(screen.getString(R.string.responsible_person)));
        assertTrue("today's responsible person is named", shown.contains("Sam Staff (Room leader)"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void publicModeResponsiblePersonDialogClosesOnCancel() throws Exception {
        PublicModeActivity screen = openPublicMode();
        // The tile is tapped by its label text, as a user finds it.
        assertTrue(ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.responsible_person)));
        ProgramRun.idle();
        // ShadowDialog returns the most recently shown dialog, which is the responsible-person
        // dialog just opened.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        ProgramRun.assertControlsShow(root);
        ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.cancel)));
        // Cancel must dismiss the dialog, not merely hide its contents.
        org.junit.Assert.assertFalse(dialog.isShowing());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void visitorSignInLogsTheSignedVisitor() throws Exception {
        PublicModeActivity screen = openPublicMode();
        assertTrue(ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.attendance_visitor_sign_in)));
        ProgramRun.idle();
        ProgramRun.layout(screen);
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Ned Electrician");
        ((EditText) screen.findViewById(R.id.edt_company)).setText("Sparks Pty");
        // The empty signature box asks for the visitor's signature.
        String hint = screen.getString(R.string.signature_of, screen.getString(R.string.visitor));
        // The hint is built by filling the format string with the word for visitor, the same way
        // the screen builds it.
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains(hint));
        // Without a drawn signature the screen refuses to send, as the unsigned-visitor test
        // shows.
        ProgramRun.sign(screen.findViewById(R.id.signature_view));
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.sign_in)));
        try {
            // The signed-in toast is the screen's confirmation that the server accepted the
            // visitor.
            ProgramRun.idleUntil(() -> screen.getString(R.string.attendance_visitor_signed_in).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            // The visitor, signed, is on the kiosk's sign-out list.
            PublicModeActivity kiosk = openPublicMode();
            assertTrue(ProgramRun.texts(kiosk), ProgramRun.tapText(kiosk.getWindow().getDecorView(), kiosk.getString(R.string.attendance_visitor_sign_out)));
            ProgramRun.idleUntilShown(kiosk, "Ned Electrician");
            assertTrue(ProgramRun.texts(kiosk), ProgramRun.texts(kiosk).contains("Ned Electrician"));
            // The stored signature must be the image string the signature view produced.
            assertTrue(rest.collection("visitors").toString(), rest.collection("visitors").toString().contains("\"Signature\":\"iVBOR"));
        } finally {
            // Removes every visitor whose JSON mentions the name, so a failed earlier run can't
            // leave duplicates behind.
            rest.collection("visitors").asList().removeIf(v -> v.toString().contains("Ned Electrician"));
        }
    }

    @Test
    public void publicModeVisitorSignOutListsTheVisitorsIn() throws Exception {
        PublicModeActivity screen = openPublicMode();
        assertTrue(ProgramRun.texts(screen), ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.attendance_visitor_sign_out)));
        ProgramRun.idleUntilShown(screen, "Vera Plumber");
        ProgramRun.layout(screen);
        String shown = ProgramRun.texts(screen);
        assertTrue(shown, shown.contains("Vera Plumber"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void visitorSignOutSignsOutTheChosenVisitor() throws Exception {
        // Two visitors are added to the one already seeded, so the sign-out list holds three.
        JsonObject ada = visitor("a23-v1", "Ada Painter"), tom = visitor("a23-v2", "Tom Tiler");
        try {
            PublicModeActivity screen = openPublicMode();
            assertTrue(ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.attendance_visitor_sign_out)));
            ProgramRun.idleUntilShown(screen, "Tom Tiler");
            ProgramRun.layout(screen);
            // The third of the three listed visitors is chosen.
            assertTrue(ProgramRun.texts(screen), ProgramRun.tapText(screen.findViewById(R.id.recycler_view), "Tom Tiler"));
            String hint = screen.getString(R.string.signature_of, screen.getString(R.string.visitor));
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains(hint));
            ProgramRun.sign(screen.findViewById(R.id.signature_view));
            ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));
            // Any toast ends the wait, so a failure toast fails the equality check below with its
            // text shown.
            ProgramRun.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
            assertEquals(screen.getString(R.string.attendance_visitor_signed_out), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // Opened again, the sign-out list no longer offers him; the others stay.
            PublicModeActivity again = openPublicMode();
            assertTrue(ProgramRun.tapText(again.getWindow().getDecorView(), again.getString(R.string.attendance_visitor_sign_out)));
            // Waiting on a visitor who stays signed in ensures the list has loaded before the
            // absence is checked.
            ProgramRun.idleUntilShown(again, "Ada Painter");
            assertTrue(ProgramRun.texts(again), ProgramRun.texts(again).contains("Vera Plumber") && !ProgramRun.texts(again).contains("Tom Tiler"));
        } finally {
            rest.collection("visitors").remove(ada);
            rest.collection("visitors").remove(tom);
        }
    }

    /** A visitor signed in at the centre, as the sign-out page lists them. */
    private static JsonObject visitor(String id, String name) {
        // signedIn true is what puts the record on the sign-out list; the names are joined into
        // the JSON unescaped, so they must not contain quotes.
        JsonObject v = com.google.gson.JsonParser.parseString("{\"id\":\"" + id + "\",\"centreId\":\"c1\",\"name\":\"" + name + "\",\"signedIn\":true}").getAsJsonObject();
        // The caller removes the returned object after the test.
        rest.collection("visitors").add(v);
        return v;
    }

    /** The PIN typed and submitted: the staff member's centre status changes, and the result dialog, answered, tells the change. */
    private static android.app.Dialog submitPin(android.app.Activity screen, android.app.Dialog pin, String before) throws Exception {
        ((EditText) pin.findViewById(R.id.pin_edt)).setText("2468");
        // The fixed PIN is the seeded staff member's; the server decides from it whose status
        // changes.
        ProgramRun.touch(ProgramRun.find(pin.getWindow().getDecorView(), screen.getString(R.string.submit)));
        // The result dialog is the one with primary_view, the note field, so the wait ends only
        // when it replaces the PIN dialog.
        ProgramRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.primary_view) != null);
        String now = centreStatus();
        // The status toggles: checked_in becomes checked_out, and any other value, including an
        // empty one when no record exists, becomes checked_in.
        assertEquals("checked_in".equals(before) ? "checked_out" : "checked_in", now);
        android.app.Dialog result = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The expected message follows the new status: e.g. if the record now reads checked_out,
        // the checked-out wording is expected.
        String told = screen.getString("checked_in".equals(now) ? R.string.you_have_been_checked_in_of_centre : R.string.you_have_been_checked_out_of_centre);
        assertEquals(told, ((android.widget.TextView) result.findViewById(R.id.content_view)).getText().toString());
        // Returned open so the caller can fill in and send the note.
        return result;
    }

    /** The staff member's centre status (the record CentreCheckInActivity reads). */
    private static String centreStatus() {
        // Reads the record straight from the server's collection rather than from the screen, so
        // it sees what the PIN actually changed.
        for (com.google.gson.JsonElement s : rest.collection("centrestatus")) {
            if ("u-staff".equals(s.getAsJsonObject().get("staffId").getAsString())) return s.getAsJsonObject().get("result").getAsString();
        }
        // An empty string when the staff member has no record, which submitPin treats as not
        // checked in.
        return "";
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffChecksInOrOutByPinAtTheKioskAndLeavesANote() throws Exception {
        PublicModeActivity screen = openPublicMode();
        // Read before the tap so submitPin can predict which way the status flips.
        String before = centreStatus();
        assertTrue(ProgramRun.texts(screen), ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.centre_in_out)));
        ProgramRun.idle();
        android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Checks the PIN dialog's controls are on screen before typing into them.
        ProgramRun.assertControlsShow(pin.getWindow().getDecorView());
        android.app.Dialog result = submitPin(screen, pin, before);
        // The status after the flip picks which notes collection the server should write to.
        String now = centreStatus();
        ProgramRun.idle();
        ProgramRun.assertControlsShow(result.getWindow().getDecorView());
        ((EditText) result.findViewById(R.id.primary_view)).setText("Covering the late shift");
        ProgramRun.touch(ProgramRun.find(result.getWindow().getDecorView(), screen.getString(R.string.submit)));
        // Check-in notes and check-out notes go to separate collections.
        String notes = "checked_in".equals(now) ? "checkincomments" : "checkoutcomments";
        ProgramRun.idleUntil(() -> rest.collection(notes).toString().contains("Covering the late shift"));
        // The note must carry the staff id, so it is tied to the person whose PIN was used.
        assertTrue(rest.collection(notes).toString(), rest.collection(notes).toString().contains("\"StaffId\":\"u-staff\""));
        ProgramRun.idleUntil(() -> !result.isShowing());
        // The same toast is expected whichever way the status went.
        assertEquals(screen.getString(R.string.check_out_notes_added), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffChecksInToARoomAtTheKiosk() throws Exception {
        // Two rooms are added so the picker offers a choice besides the current one.
        JsonObject[] rooms = new JsonObject[2];
        for (int i = 0; i < 2; i++) {
            String name = i == 0 ? "Echidnas" : "Platypus";
            // The id is repeated as roomId so both lookups find the room.
            rooms[i] = com.google.gson.JsonParser.parseString("{\"id\":\"a3-room" + i + "\",\"roomId\":\"a3-room" + i + "\",\"roomName\":\"" + name + "\",\"centreId\":\"c1\"}").getAsJsonObject();
            rest.collection("rooms").add(rooms[i]);
        }
        try {
            PublicModeActivity screen = openPublicMode();
            // Sam is checked in to Echidnas: his check-in to Platypus moves him there, checked in as from out.
            JsonObject sam = rest.collection("centrestatus").get(0).getAsJsonObject();
            sam.addProperty("result", "checked_in");
            sam.addProperty("roomId", "a3-room0");
            assertTrue(ProgramRun.texts(screen), ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.room_check_in)));
            // The centre's rooms are listed; Platypus is picked by finger and confirmed.
            ProgramRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && ProgramRun.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Platypus") != null);
            android.app.Dialog list = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ProgramRun.assertControlsShow(list.getWindow().getDecorView());
            assertNotNull(ProgramRun.find(list.getWindow().getDecorView(), "Echidnas"));
            ProgramRun.touch(ProgramRun.find(list.getWindow().getDecorView(), "Platypus"));
            // The row, drawn again, shows its room picked.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // rowOf climbs from the name's text view to its list row, where the radio button
            // lives.
            View row = ProgramRun.rowOf(ProgramRun.find(list.getWindow().getDecorView(), "Platypus"));
            assertTrue(((android.widget.RadioButton) row.findViewById(R.id.item_room_cb)).isChecked());
            ProgramRun.touch(ProgramRun.find(list.getWindow().getDecorView(), screen.getString(R.string.submit)));
            ProgramRun.idle();
            // The room's PIN, and its result where the centre check-in's shows.
            android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Confirming closes the room list before the PIN dialog opens.
            org.junit.Assert.assertFalse(list.isShowing());
            // The PIN dialog names the chosen room.
            assertEquals("Platypus", ((android.widget.TextView) pin.findViewById(R.id.content)).getText().toString());
            // Passed as checked_out because a move to another room is expected to report checked
            // in, as a fresh check-in from outside would.
            submitPin(screen, pin, "checked_out");
            org.junit.Assert.assertFalse(pin.isShowing());
        } finally {
            // Only the added rooms are removed; the edited status entry keeps its new values.
            for (JsonObject room : rooms) rest.collection("rooms").remove(room);
        }
    }

    @Test
    public void staffChecksInAndOutOnThePinScreen() throws Exception {
        androidx.appcompat.app.AppCompatActivity auth = ProgramRun.open(fromSettings("PIN mode"));
        // Two passes flip the status and then flip it back, so the shared record ends where it
        // started if both succeed.
        for (int i = 0; i < 2; i++) {  // a check-in, then a check-out, or the other way round
            String before = centreStatus();
            auth.findViewById(R.id.fr_pin_ll_centre).performClick();
            android.app.Dialog pin = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // The PIN dialog is titled with the centre in/out label when opened from the centre
            // row.
            assertEquals(auth.getString(R.string.centre_in_out), ((android.widget.TextView) pin.findViewById(R.id.content_view)).getText().toString());
            ((EditText) pin.findViewById(R.id.pin_edt)).setText("2468");
            pin.findViewById(R.id.confirm_view).performClick();
            // The dialog closing marks the end of the request.
            ProgramRun.idleUntil(() -> !pin.isShowing());
            String now = centreStatus();
            assertEquals("checked_in".equals(before) ? "checked_out" : "checked_in", now);
            // The toast is the staff member's first name and the status with underscores turned to
            // spaces, e.g. checked_out gives "Sam checked out".
            assertEquals("Sam " + now.replace('_', ' '), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void responsiblePersonSignsOnOnThePinScreen() throws Exception {
        // A staff member of our own signs on with their PIN.
        JsonObject kim = com.google.gson.JsonParser.parseString("{\"id\":\"a48-kim\",\"token\":\"tkn-kim\",\"centreId\":\"c1\",\"pin\":\"9753\","
                + "\"firstName\":\"Kim\",\"surname\":\"Quoll\",\"position\":\"Educator\",\"userType\":\"staff\"}").getAsJsonObject();
        rest.collection("users").add(kim);
        // A deep copy of the on-duty record is kept so the finally can restore it exactly.
        JsonObject onDuty = rest.collection("responsiblepersons").get(0).getAsJsonObject(), seeded = onDuty.deepCopy();
        try {
            androidx.appcompat.app.AppCompatActivity auth = ProgramRun.open(fromSettings("PIN mode"));
            // Kept as a view so the same row can be tapped twice.
            View row = ProgramRun.find(auth.getWindow().getDecorView(), auth.getString(R.string.responsible_person));
            // Opened and left by its cancel, then opened again to sign on.
            ProgramRun.touch(row);
            ProgramRun.idle();
            android.app.Dialog left = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ProgramRun.assertControlsShow(left.getWindow().getDecorView());
            // Cancelling first checks the dialog can be left without signing on.
            ProgramRun.touch(ProgramRun.find(left.getWindow().getDecorView(), auth.getString(R.string.cancel)));
            org.junit.Assert.assertFalse(left.isShowing());
            ProgramRun.touch(row);
            ProgramRun.idle();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            View root = dialog.getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.pin_edt)).setText("9753");
            ProgramRun.sign(dialog.findViewById(R.id.view_sign));
            // The submit waits for the agreement box.
            org.junit.Assert.assertFalse(ProgramRun.find(root, auth.getString(R.string.submit)).isEnabled());
            ProgramRun.touch(ProgramRun.find(root, auth.getString(R.string.i_agree)));
            ProgramRun.touch(ProgramRun.find(root, auth.getString(R.string.submit)));
            // The on-duty toast confirms the server accepted the PIN.
            ProgramRun.idleUntil(() -> auth.getString(R.string.now_on_duty).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            assertEquals(auth.getString(R.string.now_on_duty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // The staff member whose PIN was typed is the centre's responsible person, whom the kiosk names.
            PublicModeActivity kiosk = openPublicMode();
            // The kiosk shows the new responsible person as first name and position in brackets.
            ProgramRun.idleUntilShown(kiosk, "Kim (Educator)");
            assertTrue(ProgramRun.texts(kiosk), ProgramRun.texts(kiosk).contains("Kim (Educator)"));
        } finally {
            rest.collection("users").remove(kim);
            // The same object stays in the collection but is emptied and refilled from the copy,
            // so anything that holds it sees the seeded values again.
            onDuty.entrySet().clear();
            seeded.entrySet().forEach(e -> onDuty.add(e.getKey(), e.getValue()));
        }
    }

    @Test
    public void parentSignInShowsTodaysChildren() throws Exception {
        // Built field by field: only the ids, the child's name and today's date are needed for the
        // sign-in list.
        JsonObject today = new JsonObject();
        today.addProperty("id", "attend-today");
        today.addProperty("centreId", "c1");
        today.addProperty("parentId", "u-parent");
        today.addProperty("childId", "attend-ch1");
        today.addProperty("child", "Mia Koala");
        today.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        rest.collection("attendances").add(today);
        try {
            // The login icon of the home menu opens the screen listing the parent's children due
            // today.
            MibeNoChildrenInActivity screen = ProgramRun.open(fromHomeMenu(DrawableRes.ic_baseline_login));
            ProgramRun.idleUntilShown(screen, "Mia Koala");
            String shown = ProgramRun.texts(screen);
            assertTrue(shown, shown.contains("Mia Koala"));
        } finally {
            rest.collection("attendances").remove(today);
        }
    }

    @Test
    public void handOverWithNothingFilledSendsNothing() throws Exception {
        HandOverActivity screen = ProgramRun.open(fromHomeMenu(DrawableRes.ic_popup_handover));
        // The size before is compared with the size after, so seeded handovers don't matter.
        int before = rest.collection("handovers").size();
        // Sending an empty form must not reach the server.
        screen.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        assertEquals(before, rest.collection("handovers").size());
    }

    @Test
    public void handOverWithNoChildToChooseSendsNothing() throws Exception {
        // The Intent is taken before the children are removed, so the home menu opens on seeded
        // data.
        Intent handOver = fromHomeMenu(DrawableRes.ic_popup_handover);
        // The centre has no child on its list when the form opens.
        com.google.gson.JsonArray children = rest.collection("children"), kept = children.deepCopy();
        while (children.size() > 0) children.remove(0);
        // What the main thread throws in a coroutine goes to its handler, not to the test.
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        // Exceptions thrown on this thread are collected instead of ending the run, so the
        // assertion below can report any of them.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            HandOverActivity screen = ProgramRun.open(handOver);
            ((EditText) screen.findViewById(R.id.handover_edt_comment)).setText("Nobody to hand over");
            ProgramRun.touch(screen.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idle();
            // No exception may reach the handler when there is no child to choose.
            assertTrue(String.valueOf(thrown), thrown.isEmpty());
            // The form stays open instead of closing as after a successful send.
            org.junit.Assert.assertFalse(screen.isFinishing());
            org.junit.Assert.assertFalse(rest.collection("handovers").toString().contains("Nobody to hand over"));
        } finally {
            // The handler is reset to null so later tests see exceptions again.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            // Restores the children to the same array the server holds.
            children.addAll(kept);
        }
    }

    @Test
    public void visitorWithoutSignatureIsNotLogged() throws Exception {
        PublicModeActivity screen = openPublicMode();
        assertTrue(ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.attendance_visitor_sign_in)));
        ProgramRun.idle();
        int before = rest.collection("visitors").size();
        ((EditText) screen.findViewById(R.id.edt_name)).setText("Una Signed");
        // Tapped without a signature; the screen should refuse before sending.
        screen.findViewById(R.id.btn_sign_in).performClick();
        ProgramRun.idle();
        // Nothing new stored, and the must-sign toast explains why.
        assertEquals(before, rest.collection("visitors").size());
        assertEquals(screen.getString(R.string.must_sign_signature), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void parentPinInPublicModeOpensTheSignInOfTheirChildren() throws Exception {
        PublicModeActivity screen = openPublicMode();
        ((EditText) screen.findViewById(R.id.edt_code)).setText("1357");
        // The parent sends the PIN with the keyboard's action key.
        pressEnterKey(screen.findViewById(R.id.edt_code));
        ProgramRun.idleUntilShown(screen, "Mia Koala");
        ProgramRun.layout(screen);
        // The nav host's primary fragment shows which page the kiosk moved to after the PIN.
        assertTrue(screen.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment);
        String shown = ProgramRun.texts(screen);
        assertTrue(shown, shown.contains("Mia Koala"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentSignsTheirChildInOnThePublicDevice() throws Exception {
        // Today's record of the parent's child, which the staff's attendance report lists.
        JsonObject today = com.google.gson.JsonParser.parseString("{\"id\":\"a56-kiosk\",\"centreId\":\"c1\",\"childId\":\"attend-ch1\",\"child\":\"Mia Koala\","
                + "\"roomId\":\"r1\",\"roomName\":\"Possums\",\"status\":0,\"isAttending\":true,\"attendances\":[{\"isAttending\":true}]}").getAsJsonObject();
        today.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        rest.collection("attendances").add(today);
        try {
            PublicModeActivity screen = openPublicMode();
            // Signs the child in first; the sign-out pass follows after the home check.
            kioskSigns(screen, false);
            // Exactly one sign-in record is expected; the latest toast is the failure message, to
            // show what the screen reported.
            assertEquals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), 1, rest.collection("parentsignins").size());
            JsonObject signed = rest.collection("parentsignins").get(0).getAsJsonObject();
            assertEquals("attend-ch1", signed.get("ChildId").getAsString());
            // The parent id comes from the PIN, not from the session, so this proves the kiosk
            // looked up the parent.
            assertEquals("attend-parent2", signed.get("SignInParentId").getAsString());
            assertTrue(signed.get("SignatureIn").getAsString().length() > 0);
            // The parent is told, and the kiosk goes back to its home.
            assertEquals(screen.getString(R.string.your_signature_recorded), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // After a successful signature the kiosk returns to its home page for the next person.
            assertTrue(screen.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof au.com.dortelio.ui.publicmode.PublicModeHomeFragment);
            // In the afternoon the parent signs the child out there, and the staff's report shows both.
            kioskSigns(screen, true);
            // Opens the staff report and waits for the sign-out line; both lines must show the
            // same parent.
            androidx.appcompat.app.AppCompatActivity report = AttendActionsJobTest.attendanceReport(rest, "Signed out by Ria at ");
            assertTrue(ProgramRun.texts(report), ProgramRun.texts(report).contains("Signed in by Ria at ") && ProgramRun.texts(report).contains("Signed out by Ria at "));
        } finally {
            rest.collection("attendances").remove(today);
        }
    }

    /** At the kiosk's home, the seeded parent's PIN, their child ticked (and the sign-out chosen), signed and sent. */
    private static void kioskSigns(PublicModeActivity screen, boolean out) throws Exception {
        // Resets toasts so the wait below can only end on a toast from this pass, not the previous
        // one.
        org.robolectric.shadows.ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.edt_code)).setText("1357");
        // The sign-in/out button sends the PIN typed just above.
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.sign_in_out)));
        ProgramRun.idleUntilShown(screen, "Mia Koala");
        ProgramRun.layout(screen);
        // Tapping the child's name ticks the child for signing.
        assertTrue(ProgramRun.tapText(screen.findViewById(R.id.parent_sign_child_rv_attendances), "Mia Koala"));
        // This button chooses signing out rather than in.
        if (out) ProgramRun.touch(screen.findViewById(R.id.parent_sign_child_btn_sunscreen));
        ProgramRun.sign(screen.findViewById(R.id.parent_sign_child_signature_view));
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));
        // Waits for the recorded-signature toast as proof the server stored it.
        ProgramRun.idleUntil(() -> screen.getString(R.string.your_signature_recorded).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void attendanceReportOpensOnTodayWithTheCentresRooms() throws Exception {
        // The staff menu's attendance row (TaskListingFragment) opens the report page by its title.
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        Intent intent = menuIntent(au.com.dortelio.ui.report.reports.ReportActivity.class);
        intent.putExtra("intent_report_page", RuntimeEnvironment.getApplication().getString(R.string.title_attendance));
        androidx.appcompat.app.AppCompatActivity screen = ProgramRun.open(intent);
        ProgramRun.layout(screen);
        // "All" appears once the room picker is filled, so the date and rooms can be read.
        ProgramRun.idleUntilShown(screen, "All");
        String shown = ProgramRun.texts(screen);
        // The report opens on today's date in the same yyyy-MM-dd form.
        assertTrue(shown, shown.contains(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date())));
        // The room picker starts on "All" (every room), before the centre's rooms.
        assertEquals("Possums", ((Spinner) screen.findViewById(R.id.attendances_spn_room)).getItemAtPosition(1));
    }

    @Test
    public void attendanceReportShowsTheDaysSignIn() throws Exception {
        // A child signed in today: the report row lists who signed the child in.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Signed in by the seeded parent's name, so the report has a sign-in line to show.
        JsonObject record = com.google.gson.JsonParser.parseString("{\"id\":\"attend-today\",\"centreId\":\"c1\","
                + "\"childId\":\"attend-ch1\",\"child\":\"Mia Koala\",\"userName\":\"Mia Koala\",\"roomId\":\"r1\","
                + "\"room\":\"Possums\",\"roomName\":\"Possums\",\"attendanceDate\":\"" + today + "\",\"isAttending\":true,"
                + "\"attendances\":[{\"isAttending\":true,\"signInPerson\":\"Ann Wombat\",\"signInPersonId\":\"u-parent\","
                + "\"signInTime\":{\"date\":" + System.currentTimeMillis() + "}}]}").getAsJsonObject();
        rest.collection("attendances").add(record);
        try {
            ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
            Intent intent = menuIntent(au.com.dortelio.ui.report.reports.ReportActivity.class);
            intent.putExtra("intent_report_page", RuntimeEnvironment.getApplication().getString(R.string.title_attendance));
            androidx.appcompat.app.AppCompatActivity screen = ProgramRun.open(intent);
            ProgramRun.layout(screen);
            // Waits on the sign-in line, which appears only after the record is drawn.
            ProgramRun.idleUntilShown(screen, "Signed in by Ann Wombat");
            ProgramRun.layout(screen);
            String shown = ProgramRun.texts(screen);
            assertTrue(shown, shown.contains("Mia"));
            assertTrue(shown, shown.contains("Signed in by Ann Wombat"));
        } finally {
            rest.collection("attendances").remove(record);
        }
    }

    @Test
    public void attendanceReportOfATagListsItsChildren() throws Exception {
        // Two children of today, one of them with the centre's tag "Bush kinder" (by its id).
        JsonObject tag = com.google.gson.JsonParser.parseString("{\"_id\":\"a66-tag\",\"centreId\":\"c1\",\"Tag\":\"Bush kinder\"}").getAsJsonObject();
        rest.collection("childtags").add(tag);
        java.util.Calendar today = java.util.Calendar.getInstance();
        // An offset of 0 dates both records today, as the report opens on today.
        JsonObject pip = weekRecord("a66-pip", "Pip Tagged", today, 0);
        // Links one child to the tag by its id.
        pip.addProperty("tag", "a66-tag");
        JsonObject rex = weekRecord("a66-rex", "Rex Untagged", today, 0);
        try {
            // Waits until the untagged child shows, so both children are present before filtering.
            androidx.appcompat.app.AppCompatActivity screen = AttendActionsJobTest.attendanceReport(rest, "Rex Untagged");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Pip Tagged"));
            // The filter's tag lists that tag's children only.
            AttendActionsJobTest.pick(screen.findViewById(R.id.filter_bar_img_filter), "Bush kinder");
            // Lays out on each poll so the filtered list is redrawn before its texts are read.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !ProgramRun.texts(screen).contains("Rex Untagged"); });
            String shown = ProgramRun.texts(screen);
            assertTrue(shown, shown.contains("Pip Tagged") && !shown.contains("Rex Untagged"));
        } finally {
            // Removes the tag and both records so other tests see the seeded collections.
            rest.collection("childtags").remove(tag);
            rest.collection("attendances").remove(pip);
            rest.collection("attendances").remove(rex);
        }
    }

    /** The keyboard's Enter key on the field: its action (Done, Next) where the field offers one, else a new line. */
    private static void pressEnterKey(EditText field) {
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        // onCreateInputConnection fills info with the field's imeOptions, which decide what Enter
        // does.
        android.view.inputmethod.InputConnection keyboard = field.onCreateInputConnection(info);
        // With IME_FLAG_NO_ENTER_ACTION set, Enter types a new line. Otherwise the masked action
        // is sent, e.g. imeOptions of IME_ACTION_DONE send that action to the field's listener.
        if ((info.imeOptions & android.view.inputmethod.EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) keyboard.commitText("\n", 1);
        else keyboard.performEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
    }
}
