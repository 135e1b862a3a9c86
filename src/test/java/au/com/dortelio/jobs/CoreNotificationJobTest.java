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

import stubs.RestServer;

/** The staff notifications (likes and comments on posts), opened by the notifications tab's filter button. */
@RunWith(RobolectricTestRunner.class)
public class CoreNotificationJobTest {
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
        main.findViewById(R.id.main_bottom_btn_clock).performClick();
        ProgramRun.idle();
        NotificationsFragment tab = (NotificationsFragment) main.getSupportFragmentManager().findFragmentById(R.id.activity_container);
        ((NotificationsBinding) tab.getBinding()).filterButton.performClick();
        ProgramRun.idle();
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
        while (shadowOf(main).getNextStartedActivity() != null) { }
        RecyclerView rows = ((StaffNotificationBinding) fragment.getBinding()).listView;
        rows.getChildAt(0).performClick();
        Intent post = shadowOf(main).getNextStartedActivity();
        assertNotNull(post);
        assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
        assertEquals("m1", post.getStringExtra("intent_post_media"));
    }

    @Test
    public void adminStaffPushButtonOpensThePushComposer() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        AppUtils.prefs.edit().putString("pref_staff_type", "admin").commit();
        NotificationFragment fragment = staffNotifications(main);
        View push = fragment.getToolbarBinding().actionButton;
        assertEquals(View.VISIBLE, push.getVisibility());
        while (shadowOf(main).getNextStartedActivity() != null) { }
        push.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(PushNotificationActivity.class.getName(), next.getComponent().getClassName());
    }
}
