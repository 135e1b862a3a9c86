/*
 * Tests the centre's curriculum programs, the upload screen's program picker and staff
 * reflections, against a `RestServer` shared by the class. Before each test a config entry turns
 * the curriculum feature on, and after the test that same entry is removed.
 * `curriculumWithOwnProgram` adds the `learn-leaves` program, if absent, and scrolls the staff
 * task list until the "Curriculum program" row shows, then opens it. The tests go on by tapping
 * visible text: `find` searches the visible view tree for a text prefix, `press` climbs to a
 * clickable parent, `click` returns the intent that started and `tap` opens it. Changes are
 * checked by reading the service's collections and by reopening screens to see the saved state
 * read back.
 */
package au.com.dortelio.jobs;

import static au.com.dortelio.ProgramRun.idle;
import static au.com.dortelio.ProgramRun.layout;
import static au.com.dortelio.ProgramRun.nextStarted;
import static au.com.dortelio.ProgramRun.open;
import static au.com.dortelio.ProgramRun.rowOf;
import static au.com.dortelio.ProgramRun.startMain;
import static au.com.dortelio.ProgramRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.R;
import au.com.dortelio.domain.model.DiaryModel;
import au.com.dortelio.ui.curriculum.CurriculumActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.programdetails.ProgramDetailActivity;
import au.com.dortelio.ui.reflections.addreflection.ReflectionActivity;
import au.com.dortelio.ui.upload.UploadActivity;

import com.google.gson.JsonObject;

import databinding.ReflectionBinding;

import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RestServer;

/** The centre's curriculum programs (seed-records.json's programs), opened from the staff task list. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumJobTest {
    private static RestServer rest;
    private JsonObject feature;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** The centre offers the curriculum program feature (its config entry). */
    @Before
    public void curriculumFeature() {
        // Switches the centre setting on for this test only.
        feature = au.com.dortelio.ProgramRun.centreSetting(rest, "CURRICULUM_PROGRAM_FEATURE", true);
    }

    @After
    public void noCurriculumFeature() {
        rest.collection("config").remove(feature);
    }

    /** The curriculum list as the staff task list's "Curriculum program" row opens it, with a program of the test's own. */
    private static CurriculumActivity curriculumWithOwnProgram() throws Exception {
        JsonObject program = new JsonObject();
        program.addProperty("id", "learn-leaves");
        program.addProperty("centreId", "c1");
        program.addProperty("title", "Leaf printing");
        program.addProperty("room", "Wombats");
        program.addProperty("stringRooms", "Wombats");
        program.addProperty("staff", "Sam Staff");
        program.addProperty("summary", "Printing with autumn leaves");
        program.addProperty("weekCommencing", "2026-12-21");
        program.addProperty("programType", "Weekly");
        // The service keeps its collections across tests, so the program is added only when no
        // record in `programs` already holds its id.
        if (!rest.collection("programs").toString().contains("learn-leaves")) rest.collection("programs").add(program);
        MainActivity tasks = au.com.dortelio.ProgramRun.taskList(rest.url());
        RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
        // A RecyclerView lays out only rows near the screen, so the list is scrolled one position
        // at a time until the row's text is found, at most once per item.
        for (int i = 0; find(tasks.getWindow().getDecorView(), "Curriculum program") == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            layout(tasks);
        }
        // The task list row is expected to open the curriculum screen; the cast fails the test if
        // it opens anything else.
        return (CurriculumActivity) tap(tasks, "Curriculum program");
    }

    @Test
    public void taskListsCurriculumProgramShowsTheTappedProgram() throws Exception {
        CurriculumActivity curriculum = curriculumWithOwnProgram();
        // "Summer water play" is a program from the service's records, listed alongside the one
        // the test added.
        au.com.dortelio.ProgramRun.idleUntilShown(curriculum, "Summer water play");
        au.com.dortelio.ProgramRun.idleUntilShown(curriculum, "Leaf printing");
        assertTrue(texts(curriculum), texts(curriculum).contains("Summer water play") && texts(curriculum).contains("Leaf printing"));
        Intent detail = click(curriculum, "Leaf printing");
        assertEquals(ProgramDetailActivity.class.getName(), detail.getComponent().getClassName());
        AppCompatActivity shown = open(detail);
        au.com.dortelio.ProgramRun.idleUntilShown(shown, "Printing with autumn leaves");
        au.com.dortelio.ProgramRun.idleUntilShown(shown, "Wombats");
        assertTrue(texts(shown), texts(shown).contains("Printing with autumn leaves") && texts(shown).contains("Wombats"));
    }

    @Test
    public void curriculumPostButtonStartsAPostOfTheProgram() throws Exception {
        CurriculumActivity curriculum = curriculumWithOwnProgram();
        au.com.dortelio.ProgramRun.idleUntilShown(curriculum, "Leaf printing");
        View row = find(curriculum.getWindow().getDecorView(), "Leaf printing");
        // `find` returns the title's text view; `rowOf` gives the list row that holds the post
        // button.
        row = rowOf(row);
        row.findViewById(R.id.item_curriculum_tv_post).performClick();
        AppCompatActivity upload = open(nextStarted(curriculum));
        ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("Leaf prints drying on the line.");
        upload.findViewById(R.id.toolbar_btn_right).performClick();
        // Posting is asynchronous: the test polls until a media record names the program by
        // `ProgramId`.
        au.com.dortelio.ProgramRun.idleUntil(() -> rest.collection("media").toString().contains("\"ProgramId\":\"learn-leaves\""));
        assertTrue(rest.collection("media").toString(), rest.collection("media").toString().contains("\"ProgramId\":\"learn-leaves\""));
    }

    /** Gives the test's program an experience on Monday and one on Tuesday; returns the program's record in the stand-in. */
    private static JsonObject programWithExperience() {
        JsonObject program = null;
        // Keeps the last program whose JSON holds the id; the tests call
        // `curriculumWithOwnProgram` first so the program exists.
        for (com.google.gson.JsonElement each : rest.collection("programs")) if (each.toString().contains("\"learn-leaves\"")) program = each.getAsJsonObject();
        // Both experiences start as not completed, so ticking one gives 1 of 2 done, shown as 50%.
        program.add("monday", com.google.gson.JsonParser.parseString("[{\"categoryId\":\"learn-art\",\"category\":\"Art\",\"learningExperience\":\"Leaf rubbings with crayons\",\"completed\":false}]"));
        program.add("tuesday", com.google.gson.JsonParser.parseString("[{\"categoryId\":\"learn-music\",\"category\":\"Music\",\"learningExperience\":\"Rain sticks\",\"completed\":false}]"));
        return program;
    }

    @Test
    @Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void staffMarksAnExperienceOfTheProgramCompleteAndItReadsBack() throws Exception {
        CurriculumActivity curriculum = curriculumWithOwnProgram();
        JsonObject program = programWithExperience();
        // A finger on the experience's check ticks it and sends it; the program opened again shows it ticked.
        AppCompatActivity detail = open(click(curriculum, "Leaf printing"));
        // Lays the screen out on each poll, since the experience rows appear only after the
        // program loads.
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(detail); return find(detail.getWindow().getDecorView(), "Leaf rubbings with crayons") != null; });
        au.com.dortelio.ProgramRun.touch(experienceRow(detail).findViewById(R.id.item_program_detail_cb));
        // The Monday experience inside the program's record; the poll waits for the screen's save
        // to set its `completed` to true.
        JsonObject art = program.getAsJsonArray("monday").get(0).getAsJsonObject();
        au.com.dortelio.ProgramRun.idleUntil(() -> art.get("completed").getAsBoolean());
        assertTrue(program.toString(), art.get("completed").getAsBoolean());
        // Closes the detail so the same program can be opened again from the list and read back
        // from the service.
        detail.finish();
        AppCompatActivity again = open(click(curriculum, "Leaf printing"));
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(again); return find(again.getWindow().getDecorView(), "Leaf rubbings with crayons") != null; });
        android.widget.CheckBox check = experienceRow(again).findViewById(R.id.item_program_detail_cb);
        assertTrue(check.getVisibility() == View.VISIBLE && check.isChecked());
        // Back on the program list, pulled to refresh: one of the program's two experiences is done.
        again.finish();
        // The pull to refresh on the list's `curriculum_srl` reloads the programs with the new
        // completion.
        au.com.dortelio.ProgramRun.pull(curriculum.findViewById(R.id.curriculum_srl));
        au.com.dortelio.ProgramRun.idleUntil(() -> "50%".equals(percent(curriculum)));
        assertEquals("50%", percent(curriculum));
    }

    /** The percent the list's row of the test's program shows. */
    private static String percent(CurriculumActivity curriculum) {
        // Lays out first so the rows show the data the refresh loaded.
        layout(curriculum);
        View row = find(curriculum.getWindow().getDecorView(), "Leaf printing");
        row = rowOf(row);
        return ((TextView) row.findViewById(R.id.item_curriculum_tv_percent)).getText().toString();
    }

    @Test
    @Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void staffEvaluatesAnExperienceThroughItsDialog() throws Exception {
        CurriculumActivity curriculum = curriculumWithOwnProgram();
        programWithExperience();
        AppCompatActivity detail = open(click(curriculum, "Leaf printing"));
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(detail); return find(detail.getWindow().getDecorView(), "Leaf rubbings with crayons") != null; });
        // The evaluation control is found by its label text inside the experience's row.
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(experienceRow(detail), detail.getString(R.string.evaluation)));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the evaluation opens no dialog", dialog != null && dialog.isShowing());
        View form = dialog.getWindow().getDecorView();
        au.com.dortelio.ProgramRun.assertControlsShow(form);
        ((EditText) form.findViewById(R.id.dialog_program_evaluation_edt)).setText("Most leaves printed clearly.");
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(form, detail.getString(R.string.ok)));
        // Pressing OK must close the dialog.
        assertFalse("the dialog stays open", dialog.isShowing());
        // The program loads again: the experience shows its evaluation.
        String evaluated = detail.getString(R.string.evaluation) + ": Most leaves printed clearly.";
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(detail); return find(detail.getWindow().getDecorView(), evaluated) != null; });
        assertNotNull(texts(detail), au.com.dortelio.ProgramRun.find(experienceRow(detail), evaluated));
        // The program opened again: the experience's dialog opens with its evaluation.
        detail.finish();
        AppCompatActivity again = open(click(curriculum, "Leaf printing"));
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(again); return find(again.getWindow().getDecorView(), "Leaf rubbings with crayons") != null; });
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(experienceRow(again), again.getString(R.string.evaluation)));
        android.app.Dialog reopened = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A new dialog object shows the evaluation loaded from the service, not the text left in
        // the first dialog.
        assertTrue(reopened != dialog && reopened.isShowing());
        assertEquals("Most leaves printed clearly.", ((EditText) reopened.findViewById(R.id.dialog_program_evaluation_edt)).getText().toString());
    }

    /** The program screen's row of the test's experience. */
    private static View experienceRow(AppCompatActivity detail) {
        View row = find(detail.getWindow().getDecorView(), "Leaf rubbings with crayons");
        row = rowOf(row);
        return row;
    }

    @Test
    public void uploadsProgramRowPicksTheTickedProgram() throws Exception {
        MainActivity main = startMain(rest.url(), "staff");
        // The upload screen as the home menu's text item opens it (MainMenuHandler); its program row.
        AppCompatActivity upload = open(new Intent(main, UploadActivity.class));
        upload.findViewById(R.id.upload_rl_program).performClick();
        Intent picking = nextStarted(upload);
        assertNotNull("the program row opens nothing", picking);
        CurriculumActivity curriculum = open(picking);
        // Taps the seeded program's row to tick it; the toolbar's send button then shows.
        press(curriculum, "Summer water play");
        View send = curriculum.findViewById(R.id.toolbar_btn_right);
        assertEquals(View.VISIBLE, send.getVisibility());
        send.performClick();
        // The pick ends the screen with `RESULT_OK` and returns the ticked programs as a list
        // under `intent_program_for_upload`.
        assertEquals(Activity.RESULT_OK, shadowOf(curriculum).getResultCode());
        List<?> picked = (List<?>) shadowOf(curriculum).getResultIntent().getSerializableExtra("intent_program_for_upload");
        assertEquals(1, picked.size());
        // One program was ticked, so the list holds one model whose id is expected to be
        // `records-prog1`.
        assertEquals("records-prog1", ((DiaryModel) picked.get(0)).id);
    }

    @Test
    @Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void reflectionIsSentOnlyOnceWritten() throws Exception {
        // Two staff members of the centre, for the reflection's team.
        rest.collection("users").add(com.google.gson.JsonParser.parseString("{\"id\": \"refl-ivy\", \"centreId\": \"c1\", \"userType\": \"staff\", \"firstName\": \"Ivy\", \"surname\": \"Teamwork\"}"));
        rest.collection("users").add(com.google.gson.JsonParser.parseString("{\"id\": \"refl-otto\", \"centreId\": \"c1\", \"userType\": \"staff\", \"firstName\": \"Otto\", \"surname\": \"Teamwork\"}"));
        MainActivity tasks = au.com.dortelio.ProgramRun.taskList(rest.url());
        ReflectionActivity editor = reflectionEditor(tasks);
        // The members' row's add button opens the team picker, which names the centre's staff.
        au.com.dortelio.ProgramRun.idleUntil(() -> editor.memberList != null);
        au.com.dortelio.ProgramRun.touch(addButton(editor));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the add button opens no picker", picker != null && picker.isShowing());
        View form = picker.getWindow().getDecorView();
        au.com.dortelio.ProgramRun.assertControlsShow(form);
        assertTrue(texts(form), texts(form).contains("Ivy Teamwork\n") && texts(form).contains("Otto Teamwork\n"));
        // Ivy picked by her row, Otto by his tick box; Confirm shows both in the members' row.
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(form, "Ivy Teamwork"));
        // Otto is picked through the tick box of his row, not the row itself.
        au.com.dortelio.ProgramRun.touch(rowOf(au.com.dortelio.ProgramRun.find(form, "Otto Teamwork")).findViewById(R.id.item_cb_reflection_staff_select));
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(form, editor.getString(R.string.ok)));
        assertFalse("the picker stays open", org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Both picked members now show in the members' row.
        assertEquals(2, members(editor));
        // Cancel keeps the team: Ivy unticked before it shows ticked when the picker opens anew.
        au.com.dortelio.ProgramRun.touch(addButton(editor));
        View cancelled = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Unticks Ivy, then cancels; the team must keep her.
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(cancelled, "Ivy Teamwork"));
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(cancelled, editor.getString(R.string.cancel)));
        au.com.dortelio.ProgramRun.touch(addButton(editor));
        View reopened = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("a cancelled untick stays", ((android.widget.CheckBox) rowOf(au.com.dortelio.ProgramRun.find(reopened, "Ivy Teamwork")).findViewById(R.id.item_cb_reflection_staff_select)).isChecked());
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(reopened, editor.getString(R.string.cancel)));
        assertEquals(2, members(editor));
        EditText reflection = ((ReflectionBinding) editor.getBinding()).reflectionEdtReflection;
        // A reflection of one space must be refused with a field error and not be sent.
        reflection.setText(" ");
        editor.getToolbarBinding().toolbarBtnRight.performClick();
        idle();
        assertNotNull(reflection.getError());
        assertFalse(rest.collection("reflections").toString().contains("Reflection\""));
        reflection.setText("Children took turns with the spades.");
        // A note, and the draft box ticked by finger.
        ((ReflectionBinding) editor.getBinding()).reflectionEdtNote.setText("Add more spades next week.");
        au.com.dortelio.ProgramRun.touch(((ReflectionBinding) editor.getBinding()).reflectionCbDraft);
        Thread.sleep(500); // the toolbar's button ignores a second tap within half a second
        editor.getToolbarBinding().toolbarBtnRight.performClick();
        // The save is asynchronous; the editor finishing is taken as the sign that it ended.
        au.com.dortelio.ProgramRun.idleUntil(() -> rest.collection("reflections").toString().contains("Children took turns with the spades.") && editor.isFinishing());
        assertTrue(rest.collection("reflections").toString(), rest.collection("reflections").toString().contains("Children took turns with the spades."));
        assertTrue("the saved reflection's editor stays open", editor.isFinishing());
        // The team is sent by the members' user ids, and the reflection opened again shows it.
        String saved = rest.collection("reflections").toString();
        // The team is stored as user ids in the order Ivy then Otto.
        assertTrue(saved, saved.contains("\"teamMembers\":[\"refl-ivy\",\"refl-otto\"]"));
        ReflectionActivity again = reflectionEditor(tasks);
        au.com.dortelio.ProgramRun.idleUntil(() -> members(again) == 2);
        assertEquals(2, members(again));
        // It shows its note and the ticked draft box; unticked and saved, it opens again as no draft.
        assertEquals("Add more spades next week.", ((ReflectionBinding) again.getBinding()).reflectionEdtNote.getText().toString());
        // The draft box ticked before the save reads back ticked.
        assertTrue("the draft reopens unticked", ((ReflectionBinding) again.getBinding()).reflectionCbDraft.isChecked());
        // Unticks the draft and saves; the third opening must show it unticked.
        au.com.dortelio.ProgramRun.touch(((ReflectionBinding) again.getBinding()).reflectionCbDraft);
        again.getToolbarBinding().toolbarBtnRight.performClick();
        au.com.dortelio.ProgramRun.idleUntil(again::isFinishing);
        ReflectionActivity third = reflectionEditor(tasks);
        au.com.dortelio.ProgramRun.idleUntil(() -> members(third) == 2);
        assertFalse("an unticked box reopens a draft", ((ReflectionBinding) third.getBinding()).reflectionCbDraft.isChecked());
    }

    /** The editor of the seeded reflection, tapped in the staff reflections list that the task list's row opens. */
    private static ReflectionActivity reflectionEditor(MainActivity tasks) throws Exception {
        RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
        // The task list row is found by the staff reflections label and tapped.
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.rowShowing(tasks, rows, tasks.getString(R.string.staff_reflections)));
        AppCompatActivity list = open(nextStarted(tasks));
        // Waits for the seeded reflection to show in the list before tapping it.
        au.com.dortelio.ProgramRun.idleUntilShown(list, "Outdoor play reflection");
        au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(list.getWindow().getDecorView(), "Outdoor play reflection"));
        ReflectionActivity editor = open(nextStarted(list));
        layout(editor);
        editor.onWindowFocusChanged(true); // Robolectric gives the window no focus; the screen sets up its members then
        idle();
        // The members' row, with its add button, shows.
        au.com.dortelio.ProgramRun.assertControlsShow(editor.getWindow().getDecorView());
        return editor;
    }

    /** The add button that the members' row shows (its members' rows hold one each, hidden). */
    private static View addButton(ReflectionActivity editor) {
        // The members' row has children only after layout, so it is laid out before they are read.
        layout(editor);
        RecyclerView row = ((ReflectionBinding) editor.getBinding()).reflectionRvMembers;
        // Returns the first child whose add button is visible, or null when no child shows one.
        for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i).findViewById(R.id.item_imv_reflection_add).isShown()) return row.getChildAt(i).findViewById(R.id.item_imv_reflection_add);
        return null;
    }

    /** The number of members that the reflection editor's members' row shows. */
    private static int members(ReflectionActivity editor) {
        layout(editor);
        RecyclerView row = ((ReflectionBinding) editor.getBinding()).reflectionRvMembers;
        int shown = 0;
        // Counts the children whose member picture is `VISIBLE`; only rows that are laid out are
        // counted.
        for (int i = 0; i < row.getChildCount(); i++) if (row.getChildAt(i).findViewById(R.id.item_imv_reflection_member).getVisibility() == View.VISIBLE) shown++;
        return shown;
    }

    /** Clicks the view showing the text (or its first clickable parent). */
    private static void press(AppCompatActivity from, String text) throws InterruptedException {
        // Polls with layout until the text shows, since the screen may still be loading.
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(from); return find(from.getWindow().getDecorView(), text) != null; });
        View row = find(from.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
    }

    /** Clicks the view showing the text and answers what it starts. */
    private static Intent click(AppCompatActivity from, String text) throws Exception {
        press(from, text);
        // The next intent the screen started, taken as the result of the click.
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        return next;
    }

    /**
     * Opens the screen the text's click starts, then lays it out, idles and lays it out again so
     * views filled while idling are measured.
     */
    private static AppCompatActivity tap(AppCompatActivity from, String text) throws Exception {
        AppCompatActivity screen = open(click(from, text));
        layout(screen);
        idle();
        layout(screen);
        return screen;
    }

    private static View find(View view, String text) {
        // A hidden view and all its children are skipped.
        if (view.getVisibility() != View.VISIBLE) return null;
        // Matches by prefix, so text that goes on after `text` still counts; an empty `text`
        // matches the first visible text view.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first match found is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
