/*
 * Robolectric tests of the staff side on a tablet and a phone. The first signs a staff member in
 * from the splash screen and follows each started intent to the report listing, its drawer menu
 * and the staff directory. The second seeds the RestServer's "messages" collection and reads the
 * unread badge on the message board row. The server is started once for the class and shared by
 * both tests, so the test that adds records removes them again in a finally block.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginFragment;
import app.ui.listing.TaskListingFragment;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.menu.MenuFragment;
import au.com.dortelio.ui.report.listing.ReportListingActivity;
import au.com.dortelio.ui.splash.SplashActivity;
import au.com.dortelio.ui.staffprofile.StaffProfileActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.FragmentLoginBinding;

import me.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RestServer;

/** The tablet staff home: a staff sign-in opens ReportListingActivity (task listing, menu in the drawer). */
@RunWith(RobolectricTestRunner.class)
public class ReportListingJobTest {
    /**
     * Static so the class-level start and stop hooks can reach it; both tests read its address and
     * collections.
     */
    private static RestServer rest;

    /**
     * Runs once before any test, so every test in the class talks to the same server instance.
     */
    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the given
     * string exactly. A parent is checked before its children, and children in index order; null
     * means no view in the tree shows that text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void staffSignInOnATabletOpensTheReportListing() throws Exception {
        // Clearing the preferences removes any saved session, so the splash screen leads to the
        // sign-in screen.
        AppUtils.prefs.edit().clear().commit();
        // The splash activity is set up, the intent it starts is followed, and the activity that
        // intent names is opened.
        AppCompatActivity auth = ProgramRun.open(ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null)));
        FragmentLoginBinding login = (FragmentLoginBinding) ((LoginFragment) auth.getSupportFragmentManager().findFragmentById(R.id.activity_container)).binding;
        login.usernameInput.getInputView().setText("staff@example.com");
        login.passwordInput.getInputView().setText("staff-pass");
        login.goButton.performClick();
        // The click must have started another activity; its intent is checked before it is opened.
        Intent next = ProgramRun.nextStarted(auth);
        assertNotNull(next);
        assertEquals(ReportListingActivity.class.getName(), next.getComponent().getClassName());
        // The centre's configuration (its app address) as the start test keeps it.
        AppUtils.prefs.edit().putString("PREF_CONFIG_APP_URL", rest.url()).commit();
        // The address is stored before the listing is opened, so the listing's loads go to the
        // test server.
        ReportListingActivity report = ProgramRun.open(next);
        // Waiting for this text makes sure the listing's data has arrived before its fragment is
        // checked.
        ProgramRun.idleUntilShown(report, "Staff message board");
        assertTrue(report.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof TaskListingFragment);
        assertTrue(ProgramRun.texts(report).contains("Staff message board"));
        // The drawer (closed until the listing's menu button opens it) holds the staff menu: the centre's rooms.
        MenuFragment menu = (MenuFragment) report.getSupportFragmentManager().findFragmentById(R.id.menu_container);
        // The drawer's menu fills in after a load, so the test waits for a room name to appear in
        // it before asserting.
        ProgramRun.idleUntil(() -> find(menu.requireView(), "Possums") != null);
        assertNotNull(find(menu.requireView(), "Possums"));
        // The directory row's label is looked up from resources and searched across the whole
        // window; rowOf widens the match to its row before the click.
        View row = find(report.getWindow().getDecorView(), report.getString(R.string.staff_directory));
        row = ProgramRun.rowOf(row);
        row.performClick();
        assertEquals(StaffProfileActivity.class.getName(), ProgramRun.nextStarted(report).getComponent().getClassName());
    }

    /** The badge text that the "Staff message board" row shows, or null when it shows none. */
    private static String messageBoardBadge(MainActivity tasks) {
        // Laid out first, so widths are current when the badge is measured below.
        ProgramRun.layout(tasks);
        View row = ProgramRun.find(tasks.getWindow().getDecorView(), "Staff message board");
        while (row != null && !(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop above climbs from the matched text to the view whose parent is the
        // RecyclerView, which is the item row; when the text is not found, row is null and no
        // badge is read.
        TextView badge = row == null ? null : row.findViewById(R.id.item_listing_unread);
        // A badge that is hidden, or laid out with zero width, counts as showing nothing, so the
        // method returns null rather than its text.
        return badge != null && badge.isShown() && badge.getWidth() > 0 ? badge.getText().toString() : null;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageBoardRowShowsTheUnreadCount() throws Exception {
        // Two messages another staff member wrote, which the signed-in staff member has not read.
        JsonObject first = JsonParser.parseString("{\"id\": \"listing-msg1\", \"centreId\": \"c1\", \"userId\": \"u-jo\", \"username\": \"Jo Teacher\","
                + " \"post\": \"Who can swap the Monday early shift?\", \"mediaUrl\": \"\"}").getAsJsonObject();
        JsonObject second = JsonParser.parseString("{\"id\": \"listing-msg2\", \"centreId\": \"c1\", \"userId\": \"u-jo\", \"username\": \"Jo Teacher\","
                + " \"post\": \"Sandpit covers are in the shed\", \"mediaUrl\": \"\"}").getAsJsonObject();
        // Both go into the "messages" collection that the board reads.
        rest.collection("messages").add(first);
        rest.collection("messages").add(second);
        try {
            MainActivity tasks = ProgramRun.taskList(rest.url());
            // The badge is polled through the same helper the assert uses, because the count
            // arrives only after the list loads.
            ProgramRun.idleUntil(() -> "2".equals(messageBoardBadge(tasks)));
            assertEquals("2", messageBoardBadge(tasks));
        } finally {
            // Removed in finally so a failed assertion still leaves the shared collection as the
            // other tests expect.
            rest.collection("messages").remove(first);
            rest.collection("messages").remove(second);
        }
    }
}
