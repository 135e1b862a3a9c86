/*
 * Robolectric tests of the parent news path, run against one RestServer shared by both tests. Each
 * test starts the app, reaches a news row through a menu, taps it, and opens the Intent that the
 * tap started. It then checks that the Intent opens ParentNewsActivity and that this screen shows
 * an article title taken from the served feed. Class setup points the dortelio.feed.url system
 * property at the server's rss/parenting.xml, and teardown clears that property before stopping
 * the server. The first test starts from the parent's drawer menu and also follows an article tap
 * into the web view. The second starts from the staff task list's more-button popup under the
 * phone qualifiers.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import au.com.dortelio.ui.parentnews.ParentNewsActivity;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.RestServer;

/** The parent news job: the parent menu's news row opens the parenting feed, which the REST stand-in hosts. */
@RunWith(RobolectricTestRunner.class)
public class ParentNewsJobTest {
    /**
     * Created once in startService and stopped once in stopService, so no test may stop it or
     * replace it.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        rest = RestServer.start();
        // Set only after start() because the URL includes the running server's address. Any code
        // that reads the property then loads the feed from the server's rss/parenting.xml.
        System.setProperty("dortelio.feed.url", rest.url() + "rss/parenting.xml");
    }

    @AfterClass
    public static void stopService() {
        // System properties are JVM-wide. Clearing the property first means no later test class
        // sees a feed URL that points at a stopped server.
        System.clearProperty("dortelio.feed.url");
        rest.stop();
    }

    /**
     * Depth-first walk of the view tree that returns true at the first TextView whose whole text
     * equals the given text, with no substring match. A row holding a TextView "Parent news"
     * matches, but one showing "Parent news (3)" does not. A non-TextView leaf, or a group with no
     * children, yields false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void newsRowOpensTheParentingFeedsArticles() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(Gravity.START, false);
        // The drawer was just opened without animation, and idling and layout here give the menu
        // RecyclerView its first bound rows.
        ProgramRun.idle();
        ProgramRun.layout(main);
        RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
        // The newsletters group (News/Newsletters) opens to its news row.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "News/Newsletters") != null; });
        assertTrue(ProgramRun.tapText(rows, "News/Newsletters"));
        // Tapping the group header expands it asynchronously. The condition lays the screen out
        // again before each look, so newly bound child rows are found.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Parent news") != null; });
        View row = null;
        // Only the RecyclerView's attached children are searched, and the direct child is kept
        // rather than the inner TextView, so the click lands on the row. If several rows match,
        // the last one wins.
        for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), "Parent news")) row = rows.getChildAt(i);
        assertNotNull(row);
        // Drains every start already recorded, such as the one from startup, so that nextStarted
        // below returns only the Intent fired by this click.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        row.performClick();
        Intent next = ProgramRun.nextStarted(main);
        assertNotNull(next);
        AppCompatActivity news = ProgramRun.open(next);
        assertTrue(news instanceof ParentNewsActivity);
        // The title can only come from the feed XML served at the URL set in startService, so its
        // appearance ties the screen to that property.
        ProgramRun.idleUntilShown(news, "Outdoor play helps preschoolers sleep longer");
        String texts = ProgramRun.texts(news);
        assertTrue(texts, texts.contains("Outdoor play helps preschoolers sleep longer"));

        // A tapped article opens in the web view.
        assertTrue(ProgramRun.tapText(news.getWindow().getDecorView(), "Outdoor play helps preschoolers sleep longer"));
        Intent article = ProgramRun.nextStarted(news);
        assertNotNull("the article opens nothing", article);
        // The started component's class name must end with WebViewActivity, and the title must
        // travel in the intent_web_title extra.
        assertTrue(article.getComponent().getClassName(), article.getComponent().getClassName().endsWith("WebViewActivity"));
        assertEquals("Outdoor play helps preschoolers sleep longer", article.getStringExtra("intent_web_title"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void staffMenusEarlyYearsNewsOpensTheFeed() throws Exception {
        // Starts from the staff task list rather than the parent main screen, under the phone
        // qualifiers set on this test.
        MainActivity tasks = ProgramRun.taskList(rest.url());
        // The task list's more button opens its menu; a finger on its news row opens the news screen.
        ProgramRun.touch(tasks.findViewById(R.id.report_listing_imv_more));
        // The popup is reached through the fragment in activity_container, which must be a
        // TaskListingFragment here or the cast fails.
        androidx.appcompat.widget.ListPopupWindow menu = ((app.ui.listing.TaskListingFragment) tasks.getSupportFragmentManager().findFragmentById(R.id.activity_container)).getOptionPopup();
        assertTrue("the more button opens no menu", menu.isShowing());
        // The popup's list fills after the touch. The row is looked up by the localized
        // early_years_news string, so the test follows the app's resources, not a fixed text.
        ProgramRun.idleUntil(() -> ProgramRun.find(menu.getListView(), tasks.getString(R.string.early_years_news)) != null);
        View row = ProgramRun.find(menu.getListView(), tasks.getString(R.string.early_years_news));
        assertNotNull("the menu shows no news row", row);
        // Same drain as in the first test, so nextStarted returns the news screen and not an
        // earlier start.
        while (shadowOf(tasks).getNextStartedActivity() != null) { }
        ProgramRun.touch(row);
        Intent next = ProgramRun.nextStarted(tasks);
        assertNotNull("the news row opens nothing", next);
        AppCompatActivity news = ProgramRun.open(next);
        assertTrue(news instanceof ParentNewsActivity);
        ProgramRun.idleUntilShown(news, "Outdoor play helps preschoolers sleep longer");
        assertTrue(ProgramRun.texts(news), ProgramRun.texts(news).contains("Outdoor play helps preschoolers sleep longer"));
    }
}
