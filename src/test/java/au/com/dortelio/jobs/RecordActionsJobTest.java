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
import androidx.fragment.app.Fragment;

import app.checklist.ChecklistDetailFragment;
import app.dailyreport.Navigator;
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

import stubs.RestServer;

/**
 * The saves of the child-record screens (temperature, bottles, daily information, checklists),
 * reached from the program's start as staff, arriving in the REST stand-in (seed-records.json).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordActionsJobTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** Opens a screen with the Intent the staff task listing builds, after the program's start. */
    private static AppCompatActivity openFromStart(Class<?> screen, int page) throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Intent intent = new Intent(main, screen);
        if (page != 0) intent.putExtra("intent_report_page", main.getString(page));
        AppCompatActivity opened = ProgramRun.open(intent);
        ProgramRun.layout(opened);
        ProgramRun.idle();
        ProgramRun.layout(opened);
        return opened;
    }

    private static void sendFromToolbar(AppCompatActivity screen) throws InterruptedException {
        ((BaseActivity<?>) screen).getToolbarBinding().toolbarBtnRight.performClick();
        ProgramRun.idle();
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    private static View rowOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    @Test
    public void temperatureCheckIsDeleted() throws Exception {
        AppCompatActivity screen = openFromStart(TemperatureDetailActivity.class, 0);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_child_detail_action) != null; });
        View row = screen.findViewById(R.id.item_child_detail_action);
        assertNotNull("no temperature row", row);
        int before = rest.collection("temperatures").size();
        rowOf(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the row asks nothing", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
        screen.findViewById(R.id.item_temperature_entry_imv_icon).performClick();
        ProgramRun.idleUntil(() -> rest.collection("temperatures").toString().contains("\"Temperature\""));
        JsonObject saved = rest.collection("temperatures").get(rest.collection("temperatures").size() - 1).getAsJsonObject();
        assertEquals("37.9", saved.get("Temperature").getAsString());
        assertEquals("u-staff", saved.get("StaffId").getAsString());
    }

    @Test
    public void sunscreenApplicationIsRecorded() throws Exception {
        AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.sunscreen_application);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_tv_name) != null; });
        View row = screen.findViewById(R.id.item_report_tv_name);
        assertNotNull("no child row", row);
        rowOf(row).performClick();
        ProgramRun.idleUntil(() -> rest.collection("sunscreens").toString().contains("\"UserId\""));
        JsonObject saved = rest.collection("sunscreens").get(rest.collection("sunscreens").size() - 1).getAsJsonObject();
        assertEquals(((android.widget.TextView) row).getText().toString(), saved.get("Child").getAsString());
        assertEquals("u-staff", saved.get("UserId").getAsString());
    }

    @Test
    public void bottleFeedsAreSent() throws Exception {
        AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.title_bottle);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_bottle_edt_note) != null; });
        EditText note = screen.findViewById(R.id.item_report_bottle_edt_note);
        assertNotNull("no bottle row", note);
        note.setText("Drank half");
        sendFromToolbar(screen);
        ProgramRun.idleUntil(() -> rest.collection("bottlefeeds").size() > 0);
        assertEquals(1, rest.collection("bottlefeeds").size());
        JsonObject feed = rest.collection("bottlefeeds").get(0).getAsJsonObject().getAsJsonArray("bottle").get(0).getAsJsonObject();
        assertEquals("Drank half", feed.get("Note").getAsString());
        assertEquals("u-staff", feed.get("FedById").getAsString());
    }

    /** The staff task list of a centre with the bottle feature (its config entry). */
    private static MainActivity bottleTasks() throws Exception {
        JsonObject feature = ProgramRun.centreSetting(rest, "BOTTLE_FEATURE", true);
        MainActivity tasks = ProgramRun.taskList(rest.url());
        rest.collection("config").remove(feature);
        return tasks;
    }

    /** The task list's "Bottle" row. */
    private static View bottleRow(MainActivity tasks) {
        View title = ProgramRun.find(tasks.getWindow().getDecorView(), "Bottle");
        assertNotNull(ProgramRun.texts(tasks), title);
        return rowOf(title);
    }

    private static void confirm() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("nothing asks", dialog);
        if (dialog instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramRun.idle();
    }

    @Test
    public void bottleAmountWithoutANoteIsSentOnce() throws Exception {
        MainActivity tasks = bottleTasks();
        bottleRow(tasks).performClick();
        AppCompatActivity screen = ProgramRun.open(ProgramRun.nextStarted(tasks));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_bottle_spn) != null; });
        android.widget.Spinner amount = screen.findViewById(R.id.item_report_bottle_spn);
        assertNotNull("no bottle row", amount);
        amount.setSelection(24);
        ProgramRun.layout(screen);
        ProgramRun.idle();
        int before = rest.collection("bottlefeeds").size();
        sendFromToolbar(screen);
        ProgramRun.idleUntil(() -> rest.collection("bottlefeeds").size() > before);
        // A second send finds the row already sent.
        sendFromToolbar(screen);
        assertEquals(before + 1, rest.collection("bottlefeeds").size());
        JsonObject feed = rest.collection("bottlefeeds").get(before).getAsJsonObject().getAsJsonArray("bottle").get(0).getAsJsonObject();
        assertEquals(120, feed.get("Amount").getAsInt());
    }

    @Test
    public void bottleFeedDeletedFromItsDetailsLeavesTheService() throws Exception {
        JsonObject feed = com.google.gson.JsonParser.parseString("{\"id\": \"r25-feed\", \"bottleId\": \"r25-feed\", \"childId\": \"records-ch1\", \"staff\": \"Sam Staff\","
                + " \"bottleText\": \"Breast milk\", \"amount\": 90, \"note\": \"Dozed off after\", \"bottleTimeDate\": {\"date\": 1797327000000}}").getAsJsonObject();
        rest.collection("dailyinfo").get(0).getAsJsonObject().getAsJsonArray("bottles").add(feed);
        MainActivity tasks = bottleTasks();
        bottleRow(tasks).findViewById(R.id.item_listing_imv_2).performClick();
        AppCompatActivity details = ProgramRun.open(ProgramRun.nextStarted(tasks));
        ProgramRun.layout(details);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(details); return ProgramRun.find(details.getWindow().getDecorView(), "Dozed off after") != null; });
        ProgramRun.layout(details);
        View row = ProgramRun.find(details.getWindow().getDecorView(), "Dozed off after");
        assertNotNull(ProgramRun.texts(details), row);
        // The row's Delete button, which a swipe uncovers.
        assertTrue(ProgramRun.tapText(rowOf(row), "Delete"));
        confirm();
        ProgramRun.idleUntil(() -> !rest.collection("dailyinfo").toString().contains("r25-feed"));
        String stored = rest.collection("dailyinfo").toString();
        assertTrue(stored, !stored.contains("r25-feed") && stored.contains("records-bt1"));
    }

    @Test
    public void dailyInformationIsSent() throws Exception {
        AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.daily_info);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_report_daily_edt_note) != null; });
        EditText note = screen.findViewById(R.id.item_report_daily_edt_note);
        assertNotNull("no daily row", note);
        note.setText("Ate it all");
        sendFromToolbar(screen);
        ProgramRun.idleUntil(() -> rest.collection("dailyinfoupdates").size() > 0);
        assertEquals(1, rest.collection("dailyinfoupdates").size());
        JsonObject sent = rest.collection("dailyinfoupdates").get(0).getAsJsonObject();
        JsonObject row = sent.getAsJsonArray("dailyInformation").get(0).getAsJsonObject();
        assertEquals("records-di1", row.get("Id").getAsString());
        assertEquals("Ate it all", row.get("Lunch1Note").getAsString());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void dailyWaterIsCountedWithTheRowsPlusAndMinus() throws Exception {
        JsonObject waterShown = ProgramRun.centreSetting(rest, "DAILY_SHOW_WATER", true);
        try {
            AppCompatActivity screen = openFromStart(ReportActivity.class, R.string.daily_info);
            android.widget.Spinner type = ((app.dailyreport.DailyFragment) screen.getSupportFragmentManager().findFragmentById(R.id.activity_container)).getSpnFilter();
            for (int i = 0; i < type.getCount(); i++) if (screen.getString(R.string.water).equals(type.getItemAtPosition(i))) type.setSelection(i);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); View name = ProgramRun.find(screen.getWindow().getDecorView(), "Ruby Records"); return name != null && rowOf(name).findViewById(R.id.item_report_daily_ll_input).getVisibility() == View.VISIBLE; });
            ProgramRun.idle();
            // Two cups and one taken back: the amount shows 1 and is sent.
            ProgramRun.touch(childRow(screen).findViewById(R.id.item_report_daily_btn_add));
            ProgramRun.touch(childRow(screen).findViewById(R.id.item_report_daily_btn_add));
            ProgramRun.touch(childRow(screen).findViewById(R.id.item_report_daily_btn_remove));
            assertEquals("1", ((EditText) childRow(screen).findViewById(R.id.item_report_daily_edt_water)).getText().toString());
            sendFromToolbar(screen);
            ProgramRun.idleUntil(() -> rest.collection("dailyinfoupdates").toString().contains("\"Water\""));
            JsonObject sent = null;
            for (com.google.gson.JsonElement each : rest.collection("dailyinfoupdates")) if (each.toString().contains("\"Water\"")) sent = each.getAsJsonObject();
            assertNotNull(rest.collection("dailyinfoupdates").toString(), sent);
            JsonObject child = sent.getAsJsonArray("dailyInformation").get(0).getAsJsonObject();
            assertEquals("records-di1", child.get("Id").getAsString());
            assertEquals(1.0, child.get("Water").getAsDouble(), 0.0);
        } finally {
            rest.collection("config").remove(waterShown);
            for (int i = rest.collection("dailyinfoupdates").size() - 1; i >= 0; i--) {
                if (rest.collection("dailyinfoupdates").get(i).toString().contains("\"Water\"")) rest.collection("dailyinfoupdates").remove(i);
            }
        }
    }

    /** The daily list's row of the seeded child, as laid out now. */
    private static View childRow(AppCompatActivity screen) {
        ProgramRun.layout(screen);
        return rowOf(ProgramRun.find(screen.getWindow().getDecorView(), "Ruby Records"));
    }

    /** The seeded checklist, with an unanswered "switch" item or without one, opened from the checklist screen's row. */
    private static ChecklistDetailFragment openChecklist(boolean withFence) throws Exception {
        JsonObject fence = new JsonObject();
        fence.addProperty("id", "records-cl1-i2");
        fence.addProperty("item", "Check the fence");
        fence.addProperty("answerType", "switch");
        fence.addProperty("value", "");
        com.google.gson.JsonArray items = rest.collection("checklists").get(0).getAsJsonObject().getAsJsonArray("checklist");
        if (items.size() > 1) items.remove(1);
        if (withFence) items.add(fence);
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Navigator.openChecklist(main, false);
        AppCompatActivity screen = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_checklist_tv_header) != null; });
        ((View) screen.findViewById(R.id.item_checklist_tv_header).getParent()).performClick();
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return screen.findViewById(R.id.item_checklist_ll) != null; });
        ProgramRun.layout(screen);
        screen.findViewById(R.id.item_checklist_ll).performClick();
        ProgramRun.idle();
        ChecklistDetailFragment detail = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof ChecklistDetailFragment) detail = (ChecklistDetailFragment) f;
        assertNotNull("the checklist row opens nothing", detail);
        ChecklistDetailFragment loaded = detail;
        ProgramRun.idleUntil(() -> loaded.adapter != null);
        ProgramRun.layout(screen);
        return detail;
    }

    @Test
    public void checklistIsSignedOffOnceEveryItemIsAnswered() throws Exception {
        ChecklistDetailFragment detail = openChecklist(true);
        // The switch item is unanswered: the sign-off button does not take a tap.
        View signOff = detail.getBinding().signOffButton;
        assertFalse("an unanswered checklist can be signed off", signOff.isEnabled());
        rowOf(ProgramRun.find(detail.requireView(), "Check the fence")).findViewById(R.id.item_checklist_sw).performClick();
        assertTrue("the answered checklist cannot be signed off", signOff.isEnabled());
        signOff.performClick();
        ProgramRun.idleUntil(() -> rest.collection("checklists").get(0).getAsJsonObject().has("SignOff"));
        JsonObject checklist = rest.collection("checklists").get(0).getAsJsonObject();
        assertEquals("records-cl1", checklist.get("id").getAsString());
        assertTrue(checklist.toString(), checklist.get("SignOff").getAsBoolean());
        assertTrue(checklist.toString(), checklist.get("Items").toString().contains("{\"Id\":\"records-cl1-i2\",\"Value\":\"checked\"}"));
    }

    @Test
    public void checklistWithNothingToTickOpensReadyToSignOff() throws Exception {
        // Only "switch" and "combo" items are ticked; a list of Yes/No items can be signed off as it loads.
        assertTrue(openChecklist(false).getBinding().signOffButton.isEnabled());
    }
}
