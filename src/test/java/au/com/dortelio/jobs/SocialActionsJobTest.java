package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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
    @Config(qualifiers = ProgramRun.PHONE)
    public void commentOnAPostShowsInThePostWithItsCount() throws Exception {
        PostDetailActivity post = postDetail("m1");
        ProgramRun.idleUntilShown(post, "The Possums painted with their hands today.");
        ((EditText) post.findViewById(R.id.details_edt_message)).setText("Such bright colours");
        ProgramRun.touch(post.findViewById(R.id.details_btn_send));
        // The post shows the comment among its comments, and its count.
        View comments = post.findViewById(R.id.details_recycler_view);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "Such bright colours") != null; });
        assertNotNull(ProgramRun.find(comments, "Such bright colours"));
        assertEquals("1", ((TextView) post.findViewById(R.id.view_post_tv_comment)).getText().toString());
        String sent = rest.collection("media").toString();
        assertTrue(sent, sent.contains("\"comment\":\"Such bright colours\"") && sent.contains("\"comments\":1"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void deletedCommentLeavesThePostAndItsCount() throws Exception {
        JsonObject garden = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-p1\",\"centreId\":\"c1\",\"title\":\"Garden day\",\"post\":\"We planted carrots.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"comments\":2,\"allComments\":["
                + "{\"id\":\"h-social-c1\",\"comment\":\"Lovely carrots\",\"userId\":\"u-parent\",\"username\":\"Pat Parent\",\"userType\":\"parent\"},"
                + "{\"id\":\"h-social-c2\",\"comment\":\"Can we take some home?\",\"userId\":\"u-parent\",\"username\":\"Pat Parent\",\"userType\":\"parent\"}]}").getAsJsonObject();
        rest.collection("media").add(garden);
        try {
            PostDetailActivity post = postDetail("h-social-p1");
            View comments = post.findViewById(R.id.details_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "Lovely carrots") != null; });
            View row = ProgramRun.find(comments, "Lovely carrots");
            while (row.getParent() != comments) row = (View) row.getParent();
            ProgramRun.touch(ProgramRun.find(row, post.getString(R.string.delete)));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            ProgramRun.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            // The post, loaded again, shows the other comment only, and a count of 1; so does the post opened anew.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "Lovely carrots") == null; });
            assertEquals("1", ((TextView) post.findViewById(R.id.view_post_tv_comment)).getText().toString());
            PostDetailActivity again = ProgramRun.open(new Intent(post, PostDetailActivity.class).putExtra("intent_post_media", "h-social-p1"));
            ProgramRun.idleUntilShown(again, "Can we take some home?");
            assertTrue(ProgramRun.texts(again), !ProgramRun.texts(again).contains("Lovely carrots"));
            assertEquals("1", ((TextView) again.findViewById(R.id.view_post_tv_comment)).getText().toString());
        } finally {
            rest.collection("media").remove(garden);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentSeesDeleteOnlyOnOwnComment() throws Exception {
        JsonObject paint = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-p2\",\"centreId\":\"c1\",\"title\":\"Paint day\",\"post\":\"Finger painting.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"comments\":2,\"allComments\":["
                + "{\"id\":\"h-social-c3\",\"comment\":\"Thanks for coming\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"userType\":\"staff\"},"
                + "{\"id\":\"h-social-c4\",\"comment\":\"She loved it\",\"userId\":\"u-parent\",\"username\":\"Pat Parent\",\"userType\":\"parent\"}]}").getAsJsonObject();
        rest.collection("media").add(paint);
        try {
            PostDetailActivity post = postDetail("h-social-p2");
            View comments = post.findViewById(R.id.details_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "She loved it") != null && ProgramRun.find(comments, "Thanks for coming") != null; });
            // The staff member's comment shows no Delete; the parent's own does.
            View staffs = ProgramRun.find(comments, "Thanks for coming");
            while (staffs.getParent() != comments) staffs = (View) staffs.getParent();
            View own = ProgramRun.find(comments, "She loved it");
            while (own.getParent() != comments) own = (View) own.getParent();
            assertNull(ProgramRun.texts(post), ProgramRun.find(staffs, post.getString(R.string.delete)));
            assertNotNull(ProgramRun.texts(post), ProgramRun.find(own, post.getString(R.string.delete)));
        } finally {
            rest.collection("media").remove(paint);
        }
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
    @Config(qualifiers = ProgramRun.PHONE)
    public void voteOnAPollShowsOnThePostOpenedAgainWithTheTally() throws Exception {
        JsonObject poll = com.google.gson.JsonParser.parseString("{\"id\":\"h-docs-poll1\",\"centreId\":\"c1\",\"title\":\"Lunch vote\",\"post\":\"Which fruit for morning tea?\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"poll\":{\"other\":false,\"distinct\":false,\"a1\":\"Apples\",\"a2\":\"Pears\",\"a3\":\"\",\"a4\":\"\",\"a5\":\"\",\"a6\":\"\",\"a7\":\"\",\"a8\":\"\",\"a9\":\"\",\"a10\":\"\"},"
                + "\"pollResults\":[{\"vote\":\"a1\",\"userId\":\"u-director\",\"userName\":\"Dee\"}]}").getAsJsonObject();
        rest.collection("media").add(poll);
        try {
            PostDetailActivity post = postDetail("h-docs-poll1");
            ProgramRun.idleUntilShown(post, "Pears");
            ProgramRun.touch(ProgramRun.find(post.getWindow().getDecorView(), "Pears"));
            ProgramRun.idleUntil(() -> poll.toString().contains("u-parent"));
            // The post opened again shows the parent's choice, and the tally one vote each; a changed vote takes its place.
            assertEquals("Apples 50%, Pears 50%", pollOpenedAgain(post, "Pears"));
            ProgramRun.touch(ProgramRun.find(post.getWindow().getDecorView(), "Apples"));
            ProgramRun.idleUntil(() -> poll.toString().contains("\"vote\":\"a1\",\"other\":\"\",\"userId\":\"u-parent\""));
            assertEquals("Apples 100%, Pears 0%", pollOpenedAgain(post, "Apples"));
        } finally {
            rest.collection("media").remove(poll);
        }
    }

    /** Opens the poll post anew, checks that the option is the one chosen, and reads the bars of its result dialog: each option and its share. */
    private static String pollOpenedAgain(PostDetailActivity from, String chosen) throws Exception {
        PostDetailActivity again = ProgramRun.open(new Intent(from, PostDetailActivity.class).putExtra("intent_post_media", "h-docs-poll1"));
        ProgramRun.idleUntilShown(again, chosen);
        assertTrue(chosen + " is not checked", ((RadioButton) ProgramRun.find(again.getWindow().getDecorView(), chosen)).isChecked());
        ProgramRun.touch(again.findViewById(R.id.view_post_poll_tv_result));
        android.view.ViewGroup bars = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bar_chart)).getChildAt(0);
        ProgramRun.idleUntil(() -> bars.getChildCount() == 2);
        ProgramRun.assertControlsShow(bars);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < bars.getChildCount(); i++) {
            shown.append(((TextView) bars.getChildAt(i).findViewById(R.id.tv_text_title)).getText()).append(' ').append(((TextView) bars.getChildAt(i).findViewById(R.id.tv_bar)).getText()).append(i + 1 < bars.getChildCount() ? ", " : "");
        }
        return shown.toString();
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void commentOnAMessageShowsAndOnlyItsWriterSwipesItOpenAndDeletesIt() throws Exception {
        JsonObject message = rest.collection("messages").get(0).getAsJsonObject();
        message.add("messageComments", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"sv-social-mc1\",\"comment\":\"I swapped with Dee\",\"staffId\":\"u-director\",\"staff\":\"Dee\"}]"));
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            Navigator.openMessageList("", false, main);
            AppCompatActivity list = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(list, "I swapped with Dee");
            EditText box = list.findViewById(R.id.add_comment_edt_message);
            assertEquals("the comment box shows no word", list.getString(R.string.write_comment), String.valueOf(box.getHint()));
            box.setText("I can cover the afternoon");
            View send = list.findViewById(R.id.add_comment_btn_send);
            assertNotNull("the send button shows no image", ((android.widget.ImageView) send).getDrawable());
            ProgramRun.touch(send);
            // The box clears and the message shows its new comment, also when the board is opened again.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return ((EditText) list.findViewById(R.id.add_comment_edt_message)).length() == 0; });
            assertEquals("", ((EditText) list.findViewById(R.id.add_comment_edt_message)).getText().toString());
            assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("I can cover the afternoon"));
            Navigator.openMessageList("", false, main);
            AppCompatActivity again = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(again, "I can cover the afternoon");
            assertTrue(ProgramRun.texts(again), ProgramRun.texts(again).contains("I can cover the afternoon"));

            // Another staff member's comment stays locked; the writer's own swipes open to its delete.
            ProgramRun.drag(ProgramRun.find(again.getWindow().getDecorView(), "I swapped with Dee"), -300, 0);
            assertEquals(View.INVISIBLE, commentRow(again, "I swapped with Dee").findViewById(R.id.item_message_comment_btn_delete).getVisibility());
            ProgramRun.drag(ProgramRun.find(again.getWindow().getDecorView(), "I can cover the afternoon"), -300, 0);
            View delete = ProgramRun.find(commentRow(again, "I can cover the afternoon"), again.getString(R.string.delete));
            assertNotNull("the swipe shows no delete", delete);
            ProgramRun.touch(delete);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return !ProgramRun.texts(again).contains("I can cover the afternoon"); });
            assertTrue(ProgramRun.texts(again), !ProgramRun.texts(again).contains("I can cover the afternoon") && ProgramRun.texts(again).contains("I swapped with Dee"));
            assertTrue(message.toString(), !message.toString().contains("I can cover the afternoon"));
        } finally {
            message.remove("messageComments");
        }
    }

    /** The swipe row (SwipeRevealLayout) of the comment that shows the text. */
    private static View commentRow(AppCompatActivity board, String text) {
        View row = ProgramRun.find(board.getWindow().getDecorView(), text);
        while (!(row instanceof com.chauthai.swipereveallayout.SwipeRevealLayout)) row = (View) row.getParent();
        return row;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void rsvpToAnEventShowsOnTheEventWithTheGoingCount() throws Exception {
        // RSVP is a paid feature (EventDetailObserver): the centre's own package, set for this test only.
        JsonObject premium = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        JsonObject sports = com.google.gson.JsonParser.parseString("{\"id\":\"h-docs-e1\",\"centreId\":\"c1\",\"title\":\"Sports day\",\"description\":\"Races on the oval.\",\"day\":\"22\","
                + "\"eventType\":0,\"isRsvpReq\":true,\"rooms\":[],\"rvsp\":[{\"id\":\"h-docs-r1\",\"parentId\":\"u-other\",\"attending\":\"Going\"}]}").getAsJsonObject();
        rest.collection("events").add(sports);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            // The calendar's rows open an event this way (CalendarFragment.onItemClick).
            Navigator.openEventDetail(main, "h-docs-e1");
            Activity event = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(event, "1 Going");
            ProgramRun.touch(event.findViewById(R.id.event_detail_btn_going));
            AlertDialog people = (AlertDialog) ShadowDialog.getLatestDialog();
            ProgramRun.assertControlsShow(people.getWindow().getDecorView());
            ProgramRun.touch(people.findViewById(R.id.dialog_rsvp_btn_ok));
            ProgramRun.idleUntil(() -> event.getString(R.string.msg_event_responded).equals(ShadowToast.getTextOfLatestToast()));
            // The event, loaded again, counts the parent among those going, and marks the answer.
            ProgramRun.idleUntilShown(event, "2 Going");
            assertTrue(ProgramRun.texts(event), ProgramRun.texts(event).contains("2 Going") && event.findViewById(R.id.event_detail_btn_going).isSelected());
            // A changed answer takes the place of the first, on the event opened anew too.
            ProgramRun.touch(event.findViewById(R.id.event_detail_btn_not_attending));
            ProgramRun.idleUntilShown(event, "1 Going");
            Navigator.openEventDetail(main, "h-docs-e1");
            Activity again = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(again, "1 Going");
            assertTrue(ProgramRun.texts(again), ProgramRun.texts(again).contains("1 Going") && again.findViewById(R.id.event_detail_btn_not_attending).isSelected()
                    && !again.findViewById(R.id.event_detail_btn_going).isSelected());
        } finally {
            rest.collection("config").remove(premium);
            rest.collection("events").remove(sports);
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
