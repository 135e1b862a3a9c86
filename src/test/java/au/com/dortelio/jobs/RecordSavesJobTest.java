package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.childdetail.ChildDetailFragment;
import app.childdetail.ChildMenuDialogFragment;
import app.dailyreport.Navigator;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.injurylist.IncidentListActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity;

import databinding.MedicationFormBinding;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The saves of the medication form and of an injury report's acknowledgment, both signed on a signature pad. */
@RunWith(RobolectricTestRunner.class)
public class RecordSavesJobTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** Draws a stroke on a signature box, as a finger would. */

    /** The parent's medication form of the seeded child, opened from the child detail menu's row. */
    private static MedicationFormActivity medicationForm() throws Exception {
        MedicationFormActivity form = childMenuRow("Medication form");
        ProgramRun.layout(form);
        return form;
    }

    /** The parent's screen that the child detail menu's row opens for the seeded child. */
    private static <T extends AppCompatActivity> T childMenuRow(String row) throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        Navigator.openChildDetail(main, "records-ch1", false);
        AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(main));
        ChildDetailFragment child = (ChildDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
        child.requireView().findViewById(R.id.imv_more).performClick();
        ProgramRun.idle();
        DialogFragment menu = (DialogFragment) child.getChildFragmentManager().findFragmentByTag(ChildMenuDialogFragment.class.getName());
        assertNotNull("the more button opens no menu", menu);
        click(menu.requireView(), row);
        Intent next = ProgramRun.nextStarted(detail);
        assertNotNull("the menu row opens nothing", next);
        return ProgramRun.open(next);
    }

    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    static void fill(MedicationFormActivity form) {
        MedicationFormBinding binding = (MedicationFormBinding) form.getBinding();
        binding.medicationEdtName.setText("Ventolin");
        binding.medicationEdtReason.setText("Asthma");
        binding.medicationEdtLastAdministered.setText("2026-12-15");
        binding.medicationEdtExpiry.setText("2027-06-30");
        View row = binding.medicationLlAdmin.getChildAt(0);
        ((TextView) row.findViewById(R.id.medication_edt_dosage_administered)).setText("2 puffs");
        ((TextView) row.findViewById(R.id.medication_edt_method)).setText("Inhaler");
        ((TextView) row.findViewById(R.id.medication_edt_tobe_administered)).setText("12:00");
    }

    /** Ticks the form's box that shows the word with a finger, the form scrolled to it first. */
    static void tick(AppCompatActivity form, int word) {
        View box = ProgramRun.find(form.getWindow().getDecorView(), form.getString(word));
        assertNotNull("no box shows " + form.getString(word), box);
        box.requestRectangleOnScreen(new android.graphics.Rect(0, 0, box.getWidth(), box.getHeight()), true);
        ProgramRun.touch(box);
        assertTrue(form.getString(word) + " not ticked", ((android.widget.CheckBox) box).isChecked());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void signedMedicationFormIsSent() throws Exception {
        MedicationFormActivity form = medicationForm();
        // The child picker shows the child by name.
        android.widget.Spinner children = ((MedicationFormBinding) form.getBinding()).medicationSpnChildren;
        assertEquals("Ruby Records", ((TextView) children.getSelectedView()).getText().toString());
        fill(form);
        // The recurring box, by its word, shows the field for the time it recurs.
        tick(form, R.string.recurring_medication);
        TextView recurring = ((MedicationFormBinding) form.getBinding()).medicationEdtRecurring;
        assertTrue("the recurring field is hidden or shows no word", recurring.isShown() && form.getString(R.string.select_time).contentEquals(recurring.getHint()));
        recurring.setText("08:00");
        ProgramRun.sign(((MedicationFormBinding) form.getBinding()).medicationSvParent);
        // A photo of the inhaler, picked from the form's media box by finger: the box counts it, and the save sends it.
        View media = ((MedicationFormBinding) form.getBinding()).medicationRlMedia;
        ProgramRun.scrollTo(media);
        ProgramRun.touch(media);
        ProgramRun.pickPicture(form, "ruby-inhaler");
        ProgramRun.layout(form);
        assertEquals("1\n", ProgramRun.texts(media));
        form.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(() -> rest.collection("medications").toString().contains("\"MedicationName\":\"Ventolin\""));
        String saved = rest.collection("medications").toString();
        assertTrue(saved, saved.contains("\"MedicationName\":\"Ventolin\"") && saved.contains("\"ChildId\":\"records-ch1\"") && saved.matches("(?s).*\"MediaUrl\":\"[^\"]*ruby-inhaler[^\"]*\".*"));
        assertTrue(saved, saved.contains("\"dosage\":\"2 puffs\"") && saved.contains("\"Recurring\":true") && saved.contains("\"RecurringEndDate\":\"08:00\"") && !saved.contains("\"ParentSignature\":\"\""));
    }

    @Test
    public void unsignedMedicationFormIsNotSent() throws Exception {
        MedicationFormActivity form = medicationForm();
        fill(form);
        int before = rest.collection("medications").size();
        form.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        assertEquals(form.getString(R.string.must_sign_signature), ShadowToast.getTextOfLatestToast());
        assertEquals(before, rest.collection("medications").size());
    }

    /** Picks the word from the picker's list, which a finger opens on it. */
    private static void pick(android.widget.Spinner picker, String word) throws InterruptedException {
        ProgramRun.touch(picker);
        View items = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ProgramRun.touch(ProgramRun.find(items.getRootView(), word));
        ProgramRun.idleUntil(() -> word.equals(String.valueOf(picker.getSelectedItem())));
        assertEquals(word, String.valueOf(picker.getSelectedItem()));
    }

    /** The report of the list's row that shows the child, opened by a finger on the row. */
    private static AppCompatActivity openReport(ParentIncidentReportsActivity list, String child) throws Exception {
        ProgramRun.touch(ProgramRun.rowOf(ProgramRun.find(list.getBinding().parentIncidentReportsRv, child)).findViewById(R.id.item_injury_view_front_click));
        AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(list));
        ProgramRun.layout(detail);
        return detail;
    }

    /** The parent's report of today's date, found under the status picked in Ruby's incident reports (a list loaded anew) and opened by finger. */
    private static AppCompatActivity todaysReport(int status) throws Exception {
        ParentIncidentReportsActivity list = childMenuRow("Incident reports");
        ProgramRun.idleUntilShown(list, "Ruby Records");
        pick(list.getBinding().parentIncidentReportsStatusSpn, list.getString(status));
        String today = new java.text.SimpleDateFormat("dd MMM, yyyy", java.util.Locale.getDefault()).format(new java.util.Date());
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return ProgramRun.find(list.getBinding().parentIncidentReportsRv, today) != null; });
        return openReport(list, today);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void injuryReportAcknowledgmentIsSent() throws Exception {
        // The parent, who has let the program notify them, signs Ruby's seeded report from the child's incident reports, listed under "Unsigned".
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        long updates = rest.asked.stream().filter("POST tasks/galneza/update"::equals).count();
        ParentIncidentReportsActivity list = childMenuRow("Incident reports");
        ProgramRun.idleUntilShown(list, "Ruby Records");
        View rows = list.getBinding().parentIncidentReportsRv;
        pick(list.getBinding().parentIncidentReportsStatusSpn, list.getString(R.string.unsigned));
        assertTrue(ProgramRun.texts(rows), ProgramRun.texts(rows).contains("Ruby Records\n") && ProgramRun.texts(rows).contains(list.getString(R.string.unsigned)));
        AppCompatActivity detail = openReport(list, "Ruby Records");
        ProgramRun.idleUntilRows(detail.findViewById(R.id.selector_parent_ack), 2);
        ProgramRun.sign(detail.findViewById(R.id.parental_sign));
        android.widget.Spinner kind = detail.findViewById(R.id.selector_parent_ack);
        pick(kind, String.valueOf(kind.getAdapter().getItem(1)));
        ((TextView) detail.findViewById(R.id.edt_parent)).setText("Paula Guardian");
        ((TextView) detail.findViewById(R.id.parental_note)).setText("Seen the graze at pick-up");
        ProgramRun.touch(detail.findViewById(R.id.toolbar_btn_right));
        ProgramRun.idleUntil(detail::isFinishing);
        assertEquals(detail.getString(R.string.incident_report_updated), ShadowToast.getTextOfLatestToast());
        String today = new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        // Back on the list, which reloads: under "Unsigned" the report is gone; under "Signed" it shows signed.
        org.robolectric.Shadows.shadowOf(list).receiveResult(detail.getIntent(), org.robolectric.Shadows.shadowOf(detail).getResultCode(), null);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return !ProgramRun.texts(rows).contains("Ruby Records"); });
        assertEquals(list.getString(R.string.unsigned), ((TextView) list.getBinding().parentIncidentReportsStatusSpn.getSelectedView()).getText().toString());
        assertTrue(ProgramRun.texts(rows), ProgramRun.texts(rows).isEmpty());
        pick(list.getBinding().parentIncidentReportsStatusSpn, list.getString(R.string.signed));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return ProgramRun.texts(rows).contains("Ruby Records"); });
        assertTrue(ProgramRun.texts(rows), ProgramRun.texts(rows).contains(list.getString(R.string.signed)) && !ProgramRun.texts(rows).contains(list.getString(R.string.unsigned)));
        // Opened again by finger, the report shows the signer and the type in its line, the date of the signing and the comment; opening it
        // marks it viewed, which leaves the signer's name, as the next opening, from a list loaded anew, reads.
        assertSigned(openReport(list, "Ruby Records"), today);
        ProgramRun.idleUntil(() -> rest.asked.stream().filter("POST tasks/galneza/update"::equals).count() >= updates + 3);
        ParentIncidentReportsActivity again = childMenuRow("Incident reports");
        ProgramRun.idleUntilShown(again, "Ruby Records");
        assertSigned(openReport(again, "Ruby Records"), today);
        // Signed by the parent, the report leaves the staff's unsigned list.
        IncidentListActivity unsigned = ProgramRun.open(new Intent(ProgramRun.startMain(rest.url(), "staff"), IncidentListActivity.class));
        ProgramRun.idleUntilShown(unsigned, "Rex Unsigned");
        assertNull(ProgramRun.texts(unsigned), ProgramRun.find(unsigned.getWindow().getDecorView(), "Ruby Records"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void reportThatTheParentSignedOnTheStaffsFormOpensForTheParentWithTheDayOfSigning() throws Exception {
        // The staff's new report on Ruby, signed by the parent on the form as well as by staff and witness.
        staffsReport("Fell by the gate", true);
        try {
            // The parent finds it under "Signed" (the row of today's date) and opens it: it shows the signer and the day of the signing.
            AppCompatActivity detail = todaysReport(R.string.signed);
            assertTrue(((TextView) detail.findViewById(R.id.tv_parent_text)).getText().toString().startsWith("I Paula Guardian "));
            String day = ((TextView) detail.findViewById(R.id.tv_parent_date)).getText().toString();
            assertTrue(day, day.startsWith(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date())));
            // It shows the photo taken on the form, and the staff's and the witness's signatures are the ones drawn there.
            View photo = detail.findViewById(R.id.media_view_checklist).findViewById(R.id.item_thumb_media_view_imv_thumb);
            assertTrue("the report shows no photo", photo != null && photo.isShown() && photo.getHeight() > 0);
            assertTrue(imageAddress(detail.findViewById(R.id.imv_staff_sign)), imageAddress(detail.findViewById(R.id.imv_staff_sign)).contains("/signatures/staff_"));
            assertTrue(imageAddress(detail.findViewById(R.id.imv_witness_sign)), imageAddress(detail.findViewById(R.id.imv_witness_sign)).contains("/signatures/witness_"));
        } finally {
            rest.collection("incidents").asList().removeIf(report -> report.toString().contains("Fell by the gate"));
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void reportMadeOnTheStaffsFormShowsTheTypeThatTheParentPicksWhenSigning() throws Exception {
        // The staff's new report on Ruby, which has no type, signed by staff and witness only.
        staffsReport("Tripped on the step", false);
        try {
            // The parent, who has let the program notify them, opens it under "Unsigned" (the row of today's date), picks "Incident", signs and sends it.
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            AppCompatActivity detail = todaysReport(R.string.unsigned);
            android.widget.Spinner kind = detail.findViewById(R.id.selector_parent_ack);
            ProgramRun.idleUntilRows(kind, 2);
            ProgramRun.sign(detail.findViewById(R.id.parental_sign));
            pick(kind, "Incident");
            ((TextView) detail.findViewById(R.id.edt_parent)).setText("Mara Park");
            ProgramRun.touch(detail.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(detail::isFinishing);
            // Opened again from a list loaded anew, under "Signed", its line names the type the parent picked.
            String line = ((TextView) todaysReport(R.string.signed).findViewById(R.id.tv_parent_text)).getText().toString();
            assertTrue(line, line.startsWith("I Mara Park ") && line.endsWith(" Incident"));
        } finally {
            rest.collection("incidents").asList().removeIf(report -> report.toString().contains("Tripped on the step"));
        }
    }

    /** The address of the picture that an image view loads (its Glide request's model), which a device with the network shows. */
    private static String imageAddress(View image) throws Exception {
        Object request = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        java.lang.reflect.Field full = com.bumptech.glide.request.ThumbnailRequestCoordinator.class.getDeclaredField("full");
        full.setAccessible(true);
        return String.valueOf(request instanceof com.bumptech.glide.request.ThumbnailRequestCoordinator ? full.get(request) : request);
    }

    /** Sends the staff's new report on Ruby, its fields the text given, with a photo, signed by staff and witness and, where told, by the parent, named. */
    private static void staffsReport(String text, boolean parentSigns) throws Exception {
        IncidentListActivity unsigned = ProgramRun.open(new Intent(ProgramRun.startMain(rest.url(), "staff"), IncidentListActivity.class));
        ProgramRun.touch(unsigned.findViewById(R.id.toolbar_btn_right));
        AppCompatActivity form = ProgramRun.open(ProgramRun.nextStarted(unsigned));
        form.findViewById(R.id.injury_tv_tagged_people).performClick();
        Intent tagging = ProgramRun.nextStarted(form);
        AppCompatActivity tag = ProgramRun.open(tagging);
        ProgramRun.idleUntilShown(tag, "Ruby R");
        assertTrue(ProgramRun.tapText(tag.getWindow().getDecorView(), "Ruby R"));
        tag.findViewById(R.id.toolbar_btn_right).performClick();
        org.robolectric.Shadows.shadowOf(form).receiveResult(tagging, org.robolectric.Shadows.shadowOf(tag).getResultCode(), org.robolectric.Shadows.shadowOf(tag).getResultIntent());
        for (int field : new int[] {R.id.injury_edt_incident_date, R.id.injury_edt_incident_loc, R.id.injury_edt_incident_activity, R.id.injury_edt_incident_cause,
                R.id.injury_edt_incident_surrounding, R.id.injury_edt_incident_missing, R.id.injury_edt_incident_removed, R.id.injury_edt_action_medical_step,
                R.id.injury_edt_noti_director, R.id.injury_edt_noti_director_date, R.id.injury_edt_witness_name}) ((TextView) form.findViewById(field)).setText(text);
        if (parentSigns) ((TextView) form.findViewById(R.id.injury_edt_parent_name)).setText("Paula Guardian");
        // A photo of the place, from the form's media row.
        View media = ((au.com.dortelio.ui.galneza.GalneZaActivity) form).getBinding().rlMedia;
        ProgramRun.scrollTo(media);
        ProgramRun.touch(media);
        ProgramRun.pickPicture(form, "gate");
        for (int pad : parentSigns ? new int[] {R.id.injury_signature_staff, R.id.injury_signature_witness, R.id.injury_signature_parent}
                : new int[] {R.id.injury_signature_staff, R.id.injury_signature_witness}) ProgramRun.sign(form.findViewById(pad));
        View send = form.findViewById(R.id.injury_btn_submit);
        ProgramRun.scrollTo(send);
        // With a photo attached, the form is sent with no question.
        ProgramRun.touch(send);
        ProgramRun.idleUntil(form::isFinishing);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The signed report's detail: its notice whole (the signer's name and the type), the day of the signing and the parent's comment. */
    private static void assertSigned(AppCompatActivity detail, String day) {
        String notice = ((TextView) detail.findViewById(R.id.tv_parent_text)).getText().toString();
        assertTrue(notice, notice.equals("I Paula Guardian have been notified about my child Injury") && detail.findViewById(R.id.tv_parent_text).isShown());
        String date = ((TextView) detail.findViewById(R.id.tv_parent_date)).getText().toString();
        assertTrue(date, date.startsWith(day) && detail.findViewById(R.id.tv_parent_date).isShown());
        assertEquals("Seen the graze at pick-up", ((TextView) detail.findViewById(R.id.parental_note)).getText().toString());
    }
}
