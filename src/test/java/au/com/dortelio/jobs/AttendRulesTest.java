/*
 * Runs four Robolectric tests of the ATTEND screens against one RestServer, which starts before
 * the class and stops after it, so every test shares its collections. The wait-list test saves a
 * session and opens WaitListActivity from the application context. The other three open
 * PublicModeActivity through openPublicMode as a staff user. Each test either checks that a form
 * with a missing or wrong part stays where it is and sends nothing, by counting the server's
 * collections, or checks that config settings hide or show public-mode tiles. Config entries a
 * test adds are removed in a finally block, so later tests see only the seeded settings.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildFragment;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.waitlist.WaitListActivity;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** ATTEND rules: the wait list's required fields, public mode's PIN, the parent sign-in's checks, the public tiles by setting. */
@RunWith(RobolectricTestRunner.class)
public class AttendRulesTest {
    /**
     * Created in startService and stopped in stopService, so the server's collections outlive each
     * test; anything a test adds to them must be taken out by that same test.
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

    /** Public mode as Settings' switch (app.setting.SettingsClickListener) opens it for the centre's staff. */
    private static PublicModeActivity openPublicMode() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // Layout, idle, then layout again, so that views the queued work adds or changes are laid
        // out before the caller reads or taps them.
        PublicModeActivity screen = ProgramRun.open(new Intent(main, PublicModeActivity.class));
        ProgramRun.layout(screen);
        ProgramRun.idle();
        ProgramRun.layout(screen);
        return screen;
    }

    @Test
    public void waitListStepsStopAtAMissingField() throws Exception {
        // The session holds only the server's URL, with the other three values empty, because the
        // wait list is opened here without going through MainActivity.
        ProgramRun.saveSession(rest.url(), "", "", "");
        WaitListActivity screen = ProgramRun.open(new Intent(RuntimeEnvironment.getApplication(), WaitListActivity.class));
        // Step 1 without an email stays on step 1 and marks the field.
        ((EditText) screen.findViewById(R.id.wait_list_step_1_edt_first_name)).setText("Jo");
        ((EditText) screen.findViewById(R.id.wait_list_step_1_edt_sur_name)).setText("Wren");
        ((EditText) screen.findViewById(R.id.wait_list_step_1_edt_phone)).setText("0400111222");
        // The email is still empty, so this click must not move on; step 2's first-name field
        // being absent proves step 1 is still the one shown.
        screen.findViewById(R.id.wait_list_step_1_btn_next).performClick();
        ProgramRun.idle();
        assertNull(screen.findViewById(R.id.wait_list_step_2_edt_first_name_1));
        assertNotNull(((EditText) screen.findViewById(R.id.wait_list_step_1_edt_email)).getError());
        ((EditText) screen.findViewById(R.id.wait_list_step_1_edt_email)).setText("jo@example.com");
        screen.findViewById(R.id.wait_list_step_1_btn_next).performClick();
        ProgramRun.idle();
        // Step 2: a named child with no day ticked does not go on.
        ((EditText) screen.findViewById(R.id.wait_list_step_2_edt_first_name_1)).setText("Kit");
        screen.findViewById(R.id.wait_list_step_2_btn_next).performClick();
        ProgramRun.idle();
        // The toast is compared with the app's own string, so the check follows whatever language
        // the resources resolve to.
        assertEquals(screen.getString(R.string.msg_please_select_day), ShadowToast.getTextOfLatestToast());
        assertNull(screen.findViewById(R.id.wait_list_step_3_edt_comment));
        // Zero records in waitlist shows that validation stopped both steps before any request
        // went out.
        assertEquals(0, rest.collection("waitlist").size());
    }

    @Test
    public void publicModePinShortOrUnknownOpensNothing() throws Exception {
        PublicModeActivity screen = openPublicMode();
        TextView submit = screen.findViewById(R.id.btn_submit);
        // Fewer than four digits: the button stays off, and a click sends nothing.
        ((EditText) screen.findViewById(R.id.edt_code)).setText("135");
        // Three digits leave the button disabled; the four-digit PIN used next enables it, which
        // the enabled check after the refusal relies on.
        assertFalse(submit.isEnabled());
        submit.performClick();
        // Had the disabled click started a request, the button would read the loading string; it
        // must not.
        assertFalse(screen.getString(R.string.loading).contentEquals(submit.getText()));
        // A PIN no parent has: the service refuses it, the screen says so and takes another PIN.
        ((EditText) screen.findViewById(R.id.edt_code)).setText("9999");
        // Cleared first, so the toast waited for below can only come from this refused PIN.
        ShadowToast.reset();
        submit.performClick();
        ProgramRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertTrue(submit.isEnabled());
        // After the refusal the button is enabled again and back to its sign-in text, ready for
        // another PIN.
        assertEquals(screen.getString(R.string.sign_in_out), submit.getText().toString());
        // The nav host's primary fragment must not be MibeNoChildFragment, so the unknown PIN
        // opened no parent's screen.
        assertFalse(screen.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MibeNoChildFragment);
    }

    @Test
    public void parentSignInMissingAPartSendsNothing() throws Exception {
        PublicModeActivity screen = openPublicMode();
        ((EditText) screen.findViewById(R.id.edt_code)).setText("1357");
        screen.findViewById(R.id.btn_submit).performClick();
        ProgramRun.idleUntilShown(screen, "Mia Koala");
        ProgramRun.layout(screen);
        // The child's row is tapped by its text inside the attendance list, selecting Mia before
        // the submit checks run.
        assertTrue(ProgramRun.tapText(screen.findViewById(R.id.parent_sign_child_rv_attendances), "Mia Koala"));
        View submit = screen.findViewById(R.id.parent_sign_child_btn_submit);
        // No signature.
        submit.performClick();
        ProgramRun.idle();
        // The signature is checked first: with nothing drawn, the submit shows must_sign_signature
        // and goes no further.
        assertEquals(screen.getString(R.string.must_sign_signature), ShadowToast.getTextOfLatestToast());
        // Medication ticked: its name is required, then the children who had it.
        ProgramRun.sign(screen.findViewById(R.id.parent_sign_child_signature_view));
        ((CheckBox) screen.findViewById(R.id.parent_sign_child_cb_medication)).setChecked(true);
        // Ticking medication makes its name field required.
        EditText medication = screen.findViewById(R.id.parent_sign_child_edt_medication_name);
        ShadowToast.reset();
        submit.performClick();
        ProgramRun.idle();
        assertNotNull(medication.getError());
        // The empty name sets an error on the field and shows no toast, so the name check runs
        // before the check on which children had medication.
        assertNull(ShadowToast.getTextOfLatestToast());
        medication.setText("Ventolin");
        submit.performClick();
        ProgramRun.idle();
        // With a name given, the next rule fails: no child has been marked as having received it.
        assertEquals(screen.getString(R.string.select_child_received_medicaiton), ShadowToast.getTextOfLatestToast());
        // Neither of the three refused submits reached the server's parentsignins collection.
        assertEquals(0, rest.collection("parentsignins").size());
    }

    @Test
    public void publicModeTilesFollowTheCentresSettings() throws Exception {
        // The centre's config: no centre check-in on this device, and a wait-list form.
        JsonObject noCheckIn = ProgramRun.centreSetting(rest, "FEATURE_PHONE_NO_CENTRE_CHECK_IN", true);
        // Both settings go into the config collection before public mode opens, so the screen
        // reads them when it starts.
        JsonObject waitList = ProgramRun.centreSetting(rest, "FEATURE_WAIT_LIST_URL", "https://portal.example/waitlist");
        try {
            PublicModeActivity screen = openPublicMode();
            // The wait-list tile showing is the sign the settings were read; only after it are the
            // other two tiles checked for absence.
            ProgramRun.idleUntilShown(screen, screen.getString(R.string.add_child_to_waitlist));
            String shown = ProgramRun.texts(screen);
            // The whole screen's text is the failure message, so a failing check shows which tiles
            // were present.
            assertFalse(shown, shown.contains(screen.getString(R.string.responsible_person)));
            assertFalse(shown, shown.contains(screen.getString(R.string.centre_in_out)));
            assertTrue(shown, ProgramRun.tapText(screen.getWindow().getDecorView(), screen.getString(R.string.add_child_to_waitlist)));
            // The tile starts a web screen whose intent_web_url extra carries the
            // FEATURE_WAIT_LIST_URL value unchanged.
            Intent form = ProgramRun.nextStarted(screen);
            assertEquals("https://portal.example/waitlist", form.getStringExtra("intent_web_url"));
        } finally {
            // Removed even when an assertion fails, so these settings do not hide tiles in other
            // tests of the class.
            rest.collection("config").remove(noCheckIn);
            rest.collection("config").remove(waitList);
        }
    }
}
