package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.centercheckin.CentreCheckInActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.view.SignatureView;

import app.dailyreport.Navigator;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.CentreCheckInActivityBinding;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The attendance part's saves (centre check-in, its note, the responsible person's sign-on), reached the program's way. */
@RunWith(RobolectricTestRunner.class)
public class AttendActionsJobTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** The staff task list's "Centre check-in" row, as the program opens it after a staff sign-in. */
    private static CentreCheckInActivity centreCheckIn() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Navigator.openMain(main, false, 0, null, true);
        MainActivity tasks = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(tasks); return ProgramRun.find(tasks.getWindow().getDecorView(), "Centre check-in") != null; });
        View row = ProgramRun.find(tasks.getWindow().getDecorView(), "Centre check-in");
        assertNotNull("no centre check-in row", row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        Intent next = ProgramRun.nextStarted(tasks);
        assertNotNull("nothing started", next);
        CentreCheckInActivity screen = ProgramRun.open(next);
        ProgramRun.layout(screen);
        ProgramRun.idleUntil(() -> b(screen).btnCheckIn.getVisibility() == View.VISIBLE);
        return screen;
    }

    /** The program started anew (as on another device): what the screens before started is gone. */
    private static MainActivity startAgain(String userType) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return ProgramRun.startMain(rest.url(), userType);
    }

    private static CentreCheckInActivityBinding b(CentreCheckInActivity screen) {
        return (CentreCheckInActivityBinding) screen.getBinding();
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffChecksInToTheCentreAndLeavesANote() throws Exception {
        CentreCheckInActivity screen = centreCheckIn();
        // The seeded status is "checked_out": the button offers the check-in.
        assertEquals(screen.getString(R.string.check_in_centre), b(screen).btnCheckIn.getText().toString());
        b(screen).btnCheckIn.performClick();
        ProgramRun.idleUntil(() -> screen.dialog != null);
        assertEquals(1, rest.collection("userlogs").size());
        String log = rest.collection("userlogs").get(0).toString();
        assertTrue(log, log.contains("\"Action\":\"centre checkin\"") && log.contains("\"Token\":\"tkn-staff\"") && log.contains("\"CentreId\":\"c1\""));
        assertNotNull("no note dialog", screen.dialog);
        ProgramRun.idle();
        ProgramRun.assertControlsShow(screen.dialog.getWindow().getDecorView());
        ((TextView) screen.dialog.findViewById(R.id.edt_notes)).setText("Arrived early for the room set-up");
        ProgramRun.touch(ProgramRun.find(screen.dialog.getWindow().getDecorView(), screen.getString(R.string.submit)));
        ProgramRun.idleUntil(() -> rest.collection("checkincomments").size() > 0 && screen.isFinishing());
        assertTrue(rest.collection("checkincomments").toString(), rest.collection("checkincomments").toString().contains("Arrived early for the room set-up"));
        assertEquals(screen.getString(R.string.check_out_notes_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void responsiblePersonSignsOnWithTheirSignature() throws Exception {
        CentreCheckInActivity screen = centreCheckIn();
        ProgramRun.sign((SignatureView) b(screen).layoutSignature.signatureView);
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.i_agree)));
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));
        ProgramRun.idleUntil(() -> screen.isFinishing());
        assertEquals(screen.getString(R.string.now_on_duty), ShadowToast.getTextOfLatestToast());
        // The centre's responsible person is the one signed on, with the signature.
        String signOn = rest.collection("responsiblepersons").get(0).toString();
        assertTrue(signOn, signOn.contains("\"userId\":\"u-staff\"") && signOn.contains(".jpg"));
        // The kiosk's header names them with their own position: none, so not the one before them (Room leader).
        MainActivity main = startAgain("staff");
        main.findViewById(R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        ProgramRun.layout(main);
        assertTrue(ProgramRun.texts(main), ProgramRun.tapText(main.getWindow().getDecorView(), "Attendance mode"));
        AppCompatActivity kiosk = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.idleUntilShown(kiosk, "\nSam\n");
        assertTrue(ProgramRun.texts(kiosk), ProgramRun.texts(kiosk).contains("\nSam\n") && !ProgramRun.texts(kiosk).contains("Room leader"));
    }

    /** Today's record of a child in the Possums, as the attendance report lists it. */
    private static JsonObject todayRecord(String id) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        JsonObject record = JsonParser.parseString("{\"id\":\"" + id + "\",\"centreId\":\"c1\",\"childId\":\"" + id + "-child\","
                + "\"child\":\"Leo Possum\",\"roomId\":\"r1\",\"roomName\":\"Possums\",\"attendanceDate\":\"" + today + "\","
                + "\"status\":0,\"isAttending\":true,\"attendances\":[{\"isAttending\":true}]}").getAsJsonObject();
        rest.collection("attendances").add(record);
        return record;
    }

    /** The attendance report, as the staff task list's "Attendance" row opens it (a centre that lists attendance on its tasks). */
    private static AppCompatActivity attendanceReport() throws Exception {
        AppCompatActivity screen = attendanceReport(rest, "Leo Possum");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Leo Possum"));
        return screen;
    }

    /** The same, with the stand-in rest, once it shows the text (the parents' sign-ins and absences show there too). */
    static AppCompatActivity attendanceReport(RestServer rest, String shows) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        JsonObject onTasks = ProgramRun.centreSetting(rest, "ATTENDANCE_ON_TASKS", true);
        MainActivity tasks = ProgramRun.taskList(rest.url());
        rest.collection("config").remove(onTasks);
        ProgramRun.touch(ProgramRun.find(tasks.getWindow().getDecorView(), tasks.getString(R.string.title_attendance)));
        AppCompatActivity screen = ProgramRun.open(ProgramRun.nextStarted(tasks));
        ProgramRun.layout(screen);
        ProgramRun.idleUntilShown(screen, shows);
        ProgramRun.layout(screen);
        return screen;
    }

    /** Taps a view of the report's row and lets the request and the reload run. */
    private static void tapRow(AppCompatActivity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        ProgramRun.idle();
    }

    /** Taps the button of the report's row that shows the word, as a finger does, and lets the request and the reload run. */
    private static void tapWord(AppCompatActivity screen, int word) throws Exception {
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(word)));
        ProgramRun.idle();
    }

    /** Picks a room in the report's room picker, as a finger does: the picker, then the room's row in its list. */
    private static void pickRoom(AppCompatActivity screen, String room) throws Exception {
        pick(screen.findViewById(R.id.attendances_spn_room), room);
    }

    /** Picks the row that shows the text in a picker (a spinner), as a finger does: the picker, then the row in its list. */
    static void pick(View spinner, String row) throws Exception {
        ProgramRun.touch(spinner);
        View list = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View shown = ProgramRun.find(list.getRootView(), row);
        assertNotNull("no row " + row + " in the picker", shown);
        ProgramRun.touch(shown);
        ProgramRun.idle();
    }

    /** Yesterday's record of the child of today's record, with a staff comment that tells it apart. */
    private static JsonObject yesterdayOf(JsonObject record) {
        JsonObject yesterday = record.deepCopy();
        yesterday.addProperty("id", record.get("id").getAsString() + "-y");
        yesterday.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 86400000L)));
        yesterday.addProperty("staffComments", "Came in after lunch");
        rest.collection("attendances").add(yesterday);
        return yesterday;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffSignsAChildInAndOutFromTheAttendanceReport() throws Exception {
        JsonObject record = todayRecord("sv-attend-in");
        // Yesterday's record of the same child and room, which today's sign-in and sign-out leave as it was.
        JsonObject yesterday = yesterdayOf(record);
        try {
            AppCompatActivity screen = attendanceReport();
            // The row acts only for today: the host's clock (DateUtils.isToday) is set to this machine's.
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            tapRow(screen, R.id.item_attendance_report_ll);
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The report reloads: the row says who signed the child in, and a tap on it now signs the child out.
            ProgramRun.idleUntilShown(screen, "Signed in by Sam at ");
            tapRow(screen, R.id.item_attendance_report_ll);
            assertEquals(String.format(screen.getString(R.string.do_you_want_to_sign_child_out), "Leo Possum"), String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ProgramRun.idleUntilShown(screen, "Signed out by Sam at ");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Signed in by Sam at ") && ProgramRun.texts(screen).contains("Signed out by Sam at "));
            screen.findViewById(R.id.date_bar_btn_previous).performClick();
            ProgramRun.idleUntilShown(screen, "Came in after lunch");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Came in after lunch") && !ProgramRun.texts(screen).contains("Signed"));
        } finally {
            rest.collection("attendances").remove(record);
            rest.collection("attendances").remove(yesterday);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void attendanceReportListsEachChildOfTheDayInItsRoom() throws Exception {
        JsonObject leo = todayRecord("a23-leo"), ivy = todayRecord("a23-ivy");
        ivy.addProperty("child", "Ivy Wombat");
        ivy.addProperty("roomId", "r2");
        ivy.addProperty("roomName", "Wombats");
        try {
            AppCompatActivity screen = attendanceReport();
            // The picker starts on "All": every room's children.
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("All\n") && ProgramRun.texts(screen).contains("Ivy Wombat"));
            pickRoom(screen, "Wombats");
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !ProgramRun.texts(screen).contains("Leo Possum"); });
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ivy Wombat") && !ProgramRun.texts(screen).contains("Leo Possum"));
            pickRoom(screen, "Possums");
            ProgramRun.idleUntilShown(screen, "Leo Possum");
            assertTrue(ProgramRun.texts(screen), !ProgramRun.texts(screen).contains("Ivy Wombat"));
            pickRoom(screen, "All");
            ProgramRun.idleUntilShown(screen, "Ivy Wombat");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Leo Possum"));
        } finally {
            rest.collection("attendances").remove(leo);
            rest.collection("attendances").remove(ivy);
        }
    }

    @Test
    public void evacuationChecklistListsEveryoneOnSite() throws Exception {
        // A visitor of our own signs in before the drill.
        JsonObject plan = rest.collection("evacuations").get(0).getAsJsonObject();
        JsonObject visitor = JsonParser.parseString("{\"id\":\"a23-v3\",\"name\":\"Ola Electrician\"}").getAsJsonObject();
        plan.getAsJsonArray("visitors").add(visitor);
        try {
            MainActivity tasks = ProgramRun.taskList(rest.url());
            assertTrue(ProgramRun.tapText(tasks.getWindow().getDecorView(), tasks.getString(R.string.evacuation_checklist)));
            AppCompatActivity screen = ProgramRun.open(ProgramRun.nextStarted(tasks));
            ProgramRun.layout(screen);
            ProgramRun.idleUntil(() -> ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.evacuation_recycler_view)).getAdapter() != null);
            ProgramRun.layout(screen);
            String shown = ProgramRun.texts(screen);
            for (String row : new String[] {"Mia Koala", "Staff", "Sam Staff", "Room leader", "Visitors", "Vera Plumber", "Ola Electrician"}) {
                assertTrue(row + " in " + shown, ("\n" + shown).contains("\n" + row + "\n"));
            }
        } finally {
            plan.getAsJsonArray("visitors").remove(visitor);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffMarksAChildNotAttending() throws Exception {
        JsonObject record = todayRecord("sv-attend-not");
        // Yesterday's record of the same child and room, which today's not-attending leaves as it was.
        JsonObject yesterday = yesterdayOf(record);
        try {
            AppCompatActivity screen = attendanceReport();
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            tapWord(screen, R.string.main_popup_not_attending);
            // The report reloads: the row offers no more not-attending, and a tap on it says the child is not attending.
            ProgramRun.idleUntil(() -> screen.findViewById(R.id.item_attendance_btn_not_att).getVisibility() == View.GONE);
            tapRow(screen, R.id.item_attendance_report_ll);
            assertEquals(screen.getString(R.string.child_marked_not_attending), ShadowToast.getTextOfLatestToast());
            // Yesterday the child still attended: its row offers not-attending.
            ProgramRun.touch(screen.findViewById(R.id.date_bar_btn_previous));
            ProgramRun.idleUntilShown(screen, "Came in after lunch");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains(screen.getString(R.string.main_popup_not_attending)));
        } finally {
            rest.collection("attendances").remove(record);
            rest.collection("attendances").remove(yesterday);
        }
    }

    /** The child's screen (Mia Jones), its menu by its image, then "Attendances": the child's days. */
    private static AppCompatActivity childsAttendances() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Navigator.openChildDetail(main, "boardspeople-child1", false);
        AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(main));
        app.childdetail.ChildDetailFragment child = (app.childdetail.ChildDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
        ProgramRun.idleUntil(() -> child.user != null);
        ProgramRun.touch(child.requireView().findViewById(R.id.imv_more));
        androidx.fragment.app.DialogFragment menu = (androidx.fragment.app.DialogFragment) child.getChildFragmentManager()
                .findFragmentByTag(app.childdetail.ChildMenuDialogFragment.class.getName());
        ProgramRun.touch(ProgramRun.find(menu.requireDialog().getWindow().getDecorView(), "Attendances"));
        return ProgramRun.open(ProgramRun.nextStarted(detail));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void childsAttendancesScrolledToTheEndShowEveryDayOnce() throws Exception {
        // 107 past days of the child (the list the menu opens on): pages of 50 end in a short one.
        java.util.List<JsonObject> own = new java.util.ArrayList<>();
        java.util.Map<String, java.util.Set<Integer>> rows = new java.util.HashMap<>();
        SimpleDateFormat shown = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US);
        for (int i = 1; i <= 107; i++) {
            JsonObject day = todayRecord("a71-day" + i);
            day.addProperty("childId", "boardspeople-child1");
            day.addProperty("filter", "previous");
            Date date = new Date(System.currentTimeMillis() - (i + 1) * 86400000L);
            day.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
            rows.put(shown.format(date), new java.util.TreeSet<>());
            own.add(day);
        }
        try {
            rest.asked.clear();
            AppCompatActivity days = childsAttendances();
            androidx.recyclerview.widget.RecyclerView list = days.findViewById(R.id.rev_attendances);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = days.findViewById(R.id.refresh_layout);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(days); return list.getChildCount() > 0 && !spinner.isRefreshing(); });
            // Each day, with the rows it showed on, as a finger drags the list up to its end.
            for (int drags = 0; drags < 60; drags++) {
                ProgramRun.layout(days);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    for (String day : rows.keySet()) if (ProgramRun.find(row, day) != null) rows.get(day).add(list.getChildAdapterPosition(row));
                }
                if (drags > 0 && !list.canScrollVertically(1) && !spinner.isRefreshing()) {
                    ProgramRun.idleUntil(() -> { ProgramRun.layout(days); return list.canScrollVertically(1); });
                    if (!list.canScrollVertically(1)) break;
                }
                ProgramRun.drag(list, 0, -list.getHeight() / 2f);
                ProgramRun.idleUntil(() -> !spinner.isRefreshing());
            }
            for (String day : rows.keySet()) assertEquals(day + " " + rows, 1, rows.get(day).size());
            // After the first page, the pages from the 50 and the 100 shown; nothing asked after that short one.
            String page = "GET children/attendances/previous/c1/boardspeople-child1/u-staff/tkn-staff/";
            assertEquals(java.util.List.of(page + "50/50", page + "100/50"),
                    rest.asked.stream().filter(asked -> asked.startsWith("GET children/attendances/") && !asked.endsWith("/0/50")).collect(java.util.stream.Collectors.toList()));
        } finally {
            for (JsonObject day : own) rest.collection("attendances").remove(day);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffMarksAChildsUpcomingDayNotAttendingFromTheChildsAttendances() throws Exception {
        // Tomorrow's day of a child whose screen the staff opens.
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        JsonObject day = todayRecord("a61-tomorrow");
        day.addProperty("childId", "boardspeople-child1");
        day.addProperty("child", "Mia Jones");
        day.addProperty("userName", "Mia Jones");
        day.addProperty("filter", "upcoming");
        day.addProperty("attendanceDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(tomorrow));
        String shownDay = new SimpleDateFormat("EEEE, MMM dd, yyyy", Locale.US).format(tomorrow);
        try {
            AppCompatActivity days = childsAttendances();
            pick(days.findViewById(R.id.spn_filter), days.getString(R.string.upcoming_attendance));
            ProgramRun.idleUntilShown(days, shownDay);
            View row = (View) ProgramRun.find(days.getWindow().getDecorView(), shownDay).getParent();
            ProgramRun.touch(ProgramRun.find(row, days.getString(R.string.main_popup_not_attending)));
            android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ProgramRun.sign(dialog.findViewById(R.id.dialog_non_attendance_signature_view));
            ((TextView) dialog.findViewById(R.id.dialog_non_attendance_edt_comment)).setText("Off with a cold");
            ProgramRun.touch(ProgramRun.find(dialog.getWindow().getDecorView(), days.getString(R.string.ok)));
            ProgramRun.idleUntil(() -> days.getString(R.string.msg_not_attendance_success).equals(ShadowToast.getTextOfLatestToast()));
            // The staff's report of tomorrow shows the child's absence, with the comment.
            AppCompatActivity report = attendanceReport(rest, "All");
            ProgramRun.touch(report.findViewById(R.id.date_bar_btn_next));
            ProgramRun.idleUntilShown(report, "Off with a cold");
            assertTrue(ProgramRun.texts(report), ProgramRun.texts(report).contains("\u2022 Mia Jones - Off with a cold"));
        } finally {
            rest.collection("attendances").remove(day);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffRevertsAChildsAttendanceChanges() throws Exception {
        JsonObject record = todayRecord("sv-attend-rev");
        // A changed record (no status) offers its revert.
        record.addProperty("status", -1);
        try {
            AppCompatActivity screen = attendanceReport();
            tapWord(screen, R.string.revert_changes);
            // The report reloads: the row is as it was, offering its room change, no more its revert.
            ProgramRun.idleUntilShown(screen, screen.getString(R.string.change_room));
            assertTrue(ProgramRun.texts(screen), !ProgramRun.texts(screen).contains(screen.getString(R.string.revert_changes)));
        } finally {
            rest.collection("attendances").remove(record);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffAddsASecondEntryForAChild() throws Exception {
        JsonObject record = todayRecord("sv-attend-two");
        // Signed in and out already: the row offers a new entry.
        record.add("attendances", JsonParser.parseString("[{\"isAttending\":true,\"signInPersonId\":\"u-parent\",\"signInPerson\":\"Ann\",\"signOutPersonId\":\"u-parent\",\"signOutPerson\":\"Ann\"}]"));
        record.addProperty("status", 2);
        try {
            AppCompatActivity screen = attendanceReport();
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            tapWord(screen, R.string.new_entry);
            // The report reloads: the child's day is open again, and a tap on the row signs the child in once more.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.new_entry)) == null; });
            tapRow(screen, R.id.item_attendance_report_ll);
            assertEquals(String.format(screen.getString(R.string.do_you_want_to_sign_child_in), "Leo Possum"), String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ProgramRun.idleUntilShown(screen, "Signed in by Sam at ");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Signed out by Ann"));
        } finally {
            rest.collection("attendances").remove(record);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void staffMovesAChildToAnotherRoom() throws Exception {
        JsonObject record = todayRecord("sv-attend-room");
        // The parent's child, whose upcoming days name the day's room.
        record.addProperty("childId", "attend-ch1");
        record.addProperty("filter", "upcoming");
        record.addProperty("room", "Possums");
        try {
            AppCompatActivity screen = attendanceReport();
            tapWord(screen, R.string.change_room);
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            View root = dialog.getWindow().getDecorView();
            ProgramRun.assertControlsShow(root);
            ProgramRun.touch(ProgramRun.find(root, "Wombats"));
            ProgramRun.touch(ProgramRun.find(root, screen.getString(R.string.update)));
            org.junit.Assert.assertFalse(dialog.isShowing());
            // The child is listed in the new room, whose row the room change, opened again, marks.
            pickRoom(screen, "Wombats");
            ProgramRun.idleUntilShown(screen, "Leo Possum");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Leo Possum"));
            tapWord(screen, R.string.change_room);
            View again = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(((android.widget.RadioButton) ProgramRun.find(again, "Wombats")).isChecked());
            // The parent's upcoming days name the new room.
            MainActivity main = startAgain("parent");
            ((View) ((databinding.MainActivityBinding) main.getBinding()).mainLlBottom.bottomCenterButton).performClick();
            ProgramRun.idle();
            main.homeMenuDialog.requireView().findViewById(app.injection.DrawableRes.ic_tab_calendar).performClick();
            AppCompatActivity days = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(days, "Wombats");
            assertTrue(ProgramRun.texts(days), ProgramRun.texts(days).contains("Wombats"));
        } finally {
            rest.collection("attendances").remove(record);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void roomChangeOffersNoPendingRoomWhereParentsSignChildrenIn() throws Exception {
        JsonObject record = todayRecord("sv-attend-pend");
        // Parents sign their children in: the report's rooms end with "Pending", which is no room to move a child to.
        JsonObject parentsSignIn = ProgramRun.centreSetting(rest, "FEATURE_PARENT_SIGN_CHILDREN_IN", true);
        try {
            AppCompatActivity screen = attendanceReport();
            tapWord(screen, R.string.change_room);
            View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertNotNull(ProgramRun.texts(root), ProgramRun.find(root, "Wombats"));
            assertTrue(ProgramRun.texts(root), ProgramRun.find(root, screen.getString(R.string.pending)) == null);
        } finally {
            rest.collection("config").remove(parentsSignIn);
            rest.collection("attendances").remove(record);
        }
    }
}
