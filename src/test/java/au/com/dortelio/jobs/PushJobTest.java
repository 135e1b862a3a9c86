/*
 * Robolectric tests that hand NotificationExtenderService a built push event and follow the
 * notification it posts to its target screen. Each test first starts the main screen as a parent
 * against a RestServer that the whole class shares. It then builds an INotification whose
 * additional data holds an action and a record id, and passes it to onNotificationReceived inside
 * an event that can record a preventDefault call. The posted Notification is read back from the
 * shadow NotificationManager. The last Intent saved in its content PendingIntent is opened, and
 * the test checks that the opened screen shows the record that the id names on the server.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.gcm.NotificationExtenderService;
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;

import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationReceivedEvent;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.RestServer;

/** The push job: the push service hands NotificationExtenderService a notification, the app posts it, a tap opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    /**
     * One server for both tests, started in startService and stopped in stopService.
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

    @Test
    public void medicationPushIsPostedAndOpensTheChildsMedication() throws Exception {
        // The returned activity is not used; only the setup that startMain performs against the
        // server URL matters for the steps that follow.
        ProgramRun.startMain(rest.url(), "parent");
        Context context = RuntimeEnvironment.getApplication();
        // The action and id pair is what selects the target screen and the record. Here the action
        // is "medication" and the id is the child's record on the server.
        JSONObject data = new JSONObject().put("action", "medication").put("id", "home-ch1");
        // A one-element array, because a local variable captured by the anonymous event class
        // cannot be assigned from inside it.
        boolean[] prevented = {false};
        // What the push service hands the app's extension when a push arrives.
        INotification notification = new INotification() {
            public String getTitle() { return "Medication given"; }
            public String getBody() { return "Paracetamol was given to Harry"; }
            public JSONObject getAdditionalData() { return data; }
        };
        // The event forwards the test's application context and notification. preventDefault only
        // flips the flag so that the test can check it.
        new NotificationExtenderService().onNotificationReceived(new INotificationReceivedEvent() {
            public Context getContext() { return context; }
            public INotification getNotification() { return notification; }
            public void preventDefault() { prevented[0] = true; }
        });

        // The extension must call preventDefault, and the next lines show that it then posts a
        // notification of its own.
        assertTrue(prevented[0]);
        List<Notification> posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one posted notification: both a missing post and a duplicate post fail here.
        assertEquals(1, posted.size());
        Notification shown = posted.get(0);
        assertEquals("channel-01", shown.getChannelId());
        // Title and body must pass through unchanged from the INotification into the
        // notification's extras.
        assertEquals("Medication given", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Paracetamol was given to Harry", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // A tap starts the intents of the notification's content intent; the last is its screen.
        Intent[] tapped = shadowOf(shown.contentIntent).getSavedIntents();
        // getSavedIntents holds every Intent given to the PendingIntent, and the last one is the
        // screen that ends on top. With a back stack of main then detail, the detail screen is at
        // index length - 1.
        Intent target = tapped[tapped.length - 1];
        assertEquals(MedicationDetailActivity.class.getName(), target.getComponent().getClassName());
        // The extra marks the start as coming from a push. The default of false makes a missing
        // extra fail the test.
        assertTrue(target.getBooleanExtra("intent_open_from_push", false));
        AppCompatActivity detail = ProgramRun.open(target);
        // Waits until the medication name appears on the opened detail screen before reading its
        // texts.
        ProgramRun.idleUntilShown(detail, "Paracetamol");
        assertTrue(ProgramRun.texts(detail), ProgramRun.texts(detail).contains("Paracetamol"));
    }

    @Test
    public void staffMessagePushOpensTheMessage() throws Exception {
        ProgramRun.startMain(rest.url(), "parent");
        Context context = RuntimeEnvironment.getApplication();
        // A staffmessage action with a message id, which should route the tap to the message
        // screen.
        JSONObject data = new JSONObject().put("action", "staffmessage").put("id", "boardspeople-msg1");
        INotification notification = new INotification() {
            public String getTitle() { return "Message board"; }
            public String getBody() { return "You have a new message"; }
            public JSONObject getAdditionalData() { return data; }
        };
        new NotificationExtenderService().onNotificationReceived(new INotificationReceivedEvent() {
            public Context getContext() { return context; }
            public INotification getNotification() { return notification; }
            // Left empty: this test checks only where the tap leads, not whether preventDefault is
            // called.
            public void preventDefault() { }
        });
        // get(0) assumes that the extension posted at least one notification; an empty list fails
        // here with an index error.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        // A tap opens the message itself, over the main screen (the tap's first intent), so not as its task's root.
        Intent[] tapped = shadowOf(shown.contentIntent).getSavedIntents();
        Intent target = tapped[tapped.length - 1];
        // The activity class is resolved from the Intent's component name, so whatever screen the
        // push routing picks is built with that same Intent.
        org.robolectric.android.controller.ActivityController<? extends android.app.Activity> opened =
                org.robolectric.Robolectric.buildActivity(Class.forName(target.getComponent().getClassName()).asSubclass(android.app.Activity.class), target);
        // Must be set before setup runs onCreate, so that the screen sees itself above the main
        // screen, as it would after a real tap.
        shadowOf(opened.get()).setIsTaskRoot(false);
        // Server answers are held while setup runs and released afterwards, so loads started
        // during creation are answered only once the screen is fully set up. The finally block
        // releases them even when setup throws.
        stubs.RestServer.holdAnswers();
        try {
            opened.setup();
        } finally {
            stubs.RestServer.releaseAnswers();
        }
        AppCompatActivity message = (AppCompatActivity) opened.get();
        ProgramRun.idleUntilShown(message, "Staff meeting moved to Friday");
        assertTrue(ProgramRun.texts(message), ProgramRun.texts(message).contains("Staff meeting moved to Friday"));
        // After the message text appears, the screen's controls must also be showing.
        ProgramRun.assertControlsShow(message.getWindow().getDecorView());
    }
}
