/*
 * Runs the app's child-record, incident, report-page and learning screens under Robolectric
 * against a RestServer started once for the whole class and shared by every test through the
 * static field. Before each test a staff session is saved and a bare Activity is built to serve as
 * the Context for Intents and as the starter that Navigator calls record on. Tests that add
 * records or settings to the server's collections take them out again in finally blocks or right
 * after use, because the collections live on across tests. Screens are driven by touches, clicks
 * and handed-back results, then checked through their shown texts and the JSON the server
 * received.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dailyreport.DailyFragment;
import app.dailyreport.Navigator;
import app.sunscreen.SunscreenFragment;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.bottlereceipt.BottleReceiptActivity;
import au.com.dortelio.ui.bottlesdetail.LanreZaActivity;
import au.com.dortelio.ui.dailyinfodetail.DailyInfoDetailActivity;
import au.com.dortelio.ui.dietaryrequirement.DietaryActivity;
import au.com.dortelio.ui.garnoto.goals.GarnoToActivity;
import au.com.dortelio.ui.injurydetails.InjuryDetailActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.injurylist.IncidentListActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationlist.MedicationListActivity;
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity;
import au.com.dortelio.ui.reenrolments.WelteRexActivity;
import au.com.dortelio.ui.reflections.taltezo.TalteZoActivity;
import au.com.dortelio.ui.report.reports.ReportActivity;
import au.com.dortelio.ui.sleepcheckdetails.CalvoTorDetailsActivity;
import au.com.dortelio.ui.sunscreendetail.SunscreenDetailActivity;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

import bottles.BottlesFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.ActivityUpdateProgramBinding;
import databinding.BottleReceiptBinding;
import databinding.ImmunisationRecordBinding;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.RestServer;

/**
 * The child-record and learning screens, opened with the Intents the program's own navigation
 * builds (the staff task listing, the menu, Navigator), against the REST stand-in's seed
 * (stubs/data/seed-records.json).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobsTest {
    /**
     * Shared by every test in the class; anything a test adds to one of its collections stays
     * there for later tests unless that test removes it.
     */
    private static RestServer rest;
    /**
     * Rebuilt before each test, so the Intents that Navigator starts from it (read back with
     * ProgramRun.nextStarted(host)) belong to that test alone.
     */
    private Activity host;

    /**
     * Runs once, before any test opens a screen, so every screen that reads dailyinfo sees the
     * rewritten dates.
     */
    @BeforeClass
    public static void startService() throws IOException {
        // The loop below puts a dateAdded member of the form {"date": <current time in
        // milliseconds>} on each dailyinfo entry; JsonObject.add replaces a member of the same
        // name, so any seeded date is overwritten.
        rest = RestServer.start();
        // Ruby's day (seed-records.json) is today's, as the room's daily information lists it.
        for (com.google.gson.JsonElement day : rest.collection("dailyinfo")) day.getAsJsonObject().add("dateAdded", com.google.gson.JsonParser.parseString("{\"date\": " + System.currentTimeMillis() + "}"));
    }

    /**
     * Runs once after the last test, so the server outlives every screen the tests opened.
     */
    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    @Before
    public void signInStaff() {
        // Saved before each test so a screen opened from host starts signed in as staff; tests
        // that go through ProgramRun.taskList or startMain pass the server address themselves.
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        // setup() takes the activity through create, start and resume, so it can start other
        // activities as a resumed screen would.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens a screen, lets it load until it shows the loaded texts, lays its lists out and returns what it shows. */
    private static String shown(Intent intent, String... loaded) throws Exception {
        // Opens the screen and returns the texts it shows, once every text in loaded has appeared;
        // with no loaded texts it waits for nothing and returns what the two layouts produce.
        AppCompatActivity screen = ProgramRun.open(intent);
        // Laid out before the first wait so list views have a size and can bind their first rows
        // while the wait polls.
        ProgramRun.layout(screen);
        for (String text : loaded) ProgramRun.idleUntilShown(screen, text);
        // Laid out again because data that arrived during the waits can add rows that were not yet
        // laid out, and texts would miss them.
        ProgramRun.layout(screen);
        return ProgramRun.texts(screen);
    }

    @Test
    public void goalsShowTheChildsGoal() throws Exception {
        // Its first goal achieved, a second one not: the page marks the first alone.
        JsonObject goal = null;
        // Picks the goal whose id is records-goal1; if the collection has no such goal, goal stays
        // null and the next line throws.
        for (com.google.gson.JsonElement each : rest.collection("goals")) if ("records-goal1".equals(each.getAsJsonObject().get("id").getAsString())) goal = each.getAsJsonObject();
        // The goal is edited in place, so the screen reads the changed object from the server's
        // collection.
        goal.addProperty("goal1Completed", true);
        goal.addProperty("goal2", "Cut along a line");
        try {
            String texts = shown(new Intent(host, GarnoToActivity.class).putExtra("intent_injury_child", "records-ch1"), "In progress", "Cut along a line");
            assertTrue(texts, texts.contains("In progress"));
            // Counts the lines that are exactly the achieved string: splitting with limit -1 keeps
            // trailing empty pieces, so the number of pieces minus one equals the number of
            // matches; for "Goal A\nAchieved\nGoal B\nIn progress\n", split on "Achieved\n" gives
            // two pieces, one match.
            assertEquals(texts, 1, texts.split(host.getString(R.string.achieved) + "\n", -1).length - 1);
        } finally {
            // Removes both properties added above, whatever value the goal held under these names
            // before the test.
            goal.remove("goal1Completed");
            goal.remove("goal2");
        }
    }

    @Test
    public void incidentListShowsUnsignedReports() throws Exception {
        // Two reports of our own, each stored "unsigned" when added; the parent has since signed Sid's.
        com.google.gson.JsonArray own = com.google.gson.JsonParser.parseString("[{\"id\": \"r66-una\", \"centreId\": \"c1\", \"childId\": \"records-ch1\", \"child\": \"Una Unsigned\", \"staffName\": \"Sam Staff\", \"status\": \"unsigned\", \"parentSignature\": \"\"},"
                + " {\"id\": \"r66-sid\", \"centreId\": \"c1\", \"childId\": \"records-ch1\", \"child\": \"Sid Signed\", \"staffName\": \"Sam Staff\", \"status\": \"unsigned\", \"parentSignature\": \"https://example.invalid/sid.png\"}]").getAsJsonArray();
        // Both reports carry status "unsigned"; Sid's alone has a non-empty parentSignature, and
        // the assertions below check that Una's row is listed while Sid's is not.
        rest.collection("incidents").addAll(own);
        try {
            String texts = shown(new Intent(host, IncidentListActivity.class), "Ruby Records", "Una Unsigned");
            assertTrue(texts, texts.contains("Ruby Records") && texts.contains("Una Unsigned") && texts.contains("Unsigned"));
            assertTrue(texts, !texts.contains("Sid Signed"));
        } finally {
            // Removes the two parsed objects again so later tests see the incidents collection
            // without them.
            for (com.google.gson.JsonElement report : own) rest.collection("incidents").remove(report);
        }
    }

    @Test
    public void incidentRowOpensTheReportsDetails() throws Exception {
        IncidentListActivity list = ProgramRun.open(new Intent(host, IncidentListActivity.class));
        // Lays the list out on each poll, because a row's views and texts exist only after the
        // list has laid it out.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return ProgramRun.find(list.getWindow().getDecorView(), "Ruby Records") != null; });
        // rowOf climbs from the text to its row, and the click goes to the row's
        // item_injury_view_front_click view.
        ProgramRun.rowOf(ProgramRun.find(list.getWindow().getDecorView(), "Ruby Records")).findViewById(R.id.item_injury_view_front_click).performClick();
        ProgramRun.idle();
        // The Intent is read, not launched, so the test can check its target class before opening
        // it.
        Intent next = ProgramRun.nextStarted(list);
        assertNotNull("a row opens nothing", next);
        assertEquals(InjuryDetailActivity.class.getName(), next.getComponent().getClassName());
        // Opened through shown, which waits for the report's location text to appear.
        String texts = shown(next, "Sandpit");
        assertTrue(texts, texts.contains("Sandpit"));
    }

    @Test
    public void temperatureChecksShowTheRecords() throws Exception {
        AppCompatActivity screen = ProgramRun.open(new Intent(host, TemperatureDetailActivity.class));
        ProgramRun.idleUntilShown(screen, "Sam Staff");
        ProgramRun.idleUntilShown(screen, "37.2");
        String texts = ProgramRun.texts(screen);
        assertTrue(texts, texts.contains("Sam Staff"));
        assertTrue(texts, texts.contains("37.2"));
        // The toolbar's temperature icon shows: no clear tint hides it.
        android.content.res.ColorStateList tint = androidx.core.widget.ImageViewCompat.getImageTintList(screen.findViewById(R.id.toolbar_btn_right));
        // Passes when the icon has no tint list or when the tint's default colour has an alpha
        // above zero; a fully clear tint would fail it.
        assertTrue("the temperature icon is tinted clear", tint == null || android.graphics.Color.alpha(tint.getDefaultColor()) > 0);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void sleepChecksListTheRoomsChildren() throws Exception {
        // Ivy sleeps in Wombats, Leo Smith (seed-named.json) in Possums: "All" lists both, Wombats Ivy alone.
        JsonObject ivy = wombatsRecord("r56-sleep", "Ivy Sleep");
        // Gives Ivy's record one sleep entry so the screen has a check to show for her.
        ivy.add("sleep", JsonParser.parseString("[{\"id\": \"r56-sleep-1\", \"position\": \"Back\", \"timestamp\": {\"date\": 1765800000000}}]"));
        rest.collection("sleepchecks").add(ivy);
        try {
            // The staff task list's Sleep check row, its details icon.
            MainActivity tasks = ProgramRun.taskList(rest.url());
            androidx.recyclerview.widget.RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
            // Scrolls one adapter position at a time until the Sleep check row is on screen or
            // every position has been tried, since a row off screen has no views to find.
            for (int i = 0; ProgramRun.find(tasks.getWindow().getDecorView(), tasks.getString(R.string.sleep_check)) == null && i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                ProgramRun.layout(tasks);
            }
            View row = ProgramRun.find(tasks.getWindow().getDecorView(), tasks.getString(R.string.sleep_check));
            // rowOf turns the found label into its whole row so the row's own details icon can be
            // looked up.
            row = ProgramRun.rowOf(row);
            // Scrolled into view before the touch so the icon is on screen when touched.
            ProgramRun.scrollTo(row.findViewById(R.id.item_listing_imv_2));
            ProgramRun.touch(row.findViewById(R.id.item_listing_imv_2));
            AppCompatActivity screen = ProgramRun.open(ProgramRun.nextStarted(tasks));
            assertTrue(screen instanceof CalvoTorDetailsActivity);
            ProgramRun.idleUntilShown(screen, "Ivy Sleep");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Leo Smith"));
            // Touching the room picker opens its list in a popup window, whose content view is
            // read from the application's shadow.
            ProgramRun.touch(screen.findViewById(R.id.first_spinner));
            View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ProgramRun.touch(ProgramRun.find(list.getRootView(), "Wombats"));
            // Re-lays the screen on each poll until Leo's row is gone, which shows the room filter
            // has been applied.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !ProgramRun.texts(screen).contains("Leo Smith"); });
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ivy Sleep") && !ProgramRun.texts(screen).contains("Leo Smith"));
        } finally {
            // Removes Ivy's record so later tests see the sleepchecks collection without her.
            rest.collection("sleepchecks").remove(ivy);
        }
    }

    @Test
    public void bottleDetailsListTheRoomsBottles() throws Exception {
        String texts = shown(new Intent(host, LanreZaActivity.class), "Ruby Records", "Finished it all");
        assertTrue(texts, texts.contains("Ruby Records"));
        assertTrue(texts, texts.contains("Finished it all"));
    }

    @Test
    public void allergiesListTheRoomsChildren() throws Exception {
        String texts = shown(new Intent(host, DietaryActivity.class), "Peanut allergy");
        assertTrue(texts, texts.contains("Peanut allergy"));
    }

    @Test
    public void childsInjuryReportsAreListed() throws Exception {
        String texts = shown(new Intent(host, ParentIncidentReportsActivity.class)
                .putExtra("intent_injury_child", "records-ch1"), "Ruby Records");
        assertTrue(texts, texts.contains("Ruby Records"));
    }

    @Test
    public void medicationListShowsIncompleteMedication() throws Exception {
        // Waits for the formatted date text of the medication record, the row the screen lists.
        String texts = shown(new Intent(host, MedicationListActivity.class), "15 Dec, 2026");
        assertTrue(texts, texts.contains("15 Dec, 2026"));
    }

    @Test
    public void staffReflectionsListTheCentresReflections() throws Exception {
        String texts = shown(new Intent(host, TalteZoActivity.class), "Outdoor play reflection");
        assertTrue(texts, texts.contains("Outdoor play reflection"));
    }

    @Test
    public void reflectionRowOpensItsEditor() throws Exception {
        AppCompatActivity list = ProgramRun.open(new Intent(host, TalteZoActivity.class));
        ProgramRun.layout(list);
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.staff_reflections_rv);
        // Waits until the list has bound at least one row; clicking child 0 earlier would find
        // nothing.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return rows.getChildCount() > 0; });
        rows.getChildAt(0).performClick();
        // Reads the Intent the row started; the editor is then opened through shown with it.
        Intent next = ProgramRun.nextStarted(list);
        assertNotNull("a reflection row opens nothing", next);
        String texts = shown(next, "Children shared the sandpit tools.");
        assertTrue(texts, texts.contains("Children shared the sandpit tools."));
    }

    @Test
    public void programDetailShowsTheProgram() throws Exception {
        // The two false flags are passed as they stand; the started Intent is recorded on host and
        // read next.
        Navigator.openProgramDetail(host, "records-prog1", false, false);
        Intent next = ProgramRun.nextStarted(host);
        assertNotNull(next);
        String texts = shown(next, "Summer water play", "Exploring floating and sinking");
        assertTrue(texts, texts.contains("Summer water play"));
        assertTrue(texts, texts.contains("Exploring floating and sinking"));
    }

    @Test
    public void programEditorKeepsTheEvaluationAndReflection() throws Exception {
        Navigator.openProgramDetail(host, "records-prog1", false, false);
        // Waits for the program's title before touching the toolbar, so the edit button acts on a
        // loaded program.
        AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(host));
        ProgramRun.idleUntilShown(detail, "Summer water play");
        ProgramRun.touch(((BaseActivity<?>) detail).getToolbarBinding().toolbarBtnRight);
        Intent next = ProgramRun.nextStarted(detail);
        assertNotNull("the edit button opens nothing", next);
        BaseActivity<?> editor = ProgramRun.open(next);
        // The binding is cast to reach the evaluation and reflection fields directly and set their
        // texts.
        ActivityUpdateProgramBinding binding = (ActivityUpdateProgramBinding) editor.getBinding();
        binding.btnUpdateProgramEvaluation.setText("Most children floated boats.");
        binding.btnUpdateProgramReflection.setText("Repeat with heavier objects.");
        ProgramRun.touch(editor.getToolbarBinding().toolbarBtnRight);
        // Waits until the server has received a program evaluation; the count of exactly one then
        // holds only while no earlier test in the run has added to that collection.
        ProgramRun.idleUntil(() -> rest.collection("programevaluations").size() > 0);
        assertEquals(1, rest.collection("programevaluations").size());
        JsonObject sent = rest.collection("programevaluations").get(0).getAsJsonObject();
        assertEquals("records-prog1", sent.get("ProgramId").getAsString());
        assertEquals("Most children floated boats.", sent.get("Evaluation").getAsString());
        // The editor says so and closes, handing the program back to the program screen; its editor opened again shows what was sent.
        ProgramRun.idleUntil(editor::isFinishing);
        assertTrue("the saved editor stays open", editor.isFinishing());
        assertEquals(host.getString(R.string.updated), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Hands the editor's result to the program screen, as the framework would when the editor
        // finishes.
        shadowOf(detail).receiveResult(next, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Back on the program screen a second later (its button takes one tap in half a second, by the wall clock), the editor again.
        Thread.sleep(1000);
        // Runs the work queued during the sleep before the second touch.
        ProgramRun.idle();
        ProgramRun.touch(((BaseActivity<?>) detail).getToolbarBinding().toolbarBtnRight);
        ActivityUpdateProgramBinding shown = (ActivityUpdateProgramBinding) ((BaseActivity<?>) ProgramRun.open(ProgramRun.nextStarted(detail))).getBinding();
        // Both fields are joined with "|" so a single assertion message shows the two values
        // together.
        assertEquals("Most children floated boats.|Repeat with heavier objects.", shown.btnUpdateProgramEvaluation.getText() + "|" + shown.btnUpdateProgramReflection.getText());
        // The program opened again: its editor shows the evaluation and the reflection.
        detail.finish();
        Navigator.openProgramDetail(host, "records-prog1", false, false);
        BaseActivity<?> again = ProgramRun.open(ProgramRun.nextStarted(host));
        ProgramRun.idleUntilShown(again, "Summer water play");
        ProgramRun.touch(again.getToolbarBinding().toolbarBtnRight);
        BaseActivity<?> reopened = ProgramRun.open(ProgramRun.nextStarted(again));
        // Both values come back after a fresh load, so they were stored by the server rather than
        // held on the old screen.
        assertEquals("Most children floated boats.", ((ActivityUpdateProgramBinding) reopened.getBinding()).btnUpdateProgramEvaluation.getText().toString());
        assertEquals("Repeat with heavier objects.", ((ActivityUpdateProgramBinding) reopened.getBinding()).btnUpdateProgramReflection.getText().toString());
    }

    @Test
    public void reEnrolmentShowsTheCentresDetails() throws Exception {
        // Waits for the centre's re-enrolment text before reading what the screen shows.
        String texts = shown(new Intent(host, WelteRexActivity.class), "Please tell us your plans for 2027");
        assertTrue(texts, texts.contains("Please tell us your plans for 2027"));
    }

    @Test
    public void sunscreenDetailShowsTheChildren() throws Exception {
        String texts = shown(new Intent(host, SunscreenDetailActivity.class), "Ruby Records");
        assertTrue(texts, texts.contains("Ruby Records"));
    }

    @Test
    public void sunscreenReportPageListsTheRoomsChildren() throws Exception {
        // The task listing opens the report screen on the row's title.
        Intent intent = new Intent(host, ReportActivity.class).putExtra("intent_report_page", host.getString(R.string.sunscreen_application));
        AppCompatActivity screen = ProgramRun.open(intent);
        ProgramRun.idleUntilShown(screen, "Ruby Records");
        // Checks that the title picked the sunscreen fragment for the activity_container holder.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof SunscreenFragment);
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ruby Records"));
    }

    /** Opens a report page from the staff task list by a finger on its row (the page's title), the centre's setting (if any) showing it. */
    private static AppCompatActivity reportPage(String setting, int title) throws Exception {
        // A null setting adds nothing; otherwise the config entry that centreSetting returns is
        // kept so it can be removed again.
        JsonObject shown = setting == null ? null : ProgramRun.centreSetting(rest, setting, true);
        MainActivity tasks = ProgramRun.taskList(rest.url());
        // Removed right after the task list is built, so the setting is in the config collection
        // only while the list loads and does not carry into other tests.
        rest.collection("config").remove(shown);
        androidx.recyclerview.widget.RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
        // Same search as the sleep test: scroll one position at a time until the page's title is
        // on screen or every position is tried.
        for (int i = 0; ProgramRun.find(tasks.getWindow().getDecorView(), tasks.getString(title)) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ProgramRun.layout(tasks);
        }
        View row = ProgramRun.find(tasks.getWindow().getDecorView(), tasks.getString(title));
        // Fails with the task list's texts as the message when no row shows the title.
        assertNotNull(ProgramRun.texts(tasks), row);
        ProgramRun.touch(row);
        return ProgramRun.open(ProgramRun.nextStarted(tasks));
    }

    /** Picks a room in the report page's room picker, as a finger does: the picker, then the room's row in its list. */
    private static void pickRoom(AppCompatActivity screen, String room) throws Exception {
        // Reaches the room picker through the ReportFragment held in activity_container, then
        // touches it to open its list.
        ProgramRun.touch(((app.report.ReportFragment) screen.getSupportFragmentManager().findFragmentById(R.id.activity_container)).getSpnRoom());
        View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ProgramRun.touch(ProgramRun.find(list.getRootView(), room));
        // Lets the selection's reload start before the caller polls for the changed rows.
        ProgramRun.idle();
    }

    /** A record of today of a child of our own in Wombats (r2), as the stand-in keeps it. */
    private static JsonObject wombatsRecord(String id, String child) {
        // Builds a Wombats (room r2) record for centre c1 whose childId is the id plus "-child":
        // for "r53-ss" it is "r53-ss-child".
        JsonObject record = JsonParser.parseString("{\"centreId\": \"c1\", \"childId\": \"" + id + "-child\", \"roomId\": \"r2\", \"roomName\": \"Wombats\","
                + " \"staff\": \"Sam Staff\"}").getAsJsonObject();
        // id and child are added with addProperty rather than pasted into the JSON text, so a name
        // with quotes still yields a valid object.
        record.addProperty("id", id);
        record.addProperty("child", child);
        return record;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void sunscreenPageListsTheSunscreenRecordsOfThePickedRoom() throws Exception {
        // Ivy has a sunscreen record only; Ruby (Possums) has a sunscreen and a temperature record.
        JsonObject ivy = wombatsRecord("r53-ss", "Ivy Sunscreen");
        // Marks Ivy's record as a sunscreen record before it is added to the sunscreens
        // collection.
        ivy.addProperty("isSunscreen", true);
        rest.collection("sunscreens").add(ivy);
        try {
            // The SUNSCREEN_REPORT setting is on while the task list loads, then removed again by
            // reportPage.
            AppCompatActivity screen = reportPage("SUNSCREEN_REPORT", R.string.sunscreen_application);
            ProgramRun.idleUntilShown(screen, "Ivy Sunscreen");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ivy Sunscreen") && ProgramRun.texts(screen).contains("Ruby Records"));
            pickRoom(screen, "Wombats");
            // Waits until Ruby's row is gone, which shows the Wombats pick has been applied.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !ProgramRun.texts(screen).contains("Ruby Records"); });
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ivy Sunscreen") && !ProgramRun.texts(screen).contains("Ruby Records"));
        } finally {
            // Removes Ivy's record so later tests see the sunscreens collection without it.
            rest.collection("sunscreens").remove(ivy);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void temperaturePagesFirstRoomIsAllAndARoomShowsItsOwnChildren() throws Exception {
        JsonObject ivy = wombatsRecord("r53-tmp", "Ivy Temperature");
        // Gives Ivy's record a temperature before it is added to the temperatures collection.
        ivy.addProperty("temperature", "36.9");
        rest.collection("temperatures").add(ivy);
        try {
            // No centre setting is added: the temperature row is looked for in the task list as it
            // loads with the settings already present.
            AppCompatActivity screen = reportPage(null, R.string.temperature_checks);
            ProgramRun.idleUntilShown(screen, "Ivy Temperature");
            // "All\n" matches All as a whole line of the shown texts, not as part of another word.
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("All\n") && ProgramRun.texts(screen).contains("Ruby Records"));
            pickRoom(screen, "Possums");
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !ProgramRun.texts(screen).contains("Ivy Temperature"); });
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ruby Records") && !ProgramRun.texts(screen).contains("Ivy Temperature"));
            // Picking All again brings Ivy back beside Ruby, so the filter is reversible.
            pickRoom(screen, "All");
            ProgramRun.idleUntilShown(screen, "Ivy Temperature");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ruby Records"));
        } finally {
            rest.collection("temperatures").remove(ivy);
        }
    }

    @Test
    public void dailyInfoShowsTheRoomsChildren() throws Exception {
        // The room picker starts on "All" (every room).
        String texts = shown(new Intent(host, DailyInfoDetailActivity.class), "All", "Ruby Records");
        // The dailyinfo dates rewritten in startService place Ruby's entry on the current day.
        assertTrue(texts, texts.contains("All"));
        assertTrue(texts, texts.contains("Ruby Records"));
    }

    @Test
    public void bottlesReportPageListsTheChildren() throws Exception {
        Intent intent = new Intent(host, ReportActivity.class).putExtra("intent_report_page", host.getString(R.string.title_bottle));
        AppCompatActivity screen = ProgramRun.open(intent);
        ProgramRun.idleUntilShown(screen, "Ruby Records");
        // The bottle title string picks BottlesFragment for the same holder.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof BottlesFragment);
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ruby Records"));
    }

    @Test
    public void dailyReportPageListsTheChildren() throws Exception {
        Intent intent = new Intent(host, ReportActivity.class).putExtra("intent_report_page", host.getString(R.string.daily_info));
        AppCompatActivity screen = ProgramRun.open(intent);
        ProgramRun.idleUntilShown(screen, "Ruby Records");
        // The daily information title picks DailyFragment.
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof DailyFragment);
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Ruby Records"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void bottleReceiptIsSent() throws Exception {
        // The staff task list's Bottle row, its receipt icon.
        JsonObject feature = ProgramRun.centreSetting(rest, "BOTTLE_FEATURE", true);
        MainActivity tasks = ProgramRun.taskList(rest.url());
        rest.collection("config").remove(feature);
        // rowShowing finds the row with the bottle title, and the receipt icon is the row's third
        // listing image.
        View icon = ProgramRun.rowShowing(tasks, tasks.findViewById(R.id.report_listing_recycler_view), tasks.getString(R.string.title_bottle)).findViewById(R.id.item_listing_imv_3);
        ProgramRun.scrollTo(icon);
        ProgramRun.touch(icon);
        BottleReceiptActivity screen = ProgramRun.open(ProgramRun.nextStarted(tasks));
        BottleReceiptBinding binding = (BottleReceiptBinding) screen.getBinding();
        // The two tick boxes say which is which: Visual check ticked by finger, Checked left.
        assertNotNull(ProgramRun.texts(screen), ProgramRun.find(screen.getWindow().getDecorView(), "Checked"));
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), "Visual check"));
        // Clicking the child field starts a picker; the test reads its Intent and hands a result
        // back rather than driving the picker.
        binding.edtChildName.performClick();
        Intent pick = ProgramRun.nextStarted(screen);
        assertNotNull("the child field opens no picker", pick);
        UserModel child = new UserModel();
        child.id = "records-ch1";
        child.name = "Ruby Records";
        ArrayList<UserModel> picked = new ArrayList<>();
        picked.add(child);
        // The result carries the picked children under intent_tag_people, as an ArrayList of
        // UserModel.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("intent_tag_people", picked));
        binding.edtMilkType.setText("Breast milk");
        binding.edtFridgeTime.setText("2026-12-15 09:30");
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        // Waits for the save to reach the server; the count of one then holds while no other test
        // adds bottle receipts.
        ProgramRun.idleUntil(() -> rest.collection("bottlereceipts").size() > 0);
        assertEquals(1, rest.collection("bottlereceipts").size());
        JsonObject receipt = rest.collection("bottlereceipts").get(0).getAsJsonObject();
        assertEquals("records-ch1", receipt.get("ChildId").getAsString());
        assertEquals("Breast milk", receipt.get("MilkType").getAsString());
        // VisualCheck true and Checked false match the single box touched above.
        assertTrue(receipt.toString(), receipt.get("VisualCheck").getAsBoolean() && !receipt.get("Checked").getAsBoolean());
    }

    /** Two photos on the device (files in the app's cache), as its media store lists them to a content resolver query. */
    public static class DevicePhotos extends android.content.ContentProvider {
        /**
         * Returning true reports the provider as loaded.
         */
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, columns, selection and order: every query rewrites the two files and
         * returns the same two rows.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String selection, String[] args, String order) {
            // The column names are those the media store exposes; _data holds each file's path.
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[] {"_id", "_data", "date_added", "media_type", "mime_type", "title", "_size"});
            try {
                // Writes card1.jpg and card2.jpg to the cache directory, each three bytes long, so
                // _size 3 matches the file.
                for (long id = 1; id <= 2; id++) {
                    java.io.File photo = new java.io.File(getContext().getCacheDir(), "card" + id + ".jpg");
                    java.nio.file.Files.write(photo.toPath(), new byte[] {1, 2, (byte) id});
                    // date_added is the base plus the id, so the rows' dates differ: 1700000001
                    // for card1, 1700000002 for card2.
                    rows.addRow(new Object[] {id, photo.getPath(), 1700000000L + id, 1, "image/jpeg", "card" + id, 3L});
                }
            } catch (java.io.IOException e) {
                // query cannot throw a checked exception, so a failed write surfaces as an
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
            return rows;
        }
        /**
         * Only query is used by the picker; the other operations return null or zero.
         */
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * With DevicePhotos set up: the screen's add tile opens the picker on its gallery; the first photos
     * (one or two) are ticked by a finger on the box each shows, taken on to the media editor and sent,
     * and each screen hands its result back to the one that opened it. The test runs at ProgramRun.PHONE.
     */
    static void pickDevicePhotos(AppCompatActivity screen, android.view.View addTile, int photoCount) throws Exception {
        addTile.performClick();
        // Read as a for-result start so the same Intent can be handed back with the picker's
        // result at the end.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        AppCompatActivity picker = ProgramRun.open(pick);
        ProgramRun.layout(picker);
        androidx.recyclerview.widget.RecyclerView photos = picker.findViewById(R.id.gallery_recycler_view);
        // Waits until the gallery holds the two rows DevicePhotos returns.
        ProgramRun.idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        ProgramRun.layout(picker);
        // photoCount must not exceed the bound rows, two here; a higher count would ask for a
        // child that is not there.
        for (int i = 0; i < photoCount; i++) ProgramRun.touch(photos.getChildAt(i).findViewById(R.id.item_gallery_cb));
        // The picker's confirm button lives in the toolbar of the fragment held in
        // camera_container.
        picker.getSupportFragmentManager().findFragmentById(R.id.camera_container).requireView().findViewById(R.id.toolbar_btn_right).performClick();
        Intent edit = shadowOf(picker).getNextStartedActivityForResult().intent;
        AppCompatActivity editor = ProgramRun.open(edit);
        ProgramRun.layout(editor);
        // The photos and the editor's own add tile; no collage cards, as the picker reads no grid type back.
        assertEquals(photoCount + 1, ((androidx.recyclerview.widget.RecyclerView) editor.findViewById(R.id.edit_media_recycler_view)).getChildCount());
        org.junit.Assert.assertFalse(editor.findViewById(R.id.edit_media_collage_recycler_view).isShown());
        editor.findViewById(R.id.toolbar_btn_right).performClick();
        // The editor's result goes to the picker first, and only then is the picker's result read
        // and handed to the screen, so anything the picker sets on receiving the editor's result
        // is included.
        shadowOf(picker).receiveResult(edit, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void immunisationRecordIsSentWithTwoGalleryPhotos() throws Exception {
        // Registers DevicePhotos under the media store authority, so the picker's queries reach
        // it.
        Robolectric.setupContentProvider(DevicePhotos.class, android.provider.MediaStore.AUTHORITY);
        ImmunisationRecordActivity screen = ProgramRun.open(new Intent(host, ImmunisationRecordActivity.class)
                .putExtra("intent_injury_child", "records-ch1").putExtra("intent_injury_child_name", "Ruby Records"));
        ProgramRun.layout(screen);
        // Picks both photos from the gallery through the screen's add tile.
        pickDevicePhotos(screen, screen.findViewById(R.id.item_edit_media_btn_add), 2);
        ((ImmunisationRecordBinding) screen.getBinding()).immunisationSpnTime.setSelection(2);
        screen.getToolbarBinding().toolbarBtnRight.performClick();
        // Polls the collection's text until both the child id and the time appear.
        ProgramRun.idleUntil(() -> rest.collection("immunisations").toString().contains("records-ch1") && rest.collection("immunisations").toString().contains("2 months"));
        String saved = rest.collection("immunisations").toString();
        assertTrue(saved, saved.contains("records-ch1") && saved.contains("2 months"));
        JsonObject record = rest.collection("immunisations").get(0).getAsJsonObject();
        // MediaUrl holds the uploaded addresses joined by commas: "a,b" splits into two distinct
        // entries, one for each photo.
        String[] urls = record.get("MediaUrl").getAsString().split(",");
        assertTrue(saved, urls.length == 2 && !urls[0].equals(urls[1]));
    }
}
