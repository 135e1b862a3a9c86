/*
 * Drives the app under Robolectric as the seeded parent, against a stub REST server that is
 * started once and shared by every test in the class. Each test seeds attendance records into the
 * server's collections with today() or by hand, and reaches a screen through fromHomeMenu, which
 * taps the home pop-up menu. It then signs or fills the screen's form and checks both the records
 * the server received and what the parent's list or the staff report shows afterwards. Each test
 * removes what it seeded in a finally block, so later tests see only the server's own seed data
 * plus whatever the app posted.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildrenInActivity;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The parent's own attendance jobs: signing children in on their phone, marking a day not attending. */
@RunWith(RobolectricTestRunner.class)
public class AttendParentJobTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        // Runs before any test, so rest.url() is ready when ProgramRun.startMain needs it.
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        // Runs after the last test; a failure in startService leaves rest null and this line then
        // throws.
        rest.stop();
    }

    /** Starts the program as the seeded parent and taps an item of MainActivity's home pop-up menu. */
    private static Intent fromHomeMenu(int icon) throws Exception {
        // Each call launches a fresh MainActivity, so every screen opened from the menu has a new
        // main activity behind it.
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        ((View) ((MainActivityBinding) main.getBinding()).mainLlBottom.bottomCenterButton).performClick();
        // Lets the click's work run so that homeMenuDialog exists and has a view before it is
        // searched.
        ProgramRun.idle();
        // The icon argument is a drawable id that doubles here as the view id of the menu item.
        main.homeMenuDialog.requireView().findViewById(icon).performClick();
        // Reads the intent MainActivity asked to start; the screen itself is opened by the caller
        // with ProgramRun.open.
        Intent next = ProgramRun.nextStarted(main);
        // A null here means the item's click started no activity, which would otherwise surface
        // later as a less clear failure in ProgramRun.open.
        assertNotNull("the home menu item started nothing", next);
        return next;
    }


    /** Today's attendance record of the parent's child, as the sign-in screen lists it and the staff's report shows it. */
    private static JsonObject today(String id, String child) {
        // Status 0 with isAttending true and one attending entry is the starting state; callers
        // override fields on the returned object, such as status or attendanceDate.
        JsonObject today = com.google.gson.JsonParser.parseString("{\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"childId\":\"attend-ch1\","
                + "\"roomId\":\"r1\",\"roomName\":\"Possums\",\"status\":0,\"isAttending\":true,\"attendances\":[{\"isAttending\":true}]}").getAsJsonObject();
        today.addProperty("id", id);
        today.addProperty("child", child);
        // Locale.US keeps the digits and hyphens of yyyy-MM-dd independent of the device locale;
        // the date is the host clock's current day.
        today.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        // The record is added before it is returned, so the caller's later addProperty calls
        // change the same object that was handed to the collection.
        rest.collection("attendances").add(today);
        return today;
    }

    /** The home menu's sign-in screen with the child ticked and the form signed; signOut chooses signing out. */
    private static MibeNoChildrenInActivity signedForm(String child, boolean signOut) throws Exception {
        // Uses the login icon to reach the sign-in screen, then waits until the child's name is on
        // screen before tapping it.
        MibeNoChildrenInActivity screen = ProgramRun.open(fromHomeMenu(DrawableRes.ic_baseline_login));
        ProgramRun.idleUntilShown(screen, child);
        // The failure message is the full text of the screen, which shows what the list held when
        // the child's row could not be tapped.
        assertTrue(ProgramRun.texts(screen), ProgramRun.tapText(screen.findViewById(R.id.parent_sign_child_rv_attendances), child));
        // The sunscreen button is clicked only for a sign-out, which changes the record the form
        // posts from a sign-in to a sign-out.
        if (signOut) screen.findViewById(R.id.parent_sign_child_btn_sunscreen).performClick();
        // A signature has to be drawn before submit; it is done after the choice of in or out and
        // before the submit click.
        ProgramRun.sign(screen.findViewById(R.id.parent_sign_child_signature_view));
        screen.findViewById(R.id.parent_sign_child_btn_submit).performClick();
        // Submitting finishes the activity once the post is done, so waiting for isFinishing also
        // waits for the server call.
        ProgramRun.idleUntil(screen::isFinishing);
        return screen;
    }

    @Test
    public void parentSignsTheirChildInOnTheirOwnPhone() throws Exception {
        // The record's id is attend2-today while its childId is attend-ch1; the assertions below
        // expect the sign-in to carry the record id.
        JsonObject today = today("attend2-today", "Mia Koala");
        try {
            MibeNoChildrenInActivity screen = signedForm("Mia Koala", false);
            // The size check passes the latest toast as its message, so a failed post shows the
            // app's error text.
            assertEquals(ShadowToast.getTextOfLatestToast(), 1, rest.collection("parentchildsignins").size());
            JsonObject signed = rest.collection("parentchildsignins").get(0).getAsJsonObject();
            // ChildId here is the attendance record id, not the child id attend-ch1.
            assertEquals("attend2-today", signed.get("ChildId").getAsString());
            assertEquals("u-parent", signed.get("SignInParentId").getAsString());
            // The signature is posted as a file name ending in .jpg rather than as image data.
            assertTrue(signed.get("SignatureIn").getAsString().endsWith(".jpg"));
            assertEquals(screen.getString(R.string.your_signature_recorded), ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
            // The staff's attendance report shows the child signed in by the parent.
            AppCompatActivity report = AttendActionsJobTest.attendanceReport(rest, "Signed in by Pat at ");
            // The report is looked up by the text the signed-in line should start with, and the
            // whole report text is the failure message.
            assertTrue(ProgramRun.texts(report), ProgramRun.texts(report).contains("Signed in by Pat at "));
        } finally {
            // Removed even when an assertion fails, so the next test's list does not show this
            // child twice.
            rest.collection("attendances").remove(today);
        }
    }

    @Test
    public void parentSignsTheirChildOutOnTheirOwnPhone() throws Exception {
        // A distinct child label keeps this row apart from any other row of the same child on the
        // sign-in list.
        JsonObject today = today("a23-today", "Mia Koala (afternoon)");
        // Signed in this morning by the staff.
        today.addProperty("status", 1);
        // The replaced attendances entry records the staff sign-in that the report is expected to
        // show beside the parent's sign-out.
        today.add("attendances", com.google.gson.JsonParser.parseString("[{\"isAttending\":true,\"signInPersonId\":\"u-staff\",\"signInPerson\":\"Sam\"}]"));
        try {
            MibeNoChildrenInActivity screen = signedForm("Mia Koala (afternoon)", true);
            // Checks the whole sign-ins collection as text, so a sign-in left by the earlier test
            // does not matter; only one for a23-today would fail.
            org.junit.Assert.assertFalse(rest.collection("parentchildsignins").toString().contains("a23-today"));
            // Reads the first sign-out, which assumes this is the only test that posts to
            // parentchildsignouts.
            JsonObject signed = rest.collection("parentchildsignouts").get(0).getAsJsonObject();
            assertEquals("a23-today", signed.get("ChildId").getAsString());
            assertEquals("u-parent", signed.get("SignOutParentId").getAsString());
            assertTrue(signed.get("SignatureOut").getAsString().endsWith(".jpg"));
            assertTrue(screen.isFinishing());
            // The staff's attendance report shows the child signed out by the parent.
            AppCompatActivity report = AttendActionsJobTest.attendanceReport(rest, "Signed out by Pat at ");
            // Both lines must appear together, which proves the staff sign-in was kept when the
            // parent signed out.
            assertTrue(ProgramRun.texts(report), ProgramRun.texts(report).contains("Signed in by Sam") && ProgramRun.texts(report).contains("Signed out by Pat at "));
        } finally {
            rest.collection("attendances").remove(today);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentMarksAnUpcomingDayNotAttending() throws Exception {
        // Tomorrow's day of the parent's child, besides the seeded one in 2030.
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        // today() seeds the record with today's date, and the next line moves it to tomorrow.
        JsonObject day = today("a56-tomorrow", "Mia Koala");
        day.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow));
        // Only records marked upcoming are listed by this screen's default filter, together with
        // the seeded 2030 day.
        day.addProperty("filter", "upcoming");
        day.addProperty("room", "Possums");
        day.addProperty("userName", "Mia Koala");
        // The list shows dates as, for example, Monday, Mar 04, 2030, and this string is how the
        // row is found.
        String shownDay = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US).format(tomorrow);
        try {
            Intent days = fromHomeMenu(DrawableRes.ic_tab_calendar);
            ChildrenAttendancesActivity screen = ProgramRun.open(days);
            ProgramRun.idleUntilShown(screen, shownDay);
            // The day's row offers its not-attending button, which opens the signed not-attending dialog.
            View row = (View) ProgramRun.find(screen.getWindow().getDecorView(), shownDay).getParent();
            ProgramRun.touch(ProgramRun.find(row, screen.getString(R.string.main_popup_not_attending)));
            ProgramRun.idle();
            // The dialog is read through Robolectric's shadow, since the screen keeps no reference
            // the test can reach.
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull("no not-attending dialog", dialog);
            View root = dialog.getWindow().getDecorView();
            // Fails if any control of the dialog is off screen or hidden, before anything is
            // filled in.
            ProgramRun.assertControlsShow(root);
            ProgramRun.sign(dialog.findViewById(R.id.dialog_non_attendance_signature_view));
            ((TextView) dialog.findViewById(R.id.dialog_non_attendance_edt_comment)).setText("Grandparents visiting");
            // The signature box leaves the OK on screen, where a finger finds it by its word.
            ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.ok)));
            // Waits for both the post and the success toast, because either one can arrive first.
            ProgramRun.idleUntil(() -> rest.collection("nonattendances").size() > 0 && screen.getString(R.string.msg_not_attendance_success).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(ShadowToast.getTextOfLatestToast(), 1, rest.collection("nonattendances").size());
            JsonObject saved = rest.collection("nonattendances").get(0).getAsJsonObject();
            // Unlike the sign-in records, a non-attendance carries the child id, not the
            // attendance record id.
            assertEquals("attend-ch1", saved.get("ChildId").getAsString());
            // The date is compared as the yyyy-MM-dd text the record was seeded with.
            assertEquals(day.get("attendanceDate").getAsString(), saved.get("AttendanceDate").getAsString());
            assertEquals("u-parent", saved.get("SignInParentId").getAsString());
            assertTrue(saved.get("Signature").getAsString().length() > 0);
            assertEquals(screen.getString(R.string.msg_not_attendance_success), ShadowToast.getTextOfLatestToast());
            // Opened again, the day shows not attending (its row marked), with the parent's comment; the 2030 day still attends.
            screen.finish();
            // new Intent(days) copies the menu's intent, so the list is reopened without going
            // back through the home menu.
            ChildrenAttendancesActivity again = ProgramRun.open(new Intent(days));
            ProgramRun.idleUntilShown(again, "Grandparents visiting");
            View front = (View) ProgramRun.find(again.getWindow().getDecorView(), shownDay).getParent();
            // A marked day has its row selected and shows the comment inside that same row.
            assertTrue(ProgramRun.texts(again), front.isSelected() && ProgramRun.find(front, "Grandparents visiting") != null);
            // The seeded 2030 day must stay unselected, which proves only tomorrow was changed.
            org.junit.Assert.assertFalse(((View) ProgramRun.find(again.getWindow().getDecorView(), "Monday, Mar 04, 2030").getParent()).isSelected());
            // The staff's report of tomorrow shows the child not attending, with the comment, and offers no not-attending.
            AppCompatActivity report = AttendActionsJobTest.attendanceReport(rest, "All");
            // The report opens on one day, and the next-day arrow moves it to tomorrow, where the
            // comment should show.
            ProgramRun.touch(report.findViewById(R.id.date_bar_btn_next));
            ProgramRun.idleUntilShown(report, "Grandparents visiting");
            // The bullet line joins the child's name and comment; the missing not-attending label
            // shows the report offers no second marking.
            assertTrue(ProgramRun.texts(report), ProgramRun.texts(report).contains("\u2022 Mia Koala - Grandparents visiting")
                    && !ProgramRun.texts(report).contains(screen.getString(R.string.main_popup_not_attending)));
        } finally {
            rest.collection("attendances").remove(day);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentMarksSeveralDaysNotAttending() throws Exception {
        // Three days of the child next month, the 10th to the 12th; the child's room, which the form offers.
        java.time.LocalDate month = java.time.LocalDate.now().plusMonths(1);
        // The tenth to the twelfth exist in every month, so withDayOfMonth never throws here.
        JsonObject[] days = new JsonObject[3];
        for (int i = 0; i < 3; i++) {
            days[i] = today("a56-day" + i, "Mia Koala");
            days[i].addProperty("attendanceDate", month.withDayOfMonth(10 + i).toString());
            days[i].addProperty("filter", "upcoming");
        }
        JsonObject mia = null;
        // Finds the child by matching its id text anywhere in the record; mia stays null if no
        // child holds attend-ch1.
        for (com.google.gson.JsonElement child : rest.collection("children")) if (child.toString().contains("\"attend-ch1\"")) mia = child.getAsJsonObject();
        // Done before the try, so the finally below can assume mia was found.
        mia.add("rooms", com.google.gson.JsonParser.parseString("[{\"id\":\"r1\",\"roomId\":\"r1\",\"roomName\":\"Possums\"}]"));
        // Mia's brother, whom the family's form tells apart from her by his first name.
        JsonObject tom = com.google.gson.JsonParser.parseString("{\"id\":\"a61-tom\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Tom\",\"surname\":\"Koala\"}").getAsJsonObject();
        // A second child makes the child spinner hold two rows, which is what the wait below
        // counts.
        rest.collection("children").add(tom);
        try {
            // The missing-icon menu item opens the several-days form, which is an
            // AppCompatActivity of its own.
            AppCompatActivity form = ProgramRun.open(fromHomeMenu(DrawableRes.ic_popup_missing));
            android.widget.Spinner children = form.findViewById(R.id.not_attendance_spn_child);
            ProgramRun.idleUntilRows(children, 2);
            AttendActionsJobTest.pick(children, "Mia Koala");
            // The calendar, on next month (its arrow), where the 10th and the 12th are picked: the month's page slides
            // in only as the screen draws, which the host does not, so the days take a click in place of a touch.
            ProgramRun.touch(form.findViewById(R.id.not_attendance_ll_date));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            View calendar = dialog.findViewById(R.id.calendarView);
            java.util.ArrayList<View> next = new java.util.ArrayList<>();
            // The next-month arrow is found by its content description, since the test has no id
            // for it.
            calendar.findViewsWithText(next, "Go to next", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            ProgramRun.touch(next.get(0));
            for (int day : new int[] {10, 12}) {
                // CalendarDay.from here takes a zero-based month, so a one-based LocalDate month
                // of 3 is passed as 2.
                com.prolificinteractive.materialcalendarview.CalendarDay date = com.prolificinteractive.materialcalendarview.CalendarDay.from(month.getYear(), month.getMonthValue() - 1, day);
                // Waits for the next month's page to hold a visible DayView of that date, which
                // appears only after the page change settles.
                ProgramRun.idleUntil(() -> dayShown(calendar, date) != null);
                // The tenth and twelfth are clicked, and the eleventh is left out so the list can
                // show it still attending.
                dayShown(calendar, date).performClick();
            }
            // Confirms the picked dates; the form then fills its room spinner from the child's
            // rooms.
            ProgramRun.touch(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            // The room comes from the rooms added to the child above; selection reaching position
            // 1 means the form has loaded them.
            ProgramRun.idleUntil(() -> ((android.widget.Spinner) form.findViewById(R.id.not_attendance_spn_room)).getSelectedItemPosition() == 1);
            ((TextView) form.findViewById(R.id.not_attendance_edt_comment)).setText("Family holiday");
            ProgramRun.sign(form.findViewById(R.id.not_attendance_signature_view));
            // The toolbar's right button submits the form, and its finishing marks the end of the
            // post.
            ProgramRun.touch(form.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(form::isFinishing);
            // The child's days: the 10th and the 12th not attending (their rows marked), with the message; the 11th attends.
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // The started-activity queue was emptied just above, so the menu's next intent is the
            // one this tap starts and not one left by the form.
            ChildrenAttendancesActivity list = ProgramRun.open(fromHomeMenu(DrawableRes.ic_tab_calendar));
            for (int i = 0; i < 3; i++) {
                // java.sql.Date.valueOf turns the LocalDate into a Date at local midnight for
                // SimpleDateFormat.
                String shown = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US).format(java.sql.Date.valueOf(month.withDayOfMonth(10 + i)));
                ProgramRun.idleUntilShown(list, shown);
                View front = (View) ProgramRun.find(list.getWindow().getDecorView(), shown).getParent();
                // With i running 0 to 2, only i of 1, the eleventh, must be unselected; the tenth
                // and twelfth are marked.
                assertEquals(ProgramRun.texts(list), i != 1, front.isSelected());
                assertEquals(ProgramRun.texts(list), i != 1, ProgramRun.find(front, "Family holiday") != null);
            }
            // The filter "Absent" lists the child's two days not attending, not the 11th.
            AttendActionsJobTest.pick(list.findViewById(R.id.spn_filter), list.getString(R.string.absent_attendance));
            String[] shown = new String[3];
            for (int i = 0; i < 3; i++) shown[i] = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US).format(java.sql.Date.valueOf(month.withDayOfMonth(10 + i)));
            // Lays out the list on each pass until the eleventh is gone, since the filtered rows
            // only change after a layout.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return !ProgramRun.texts(list).contains(shown[1]); });
            // The eleventh leaving is not enough proof on its own; the wait also needs the twelfth
            // to be shown.
            ProgramRun.idleUntilShown(list, shown[2]);
            assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains(shown[0]) && !ProgramRun.texts(list).contains(shown[1]));
        } finally {
            // Removes the three days, the brother and the added rooms, so the next test sees the
            // seeded child unchanged.
            for (JsonObject day : days) rest.collection("attendances").remove(day);
            rest.collection("children").remove(tom);
            mia.remove("rooms");
        }
    }

    /** The calendar's day of that date that a person sees (other months' days in its pages are hidden; DayView is the library's own). */
    private static View dayShown(View view, com.prolificinteractive.materialcalendarview.CalendarDay day) {
        try {
            // getMethod finds only public methods, and any view without getDate throws, which is
            // caught below.
            java.lang.reflect.Method date = view.getClass().getMethod("getDate");
            date.setAccessible(true);
            // Matches by class name, because DayView is the library's own class, and skips hidden
            // views so another month's copy of the date is never returned.
            if (view.getClass().getSimpleName().equals("DayView") && view.getVisibility() == View.VISIBLE && day.equals(date.invoke(view))) return view;
        } catch (ReflectiveOperationException notADay) {
            // not a day
        }
        // Searches depth first; the loop runs only for a ViewGroup, so a plain view falls through
        // to null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = dayShown(((android.view.ViewGroup) view).getChildAt(i), day);
            // Returns the first match found, so the order of the calendar's children decides which
            // view wins.
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentSignsAPastDayOfTheirChild() throws Exception {
        // A fixed past date marked previous, with no signature, is listed under the previous
        // filter as a day still to sign.
        JsonObject day = com.google.gson.JsonParser.parseString("{\"id\":\"attend-past1\",\"centreId\":\"c1\",\"childId\":\"attend-ch1\","
                + "\"parentId\":\"u-parent\",\"userName\":\"Mia Koala\",\"roomName\":\"Possums\",\"filter\":\"previous\","
                + "\"attendanceDate\":\"2024-05-06\",\"isAttending\":true,\"child\":\"Mia Koala\",\"room\":\"Possums\"}").getAsJsonObject();
        rest.collection("attendances").add(day);
        // The app's new record lands after any updates already posted, so its index is this count.
        int before = rest.collection("attendanceupdates").size();
        try {
            Intent attendances = fromHomeMenu(DrawableRes.ic_tab_calendar);
            ChildrenAttendancesActivity screen = ProgramRun.open(attendances);
            // The previous days, where a day not yet signed offers its signature.
            ((android.widget.Spinner) screen.findViewById(R.id.spn_filter)).setSelection(0);
            // Lets the filter change start a reload before the wait below checks the refresh
            // state.
            ProgramRun.idle();
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout loading = screen.findViewById(R.id.refresh_layout);
            // Waits until loading has stopped and a signature button is shown, laying out each
            // pass so newly bound rows are found.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !loading.isRefreshing() && ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.signature)) != null; });
            View root = screen.getWindow().getDecorView();
            ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.signature)));
            ProgramRun.idle();
            // Lays the screen out after the tap so the form that opened under the day has its
            // positions before the drag.
            ProgramRun.layout(screen);
            // The day's signature form opens under it: a finger on the day drags the list up to reach it.
            ProgramRun.drag(ProgramRun.find(root, "Possums"), 0, -700);
            ProgramRun.assertControlsShow(root);
            // The confirmation box is ticked before the signature is drawn.
            ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.i_confirm_my_child_was_on_in_that_day)));
            ProgramRun.sign(screen.findViewById(R.id.item_upcoming_days_sv));
            ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.submit)));
            ProgramRun.idleUntil(() -> screen.getString(R.string.your_signature_recorded).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(screen.getString(R.string.your_signature_recorded), ShadowToast.getTextOfLatestToast());
            // Reads the record at index before, the first one this test caused the app to post.
            JsonObject saved = rest.collection("attendanceupdates").get(before).getAsJsonObject();
            assertEquals("attend-ch1", saved.get("ChildId").getAsString());
            assertEquals("2024-05-06", saved.get("AttendanceDate").getAsString());
            assertTrue(saved.get("Signature").getAsString().endsWith(".jpg"));
            // The day now shows signed: it offers no signature any more, nor once the screen is opened again.
            ProgramRun.layout(screen);
            // No view with the signature text may remain once the day is signed.
            org.junit.Assert.assertNull(ProgramRun.texts(screen), ProgramRun.find(root, screen.getString(R.string.signature)));
            screen.finish();
            ChildrenAttendancesActivity again = ProgramRun.open(new Intent(attendances));
            ((android.widget.Spinner) again.findViewById(R.id.spn_filter)).setSelection(0);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout reloading = again.findViewById(R.id.refresh_layout);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return !reloading.isRefreshing() && ProgramRun.texts(again).contains("Possums"); });
            // The reopened list must also offer no signature, which shows the server now returns
            // the day as signed.
            org.junit.Assert.assertNull(ProgramRun.texts(again), ProgramRun.find(again.getWindow().getDecorView(), screen.getString(R.string.signature)));
        } finally {
            rest.collection("attendances").remove(day);
        }
    }
}
