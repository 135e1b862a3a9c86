/*
 * Robolectric test that opens a parent's main screen and walks its drawer menu to the re-enrolment
 * row. It then checks that the screen this row starts shows the server's HTTP error text as a
 * toast. Beforehand it turns the centre's re-enrolment setting on and empties the RestServer's
 * "welterex" collection, so the screen finds nothing to load.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.reenrolments.WelteRexActivity;

import com.google.gson.JsonObject;

import java.util.Calendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** A call the service answers with an HTTP error: the screen shows the error instead of failing. */
@RunWith(RobolectricTestRunner.class)
public class ServiceErrorTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /**
     * Returns the direct child of the given group that shows the text, either as that child's own
     * text or anywhere beneath it. On a RecyclerView the result is therefore the whole item row,
     * not the matching TextView; null when no child matches.
     */
    private static View row(ViewGroup view, String text) {
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) return child;
            if (child instanceof ViewGroup && row((ViewGroup) child, text) != null) return child;
        }
        return null;
    }

    @Test
    public void reEnrolmentTheServiceDoesNotHoldShowsTheServicesError() throws Exception {
        // The centre offers re-enrolment, but the service holds no re-enrolment details: it answers 404.
        JsonObject reEnrolment = ProgramRun.centreSetting(rest, "RE_ENROLMENT", true);
        while (rest.collection("welterex").size() > 0) rest.collection("welterex").remove(0);

        // The loop above removes index 0 until the collection is empty, whatever it held before.
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(Gravity.START, false);
        // The drawer was opened without animation (false) on the DrawerLayout that is the content
        // view's first child, so one idle pass settles it.
        ProgramRun.idle();
        ProgramRun.layout(main);
        // The row's title is the re_enrol_for string, a space and the year after the current one;
        // in a year N it ends in N+1.
        String title = main.getString(R.string.re_enrol_for) + " " + (Calendar.getInstance().get(Calendar.YEAR) + 1);
        RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
        // The centre group opens to its rows.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Centre") != null; });
        // The menu groups its rows: tapping "Centre" expands them, and the title row is then
        // awaited with a fresh layout on each check.
        assertTrue(ProgramRun.tapText(rows, "Centre"));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, title) != null; });
        View reEnrol = row(rows, title);
        // The message argument is the screen's texts, so a failure shows what the menu listed.
        assertNotNull(ProgramRun.texts(main), reEnrol);
        // Drains every intent already started, since getNextStartedActivity returns null once none
        // is left; the intent read after the click is then the one this row starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        reEnrol.performClick();
        AppCompatActivity screen = ProgramRun.open(ProgramRun.nextStarted(main));
        // The error shows only after the screen's load is answered, so the toast text is polled
        // until it reads "Not Found".
        ProgramRun.idleUntil(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(screen instanceof WelteRexActivity);
        assertEquals("Not Found", ShadowToast.getTextOfLatestToast());
    }
}
