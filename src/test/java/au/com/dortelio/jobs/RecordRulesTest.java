/*
 * Robolectric tests that drive the child-record screens against one stub REST server, which the
 * whole class shares. Each test signs in through ProgramRun.startMain as a parent or as staff and
 * opens a screen with an Intent. It then works the screen's views and polls with
 * ProgramRun.idleUntil until the server's stored collection or the rendered text changes, and only
 * then asserts. Two helpers walk a view tree: one clicks matching text views, and the other finds
 * a list. The failed-load test stops the shared server and starts a new one before it ends.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.childdetail.ChildDetailFragment;
import app.childdetail.ChildMenuDialogFragment;
import app.dailyreport.Navigator;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.bottlereceipt.BottleReceiptActivity;
import au.com.dortelio.ui.immunisationrecord.ImmunisationRecordActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationform.MedicationFormActivity;
import au.com.dortelio.ui.medicationlist.MedicationListActivity;
import au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity;

import bindings.MedicationListBinding;

import databinding.BottleReceiptBinding;
import databinding.ImmunisationRecordBinding;
import databinding.MedicationFormBinding;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The rules the child-record screens rest on: their filters, required parts, the staff authorisation and a failed load. */
@RunWith(RobolectricTestRunner.class)
public class RecordRulesTest {
    /**
     * Shared by every test. The failed-load test replaces it, so the lambdas and the teardown read
     * this field each time rather than keeping a copy.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        // Started once for the class rather than once per test, so every test talks to the same
        // server until the failed-load test swaps it.
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        // Stops whichever server the field holds last, including the one restarted by the
        // failed-load test.
        rest.stop();
    }

    /**
     * Depth-first walk that clicks the view itself when it is a TextView whose characters equal
     * the text, then descends into its children. It does not stop at a match, so every matching
     * view is clicked.
     */
    private static void click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * Returns the first AdapterView in depth-first order, the root included, or null when the tree
     * has none. Callers use the result unchecked, so a menu without a list fails with a
     * NullPointerException.
     */
    private static AdapterView<?> list(View view) {
        if (view instanceof AdapterView) return (AdapterView<?>) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void medicationListFilterMenuListsTheChosenRecords() throws Exception {
        // A parent's form for Ruby, sent from the child's menu, is listed with the incomplete ones.
        MedicationFormActivity form = medicationForm(ProgramRun.startMain(rest.url(), "parent"));
        MedicationFormBinding binding = (MedicationFormBinding) form.getBinding();
        RecordSavesJobTest.fill(form);
        binding.medicationEdtName.setText("Calpol");
        ProgramRun.sign(binding.medicationSvParent);
        form.findViewById(R.id.toolbar_btn_right).performClick();
        // Waits until the save has reached the server before the session is switched to staff.
        // Otherwise the staff's list could load before Calpol exists.
        ProgramRun.idleUntil(() -> rest.collection("medications").toString().contains("Calpol"));
        // The staff's list.
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        // The form serves only as the Context that starts the list.
        MedicationListActivity screen = ProgramRun.open(new Intent(form, MedicationListActivity.class));
        // Layout runs again on each poll so that newly bound rows are measured and their text can
        // be read.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return ProgramRun.texts(screen).contains("Calpol"); });
        String texts = ProgramRun.texts(screen);
        // The texts go in as the message so that a failure prints the whole screen. The default
        // view shows Calpol and Ventolin but not Panadol, and "Ruby Records\nCalpol" checks that
        // the child's name sits directly above the new medication.
        assertTrue(texts, texts.contains("Ruby Records\nCalpol") && texts.contains("Ventolin") && !texts.contains("Panadol"));

        ((MedicationListBinding) screen.getBinding()).btnFilter.performClick();
        // Robolectric's shadow of the application keeps the most recent popup, which is the menu
        // the filter button has just opened.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the filter button opens no menu", popup);
        AdapterView<?> items = list(popup.getContentView());
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Items are matched by their string form, so an adapter item must print exactly
            // "Complete". The click passes no view, with the position doubling as the id.
            if ("Complete".equals(String.valueOf(items.getAdapter().getItem(i)))) items.performItemClick(null, i, i);
        }
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return ProgramRun.texts(screen).contains("Panadol") && !ProgramRun.texts(screen).contains("Ventolin"); });
        ProgramRun.layout(screen);
        texts = ProgramRun.texts(screen);
        // After choosing Complete, only Panadol remains. Ventolin, and the Calpol form saved
        // above, belong to the other filter.
        assertTrue(texts, texts.contains("Panadol") && !texts.contains("Ventolin") && !texts.contains("Calpol"));
    }

    @Test
    public void injuryReportsFilterBySignature() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // The extra names the child whose injury reports the screen loads.
        ParentIncidentReportsActivity screen = ProgramRun.open(new Intent(main, ParentIncidentReportsActivity.class)
                .putExtra("intent_injury_child", "rec3-ch1"));
        ProgramRun.idleUntilShown(screen, "Rex Unsigned");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Rex Unsigned"));
        // The default selection shows the unsigned report. Position 1 switches the list to the
        // signed one.
        screen.getBinding().parentIncidentReportsStatusSpn.setSelection(1);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return ProgramRun.texts(screen).contains("Rex Signed") && !ProgramRun.texts(screen).contains("Rex Unsigned"); });
        ProgramRun.layout(screen);
        String texts = ProgramRun.texts(screen);
        assertTrue(texts, texts.contains("Rex Signed") && !texts.contains("Rex Unsigned"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void staffMedicationFormSendsTheParentsAuthorisation() throws Exception {
        MedicationFormActivity form = medicationForm(ProgramRun.startMain(rest.url(), "staff"));
        MedicationFormBinding binding = (MedicationFormBinding) form.getBinding();
        // The authorisations received and the original packaging, each ticked by its word.
        RecordSavesJobTest.tick(form, R.string.verbal);
        RecordSavesJobTest.tick(form, R.string.written);
        RecordSavesJobTest.tick(form, R.string.original_packaging);
        binding.medicationEdtDateTimeContacted.setText("2026-12-15 08:00");
        binding.medicationEdtComments.setText("Mum rang at eight");
        binding.medicationEdtExpiry.setText("2027-06-30");
        binding.medicationEdtName.setText("Flixotide");
        binding.medicationEdtReason.setText("Asthma");
        // The first administration row, which the form already contains when it opens.
        View row = binding.medicationLlAdmin.getChildAt(0);
        ((TextView) row.findViewById(R.id.medication_edt_dosage_administered)).setText("2 puffs");
        ((TextView) row.findViewById(R.id.medication_edt_method)).setText("Inhaler");
        ((TextView) row.findViewById(R.id.medication_edt_tobe_administered)).setText("12:00");
        form.findViewById(R.id.toolbar_btn_right).performClick();
        // Polls for the exact JSON of the contacted time, which proves this test's record was
        // stored and not an earlier one.
        ProgramRun.idleUntil(() -> rest.collection("medications").toString().contains("\"ContactedDate\":\"2026-12-15 08:00\""));
        String saved = rest.collection("medications").toString();
        // StaffId comes from the staff session that startMain created. The authorisations are
        // stored as a list in the order Verbal, Written.
        assertTrue(saved, saved.contains("\"StaffId\":\"u-staff\"") && saved.contains("\"authorisationReceived\":[\"Verbal\",\"Written\"]") && saved.contains("\"AdminCheck\":true"));
        // The parent is stored by id ("u-parent"), while the detail below shows the name "Pat
        // Parent" for the same record.
        assertTrue(saved, saved.contains("\"ParentName\":\"u-parent\"") && saved.contains("\"ContactedDate\":\"2026-12-15 08:00\""));
        // The staff's list, its row tapped: the detail shows the expiry, the authorisation (its kinds, the parent picked by name, the
        // time of the contact, the comments) and the original packaging ticked.
        MedicationListActivity list = ProgramRun.open(new Intent(form, MedicationListActivity.class));
        // find returns null until a row carrying Flixotide has been laid out.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return ProgramRun.find(list.getWindow().getDecorView(), "Flixotide") != null; });
        ProgramRun.touch(ProgramRun.rowOf(ProgramRun.find(list.getWindow().getDecorView(), "Flixotide")));
        // The detail activity is whatever Intent the list started when the row was touched.
        AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(list));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(detail); return ProgramRun.texts(detail).contains("Mum rang at eight"); });
        String shown = ProgramRun.texts(detail);
        // The contact time typed as "2026-12-15 08:00" is shown as "2026/12/15 08:00". The expiry
        // is checked to end its line.
        assertTrue(shown, shown.contains("2027-06-30\n") && shown.contains("Verbal") && shown.contains("Written") && shown.contains("Pat Parent\n") && shown.contains("2026/12/15 08:00"));
        assertTrue("the original packaging is not ticked", ((android.widget.CheckBox) detail.findViewById(R.id.cbx_original_packaging)).isChecked());
    }

    /** Ruby's medication form, opened from the child detail menu's row. */
    private static MedicationFormActivity medicationForm(MainActivity main) throws Exception {
        // "records-ch1" is Ruby's child id, the same one the immunisation test passes with the
        // name "Ruby Records".
        Navigator.openChildDetail(main, "records-ch1", false);
        AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(main));
        ChildDetailFragment child = (ChildDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
        // The more button opens the child menu dialog.
        child.requireView().findViewById(R.id.imv_more).performClick();
        // Idling lets the dialog's fragment transaction commit, so the lookup by tag below finds
        // it.
        ProgramRun.idle();
        DialogFragment menu = (DialogFragment) child.getChildFragmentManager().findFragmentByTag(ChildMenuDialogFragment.class.getName());
        click(menu.requireView(), "Medication form");
        // The form is the activity that the child detail screen started from the menu row.
        MedicationFormActivity form = ProgramRun.open(ProgramRun.nextStarted(detail));
        ProgramRun.layout(form);
        return form;
    }

    @Test
    public void recordsMissingARequiredPartAreNotSent() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // A bottle receipt with no child tagged.
        BottleReceiptActivity receipt = ProgramRun.open(new Intent(main, BottleReceiptActivity.class));
        ((BottleReceiptBinding) receipt.getBinding()).edtMilkType.setText("Breast milk");
        ((BottleReceiptBinding) receipt.getBinding()).edtFridgeTime.setText("2026-12-15 09:30");
        receipt.getToolbarBinding().toolbarBtnRight.performClick();
        ProgramRun.idle();
        // Saving without a tagged child ends in the validation toast.
        assertEquals(receipt.getString(R.string.please_tag_a_child), ShadowToast.getTextOfLatestToast());
        // No receipt reached the server, so the check stopped the save before any request.
        assertEquals(0, rest.collection("bottlereceipts").size());
        // An immunisation record with its time chosen but no picture of the card.
        ImmunisationRecordActivity immunisation = ProgramRun.open(new Intent(main, ImmunisationRecordActivity.class)
                .putExtra("intent_injury_child", "records-ch1").putExtra("intent_injury_child_name", "Ruby Records"));
        ProgramRun.layout(immunisation);
        ((ImmunisationRecordBinding) immunisation.getBinding()).immunisationSpnTime.setSelection(2);
        immunisation.getToolbarBinding().toolbarBtnRight.performClick();
        ProgramRun.idle();
        // Choosing a time is not enough: without a picture of the card, the save is refused with
        // this toast and nothing is stored.
        assertEquals(immunisation.getString(R.string.err_immunisation_select), ShadowToast.getTextOfLatestToast());
        assertEquals(0, rest.collection("immunisations").size());
    }

    @Test
    public void medicationListShowsAFailedLoad() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The service goes away: the list's request fails.
        rest.stop();
        try {
            MedicationListActivity screen = ProgramRun.open(new Intent(main, MedicationListActivity.class));
            MedicationListBinding binding = (MedicationListBinding) screen.getBinding();
            // String.valueOf turns a still-missing toast into "null", so the poll keeps waiting
            // instead of throwing. The toast is expected to carry the loopback address from the
            // server URL.
            ProgramRun.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("127.0.0.1"));
            String shown = ShadowToast.getTextOfLatestToast();
            assertTrue(String.valueOf(shown), shown != null && shown.contains("127.0.0.1"));
            // The refresh indicator must be cleared after the failure, not left spinning.
            assertFalse(binding.swipeRefresh.isRefreshing());
            assertEquals(0, screen.getItems().size());
        } finally {
            // Restarted in finally so that the teardown and any later test find a running server
            // even when an assertion fails. Later tests read the new address through rest.url().
            rest = RestServer.start();
        }
    }
}
