/*
 * Robolectric tests share one RestServer stub, started before the first test and stopped after the
 * last, and each test starts the main screen as staff against it. One test checks the Intent the
 * goals screen's add button starts. Another checks which posts the goal's View post page lists. A
 * third checks the diary's task and calendar pages and the task tab's badge. Test data added to
 * the shared stub is taken out in a finally block so later tests see the seeded collections.
 */
package au.com.dortelio.jobs;

import static au.com.dortelio.ProgramRun.idle;
import static au.com.dortelio.ProgramRun.layout;
import static au.com.dortelio.ProgramRun.nextStarted;
import static au.com.dortelio.ProgramRun.open;
import static au.com.dortelio.ProgramRun.startMain;
import static au.com.dortelio.ProgramRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dortelio.R;
import au.com.dortelio.ui.garnoto.addgoal.AddGarnoToActivity;
import au.com.dortelio.ui.garnoto.goals.GarnoToActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.staffcommunications.diary.DalveLixActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.RestServer;

/** A child's goals' add button, and the staff diary's task tab (seed-garno.json, seed-named.json). */
@RunWith(RobolectricTestRunner.class)
public class LearningGoalJobTest {
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    @Test
    public void goalsAddButtonOpensTheAddGoalScreen() throws Exception {
        MainActivity main = startMain(rest.url(), "staff");
        // The Intent the child menu's goals entry builds (ChildMenuClickListener case 11).
        GarnoToActivity goals = open(new Intent(main, GarnoToActivity.class).putExtra("intent_injury_child", "records-ch1"));
        goals.findViewById(R.id.toolbar_btn_right).performClick();
        // nextStarted gives the Intent the goals screen asked to start, or null; the assert turns
        // a null into a readable failure instead of a NullPointerException on getComponent.
        Intent next = nextStarted(goals);
        assertNotNull("the add button starts nothing", next);
        assertEquals(AddGarnoToActivity.class.getName(), next.getComponent().getClassName());
        // The child id has to travel on to the add screen under the same extra key the goals
        // screen received.
        assertEquals("records-ch1", next.getStringExtra("intent_injury_child"));
        assertTrue(texts(open(next)).contains("Add child goal"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = au.com.dortelio.ProgramRun.PHONE)
    public void goalsViewPostListsThePostsTaggedWithTheGoal() throws Exception {
        // Two posts for the same child: only the first lists the goal in childrenGoals, so only it
        // may appear on the goal's post page.
        com.google.gson.JsonArray own = com.google.gson.JsonParser.parseString("[{\"id\":\"lg-post1\",\"centreId\":\"c1\",\"title\":\"Cutting shapes\",\"post\":\"Ruby cut out a star.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"childrenIds\":[\"records-ch1\"],\"childrenGoals\":[\"records-goal1\"]},"
                + "{\"id\":\"lg-post2\",\"centreId\":\"c1\",\"title\":\"Snack time\",\"post\":\"Ruby poured her own milk.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"childrenIds\":[\"records-ch1\"],\"childrenGoals\":[]}]").getAsJsonArray();
        // These elements go into the shared stub, so the finally block removes exactly these
        // objects again.
        rest.collection("media").addAll(own);
        try {
            MainActivity main = startMain(rest.url(), "staff");
            // The Intent the child menu's goals entry builds (ChildMenuClickListener case 11); the goal's page, its View post tapped.
            GarnoToActivity goals = open(new Intent(main, GarnoToActivity.class).putExtra("intent_injury_child", "records-ch1"));
            au.com.dortelio.ProgramRun.idleUntilShown(goals, "Use scissors safely");
            au.com.dortelio.ProgramRun.touch(au.com.dortelio.ProgramRun.find(goals.getWindow().getDecorView(), goals.getString(R.string.view_post)));
            MainActivity posts = open(nextStarted(goals));
            au.com.dortelio.ProgramRun.idleUntilShown(posts, "Ruby cut out a star.");
            androidx.recyclerview.widget.RecyclerView rows = posts.findViewById(R.id.fragment_home_recycler_view);
            StringBuilder seen = new StringBuilder();
            // A RecyclerView binds only rows near the visible area, so each position is scrolled
            // to and laid out before its text is appended; one read would miss rows further down.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                layout(posts);
                seen.append(texts(rows));
            }
            // Besides the untagged post, a third text that neither added post holds must also be
            // absent, so the page lists only posts tagged with the goal.
            assertTrue(seen.toString(), seen.toString().contains("Ruby cut out a star.") && !seen.toString().contains("Ruby poured her own milk.")
                    && !seen.toString().contains("The Possums painted with their hands today."));
        } finally {
            for (com.google.gson.JsonElement post : own) rest.collection("media").remove(post);
        }
    }

    @Test
    public void diaryTaskTabListsOnlyTasks() throws Exception {
        MainActivity main = startMain(rest.url(), "staff");
        AppCompatActivity diary = open(new Intent(main, DalveLixActivity.class));
        // Three rounds of layout and idle give the pager time to create its page fragments before
        // they are looked up by tag.
        for (int i = 0; i < 3; i++) {
            layout(diary);
            idle();
        }
        // Page 1 (tag "f1") is the task screen; page 0 the calendar.
        au.com.dortelio.ProgramRun.idleUntil(() -> { layout(diary); return shown(diary.getSupportFragmentManager().findFragmentByTag("f1").requireView()).contains("Restock the first aid kit")
                && shown(diary.getSupportFragmentManager().findFragmentByTag("f0").requireView()).contains("First aid refresher")
                && "1".equals(((TextView) ((com.google.android.material.tabs.TabLayout) diary.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView().findViewById(R.id.diary_tab_tv_badge)).getText().toString()); });
        // The checks are repeated after the wait so a failure message shows the page's text.
        String tasks = shown(diary.getSupportFragmentManager().findFragmentByTag("f1").requireView());
        assertTrue(tasks, tasks.contains("Restock the first aid kit"));
        // The entry shown on the calendar page must not leak onto the task page.
        assertFalse(tasks, tasks.contains("First aid refresher"));
        String calendar = shown(diary.getSupportFragmentManager().findFragmentByTag("f0").requireView());
        assertTrue(calendar, calendar.contains("First aid refresher"));
        View tab = ((com.google.android.material.tabs.TabLayout) diary.findViewById(R.id.tab_layout)).getTabAt(1).getCustomView();
        assertEquals("1", ((TextView) tab.findViewById(R.id.diary_tab_tv_badge)).getText().toString());
    }

    /**
     * Collects visible text depth-first: a view that is not VISIBLE returns an empty string and so
     * hides its whole subtree, and a TextView adds its text and a newline. For example, a layout
     * holding a visible TextView with the text A and a gone one with B gives "A\n".
     */
    private static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
