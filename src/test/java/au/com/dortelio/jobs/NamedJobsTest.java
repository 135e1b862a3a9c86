package au.com.dortelio.jobs;

import static au.com.dortelio.ProgramRun.idle;
import static au.com.dortelio.ProgramRun.layout;
import static au.com.dortelio.ProgramRun.nextStarted;
import static au.com.dortelio.ProgramRun.open;
import static au.com.dortelio.ProgramRun.rowOf;
import static au.com.dortelio.ProgramRun.saveSession;
import static au.com.dortelio.ProgramRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import org.robolectric.RuntimeEnvironment;

import au.com.dortelio.ui.alrilia.AlriLiaActivity;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.RestServer;

/** The screens of parts NAMED1, NAMED2 and MEDIA, each opened the way the program opens it. */
@RunWith(RobolectricTestRunner.class)
public class NamedJobsTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The centre's settings that a test gives the stand-in (its paid package, a feature), taken back after it, and the app's English. */
    private static final java.util.List<JsonObject> settings = new java.util.ArrayList<>();

    @org.junit.After
    public void takeBackSettings() {
        for (JsonObject setting : settings) rest.collection("config").remove(setting);
        settings.clear();
        me.AppUtils.prefs.edit().remove("pref_setting_language").commit();
    }

    private static void setting(String key, Object value) {
        settings.add(au.com.dortelio.ProgramRun.centreSetting(rest, key, value));
    }

    /**
     * The staff task list (TaskListingFragment) of an admin, once the centre has bought the Premium package,
     * scrolled to the row that shows title.
     */
    private static AppCompatActivity taskListAt(int title) throws Exception {
        setting("APP_PACKAGE", "Premium");
        au.com.dortelio.ui.main.MainActivity main = au.com.dortelio.ProgramRun.startMain(rest.url(), "staff");
        // What the staff sign-in keeps of an admin's user record: the staff type and the centre's name.
        me.AppUtils.prefs.edit().putString("pref_staff_type", "admin").putString("pref_centre_name", "Sunny Days Centre").commit();
        app.dailyreport.Navigator.openMain(main, false, 0, null, true);
        AppCompatActivity tasks = open(nextStarted(main));
        layout(tasks);
        androidx.recyclerview.widget.RecyclerView rows = tasks.findViewById(au.com.dortelio.R.id.report_listing_recycler_view);
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(tasks); return rows.getChildCount() > 0; });
        for (int i = 0; find(tasks.getWindow().getDecorView(), tasks.getString(title)) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            layout(tasks);
        }
        return tasks;
    }

    private static AppCompatActivity openTask(int title) throws Exception {
        AppCompatActivity tasks = taskListAt(title);
        return openRow(tasks, tasks.getString(title));
    }

    /** Opens a screen as the staff menu (TaskListingFragment) starts it. */
    private static AppCompatActivity openStaffScreen(Class<?> screen) throws Exception {
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        AppCompatActivity activity = open(new Intent(context(), screen));
        for (int i = 0; i < 2; i++) {
            layout(activity);
            idle();
        }
        layout(activity);
        return activity;
    }

    /** The rows a spinner offers (its adapter's views), one a line. */
    private static String spinnerTexts(AppCompatActivity activity, int spinnerId) {
        android.widget.Spinner spinner = activity.findViewById(spinnerId);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            android.view.View row = spinner.getAdapter().getView(i, null, spinner);
            rows.append(row instanceof android.widget.TextView ? ((android.widget.TextView) row).getText()
                    : ((android.widget.TextView) row.findViewById(au.com.dortelio.R.id.item_daily_tv)).getText()).append('\n');
        }
        return rows.toString();
    }

    /** A new child of Possums (r1), here today, as the stand-in keeps a child: no day record, no sleep record. */
    private static JsonObject child(String id, String name) {
        return com.google.gson.JsonParser.parseString("{\"id\": \"" + id + "\", \"childId\": \"" + id + "\", \"centreId\": \"c1\", \"name\": \"" + name
                + "\", \"child\": \"" + name + "\", \"firstName\": \"" + name.split(" ")[0] + "\", \"surname\": \"" + name.split(" ")[1] + "\", \"roomId\": \"r1\", \"roomName\": \"Possums\", \"isAttending\": true}").getAsJsonObject();
    }

    /** Waits (up to about ten seconds) until the screen shows text, as loads finish off the main thread. */
    private static void assertShows(AppCompatActivity activity, String text) throws InterruptedException {
        au.com.dortelio.ProgramRun.idleUntilShown(activity, text);
        String shown = texts(activity);
        assertTrue("expected \"" + text + "\" on screen, it shows:\n" + shown, shown.contains(text));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void hazardLogListsTheCentresLogsAndOpensOneWhoseUpdateIsStored() throws Exception {
        JsonObject hazard = new JsonObject();
        for (String[] f : new String[][] {{"id", "named-h2"}, {"centreId", "c1"}, {"issue", "Wobbly gate latch"}, {"location", "Front gate"},
                {"solution", "Tighten the hinge screws"}, {"dueDate", "2026-12-22"}, {"status", "Open"}, {"staff", "Sam Staff"}}) hazard.addProperty(f[0], f[1]);
        rest.collection("hazardlogs").add(hazard);
        AppCompatActivity list = openTask(au.com.dortelio.R.string.hazard_maintain);
        AppCompatActivity details = openRow(list, "Wobbly gate latch");
        assertShows(details, "Tighten the hinge screws");
        // The update: "In progress" ticked and a progress note sent with the submit button, each found by its word.
        android.view.View screen = details.getWindow().getDecorView();
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(screen, details.getString(au.com.dortelio.R.string.in_progress)));
        type(details, au.com.dortelio.R.id.hazard_detail_edt_progress_notes, "New screws ordered");
        android.view.View submit = au.com.dortelio.ProgramRun.find(screen, details.getString(au.com.dortelio.R.string.submit));
        assertTrue(texts(details), submit != null);
        au.com.dortelio.ProgramRun.touch(submit);
        au.com.dortelio.ProgramRun.idleUntil(details::isFinishing);
        assertTrue(hazard.toString(), details.isFinishing() && "In progress".equals(hazard.get("status").getAsString())
                && "New screws ordered".equals(hazard.get("progressNotes").getAsString()));
        // Back on the list, which reloads: the row shows its new status.
        org.robolectric.Shadows.shadowOf(list).receiveResult(details.getIntent(), org.robolectric.Shadows.shadowOf(details).getResultCode(), null);
        assertShows(list, "In progress");
        // Opened again in French, it shows In progress ticked; resolved there, it opens in English as Resolved.
        me.AppUtils.prefs.edit().putString("pref_setting_language", "Français").commit();
        AppCompatActivity french = openRow(list, "Wobbly gate latch");
        assertTrue(((android.widget.RadioButton) french.findViewById(au.com.dortelio.R.id.hazard_rb_status_in_progress)).isChecked());
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(french.getWindow().getDecorView(), "Resolved"));
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(french.getWindow().getDecorView(), french.getString(au.com.dortelio.R.string.submit)));
        au.com.dortelio.ProgramRun.idleUntil(french::isFinishing);
        me.AppUtils.prefs.edit().remove("pref_setting_language").commit();
        org.robolectric.Shadows.shadowOf(list).receiveResult(french.getIntent(), org.robolectric.Shadows.shadowOf(french).getResultCode(), null);
        assertShows(list, "Resolved");
        AppCompatActivity english = openRow(list, "Wobbly gate latch");
        assertTrue(((android.widget.RadioButton) english.findViewById(au.com.dortelio.R.id.hazard_rb_status_resolve)).isChecked());
    }

    @Test
    public void hazardLogOfACentreWithoutPremiumOffersTheUpgrade() throws Exception {
        // The seeded centre has no premium package: the task listing's lock stays in force.
        AppCompatActivity home = openStaffHome();
        assertShows(openRow(home, home.getString(au.com.dortelio.R.string.hazard_maintain)), home.getString(au.com.dortelio.R.string.upgrade_to_premium));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void staffTimeSheetsShowTodaysSheets() throws Exception {
        JsonObject sheet = new JsonObject();
        sheet.addProperty("centreId", "c1");
        sheet.addProperty("staffId", "u-staff");
        sheet.addProperty("staffName", "Rita Rostered");
        sheet.addProperty("reportDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        sheet.addProperty("dayOfWeek", new SimpleDateFormat("EEEE", Locale.US).format(new Date()));
        sheet.addProperty("rosterIn", "08:00");
        sheet.addProperty("rosterOut", "16:00");
        rest.collection("timesheets").add(sheet);
        // The picker takes no time after now: she checks in at midnight and out at this minute.
        java.util.Calendar now = java.util.Calendar.getInstance();
        int hour = now.get(java.util.Calendar.HOUR_OF_DAY), minute = now.get(java.util.Calendar.MINUTE);
        String checkOut = String.format(Locale.US, "%02d:%02d", hour, minute), worked = String.format(Locale.US, "%02dh %02dm", hour, minute);
        AppCompatActivity sheets = openTask(au.com.dortelio.R.string.staff_time_sheets);
        assertShows(sheets, "Rita Rostered");
        // Checked in from the row's menu at the time picked (00:00, on the 24-hour picker): the list, loaded again, shows her check-in.
        android.view.View row = rowOf(find(sheets.getWindow().getDecorView(), "Rita Rostered"));
        assertTrue(texts(row), texts(row).contains(sheets.getString(au.com.dortelio.R.string.did_not_check_in)));
        au.com.dortelio.ProgramRun.touch(row.findViewById(au.com.dortelio.R.id.item_time_sheet_imv_select_child));
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertEquals(sheets.getString(au.com.dortelio.R.string.check_staff_in), String.valueOf(menu.getMenu().getItem(0).getTitle()));
        org.robolectric.Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        pickTime(0, 0);
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(sheets); return !texts(sheets).contains(sheets.getString(au.com.dortelio.R.string.did_not_check_in)); });
        String shown = texts(rowOf(find(sheets.getWindow().getDecorView(), "Rita Rostered")));
        assertTrue(shown, !shown.contains(sheets.getString(au.com.dortelio.R.string.did_not_check_in)) && shown.contains("00:00"));
        // Checked out the same way, now: the list, loaded again, shows her total, the time between.
        au.com.dortelio.ProgramRun.touch(rowOf(find(sheets.getWindow().getDecorView(), "Rita Rostered")).findViewById(au.com.dortelio.R.id.item_time_sheet_imv_select_child));
        android.widget.PopupMenu out = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        org.robolectric.Shadows.shadowOf(out).getOnMenuItemClickListener().onMenuItemClick(out.getMenu().getItem(0));
        pickTime(hour, minute);
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(sheets); return texts(sheets).contains(worked); });
        String total = texts(rowOf(find(sheets.getWindow().getDecorView(), "Rita Rostered")));
        assertTrue(total, total.contains(worked));
        // Her own week (the task list's more menu, "My weekly timesheets", by finger) shows the day with her times and total.
        while (org.robolectric.Shadows.shadowOf(sheets).getNextStartedActivity() != null) { }
        au.com.dortelio.ui.main.MainActivity tasks = au.com.dortelio.ProgramRun.taskList(rest.url());
        au.com.dortelio.ProgramRun.touch(tasks.findViewById(au.com.dortelio.R.id.report_listing_imv_more));
        android.view.View weekly = find(((app.ui.listing.TaskListingFragment) tasks.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.activity_container)).getOptionPopup().getListView(), tasks.getString(au.com.dortelio.R.string.my_weekly_timesheets));
        while (org.robolectric.Shadows.shadowOf(tasks).getNextStartedActivity() != null) { }
        au.com.dortelio.ProgramRun.touch(weekly);
        AppCompatActivity week = open(nextStarted(tasks));
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(week); return texts(week).contains("00:00 - " + checkOut); });
        String day = texts(week).contains("00:00 - " + checkOut) ? texts(rowOf(find(week.getWindow().getDecorView(), "00:00 - " + checkOut))) : texts(week);
        assertTrue(day, day.contains("00:00 - " + checkOut) && day.contains(new SimpleDateFormat("EEE", Locale.US).format(new Date())) && day.contains(worked));
        // A finger on that row posts it with no time, and the week loads again: the admin's check-out stays, on her week and on the admin's day list.
        long loads = rest.asked.stream().filter(a -> a.startsWith("GET staff/timesheet/personal/")).count();
        au.com.dortelio.ProgramRun.touch(rowOf(find(week.getWindow().getDecorView(), "00:00 - " + checkOut)));
        au.com.dortelio.ProgramRun.idleUntil(() -> rest.asked.stream().filter(a -> a.startsWith("GET staff/timesheet/personal/")).count() > loads);
        AppCompatActivity again = openTask(au.com.dortelio.R.string.staff_time_sheets);
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(again); return texts(again).contains("00:00"); });
        String kept = texts(rowOf(find(again.getWindow().getDecorView(), "Rita Rostered")));
        assertTrue(kept, kept.contains("00:00") && kept.contains(checkOut) && kept.contains(worked));
        layout(week);
        assertTrue(texts(week), texts(week).contains("00:00 - " + checkOut));
        rest.collection("timesheets").remove(sheet);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void staffTimeSheetsShowRosteredStaffNotYetInAndTotalsThatMeetTheRoster() throws Exception {
        // Two rostered for 8 hours today: Una not yet checked in, Evan with exactly his 8 hours.
        java.util.List<JsonObject> sheets = new java.util.ArrayList<>();
        for (String[] f : new String[][] {{"u-una", "Una Unchecked", ""}, {"u-evan", "Evan Even", "08h 00m"}}) {
            JsonObject sheet = new JsonObject();
            sheet.addProperty("centreId", "c1");
            sheet.addProperty("staffId", f[0]);
            sheet.addProperty("staffName", f[1]);
            sheet.addProperty("reportDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            sheet.addProperty("rosterHours", "08h 00m");
            sheet.addProperty("fromInOut", f[2]);
            rest.collection("timesheets").add(sheet);
            sheets.add(sheet);
        }
        AppCompatActivity list = openTask(au.com.dortelio.R.string.staff_time_sheets);
        assertShows(list, "Una Unchecked");
        assertShows(list, "Evan Even");
        // Evan met his roster: his total is not red.
        android.widget.TextView total = rowOf(find(list.getWindow().getDecorView(), "Evan Even")).findViewById(au.com.dortelio.R.id.item_time_sheet_tv_total_hours);
        android.text.style.ForegroundColorSpan[] colours = ((android.text.Spanned) total.getText()).getSpans(0, total.length(), android.text.style.ForegroundColorSpan.class);
        assertTrue(total.getText().toString(), total.getText().toString().contains("08h 00m") && colours.length == 1
                && colours[0].getForegroundColor() != list.getColor(au.com.dortelio.R.color.red));
        for (JsonObject sheet : sheets) rest.collection("timesheets").remove(sheet);
    }

    /** Sets the hour and minute on the time picker the field opened, in its 24-hour form, and confirms it with OK by finger. */
    private static void pickTime(int hour, int minute) throws InterruptedException {
        idle();
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((android.widget.TimePicker) picker.findViewById(android.content.res.Resources.getSystem().getIdentifier("timePicker", "id", "android"))).is24HourView());
        picker.updateTime(hour, minute);
        au.com.dortelio.ProgramRun.touch(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void diaryTaskMarkedDoneIsStoredDone() throws Exception {
        JsonObject task = new JsonObject();
        for (String[] f : new String[][] {{"id", "named-d2"}, {"centreId", "c1"}, {"title", "Restock the nappy shelf"}, {"type", "Task"}, {"description", ""}, {"stringRooms", ""}, {"mediaUrl", ""}}) task.addProperty(f[0], f[1]);
        task.add("arrayStaffIds", new com.google.gson.Gson().toJsonTree(new String[] {"u-staff"}));
        task.addProperty("isTaskCompleted", false);
        rest.collection("diaries").add(task);
        JsonObject plain = task.deepCopy();
        plain.addProperty("id", "named-d2b");
        plain.addProperty("title", "Wipe the high chairs");
        rest.collection("diaries").add(plain);
        AppCompatActivity diary = openTask(au.com.dortelio.R.string.staff_communication_diary);
        // Page 1 (tag "f1") is the task screen: its row opens the done dialog.
        androidx.fragment.app.Fragment tasks = diary.getSupportFragmentManager().findFragmentByTag("f1");
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(diary); return au.com.dortelio.ProgramRun.find(tasks.requireView(), "Restock the nappy shelf") != null; });
        assertTrue(texts(diary), au.com.dortelio.ProgramRun.tapText(tasks.requireView(), "Restock the nappy shelf"));
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.CheckBox) dialog.findViewById(au.com.dortelio.R.id.dialog_diary_complete_cb)).setChecked(true);
        ((android.widget.TextView) dialog.findViewById(au.com.dortelio.R.id.dialog_diary_complete_edt_comment)).setText("Two packs left");
        dialog.findViewById(au.com.dortelio.R.id.dialog_diary_complete_btn_submit).performClick();
        au.com.dortelio.ProgramRun.idleUntil(() -> task.get("isTaskCompleted").getAsBoolean());
        assertTrue(task.toString(), task.get("isTaskCompleted").getAsBoolean() && "Two packs left".equals(task.get("description").getAsString()));
        // Another task done with its OK alone (no comment): stored done too. The dialog's title and box say what they are.
        assertTrue(texts(diary), au.com.dortelio.ProgramRun.tapText(tasks.requireView(), "Wipe the high chairs"));
        android.view.View done = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        assertTrue(au.com.dortelio.ProgramRun.texts(done), find(done, diary.getString(au.com.dortelio.R.string.task)) != null && find(done, diary.getString(au.com.dortelio.R.string.write_comment)) != null);
        find(done, "OK").performClick();
        au.com.dortelio.ProgramRun.idleUntil(() -> plain.get("isTaskCompleted").getAsBoolean());
        assertTrue(plain.toString(), plain.get("isTaskCompleted").getAsBoolean());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void diaryFilterArrowOpensTheFilter() throws Exception {
        AppCompatActivity diary = openTask(au.com.dortelio.R.string.staff_communication_diary);
        // A finger on the filter row's arrow opens the type filter, as one on the row does.
        au.com.dortelio.ProgramRun.touch(diary.findViewById(au.com.dortelio.R.id.imv_down));
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        assertTrue("the filter arrow opens nothing", menu != null && menu.getMenu().findItem(au.com.dortelio.R.id.item_diary_leave) != null);
    }

    /** The device's calendar, as the calendar provider lists its calendars (one) and keeps the events put in it. */
    public static class DeviceCalendar extends android.content.ContentProvider {
        static final java.util.List<android.content.ContentValues> events = new java.util.ArrayList<>();
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[] {android.provider.CalendarContract.Calendars._ID});
            rows.addRow(new Object[] {3L});
            return rows;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            events.add(values);
            return android.content.ContentUris.withAppendedId(uri, events.size());
        }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void diaryCalendarButtonPutsTheTasksInTheDevicesCalendar() throws Exception {
        JsonObject task = new JsonObject();
        for (String[] f : new String[][] {{"id", "named-d3"}, {"centreId", "c1"}, {"title", "Sweep the sandpit"}, {"type", "Task"}, {"description", "Before lunch"}, {"stringRooms", ""}, {"mediaUrl", ""}}) task.addProperty(f[0], f[1]);
        task.add("startDateTime", com.google.gson.JsonParser.parseString("{\"date\": 1765890000000}"));
        task.addProperty("isTaskCompleted", false);
        rest.collection("diaries").add(task);
        org.robolectric.Robolectric.setupContentProvider(DeviceCalendar.class, android.provider.CalendarContract.AUTHORITY);
        DeviceCalendar.events.clear();
        // The staff member has let the app write to the calendar.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_CALENDAR);
        try {
            AppCompatActivity diary = openTask(au.com.dortelio.R.string.staff_communication_diary);
            androidx.fragment.app.Fragment tasks = diary.getSupportFragmentManager().findFragmentByTag("f1");
            // The Tasks tab, by its word, turns to the task page; its calendar button (its image) asks, and its OK puts the tasks into the calendar.
            au.com.dortelio.ProgramRun.touch(find(diary.getWindow().getDecorView(), diary.getString(au.com.dortelio.R.string.diary_tasks)));
            android.widget.ImageView button = tasks.requireView().findViewById(au.com.dortelio.R.id.staff_diary_btn_event);
            int[] at = new int[2];
            au.com.dortelio.ProgramRun.idleUntil(() -> { layout(diary); button.getLocationInWindow(at); return at[0] >= 0 && at[0] < 1080
                    && au.com.dortelio.ProgramRun.find(tasks.requireView(), "Sweep the sandpit") != null; });
            assertTrue("the calendar button is not on the screen at " + at[0], button.isShown() && button.getDrawable() != null && at[0] >= 0 && at[0] < 1080);
            // The page's load has put its tasks in the calendar already: only what the OK puts in counts.
            au.com.dortelio.ProgramRun.idleUntil(() -> DeviceCalendar.events.toString().contains("Sweep the sandpit") && DeviceCalendar.events.toString().contains("Restock the first aid kit"));
            DeviceCalendar.events.clear();
            au.com.dortelio.ProgramRun.touch(button);
            android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            assertTrue("the calendar button asks nothing", dialog != null && dialog.isShowing());
            au.com.dortelio.ProgramRun.assertControlsShow(dialog.getWindow().getDecorView());
            assertTrue(au.com.dortelio.ProgramRun.texts(diary), au.com.dortelio.ProgramRun.find(dialog.getWindow().getDecorView(), diary.getString(au.com.dortelio.R.string.add_events_to_calendar)) != null);
            au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(dialog.getWindow().getDecorView(), diary.getString(au.com.dortelio.R.string.ok)));
            au.com.dortelio.ProgramRun.idleUntil(() -> DeviceCalendar.events.toString().contains("Sweep the sandpit"));
            String events = DeviceCalendar.events.toString();
            assertTrue(events, events.contains("title=Sweep the sandpit") && events.contains("dtstart=1765890000000") && events.contains("calendar_id=3"));
            assertTrue(events, events.contains("title=Restock the first aid kit"));
        } finally {
            rest.collection("diaries").remove(task);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void injuryReportAddedFromTheListIsListedAndItsEditShowsItsChildAndFieldsAndSavesAChange() throws Exception {
        AppCompatActivity list = openTask(au.com.dortelio.R.string.injury_reports);
        list.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        Intent added = nextStarted(list);
        AppCompatActivity form = open(added);
        form.findViewById(au.com.dortelio.R.id.injury_tv_tagged_people).performClick();
        Intent tagging = nextStarted(form);
        AppCompatActivity tag = open(tagging);
        au.com.dortelio.ProgramRun.idleUntilShown(tag, "Leo S");
        assertTrue(texts(tag), au.com.dortelio.ProgramRun.tapText(tag.getWindow().getDecorView(), "Leo S"));
        tag.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        org.robolectric.Shadows.shadowOf(form).receiveResult(tagging, org.robolectric.Shadows.shadowOf(tag).getResultCode(), org.robolectric.Shadows.shadowOf(tag).getResultIntent());
        int[] fields = {au.com.dortelio.R.id.injury_edt_incident_date, au.com.dortelio.R.id.injury_edt_incident_loc, au.com.dortelio.R.id.injury_edt_incident_activity,
                au.com.dortelio.R.id.injury_edt_incident_cause, au.com.dortelio.R.id.injury_edt_incident_surrounding, au.com.dortelio.R.id.injury_edt_incident_missing,
                au.com.dortelio.R.id.injury_edt_incident_removed, au.com.dortelio.R.id.injury_edt_action_medical_step, au.com.dortelio.R.id.injury_edt_noti_director,
                au.com.dortelio.R.id.injury_edt_noti_director_date, au.com.dortelio.R.id.injury_edt_witness_name};
        String[] values = {"2026-12-15 11:00", "Bike track", "Riding", "Fell off the bike", "None", "No", "No", "Ice pack", "Dana Director", "2026-12-15", "Wes Witness"};
        for (int i = 0; i < fields.length; i++) ((android.widget.TextView) form.findViewById(fields[i])).setText(values[i]);
        submit(form);
        org.robolectric.Shadows.shadowOf(list).receiveResult(added, org.robolectric.Shadows.shadowOf(form).getResultCode(), null);
        // The report holds two photos of its own, which its edits keep: they are sent with no "no image" question.
        String photos = rest.url() + "hurt-knee-1.jpg," + rest.url() + "hurt-knee-2.jpg";
        for (com.google.gson.JsonElement each : rest.collection("incidents")) if (each.toString().contains("Wes Witness")) each.getAsJsonObject().addProperty("mediaUrl", photos);

        assertShows(list, "Leo Smith");
        android.view.View row = find(list.getWindow().getDecorView(), "Leo Smith");
        row = rowOf(row);
        assertTrue(texts(list), find(row, new java.text.SimpleDateFormat("dd MMM, yyyy", java.util.Locale.getDefault()).format(new java.util.Date())) != null);
        // The row opens the report's details (the row's own edit button stays hidden); their edit opens the form.
        au.com.dortelio.ProgramRun.touch(row);
        Intent shownDetails = nextScreen(list);
        AppCompatActivity details = open(shownDetails);
        Intent edited = editOf(details);
        form = open(edited);
        assertShows(form, "Bike track");
        String shown = texts(form);
        assertTrue(shown, shown.contains("Leo Smith") && shown.contains("Fell off the bike"));

        // The tag screen, opened and left with Back, and the edit sent: the report is changed, not added again.
        form.findViewById(au.com.dortelio.R.id.injury_tv_tagged_people).performClick();
        tagging = nextStarted(form);
        tag = open(tagging);
        tag.getOnBackPressedDispatcher().onBackPressed();
        org.robolectric.Shadows.shadowOf(form).receiveResult(tagging, org.robolectric.Shadows.shadowOf(tag).getResultCode(), org.robolectric.Shadows.shadowOf(tag).getResultIntent());
        ((android.widget.TextView) form.findViewById(au.com.dortelio.R.id.injury_edt_incident_loc)).setText("Climbing frame");
        submit(form, false);
        java.util.List<JsonObject> reports = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement each : rest.collection("incidents")) if (each.toString().contains("Wes Witness")) reports.add(each.getAsJsonObject());
        assertTrue(String.valueOf(reports), reports.size() == 1 && "\"Climbing frame\"".equals(String.valueOf(reports.get(0).get("location"))) && "\"Riding\"".equals(String.valueOf(reports.get(0).get("generalActivity"))));

        // Edited again with the child re-tagged, Mia for Leo: the reloaded list shows Mia's name on the report.
        closed(details, shownDetails, list, form, edited);
        assertShows(list, "Leo Smith");
        row = find(list.getWindow().getDecorView(), "Leo Smith");
        row = rowOf(row);
        au.com.dortelio.ProgramRun.touch(row);
        shownDetails = nextScreen(list);
        details = open(shownDetails);
        edited = editOf(details);
        form = open(edited);
        form.findViewById(au.com.dortelio.R.id.injury_tv_tagged_people).performClick();
        tagging = nextStarted(form);
        tag = open(tagging);
        au.com.dortelio.ProgramRun.idleUntilShown(tag, "Mia K");
        assertTrue(texts(tag), au.com.dortelio.ProgramRun.tapText(tag.getWindow().getDecorView(), "Leo S") && au.com.dortelio.ProgramRun.tapText(tag.getWindow().getDecorView(), "Mia K"));
        tag.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        org.robolectric.Shadows.shadowOf(form).receiveResult(tagging, org.robolectric.Shadows.shadowOf(tag).getResultCode(), org.robolectric.Shadows.shadowOf(tag).getResultIntent());
        submit(form, false);
        closed(details, shownDetails, list, form, edited);
        assertShows(list, "Mia Koala");
    }

    /** The details screen's edit button, found by its image and tapped: the form it opens. */
    private static Intent editOf(AppCompatActivity details) throws InterruptedException {
        android.view.View edit = details.findViewById(au.com.dortelio.R.id.toolbar_btn_action);
        assertTrue("the details show no edit", edit.isShown() && org.robolectric.Shadows.shadowOf(((android.widget.ImageView) edit).getDrawable()).getCreatedFromResId() == au.com.dortelio.R.drawable.ic_action_edit);
        au.com.dortelio.ProgramRun.touch(edit);
        return nextScreen(details);
    }

    /** The screen the activity starts next, past the notification permission request of the staff home. */
    private static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        Intent next = nextStarted(activity);
        while (next != null && next.getComponent() == null) next = nextStarted(activity);
        return next;
    }

    /** The sent form closes: its result goes to the details, which close with it, and theirs to the list, until it has loaded again. */
    private static void closed(AppCompatActivity details, Intent shownDetails, AppCompatActivity list, AppCompatActivity form, Intent edited) throws InterruptedException {
        org.robolectric.Shadows.shadowOf(details).receiveResult(edited, org.robolectric.Shadows.shadowOf(form).getResultCode(), null);
        assertTrue("the details stay open after the edit", details.isFinishing());
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(au.com.dortelio.R.id.incident_list_rv);
        Object shown = rows.getAdapter();
        org.robolectric.Shadows.shadowOf(list).receiveResult(shownDetails, org.robolectric.Shadows.shadowOf(details).getResultCode(), null);
        au.com.dortelio.ProgramRun.idleUntil(() -> rows.getAdapter() != shown);
    }

    /** Signs the injury report form as staff and witness and sends it, until the form closes. */
    private static void submit(AppCompatActivity form) throws InterruptedException {
        submit(form, true);
    }

    /** Signed and sent; with no picture attached (noPicture) the form asks before it sends. */
    private static void submit(AppCompatActivity form, boolean noPicture) throws InterruptedException {
        au.com.dortelio.ProgramRun.sign(form.findViewById(au.com.dortelio.R.id.injury_signature_staff));
        au.com.dortelio.ProgramRun.sign(form.findViewById(au.com.dortelio.R.id.injury_signature_witness));
        // Submit, below the form's fields, scrolled into sight and touched.
        android.view.View send = form.findViewById(au.com.dortelio.R.id.injury_btn_submit);
        au.com.dortelio.ProgramRun.scrollTo(send);
        au.com.dortelio.ProgramRun.touch(send);
        if (noPicture) au.com.dortelio.ProgramRun.touch(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        au.com.dortelio.ProgramRun.idleUntil(form::isFinishing);
        assertTrue("the report was not sent", form.isFinishing());
    }

    /** The staff home: a staff sign-in opens the main screen on the task listing (Navigator.openMainOrReport). */
    private static AppCompatActivity openStaffHome() throws Exception {
        return openStaffHome(false);
    }

    /** The staff home of a new session, in French where asked (the language the sign-in screen's list keeps). */
    private static AppCompatActivity openStaffHome(boolean french) throws Exception {
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        if (french) me.AppUtils.prefs.edit().putString("pref_setting_language", "Français").commit();
        me.AppHelpers.navigator.openMainOrReport(context(), true);
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppCompatActivity main = open(next);
        layout(main);
        idle();
        layout(main);
        return main;
    }

    /** Taps the list row that shows text and opens the screen the tap starts. */
    private static AppCompatActivity openRow(AppCompatActivity screen, String text) throws Exception {
        assertShows(screen, text);
        android.view.View row = find(screen.getWindow().getDecorView(), text);
        row = rowOf(row);
        row.performClick();
        Intent next = nextStarted(screen);
        assertTrue("the row \"" + text + "\" started nothing", next != null);
        AppCompatActivity opened = open(next);
        layout(opened);
        idle();
        layout(opened);
        return opened;
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void staffChecksIntoARoom() throws Exception {
        // The staff member's last check-in (their record's status): into the centre, which offers the rooms.
        JsonObject staff = null;
        for (com.google.gson.JsonElement user : rest.collection("users")) if ("u-staff".equals(user.getAsJsonObject().get("id").getAsString())) staff = user.getAsJsonObject();
        staff.addProperty("status", "centre checkin");
        AppCompatActivity rooms;
        try {
            rooms = openTask(au.com.dortelio.R.string.staff_check_in);
        } finally {
            staff.remove("status");
        }
        assertShows(rooms, "Wombats");
        au.com.dortelio.ProgramRun.tapText(rooms.getWindow().getDecorView(), "Wombats");
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        au.com.dortelio.ProgramRun.idleUntil(() -> rest.collection("staffstatus").size() > 0);
        au.com.dortelio.ProgramRun.idleUntil(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        JsonObject sent = rest.collection("staffstatus").get(0).getAsJsonObject();
        assertTrue(sent.toString(), "r2".equals(sent.get("RoomId").getAsString()) && "u-staff".equals(sent.get("StaffId").getAsString()));
        assertTrue(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()),
                rooms.getString(app.injection.StringRes.checked_in).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the first row of the screen's list and opens the screen the tap starts. */
    private static AppCompatActivity openFirstRow(AppCompatActivity list, int listId) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(listId);
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(list); return rows.getChildCount() > 0; });
        rows.getChildAt(0).performClick();
        Intent next = nextStarted(list);
        assertTrue("the row tap started nothing", next != null);
        AppCompatActivity screen = open(next);
        layout(screen);
        idle();
        layout(screen);
        return screen;
    }

    @Test
    public void staffMeetingDetailsOpenFromTheList() throws Exception {
        JsonObject meeting = new JsonObject();
        for (String[] f : new String[][] {{"id", "named-mt2"}, {"centreId", "c1"}, {"title", "Room leaders catch-up"}, {"staff", "Sam Staff"}, {"staffId", "u-staff"},
                {"meetingDate", "2026-12-21"}, {"meetingTime", "13:00"}, {"agenda", "Swap the lunch rosters"}, {"notes", ""}, {"mediaUrl", ""}}) meeting.addProperty(f[0], f[1]);
        meeting.add("attending", com.google.gson.JsonParser.parseString("[{\"id\": \"u-staff\"}]"));
        rest.collection("meetings").add(meeting);
        AppCompatActivity list = openTask(au.com.dortelio.R.string.staff_meeting_minutes);
        // The meeting the user attends (it has no media) shows the attending mark on its row.
        assertShows(list, "Room leaders catch-up");
        assertTrue("no attending mark", rowOf(find(list.getWindow().getDecorView(), "Room leaders catch-up")).findViewById(au.com.dortelio.R.id.items_staff_meeting_imv_check).isShown());
        assertShows(openRow(list, "Room leaders catch-up"), "Swap the lunch rosters");
    }

    /** Taps the screen's toolbar button on the right and opens the screen it starts. */
    private static AppCompatActivity openFromToolbar(AppCompatActivity screen) throws Exception {
        screen.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        Intent next = nextStarted(screen);
        assertTrue("the toolbar button started nothing", next != null);
        return open(next);
    }

    private static void type(AppCompatActivity screen, int id, String text) {
        ((android.widget.TextView) screen.findViewById(id)).setText(text);
    }

    private static boolean saved(String collection, String field, String value) {
        for (com.google.gson.JsonElement item : rest.collection(collection)) {
            com.google.gson.JsonElement have = item.getAsJsonObject().get(field);
            if (have != null && value.equals(have.getAsString())) return true;
        }
        return false;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void newHazardIsSavedToTheCentresLog() throws Exception {
        AppCompatActivity list = openTask(au.com.dortelio.R.string.hazard_maintain);
        AppCompatActivity add = openFromToolbar(list);
        type(add, au.com.dortelio.R.id.hazard_log_add_edt_issue, "Broken tap in the bathroom");
        // Due next week: a finger on the box opens the calendar, where it taps that day (past the month's arrow if it lies in the next), then OK.
        java.util.Calendar due = java.util.Calendar.getInstance();
        due.add(java.util.Calendar.DATE, 7);
        String dueDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(due.getTime());
        au.com.dortelio.ProgramRun.touch(add.findViewById(au.com.dortelio.R.id.hazard_log_add_edt_date));
        android.app.DatePickerDialog calendar = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (due.get(java.util.Calendar.MONTH) != java.util.Calendar.getInstance().get(java.util.Calendar.MONTH)) {
            au.com.dortelio.ProgramRun.touch(calendar.findViewById(android.content.res.Resources.getSystem().getIdentifier("next", "id", "android")));
            // The months slide as the window is drawn.
            android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
            for (int i = 0; i < 20; i++) {
                org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
                calendar.getWindow().getDecorView().draw(frame);
            }
        }
        tapDay(calendar.getWindow().getDecorView(), due);
        au.com.dortelio.ProgramRun.touch(calendar.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertEquals(dueDate, ((android.widget.TextView) add.findViewById(au.com.dortelio.R.id.hazard_log_add_edt_date)).getText().toString());
        // Two staff of our own; the staff row's first tap opens the staff picker, where one is ticked.
        JsonObject[] staff = new JsonObject[2];
        for (int i = 0; i < 2; i++) {
            staff[i] = com.google.gson.JsonParser.parseString("{\"id\":\"a3-hz" + i + "\",\"centreId\":\"c1\",\"userType\":\"staff\",\"firstName\":\""
                    + (i == 0 ? "Hana" : "Hugo") + "\",\"surname\":\"Hinge\"}").getAsJsonObject();
            rest.collection("users").add(staff[i]);
        }
        try {
            au.com.dortelio.ProgramRun.touch(add.findViewById(au.com.dortelio.R.id.hazard_log_add_rl_staff));
            Intent tagging = nextStarted(add);
            AppCompatActivity tag = open(tagging);
            au.com.dortelio.ProgramRun.idleUntilShown(tag, "Hugo Hinge");
            assertTrue(texts(tag), texts(tag).contains("Hana Hinge"));
            au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(tag.getWindow().getDecorView(), "Hugo Hinge"));
            tag.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
            org.robolectric.Shadows.shadowOf(add).receiveResult(tagging, org.robolectric.Shadows.shadowOf(tag).getResultCode(), org.robolectric.Shadows.shadowOf(tag).getResultIntent());
            assertEquals("1", ((android.widget.TextView) add.findViewById(au.com.dortelio.R.id.hazard_log_add_tv_staff)).getText().toString());
        } finally {
            for (JsonObject each : staff) rest.collection("users").remove(each);
        }
        // A photo of the tap, from the form's media row.
        au.com.dortelio.ProgramRun.touch(add.findViewById(au.com.dortelio.R.id.hazard_log_add_rl_media));
        au.com.dortelio.ProgramRun.pickPicture(add, "tap");
        add.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        au.com.dortelio.ProgramRun.idleUntil(() -> saved("hazardlogs", "issue", "Broken tap in the bathroom") && saved("hazardlogs", "Centre", "Sunny Days Centre"));
        assertTrue(rest.collection("hazardlogs").toString(), saved("hazardlogs", "issue", "Broken tap in the bathroom") && saved("hazardlogs", "Centre", "Sunny Days Centre"));
        assertTrue(rest.collection("hazardlogs").toString(), rest.collection("hazardlogs").toString().contains("\"teamMembers\":[\"a3-hz1\"]"));
        // The log opened again: the new hazard opened from its row shows the day picked, just under its label, and its photo.
        AppCompatActivity details = openRow(open(list.getIntent()), "Broken tap in the bathroom");
        assertShows(details, dueDate);
        android.view.View date = details.findViewById(au.com.dortelio.R.id.hazard_detail_tv_date), label = details.findViewById(au.com.dortelio.R.id.hazard_detail_lb_date);
        int[] at = new int[2], above = new int[2];
        date.getLocationInWindow(at);
        label.getLocationInWindow(above);
        assertTrue(above[1] + " " + at[1] + "\n" + texts(details), above[1] + label.getHeight() == at[1]);
        android.view.View photo = details.findViewById(au.com.dortelio.R.id.hazard_detail_mv_media);
        assertTrue(texts(details), photo.isShown() && photo.getHeight() > 0);
        // Below the photo, a finger drags the details up to the status, taps Resolved and the submit: opened again, it is Resolved.
        android.view.View resolved = details.findViewById(au.com.dortelio.R.id.hazard_rb_status_resolve);
        au.com.dortelio.ProgramRun.scrollTo(resolved);
        resolved.getLocationInWindow(at);
        assertTrue(at[1] + " " + resolved.getHeight() + "\n" + texts(details), resolved.getHeight() > 0 && at[1] + resolved.getHeight() <= 1920);
        au.com.dortelio.ProgramRun.touch(resolved);
        android.view.View submit = details.findViewById(au.com.dortelio.R.id.hazard_btn_submit);
        au.com.dortelio.ProgramRun.scrollTo(submit);
        au.com.dortelio.ProgramRun.touch(submit);
        au.com.dortelio.ProgramRun.idleUntil(details::isFinishing);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity again = openRow(open(list.getIntent()), "Broken tap in the bathroom");
        assertTrue(texts(again), ((android.widget.RadioButton) again.findViewById(au.com.dortelio.R.id.hazard_rb_status_resolve)).isChecked());
    }

    /** Taps with a finger the day's cell of the month the calendar shows, where the cell's own bounds (its accessibility node) put it. */
    private static void tapDay(android.view.View view, java.util.Calendar day) {
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) tapDay(((android.view.ViewGroup) view).getChildAt(i), day);
            return;
        }
        android.view.accessibility.AccessibilityNodeProvider cells = view.getAccessibilityNodeProvider();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (cells == null || !view.isShown() || at[0] < 0 || at[0] >= view.getRootView().getWidth()) return;
        android.view.accessibility.AccessibilityNodeInfo cell = cells.createAccessibilityNodeInfo(day.get(java.util.Calendar.DAY_OF_MONTH));
        String named = android.text.format.DateFormat.format("dd MMMM yyyy", day).toString();
        if (cell == null || !named.contentEquals(cell.getContentDescription())) return;
        android.graphics.Rect box = new android.graphics.Rect();
        cell.getBoundsInParent(box);
        long t = android.os.SystemClock.uptimeMillis();
        android.view.View root = view.getRootView();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + box.centerX(), at[1] + box.centerY(), 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, at[0] + box.centerX(), at[1] + box.centerY(), 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    public void hazardWithoutAnIssueIsNotSent() throws Exception {
        int before = rest.collection("hazardlogs").size();
        AppCompatActivity add = openFromToolbar(openTask(au.com.dortelio.R.string.hazard_maintain));
        type(add, au.com.dortelio.R.id.hazard_log_add_edt_date, "2026-12-24");
        add.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        idle();
        assertTrue(rest.collection("hazardlogs").toString(), rest.collection("hazardlogs").size() == before);
        assertTrue("the form closed", !add.isFinishing());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void newStaffMeetingIsSaved() throws Exception {
        AppCompatActivity add = openFromToolbar(openTask(au.com.dortelio.R.string.staff_meeting_minutes));
        type(add, au.com.dortelio.R.id.staff_meeting_add_tv_title, "Christmas party planning");
        type(add, au.com.dortelio.R.id.staff_meeting_add_tv_date, "2026-12-19");
        type(add, au.com.dortelio.R.id.staff_meeting_add_tv_time, "16:00");
        type(add, au.com.dortelio.R.id.staff_meeting_add_tv_agenda, "Menu and music");
        type(add, au.com.dortelio.R.id.staff_meeting_add_tv_note, "Bring a plate");
        // Robin required, by a finger on her row in the staff picker that the staff row opens.
        tapInStaffPicker(add, "Robin Rowe");
        add.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        au.com.dortelio.ProgramRun.idleUntil(() -> saved("meetings", "title", "Christmas party planning"));
        assertTrue(rest.collection("meetings").toString(), saved("meetings", "title", "Christmas party planning"));
        // The list, loaded again, opens it with its agenda; a staff member's answer (Attending, sent) is counted when it is
        // opened again.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity details = openRow(openTask(au.com.dortelio.R.string.staff_meeting_minutes), "Christmas party planning");
        assertShows(details, "Menu and music");
        assertShows(details, "Robin\nRowe");  // her row: first name over surname
        au.com.dortelio.ProgramRun.touch(details.findViewById(au.com.dortelio.R.id.meeting_detail_rb_attending));
        android.view.View send = details.findViewById(au.com.dortelio.R.id.meeting_detail_btn_submit);
        au.com.dortelio.ProgramRun.scrollTo(send);
        au.com.dortelio.ProgramRun.touch(send);
        au.com.dortelio.ProgramRun.idleUntil(() -> rest.collection("meetings").toString().contains("\"attending\":[{"));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity again = openRow(openTask(au.com.dortelio.R.string.staff_meeting_minutes), "Christmas party planning");
        assertShows(again, "Menu and music");
        assertEquals("1", ((android.widget.TextView) again.findViewById(au.com.dortelio.R.id.meeting_detail_tv_attendance)).getText().toString());
        assertTrue(((android.widget.RadioButton) again.findViewById(au.com.dortelio.R.id.meeting_detail_rb_attending)).isChecked());
        // The answer is kept in attending only, not beside the meeting's own fields.
        assertTrue(rest.collection("meetings").toString(), !rest.collection("meetings").toString().contains("\"Attendance\""));
        // Changed to Apologies and sent: opened again, the staff member is counted once, among the apologies.
        au.com.dortelio.ProgramRun.touch(again.findViewById(au.com.dortelio.R.id.meeting_detail_rb_apologies));
        au.com.dortelio.ProgramRun.scrollTo(again.findViewById(au.com.dortelio.R.id.meeting_detail_btn_submit));
        au.com.dortelio.ProgramRun.touch(again.findViewById(au.com.dortelio.R.id.meeting_detail_btn_submit));
        au.com.dortelio.ProgramRun.idleUntil(() -> rest.collection("meetings").toString().contains("\"apologies\":[{"));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity changed = openRow(openTask(au.com.dortelio.R.string.staff_meeting_minutes), "Christmas party planning");
        assertShows(changed, "Menu and music");
        assertEquals("0 1", ((android.widget.TextView) changed.findViewById(au.com.dortelio.R.id.meeting_detail_tv_attendance)).getText() + " "
                + ((android.widget.TextView) changed.findViewById(au.com.dortelio.R.id.meeting_detail_tv_apology)).getText());
        // Edited: the staff picked again (Robin still ticked, Sam added) keep the names the picker shows on the details.
        au.com.dortelio.ProgramRun.touch(changed.findViewById(au.com.dortelio.R.id.toolbar_btn_right));
        AppCompatActivity edit = open(nextStarted(changed));
        tapInStaffPicker(edit, "Sam Staff");
        assertEquals("2", ((android.widget.TextView) edit.findViewById(au.com.dortelio.R.id.staff_meeting_add_tv_staff)).getText().toString());
        au.com.dortelio.ProgramRun.touch(edit.findViewById(au.com.dortelio.R.id.toolbar_btn_right));
        au.com.dortelio.ProgramRun.idleUntil(edit::isFinishing);
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity edited = openRow(openTask(au.com.dortelio.R.string.staff_meeting_minutes), "Christmas party planning");
        assertShows(edited, "Robin\nRowe");
        ((androidx.recyclerview.widget.RecyclerView) edited.findViewById(au.com.dortelio.R.id.meeting_detail_rv_staffs)).scrollToPosition(1);  // a row a screen wide, swiped on
        assertShows(edited, "Sam\nStaff");
        // Its minutes of fourteen points kept with a photo of its own: opened again, they lie under the window, and a finger
        // drags the details up past the photo until the minutes show whole in the window, just under their heading.
        String kept = "Dana brings the music\nSam books the hall\nRobin orders the cake\nPlates from the office\nGames by the Possums' team"
                + "\nFamilies invited at 4 pm\nPhotos only with consent\nClean-up roster on the board\nBudget of $200 agreed\nReview in January"
                + "\nSanta suit from the store room\nGifts wrapped by Friday\nCarols after lunch\nThank-you cards to the families";
        for (com.google.gson.JsonElement each : rest.collection("meetings")) if (each.toString().contains("Christmas party planning")) {
            each.getAsJsonObject().addProperty("mediaUrl", rest.url() + "party-room.jpg");
            each.getAsJsonObject().addProperty("minutes", kept);
        }
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity minuted = openRow(openTask(au.com.dortelio.R.string.staff_meeting_minutes), "Christmas party planning");
        android.view.View minutes = minuted.findViewById(au.com.dortelio.R.id.meeting_detail_tv_minutes);
        android.view.View heading = minuted.findViewById(au.com.dortelio.R.id.meeting_detail_lb_minutes);
        int[] at = new int[2], above = new int[2];
        minutes.getLocationInWindow(at);
        int under = at[1] + minutes.getHeight();
        au.com.dortelio.ProgramRun.scrollTo(minutes);
        minutes.getLocationInWindow(at);
        heading.getLocationInWindow(above);
        assertTrue(under + " " + at[1] + " " + minutes.getHeight() + " " + above[1] + "\n" + texts(minuted), under > 1920 && minutes.getHeight() > 0
                && at[1] + minutes.getHeight() <= 1920 && above[1] + heading.getHeight() == at[1]);
        assertShows(minuted, kept);
    }

    /** Taps the named staff member's row in the staff picker that the meeting form's staff row opens, then its OK. */
    private static void tapInStaffPicker(AppCompatActivity form, String name) throws Exception {
        au.com.dortelio.ProgramRun.touch(form.findViewById(au.com.dortelio.R.id.staff_meeting_rl_staff));
        Intent picking = nextStarted(form);
        AppCompatActivity picker = open(picking);
        assertShows(picker, name);
        au.com.dortelio.ProgramRun.touch(find(picker.getWindow().getDecorView(), name));
        au.com.dortelio.ProgramRun.touch(picker.findViewById(au.com.dortelio.R.id.toolbar_btn_right));
        org.robolectric.Shadows.shadowOf(form).receiveResult(picking, org.robolectric.Shadows.shadowOf(picker).getResultCode(), org.robolectric.Shadows.shadowOf(picker).getResultIntent());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void newSwapShopItemIsSavedWithItsPicture() throws Exception {
        // 25 items of our own, none the staff member's: a page of 20, then the rest.
        for (int i = 1; i <= 25; i++) {
            JsonObject item = new JsonObject();
            for (String[] f : new String[][] {{"id", "named-trike" + i}, {"userId", "u-parent"}, {"title", "Trike no. " + i},
                    {"description", "Three wheels"}, {"price", "12"}, {"category", "Toys"}, {"mediaurl", ""}}) item.addProperty(f[0], f[1]);
            rest.collection("swapshopitems").add(item);
        }
        setting("SWAPSHOP", true);
        AppCompatActivity tasks = taskListAt(au.com.dortelio.R.string.swap_shop);
        au.com.dortelio.ProgramRun.touch(rowOf(au.com.dortelio.ProgramRun.find(tasks.getWindow().getDecorView(), tasks.getString(au.com.dortelio.R.string.swap_shop))));
        AppCompatActivity shop = open(nextStarted(tasks));
        assertShows(shop, "Trike no. 1");
        au.com.dortelio.ProgramRun.touch(shop.findViewById(au.com.dortelio.R.id.toolbar_btn_right));
        AppCompatActivity add = open(nextStarted(shop));
        layout(add);
        // The media strip's add cell opens the picker; the picker hands back one picture.
        androidx.recyclerview.widget.RecyclerView strip = add.findViewById(au.com.dortelio.R.id.item_add_sell_item_rv_media);
        strip.getChildAt(0).findViewById(au.com.dortelio.R.id.item_buy_swap_sell_btn_add).performClick();
        au.com.dortelio.ProgramRun.pickPicture(add, "bike");
        type(add, au.com.dortelio.R.id.add_market_item_tv_title, "Balance bike");
        type(add, au.com.dortelio.R.id.add_market_item_tv_des, "Outgrown, good condition");
        type(add, au.com.dortelio.R.id.add_market_item_tv_price, "40");
        au.com.dortelio.ProgramRun.touch(add.findViewById(au.com.dortelio.R.id.toolbar_btn_right));
        au.com.dortelio.ProgramRun.idleUntil(() -> saved("swapshopitems", "title", "Balance bike"));
        assertTrue(rest.collection("swapshopitems").toString(), saved("swapshopitems", "title", "Balance bike"));
        // Pulled, then dragged at its end: the 25th item and the new one show, the edit button on her own item only.
        androidx.recyclerview.widget.RecyclerView rows = shop.findViewById(au.com.dortelio.R.id.market_listing_recycler_view);
        au.com.dortelio.ProgramRun.pull(rows);
        assertEquals(android.view.View.GONE, dragToEnd(shop, rows, "Trike no. 25").findViewById(au.com.dortelio.R.id.item_buy_swap_sell_btn_edit).getVisibility());
        android.view.View bike = dragToEnd(shop, rows, "Balance bike");
        assertTrue(texts(bike), texts(bike).contains("$40\n"));
        org.robolectric.Shadows.shadowOf(shop).clearNextStartedActivities();
        au.com.dortelio.ProgramRun.touch(bike.findViewById(au.com.dortelio.R.id.item_buy_swap_sell_btn_edit));
        AppCompatActivity edit = open(nextStarted(shop));
        assertShows(edit, "Outgrown, good condition");
        type(edit, au.com.dortelio.R.id.add_market_item_tv_title, "Balance bike, helmet too");
        type(edit, au.com.dortelio.R.id.add_market_item_tv_price, "35");
        au.com.dortelio.ProgramRun.touch(edit.findViewById(au.com.dortelio.R.id.toolbar_btn_right));
        au.com.dortelio.ProgramRun.idleUntil(edit::isFinishing);
        // Back on the list: dragged to its top and pulled, the edited item reads changed.
        for (int drags = 0; drags < 60 && rows.canScrollVertically(-1); drags++) au.com.dortelio.ProgramRun.drag(rows, 0, rows.getHeight() / 2f);
        au.com.dortelio.ProgramRun.pull(rows);
        bike = dragToEnd(shop, rows, "Balance bike, helmet too");
        assertTrue(texts(bike), texts(bike).contains("$35\n"));
    }

    /** Drags the list up with a finger, past its end's next page, until a row shows text and lies whole in the window; that row. */
    private static android.view.View dragToEnd(AppCompatActivity screen, androidx.recyclerview.widget.RecyclerView rows, String text) throws Exception {
        for (int drags = 0; drags < 60 && au.com.dortelio.ProgramRun.find(rows, text) == null; drags++) {
            au.com.dortelio.ProgramRun.drag(rows, 0, -rows.getHeight() / 3f);
            idle();
            layout(screen);
        }
        assertTrue(texts(screen), au.com.dortelio.ProgramRun.find(rows, text) != null);
        au.com.dortelio.ProgramRun.scrollTo(rowOf(au.com.dortelio.ProgramRun.find(rows, text)));
        // The page that a drag at the end asked has answered and the rows are bound again before the row is read.
        idle();
        layout(screen);
        return rowOf(au.com.dortelio.ProgramRun.find(rows, text));
    }

    /** The media picker, as the swap shop form's add-picture cell opens it (Navigator.openCameraDefault). */
    private static AppCompatActivity openMediaPicker() throws Exception {
        return openMediaPicker(openFromToolbar(openStaffScreen(au.com.dortelio.ui.lanlenix.list.MarketListingActivity.class))).get();
    }

    /** The sell item's add tile (its media strip's last tile) tapped: the picker it starts, built as the system builds it. */
    private static org.robolectric.android.controller.ActivityController<au.com.dortelio.ui.camera.CameraActivity> openMediaPicker(AppCompatActivity add) throws Exception {
        layout(add);
        androidx.recyclerview.widget.RecyclerView strip = add.findViewById(au.com.dortelio.R.id.item_add_sell_item_rv_media);
        strip.getChildAt(strip.getChildCount() - 1).findViewById(au.com.dortelio.R.id.item_buy_swap_sell_btn_add).performClick();
        org.robolectric.android.controller.ActivityController<au.com.dortelio.ui.camera.CameraActivity> picker = org.robolectric.Robolectric.buildActivity(
                au.com.dortelio.ui.camera.CameraActivity.class, org.robolectric.Shadows.shadowOf(add).getNextStartedActivityForResult().intent).setup();
        idle();
        layout(picker.get());
        return picker;
    }

    /** A finger drags the picker's grid to its top, then to its end: each photo of 101 KB to 143 KB has shown on one tile. */
    private static void assertEachPhotoShowsOnce(AppCompatActivity picker) throws Exception {
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(au.com.dortelio.R.id.gallery_recycler_view);
        app.adapter2.GalleryFragment gallery = (app.adapter2.GalleryFragment) picker.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.camera_container);
        java.util.Map<String, java.util.Set<Integer>> tiles = new java.util.HashMap<>();
        layout(picker);
        for (int drags = 0; drags < 40 && grid.canScrollVertically(-1); drags++) au.com.dortelio.ProgramRun.drag(grid, 0, grid.getHeight() / 2f);
        for (int drags = 0; drags < 40; drags++) {
            layout(picker);
            for (int i = 0; i < grid.getChildCount(); i++) {
                android.view.View tile = grid.getChildAt(i);
                for (String size : texts(tile).split("\n")) tiles.computeIfAbsent(size, t -> new java.util.TreeSet<>()).add(grid.getChildAdapterPosition(tile));
            }
            if (drags > 0 && !grid.canScrollVertically(1)) break;
            au.com.dortelio.ProgramRun.drag(grid, 0, -grid.getHeight() / 2f);
            au.com.dortelio.ProgramRun.idleUntil(() -> !gallery.eventListener.loading);
        }
        for (int kb = 101; kb <= 143; kb++) assertEquals(kb + " KB " + tiles, 1, tiles.getOrDefault(kb + " KB", java.util.Set.of()).size());
    }

    /**
     * The picker's forward button tapped: the media editor it opens with the ticked photos. The toolbar drops a tap that
     * comes within half a second, by the wall clock, of its last (throttleFirst), so the finger waits that long first.
     */
    private static AppCompatActivity forwardToEditor(AppCompatActivity picker) throws Exception {
        Thread.sleep(500);
        picker.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.camera_container).requireView().findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        return open(org.robolectric.Shadows.shadowOf(picker).getNextStartedActivityForResult().intent);
    }

    /** Forty-five photos on the device (beach, park, then 43 of 101 KB to 143 KB), a page of them as its media store answers a paged query. */
    public static class DevicePhotos extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, android.os.Bundle args, android.os.CancellationSignal signal) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[] {"_id", "_data", "date_added", "media_type", "mime_type", "title", "_size"});
            int from = args.getInt(android.content.ContentResolver.QUERY_ARG_OFFSET), limit = args.getInt(android.content.ContentResolver.QUERY_ARG_LIMIT);
            for (long i = from + 1; i <= 45 && i <= from + limit; i++) {
                String name = i == 1 ? "beach" : i == 2 ? "park" : "photo" + i;
                rows.addRow(new Object[] {i, "/sdcard/DCIM/" + name + ".jpg", 1700000000L - i, 1, "image/jpeg", name, i == 1 ? 1572864L : i == 2 ? 2048L : (98 + i) * 1024});
            }
            return rows;
        }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) { return null; }
    @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void mediaPickerGalleryListsTheDevicesPhotos() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(DevicePhotos.class, android.provider.MediaStore.AUTHORITY);
        AppCompatActivity add = openFromToolbar(openStaffScreen(au.com.dortelio.ui.lanlenix.list.MarketListingActivity.class));
        org.robolectric.android.controller.ActivityController<au.com.dortelio.ui.camera.CameraActivity> opened = openMediaPicker(add);
        AppCompatActivity picker = opened.get();
        assertTrue(picker.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.camera_container) instanceof app.adapter2.GalleryFragment);
        au.com.dortelio.ProgramRun.idleUntilShown(picker, "1.5 MB\n");
        au.com.dortelio.ProgramRun.idleUntilShown(picker, "2 KB\n");
        assertTrue(texts(picker), texts(picker).contains("1.5 MB\n") && texts(picker).contains("2 KB\n"));
        // The beach photo ticked by a finger; the grid dragged to its end, past the first page of 40: each photo shows on one tile.
        androidx.recyclerview.widget.RecyclerView grid = picker.findViewById(au.com.dortelio.R.id.gallery_recycler_view);
        au.com.dortelio.ProgramRun.touch(grid.getChildAt(0).findViewById(au.com.dortelio.R.id.item_gallery_cb));
        assertTrue(((android.widget.CheckBox) grid.getChildAt(0).findViewById(au.com.dortelio.R.id.item_gallery_cb)).isChecked());
        assertEachPhotoShowsOnce(picker);
        // On to the editor and Back from it some seconds later: still each photo on one tile.
        AppCompatActivity editor = forwardToEditor(picker);
        opened.pause().stop();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
        editor.getOnBackPressedDispatcher().onBackPressed();
        opened.restart().resume();
        idle();
        assertEachPhotoShowsOnce(picker);
        // On to the editor again and sent: the beach photo is the item's. The add tile opens the gallery again, which
        // leaves the attached photo out and still reaches the oldest photo.
        editor = forwardToEditor(picker);
        editor.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        org.robolectric.Shadows.shadowOf(picker).receiveResult(editor.getIntent(), android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(editor).getResultIntent());
        org.robolectric.Shadows.shadowOf(add).receiveResult(picker.getIntent(), android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(picker).getResultIntent());
        assertEquals(2, ((androidx.recyclerview.widget.RecyclerView) add.findViewById(au.com.dortelio.R.id.item_add_sell_item_rv_media)).getAdapter().getItemCount());
        AppCompatActivity again = openMediaPicker(add).get();
        au.com.dortelio.ProgramRun.idleUntilShown(again, "2 KB\n");
        assertTrue(texts(again), !texts(again).contains("1.5 MB\n"));
        assertEachPhotoShowsOnce(again);
    }

    @Test
    public void childCollageFromTheTimelineFilterListsThePhotos() throws Exception {
        for (String name : new String[] {"sandpit", "garden"}) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", "collage-" + name);
            photo.addProperty("centreId", "c1");
            photo.addProperty("mediaType", "image");
            photo.addProperty("username", "Sam Staff");
            photo.add("dateAdded", com.google.gson.JsonParser.parseString("{\"date\":1765800000000}"));
            photo.addProperty("mediaUrl", rest.url() + name + ".jpg");
            rest.collection("media").add(photo);
        }
        au.com.dortelio.ui.main.MainActivity main = au.com.dortelio.ProgramRun.startMain(rest.url(), "parent");
        layout(main);
        au.com.dortelio.ProgramRun.idleUntil(() -> ((app.home.TimelineFragment) main.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.activity_container)).roomPopup != null);
        main.findViewById(au.com.dortelio.R.id.fragment_home_ll_filter).performClick();
        android.widget.PopupWindow filter = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the filter opens nothing", filter != null);
        filter.getContentView().measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.AT_MOST), android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.AT_MOST));
        filter.getContentView().layout(0, 0, 1080, 1920);
        assertTrue("no Child collage row", au.com.dortelio.ProgramRun.tapText(filter.getContentView(), "Child collage"));
        AppCompatActivity collage = open(nextStarted(main));
        androidx.recyclerview.widget.RecyclerView grid = collage.findViewById(au.com.dortelio.R.id.child_collage_recycler_view);
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(collage); return grid.getChildCount() >= 2; });
        org.junit.Assert.assertEquals(2, grid.getChildCount());
    }

    @Test
    public void audioRecordingIsHandedBackToTheScreen() throws Exception {
        AppCompatActivity picker = openMediaPicker();
        picker.findViewById(au.com.dortelio.R.id.camera_btn_audio).performClick();
        idle();
        picker.findViewById(au.com.dortelio.R.id.audio_btn_take).performClick();
        idle();
        picker.findViewById(au.com.dortelio.R.id.audio_btn_take).performClick();
        idle();
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(picker);
        assertTrue("the recorder did not close the picker", picker.isFinishing());
        assertTrue(String.valueOf(shadow.getResultIntent()), shadow.getResultIntent().getSerializableExtra("intent_injury_media") != null);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void nappyChangeRecordedInTheAppShowsOnTheDaysChanges() throws Exception {
        setting("SYTALIO_CHANGE_FEATURE", true);
        // Nell, a new child, has no day record yet: her first change makes it.
        rest.collection("children").add(child("named-nell", "Nell Nappy"));
        AppCompatActivity tasks = taskListAt(au.com.dortelio.R.string.sytalio_changes);
        // The row opens the report, where a child's change type is picked from its menu.
        AppCompatActivity report = openRow(tasks, tasks.getString(au.com.dortelio.R.string.sytalio_changes));
        assertShows(report, "Nell Nappy");
        android.view.View child = find(report.getWindow().getDecorView(), "Nell Nappy");
        child = rowOf(child);
        child.findViewById(au.com.dortelio.R.id.item_report_tv_sytalio).performClick();
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        android.widget.ListView types = (android.widget.ListView) menu.getContentView();
        for (int i = 0; i < types.getAdapter().getCount(); i++) if ("Soiled".equals(String.valueOf(types.getAdapter().getItem(i)))) types.performItemClick(null, i, i);
        au.com.dortelio.ProgramRun.idleUntil(() -> report.getString(au.com.dortelio.R.string.msg_sytalio_changes_recorded).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        long recorded = System.currentTimeMillis();
        // The child's name opens the child's changes of today, the one just recorded among them, by the staff member.
        au.com.dortelio.ProgramRun.touch(find(report.getWindow().getDecorView(), "Nell Nappy"));
        au.com.dortelio.ProgramRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Soiled"));
        android.view.View day = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(day), texts(day).contains("Sam\nSoiled"));
        au.com.dortelio.ProgramRun.touch(find(day, report.getString(au.com.dortelio.R.string.ok)));
        // The row's detail icon opens the day's changes.
        android.view.View row = find(tasks.getWindow().getDecorView(), tasks.getString(au.com.dortelio.R.string.sytalio_changes));
        row = rowOf(row);
        row.findViewById(au.com.dortelio.R.id.item_listing_imv_2).performClick();
        AppCompatActivity changes = open(nextStarted(tasks));
        layout(changes);
        assertShows(changes, "Soiled");
        String shown = texts(changes);
        assertTrue(shown, shown.indexOf("Nell Nappy") >= 0 && shown.indexOf("Nell Nappy") < shown.indexOf("Sam\nSoiled"));
        // The change shows the time it was recorded at.
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault());
        assertTrue(shown, shown.contains(time.format(new java.util.Date(recorded)) + "\n") || shown.contains(time.format(new java.util.Date(recorded - 60000)) + "\n"));
        // Its delete (the row's Delete, confirmed) takes it out of the child's day too: her name shows no change.
        assertTrue(au.com.dortelio.ProgramRun.tapText(rowOf(find(changes.getWindow().getDecorView(), "Soiled")), "Delete"));
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (confirm instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        au.com.dortelio.ProgramRun.idleUntil(() -> !rest.collection("nappychanges").toString().contains("Soiled"));
        au.com.dortelio.ProgramRun.touch(find(report.getWindow().getDecorView(), "Nell Nappy"));
        au.com.dortelio.ProgramRun.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != confirm && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        day = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(day), !texts(day).contains("Soiled"));
    }

    /** The report screen the staff menu opens for a report row (TaskListingFragment). */
    private static AppCompatActivity openReport(int title) throws Exception {
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        Intent intent = new Intent(context(), au.com.dortelio.ui.report.reports.ReportActivity.class);
        intent.putExtra("intent_report_page", context().getString(title));
        AppCompatActivity activity = open(intent);
        layout(activity);
        idle();
        layout(activity);
        return activity;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void sleepCheckReportListsTheRoomsChildren() throws Exception {
        // Rex, a new child, has no sleep record and no day yet: his first check makes both.
        NamedJobsTest.rest.collection("children").add(child("named-rex", "Rex Newman"));
        // The educator reads the app in French; Rest, which the row's sleep line matches, is the same word in every language.
        AppCompatActivity home = openStaffHome(true);
        AppCompatActivity page = openRow(home, home.getString(au.com.dortelio.R.string.sleep_check));
        assertShows(page, "Rex Newman");
        // A finger on Rex's row, then "Rest" from the choices it opens: the page, loaded again, shows his rest, and his day keeps it.
        String rest = "Rest";
        au.com.dortelio.ProgramRun.touch(rowOf(find(page.getWindow().getDecorView(), "Rex Newman")));
        android.view.View choices = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        au.com.dortelio.ProgramRun.touch(find(choices.getRootView(), rest));
        au.com.dortelio.ProgramRun.idleUntil(() -> NamedJobsTest.rest.collection("sleepchecks").toString().contains("\"childId\":\"named-rex\",\"position\":\"" + rest + "\""));
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity again = openRow(openStaffHome(true), home.getString(au.com.dortelio.R.string.sleep_check));
        assertShows(again, "Rex Newman");
        au.com.dortelio.ProgramRun.idleUntil(() -> texts(rowOf(find(again.getWindow().getDecorView(), "Rex Newman"))).contains(rest));
        assertTrue(texts(rowOf(find(again.getWindow().getDecorView(), "Rex Newman"))), texts(rowOf(find(again.getWindow().getDecorView(), "Rex Newman"))).contains(rest));
        assertTrue(dayOf("named-rex"), dayOf("named-rex").contains("\"position\":\"" + rest + "\",\"staff\":\"Sam\""));
        // Then "Woke": Rex's day page tells his rest from his waking.
        String woke = "Woke";
        au.com.dortelio.ProgramRun.touch(rowOf(find(again.getWindow().getDecorView(), "Rex Newman")));
        au.com.dortelio.ProgramRun.touch(find(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView(), woke));
        String day = au.com.dortelio.ProgramRun.childsDay(NamedJobsTest.rest.url(), "named-rex", woke + " (Sam)");
        assertTrue(day, day.contains("  " + rest + " (Sam)\n") && day.contains("  " + woke + " (Sam)\n"));
        // Deleted on the sleep details (the Sleep check row's details icon, a finger on his check, confirmed), it leaves his day too.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        android.view.View icon = rowOf(find(home.getWindow().getDecorView(), home.getString(au.com.dortelio.R.string.sleep_check))).findViewById(au.com.dortelio.R.id.item_listing_imv_2);
        au.com.dortelio.ProgramRun.scrollTo(icon);
        au.com.dortelio.ProgramRun.touch(icon);
        AppCompatActivity details = open(nextStarted(home));
        assertShows(details, "Rex Newman");
        assertTrue(au.com.dortelio.ProgramRun.tapText(rowOf(find(details.getWindow().getDecorView(), rest)), details.getString(au.com.dortelio.R.string.delete)));
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        au.com.dortelio.ProgramRun.idleUntil(() -> !NamedJobsTest.rest.collection("sleepchecks").toString().contains("\"childId\":\"named-rex\",\"position\":\"" + rest + "\""));
        assertTrue(dayOf("named-rex"), !dayOf("named-rex").contains("\"position\":\"" + rest + "\"") && dayOf("named-rex").contains("\"position\":\"" + woke + "\""));
    }

    /** The stored day record of the child (empty when there is none). */
    private static String dayOf(String childId) {
        for (com.google.gson.JsonElement day : rest.collection("childdays")) if (day.toString().contains("\"childId\":\"" + childId + "\"")) return day.toString();
        return "";
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void nappyChangeReportListsTheRoomsChildren() throws Exception {
        // Ivy is a child of Wombats, Leo Smith of Possums: "All" lists both, Wombats Ivy alone.
        JsonObject ivy = com.google.gson.JsonParser.parseString("{\"id\": \"named-ivy\", \"centreId\": \"c1\", \"firstName\": \"Ivy\", \"surname\": \"Nappy\","
                + " \"name\": \"Ivy Nappy\", \"roomId\": \"r2\", \"roomName\": \"Wombats\"}").getAsJsonObject();
        rest.collection("children").add(ivy);
        try {
            setting("SYTALIO_CHANGE_FEATURE", true);
            AppCompatActivity tasks = taskListAt(au.com.dortelio.R.string.sytalio_changes);
            AppCompatActivity report = openRow(tasks, tasks.getString(au.com.dortelio.R.string.sytalio_changes));
            assertShows(report, "Ivy Nappy");
            assertShows(report, "Leo Smith");
            // The room picker, then the room's row in its list, by finger.
            au.com.dortelio.ProgramRun.touch(((app.report.ReportFragment) report.getSupportFragmentManager().findFragmentById(au.com.dortelio.R.id.activity_container)).getSpnRoom());
            android.view.View rooms = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(rooms.getRootView(), "Wombats"));
            au.com.dortelio.ProgramRun.idleUntil(() -> { layout(report); return !texts(report).contains("Leo Smith"); });
            assertTrue(texts(report), texts(report).contains("Ivy Nappy") && !texts(report).contains("Leo Smith"));
        } finally {
            rest.collection("children").remove(ivy);
        }
    }

    @Test
    public void temperatureReportListsTheRoomsChildren() throws Exception {
        AppCompatActivity home = openStaffHome();
        assertShows(openRow(home, home.getString(au.com.dortelio.R.string.temperature_checks)), "Leo Smith");
    }

    /** Starts the program as the parent and opens an item of the main screen's home pop-up menu. */
    private static AppCompatActivity openFromHomeMenu(int icon) throws Exception {
        au.com.dortelio.ui.main.MainActivity main = au.com.dortelio.ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(au.com.dortelio.R.id.main_bottom_btn_center).performClick();
        idle();
        androidx.fragment.app.Fragment menu = main.getSupportFragmentManager().findFragmentByTag("HomeMenuDialog");
        assertTrue("the home menu did not open", menu != null);
        menu.getView().findViewById(icon).performClick();
        Intent next = nextStarted(main);
        assertTrue("the menu item started nothing", next != null);
        return open(next);
    }

    @Test
    public void casualBookingShowsTheParentsChildren() throws Exception {
        AppCompatActivity activity = openFromHomeMenu(au.com.dortelio.R.drawable.ic_popup_booking);
        layout(activity);
        au.com.dortelio.ProgramRun.idleUntilRows(activity.findViewById(au.com.dortelio.R.id.second_spinner), 1);
        String names = spinnerTexts(activity, au.com.dortelio.R.id.second_spinner);
        assertTrue(names, names.contains("Leo Smith"));
    }

    @Test
    public void notAttendingSendsTheDatesPickedForTheParentsChild() throws Exception {
        AppCompatActivity activity = openFromHomeMenu(au.com.dortelio.R.drawable.ic_popup_missing);
        layout(activity);
        android.widget.Spinner children = activity.findViewById(au.com.dortelio.R.id.not_attendance_spn_child);
        au.com.dortelio.ProgramRun.idleUntilRows(children, 1);
        // Leo Smith is picked first; after the dates the reloaded list keeps him picked.
        String names = spinnerTexts(activity, au.com.dortelio.R.id.not_attendance_spn_child);
        int leo = java.util.Arrays.asList(names.split("\n")).indexOf("Leo Smith");
        assertTrue(names, leo > 0);
        children.setSelection(leo);
        android.widget.SpinnerAdapter before = children.getAdapter();
        // The date row opens the calendar: on to next month (its arrow), where the 10th and the 12th are picked.
        activity.findViewById(au.com.dortelio.R.id.not_attendance_ll_date).performClick();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        android.view.View calendar = dialog.findViewById(au.com.dortelio.R.id.calendarView);
        java.util.ArrayList<android.view.View> next = new java.util.ArrayList<>();
        calendar.findViewsWithText(next, "Go to next", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        next.get(0).performClick();
        java.time.LocalDate month = java.time.LocalDate.now().plusMonths(1);
        for (int day : new int[] {10, 12}) {
            com.prolificinteractive.materialcalendarview.CalendarDay date = com.prolificinteractive.materialcalendarview.CalendarDay.from(month.getYear(), month.getMonthValue() - 1, day);
            au.com.dortelio.ProgramRun.idleUntil(() -> dayShown(calendar, date) != null);
            dayShown(calendar, date).performClick();
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The row's day (today, selected when the calendar opened) and the two picked; the children reload for them, Leo still picked.
        String dates = java.time.LocalDate.now() + "," + month.withDayOfMonth(10) + "," + month.withDayOfMonth(12);
        au.com.dortelio.ProgramRun.idleUntil(() -> !dialog.isShowing() && children.getAdapter() != before);
        assertEquals(dates.replace(",", ", "), ((android.widget.TextView) activity.findViewById(au.com.dortelio.R.id.not_attendance_tv_date)).getText().toString());
        assertEquals(leo, children.getSelectedItemPosition());
        au.com.dortelio.ProgramRun.idleUntil(() -> ((android.widget.Spinner) activity.findViewById(au.com.dortelio.R.id.not_attendance_spn_room)).getSelectedItemPosition() == 1);
        au.com.dortelio.ProgramRun.sign(activity.findViewById(au.com.dortelio.R.id.not_attendance_signature_view));
        activity.findViewById(au.com.dortelio.R.id.toolbar_btn_right).performClick();
        au.com.dortelio.ProgramRun.idleUntil(activity::isFinishing);
        assertTrue(rest.collection("nonattendances").toString(), saved("nonattendances", "KeySession", dates) && activity.isFinishing());
    }

    /** The calendar's day of that date that a person sees (other months' days in its pages are hidden; DayView is the library's own). */
    private static android.view.View dayShown(android.view.View view, com.prolificinteractive.materialcalendarview.CalendarDay day) {
        try {
            java.lang.reflect.Method date = view.getClass().getMethod("getDate");
            date.setAccessible(true);
            if (view.getClass().getSimpleName().equals("DayView") && view.getVisibility() == android.view.View.VISIBLE && day.equals(date.invoke(view))) return view;
        } catch (ReflectiveOperationException notADay) {
            // not a day
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = dayShown(((android.view.ViewGroup) view).getChildAt(i), day);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void developmentalSummaryOpensFromTheChildsList() throws Exception {
        Intent intent = new Intent(context(), au.com.dortelio.ui.branotor.list.BranoTorActivity.class);
        intent.putExtra("intent_injury_child", "named-child1");
        intent.putExtra("intent_injury_child_name", "Leo Smith");
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        AppCompatActivity activity = open(intent);
        layout(activity);
        idle();
        layout(activity);
        assertShows(openFirstRow(activity, au.com.dortelio.R.id.recycler_view), "Built a cubby house with friends.");
    }

    @Test
    public void casualBookingWeekPageShowsItsDates() throws Exception {
        saveSession(rest.url(), "u-parent", "tkn-parent", "parent");
        AppCompatActivity activity = open(new Intent(context(), au.com.dortelio.ui.norrotia.NorroTiaActivity.class));
        layout(activity);
        idle();
        // The toolbar's change button switches from the month calendar to the week pages.
        activity.findViewById(au.com.dortelio.R.id.toolbar_btn_action).performClick();
        layout(activity);
        idle();
        layout(activity);
        android.widget.TextView week = activity.findViewById(au.com.dortelio.R.id.casual_week_tv);
        assertTrue("no week page", week != null);
        // The first page is this week, Monday to Sunday (on a Sunday, the week that ends today).
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -((day.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7));
        String monday = new SimpleDateFormat("MMM dd", Locale.US).format(day.getTime());
        day.add(java.util.Calendar.DATE, 6);
        assertEquals(monday + " - " + new SimpleDateFormat("MMM dd", Locale.US).format(day.getTime()), week.getText().toString());
    }

    @Test
    public void staffHomeShowsTheResponsiblePerson() throws Exception {
        // A staff sign-in opens the main screen on the task listing (Navigator.openMainOrReport).
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        me.AppHelpers.navigator.openMainOrReport(context(), true);
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        AppCompatActivity main = open(next);
        layout(main);
        idle();
        assertShows(main, "Nurse Nora");
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void learningOutcomesPickerListsTheCentresOutcomesAndItsSearchKeepsThoseThatHoldTheText() throws Exception {
        // A practice of our own beside the centre's, which the search tells apart.
        com.google.gson.JsonArray practices = rest.collection("uploadtags").get(0).getAsJsonObject().getAsJsonArray("principlesPractices");
        JsonObject diversity = com.google.gson.JsonParser.parseString("{\"id\":\"h-search-pp1\",\"outcomeId\":\"h-search-pp1\",\"outcome\":\"Respect for diversity\",\"area\":\"Principles\",\"tag\":\"Respect for diversity\",\"tagId\":\"h-search-pp1\","
                + "\"description\":\"\",\"primary\":\"Principles\",\"primaryId\":\"Principles\",\"qldOutcome\":\"\",\"achieved\":0,\"monthRange\":0}").getAsJsonObject();
        practices.add(diversity);
        try {
            Intent intent = new Intent(context(), au.com.dortelio.ui.dormevia.DormeViaActivity.class);
            intent.putExtra("intent_upload_type", 1);
            saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
            AppCompatActivity activity = open(intent);
            layout(activity);
            idle();
            layout(activity);
            assertShows(activity, "Secure, respectful and reciprocal relationships");
            assertShows(activity, "Respect for diversity");
            // Typed in the search, the list keeps the outcomes whose title holds the text; cleared, it lists them all.
            android.widget.EditText search = activity.findViewById(au.com.dortelio.R.id.search_view_edt_search);
            au.com.dortelio.ProgramRun.touch(search);
            search.setText("Diversity");
            layout(activity);
            assertTrue(texts(activity), texts(activity).contains("Respect for diversity") && !texts(activity).contains("Secure, respectful"));
            au.com.dortelio.ProgramRun.touch(activity.findViewById(au.com.dortelio.R.id.search_view_btn_close));
            layout(activity);
            assertTrue(texts(activity), texts(activity).contains("Respect for diversity") && texts(activity).contains("Secure, respectful"));
        } finally {
            practices.remove(diversity);
        }
    }

    @Test
    public void previewShowsTheTappedMedia() throws Exception {
        Intent intent = new Intent(context(), au.com.dortelio.ui.preview.PreviewActivity.class);
        // A post's two pictures, the second one tapped.
        intent.putExtra("intent_preview_media", "https://media.example/sandpit.jpg,https://media.example/painting.jpg");
        intent.putExtra("intent_preview_is_local", false);
        intent.putExtra("intent_preview_media_post", 1);
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        AppCompatActivity activity = open(intent);
        // The page shown (the one fragment resumed) previews the tapped picture's address.
        java.util.function.Supplier<app.media.PreviewFragment> shown = () -> (app.media.PreviewFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.media.PreviewFragment && f.isResumed()).findFirst().orElse(null);
        au.com.dortelio.ProgramRun.idleUntil(() -> shown.get() != null);
        assertEquals(activity.getSupportFragmentManager().getFragments().toString(), "https://media.example/painting.jpg", shown.get().url);
        assertEquals(android.view.View.VISIBLE, shown.get().requireView().findViewById(au.com.dortelio.R.id.imv_preview).getVisibility());
    }

    @Test
    public void helpfulWebsitesListTheCentresSites() throws Exception {
        assertShows(openStaffScreen(AlriLiaActivity.class), "Raising Children Network");
    }

}
