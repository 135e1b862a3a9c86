package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import app.dailyreport.Navigator;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The HOME and BOARDS saves (comments, likes, poll votes, RSVPs, borrowing) reach the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocialActionsJobTest {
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
    public void commentOnAPostArrives() throws Exception {
        PostDetailActivity post = postDetail("m1");
        ((EditText) post.findViewById(R.id.details_edt_message)).setText("Such bright colours");
        post.findViewById(R.id.details_btn_send).performClick();
        ProgramRun.idleUntil(() -> rest.collection("comments").size() > 0);
        String sent = rest.collection("comments").toString();
        assertTrue(sent, sent.contains("\"Comment\":\"Such bright colours\"") && sent.contains("\"PostId\":\"m1\""));
    }

    @Test
    public void likeOfAPostArrives() throws Exception {
        PostDetailActivity post = postDetail("m1");
        post.findViewById(R.id.view_post_tv_likes).performClick();
        ProgramRun.idleUntil(() -> rest.collection("likes").size() > 0);
        String sent = rest.collection("likes").toString();
        assertTrue(sent, sent.contains("\"Id\":\"m1\"") && sent.contains("\"UserId\":\"u-parent\""));
    }

    @Test
    public void voteOnAPollPostArrives() throws Exception {
        PostDetailActivity post = postDetail("sv-social-poll1");
        ProgramRun.idleUntilShown(post, "Beach");
        ((RadioButton) ProgramRun.find(post.getWindow().getDecorView(), "Beach")).setChecked(true);
        ProgramRun.idleUntil(() -> rest.collection("pollvotes").size() > 0);
        String sent = rest.collection("pollvotes").toString();
        assertTrue(sent, sent.contains("\"Id\":\"sv-social-poll1\"") && sent.contains("\"Vote\":\"a2\""));
    }

    @Test
    public void commentOnAMessageBoardMessageArrives() throws Exception {
        Activity list = messageList();
        ((EditText) list.findViewById(R.id.add_comment_edt_message)).setText("I can cover the afternoon");
        list.findViewById(R.id.add_comment_btn_send).performClick();
        ProgramRun.idleUntil(() -> rest.collection("messagecomments").size() > 0);
        String sent = rest.collection("messagecomments").toString();
        assertTrue(sent, sent.contains("\"Comment\":\"I can cover the afternoon\"") && sent.contains("\"Id\":\"boardspeople-msg1\""));
    }

    @Test
    public void rsvpToAnEventArrives() throws Exception {
        // RSVP is a paid feature (EventDetailObserver): the centre's own package, set for this test only.
        JsonObject premium = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            // The calendar's rows open an event this way (CalendarFragment.onItemClick).
            Navigator.openEventDetail(main, "sv-social-e1");
            Activity event = ProgramRun.open(ProgramRun.nextStarted(main));
            event.findViewById(R.id.event_detail_btn_not_attending).performClick();
            ProgramRun.idleUntil(() -> rest.collection("rsvps").size() > 0);
            String sent = rest.collection("rsvps").toString();
            assertTrue(sent, sent.contains("\"EventId\":\"sv-social-e1\"") && sent.contains("\"Attending\":\"Not Attending\""));
            ProgramRun.idleUntil(() -> event.getString(R.string.msg_event_responded).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(event.getString(R.string.msg_event_responded), ShadowToast.getTextOfLatestToast());
        } finally {
            rest.collection("config").remove(premium);
        }
    }

    @Test
    public void borrowingABookOfTheLibraryArrives() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Navigator.openMain(main, false, 0, null, true);
        MainActivity tasks = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.layout(tasks);
        Activity library = tap(tasks, "Book library");
        Activity details = tap(library, "The Very Hungry Caterpillar");
        details.findViewById(R.id.item_library_detail_btn_borrow).performClick();
        ProgramRun.idleUntil(() -> rest.collection("library").toString().contains("\"status\":\"borrowed\""));
        String saved = rest.collection("library").toString();
        assertTrue(saved, saved.contains("\"status\":\"borrowed\""));
        ProgramRun.idleUntil(() -> details.getString(R.string.you_reserved_the_book).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(details.getString(R.string.you_reserved_the_book), ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row that shows the text and opens what it starts, loaded and laid out. */
    private static Activity tap(Activity from, String text) throws Exception {
        ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) from); return ProgramRun.find(from.getWindow().getDecorView(), text) != null; });
        View row = ProgramRun.find(from.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        Activity screen = ProgramRun.open(ProgramRun.nextStarted(from));
        ProgramRun.layout((AppCompatActivity) screen);
        ProgramRun.idle();
        ProgramRun.layout((AppCompatActivity) screen);
        return screen;
    }

    /** The post screen as a timeline post or a notification opens it (intent_post_media). */
    private static PostDetailActivity postDetail(String postId) throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        PostDetailActivity post = ProgramRun.open(new Intent(main, PostDetailActivity.class).putExtra("intent_post_media", postId));
        ProgramRun.layout(post);
        return post;
    }

    /** The staff message board, opened the way the menu opens it (Navigator.openMessageList). */
    private static Activity messageList() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Navigator.openMessageList("", false, main);
        Activity list = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.layout((AppCompatActivity) list);
        return list;
    }

}
