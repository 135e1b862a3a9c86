/*
 * These Robolectric tests cover the staff notifications list on a phone, against a shared stub
 * REST service. staffNotifications touches the clock tab and then its filter button; the
 * container's fragment is then the staff notification screen, which all three tests use. The tests
 * check that the like and comment rows show and that a row opens its post, and that admin staff
 * get a push button. They also check that dragging through 26 notifications shows each one once
 * and asks for the second page once. The paging test adds 24 notifications and removes them in
 * finally, so the other tests still see only the 2 seeded ones.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StaffNotificationBinding;
import app.notifications.NotificationsFragment;
import app.ui.clicks2.NotificationFragment;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.pushnoti.PushNotificationActivity;

import databinding.NotificationsBinding;

import java.io.IOException;

import me.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RestServer;

/** The staff notifications (likes and comments on posts), opened by the notifications tab's filter button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = ProgramRun.PHONE)
public class CoreNotificationJobTest {
    /**
     * Shared by all tests and started once, so changes to its collections last until they are
     * removed.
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

    /** Staff start, the clock tab, then its filter button. */
    private static NotificationFragment staffNotifications(MainActivity main) throws InterruptedException {
        ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_clock));
        ProgramRun.idle();
        // After the clock tab, the container holds the notifications tab, whose binding exposes
        // the filter button.
        NotificationsFragment tab = (NotificationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_container);
        ProgramRun.touch(((NotificationsBinding) tab.getBinding()).filterButton);
        ProgramRun.idle();
        // Lays out the screen so the rows have views and positions before tests read them.
        ProgramRun.layout(main);
        return (NotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    }

    @Test
    public void staffNotificationsListTheLikesAndOpenThePost() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        NotificationFragment fragment = staffNotifications(main);
        ProgramRun.idleUntilShown(main, "Pat Parent liked Painting day");
        ProgramRun.idleUntilShown(main, "Pat Parent commented on Library visit");
        String texts = ProgramRun.texts(main);
        assertTrue(texts, texts.contains("Pat Parent liked Painting day") && texts.contains("Pat Parent commented on Library visit"));
        // Drains intents queued during startup, so the next one read is the one the row click
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        RecyclerView rows = ((StaffNotificationBinding) fragment.getBinding()).listView;
        rows.getChildAt(0).performClick();
        Intent post = shadowOf(main).getNextStartedActivity();
        assertNotNull(post);
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        // The row's post must reach the post screen as the media id m1.
        assertEquals("m1", post.getStringExtra("intent_post_media"));
    }

    @Test
    public void adminStaffPushButtonOpensThePushComposer() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // Set after login and before the screen is built, so the screen sees the admin staff type;
        // commit writes it at once.
        AppUtils.prefs.edit().putString("pref_staff_type", "admin").commit();
        NotificationFragment fragment = staffNotifications(main);
        View push = fragment.getToolbarBinding().actionButton;
        assertEquals(View.VISIBLE, push.getVisibility());
        // Drains earlier intents, so the intent read after the click belongs to the push button.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        push.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PushNotificationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void staffNotificationsDraggedToTheEndShowEachOnce() throws Exception {
        // 24 notifications of our own after the 2 seeded: pages of 20 end in a short one.
        java.util.List<com.google.gson.JsonObject> own = new java.util.ArrayList<>();
        // Maps each added row's text to the set of adapter positions it showed at; a set of size 1
        // means it appeared at exactly one position.
        java.util.Map<String, java.util.Set<Integer>> rows = new java.util.HashMap<>();
        for (int i = 0; i < 24; i++) {
            com.google.gson.JsonObject note = new com.google.gson.JsonObject();
            note.addProperty("id", "n75-" + i);
            note.addProperty("centreId", "c1");
            note.addProperty("userId", "u-staff");
            note.addProperty("userName", "Sam Carer");
            note.addProperty("action", "like");
            note.addProperty("title", "Sandpit " + i);
            note.addProperty("post", "m1");
            note.addProperty("postId", "m1");
            note.addProperty("isRead", false);
            own.add(note);
            // Added to the shared collection and removed in the finally block, so other tests keep
            // the 2 seeded rows.
            rest.collection("staffnotifications").add(note);
            rows.put("Sam Carer liked Sandpit " + i, new java.util.TreeSet<>());
        }
        try {
            // Cleared so that only requests made in this test are checked at the end.
            rest.asked.clear();
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            StaffNotificationBinding screen = (StaffNotificationBinding) staffNotifications(main).getBinding();
            RecyclerView list = screen.listView;
            // Waits until rows exist and the refresh spinner has stopped, so the first page is
            // complete before dragging.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return list.getChildCount() > 0 && !screen.refreshLayout.isRefreshing(); });
            // Each notification, with the rows it showed on, as a finger drags the list up to its end.
            for (int drags = 0; drags < 30; drags++) {
                ProgramRun.layout(main);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    for (String note : rows.keySet()) if (ProgramRun.find(row, note) != null) rows.get(note).add(list.getChildAdapterPosition(row));
                }
                // At the end of the list, wait for a further page; if the list still cannot
                // scroll, the end is final.
                if (drags > 0 && !list.canScrollVertically(1)) {
                    ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return list.canScrollVertically(1); });
                    if (!list.canScrollVertically(1)) break;
                }
                // A negative dy of half the list's height moves the content up, towards the end.
                ProgramRun.drag(list, 0, -list.getHeight() / 2f);
                ProgramRun.idle();
            }
            for (String note : rows.keySet()) assertEquals(note + " " + rows, 1, rows.get(note).size());
            // 2 seeded plus 24 added rows give 26.
            assertEquals(26, list.getAdapter().getItemCount());
            // After the first page, the page from the 20 shown, once; nothing asked after that short one.
            String page = "GET notifications/staff/c1/u-staff/tkn-staff/20/";
            // Offset-0 requests are dropped. With pages of 20, offset 0 returns 20 rows and offset
            // 20 returns the last 6, and since 6 is fewer than 20 nothing more may be asked, so
            // exactly one request, at offset 20, must remain.
            assertEquals(java.util.List.of(page + "20"), rest.asked.stream()
                    .filter(asked -> asked.startsWith(page) && !asked.endsWith("/0")).collect(java.util.stream.Collectors.toList()));
        } finally {
            // Removes the 24 added notifications even if an assertion failed.
            for (com.google.gson.JsonObject note : own) rest.collection("staffnotifications").remove(note);
        }
    }
}
