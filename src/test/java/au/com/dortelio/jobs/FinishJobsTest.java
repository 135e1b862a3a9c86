/*
 * Drives the app's last screens under Robolectric against one local RestServer shared by every
 * test of the class: the centre roster, the staff diary's add screen and the centre forms. Each
 * test reaches its screen by tapping rows from the staff task list. A test seeds rows into the
 * server's collections, walks the screens with next and tap, and then checks either the screen's
 * texts or the rows the server stored. Tests that add or move data put it back in a finally block,
 * because the server outlives each test. Screens behind the Premium check need buyPremium first,
 * and the noPremium hook undoes it after every test.
 */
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
    /**
     * One server for the whole class, started before the first test and stopped after the last, so
     * any row a test adds stays visible to later tests unless that test removes it.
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

    /**
     * Takes the intent the screen last started and fails the test when there is none. It opens
     * that intent and lays the new screen out on both sides of an idle, so that views changed by
     * work the idle ran are measured again before the caller looks at them.
     */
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

    /**
     * Adds a config row that sets the centre's package to Premium and keeps the returned row in
     * premium, so noPremium can later remove exactly that row and no other config entry.
     */
    private static void buyPremium() {
        premium = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
    }

    @After
    public void noPremium() {
        // Runs after each test, whether it passed or failed. It removes the Premium row only when
        // the test bought one, then clears the field so the next test starts on the centre's own
        // package.
        if (premium != null) rest.collection("config").remove(premium);
        premium = null;
    }

    /** Taps the visible row that shows the text, runs what it starts and lets it load. */
    private static <T extends Activity> T tap(Activity from, String text) throws Exception {
        // Each look lays the screen out again before searching, because a list row has no view
        // until it is laid out. The search after the wait repeats the lookup on the final layout
        // to get the view itself.
        ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) from); return ProgramRun.find(from.getWindow().getDecorView(), text) != null; });
        View row = ProgramRun.find(from.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        // The text found is usually a label inside the row, so the loop above climbs parents until
        // it reaches a view with a click listener, or until the parent is no longer a View. The
        // click then goes to that view, so the row's own listener fires rather than the label's.
        row.performClick();
        return next(from);
    }

    /** The Monday of this week, or of a week after it, as the roster's weekStarting gives it. */
    private static String monday(int weeksAhead) {
        java.util.Calendar day = java.util.Calendar.getInstance();
        // With Monday as the first day, setting DAY_OF_WEEK to MONDAY stays inside the current
        // Monday-to-Sunday week: on a Sunday it moves six days back, not one day forward. Adding
        // WEEK_OF_YEAR then moves seven days per step, so weeksAhead 1 gives the Monday after.
        day.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        day.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        day.add(java.util.Calendar.WEEK_OF_YEAR, weeksAhead);
        // Locale.US keeps the digits and separators plain whatever the device locale is, so the
        // text matches the yyyy-MM-dd weekStarting strings the roster rows are compared against.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(day.getTime());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void centreRosterShowsTheDaysShiftsAndItsArrowsMoveTheWeek() throws Exception {
        // This week's roster (seed-staffdocs.json staffdocs-r1, moved to this week) and next week's, each from its Monday.
        String monday = monday(0), nextMonday = monday(1);
        // The first roster row is the seeded week. Its weekStarting is saved and replaced with
        // this week's Monday so the roster screen, which the assertions expect to open on the
        // current week, finds it; the finally block writes the saved value back.
        JsonObject week = rest.collection("rosters").get(0).getAsJsonObject();
        String seeded = week.get("weekStarting").getAsString();
        week.addProperty("weekStarting", monday);
        // A second roster, owned by this test, for the following Monday. It has a single Monday
        // shift in a room other than the seeded shift's room, so the two pages can be told apart
        // by room name alone.
        JsonObject next = com.google.gson.JsonParser.parseString("{\"id\":\"finish-r2\",\"centreId\":\"c1\",\"weekStarting\":\"" + nextMonday + "\",\"rp\":[],"
                + "\"monday\":[{\"id\":\"finish-r2-mon\",\"staffId\":\"u-staff\",\"staff\":\"Sam Staff\",\"roomId\":\"r2\",\"room\":\"Wombats\",\"shift\":\"Late\",\"start\":\"10:00\",\"end\":\"18:00\",\"lunch\":\"30\"}],"
                + "\"tuesday\":[],\"wednesday\":[],\"thursday\":[],\"friday\":[],\"saturday\":[],\"sunday\":[],\"leaves\":[],\"acknowledgement\":[],\"shiftBidding\":[]}").getAsJsonObject();
        rest.collection("rosters").add(next);
        try {
            buyPremium();
            AppCompatActivity tasks = ProgramRun.taskList(rest.url());
            androidx.recyclerview.widget.RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
            // The task list only creates views for rows near the screen. The loop scrolls one
            // position at a time and lays out after each step, stopping as soon as the roster
            // row's text is found or the adapter's positions run out.
            for (int i = 0; ProgramRun.find(tasks.getWindow().getDecorView(), "View centre roster") == null && i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                ProgramRun.layout(tasks);
            }
            AppCompatActivity roster = tap(tasks, "View centre roster");
            // The week's first page (Monday) lists its shifts.
            ProgramRun.idleUntilShown(roster, "Possums");
            String texts = ProgramRun.texts(roster);
            // The assertion message is the roster's whole text, so a failure shows what the screen
            // actually displayed.
            assertTrue(texts, texts.contains("Sam Staff") && texts.contains("Possums") && texts.contains(monday));
            // The right arrow moves to next week and its shifts, the left one back.
            ProgramRun.touch(roster.findViewById(R.id.roster_btn_next));
            ProgramRun.idleUntilShown(roster, "Wombats");
            texts = ProgramRun.texts(roster);
            // The next page must show its own room and date and no longer the seeded room, which
            // proves the page was replaced rather than added below the first.
            assertTrue(texts, texts.contains("Wombats") && !texts.contains("Possums") && texts.contains(nextMonday));
            ProgramRun.touch(roster.findViewById(R.id.roster_btn_previous));
            ProgramRun.idleUntilShown(roster, "Possums");
            texts = ProgramRun.texts(roster);
            // Going back must restore the first week exactly: the seeded room and this Monday's
            // date return, and next week's room is gone.
            assertTrue(texts, texts.contains("Possums") && !texts.contains("Wombats") && texts.contains(monday));
        } finally {
            // Restores the seeded week's date and removes the added roster even when an assertion
            // failed, since the class's other tests read the same rosters collection.
            week.addProperty("weekStarting", seeded);
            rest.collection("rosters").remove(next);
        }
    }

    /** The centre roster, an admin's, opened by its row of the staff task list. */
    private static AppCompatActivity openRoster() throws Exception {
        // Shares the Premium purchase and the scroll loop of the roster test above. The staff type
        // is written with commit, which writes at once, after the task list is built and before
        // the tap that starts the roster.
        buyPremium();
        AppCompatActivity tasks = ProgramRun.taskList(rest.url());
        androidx.recyclerview.widget.RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
        for (int i = 0; ProgramRun.find(tasks.getWindow().getDecorView(), "View centre roster") == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ProgramRun.layout(tasks);
        }
        me.AppUtils.prefs.edit().putString("pref_staff_type", "admin").commit();
        return tap(tasks, "View centre roster");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void centreRosterFilteredByARoomShowsThatRoomsShifts() throws Exception {
        // Two rooms of our own, and this week's roster with a Monday shift in each.
        String monday = monday(0);
        // Two rooms owned by this test. The shifts below name their roomId values, so choosing one
        // room in the filter should keep only that room's shift.
        JsonObject koalas = com.google.gson.JsonParser.parseString("{\"id\":\"finish-koalas\",\"roomId\":\"finish-koalas\",\"roomName\":\"Koalas\",\"centreId\":\"c1\"}").getAsJsonObject();
        JsonObject emus = com.google.gson.JsonParser.parseString("{\"id\":\"finish-emus\",\"roomId\":\"finish-emus\",\"roomName\":\"Emus\",\"centreId\":\"c1\"}").getAsJsonObject();
        // This week's roster, owned by the test, with one Monday shift in each new room and every
        // other day empty.
        JsonObject week = com.google.gson.JsonParser.parseString("{\"id\":\"finish-r3\",\"centreId\":\"c1\",\"weekStarting\":\"" + monday + "\",\"rp\":[],\"monday\":["
                + "{\"id\":\"finish-r3-kim\",\"staffId\":\"finish-kim\",\"staff\":\"Kim Koala\",\"roomId\":\"finish-koalas\",\"room\":\"Koalas\",\"shift\":\"Early\",\"start\":\"07:00\",\"end\":\"15:00\",\"lunch\":\"30\"},"
                + "{\"id\":\"finish-r3-eve\",\"staffId\":\"finish-eve\",\"staff\":\"Eve Emu\",\"roomId\":\"finish-emus\",\"room\":\"Emus\",\"shift\":\"Late\",\"start\":\"10:00\",\"end\":\"18:00\",\"lunch\":\"30\"}],"
                + "\"tuesday\":[],\"wednesday\":[],\"thursday\":[],\"friday\":[],\"saturday\":[],\"sunday\":[],\"leaves\":[],\"acknowledgement\":[],\"shiftBidding\":[]}").getAsJsonObject();
        // Staff of the centre: Kim, on Monday's roster, and Nell, on no shift.
        JsonObject kim = com.google.gson.JsonParser.parseString("{\"id\":\"finish-kim\",\"centreId\":\"c1\",\"userType\":\"staff\",\"staffName\":\"Kim Koala\"}").getAsJsonObject();
        // A second staff member of the centre who holds no shift on any day, so this person should
        // show only under the not-rostered choice.
        JsonObject nell = com.google.gson.JsonParser.parseString("{\"id\":\"finish-nell\",\"centreId\":\"c1\",\"userType\":\"staff\",\"staffName\":\"Nell Picker\"}").getAsJsonObject();
        rest.collection("rooms").add(koalas);
        rest.collection("rooms").add(emus);
        rest.collection("users").add(kim);
        rest.collection("users").add(nell);
        // Ours is the week's only roster: the seeded one (staffdocs-r1) is moved out of the way.
        JsonObject seededWeek = rest.collection("rosters").get(0).getAsJsonObject();
        String seeded = seededWeek.get("weekStarting").getAsString();
        // Moves the seeded roster to a week long past, so only this test's roster falls on the
        // current week; the finally block restores the date that was saved.
        seededWeek.addProperty("weekStarting", "2000-01-03");
        rest.collection("rosters").add(week);
        try {
            AppCompatActivity roster = openRoster();
            ProgramRun.idleUntilShown(roster, "Eve Emu");
            // Unfiltered, both of Monday's shifts must show; the wait ended on one of them and
            // this checks the other.
            assertTrue(ProgramRun.texts(roster), ProgramRun.texts(roster).contains("Kim Koala"));
            // A finger on the filter ("Centre roster") opens its options, the centre's rooms among them, once they are loaded.
            ProgramRun.idleUntil(() -> ((au.com.dortelio.ui.roster.RosterActivity) roster).filterPopup != null);
            ProgramRun.touch(roster.findViewById(R.id.roster_tv_filter));
            // The popup is read from the activity's field rather than from the screen, so the same
            // object can be checked after a choice and reopened later.
            androidx.appcompat.widget.ListPopupWindow options = ((au.com.dortelio.ui.roster.RosterActivity) roster).filterPopup;
            assertTrue("the filter opens nothing", options.isShowing());
            // The room rows fill the popup's list after it opens, so the wait looks for the room
            // inside that ListView.
            ProgramRun.idleUntil(() -> ProgramRun.find(options.getListView(), "Koalas") != null);
            ProgramRun.touch(ProgramRun.find(options.getListView(), "Koalas"));
            // The week shows that room's shift only.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(roster); return !ProgramRun.texts(roster).contains("Eve Emu"); });
            String texts = ProgramRun.texts(roster);
            // A choice must also close the popup.
            assertTrue(texts, texts.contains("Kim Koala") && !texts.contains("Eve Emu") && !options.isShowing());
            // "Not rostered on" lists Monday's staff with no shift, seeded and own (Sam, Nell), not Kim.
            ProgramRun.touch(roster.findViewById(R.id.roster_tv_filter));
            // The popup object stays the same after the first choice, so its list is searched
            // again for the not-rostered entry, found by its string resource rather than by a
            // literal.
            ProgramRun.touch(ProgramRun.find(options.getListView(), roster.getString(R.string.not_restered_on)));
            ProgramRun.idleUntilShown(roster, "Nell Picker");
            texts = ProgramRun.texts(roster);
            // The seeded staff member also counts as not rostered here, because the seeded roster
            // was moved off this week; the member with the Koalas shift must be absent.
            assertTrue(texts, texts.contains("Nell Picker") && texts.contains("Sam Staff") && !texts.contains("Kim Koala"));
        } finally {
            // Removes every row this test added and restores the seeded roster's week, even after
            // a failure.
            rest.collection("rooms").remove(koalas);
            rest.collection("rooms").remove(emus);
            rest.collection("users").remove(kim);
            rest.collection("users").remove(nell);
            rest.collection("rosters").remove(week);
            seededWeek.addProperty("weekStarting", seeded);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void leaveAskedFromTheRosterIsSavedAsLeave() throws Exception {
        // openRoster buys Premium, so the @After hook removes that config row at the end of this
        // test.
        AppCompatActivity roster = openRoster();
        // The add-leave button opens a diary entry of the leave type.
        ProgramRun.touch(roster.findViewById(R.id.roster_btn_add_leave));
        Activity add = next(roster);
        // The form opened whole: its staff list got its grid on the first layout.
        androidx.recyclerview.widget.RecyclerView.LayoutManager grid = ((androidx.recyclerview.widget.RecyclerView) add.findViewById(R.id.staff_diary_add_rv_staff)).getLayoutManager();
        assertTrue("no staff grid", grid instanceof androidx.recyclerview.widget.GridLayoutManager && ((androidx.recyclerview.widget.GridLayoutManager) grid).getSpanCount() > 0);
        // No type is chosen on the form here. The stored type being AL shows that the roster's
        // leave button preset the entry's type.
        JsonObject stored = saved(add, "Nell on leave", "2026-12-21 08:00", "2026-12-23 17:00");
        org.junit.Assert.assertEquals(stored.toString(), "AL", stored.get("type").getAsString());
    }

    /** The diary entry's title and times typed and saved: the entry as the stand-in stored it. */
    private static JsonObject saved(Activity add, String title, String start, String end) throws Exception {
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_title)).setText(title);
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_start_time)).setText(start);
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_end_time)).setText(end);
        // The toolbar's right button saves. The save is an HTTP call that ends later, so the wait
        // watches the server's diaries collection until the typed title appears in it.
        ProgramRun.touch(add.findViewById(R.id.toolbar_btn_right));
        ProgramRun.idleUntil(() -> rest.collection("diaries").toString().contains(title));
        // Keeps the last entry whose title matches, so if an earlier test left an entry with the
        // same title, the newest one is returned.
        JsonObject stored = null;
        for (com.google.gson.JsonElement entry : rest.collection("diaries")) {
            if (title.equals(entry.getAsJsonObject().get("title").getAsString())) stored = entry.getAsJsonObject();
        }
        // The failure message is the whole diaries collection, so a miss shows what the server
        // stored instead.
        assertNotNull(rest.collection("diaries").toString(), stored);
        return stored;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void diaryTaskIsSavedWithTheStaffPicked() throws Exception {
        // Two staff members of the centre, for the task.
        JsonObject nell = com.google.gson.JsonParser.parseString("{\"id\":\"finish-nell\",\"centreId\":\"c1\",\"userType\":\"staff\",\"firstName\":\"Nell\",\"surname\":\"Picker\"}").getAsJsonObject();
        // Two staff rows of the centre, added for this test only. Below, one is picked by touching
        // the name and the other by touching the tick box, so both ways of picking are covered.
        JsonObject abe = com.google.gson.JsonParser.parseString("{\"id\":\"finish-abe\",\"centreId\":\"c1\",\"userType\":\"staff\",\"firstName\":\"Abe\",\"surname\":\"Picker\"}").getAsJsonObject();
        rest.collection("users").add(nell);
        rest.collection("users").add(abe);
        try {
            buyPremium();
            Activity diary = tap(ProgramRun.taskList(rest.url()), "Staff communication diary");
            ProgramRun.touch(diary.findViewById(R.id.toolbar_btn_right));
            AppCompatActivity add = next(diary);
            android.widget.Spinner type = add.findViewById(R.id.staff_diary_add_spn_type);
            // The type spinner's entries come from the diaryEventType array. The position of the
            // Task label in that array is the one to select, which makes the entry a task with a
            // staff row.
            type.setSelection(java.util.Arrays.asList(add.getResources().getStringArray(R.array.diaryEventType)).indexOf(add.getString(R.string.task)));
            // The staff row's add button (a task's) opens the picker, which names the centre's staff.
            View picker = staffPicker(add);
            ProgramRun.assertControlsShow(picker);
            // Nell picked by her row, Abe by his tick box; OK shows both on the staff row.
            ProgramRun.touch(ProgramRun.find(picker, "Nell Picker"));
            // rowOf climbs from the name to its row, so the tick box found is the one on that
            // member's row and not on another.
            ProgramRun.touch(ProgramRun.rowOf(ProgramRun.find(picker, "Abe Picker")).findViewById(R.id.item_cb_reflection_staff_select));
            ProgramRun.touch(ProgramRun.find(picker, add.getString(R.string.ok)));
            // The latest dialog is the picker, so isShowing being false after OK means the picker
            // closed.
            assertTrue("the picker stays open", !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            // Abe unticked, then Cancel: opened again, the picker ticks Abe as the staff row has him.
            picker = staffPicker(add);
            // Touching the row again toggles the member off. Cancel must throw that change away,
            // so the picker opened again must still show the member ticked, as the staff row has
            // him.
            ProgramRun.touch(ProgramRun.find(picker, "Abe Picker"));
            ProgramRun.touch(ProgramRun.find(picker, add.getString(R.string.cancel)));
            picker = staffPicker(add);
            assertTrue("Abe unticked", ((android.widget.CheckBox) ProgramRun.rowOf(ProgramRun.find(picker, "Abe Picker")).findViewById(R.id.item_cb_reflection_staff_select)).isChecked());
            // OK here keeps the two picked members on the staff row.
            ProgramRun.touch(ProgramRun.find(picker, add.getString(R.string.ok)));
            ProgramRun.layout(add);
            androidx.recyclerview.widget.RecyclerView staff = add.findViewById(R.id.staff_diary_add_rv_staff);
            int shown = 0;
            // Only children whose member image is shown are counted; the count must equal the two
            // staff picked, so the add button's slot is not counted as a member.
            for (int i = 0; i < staff.getChildCount(); i++) if (staff.getChildAt(i).findViewById(R.id.item_imv_reflection_member).isShown()) shown++;
            org.junit.Assert.assertEquals(2, shown);
            JsonObject stored = saved(add, "Staff photo day", "2026-12-17 10:00", "2026-12-17 11:00");
            // String.valueOf turns a missing arrayStaffIds field into the word null rather than
            // throwing, and the ids are then looked for as substrings of that text.
            String ids = String.valueOf(stored.get("arrayStaffIds"));
            assertTrue(stored.toString(), "Task".equals(stored.get("type").getAsString()) && ids.contains("finish-nell") && ids.contains("finish-abe"));
        } finally {
            rest.collection("users").remove(nell);
            rest.collection("users").remove(abe);
        }
    }

    /** The staff picker, opened by the staff row's add button, once it names the centre's staff. */
    private static View staffPicker(AppCompatActivity add) throws Exception {
        // The add button is looked up again after the wait, because the staff list can rebind its
        // rows. The dialog is accepted only once it shows and names the second staff member, which
        // means the centre's staff have loaded into it.
        ProgramRun.idleUntil(() -> staffAddButton(add) != null);
        ProgramRun.touch(staffAddButton(add));
        ProgramRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && ProgramRun.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Abe Picker") != null);
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The add button that ends the diary entry's staff row, once the row shows it. */
    private static View staffAddButton(AppCompatActivity add) {
        // Laying out first makes the RecyclerView create its children. The loop returns the first
        // child whose add image is shown, or null so the caller's wait keeps trying.
        ProgramRun.layout(add);
        androidx.recyclerview.widget.RecyclerView staff = add.findViewById(R.id.staff_diary_add_rv_staff);
        for (int i = 0; i < staff.getChildCount(); i++) if (staff.getChildAt(i).findViewById(R.id.item_imv_reflection_add).isShown()) return staff.getChildAt(i).findViewById(R.id.item_imv_reflection_add);
        return null;
    }

    @Test
    public void centreFormIsFilledInAndSent() throws Exception {
        buyPremium();
        // Two taps: the task list's Forms row opens the forms list, and the form's row opens the
        // form filled from the server's seed.
        Activity forms = tap(ProgramRun.taskList(rest.url()), "Forms");
        Activity form = tap(forms, "Sun Hat Consent");
        android.widget.EditText name = null;
        ViewGroup fields = form.findViewById(R.id.ll_details);
        // The form's fields are built into ll_details after the form loads, so the wait needs at
        // least one child before the loop runs.
        ProgramRun.idleUntil(() -> fields.getChildCount() > 0);
        // Keeps the last EditText among the direct children; this form's only text field is the
        // name to fill in.
        for (int i = 0; i < fields.getChildCount(); i++) {
            if (fields.getChildAt(i) instanceof android.widget.EditText) name = (android.widget.EditText) fields.getChildAt(i);
        }
        assertNotNull(ProgramRun.texts(form), name);
        name.setText("Pat Parent");
        // btn_sign_in is the button that sends the form; the result is then checked on the
        // server's formresponses collection, not on the screen.
        form.findViewById(R.id.btn_sign_in).performClick();
        ProgramRun.idleUntil(() -> rest.collection("formresponses").toString().contains("Pat Parent"));
        assertTrue(rest.collection("formresponses").toString(), rest.collection("formresponses").toString().contains("Pat Parent"));
    }

    @Test
    public void centreFormsFileFieldWithNoLabelShowsItsPicker() throws Exception {
        buyPremium();
        // A form whose file field has an empty label, owned by this test. The header field is
        // built first, so the wait below needs more than one child before the file field exists.
        JsonObject photos = com.google.gson.JsonParser.parseString("{\"id\":\"finish1-f2\",\"centreId\":\"c1\",\"formName\":\"Excursion Photos\",\"formDescription\":\"Photos of the day.\","
                + "\"signatureRequired\":false,\"childrenId\":[],\"formJson\":[{\"type\":\"header\",\"label\":\"Excursion Photos\"},{\"type\":\"file\",\"label\":\"\",\"multiple\":true}]}").getAsJsonObject();
        rest.collection("forms").add(photos);
        try {
            Activity form = tap(tap(ProgramRun.taskList(rest.url()), "Forms"), "Excursion Photos");
            ViewGroup fields = form.findViewById(R.id.ll_details);
            ProgramRun.idleUntil(() -> fields.getChildCount() > 1);
            // The picture button and its "0" counter have a size a finger can find.
            ProgramRun.assertControlsShow(fields);
            // The counter of picked files starts at 0, and must show even though the field has no
            // label.
            assertTrue(ProgramRun.texts(form), ProgramRun.texts(fields).contains("0"));
        } finally {
            rest.collection("forms").remove(photos);
        }
    }

    @Test
    public void diaryEntryAddedFromTheDiaryIsSaved() throws Exception {
        buyPremium();
        Activity diary = tap(ProgramRun.taskList(rest.url()), "Staff communication diary");
        // performClick calls the button's listener directly, without the touch event that
        // ProgramRun.touch is used for elsewhere.
        diary.findViewById(R.id.toolbar_btn_right).performClick();
        Activity add = next(diary);
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_title)).setText("Fire drill");
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_start_time)).setText("2026-12-16 09:00");
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_end_time)).setText("2026-12-16 09:30");
        ((TextView) add.findViewById(R.id.staff_diary_add_tv_note)).setText("Whole centre.");
        add.findViewById(R.id.toolbar_btn_right).performClick();
        // The add screen finishes itself after the save. Robolectric does not pass its result back
        // on its own, so receiveResult hands the result code and intent to the diary, as the
        // system would on return.
        ProgramRun.idleUntil(add::isFinishing);
        // Back on the diary, which reloads: its calendar lists the new event with the seeded one.
        org.robolectric.Shadows.shadowOf(diary).receiveResult(add.getIntent(), org.robolectric.Shadows.shadowOf(add).getResultCode(), org.robolectric.Shadows.shadowOf(add).getResultIntent());
        ProgramRun.idleUntilShown(diary, "Fire drill");
        // The second title is the diary's seeded event; both must show, so the reload keeps the
        // old events and adds the new one.
        assertTrue(ProgramRun.texts(diary), ProgramRun.texts(diary).contains("Fire drill") && ProgramRun.texts(diary).contains("First aid refresher"));
    }
}
