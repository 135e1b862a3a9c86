/*
 * Drives the app's social screens end to end under Robolectric against one REST server shared by
 * every test. It covers post comments and likes, board messages, poll votes, post deletion and
 * pinning, event RSVPs and library borrowing. Most tests add a JSON fixture to one of the server's
 * collections, open a screen as a parent or staff user, and act through touches. They then assert
 * both what the screen shows and what the fixture JSON holds. Checks on a fixture's toString()
 * work because the server edits the very JsonObject the test added. Each test removes its fixture
 * in a finally block.
 */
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
    /**
     * One server for the whole class, shared by every test; a fixture a test adds stays visible to
     * later screens unless its finally block removes it again.
     */
    private static RestServer rest;

    /**
     * Runs once before any test, so every rest.url() and rest.collection(...) call points at the
     * same running server.
     */
    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    /**
     * Runs once after the last test; the fixtures are taken out by each test itself, not here.
     */
    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /**
     * Each test runs under ProgramRun's phone qualifiers, so layouts resolve as they would on a
     * phone.
     */
    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void commentOnAPostShowsInThePostWithItsCount() throws Exception {
        // Post m1 is not added here, so it has to be in the server's media collection already; the
        // later count of 1 holds only if it starts with no comments.
        PostDetailActivity post = postDetail("m1");
        ProgramRun.idleUntilShown(post, "The Possums painted with their hands today.");
        ((EditText) post.findViewById(R.id.details_edt_message)).setText("Such bright colours");
        // A picture of the device goes with it: the screen counts it.
        android.net.Uri picture = android.net.Uri.parse("content://h-social.pictures/hands.jpg");
        // The shadow content resolver serves these three bytes for the picture URI, so the screen
        // can open the chosen picture as if it were a real file.
        org.robolectric.Shadows.shadowOf(post.getContentResolver()).registerInputStream(picture, new java.io.ByteArrayInputStream(new byte[] {1, 2, 3}));
        ProgramRun.touch(post.findViewById(R.id.details_ll_media));
        // Touching the media area started an activity for result; its own intent is handed back
        // with RESULT_OK and the picture URI as data, the way a pick in another app would return.
        Intent pick = org.robolectric.Shadows.shadowOf(post).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(post).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // details_tv_pic counts the chosen pictures: one pick gives "1".
        assertEquals("1", ((TextView) post.findViewById(R.id.details_tv_pic)).getText().toString());
        ProgramRun.touch(post.findViewById(R.id.details_btn_send));
        // The post shows the comment among its comments, with its picture, and its count.
        View comments = post.findViewById(R.id.details_recycler_view);
        // Sending is asynchronous, so the wait lays the screen out on each check and ends once the
        // new comment's text is bound in the recycler.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "Such bright colours") != null; });
        assertNotNull(ProgramRun.find(comments, "Such bright colours"));
        // The row's media view must be shown with a non-zero width and height, so the picture is
        // laid out and not only attached.
        View shown = postCommentRow(post, "Such bright colours").findViewById(R.id.post_cmt_media_view);
        assertTrue(shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        assertEquals("1", ((TextView) post.findViewById(R.id.view_post_tv_comment)).getText().toString());
        String sent = rest.collection("media").toString();
        assertTrue(sent, sent.contains("\"comment\":\"Such bright colours\"") && sent.contains("\"comments\":1") && sent.contains("\"mediaUrl\":\"https://"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void deletedCommentLeavesThePostAndItsCount() throws Exception {
        // A post with two comments by the parent user; this test signs in as that user, so each
        // row offers Delete.
        JsonObject garden = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-p1\",\"centreId\":\"c1\",\"title\":\"Garden day\",\"post\":\"We planted carrots.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"comments\":2,\"allComments\":["
                + "{\"id\":\"h-social-c1\",\"comment\":\"Lovely carrots\",\"userId\":\"u-parent\",\"username\":\"Pat Parent\",\"userType\":\"parent\"},"
                + "{\"id\":\"h-social-c2\",\"comment\":\"Can we take some home?\",\"userId\":\"u-parent\",\"username\":\"Pat Parent\",\"userType\":\"parent\"}]}").getAsJsonObject();
        rest.collection("media").add(garden);
        try {
            PostDetailActivity post = postDetail("h-social-p1");
            View comments = post.findViewById(R.id.details_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "Lovely carrots") != null; });
            View row = postCommentRow(post, "Lovely carrots");
            // Delete is found by its visible text inside the row, and the confirmation is the
            // latest dialog, accepted with its positive button.
            ProgramRun.touch(ProgramRun.find(row, post.getString(R.string.delete)));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            ProgramRun.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            // The post, loaded again, shows the other comment only, and a count of 1; so does the post opened anew.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "Lovely carrots") == null; });
            // Two comments less the one deleted leaves the header count at 1.
            assertEquals("1", ((TextView) post.findViewById(R.id.view_post_tv_comment)).getText().toString());
            // A new screen for the same id loads from the server again, so it checks what the
            // server kept, not what the first screen changed locally.
            PostDetailActivity again = ProgramRun.open(new Intent(post, PostDetailActivity.class).putExtra("intent_post_media", "h-social-p1"));
            ProgramRun.idleUntilShown(again, "Can we take some home?");
            // texts(again) is the failure message, so a failing run prints every text the screen
            // shows.
            assertTrue(ProgramRun.texts(again), !ProgramRun.texts(again).contains("Lovely carrots"));
            assertEquals("1", ((TextView) again.findViewById(R.id.view_post_tv_comment)).getText().toString());
        } finally {
            rest.collection("media").remove(garden);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentSeesDeleteOnlyOnOwnComment() throws Exception {
        // One comment is written by the staff user and one by the parent user; the test signs in
        // as the parent, so only the second may offer Delete.
        JsonObject paint = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-p2\",\"centreId\":\"c1\",\"title\":\"Paint day\",\"post\":\"Finger painting.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"comments\":2,\"allComments\":["
                + "{\"id\":\"h-social-c3\",\"comment\":\"Thanks for coming\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"userType\":\"staff\"},"
                + "{\"id\":\"h-social-c4\",\"comment\":\"She loved it\",\"userId\":\"u-parent\",\"username\":\"Pat Parent\",\"userType\":\"parent\"}]}").getAsJsonObject();
        rest.collection("media").add(paint);
        try {
            PostDetailActivity post = postDetail("h-social-p2");
            View comments = post.findViewById(R.id.details_recycler_view);
            // Waits for both rows, since they may be bound at different moments.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "She loved it") != null && ProgramRun.find(comments, "Thanks for coming") != null; });
            // The staff member's comment shows no Delete; the parent's own does.
            View staffs = ProgramRun.find(comments, "Thanks for coming");
            while (staffs.getParent() != comments) staffs = (View) staffs.getParent();
            // Each found text view is climbed until its parent is the recycler, giving the whole
            // comment row; Delete is then searched within that row only, so one row's button
            // cannot satisfy the other row's assertion.
            View own = ProgramRun.find(comments, "She loved it");
            while (own.getParent() != comments) own = (View) own.getParent();
            assertNull(ProgramRun.texts(post), ProgramRun.find(staffs, post.getString(R.string.delete)));
            assertNotNull(ProgramRun.texts(post), ProgramRun.find(own, post.getString(R.string.delete)));
        } finally {
            rest.collection("media").remove(paint);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void likeOfAPostShowsOnTheTimelineAndInItsDetailsAndASecondTapTakesItBack() throws Exception {
        // The post starts with one like, from the staff user, so the parent's like should raise
        // the count to 2, and the second tap should bring it back to 1.
        JsonObject walk = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-p3\",\"centreId\":\"c1\",\"title\":\"Nature walk\",\"post\":\"We found three snails.\","
                + "\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"likes\":1,\"likedBy\":[\"u-staff\"]}").getAsJsonObject();
        rest.collection("media").add(walk);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            androidx.recyclerview.widget.RecyclerView posts = ProgramRun.timeline(main);
            // The parent likes the post on the timeline: its row counts 2, in the filled mark.
            ProgramRun.touch(likes(ProgramRun.rowShowing(main, posts, "We found three snails.")));
            // The row is looked up again on every check because the recycler may rebind or replace
            // the view once the like is saved.
            ProgramRun.idleUntil(() -> "2".contentEquals(likes(ProgramRun.rowShowing(main, posts, "We found three snails.")).getText()));
            assertLikes("2", R.drawable.ic_action_liked, likes(ProgramRun.rowShowing(main, posts, "We found three snails.")));
            // Its details, opened from the row, show the same; a second tap there takes the like back.
            ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, "We found three snails."), "Nature walk"));
            // Tapping the title started the detail screen; nextStarted yields its intent and open
            // launches it.
            PostDetailActivity post = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(post, "We found three snails.");
            assertLikes("2", R.drawable.ic_action_liked, post.findViewById(R.id.view_post_tv_likes));
            // A second tap on the same control withdraws the parent's like: the count goes from 2
            // to 1 and the mark returns to the border icon.
            ProgramRun.touch(post.findViewById(R.id.view_post_tv_likes));
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return "1".contentEquals(((TextView) post.findViewById(R.id.view_post_tv_likes)).getText()); });
            assertLikes("1", R.drawable.ic_action_like_border, post.findViewById(R.id.view_post_tv_likes));
        } finally {
            rest.collection("media").remove(walk);
        }
    }

    /**
     * Serves timeline rows, the detail screen and board rows alike, as each holds a likes TextView
     * under the id searched for here.
     */
    private static TextView likes(View row) {
        return row.findViewById(R.id.view_post_tv_likes);
    }

    /** The post's like count and its mark (filled where the user likes it). */
    private static void assertLikes(String count, int mark, TextView likes) {
        assertEquals(count, likes.getText().toString());
        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the left
        // drawable; its shadow reports the resource id it was created from, which must equal the
        // expected mark.
        assertEquals(mark, org.robolectric.Shadows.shadowOf(likes.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void likeOfACommentShowsOnTheCommentAndASecondTapTakesItBack() throws Exception {
        // The first comment already has one like, from the staff user, and the second has none, so
        // a like on the first gives 2 while the second stays at 0 with the plain mark.
        JsonObject sand = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-p5\",\"centreId\":\"c1\",\"title\":\"Sand pit\",\"post\":\"A castle with a moat.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"comments\":2,\"allComments\":["
                + "{\"id\":\"h-social-c5\",\"comment\":\"The moat held water\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"userType\":\"staff\",\"likedBy\":[{\"id\":\"u-staff\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\"}]},"
                + "{\"id\":\"h-social-c6\",\"comment\":\"Next time a tower\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"userType\":\"staff\"}]}").getAsJsonObject();
        rest.collection("media").add(sand);
        try {
            PostDetailActivity post = postDetail("h-social-p5");
            View comments = post.findViewById(R.id.details_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(comments, "The moat held water") != null; });
            // The parent likes the liked comment: it counts 2, in the filled mark; the other comment keeps none.
            ProgramRun.touch(postCommentRow(post, "The moat held water").findViewById(R.id.post_cmt_imv_like));
            // postCommentRow runs on every check because the adapter may rebind the row when the
            // like comes back.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return "2".contentEquals(((TextView) postCommentRow(post, "The moat held water").findViewById(R.id.post_cmt_tv_like)).getText()); });
            assertCommentLikes("2", R.drawable.ic_action_liked, postCommentRow(post, "The moat held water"));
            assertCommentLikes("0", R.drawable.ic_action_like, postCommentRow(post, "Next time a tower"));
            // The post opened anew shows the same; a second tap takes the like back.
            PostDetailActivity again = ProgramRun.open(new Intent(post, PostDetailActivity.class).putExtra("intent_post_media", "h-social-p5"));
            ProgramRun.idleUntilShown(again, "The moat held water");
            assertCommentLikes("2", R.drawable.ic_action_liked, postCommentRow(again, "The moat held water"));
            // The second tap is made on the freshly loaded screen, so the like read from the
            // server has to be known as the parent's own and withdrawn: 2 becomes 1 with the
            // border mark.
            ProgramRun.touch(postCommentRow(again, "The moat held water").findViewById(R.id.post_cmt_imv_like));
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return "1".contentEquals(((TextView) postCommentRow(again, "The moat held water").findViewById(R.id.post_cmt_tv_like)).getText()); });
            assertCommentLikes("1", R.drawable.ic_action_like_border, postCommentRow(again, "The moat held water"));
        } finally {
            rest.collection("media").remove(sand);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void likersOfAPostShowByNameFromItsInfoButton() throws Exception {
        // likedBy holds two plain user ids; the dialog has to show them as the users' names.
        JsonObject kites = com.google.gson.JsonParser.parseString("{\"id\":\"h-likers-p1\",\"centreId\":\"c1\",\"title\":\"Kite day\",\"post\":\"Our kites flew over the oval.\","
                + "\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"likes\":2,\"likedBy\":[\"u-staff\",\"u-parent\"]}").getAsJsonObject();
        rest.collection("media").add(kites);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            androidx.recyclerview.widget.RecyclerView posts = ProgramRun.timeline(main);
            // The dialog shown before the tap is kept, so the wait ends only on a new one and not
            // on a dialog left by an earlier step.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            ProgramRun.touch(ProgramRun.rowShowing(main, posts, "Our kites flew over the oval.").findViewById(R.id.view_post_btn_info));
            // The names are then compared as sets, so their order does not matter; split drops the
            // trailing empty string after the last newline, leaving exactly two names.
            ProgramRun.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
            // The dialog names the two who liked the post.
            assertEquals(new java.util.HashSet<>(java.util.List.of("Sam Staff", "Pat Parent")), new java.util.HashSet<>(java.util.List.of(likers().split("\n"))));
        } finally {
            rest.collection("media").remove(kites);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void likersOfACommentShowByNameFromItsLikeCount() throws Exception {
        // Here likedBy holds objects with username fields, unlike the post's plain id list.
        JsonObject swings = com.google.gson.JsonParser.parseString("{\"id\":\"h-likers-p2\",\"centreId\":\"c1\",\"title\":\"Swings\",\"post\":\"Higher and higher.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"comments\":1,\"allComments\":[{\"id\":\"h-likers-c1\",\"comment\":\"She loved the swings\",\"userId\":\"u-parent\","
                + "\"username\":\"Pat Parent\",\"userType\":\"parent\",\"likedBy\":[{\"id\":\"u-staff\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\"},{\"id\":\"u-director\",\"userId\":\"u-director\",\"username\":\"Dee Director\"}]}]}").getAsJsonObject();
        rest.collection("media").add(swings);
        try {
            PostDetailActivity post = postDetail("h-likers-p2");
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return ProgramRun.find(post.findViewById(R.id.details_recycler_view), "She loved the swings") != null; });
            // For a comment the likers open from the like count text; the expected string lists
            // the names in likedBy array order, one line each, ending in a newline.
            ProgramRun.touch(postCommentRow(post, "She loved the swings").findViewById(R.id.post_cmt_tv_like));
            // The dialog names the two who liked the comment.
            assertEquals("Sam Staff\nDee Director\n", likers());
        } finally {
            rest.collection("media").remove(swings);
        }
    }

    /** The names the likers dialog shows, one a line, its controls seen. */
    private static String likers() {
        // Reads the most recent dialog, so callers must have just opened the likers dialog; the
        // cast to AlertDialog fails for any other kind.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ProgramRun.assertControlsShow(dialog.getWindow().getDecorView());
        // The list's texts come one per line, which callers split or compare whole.
        return ProgramRun.texts(dialog.getListView());
    }

    /** The post's comment row that shows the text. */
    private static View postCommentRow(PostDetailActivity post, String text) {
        // Searches only the comment recycler, so matching text elsewhere on the screen is not
        // picked up.
        return ProgramRun.rowOf(ProgramRun.find(post.findViewById(R.id.details_recycler_view), text));
    }

    /** The comment's like count and its mark (filled where the user likes it, plain where no one does). */
    private static void assertCommentLikes(String count, int mark, View row) {
        assertEquals(count, ((TextView) row.findViewById(R.id.post_cmt_tv_like)).getText().toString());
        // Unlike a post, a comment's mark is read from an ImageView's drawable, and its count from
        // a separate TextView.
        assertEquals(mark, org.robolectric.Shadows.shadowOf(((android.widget.ImageView) row.findViewById(R.id.post_cmt_imv_like)).getDrawable()).getCreatedFromResId());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void voteOnAPollShowsOnThePostOpenedAgainWithTheTally() throws Exception {
        // The poll has two answers, a1 and a2, with a3 to a10 empty, and one existing vote for a1
        // by the director user, so the parent's vote decides the shares.
        JsonObject poll = com.google.gson.JsonParser.parseString("{\"id\":\"h-docs-poll1\",\"centreId\":\"c1\",\"title\":\"Lunch vote\",\"post\":\"Which fruit for morning tea?\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"poll\":{\"other\":false,\"distinct\":false,\"a1\":\"Apples\",\"a2\":\"Pears\",\"a3\":\"\",\"a4\":\"\",\"a5\":\"\",\"a6\":\"\",\"a7\":\"\",\"a8\":\"\",\"a9\":\"\",\"a10\":\"\"},"
                + "\"pollResults\":[{\"vote\":\"a1\",\"userId\":\"u-director\",\"userName\":\"Dee\"}]}").getAsJsonObject();
        rest.collection("media").add(poll);
        try {
            PostDetailActivity post = postDetail("h-docs-poll1");
            ProgramRun.idleUntilShown(post, "Pears");
            ProgramRun.touch(ProgramRun.find(post.getWindow().getDecorView(), "Pears"));
            // The server edits this same JsonObject, so the parent's id appearing in its text
            // means the vote was saved.
            ProgramRun.idleUntil(() -> poll.toString().contains("u-parent"));
            // The post opened again shows the parent's choice, and the tally one vote each; a changed vote takes its place.
            assertEquals("Apples 50%, Pears 50%", pollOpenedAgain(post, "Pears"));
            // Switching to Apples replaces the parent's vote rather than adding one: both votes
            // then point at a1, giving 100% and 0%, where the first vote had made one each, 50%
            // and 50%.
            ProgramRun.touch(ProgramRun.find(post.getWindow().getDecorView(), "Apples"));
            // The fragment relies on the field order the server writes: vote, other, userId.
            ProgramRun.idleUntil(() -> poll.toString().contains("\"vote\":\"a1\",\"other\":\"\",\"userId\":\"u-parent\""));
            assertEquals("Apples 100%, Pears 0%", pollOpenedAgain(post, "Apples"));
            // A poll that takes answers of the parents' own: "Other", typed and sent by the keyboard's action key (Done), takes the vote's place.
            poll.getAsJsonObject("poll").addProperty("other", true);
            // The other flag set on the fixture just before is read by this newly opened screen,
            // which then offers the free-text Other answer.
            PostDetailActivity other = ProgramRun.open(new Intent(post, PostDetailActivity.class).putExtra("intent_post_media", "h-docs-poll1"));
            ProgramRun.idleUntilShown(other, post.getString(R.string.other));
            EditText own = other.findViewById(R.id.view_post_poll_edt_other);
            assertEquals(post.getString(R.string.other), String.valueOf(own.getHint()));
            // With no multi-line flag the keyboard offers an action key rather than a newline.
            assertEquals(0, own.getInputType() & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            ProgramRun.touch(own);
            // Touching the text box alone must select the Other radio button.
            assertTrue(((RadioButton) other.findViewById(R.id.view_post_poll_rb_other)).isChecked());
            own.setText("Mangoes");
            // Passes the action part of the box's IME options, as the keyboard's action key does,
            // which should send the typed answer.
            own.onEditorAction(own.getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
            ProgramRun.idleUntil(() -> poll.toString().contains("\"other\":\"Mangoes\",\"userId\":\"u-parent\""));
            // The saved result has an empty vote and the typed text under other.
            assertTrue(poll.toString(), poll.toString().contains("\"vote\":\"\",\"other\":\"Mangoes\",\"userId\":\"u-parent\""));
        } finally {
            rest.collection("media").remove(poll);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void voteOnATimelinePollIsRecordedAndShowsItsResultOnTheRow() throws Exception {
        // There is no pollResults field, so the parent casts the first vote on this poll.
        JsonObject poll = com.google.gson.JsonParser.parseString("{\"id\":\"h-timeline-poll1\",\"centreId\":\"c1\",\"title\":\"Picnic vote\",\"post\":\"Which snack for the picnic?\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"poll\":{\"other\":false,\"distinct\":false,\"a1\":\"Grapes\",\"a2\":\"Crackers\",\"a3\":\"\",\"a4\":\"\",\"a5\":\"\",\"a6\":\"\",\"a7\":\"\",\"a8\":\"\",\"a9\":\"\",\"a10\":\"\"}}").getAsJsonObject();
        rest.collection("media").add(poll);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            androidx.recyclerview.widget.RecyclerView posts = ProgramRun.timeline(main);
            // The parent votes on the timeline row: the vote is recorded, and the row shows its poll result at once.
            ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, "Which snack for the picnic?"), "Crackers"));
            // The toast marks the end of the save; after it the fixture is checked for the
            // parent's vote on a2, Crackers.
            ProgramRun.idleUntil(() -> main.getString(R.string.poll_voted).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(main.getString(R.string.poll_voted), ShadowToast.getTextOfLatestToast());
            assertTrue(poll.toString(), poll.toString().contains("\"vote\":\"a2\",\"other\":\"\",\"userId\":\"u-parent\""));
            // The poll_result text inside the same row shows the result is offered without
            // reloading the timeline.
            assertNotNull(ProgramRun.texts(main), ProgramRun.find(ProgramRun.rowShowing(main, posts, "Which snack for the picnic?"), main.getString(R.string.poll_result)));
        } finally {
            rest.collection("media").remove(poll);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void timelinePollsShowOnlyTheParentsOwnAnswerOnEach() throws Exception {
        // Eight polls that take an answer of her own: she answered the newer seven "Mangoes", the oldest not yet.
        java.util.List<JsonObject> polls = new java.util.ArrayList<>();
        // dateAdded falls by 60000 for each i, so poll 1 carries the largest value and poll 8 the
        // smallest; each i below 8 gets the parent's typed answer, and poll 8 an empty pollResults
        // list.
        for (int i = 1; i <= 8; i++) {
            polls.add(com.google.gson.JsonParser.parseString("{\"id\":\"h-timeline-own" + i + "\",\"centreId\":\"c1\",\"title\":\"Snack vote\",\"post\":\"Snack poll " + i + "?\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                    + "\"dateAdded\":{\"date\":" + (1797300000000L - i * 60000L) + "},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"poll\":{\"other\":true,\"distinct\":false,\"a1\":\"Grapes\",\"a2\":\"Crackers\",\"a3\":\"\",\"a4\":\"\",\"a5\":\"\",\"a6\":\"\",\"a7\":\"\",\"a8\":\"\",\"a9\":\"\",\"a10\":\"\"},"
                    + "\"pollResults\":" + (i < 8 ? "[{\"vote\":\"\",\"other\":\"Mangoes\",\"userId\":\"u-parent\",\"userName\":\"Pat\"}]" : "[]") + "}").getAsJsonObject());
            // polls.get(i - 1) is the object just added, as the list gains exactly one entry per
            // turn.
            rest.collection("media").add(polls.get(i - 1));
        }
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            androidx.recyclerview.widget.RecyclerView posts = ProgramRun.timeline(main);
            // Poll 1's row holds the parent's typed answer, so its Other button must be checked.
            View own = ProgramRun.rowShowing(main, posts, "Snack poll 1?");
            assertTrue(((RadioButton) own.findViewById(R.id.view_post_poll_rb_other)).isChecked());
            // The poll she has not answered shows no answer of hers and no result.
            View open = ProgramRun.rowShowing(main, posts, "Snack poll 8?");
            // Poll 8 comes after rows with an answer, so its view may be reused from one of them;
            // an unchecked Other, an empty box and no result text show that no answer is carried
            // over.
            assertTrue("Other is checked", !((RadioButton) open.findViewById(R.id.view_post_poll_rb_other)).isChecked());
            assertEquals("", ((EditText) open.findViewById(R.id.view_post_poll_edt_other)).getText().toString());
            assertNull(ProgramRun.texts(open), ProgramRun.find(open, main.getString(R.string.poll_result)));
        } finally {
            // Removes all eight fixtures, answered or not.
            for (JsonObject poll : polls) rest.collection("media").remove(poll);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void deleteOfOwnPostOnTheTimelineTakesItsRowAway() throws Exception {
        // The post belongs to the staff user the test signs in as, so its row's options offer
        // delete.
        JsonObject own = com.google.gson.JsonParser.parseString("{\"id\":\"h-timeline-p3\",\"centreId\":\"c1\",\"title\":\"Rainy day\",\"post\":\"We built a blanket fort.\",\"userId\":\"u-staff\","
                + "\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("media").add(own);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            androidx.recyclerview.widget.RecyclerView posts = ProgramRun.timeline(main);
            // The staff member deletes the own post from its row's options, and confirms.
            int rows = posts.getAdapter().getItemCount();
            // The row count was taken before deleting, so the wait below expects exactly one row
            // fewer.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Rainy day"), R.id.home_timeline_option_delete);
            // Lets the menu click run before the confirmation dialog is read.
            ProgramRun.idle();
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // The confirmation's controls must be visible before its positive button is touched.
            ProgramRun.assertControlsShow(confirm.getWindow().getDecorView());
            ProgramRun.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            ProgramRun.idleUntil(() -> main.getString(R.string.msg_post_deleted).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(main.getString(R.string.msg_post_deleted), ShadowToast.getTextOfLatestToast());
            // The row leaves the timeline.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return posts.getAdapter().getItemCount() == rows - 1; });
            assertEquals(rows - 1, posts.getAdapter().getItemCount());
            assertNull(ProgramRun.texts(main), ProgramRun.find(posts, "Rainy day"));
            // The post id must be gone from the server's media collection, so the delete reached
            // the server and not just the list.
            assertTrue(rest.collection("media").toString(), !rest.collection("media").toString().contains("h-timeline-p3"));
        } finally {
            rest.collection("media").remove(own);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void deleteOfOwnPostFromItsScreenClosesItAndTakesItsRowAway() throws Exception {
        // The same setup as the timeline delete, but the delete is made from the detail screen.
        JsonObject own = com.google.gson.JsonParser.parseString("{\"id\":\"h-timeline-p5\",\"centreId\":\"c1\",\"title\":\"Music time\",\"post\":\"We played the drums.\",\"userId\":\"u-staff\","
                + "\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("media").add(own);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            androidx.recyclerview.widget.RecyclerView posts = ProgramRun.timeline(main);
            int rows = posts.getAdapter().getItemCount();
            // The staff member opens the own post from its row, and deletes it there from its options, and confirms.
            ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, "Music time"), "Music time"));
            // The started intent is kept, because the detail screen's result must later be
            // delivered for this same request.
            Intent opened = ProgramRun.nextStarted(main);
            PostDetailActivity post = ProgramRun.open(opened);
            ProgramRun.idleUntilShown(post, "We played the drums.");
            // The options are searched from the detail screen's decor view, using the same menu
            // item id the timeline rows use.
            ProgramRun.pickOption(post.getWindow().getDecorView(), R.id.home_timeline_option_delete);
            ProgramRun.idle();
            ProgramRun.touch(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
            // The screen closes saying so, and the stand-in no longer holds the post.
            ProgramRun.idleUntil(post::isFinishing);
            // Finishing is awaited first and the toast read next; both come while the server has
            // not yet answered.
            assertTrue(post.isFinishing());
            assertEquals(post.getString(R.string.msg_post_deleted), ShadowToast.getTextOfLatestToast());
            // The screen closes as the delete is sent (on its loading state); the stand-in's answer comes after.
            ProgramRun.idleUntil(() -> !rest.collection("media").toString().contains("h-timeline-p5"));
            assertTrue(rest.collection("media").toString(), !rest.collection("media").toString().contains("h-timeline-p5"));
            // Back on the timeline (the screen's result handed back as the system does), the row has left.
            org.robolectric.Shadows.shadowOf(main).receiveResult(opened, org.robolectric.Shadows.shadowOf(post).getResultCode(), org.robolectric.Shadows.shadowOf(post).getResultIntent());
            // Robolectric does not pass results between activities by itself, so the detail
            // screen's result code and intent were handed to the timeline just before; its row
            // count then drops by one.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return posts.getAdapter().getItemCount() == rows - 1; });
            assertNull(ProgramRun.texts(main), ProgramRun.find(posts, "Music time"));
        } finally {
            rest.collection("media").remove(own);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void pinOfAPostOnTheTimelineIsShownAndKept() throws Exception {
        // A post written by the director user, pinned here by the staff user acting as
        // administrator.
        JsonObject post = com.google.gson.JsonParser.parseString("{\"id\":\"h-timeline-p4\",\"centreId\":\"c1\",\"title\":\"Open day\",\"post\":\"Families visit on Saturday.\",\"userId\":\"u-director\","
                + "\"username\":\"Dee Director\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("media").add(post);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            // An administrator pins posts (the sign-in keeps the staff type).
            me.AppUtils.prefs.edit().putString("pref_staff_type", "admin").commit();
            androidx.recyclerview.widget.RecyclerView posts = ProgramRun.timeline(main);
            // Picking the pin option opens the row's popup menu, whose latest instance is read
            // next for the item title.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Open day"), R.id.home_timeline_option_pin);
            // The option reads the verb, not the PIN code's word.
            assertEquals("Pin", org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.home_timeline_option_pin).getTitle().toString());
            ProgramRun.idleUntil(() -> main.getString(R.string.post_pinned).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(main.getString(R.string.post_pinned), ShadowToast.getTextOfLatestToast());
            // The row stays, and the timeline loaded again offers to unpin it.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = main.findViewById(R.id.fragment_home_refresh_layout);
            // Pulling reloads the timeline from the server; the wait ends once the row shows again
            // and refreshing has stopped.
            ProgramRun.pull(refresh);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(posts, "Open day") != null && !refresh.isRefreshing(); });
            // Opening the options again reads the title the reloaded post offers: unpin, since the
            // server kept the pin.
            ProgramRun.touch(ProgramRun.rowShowing(main, posts, "Open day").findViewById(R.id.view_post_imv_options));
            assertEquals(main.getString(R.string.unpin), org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.home_timeline_option_pin).getTitle().toString());
        } finally {
            rest.collection("media").remove(post);
        }
    }

    /** Opens the poll post anew, checks that the option is the one chosen, and reads the bars of its result dialog: each option and its share. */
    private static String pollOpenedAgain(PostDetailActivity from, String chosen) throws Exception {
        // The post id is fixed to the first poll fixture, so this helper only serves that poll
        // test.
        PostDetailActivity again = ProgramRun.open(new Intent(from, PostDetailActivity.class).putExtra("intent_post_media", "h-docs-poll1"));
        ProgramRun.idleUntilShown(again, chosen);
        // The chosen answer's radio button, found by its text, must be checked on the fresh
        // screen.
        assertTrue(chosen + " is not checked", ((RadioButton) ProgramRun.find(again.getWindow().getDecorView(), chosen)).isChecked());
        ProgramRun.touch(again.findViewById(R.id.view_post_poll_tv_result));
        // The bars sit in the first child of the result dialog's bar_chart view.
        android.view.ViewGroup bars = (android.view.ViewGroup) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bar_chart)).getChildAt(0);
        // Two bars, one per non-empty answer, since a3 to a10 are empty.
        ProgramRun.idleUntil(() -> bars.getChildCount() == 2);
        ProgramRun.assertControlsShow(bars);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < bars.getChildCount(); i++) {
            // Joins each bar as its title, a space and its share, with a comma only between bars:
            // Apples at 50% and Pears at 50% give "Apples 50%, Pears 50%".
            shown.append(((TextView) bars.getChildAt(i).findViewById(R.id.tv_text_title)).getText()).append(' ').append(((TextView) bars.getChildAt(i).findViewById(R.id.tv_bar)).getText()).append(i + 1 < bars.getChildCount() ? ", " : "");
        }
        return shown.toString();
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void commentOnAMessageShowsAndOnlyItsWriterSwipesItOpenAndDeletesIt() throws Exception {
        // Takes the first message already in the server's messages collection and gives it one
        // comment by another staff user; the finally block removes the whole messageComments field
        // again.
        JsonObject message = rest.collection("messages").get(0).getAsJsonObject();
        message.add("messageComments", com.google.gson.JsonParser.parseString(
                "[{\"id\":\"sv-social-mc1\",\"comment\":\"I swapped with Dee\",\"staffId\":\"u-director\",\"staff\":\"Dee\"}]"));
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            // Opens the board the way the app's menu does, with an empty string and false as
            // arguments.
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
            // An emptied box after sending shows the comment was accepted.
            assertEquals("", ((EditText) list.findViewById(R.id.add_comment_edt_message)).getText().toString());
            ProgramRun.idleUntilShown(list, "I can cover the afternoon");
            assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("I can cover the afternoon"));
            // A second board screen loads from the server again, so the comment has to have been
            // saved there.
            Navigator.openMessageList("", false, main);
            AppCompatActivity again = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(again, "I can cover the afternoon");
            assertTrue(ProgramRun.texts(again), ProgramRun.texts(again).contains("I can cover the afternoon"));

            // Another staff member's comment stays locked; the writer's own swipes open to its delete.
            ProgramRun.drag(ProgramRun.find(again.getWindow().getDecorView(), "I swapped with Dee"), -300, 0);
            // A drag of 300 to the left swipes the other user's comment, whose delete button must
            // stay invisible.
            assertEquals(View.INVISIBLE, commentRow(again, "I swapped with Dee").findViewById(R.id.item_message_comment_btn_delete).getVisibility());
            ProgramRun.drag(ProgramRun.find(again.getWindow().getDecorView(), "I can cover the afternoon"), -300, 0);
            // The writer's own comment, swiped the same way, reveals a delete button found by its
            // text inside that comment's swipe row.
            View delete = ProgramRun.find(commentRow(again, "I can cover the afternoon"), again.getString(R.string.delete));
            assertNotNull("the swipe shows no delete", delete);
            ProgramRun.touch(delete);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return !ProgramRun.texts(again).contains("I can cover the afternoon"); });
            assertTrue(ProgramRun.texts(again), !ProgramRun.texts(again).contains("I can cover the afternoon") && ProgramRun.texts(again).contains("I swapped with Dee"));
            // The message fixture itself no longer holds the comment, so the server removed it.
            assertTrue(message.toString(), !message.toString().contains("I can cover the afternoon"));
        } finally {
            message.remove("messageComments");
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void commentsFoldedOnOneMessageStillShowOnTheOthers() throws Exception {
        // Twelve messages of our own, each with a comment.
        java.util.List<JsonObject> own = new java.util.ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Each message gets one comment of its own, Seen i, written by the director user.
            own.add(com.google.gson.JsonParser.parseString("{\"id\":\"h-social-fold" + i + "\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Fold note " + i + "\",\"mediaUrl\":\"\","
                    + "\"messageComments\":[{\"id\":\"h-social-fold-c" + i + "\",\"comment\":\"Seen " + i + "\",\"staffId\":\"u-director\",\"staff\":\"Dee\"}]}").getAsJsonObject());
            rest.collection("messages").add(own.get(i - 1));
        }
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            Navigator.openMessageList("", false, main);
            AppCompatActivity board = ProgramRun.open(ProgramRun.nextStarted(main));
            androidx.recyclerview.widget.RecyclerView rows = board.findViewById(R.id.message_list_recycler_view);
            // Waits for at least twelve rows, since the board can also hold the server's other
            // messages.
            ProgramRun.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 12);
            // A finger on the first one's comment count folds its comments away.
            View first = ProgramRun.rowShowing(board, rows, "Fold note 1");
            // Touching the comment count folds that message's comments, so Seen 1 leaves its row.
            ProgramRun.touch(first.findViewById(R.id.view_message_tv_comment));
            ProgramRun.idle();
            assertNull(ProgramRun.find(first, "Seen 1"));
            // Scrolled down to the end, every other message shows its comment.
            for (int p = 0; p < rows.getAdapter().getItemCount(); p++) {
                // Each adapter position is scrolled to in turn and laid out, so every row is bound
                // at least once, including on views reused from the folded row.
                rows.scrollToPosition(p);
                ProgramRun.layout(board);
                for (int k = 0; k < rows.getChildCount(); k++) {
                    String texts = ProgramRun.texts(rows.getChildAt(k));
                    // The newline after 1 skips only the folded row while keeping Fold note 10, 11
                    // and 12 in the check; rows that are not fold notes are skipped too.
                    if (!texts.contains("Fold note ") || texts.contains("Fold note 1\n")) continue;
                    // A comment container at alpha 0 would hide its text even when the text is
                    // bound, so both the text and the alpha are checked.
                    assertTrue(texts, texts.contains("Seen ") && rows.getChildAt(k).findViewById(R.id.view_message_ll_comments).getAlpha() > 0);
                }
            }
        } finally {
            // Removes all twelve messages added above.
            for (JsonObject message : own) rest.collection("messages").remove(message);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void likeOfAMessageShowsOnTheBoardAndASecondTapTakesItBack() throws Exception {
        // One like already exists, from the director user, so the staff user's like gives 2 and
        // its withdrawal gives 1.
        JsonObject rota = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-msg1\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\","
                + "\"post\":\"New lunch rota on the fridge\",\"mediaUrl\":\"\",\"likes\":1,\"messageLikes\":[{\"id\":\"h-social-ml1\",\"staffId\":\"u-director\",\"staff\":\"Dee Director\"}]}").getAsJsonObject();
        rest.collection("messages").add(rota);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            Navigator.openMessageList("", false, main);
            AppCompatActivity board = ProgramRun.open(ProgramRun.nextStarted(main));
            // messageLikes returns null until the row is bound, which is what this wait checks.
            ProgramRun.idleUntil(() -> messageLikes(board, "New lunch rota on the fridge") != null);
            // The staff member likes the message: it counts 2, in the filled mark, also on the board opened again.
            ProgramRun.touch(messageLikes(board, "New lunch rota on the fridge"));
            // The row is looked up again on each check, since the board may rebind it after the
            // save.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(board); return "2".contentEquals(messageLikes(board, "New lunch rota on the fridge").getText()); });
            assertLikes("2", R.drawable.ic_action_liked, messageLikes(board, "New lunch rota on the fridge"));
            // A new board screen checks that the like came back from the server.
            Navigator.openMessageList("", false, main);
            AppCompatActivity again = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntil(() -> messageLikes(again, "New lunch rota on the fridge") != null);
            assertLikes("2", R.drawable.ic_action_liked, messageLikes(again, "New lunch rota on the fridge"));
            // A second tap takes the like back: 1, in the mark of others' likes.
            ProgramRun.touch(messageLikes(again, "New lunch rota on the fridge"));
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return "1".contentEquals(messageLikes(again, "New lunch rota on the fridge").getText()); });
            assertLikes("1", R.drawable.ic_action_like_border, messageLikes(again, "New lunch rota on the fridge"));
        } finally {
            rest.collection("messages").remove(rota);
        }
    }

    /** The likes of the board's message that shows the text, scrolled to as a finger scrolls the board. */
    private static TextView messageLikes(Activity board, String post) {
        androidx.recyclerview.widget.RecyclerView rows = board.findViewById(R.id.message_list_recycler_view);
        View row = ProgramRun.find(rows, post);
        // Scrolls one position at a time, at most to the adapter's count, until a view with the
        // text is bound; on a hit the loop stops at once.
        for (int i = 0; row == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ProgramRun.layout((AppCompatActivity) board);
            row = ProgramRun.find(rows, post);
        }
        while (row != null && row.findViewById(R.id.view_message_tv_likes) == null) row = (View) row.getParent();
        // The climb just before stops at the first ancestor holding the likes view, the message
        // row; null means no position showed the text.
        return row == null ? null : row.findViewById(R.id.view_message_tv_likes);
    }

    /** The swipe row (SwipeRevealLayout) of the comment that shows the text. */
    private static View commentRow(AppCompatActivity board, String text) {
        // The text must sit inside a SwipeRevealLayout, the row that holds the comment's delete
        // button.
        View row = ProgramRun.find(board.getWindow().getDecorView(), text);
        while (!(row instanceof com.chauthai.swipereveallayout.SwipeRevealLayout)) row = (View) row.getParent();
        return row;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void rsvpToAnEventShowsOnTheEventWithTheGoingCount() throws Exception {
        // RSVP is a paid feature (EventDetailObserver): the centre's own package, set for this test only.
        JsonObject premium = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        // Sports day asks an RSVP and already has one Going answer from another parent, so the
        // screen starts at 1 Going; the picnic asks none.
        JsonObject sports = com.google.gson.JsonParser.parseString("{\"id\":\"h-docs-e1\",\"centreId\":\"c1\",\"title\":\"Sports day\",\"description\":\"Races on the oval.\",\"day\":\"22\","
                + "\"eventType\":0,\"isRsvpReq\":true,\"rooms\":[],\"rvsp\":[{\"id\":\"h-docs-r1\",\"parentId\":\"u-other\",\"attending\":\"Going\"}]}").getAsJsonObject();
        rest.collection("events").add(sports);
        JsonObject picnic = com.google.gson.JsonParser.parseString("{\"id\":\"h-docs-e2\",\"centreId\":\"c1\",\"title\":\"Picnic\",\"description\":\"Lunch on the lawn.\",\"day\":\"23\","
                + "\"eventType\":0,\"isRsvpReq\":false,\"rooms\":[],\"rvsp\":[]}").getAsJsonObject();
        rest.collection("events").add(picnic);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            // The parent reads the app in French: the answer is still the Going that the event counts.
            me.AppUtils.prefs.edit().putString("pref_setting_language", "Français").commit();
            // The calendar's rows open an event this way (CalendarFragment.onItemClick).
            Navigator.openEventDetail(main, "h-docs-e1");
            // The event screen starts from the intent Navigator just started.
            Activity event = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(event, "1 Going");
            // Going opens a dialog asking how many people come; it is confirmed with its OK
            // button.
            ProgramRun.touch(event.findViewById(R.id.event_detail_btn_going));
            AlertDialog people = (AlertDialog) ShadowDialog.getLatestDialog();
            ProgramRun.assertControlsShow(people.getWindow().getDecorView());
            // Its title says what the number is.
            assertNotNull(ProgramRun.texts(people.getWindow().getDecorView()), ProgramRun.find(people.getWindow().getDecorView(), "Nombre de personnes"));
            ProgramRun.touch(people.findViewById(R.id.dialog_rsvp_btn_ok));
            // The toast marks the saved answer; the event then counts the parent as well, 1 plus 1
            // giving 2 Going.
            ProgramRun.idleUntil(() -> event.getString(R.string.msg_event_responded).equals(ShadowToast.getTextOfLatestToast()));
            // The event, loaded again, counts the parent among those going, and marks the answer.
            ProgramRun.idleUntilShown(event, "2 Going");
            assertTrue(ProgramRun.texts(event), ProgramRun.texts(event).contains("2 Going") && event.findViewById(R.id.event_detail_btn_going).isSelected());
            // A changed answer takes the place of the first, on the event opened anew too.
            ProgramRun.touch(event.findViewById(R.id.event_detail_btn_not_attending));
            // Not attending replaces the Going answer, so the count falls back to 1.
            ProgramRun.idleUntilShown(event, "1 Going");
            Navigator.openEventDetail(main, "h-docs-e1");
            Activity again = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(again, "1 Going");
            assertTrue(ProgramRun.texts(again), ProgramRun.texts(again).contains("1 Going") && again.findViewById(R.id.event_detail_btn_not_attending).isSelected()
                    && !again.findViewById(R.id.event_detail_btn_going).isSelected());
            // An event that asks no RSVP offers no answer.
            Navigator.openEventDetail(main, "h-docs-e2");
            Activity picnicEvent = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(picnicEvent, "Lunch on the lawn.");
            // The picnic screen shows no Going text anywhere.
            assertNull(ProgramRun.texts(picnicEvent), ProgramRun.find(picnicEvent.getWindow().getDecorView(), "Going"));
        } finally {
            // Undoes the language, the package setting and both events, so later tests read the
            // app as it was.
            me.AppUtils.prefs.edit().remove("pref_setting_language").commit();
            rest.collection("config").remove(premium);
            rest.collection("events").remove(sports);
            rest.collection("events").remove(picnic);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void borrowedBookOffersItsReturnToTheBorrowerAloneAndIsNotAvailableToAnother() throws Exception {
        // An available book owned by the director user, with no borrowers yet.
        JsonObject book = com.google.gson.JsonParser.parseString("{\"id\":\"h-library-b1\",\"centreId\":\"c1\",\"title\":\"Wombat Stew\",\"author\":\"Marcia Vaughan\",\"description\":\"A dingo cooks a wombat.\","
                + "\"status\":\"available\",\"userId\":\"u-director\",\"totalLikes\":0,\"borrowers\":[],\"likes\":[],\"reviews\":[]}").getAsJsonObject();
        rest.collection("library").add(book);
        try {
            // Each book(tasks) call opens the book screen afresh from this task list.
            MainActivity tasks = ProgramRun.taskList(rest.url());
            Activity details = book(tasks);
            ProgramRun.touch(ProgramRun.find(details.getWindow().getDecorView(), details.getString(R.string.borrow_this_book)));
            ProgramRun.idleUntil(() -> details.getString(R.string.you_reserved_the_book).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(details.getString(R.string.you_reserved_the_book), ShadowToast.getTextOfLatestToast());
            // The details opened again offer the borrower its return; the book keeps its owner and no one's token.
            Activity again = book(tasks);
            // Reopened, the screen offers its return to the one who borrowed.
            ProgramRun.idleUntilShown(again, again.getString(R.string.return_this_book));
            assertNotNull(ProgramRun.texts(again), ProgramRun.find(again.getWindow().getDecorView(), again.getString(R.string.return_this_book)));
            // Borrowing must neither overwrite the owner's userId nor put the borrower's token
            // into the book's JSON.
            assertTrue(book.toString(), book.get("userId").getAsString().equals("u-director") && !book.toString().contains("tkn-staff"));
            // Another user signed in is offered to borrow it; the tap tells that the book is not available and leaves the loan.
            ProgramRun.saveSession(rest.url(), "u-director", "tkn-director", "staff");
            Activity other = book(tasks);
            ProgramRun.touch(ProgramRun.find(other.getWindow().getDecorView(), other.getString(R.string.borrow_this_book)));
            ProgramRun.idleUntil(() -> other.getString(R.string.book_is_not_available).equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(other.getString(R.string.book_is_not_available), ShadowToast.getTextOfLatestToast());
            // The refused borrow leaves a single borrower and the status borrowed.
            assertTrue(book.toString(), book.getAsJsonArray("borrowers").size() == 1 && book.get("status").getAsString().equals("borrowed"));
        } finally {
            rest.collection("library").remove(book);
        }
    }

    /** The library's book of our own, opened from the task list's "Book library" row, scrolled up by a finger to it. */
    private static Activity book(MainActivity tasks) throws Exception {
        // Drags up by half the list's height, at most ten times, until the Book library row is on
        // screen.
        View rows = tasks.findViewById(R.id.report_listing_recycler_view);
        for (int i = 0; i < 10 && ProgramRun.find(rows, "Book library") == null; i++) ProgramRun.drag(rows, 0, -rows.getHeight() / 2f);
        // Two taps: the task row opens the library, then the book's row opens its details.
        Activity details = tap(tap(tasks, "Book library"), "Wombat Stew");
        ProgramRun.idleUntilShown(details, "A dingo cooks a wombat.");
        return details;
    }

    /** Taps the row that shows the text and opens what it starts, loaded and laid out. */
    private static Activity tap(Activity from, String text) throws Exception {
        // Lays out on each check, so rows filled in after loading can be found.
        ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) from); return ProgramRun.find(from.getWindow().getDecorView(), text) != null; });
        View row = ProgramRun.find(from.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        // The text view may not be clickable itself; the climb above stops at the first ancestor
        // with a click listener, or at the root, and that view is clicked.
        row.performClick();
        Activity screen = ProgramRun.open(ProgramRun.nextStarted(from));
        // Lays out, runs pending work and lays out again, so content loaded during the idle step
        // is measured before the caller reads it.
        ProgramRun.layout((AppCompatActivity) screen);
        ProgramRun.idle();
        ProgramRun.layout((AppCompatActivity) screen);
        return screen;
    }

    /** The post screen as a timeline post or a notification opens it (intent_post_media). */
    private static PostDetailActivity postDetail(String postId) throws Exception {
        // Starting main as the parent signs that user in and supplies the context for the post
        // intent; the post screen opens directly with the id under intent_post_media.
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
