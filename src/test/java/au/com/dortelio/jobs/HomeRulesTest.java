/*
 * Robolectric tests run the app's screens against one local REST server that every test in the
 * class shares. Each test seeds session preferences or server collections, drives a screen, then
 * checks which activity starts next, which toast or dialog shows, or what the screen lists.
 * splashRoute is the common entry point: it reads the next started intent from a freshly set-up
 * splash activity. Tests that change shared state (server collections, the default time zone, the
 * URL system property or the thread's exception handler) put it back in finally blocks, so later
 * tests see it unchanged.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginFragment;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.publicmode.PublicModeActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;
import au.com.dortelio.ui.splash.SplashActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.FragmentLoginBinding;

import java.io.IOException;

import me.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** START and HOME rules: the splash's routing by session settings and failed load, the sign-in's checks, the main screen's centre address. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {
    /**
     * Started before the first test and stopped after the last, so anything written to its
     * collections carries into later tests unless restored.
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

    /** The screen SplashActivity routes the saved session to, or null when it stays. */
    private static String splashRoute() throws InterruptedException {
        // A null intent means the splash started nothing, which the failed-load test relies on;
        // otherwise the class name is returned for comparison with the expected activity's
        // getName().
        Intent next = ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null));
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashRoutesBySessionSettings() throws Exception {
        // Maintenance staff go to the hazard log.
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        // The setting is written after saveSession, so it is in the prefs when the splash reads
        // them.
        AppUtils.prefs.edit().putString("pref_staff_type", "maintenance").commit();
        assertEquals(ElteRexActivity.class.getName(), splashRoute());
        // Staff in attendance mode go to public mode; a parent in attendance mode to the main screen.
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        // The same order holds for the attendance flag: re-save the session, then set the flag.
        AppUtils.prefs.edit().putBoolean("pref_is_attendance_mode_enabled", true).commit();
        assertEquals(PublicModeActivity.class.getName(), splashRoute());
        ProgramRun.saveSession(rest.url(), "u-parent", "tkn-parent", "parent");
        AppUtils.prefs.edit().putBoolean("pref_is_attendance_mode_enabled", true).commit();
        assertEquals(MainActivity.class.getName(), splashRoute());
    }

    @Test
    public void splashWithoutTheServiceShowsTheErrorAndStays() throws Exception {
        ProgramRun.saveSession(rest.url(), "u-parent", "tkn-parent", "parent");
        // The finally block writes the shared server's URL back to the property, so starting and
        // stopping a second server here leaves that property pointing at an address where nothing
        // answers.
        RestServer gone = RestServer.start();
        gone.stop();
        try {
            // Reset so that the latest toast read below can only come from this splash run.
            ShadowToast.reset();
            assertNull(splashRoute());
            String toast = ShadowToast.getTextOfLatestToast();
            assertTrue(String.valueOf(toast), toast != null && toast.contains("127.0.0.1"));
        } finally {
            // This runs even when an assertion fails, so later tests still reach the shared
            // server.
            System.setProperty(RestServer.URL_PROPERTY, rest.url());
        }
    }

    @Test
    public void signInChecksTheFieldsAndTheCentresConfiguration() throws Exception {
        // With every pref cleared there is no session, so the intent the splash starts is opened
        // as the sign-in screen.
        AppUtils.prefs.edit().clear().commit();
        Intent next = ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null));
        AppCompatActivity auth = ProgramRun.open(next);
        // The login fragment sits in the activity container, and its binding field exposes the
        // inputs and the go button.
        FragmentLoginBinding login = (FragmentLoginBinding) ((LoginFragment) auth.getSupportFragmentManager().findFragmentById(R.id.activity_container)).binding;
        // No password: the field is marked and nothing is sent.
        login.usernameInput.getInputView().setText("new.centre@example.com");
        login.goButton.performClick();
        assertNotNull(login.passwordInput.getInputView().getError());
        // A null here shows the click started no activity.
        assertNull(ProgramRun.nextStarted(auth));
        // A user whose centre has no configuration on the service is not let in.
        login.passwordInput.getInputView().setText("r-home-pass");
        login.goButton.performClick();
        assertNull(ProgramRun.nextStarted(auth));
        assertEquals(auth.getString(R.string.msg_config_load_fails), ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void mainScreenWithoutTheCentresAddressSignsOut() throws Exception {
        // A saved session of a centre whose configuration (its app address) the service does not hold.
        AppUtils.prefs.edit().clear().putString("pref_user_id", "r-home-u1").putString("pref_user_tkn", "tkn-r-home")
                .putString("pref_centre_id", "r-home-c9").putString("pref_user_type", "parent").commit();
        // The splash still routes this parent session to the main screen; only MainActivity's own
        // load of the centre's configuration fails.
        Intent main = ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = ProgramRun.setup(MainActivity.class, main);
        // The loop that follows skips intents without a component until the explicit one to the
        // auth screen comes up.
        Intent next = ProgramRun.nextStarted(screen);
        while (next != null && next.getComponent() == null) next = ProgramRun.nextStarted(screen);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(screen.getString(R.string.msg_config_load_fails), ShadowToast.getTextOfLatestToast());
        // An empty user id shows that signing out cleared the saved session.
        assertEquals("", AppUtils.prefs.getString("pref_user_id", ""));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void notificationDeleteButtonTakesItOffTheList() throws Exception {
        // One note is read and one unread; the ids let the server collection be checked for the
        // deleted note afterwards.
        JsonObject note = JsonParser.parseString("{\"id\":\"h22-n2\",\"centreId\":\"c1\",\"notification\":\"Excursion forms are due\",\"isRead\":true}").getAsJsonObject();
        JsonObject unread = JsonParser.parseString("{\"id\":\"h30-n3\",\"centreId\":\"c1\",\"notification\":\"Pyjama day next week\",\"isRead\":false}").getAsJsonObject();
        rest.collection("notifications").add(note);
        rest.collection("notifications").add(unread);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            main.findViewById(R.id.main_bottom_btn_clock).performClick();
            View screen = main.getWindow().getDecorView();
            // The list fills only after the server answers, so layout is repeated until the unread
            // text is found.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(screen, "Pyjama day next week") != null; });
            // The unread row's read icon and each row's delete button show.
            RecyclerView rows = main.findViewById(R.id.notifications_recycler_view);
            // A positive width means the read icon was laid out in the unread row.
            assertTrue(rows.findContainingItemView(ProgramRun.find(screen, "Pyjama day next week")).findViewById(R.id.item_notification_imv_read).getWidth() > 0);
            View delete = ProgramRun.find(rows.findContainingItemView(ProgramRun.find(screen, "Excursion forms are due")), main.getString(R.string.delete));
            assertNotNull(delete);
            ProgramRun.touch(delete);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(screen, "Excursion forms are due") == null; });
            assertNull(ProgramRun.find(screen, "Excursion forms are due"));
            assertNotNull(ProgramRun.texts(main), ProgramRun.find(screen, "Pyjama day next week"));
            // The deletion must also reach the server: the note's id must be gone from the
            // collection's JSON text.
            assertFalse(rest.collection("notifications").toString().contains("h22-n2"));
        } finally {
            // Only the unread note is removed here, because the read one is expected to have been
            // deleted by the test itself.
            rest.collection("notifications").remove(unread);
        }
    }

    @Test
    public void daytimeParentsHomeShowsWhenTheCentreHasNoWeather() throws Exception {
        // The weather answer is an empty list: the centre's info is off the stand-in for this test.
        com.google.gson.JsonArray info = rest.collection("centreinfo"), kept = info.deepCopy();
        while (info.size() > 0) info.remove(0);
        // The default zone is saved so that finally can put it back.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Noon wherever the clock stands: the header card is a daytime parent's (6 to 17 h).
        int offset = 12 - java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY);
        // The zone is set to the UTC hour plus the offset, which is always 12: at 03 UTC the
        // offset is 9, and GMT+9 reads 12; at 20 UTC it is -8. The %+d format writes the sign,
        // giving names like GMT+9 or GMT-8.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        // What the main thread throws in a coroutine goes to its handler, not to the test.
        java.util.List<Throwable> thrown = new java.util.ArrayList<>();
        // Exceptions are collected in a list so the assertion below can report any that reached
        // the main thread.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            au.com.dortelio.ui.home.HomeViewModel home = ((app.home.TimelineFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_container)).getHomeViewModel();
            // Until the weather's answer is handed on (neither the first state nor loading) and the card shows the parent.
            ProgramRun.idleUntil(() -> !((model.OptionalFieldsModel) home.menuState.getValue()).isSuccess && !((model.OptionalFieldsModel) home.menuState.getValue()).isError);
            // Waiting for the parent text as well covers the card drawing after the state change.
            ProgramRun.idleUntilShown(main, "Parent");
            assertTrue(String.valueOf(thrown), thrown.isEmpty());
            // With the centre info emptied, the parent card must show and the UV alert must not.
            assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains("Parent") && !ProgramRun.texts(main).contains("UV Alert"));
        } finally {
            // The handler, zone and centre info are shared across tests through the thread, the
            // JVM defaults and the server, so they are restored here.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            java.util.TimeZone.setDefault(zone);
            // kept is a deep copy taken before the list was emptied, so addAll puts the original
            // entries back.
            info.addAll(kept);
        }
    }
}
