/*
 * Runs the app's start-up screens under Robolectric against a local REST stub that is started once
 * for the class and stopped after all its tests. saveSession writes a signed-in parent into the
 * app's shared preferences, with the stub's url as the app's address. nextStarted then steps the
 * main looper until the splash screen launches its next activity. The tests check where the splash
 * screen routes, that MainActivity fills its timeline and header and shows its tab bar, and that
 * the unread badge matches a count taken from the stub's notifications. print walks the view tree
 * of what is shown.
 */
package au.com.dortelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import au.com.dortelio.ui.AuthActivity;
import me.AppUtils;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.splash.SplashActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.RestServer;

/**
 * The program's start: SplashActivity routes a saved session to MainActivity and a signed-out user
 * to the sign-in screen. With -Dstart.print=true (./build.sh start) it prints what MainActivity shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    /**
     * Shared by every test in the class, so the stub's collections carry over from one test to the
     * next.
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

    static void saveSession(String url) {
        // The program keeps the preferences it opened first for the whole process.
        SharedPreferences prefs = AppUtils.prefs;
        // clear() drops keys left by an earlier test, and commit() writes at once, so the splash
        // screen reads exactly this session.
        prefs.edit().clear()
                .putString("pref_user_id", "u-parent")
                .putString("pref_user_tkn", "tkn-parent")
                .putString("pref_centre_id", "c1")
                .putString("pref_user_type", "parent")
                .putString("PREF_CONFIG_APP_URL", url)
                .commit();
    }

    /** Runs the main looper until the activity starts another one, or ten seconds pass. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Each round advances the paused main looper by 100 ms, then sleeps 100 ms of real time so
        // work on other threads can post back. A hundred rounds give the ten-second limit.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void savedSessionStartsMainScreenWithItsTabs() throws Exception {
        saveSession(rest.url());
        SplashActivity splash = ProgramRun.setup(SplashActivity.class, null);
        Intent next = nextStarted(splash);
        assertNotNull("SplashActivity started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = ProgramRun.setup(MainActivity.class, next);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View tabs = main.findViewById(R.id.main_ll_bottom);
        assertEquals(View.VISIBLE, tabs.getVisibility());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.activity_container));
        // The timeline's posts and the header card's UV text come in before the screen is printed, and before the
        // next test: an answer that came later would build this screen's rows while that test runs.
        androidx.recyclerview.widget.RecyclerView timeline = main.findViewById(R.id.fragment_home_recycler_view);
        // layout() runs before each check, because rows and the header card exist only once the
        // RecyclerView has laid them out. More than one item is required, not just one.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); TextView uv = main.findViewById(R.id.item_home_rp_tv_uv);
            return timeline.getAdapter() != null && timeline.getAdapter().getItemCount() > 1 && uv != null && uv.getText().length() > 0; });
        if (Boolean.getBoolean("start.print")) {
            System.out.println("MainActivity shows:");
            print(main.getWindow().getDecorView(), "  ");
        }
    }

    @Test
    public void signedOutStartGoesToSignIn() throws Exception {
        // An empty preferences store is the signed-out state: no user id or token is saved.
        AppUtils.prefs.edit().clear().commit();
        SplashActivity splash = ProgramRun.setup(SplashActivity.class, null);
        Intent next = nextStarted(splash);
        assertNotNull("SplashActivity started nothing", next);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unreadNotificationsShowOnTheBadge() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        int unread = 0;
        // An unread notification belongs to centre c1, the centre the session uses, and has no
        // isRead or has isRead false. For example, c1 unread, c1 without isRead and c2 unread give
        // 2.
        for (com.google.gson.JsonElement n : rest.collection("notifications")) {
            com.google.gson.JsonObject o = n.getAsJsonObject();
            if ("c1".equals(o.get("centreId").getAsString()) && !(o.has("isRead") && o.get("isRead").getAsBoolean())) unread++;
        }
        TextView badge = main.findViewById(R.id.main_bottom_tv_unread_notification);
        ProgramRun.idleUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals(String.valueOf(unread), badge.getText().toString());
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Ids whose top byte is zero are not resource ids (generated ids, for example), and
        // getResourceEntryName would throw for them. Such views print without a name.
        String name = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither a name nor text prints nothing, but its children are still visited
        // one level deeper.
        if (!name.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + name + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
