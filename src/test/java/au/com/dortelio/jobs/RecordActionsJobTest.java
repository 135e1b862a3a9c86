/*
 * Robolectric tests of the staff record screens: temperature checks, sunscreen, bottle feeds,
 * daily information, the medication list and checklists. Every test shares one RestServer whose
 * collections, read and changed through rest.collection, act as the saved state. Tests add their
 * own JSON records and settings and remove them, or restore copies, in finally blocks, so later
 * tests see the seeded data again. Saves are checked by reading the collections back, or by
 * opening the screen again and reading its texts. The checklist helpers must run in order:
 * checklists first, then expand, then openRow. signOff then returns the screen to the day's list,
 * so a reopen starts again from expand.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.checklist.ChecklistDetailFragment;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/**
 * The saves of the child-record screens (temperature, bottles, daily information, checklists),
 * reached from the program's start as staff, arriving in the REST stand-in (seed-records.json).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActionsJobTest {
    /**
     * Shared by every test and helper; collections changed through it stay changed across tests
     * unless cleaned up.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        // The server has to be running before rubysDay can look up the seeded day record, which
        // the next line stamps with the current time.
        rest = RestServer.start();
        // Ruby's day (seed-records.json) is today's, as the room's daily information lists it.
        rubysDay().add("dateAdded", com.google.gson.JsonParser.parseString("{\"date\": " + System.currentTimeMillis() + "}"));
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** Opens a screen with the Intent the staff task listing builds, after the program's start. */
    private static AppCompatActivity openFromStart(Class<?> screen, int page) throws Exception {
        // Each call starts a fresh main screen as staff. Callers that then wait on nextStarted
        // clear the recorded starts first.
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Intent intent = new Intent(main, screen);
        // page 0 means no page extra. Otherwise the string's text, not its resource id, goes into
        // intent_report_page; for R.string.temperature_checks, the screen receives that string's
        // text.
        if (page != 0) intent.putExtra("intent_report_page", main.getString(page));
        AppCompatActivity opened = ProgramRun.open(intent);
        // Layout, then idle, then layout again. The first pass gives views their sizes, idling
        // lets queued loads and adapter updates run, and the second pass binds the rows that work
        // produced.
        ProgramRun.layout(opened);
        ProgramRun.idle();
        ProgramRun.layout(opened);
        return opened;
    }

    /**
     * The cast requires a BaseActivity. The toolbar's right button is the send action, and the
     * idle lets the send's work run.
     */
    private static void sendFromToolbar(AppCompatActivity screen) throws InterruptedException {
        ((BaseActivity<?>) screen).getToolbarBinding().toolbarBtnRight.performClick();
        ProgramRun.idle();
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void medicationListScrolledToItsEndShowsEachMedicationOnce() throws Exception {
        // Twenty-five incomplete medications of our own: the pages of 20 end in a short one. A paid centre lists medications.
        java.util.List<JsonObject> own = new java.util.ArrayList<>();
        // Twenty-five records against pages of 20 give one full page and a short page of 5, the
        // boundary where a doubled or dropped row would show.
        for (int i = 1; i <= 25; i++) {
            own.add(com.google.gson.JsonParser.parseString("{\"id\":\"pages-med" + i + "\",\"centreId\":\"c1\",\"childId\":\"records-ch1\",\"child\":\"Ruby Records\",\"medicationName\":\"Drops " + i
                    + "\",\"isCompleted\":false,\"status\":\"Incomplete\",\"dateAdded\":{\"date\":1797336000000},\"tobeAdministered\":[]}").getAsJsonObject());
            // own keeps the same objects that were added, so the finally block can remove exactly
            // these from the collection.
            rest.collection("medications").add(own.get(own.size() - 1));
        }
        // The returned config entry is kept so that the finally block can remove it again.
        JsonObject paid = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        try {
            MainActivity tasks = ProgramRun.taskList(rest.url());
            String title = tasks.getString(R.string.medication_reports);
            View menu = tasks.findViewById(R.id.report_listing_recycler_view);
            // At most ten half-height upward drags, stopping as soon as the medication_reports
            // title is attached. If it never appears, the touch gets null.
            for (int i = 0; i < 10 && ProgramRun.find(menu, title) == null; i++) ProgramRun.drag(menu, 0, -menu.getHeight() / 2f);
            ProgramRun.touch(ProgramRun.find(menu, title));
            AppCompatActivity list = ProgramRun.open(ProgramRun.nextStarted(tasks));
            // The trailing newline makes the text match only "Drops 1" and not "Drops 10" through
            // "Drops 19".
            ProgramRun.idleUntilShown(list, "Drops 1\n");
            androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.medication_list_rv);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = list.findViewById(R.id.medication_list_srl);
            // Each medication's name, with the rows it showed on, as a finger drags the list up to its end.
            java.util.Map<String, java.util.Set<Integer>> shown = new java.util.HashMap<>();
            for (int drags = 0; drags < 30; drags++) {
                ProgramRun.layout(list);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i);
                    // Each text line of each attached row maps to the set of adapter positions
                    // where it appeared. The TreeSet absorbs repeat sightings of the same row
                    // across drags, so a medication seen once has a set of size 1. One seen at
                    // positions 3 and 23 has a set of size 2.
                    for (String text : ProgramRun.texts(row).split("\n")) shown.computeIfAbsent(text, t -> new java.util.TreeSet<>()).add(rows.getChildAdapterPosition(row));
                }
                // Breaks only after at least one drag, once the list cannot scroll further down
                // and no refresh is running. A next page that is still loading keeps the loop
                // going.
                if (drags > 0 && !rows.canScrollVertically(1) && !spinner.isRefreshing()) break;
                ProgramRun.drag(rows, 0, -rows.getHeight() / 2f);
                // Waits for any page load started by the drag to finish before the next pass reads
                // rows.
                ProgramRun.idleUntil(() -> !spinner.isRefreshing());
            }
            // Each of the 25 must sit at exactly one position. A medication never shown gets size
            // 0 from the empty default set.
            for (int i = 1; i <= 25; i++) assertEquals("Drops " + i + " " + shown, 1, shown.getOrDefault("Drops " + i, java.util.Set.of()).size());
        } finally {
            // Runs even when an assertion fails, so the extra medications and the paid setting do
            // not leak into other tests.
            rest.collection("config").remove(paid);
            for (JsonObject medication : own) rest.collection("medications").remove(medication);
        }
    }

    @Test
    public void temperatureCheckIsDeleted() throws Exception {
        AppCompatActivity screen = openFromStart(TemperatureDetailActivity.class, 0);
        // The action view appears only once the temperature rows are bound; the layout inside the
        // condition keeps the lookup current.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_child_detail_action) != null; });
        View row = screen.findViewById(R.id.item_child_detail_action);
        assertNotNull("no temperature row", row);
        int before = rest.collection("temperatures").size();
        // The click goes to the whole row found through rowOf, and it is expected to open a
        // confirmation dialog.
        ProgramRun.rowOf(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the row asks nothing", dialog);
        // The dialog may be either the AppCompat or the framework AlertDialog, so both casts are
        // handled before tapping the positive button.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for the collection to shrink; the exact count check that follows rejects deleting
        // more than one record.
        ProgramRun.idleUntil(() -> rest.collection("temperatures").size() < before);
        // Only the tapped row's record goes.
        assertEquals(before - 1, rest.collection("temperatures").size());
    }

    @Test
    public void temperatureCheckIsRecorded() throws Exception {
        AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.temperature_checks);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_temperature_entry_edt) != null; });
        EditText entry = screen.findViewById(R.id.item_temperature_entry_edt);
        assertNotNull("no child to check", entry);
        entry.setText("37.9");
        // The icon next to the entry field performs the save.
        screen.findViewById(R.id.item_temperature_entry_imv_icon).performClick();
        // Waits for a record with the capitalised Temperature key, which is the save's shape.
        // Records built by ownRecord use a lowercase temperature key.
        ProgramRun.idleUntil(() -> rest.collection("temperatures").toString().contains("\"Temperature\""));
        // The newest record is taken to be the last element of the collection.
        JsonObject saved = rest.collection("temperatures").get(rest.collection("temperatures").size() - 1).getAsJsonObject();
        assertEquals("37.9", saved.get("Temperature").getAsString());
        // u-staff is the id of the signed-in staff user, which the save must attach.
        assertEquals("u-staff", saved.get("StaffId").getAsString());
        // The details list it, by the staff member, and each reading of two children of our own under its child's row; the child's day has it.
        String taken = "\"staff\": \"Sam Staff\", \"temperatureTime\": {\"date\": 1797327000000}, \"temperature\": ";
        // Two extra children share one reading time and differ only in their readings, 38.2 and
        // 36.5.
        JsonObject ava = ownRecord("temperatures", "own-ava", "Ava Own", taken + "\"38.2\"");
        JsonObject ben = ownRecord("temperatures", "own-ben", "Ben Own", taken + "\"36.5\"");
        // Clears the starts left by the previous openFromStart, so that screen's starts do not
        // reach the next flow.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity details = openFromStart(TemperatureDetailActivity.class, 0);
        try {
            ProgramRun.idleUntilShown(details, "37.9°C");
            // The list shows the staff member's first name on the line above the reading, with the
            // °C suffix.
            assertTrue(ProgramRun.texts(details), ProgramRun.texts(details).contains("Sam\n37.9°C\n"));
            androidx.recyclerview.widget.RecyclerView list = details.findViewById(R.id.temperature_detail_rv);
            // Scrolls to the last item so that the rows of the two added children get bound.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            ProgramRun.idleUntilShown(details, "36.5°C");
            // Both added records share the same temperatureTime, so one clock string serves both
            // expected rows.
            String at = clock(ava, "temperatureTime");
            // Expects, in order, each child's name, time, full staff name and reading for both
            // added children.
            assertTrue(ProgramRun.texts(details), ProgramRun.texts(details).contains("Ava Own\n" + at + "\nSam Staff\n38.2°C\nBen Own\n" + at + "\nSam Staff\n36.5°C\n"));
        } finally {
            rest.collection("temperatures").remove(ava);
            rest.collection("temperatures").remove(ben);
        }
        // Reads the child's day page for the saved record's child, passing 37.9 as the text to
        // look for there.
        String day = ProgramRun.childsDay(rest.url(), saved.get("ChildId").getAsString(), "37.9");
        // The day page writes the reading after two spaces, followed by the staff first name in
        // brackets.
        assertTrue(day, day.contains("Temperature\n" + clock(saved, "temperatureTime") + "  37.9 (Sam)"));
        // After a second temperature for the same child, the page must still show that child once,
        // not one row per record.
        assertEquals(1, rowsAfterAnother(R.string.temperature_checks, "temperatures", saved.get("Child").getAsString(), child -> {
            ((EditText) child.findViewById(R.id.item_temperature_entry_edt)).setText("37.4");
            child.findViewById(R.id.item_temperature_entry_imv_icon).performClick();
        }));
    }

    /** The child's rows on the report page, loaded again after one more record made on it by the child's row (record). */
    private static int rowsAfterAnother(int title, String collection, String child, java.util.function.Consumer<View> record) throws Exception {
        // Counts the records before the extra one, so the wait below can detect the new record.
        int before = rest.collection(collection).size();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity page = openFromStart(ReportActivity.class, title);
        ProgramRun.idleUntilShown(page, child);
        // The record action receives the whole row of the child, found by name on the freshly
        // opened page.
        record.accept(ProgramRun.rowOf(ProgramRun.find(page.getWindow().getDecorView(), child)));
        ProgramRun.idleUntil(() -> rest.collection(collection).size() > before);
        // Clears starts again before the second open, for the same reason as before the first.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        AppCompatActivity again = openFromStart(ReportActivity.class, title);
        ProgramRun.idleUntilShown(again, child);
        // Counts the child's name in the page text. With limit -1, split keeps a trailing empty
        // part, so a text ending in the name still counts; "A\nX\nB\nX" split on "X" gives three
        // parts, so the result is 2.
        return ProgramRun.texts(again).split(child, -1).length - 1;
    }

    @Test
    public void sunscreenApplicationIsRecorded() throws Exception {
        AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.sunscreen_application);
        // Name views appear once the page's child rows are bound.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_tv_name) != null; });
        View row = screen.findViewById(R.id.item_report_tv_name);
        assertNotNull("no child row", row);
        // A tap on the child's row is the whole save; no send button is involved.
        ProgramRun.rowOf(row).performClick();
        // Waits for a record carrying UserId, which appears only once the save has landed.
        ProgramRun.idleUntil(() -> rest.collection("sunscreens").toString().contains("\"UserId\""));
        JsonObject saved = rest.collection("sunscreens").get(rest.collection("sunscreens").size() - 1).getAsJsonObject();
        // The saved record must name the child whose row was tapped.
        assertEquals(((android.widget.TextView) row).getText().toString(), saved.get("Child").getAsString());
        assertEquals("u-staff", saved.get("UserId").getAsString());
        // The details list the child's application by the staff member, and the child's day has it.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A record not yet applied, after the child's applied ones and Otto's (of our own) only one, makes no entry there:
        // a blank entry (no time, no staff) is a tappable row that shows nothing.
        JsonObject unapplied = ownRecord("sunscreens", saved.get("ChildId").getAsString(), saved.get("Child").getAsString(), "\"isSunscreen\": false");
        // An extra child with only an unapplied record. Its name showing means the list has
        // loaded, and it is the case where a blank entry must not appear.
        JsonObject otto = ownRecord("sunscreens", "own-otto", "Otto Own", "\"isSunscreen\": false");
        try {
            AppCompatActivity details = openFromStart(au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity.class, 0);
            ProgramRun.idleUntilShown(details, "Otto Own");
            // The tapped child and the staff member's first name must both appear in the details
            // list.
            assertTrue(ProgramRun.texts(details), ProgramRun.texts(details).contains(saved.get("Child").getAsString()) && ProgramRun.texts(details).contains("Sam\n"));
            // The details screen's controls must show even with unapplied records in the list.
            ProgramRun.assertControlsShow(details.getWindow().getDecorView());
        } finally {
            rest.collection("sunscreens").remove(unapplied);
            rest.collection("sunscreens").remove(otto);
        }
        String day = ProgramRun.childsDay(rest.url(), saved.get("ChildId").getAsString(), "Sunscreen");
        // The sunscreen line has one space before the bracketed first name, while the temperature
        // line has two.
        assertTrue(day, day.contains("Sunscreen\n" + clock(saved, "appliedTime") + " (Sam)"));
        // View::performClick is the whole record action: tapping the child's row saves a sunscreen
        // application.
        assertEquals(1, rowsAfterAnother(R.string.sunscreen_application, "sunscreens", saved.get("Child").getAsString(), View::performClick));
    }

    /** A record of our own of the child in Possums, with the given fields, added to the stand-in's collection. */
    private static JsonObject ownRecord(String collection, String childId, String child, String fields) {
        // The id is childId, a dash and the collection name, so for example
        // "own-ava-temperatures". Two records for the same child in the same collection would
        // share an id. The fields string is spliced in raw, so it must be valid JSON members.
        JsonObject record = com.google.gson.JsonParser.parseString("{\"id\": \"" + childId + "-" + collection + "\", \"centreId\": \"c1\", \"childId\": \"" + childId + "\", \"child\": \"" + child
                + "\", \"roomId\": \"r1\", \"roomName\": \"Possums\", " + fields + "}").getAsJsonObject();
        rest.collection(collection).add(record);
        return record;
    }

    /** The time of day the stored record's field holds, as the day page shows it. */
    private static String clock(JsonObject record, String field) {
        // Formats as hh:mm a in Locale.US and the JVM's default time zone. A record stamped at
        // 14:15 local time reads "02:15 PM". The field must hold an object with a numeric date
        // member.
        return new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.US).format(new java.util.Date(record.getAsJsonObject(field).get("date").getAsLong()));
    }

    @Test
    public void bottleFeedsAreSent() throws Exception {
        // A deep copy of the day's bottles array, so that the finally block can put the original
        // array back.
        com.google.gson.JsonArray feeds = rubysDay().getAsJsonArray("bottles").deepCopy();
        AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.title_bottle);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_bottle_edt_note) != null; });
        EditText note = screen.findViewById(R.id.item_report_bottle_edt_note);
        assertNotNull("no bottle row", note);
        note.setText("Drank half");
        // The time field's picker: a quarter past two in the afternoon.
        screen.findViewById(R.id.report_list_edt_sytalio).performClick();
        // The latest dialog must be the TimePickerDialog opened by the time field, or the cast
        // fails.
        android.app.TimePickerDialog picker = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // 14:15 on the picker is expected to show as "02:15 PM" on the details screen.
        picker.updateTime(14, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sendFromToolbar(screen);
        try {
            // The recorded toast is the sign that the send finished.
            ProgramRun.idleUntil(() -> screen.getString(R.string.recorded).equals(ShadowToast.getTextOfLatestToast()));
            // The bottle details (the task list's Bottle row's details icon) show the feed: who gave it, when, the note.
            AppCompatActivity details = ProgramRun.open(new Intent(screen, au.com.dortelio.ui.bottlesdetail.LanreZaActivity.class));
            // Waits for the feed's note before reading the details texts.
            ProgramRun.idleUntilShown(details, "Drank half");
            String shown = ProgramRun.texts(details);
            // Checks who gave the feed, the picked time and the note.
            assertTrue(shown, shown.contains("Sam\n") && shown.contains("02:15 PM\n") && shown.contains("Drank half"));
        } finally {
            // JsonObject.add replaces the existing bottles member, which undoes any feed this test
            // sent.
            rubysDay().add("bottles", feeds);
        }
    }

    /** Ruby's day (seed-records.json), whose bottles the bottle details list. */
    private static JsonObject rubysDay() {
        // Linear search of dailyinfo for id records-di1. The seed data must contain it, or every
        // caller fails with an AssertionError.
        for (com.google.gson.JsonElement day : rest.collection("dailyinfo")) if (day.getAsJsonObject().get("id").getAsString().equals("records-di1")) return day.getAsJsonObject();
        throw new AssertionError("no day of Ruby's");
    }

    /** The staff task list of a centre with the bottle feature (its config entry). */
    private static MainActivity bottleTasks() throws Exception {
        // The feature entry is removed as soon as the task list is built, before any assertion, so
        // it never outlives this helper.
        JsonObject feature = ProgramRun.centreSetting(rest, "BOTTLE_FEATURE", true);
        MainActivity tasks = ProgramRun.taskList(rest.url());
        rest.collection("config").remove(feature);
        return tasks;
    }

    /** The task list's "Bottle" row. */
    private static View bottleRow(MainActivity tasks) {
        // Looks up the row by its visible text "Bottle". A failure message lists all texts on the
        // task list.
        View title = ProgramRun.find(tasks.getWindow().getDecorView(), "Bottle");
        assertNotNull(ProgramRun.texts(tasks), title);
        return ProgramRun.rowOf(title);
    }

    /**
     * Confirms the latest dialog through its positive button, whichever AlertDialog class it is,
     * then idles so the confirmed action runs.
     */
    private static void confirm() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("nothing asks", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramRun.idle();
    }

    @Test
    public void bottleAmountWithoutANoteIsSentOnce() throws Exception {
        com.google.gson.JsonArray feeds = rubysDay().getAsJsonArray("bottles").deepCopy();
        MainActivity tasks = bottleTasks();
        // Clicking the row starts the bottle screen, which nextStarted picks up.
        bottleRow(tasks).performClick();
        AppCompatActivity screen = ProgramRun.open(ProgramRun.nextStarted(tasks));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_bottle_spn) != null; });
        android.widget.Spinner amount = screen.findViewById(R.id.item_report_bottle_spn);
        assertNotNull("no bottle row", amount);
        // Amount position 24; the details assertion below expects it as "120 mls".
        amount.setSelection(24);
        ProgramRun.layout(screen);
        // Layout and idle let the selection reach the row's state before the send reads it.
        ProgramRun.idle();
        // Taken just before the send, because with no picked time the feed is stamped at send
        // time.
        long sent = System.currentTimeMillis();
        sendFromToolbar(screen);
        try {
            ProgramRun.idleUntil(() -> screen.getString(R.string.recorded).equals(ShadowToast.getTextOfLatestToast()));
            // A second send finds the row already sent.
            sendFromToolbar(screen);
            // The bottle details list the feed once, at the time it was sent (no time was picked).
            bottleRow(tasks).findViewById(R.id.item_listing_imv_2).performClick();
            // The details icon on the Bottle row opens the details screen.
            AppCompatActivity details = ProgramRun.open(ProgramRun.nextStarted(tasks));
            ProgramRun.idleUntilShown(details, "120 mls");
            String shown = ProgramRun.texts(details);
            // The first and last index of "120 mls" being equal means it appears exactly once, so
            // the second send added no duplicate.
            assertTrue(shown, shown.contains("120 mls") && shown.indexOf("120 mls") == shown.lastIndexOf("120 mls"));
            // This format uses the default locale, unlike the clock helper, which uses US.
            java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("hh:mm a", java.util.Locale.getDefault());
            // The sent minute or the one after is accepted; a send at 10:59:59.9 whose stamp reads
            // 11:00 still passes.
            assertTrue(shown, shown.contains(time.format(new java.util.Date(sent)) + "\n") || shown.contains(time.format(new java.util.Date(sent + 60000)) + "\n"));
        } finally {
            rubysDay().add("bottles", feeds);
        }
    }

    @Test
    public void bottleFeedDeletedFromItsDetailsLeavesTheService() throws Exception {
        // A feed of its own with a distinct note, so that its row can be found by that text.
        JsonObject feed = com.google.gson.JsonParser.parseString("{\"id\": \"r25-feed\", \"bottleId\": \"r25-feed\", \"childId\": \"records-ch1\", \"staff\": \"Sam Staff\","
                + " \"bottleText\": \"Breast milk\", \"amount\": 90, \"note\": \"Dozed off after\", \"bottleTimeDate\": {\"date\": 1797327000000}}").getAsJsonObject();
        // Appended to the bottles array of the first dailyinfo record.
        rest.collection("dailyinfo").get(0).getAsJsonObject().getAsJsonArray("bottles").add(feed);
        MainActivity tasks = bottleTasks();
        bottleRow(tasks).findViewById(R.id.item_listing_imv_2).performClick();
        AppCompatActivity details = ProgramRun.open(ProgramRun.nextStarted(tasks));
        ProgramRun.layout(details);
        // The row binds asynchronously, so the lookup lays out again on each check.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(details); return ProgramRun.find(details.getWindow().getDecorView(), "Dozed off after") != null; });
        ProgramRun.layout(details);
        View row = ProgramRun.find(details.getWindow().getDecorView(), "Dozed off after");
        assertNotNull(ProgramRun.texts(details), row);
        // The row's Delete button, which a swipe uncovers.
        assertTrue(ProgramRun.tapText(ProgramRun.rowOf(row), "Delete"));
        // The delete asks for confirmation first.
        confirm();
        // Waits until the id is gone from the serialized collection as a whole.
        ProgramRun.idleUntil(() -> !rest.collection("dailyinfo").toString().contains("r25-feed"));
        String stored = rest.collection("dailyinfo").toString();
        // The seeded feed records-bt1 must remain, so only the one tapped feed is deleted.
        assertTrue(stored, !stored.contains("r25-feed") && stored.contains("records-bt1"));
    }

    @Test
    public void dailyInformationIsSent() throws Exception {
        // Ruby's day of yesterday, with its note, is not today's: the page shows Ruby once.
        JsonObject yesterday = rubysDay().deepCopy();
        // A new id, so the copy is a second record alongside the original day and not a
        // replacement.
        yesterday.addProperty("id", "r66-yesterday");
        // One day earlier; 86400000 ms is 24 hours.
        yesterday.add("dateAdded", com.google.gson.JsonParser.parseString("{\"date\": " + (System.currentTimeMillis() - 86400000L) + "}"));
        yesterday.addProperty("lunch1Note", "Spilt the yoghurt");
        rest.collection("dailyinfo").add(yesterday);
        AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.daily_info);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_daily_edt_note) != null; });
        String shown = ProgramRun.texts(screen);
        // Removed right after the texts are read, before any assertion can fail, so the copy never
        // lingers.
        rest.collection("dailyinfo").remove(yesterday);
        // The first and last index of the child's name must be equal, so yesterday's copy adds no
        // second row.
        assertEquals(shown, shown.indexOf("Ruby Records"), shown.lastIndexOf("Ruby Records"));
        EditText note = screen.findViewById(R.id.item_report_daily_edt_note);
        assertNotNull("no daily row", note);
        // The note typed into the child's row is what the send must save.
        note.setText("Ate it all");
        sendFromToolbar(screen);
        try {
            ProgramRun.idleUntil(() -> screen.getString(R.string.msg_daily_info_recorded).equals(ShadowToast.getTextOfLatestToast()));
            // The page opened again shows the child's lunch note.
            screen.finish();
            // A copy of the first screen's Intent, so the page extra is the same and the same page
            // opens.
            AppCompatActivity again = ProgramRun.open(new Intent(screen.getIntent()));
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return again.findViewById(R.id.item_report_daily_edt_note) != null; });
            assertEquals("Ate it all", ((EditText) childRow(again, "Ruby Records").findViewById(R.id.item_report_daily_edt_note)).getText().toString());
        } finally {
            // Removes lunch1Note from every day record, which covers whatever the send wrote.
            for (com.google.gson.JsonElement day : rest.collection("dailyinfo")) day.getAsJsonObject().remove("lunch1Note");
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void dailyWaterIsCountedWithTheRowsPlusAndMinus() throws Exception {
        // Water appears on the daily page only with this setting, which the finally block removes
        // again.
        JsonObject waterShown = ProgramRun.centreSetting(rest, "DAILY_SHOW_WATER", true);
        // A day of a second child of our own, beside Ruby's.
        JsonObject ivy = com.google.gson.JsonParser.parseString("{\"id\": \"r56-di\", \"centreId\": \"c1\", \"roomId\": \"r1\", \"roomName\": \"Possums\","
                + " \"childId\": \"r56-child\", \"child\": \"Ivy Water\", \"staff\": \"Sam Staff\", \"dateAdded\": {\"date\": " + System.currentTimeMillis() + "}}").getAsJsonObject();
        // A second child on the page beside the seeded one, so counts cannot be mixed between
        // rows.
        rest.collection("dailyinfo").add(ivy);
        try {
            AppCompatActivity screen = dailyPage(openFromStart(ReportActivity.class, R.string.daily_info), R.string.water, R.id.item_report_daily_ll_input);
            // Ruby: two cups and one taken back, the amount shows 1; Ivy: two cups.
            ProgramRun.touch(childRow(screen, "Ruby Records").findViewById(R.id.item_report_daily_btn_add));
            // Plus, plus, minus: 1 + 1 - 1 = 1.
            ProgramRun.touch(childRow(screen, "Ruby Records").findViewById(R.id.item_report_daily_btn_add));
            ProgramRun.touch(childRow(screen, "Ruby Records").findViewById(R.id.item_report_daily_btn_remove));
            // The count is read from the row's water field, not from the server.
            assertEquals("1", water(screen, "Ruby Records"));
            ProgramRun.touch(childRow(screen, "Ivy Water").findViewById(R.id.item_report_daily_btn_add));
            // Two plus taps for the second child give 2.
            ProgramRun.touch(childRow(screen, "Ivy Water").findViewById(R.id.item_report_daily_btn_add));
            sendFromToolbar(screen);
            ProgramRun.idleUntil(() -> screen.getString(R.string.msg_daily_info_recorded).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(screen.getString(R.string.msg_daily_info_recorded), ShadowToast.getTextOfLatestToast());
            // The page opened again shows each child's count.
            screen.finish();
            // Reopens and turns to water again, so the counts come back from the server.
            AppCompatActivity again = dailyPage(ProgramRun.open(new Intent(screen.getIntent())), R.string.water, R.id.item_report_daily_ll_input);
            assertEquals("1", water(again, "Ruby Records"));
            assertEquals("2", water(again, "Ivy Water"));
        } finally {
            // Restores the setting and the day records, dropping the water field from every day.
            rest.collection("config").remove(waterShown);
            rest.collection("dailyinfo").remove(ivy);
            for (com.google.gson.JsonElement day : rest.collection("dailyinfo")) day.getAsJsonObject().remove("water");
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void dailyInsectRepellentIsTickedOnTheRowsBox() throws Exception {
        // Turns the daily page to insect repellent and waits until the seeded child's row shows
        // its tick box.
        AppCompatActivity screen = dailyPage(openFromStart(ReportActivity.class, R.string.daily_info), R.string.report_insect_repellent, R.id.item_report_daily_cb);
        try {
            // A finger on Ruby's tick box marks the row, which the send then carries.
            ProgramRun.touch(childRow(screen, "Ruby Records").findViewById(R.id.item_report_daily_cb));
            // The send must carry the tick made on the row.
            sendFromToolbar(screen);
            ProgramRun.idleUntil(() -> screen.getString(R.string.msg_daily_info_recorded).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(screen.getString(R.string.msg_daily_info_recorded), ShadowToast.getTextOfLatestToast());
            // The page opened again shows Ruby's box ticked.
            screen.finish();
            AppCompatActivity again = dailyPage(ProgramRun.open(new Intent(screen.getIntent())), R.string.report_insect_repellent, R.id.item_report_daily_cb);
            // The box is still ticked after a reopen, which shows the tick was saved.
            assertTrue(((android.widget.CheckBox) childRow(again, "Ruby Records").findViewById(R.id.item_report_daily_cb)).isChecked());
        } finally {
            // Removes the saved insectRepellent field from every day.
            for (com.google.gson.JsonElement day : rest.collection("dailyinfo")) day.getAsJsonObject().remove("insectRepellent");
        }
    }

    /** The daily information page turned to a kind of record (its water count, its insect repellent), once Ruby's row shows that kind's control. */
    private static AppCompatActivity dailyPage(AppCompatActivity screen, int kind, int control) throws Exception {
        // The kind spinner is taken from the DailyFragment in activity_container.
        android.widget.Spinner type = ((app.dailyreport.DailyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.activity_container)).getSpnFilter();
        // Selects every label that matches the kind's string, so with duplicates the last one
        // wins. With no match, the selection stays where it was.
        for (int i = 0; i < type.getCount(); i++) if (screen.getString(kind).equals(type.getItemAtPosition(i))) type.setSelection(i);
        // Lays out on each check, and is done only when the seeded child's row shows the chosen
        // kind's control as VISIBLE.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); View name = ProgramRun.find(screen.getWindow().getDecorView(), "Ruby Records"); return name != null && ProgramRun.rowOf(name).findViewById(control).getVisibility() == View.VISIBLE; });
        ProgramRun.idle();
        return screen;
    }

    /** The water count the child's row shows. */
    private static String water(AppCompatActivity screen, String child) {
        // The count is read as text, for example "1", from the row's water field.
        return ((EditText) childRow(screen, child).findViewById(R.id.item_report_daily_edt_water)).getText().toString();
    }

    /** The daily list's row of the child, as laid out now. */
    private static View childRow(AppCompatActivity screen, String child) {
        // Lays out first, so that the rows found by text are the ones bound now and not recycled
        // ones.
        ProgramRun.layout(screen);
        return ProgramRun.rowOf(ProgramRun.find(screen.getWindow().getDecorView(), child));
    }

    /** A checklist of today's of our own, in its group: a first item of the given kind to answer, "Lock the back door", and a text, "Fridge temperature". */
    private static void ownChecklist(String group, String firstKind) {
        // Today in yyyy-MM-dd, the form the checklist's reportDate uses.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        // The id and listType come from the group, so expand can wait for "group checklist". Empty
        // values leave both items unanswered, and due is blank.
        rest.collection("checklists").add(com.google.gson.JsonParser.parseString("{\"id\": \"cl-" + group + "\", \"centreId\": \"c1\", \"listType\": \"" + group
                + " checklist\", \"status\": \"Incomplete\", \"due\": \"\", \"group\": \"" + group + "\", \"reportDate\": \"" + today + "\", \"checklist\": ["
                + "{\"id\": \"cl-" + group + "-i1\", \"item\": \"Lock the back door\", \"answerType\": \"" + firstKind + "\", \"value\": \"\"},"
                + "{\"id\": \"cl-" + group + "-i2\", \"item\": \"Fridge temperature\", \"answerType\": \"text\", \"value\": \"\"}]}"));
    }

    /** The staff task list's "Check list" row, touched: the day's checklists, signed in as Sam Staff. */
    private static AppCompatActivity checklists() throws Exception {
        // Builds the staff task list before the names are written, so the sign-off reads them
        // later.
        MainActivity tasks = ProgramRun.taskList(rest.url());
        // The names the staff sign-in keeps, which a sign-off carries.
        me.AppUtils.prefs.edit().putString("pref_first_name", "Sam").putString("pref_surname", "Staff").commit();
        // Touching the "Check list" row starts the checklist screen, which the next line opens.
        ProgramRun.touch(ProgramRun.find(tasks.getWindow().getDecorView(), "Check list"));
        return ProgramRun.open(ProgramRun.nextStarted(tasks));
    }

    /** Touches the group's header, once the day's list is in: its checklists show. */
    private static void expand(AppCompatActivity screen, String group) throws Exception {
        // The newline matches the group header alone; "Closing\n" does not match "Closing
        // checklist".
        ProgramRun.idleUntilShown(screen, group + "\n");
        // A screen that closes while loading would make every later step fail confusingly.
        assertFalse("the checklist screen closed as its list loaded", screen.isFinishing());
        // A list shown again after a sign-off loads twice (its view made anew, the back stack's change): both are in.
        ProgramRun.idle();
        // Looks up the header by the group's text after the extra idle.
        View header = ProgramRun.find(screen.getWindow().getDecorView(), group);
        assertNotNull(ProgramRun.texts(screen), header);
        ProgramRun.touch(header);
        // The group's checklist row shows only once the group expands.
        ProgramRun.idleUntilShown(screen, group + " checklist\n");
    }

    /** Touches the group's header, then its checklist's row: the checklist's details, once loaded. */
    private static ChecklistDetailFragment openChecklist(AppCompatActivity screen, String group) throws Exception {
        expand(screen, group);
        return openRow(screen, group);
    }

    /** Touches the shown checklist's row: its details, once loaded. */
    private static ChecklistDetailFragment openRow(AppCompatActivity screen, String group) throws Exception {
        // Touches the row by its listType text, which ownChecklist builds as the group plus "
        // checklist".
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), group + " checklist"));
        // The details fragment replaces the list, and its adapter is set only after loading, so
        // both conditions must hold.
        ProgramRun.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof ChecklistDetailFragment
                && ((ChecklistDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.activity_container)).adapter != null);
        // A layout pass binds the item rows before the caller looks them up.
        ProgramRun.layout(screen);
        return (ChecklistDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    }

    /** Signs the open checklist off by finger; the screen goes back to the day's list. */
    private static void signOff(AppCompatActivity screen, ChecklistDetailFragment detail) throws Exception {
        // The Sign off button is found by its text inside the details view.
        ProgramRun.touch(ProgramRun.find(detail.requireView(), "Sign off"));
        // Done once the list fragment is back in activity_container.
        ProgramRun.idleUntil(() -> screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof app.checklist.ChecklistTypeFragment);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void checklistShowsOnItsOwnDayOnly() throws Exception {
        // A checklist dated today in a group of its own.
        ownChecklist("Garden", "switch");
        AppCompatActivity screen = checklists();
        ProgramRun.idleUntilShown(screen, "Garden\n");
        // The day before lists that day's checklists, without today's.
        ProgramRun.touch(screen.findViewById(R.id.checklist_type_btn_previous));
        // Waits until today's group disappears from the screen.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !ProgramRun.texts(screen).contains("Garden\n"); });
        // The day before, in the format that the date header shows.
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        // The header must show yesterday's date.
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains(yesterday + "\n"));
        assertFalse(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Garden\n"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void quickDayTapsShowOnlyTheShownDaysList() throws Exception {
        ownChecklist("Laundry", "switch");
        // A second checklist, which the next line moves to yesterday.
        ownChecklist("Porch", "switch");
        String yesterday = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() - 86400000L));
        String dayBefore = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(System.currentTimeMillis() - 2 * 86400000L));
        // The last one added, the Porch checklist, is redated to yesterday.
        rest.collection("checklists").get(rest.collection("checklists").size() - 1).getAsJsonObject().addProperty("reportDate", yesterday);
        AppCompatActivity screen = checklists();
        // Today's Laundry checklist shows first.
        ProgramRun.idleUntilShown(screen, "Laundry\n");
        // The previous day tapped twice before an answer comes: yesterday's load, then the day before's, both under way.
        RestServer.holdAnswers();
        try {
            // Two taps while answers are held, so both loads are running before either answer
            // arrives.
            ProgramRun.touch(screen.findViewById(R.id.checklist_type_btn_previous));
            ProgramRun.touch(screen.findViewById(R.id.checklist_type_btn_previous));
        } finally {
            RestServer.releaseAnswers();
        }
        // The date label moves to two days back at once, before any answer arrives.
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains(dayBefore + "\n"));
        // Each answer taken one at a time, as it comes: yesterday's Porch never shows under the day before's date.
        org.robolectric.shadows.ShadowPausedLooper main = org.robolectric.shadow.api.Shadow.extract(android.os.Looper.getMainLooper());
        // Runs main-looper tasks one at a time for up to 10 s, until today's list leaves the
        // screen. When the looper is idle it sleeps 20 ms so the background answers can arrive.
        // After every task it asserts that yesterday's Porch never appears under the two-days-back
        // date.
        for (long end = System.currentTimeMillis() + 10000; ProgramRun.texts(screen).contains("Laundry\n") && System.currentTimeMillis() < end; ) {
            if (main.isIdle()) Thread.sleep(20);
            else main.runOneTask();
            ProgramRun.layout(screen);
            assertFalse(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Porch\n"));
        }
        // After all the work has run, the screen must show two days back with neither checklist
        // listed.
        ProgramRun.idle();
        ProgramRun.layout(screen);
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains(dayBefore + "\n"));
        assertFalse(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Laundry\n"));
        assertFalse(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Porch\n"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void signedOffChecklistReopensSignedOffWithItsAnswers() throws Exception {
        ownChecklist("Closing", "switch");
        AppCompatActivity screen = checklists();
        // Opens the Closing group's checklist.
        ChecklistDetailFragment detail = openChecklist(screen, "Closing");
        // The switch item is unanswered: the sign-off button does not take a tap.
        View signOff = detail.getBinding().signOffButton;
        // An unanswered switch item keeps the sign-off button disabled.
        assertFalse("an unanswered checklist can be signed off", signOff.isEnabled());
        // Touching the switch answers the switch item.
        ProgramRun.touch(ProgramRun.rowOf(ProgramRun.find(detail.requireView(), "Lock the back door")).findViewById(R.id.item_checklist_sw));
        assertTrue("the answered checklist cannot be signed off", signOff.isEnabled());
        ((EditText) ProgramRun.rowOf(ProgramRun.find(detail.requireView(), "Fridge temperature")).findViewById(R.id.item_checklist_edt)).setText("4 degrees");
        // Signs off, returning to the day's list.
        signOff(screen, detail);
        // The day's list marks it signed off by whom; reopened, it shows the sign-off and both answers.
        expand(screen, "Closing");
        // The row shows the signer's name, from the names written in checklists(), before a
        // bracket.
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Closing checklist\nSam Staff\n("));
        android.widget.ImageView check = ProgramRun.rowOf(ProgramRun.find(screen.getWindow().getDecorView(), "Closing checklist")).findViewById(R.id.item_checklist_imv_check);
        // The check mark must be showing and have a picture.
        assertTrue("no check mark", check.isShown() && check.getDrawable() != null);
        // The group is still expanded after the sign-off, so openRow is used without expand.
        ChecklistDetailFragment reopened = openRow(screen, "Closing");
        ProgramRun.idleUntilShown(screen, "Sign Off: Sam Staff (");
        // A signed-off checklist cannot be signed off again.
        assertFalse(reopened.getBinding().signOffButton.isEnabled());
        assertTrue(((android.widget.CheckBox) ProgramRun.rowOf(ProgramRun.find(reopened.requireView(), "Lock the back door")).findViewById(R.id.item_checklist_sw)).isChecked());
        // The answer typed into the text item comes back.
        assertEquals("4 degrees", ((EditText) ProgramRun.rowOf(ProgramRun.find(reopened.requireView(), "Fridge temperature")).findViewById(R.id.item_checklist_edt)).getText().toString());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void checklistPastItsDueTimeShowsTheOverdueMark() throws Exception {
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        // A due time of 00:00 today, which has passed at any time of day.
        rest.collection("checklists").add(com.google.gson.JsonParser.parseString("{\"id\": \"cl-Gate\", \"centreId\": \"c1\", \"listType\": \"Gate checklist\", \"status\": \"Incomplete\", \"due\": \"00:00\", "
                + "\"group\": \"Gate\", \"reportDate\": \"" + today + "\", \"checklist\": [{\"id\": \"cl-Gate-i1\", \"item\": \"Latch the gate\", \"answerType\": \"switch\", \"value\": \"\"}]}"));
        AppCompatActivity screen = checklists();
        expand(screen, "Gate");
        // Due at midnight and not signed off, the row marks it overdue.
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Due by 00:00\n"));
        // The row's warning image is the overdue mark.
        android.widget.ImageView mark = ProgramRun.rowOf(ProgramRun.find(screen.getWindow().getDecorView(), "Gate checklist")).findViewById(R.id.item_checklist_imv_warming);
        // Width greater than 0 checks that the mark was actually laid out, not just set visible.
        assertTrue("no overdue mark", mark.isShown() && mark.getWidth() > 0 && mark.getDrawable() != null);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void checklistPhotosAreSentAndShownWhenReopened() throws Exception {
        // The first item is Yes/No rather than a switch.
        ownChecklist("Kitchen", "Yes/No");
        AppCompatActivity screen = checklists();
        ChecklistDetailFragment detail = openChecklist(screen, "Kitchen");
        // Only "switch" and "combo" items are ticked; a list of Yes/No items can be signed off as it loads.
        assertTrue(detail.getBinding().signOffButton.isEnabled());
        // The media button (its picture) opens the picker, which hands back one photo; the button counts it.
        ProgramRun.touch(detail.getBinding().btnMedia);
        // Picks one picture named fridge.
        ProgramRun.pickPicture(screen, "fridge");
        // The media button's text counts the picked photos.
        assertEquals("1", detail.getBinding().btnMedia.getText().toString());
        signOff(screen, detail);
        // The sign-off returns to the list, so the group has to be expanded again.
        ChecklistDetailFragment reopened = openChecklist(screen, "Kitchen");
        // Waits until the media view has height.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return reopened.getBinding().mediaView.getHeight() > 0; });
        View thumb = reopened.getBinding().mediaView.findViewById(R.id.item_thumb_media_view_imv_thumb);
        // The thumbnail must exist, show and have height.
        assertTrue("the reopened checklist shows no photo", thumb != null && thumb.isShown() && thumb.getHeight() > 0);
    }
}
