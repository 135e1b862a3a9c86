/*
 * Drives the LEARNING and centre screens end to end in Robolectric through the ProgramRun helpers,
 * against a RestServer started once for the class and shared by every test. Each test opens a
 * screen as a user would, touches or clicks its controls, idles until the expected effect appears,
 * then reads what the server recorded in its named collections ("reenrolments", "programfeedback",
 * "policyfeedback", "qip"). Because the server's collections outlive each test, a test that adds
 * to or changes them either removes its record or restores the changed field, so other tests'
 * counts hold in any order. next() follows a started Intent to the opened screen; openQip and
 * pickAreaMedia build the QIP and media-editor steps that the QIP tests chain.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dailyreport.Navigator;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.documents.details.DocumentDetailActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.reenrolments.WelteRexActivity;

import com.google.gson.JsonObject;

import databinding.ReEnrolmentBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.RestServer;

/** What the LEARNING and centre screens (re-enrolment, program, policy, QIP) send and load, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LearningActionsJobTest {
    /**
     * Static so one server serves every test in the class; its collections keep their contents
     * between tests.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        // Started before any test so each can pass rest.url() to the screens it opens.
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /**
     * Takes the Intent that the previous screen last started, fails if there is none, and opens
     * that screen. Layout runs before and after idling, so the screen has sizes both for the work
     * the idle step runs and for what that work shows.
     */
    private static <T extends AppCompatActivity> T next(Activity from) throws Exception {
        Intent intent = ProgramRun.nextStarted(from);
        assertNotNull("nothing started", intent);
        T screen = ProgramRun.open(intent);
        ProgramRun.layout(screen);
        ProgramRun.idle();
        ProgramRun.layout(screen);
        return screen;
    }

    /** Writes the feedback and sends it with the toolbar's send button. */
    private static void sendFeedback(AppCompatActivity feedback, String text) throws Exception {
        ((TextView) feedback.findViewById(R.id.feedback_edt_text)).setText(text);
        feedback.findViewById(R.id.toolbar_btn_right).performClick();
        // Idles until the screen reports it is finishing, then asserts it, so a screen that stays
        // open fails here instead of hanging.
        ProgramRun.idleUntil(feedback::isFinishing);
        // The service's "feedback_recorded" counts as saved: the screen closes.
        assertTrue("the feedback screen stays open", feedback.isFinishing());
    }

    /** Opens re-enrolment as the parent and picks the second child of the list. */
    private static WelteRexActivity openReEnrolmentForTheSecondChild() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // The drawer's re-enrolment row (MenuFragment) opens the screen with this Intent.
        main.startActivity(new Intent(main, WelteRexActivity.class));
        WelteRexActivity screen = next(main);
        ReEnrolmentBinding binding = (ReEnrolmentBinding) screen.getBinding();
        // Waits for the child spinner to hold at least two rows before selecting index 1, the
        // second child.
        ProgramRun.idleUntilRows(binding.welteRexSpnChildName, 2);
        binding.welteRexSpnChildName.setSelection(1);
        return screen;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void reEnrolmentSubmitArrivesAtTheService() throws Exception {
        WelteRexActivity screen = openReEnrolmentForTheSecondChild();
        ReEnrolmentBinding binding = (ReEnrolmentBinding) screen.getBinding();
        binding.welteRexEdtDob.setText("01/02/2022");
        // The option and the submit as a finger finds them, by their words.
        String nextYear = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        // The care option's words come from the i_require_care_for string formatted with next
        // year, so the touch finds the row whose label carries that year.
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.i_require_care_for, nextYear)));
        // Checked before submitting so a control that is hidden or has no room fails here, not as
        // a missing touch target.
        ProgramRun.assertControlsShow(screen.getWindow().getDecorView());
        android.view.View submit = ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.submit));
        assertNotNull("no submit on screen", submit);
        ProgramRun.touch(submit);
        // Waits both for the record to reach the server and for the dialog offering another child,
        // so the assertions below see the screen after the save.
        ProgramRun.idleUntil(() -> rest.collection("reenrolments").size() > 0 && ShadowAlertDialog.getLatestAlertDialog() != null
                && screen.getString(R.string.add_re_enrolment_for_another_child).equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Exactly one record is expected: the other re-enrolment test removes the one it sends, so
        // this count holds whichever test runs first.
        assertEquals(rest.collection("reenrolments").toString(), 1, rest.collection("reenrolments").size());
        JsonObject sent = rest.collection("reenrolments").get(0).getAsJsonObject();
        assertEquals("c1", sent.get("CentreId").getAsString());
        assertEquals("Require Care", sent.get("CareRequired").getAsString());
        // The second child of the list must reach the service under this first name and surname,
        // joined with a space.
        assertEquals(sent.toString(), "Mia Koala", sent.get("ChildFirstname").getAsString() + " " + sent.get("ChildSurname").getAsString());
        // Saved: the screen offers a re-enrolment for another child.
        assertEquals(screen.getString(R.string.add_re_enrolment_for_another_child),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void reEnrolmentSendsTheSchoolYearPickedWithNoNote() throws Exception {
        WelteRexActivity screen = openReEnrolmentForTheSecondChild();
        ReEnrolmentBinding binding = (ReEnrolmentBinding) screen.getBinding();
        // A child over two, its birth date as the date picker writes it: the school-year picker shows.
        binding.welteRexEdtDob.setText("2021-03-04");
        String nextYear = String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1);
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.i_require_care_for, nextYear)));
        assertTrue("no school-year picker", binding.welteRexSpnYear.isShown());
        binding.welteRexSpnYear.setSelection(1);
        // The count before the submit lets the test find its own record at index before, even if
        // the collection already holds others.
        int before = rest.collection("reenrolments").size();
        ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), screen.getString(R.string.submit)));
        ProgramRun.idleUntil(() -> rest.collection("reenrolments").size() > before);
        JsonObject sent = rest.collection("reenrolments").get(before).getAsJsonObject();
        // Removed before asserting so the record does not stay in the shared collection whether
        // the test passes or fails.
        rest.collection("reenrolments").remove(sent);
        // The sent SchoolYear must equal the spinner's selected text; a record with no SchoolYear
        // yields null and fails the comparison.
        assertEquals(sent.toString(), binding.welteRexSpnYear.getSelectedItem().toString(),
                sent.has("SchoolYear") ? sent.get("SchoolYear").getAsString() : null);
    }

    @Test
    public void programFeedbackArrivesAtTheService() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // Opens the detail of the program whose id the server must later receive as ProgramId.
        Navigator.openProgramDetail(main, "records-prog1", false, false);
        AppCompatActivity detail = next(main);
        // Waits until the program's title is on screen, so the toolbar button acts on a loaded
        // program.
        ProgramRun.idleUntilShown(detail, "Summer water play");
        // A parent's toolbar button on the program opens its feedback.
        detail.findViewById(R.id.toolbar_btn_right).performClick();
        sendFeedback(next(detail), "Loved the water play");
        assertEquals(1, rest.collection("programfeedback").size());
        JsonObject sent = rest.collection("programfeedback").get(0).getAsJsonObject();
        assertEquals("records-prog1", sent.get("ProgramId").getAsString());
        assertEquals("Loved the water play", sent.get("Feedback").getAsString());
    }

    @Test
    public void policyFeedbackArrivesAtTheService() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // A notification of a policy opens its document with only the id (NotificationsFragment.openDocumentDetail).
        main.startActivity(new Intent(main, DocumentDetailActivity.class)
                .putExtra("intent_document_staff", 0).putExtra("intent_curriculum_program_id", "staffdocs-p1"));
        AppCompatActivity detail = next(main);
        ProgramRun.idleUntilShown(detail, "Sun Protection Policy");
        assertTrue(ProgramRun.texts(detail), ProgramRun.texts(detail).contains("Sun Protection Policy"));
        // On the policy document the feedback opens from toolbar_btn_action, not from the right
        // button used on a program.
        detail.findViewById(R.id.toolbar_btn_action).performClick();
        sendFeedback(next(detail), "Please add hats for babies");
        assertEquals(1, rest.collection("policyfeedback").size());
        JsonObject sent = rest.collection("policyfeedback").get(0).getAsJsonObject();
        // The policy is sent back under the id passed in the extra.
        assertEquals("staffdocs-p1", sent.get("Id").getAsString());
        assertEquals("Please add hats for babies", sent.get("Feedback").getAsString());
    }

    /** The staff task list's "View centre QIP" row, tapped: the QIP screen, loaded. */
    private static AppCompatActivity openQip() throws Exception {
        MainActivity tasks = ProgramRun.taskList(rest.url());
        androidx.recyclerview.widget.RecyclerView rows = tasks.findViewById(R.id.report_listing_recycler_view);
        // Each step checks for the row's text before scrolling, and stops at the adapter's last
        // position, so the loop ends whether or not the row is found.
        for (int i = 0; ProgramRun.find(tasks.getWindow().getDecorView(), "View centre QIP") == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ProgramRun.layout(tasks);
        }
        // tapText returns false when the text is not on screen, failing with the message instead
        // of opening nothing.
        assertTrue("no View centre QIP row", ProgramRun.tapText(tasks.getWindow().getDecorView(), "View centre QIP"));
        AppCompatActivity qip = next(tasks);
        // Waits for seven child views in the areas container; the tests then take child i as area
        // i + 1 (child 1 is area 2, child 5 is area 6).
        ProgramRun.idleUntil(() -> ((android.view.ViewGroup) qip.findViewById(R.id.qip_layout_qa)).getChildCount() == 7);
        ProgramRun.layout(qip);
        return qip;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void qipShowsTheCentresPlan() throws Exception {
        // The shared fixture is changed in place; only qa6Images is put back in the finally block.
        JsonObject plan = rest.collection("qip").get(0).getAsJsonObject();
        plan.addProperty("qa2Strengths", "Sun-safe outdoor play");
        // Area 6's two photos of our own: each in its row, the second previewed by a finger's tap on it.
        com.google.gson.JsonElement was = plan.remove("qa6Images");
        plan.add("qa6Images", com.google.gson.JsonParser.parseString("[{\"mediaUrl\":\"https://media.example/qip-garden.jpg\"},"
                + "{\"mediaUrl\":\"https://media.example/qip-mural.jpg\"}]"));
        try {
            AppCompatActivity qip = openQip();
            String texts = ProgramRun.texts(qip);
            assertTrue(texts, texts.contains("Play-based learning every day") && texts.contains("Sun-safe outdoor play"));
            // Child 5 is area 6, whose media list holds the two images set above.
            android.view.ViewGroup rows = ((android.view.ViewGroup) qip.findViewById(R.id.qip_layout_qa)).getChildAt(5).findViewById(R.id.item_qip_section_rv_media);
            android.view.View second = rows.getChildAt(1).findViewById(R.id.item_qip_media_imv);
            // Scrolled into view first so the touch lands on the second image and the shown and
            // size checks hold.
            ProgramRun.scrollTo(second);
            assertTrue(second.isShown() && second.getWidth() > 0 && second.getHeight() > 0);
            ProgramRun.touch(second);
            // The touch must start a screen; open turns that Intent into the preview activity.
            AppCompatActivity preview = ProgramRun.open(ProgramRun.nextStarted(qip));
            // The preview is taken as the first PreviewFragment that is resumed; null until one
            // is, which the idle loop waits out.
            java.util.function.Supplier<app.media.PreviewFragment> shown = () -> (app.media.PreviewFragment) preview.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof app.media.PreviewFragment && f.isResumed()).findFirst().orElse(null);
            ProgramRun.idleUntil(() -> shown.get() != null);
            assertEquals("https://media.example/qip-mural.jpg", shown.get().url);
        } finally {
            plan.remove("qa6Images");
            // The field is removed and re-added with its old value if it had one, so later tests
            // see the plan as the server first held it.
            if (was != null) plan.add("qa6Images", was);
        }
    }

    /** The area's media count opens the media editor, where photos are picked from the gallery and sent back to the area. */
    private static void pickAreaMedia(AppCompatActivity qip, android.view.View area, int photos) throws Exception {
        // Clicking the area's media count starts the editor for a result, which is read back just
        // below.
        area.findViewById(R.id.item_qip_section_tv_media).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(qip).getNextStartedActivityForResult();
        AppCompatActivity editor = ProgramRun.open(edit.intent);
        ProgramRun.layout(editor);
        // Picks the given number of photos from the DevicePhotos provider through the editor's add
        // button.
        RecordsJobsTest.pickDevicePhotos(editor, editor.findViewById(R.id.item_edit_media_btn_add), photos);
        ProgramRun.layout(editor);
        // The right toolbar button sets the editor's result, which is then handed to the QIP
        // screen by hand.
        editor.findViewById(R.id.toolbar_btn_right).performClick();
        // By its request code: the picker's own editor, opened since, holds the same Intent filter.
        shadowOf(qip).callOnActivityResult(edit.requestCode, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        // The area's count must show the number of photos just picked, before anything is sent.
        assertEquals(String.valueOf(photos), ((TextView) area.findViewById(R.id.item_qip_section_tv_media)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void qipTwoAreasEditedAreSavedInOneSend() throws Exception {
        // Registers DevicePhotos under the MediaStore authority so the gallery picks read its
        // photos.
        org.robolectric.Robolectric.setupContentProvider(RecordsJobsTest.DevicePhotos.class, android.provider.MediaStore.AUTHORITY);
        AppCompatActivity qip = openQip();
        android.view.ViewGroup areas = qip.findViewById(R.id.qip_layout_qa);
        // Child 2 is area 3 and child 4 is area 5, saved as qa3Images and qa5Images.
        pickAreaMedia(qip, areas.getChildAt(2), 2);
        pickAreaMedia(qip, areas.getChildAt(4), 1);
        // One send saves both areas, one after the other (the stand-in answering a moment after the tap, as over a slow
        // network): each is stored, and the plan reloads with both.
        RestServer.holdAnswers();
        try {
            ProgramRun.touch(qip.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idle();
        } finally {
            RestServer.releaseAnswers();
        }
        JsonObject plan = rest.collection("qip").get(0).getAsJsonObject();
        // Waits until both areas are stored on the server and area 5 again shows "1" once the plan
        // is reloaded.
        ProgramRun.idleUntil(() -> plan.has("qa3Images") && plan.has("qa5Images") && "1".equals(((TextView) areas.getChildAt(4).findViewById(R.id.item_qip_section_tv_media)).getText().toString()));
        assertEquals(plan.toString(), 2, plan.getAsJsonArray("qa3Images").size());
        assertEquals(plan.toString(), 1, plan.getAsJsonArray("qa5Images").size());
        ProgramRun.layout(qip);
        assertEquals("2", ((TextView) areas.getChildAt(2).findViewById(R.id.item_qip_section_tv_media)).getText().toString());
        assertEquals("1", ((TextView) areas.getChildAt(4).findViewById(R.id.item_qip_section_tv_media)).getText().toString());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void qipAreaMediaAreSaved() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(RecordsJobsTest.DevicePhotos.class, android.provider.MediaStore.AUTHORITY);
        AppCompatActivity qip = openQip();
        android.view.ViewGroup areas = qip.findViewById(R.id.qip_layout_qa);
        // The view is kept so a rebuild after saving can be seen as a different child in slot 1.
        android.view.View area2 = areas.getChildAt(1);
        pickAreaMedia(qip, area2, 2);
        // The send saves them; the plan is reloaded and area 2, built anew, shows its two saved media.
        qip.findViewById(R.id.toolbar_btn_right).performClick();
        // A different view in slot 1 means the plan was reloaded and the area built anew.
        ProgramRun.idleUntil(() -> areas.getChildAt(1) != area2);
        ProgramRun.layout(qip);
        assertTrue("not reloaded", areas.getChildAt(1) != area2);
        // Area 2 must show the two media as saved; the message prints the stored plan when it does
        // not.
        assertEquals(rest.collection("qip").toString(), "2", ((TextView) areas.getChildAt(1).findViewById(R.id.item_qip_section_tv_media)).getText().toString());
        // Opened again, the editor shows the two saved media and its add tile; one more photo is picked and the area sent.
        android.view.View saved = areas.getChildAt(1);
        saved.findViewById(R.id.item_qip_section_tv_media).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = shadowOf(qip).getNextStartedActivityForResult();
        AppCompatActivity again = ProgramRun.open(edit.intent);
        ProgramRun.layout(again);
        android.view.ViewGroup tiles = again.findViewById(R.id.edit_media_recycler_view);
        // Three tiles: the two saved media and the add tile; the loop below checks that the first
        // two have no add button showing.
        assertEquals(3, tiles.getChildCount());
        for (int i = 0; i < 2; i++) assertEquals(android.view.View.GONE, tiles.getChildAt(i).findViewById(R.id.item_edit_media_btn_add).getVisibility());
        // The third tile is the add tile, through which one more photo is picked.
        RecordsJobsTest.pickDevicePhotos(again, tiles.getChildAt(2).findViewById(R.id.item_edit_media_btn_add), 1);
        ProgramRun.layout(again);
        again.findViewById(R.id.toolbar_btn_right).performClick();
        // The editor's result is handed to the QIP screen by request code, as in pickAreaMedia.
        shadowOf(qip).callOnActivityResult(edit.requestCode, Activity.RESULT_OK, shadowOf(again).getResultIntent());
        qip.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(() -> areas.getChildAt(1) != saved);
        ProgramRun.layout(qip);
        // After the second send and reload, area 2 must show three media: the two saved before and
        // the one just added.
        assertEquals(rest.collection("qip").toString(), "3", ((TextView) areas.getChildAt(1).findViewById(R.id.item_qip_section_tv_media)).getText().toString());
    }
}
