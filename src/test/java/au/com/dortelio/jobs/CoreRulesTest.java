/*
 * Exercises core save and access rules end to end against a local REST service (`RestServer`) that
 * every test in the class shares. The medication tests open the medication screen for child
 * `core4-ch1`, fill it through its data binding and press the toolbar's right button. They then
 * read the service's `medications` collection to see what was stored, or that nothing changed. The
 * request-access tests start signed out from the splash screen and check the field error, the
 * unchanged `accessrequests` collection, or the toast shown when the service is out of reach. The
 * last test checks that the task selection, reached in a parent's session, sends the user on to
 * the main screen.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.dailyreport.Navigator;
import app.login.LoginFragment;
import app.ui.access.RequestAccessFragment;
import app.ui.fragment.MedicationDetailFragment;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;
import au.com.dortelio.ui.splash.SplashActivity;

import com.google.gson.JsonObject;

import databinding.FragmentLoginBinding;
import databinding.FragmentRequestAccessBinding;
import databinding.MedicationDetailBinding;

import java.io.IOException;

import me.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** CORE rules: the staff's medication administration save and its signatures, request access, task listing's user check. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {
    /**
     * One service for the whole class, started before the first test and stopped after the last,
     * so records a test adds or changes stay for the tests that follow.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** Staff open the seeded medication by the Intent the child's menu (ChildMenuClickListener) builds, and fill the administration. */
    private static MedicationDetailActivity administration() throws Exception {
        // Signs in as the staff user at the shared service before the medication screen is opened.
        ProgramRun.startMain(rest.url(), "staff");
        // The child's id and name travel under the `intent_injury_child` keys; `core4-ch1` is the
        // child whose seeded medication the tests read back as `core4-med1`.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailActivity.class)
                .putExtra("intent_injury_child", "core4-ch1")
                .putExtra("intent_injury_child_name", "Cora Core");
        MedicationDetailActivity detail = ProgramRun.open(intent);
        // Waits until the seeded medication's name shows, so the form's fields exist before text
        // is typed into them.
        ProgramRun.idleUntilShown(detail, "Ibuprofen");
        MedicationDetailBinding form = form(detail);
        // The date and time as typed here are later expected back unchanged as the record's
        // `DateTime`.
        form.edtTobeAdministered.setText("2026-12-16 09:05");
        form.edtDosageAdministered.setText("2 ml");
        form.edtMethod.setText("Oral");
        form.edtWitnessName.setText("Wendy Witness");
        form.cbxFiveRights.setChecked(true);
        // Only the staff box is signed here; each caller decides whether the witness signs too.
        ProgramRun.sign(form.svStaff);
        return detail;
    }

    private static MedicationDetailBinding form(AppCompatActivity detail) {
        // The form's binding is read off the fragment held in `activity_container`, cast to the
        // medication layout's binding type.
        return (MedicationDetailBinding) ((MedicationDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.activity_container)).binding;
    }

    /** Draws a stroke on a signature box, as a finger would. */

    /** The seeded medication as the service holds it. */
    private static JsonObject medication() {
        // Searches the collection by id and returns the first record whose `id` is `core4-med1`,
        // or null when none has it.
        for (com.google.gson.JsonElement m : rest.collection("medications")) if (m.getAsJsonObject().get("id").getAsString().equals("core4-med1")) return m.getAsJsonObject();
        return null;
    }

    @Test
    public void signedAdministrationIsSaved() throws Exception {
        MedicationDetailActivity detail = administration();
        ProgramRun.sign(form(detail).svWitness);
        // The screen is laid out again after signing, as on a device, before the save.
        ProgramRun.layout(detail);
        detail.findViewById(R.id.toolbar_btn_right).performClick();
        // The save is asynchronous, so the test polls until the stored medication gains a
        // `Witness` key.
        ProgramRun.idleUntil(() -> medication().has("Witness"));
        JsonObject saved = medication();
        // The whole record is the failure message, so a missing or wrong field shows in the
        // report.
        assertEquals(saved.toString(), "Wendy Witness", saved.get("Witness").getAsString());
        assertEquals("2026-12-16 09:05", saved.get("DateTime").getAsString());
        // `u-staff` is the id the saved record is expected to carry for the staff user who signed
        // in.
        assertEquals("u-staff", saved.get("StaffId").getAsString());
        // Each signature is stored as its own picture.
        assertFalse(saved.get("WitnessSignature").getAsString().isEmpty());
        // Two equal strings would mean one picture stood for both signatures.
        assertNotEquals(saved.get("StaffSignature").getAsString(), saved.get("WitnessSignature").getAsString());
    }

    @Test
    public void afternoonContactAndParentSigningShowTheTwelveHourTime() throws Exception {
        // The parent was called and signed at 14:05.
        JsonObject afternoon = new JsonObject();
        // `Calendar.DECEMBER` with hour 14 and minute 5 gives the afternoon time in the default
        // zone; on screen 14:05 is expected to read as 02:05 PM.
        afternoon.addProperty("date", new java.util.GregorianCalendar(2026, java.util.Calendar.DECEMBER, 16, 14, 5).getTimeInMillis());
        JsonObject med = medication();
        med.add("contactedDate", afternoon);
        med.add("acknowledgementDate", afternoon);
        // A parent signature name makes the screen show the parent's signing line, which the
        // assertion reads.
        med.addProperty("parentSignature", "core4-signature.png");
        try {
            ProgramRun.startMain(rest.url(), "staff");
            MedicationDetailActivity detail = ProgramRun.open(new Intent(RuntimeEnvironment.getApplication(), MedicationDetailActivity.class)
                    .putExtra("intent_injury_child", "core4-ch1").putExtra("intent_injury_child_name", "Cora Core"));
            ProgramRun.idleUntilShown(detail, "Ibuprofen");
            MedicationDetailBinding shown = form(detail);
            // Both values must be visible before their text is compared.
            assertTrue(shown.tvContactDateTimeValue.isShown() && shown.tvParentName.isShown());
            assertEquals("2026/12/16 02:05 PM", shown.tvContactDateTimeValue.getText().toString());
            // Only the end of the parent line is checked, since the text in front of the time is
            // not fixed by this test.
            assertTrue(shown.tvParentName.getText().toString(), shown.tvParentName.getText().toString().endsWith(" 2026/12/16 02:05 PM"));
        } finally {
            // Removes the three properties added above from the same medication object, so later
            // tests read it without the afternoon contact.
            med.remove("contactedDate");
            med.remove("acknowledgementDate");
            med.remove("parentSignature");
        }
    }

    @Test
    public void administrationWithoutTheWitnessSignatureIsNotSent() throws Exception {
        MedicationDetailActivity detail = administration();
        // The record's JSON before the tap; equal JSON afterwards shows nothing was sent or
        // stored.
        String before = medication().toString();
        detail.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        // The screen answers an unsigned witness box with the `must_sign_signature` toast.
        assertEquals(detail.getString(R.string.must_sign_signature), ShadowToast.getTextOfLatestToast());
        assertEquals(before, medication().toString());
    }

    /** A signed-out start: the sign-in screen's request button opens the request-access form. */
    private static FragmentRequestAccessBinding requestAccess() throws Exception {
        // Clearing the app's preferences with a synchronous `commit` gives a signed-out start
        // before the splash screen runs.
        AppUtils.prefs.edit().clear().commit();
        // The splash screen starts the sign-in screen; that started intent is opened here as the
        // activity that holds the login fragment.
        AppCompatActivity auth = ProgramRun.open(ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null)));
        ((FragmentLoginBinding) ((LoginFragment) auth.getSupportFragmentManager().findFragmentById(R.id.activity_container)).binding).requestButton.performClick();
        ProgramRun.idle();
        // After the request button, `activity_container` holds the request-access fragment, whose
        // binding is returned.
        return (FragmentRequestAccessBinding) ((RequestAccessFragment) auth.getSupportFragmentManager().findFragmentById(R.id.activity_container)).binding;
    }

    @Test
    public void requestAccessWithoutAnEmailSendsNothing() throws Exception {
        FragmentRequestAccessBinding form = requestAccess();
        EditText email = form.requestAccessEdtEmail.getInputView();
        // An email of spaces only must count as empty.
        email.setText("  ");
        // The request count before the tap; an equal count afterwards shows no request reached the
        // service.
        int before = rest.collection("accessrequests").size();
        form.requestAccessBtnSubmit.performClick();
        ProgramRun.idle();
        assertNotNull(email.getError());
        assertEquals(before, rest.collection("accessrequests").size());
    }

    @Test
    public void requestAccessTheServiceCannotTakeShowsTheError() throws Exception {
        // The service is out of reach: the request fails and the screen says why.
        RestServer gone = RestServer.start();
        gone.stop();
        try {
            FragmentRequestAccessBinding form = requestAccess();
            form.requestAccessEdtEmail.getInputView().setText("new.parent@example.com");
            // Clears earlier toasts so the wait below ends only on the toast this submit produces.
            ShadowToast.reset();
            form.requestAccessBtnSubmit.performClick();
            ProgramRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            String toast = ShadowToast.getTextOfLatestToast();
            // `String.valueOf` keeps the failure message readable when no toast came; the error is
            // expected to name the unreachable host.
            assertTrue(String.valueOf(toast), toast != null && toast.contains("127.0.0.1"));
        } finally {
            // Points `RestServer.URL_PROPERTY` back at the shared service, so later tests reach it
            // again.
            System.setProperty(RestServer.URL_PROPERTY, rest.url());
        }
    }

    @Test
    public void taskListingSendsAParentToTheMainScreen() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // Drains every activity already started during sign-in, so the next started intent read
        // below is the one `openMainOrReport` makes.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // The task selection as the staff sign-in opens it, reached in a parent's session.
        Navigator.openMainOrReport(main, true);
        Intent selectTask = ProgramRun.nextStarted(main);
        // The flag marks the task selection that the staff sign-in opens.
        assertTrue(selectTask.getBooleanExtra("intent_select_task_from_login", false));
        MainActivity tasks = ProgramRun.open(selectTask);
        // In a parent's session the task selection finishes itself at once.
        assertTrue(tasks.isFinishing());
        Intent next = ProgramRun.nextStarted(tasks);
        while (next != null && next.getComponent() == null) next = ProgramRun.nextStarted(tasks);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is started without the task-selection flag.
        assertFalse(next.getBooleanExtra("intent_select_task_from_login", false));
    }
}
