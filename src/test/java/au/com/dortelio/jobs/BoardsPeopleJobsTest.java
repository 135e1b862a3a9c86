/*
 * Drives the board, message board, people, child and post screens under Robolectric, mostly
 * starting from MainActivity signed in as staff or parent, and checks both what each screen shows
 * and what reaches the one RestServer the class shares. Tests that add records to the server's
 * collections, or change its seeded objects in place, take them out again in finally blocks,
 * because later tests read the same data. Private helpers find message rows by scrolling the
 * board's RecyclerView, open boards, message boards and the child detail screen the way the menus
 * do, drag by finger and read a child's day page. A screen opened for a result hands its result
 * back through receiveResult, as the system would, before the calling screen is checked.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.woxthebox.draglistview.BoardView;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.board.boarddetails.BoardDetailsActivity;
import au.com.dortelio.ui.board.listboard.ListBoardActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.childdocument.ChildDocumentActivity;
import au.com.dortelio.ui.childdocument.add.UploadChildDocumentActivity;
import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.relatedposts.RelatedPostsActivity;
import au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity;
import au.com.dortelio.ui.newsletter.NewsletterActivity;
import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity;
import au.com.dortelio.ui.board.addcard.AddBoardCardActivity;
import au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity;
import au.com.dortelio.ui.tagpeople.TagPeopleActivity;
import app.childdetail.ChildDetailFragment;
import android.widget.TextView;
import android.view.ViewGroup;
import au.com.dortelio.ui.board.addboard.AddBoardActivity;
import au.com.dortelio.ui.messageboard.add.AddMessageActivity;
import au.com.dortelio.ui.messageboard.list.MessageListActivity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity;
import au.com.dortelio.ui.invitefamilymembers.InviteMembersActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import android.widget.EditText;
import au.com.dortelio.ui.nottagged.NotTaggedActivity;
import au.com.dortelio.ui.parentdetails.ParentDetailsActivity;
import app.dailyreport.Navigator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.RestServer;

/** The BOARDS and PEOPLE screens, reached from the program's start, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BoardsPeopleJobsTest {
    /**
     * One server for the whole class, started in startService and stopped in stopService; its
     * collections and seeded objects persist between tests, so each test that changes them
     * restores them itself.
     */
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
    public void boardListShowsSeededBoardAndOpensItsColumns() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        ListBoardActivity list = ProgramRun.open(new Intent(main, ListBoardActivity.class));
        // Waiting on the title first lets the board list finish loading from the server before its
        // text is read.
        ProgramRun.idleUntilShown(list, "Garden project");
        assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("Garden project"));

        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Position 0 is the seeded Garden project board; clicking its row must start
        // BoardDetailsActivity, which is then opened from that same intent.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = ProgramRun.nextStarted(list);
        assertNotNull(next);
        assertEquals(BoardDetailsActivity.class.getName(), next.getComponent().getClassName());
        BoardDetailsActivity details = ProgramRun.open(next);
        // The column title and the seeded card are each waited for before the text of the whole
        // screen is read.
        ProgramRun.idleUntilShown(details, "To do");
        ProgramRun.idleUntilShown(details, "Plant the tomatoes");
        String shown = ProgramRun.texts(details);
        assertTrue(shown, shown.contains("To do") && shown.contains("Plant the tomatoes"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void boardColumnHeaderTappedAddsAList() throws Exception {
        // The server's seeded board entry; the test reads the added list from this object and
        // removes it in finally, so it relies on this being the entry the server itself changes.
        JsonObject board = rest.collection("boards").get(0).getAsJsonObject();
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            // The board is opened directly by its id in intent_curriculum_program_id rather than
            // from the board list.
            BoardDetailsActivity details = ProgramRun.open(new Intent(main, BoardDetailsActivity.class).putExtra("intent_curriculum_program_id", "boardspeople-b1"));
            ProgramRun.idleUntilShown(details, "To do");
            // The board lies below the toolbar, not over it.
            int[] header = new int[2];
            // The column header's position in window coordinates; its top must not lie above the
            // toolbar's bottom.
            ProgramRun.find(details.getWindow().getDecorView(), "To do").getLocationInWindow(header);
            View toolbar = details.findViewById(R.id.layout_toolbar);
            assertTrue("the board lies over the toolbar", header[1] >= toolbar.getBottom());
            // A finger on the column's header opens the dialog that adds a list; its OK adds it to the board.
            ProgramRun.touch(ProgramRun.find(details.getWindow().getDecorView(), "To do"));
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertNotNull("the header opens no dialog", dialog);
            // The dialog's controls must actually show before its text field and OK are used.
            ProgramRun.assertControlsShow(dialog.getWindow().getDecorView());
            ((EditText) dialog.findViewById(R.id.dialog_board_list_edt)).setText("Waiting on parts");
            ProgramRun.touch(ProgramRun.find(dialog.getWindow().getDecorView(), details.getString(R.string.ok)));
            // The board's two seeded lists are list1 and list2, so the new list is stored under
            // list3, which finally removes again.
            ProgramRun.idleUntil(() -> board.has("list3"));
            assertEquals("Waiting on parts", board.get("list3").getAsString());
            // The new list must also show on the screen, not only reach the server.
            ProgramRun.idleUntilShown(details, "Waiting on parts");
            assertTrue(ProgramRun.texts(details), ProgramRun.texts(details).contains("Waiting on parts"));
        } finally {
            board.remove("list3");
        }
    }

    @Test
    public void messageBoardListsSeededMessage() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // An empty message id opens the full list; a message id limits it to that one message, as
        // messageFromANotificationShowsOnlyThatMessage checks.
        Navigator.openMessageList("", false, main);
        // The intent the navigator started from main is opened as the list screen.
        Intent next = ProgramRun.nextStarted(main);
        assertNotNull(next);
        android.app.Activity list = ProgramRun.open(next);
        ProgramRun.idleUntilShown(list, "Staff meeting moved to Friday");
        assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("Staff meeting moved to Friday"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageBoardSearchWordListsTheMessagesThatHoldIt() throws Exception {
        // Two messages added for this test; only the first holds the word searched for, written
        // there with a capital Z.
        JsonObject zoo = com.google.gson.JsonParser.parseString("{\"id\":\"h-search-msg1\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Excursion to the Zoo on Tuesday\",\"mediaUrl\":\"\"}").getAsJsonObject();
        JsonObject roster = com.google.gson.JsonParser.parseString("{\"id\":\"h-search-msg2\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Holiday roster is up\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("messages").add(zoo);
        rest.collection("messages").add(roster);
        try {
            AppCompatActivity board = messageBoard(ProgramRun.startMain(rest.url(), "staff"));
            // The roster row loading first shows the unfiltered list is complete before the search
            // narrows it.
            assertNotNull(loadedRow(board, "Holiday roster is up"));
            // The word typed in the board's search, then the keyboard's Done.
            EditText search = board.findViewById(R.id.search_view_edt_search);
            ProgramRun.touch(search);
            search.setText("zoo");
            // The search is started by sending the Done editor action after the text is set, as
            // the keyboard would.
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            // The wait is on the roster row disappearing; messageRow scrolls through every adapter
            // position, so a null means the filtered list no longer holds it at all.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(board); return messageRow(board, "Holiday roster is up") == null; });
            assertNull(messageRow(board, "Holiday roster is up"));
            assertNull(messageRow(board, "Staff meeting moved to Friday"));
            // Searching zoo still finds the message written with Zoo, so the match ignores case,
            // while the seeded staff-meeting message drops out.
            assertNotNull(messageRow(board, "Excursion to the Zoo on Tuesday"));
        } finally {
            rest.collection("messages").remove(zoo);
            rest.collection("messages").remove(roster);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageBoardScrolledToItsEndAddsTheNextPageAfterTheRowsLoaded() throws Exception {
        // Twelve notices plus the seeded message make thirteen rows; the check for more than ten
        // rows below shows the first page holds at most ten, so the rest must come from a second
        // page.
        java.util.List<JsonObject> notices = new java.util.ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // %02d gives two-digit ids and texts, so Board notice 01 is never part of another
            // notice's text when occurrences are counted at the end.
            notices.add(com.google.gson.JsonParser.parseString(String.format("{\"id\":\"h-search-page%02d\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Board notice %02d\",\"mediaUrl\":\"\"}", i, i)).getAsJsonObject());
            rest.collection("messages").add(notices.get(i - 1));
        }
        try {
            AppCompatActivity board = messageBoard(ProgramRun.startMain(rest.url(), "staff"));
            RecyclerView rows = board.findViewById(R.id.message_list_recycler_view);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = board.findViewById(R.id.message_list_rl);
            // The seeded message loading shows the first page is on screen before any pull or
            // drag.
            assertNotNull(loadedRow(board, "Staff meeting moved to Friday"));
            // A pull with nothing new: the same rows come back and the spinner stops.
            ProgramRun.pull(spinner);
            ProgramRun.idleUntil(() -> !spinner.isRefreshing());
            assertFalse("the spinner stays on after a pull with nothing new", spinner.isRefreshing());
            // A finger drags the board up to its end, where the next page loads; then on to the last notice.
            dragUntil(board, rows, () -> rows.getAdapter().getItemCount() > 10);
            ProgramRun.layout(board);
            // canScrollVertically(-1) true means the list is not at its top, so the page load left
            // the user where they were.
            assertTrue("a page load takes the board back to its top", rows.canScrollVertically(-1));
            // Dragging continues until the twelfth notice is bound, the last one added before the
            // test began.
            dragUntil(board, rows, () -> ProgramRun.find(rows, "Board notice 12") != null);
            // Dragged on past the last message nothing new comes and the spinner stops; a message written meanwhile
            // then loads at the end.
            dragUntil(board, rows, () -> !rows.canScrollVertically(1));
            ProgramRun.idleUntil(() -> !spinner.isRefreshing());
            assertFalse("the spinner stays on past the last message", spinner.isRefreshing());
            // Notice 13 is added only after the end was reached, so it can only arrive through a
            // later page request.
            notices.add(com.google.gson.JsonParser.parseString("{\"id\":\"h-search-page13\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Board notice 13\",\"mediaUrl\":\"\"}").getAsJsonObject());
            rest.collection("messages").add(notices.get(12));
            // The finger takes the board back up a little, then drags it on to its end again.
            ProgramRun.drag(rows, 0, rows.getHeight() / 2f);
            dragUntil(board, rows, () -> ProgramRun.find(rows, "Board notice 13") != null);
            // Every message shows once: the first page's rows stay, the second page's follow.
            StringBuilder shown = new StringBuilder();
            // Each position is scrolled into view and laid out before its holder is read, because
            // RecyclerView keeps holders only for bound rows; each row's texts end with a bar.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                ProgramRun.layout(board);
                shown.append(ProgramRun.texts(rows.findViewHolderForAdapterPosition(i).itemView)).append('|');
            }
            for (String post : new String[] {"Staff meeting moved to Friday", "Board notice 01", "Board notice 09", "Board notice 10", "Board notice 12", "Board notice 13"}) {
                // split with limit -1 keeps trailing empty parts, so parts minus one is the number
                // of occurrences: a post shown once splits into 2 parts, giving 1, while a page
                // added twice would give 2 and fail.
                assertEquals(shown.toString(), 1, shown.toString().split(post, -1).length - 1);
            }
        } finally {
            // Every notice, including the thirteenth, is removed again, since the seeded message
            // list is shared with later tests.
            for (JsonObject notice : notices) rest.collection("messages").remove(notice);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageBoardReadMarkAndMarkAllReadLeaveNothingUnread() throws Exception {
        // Two unread messages added for this test; ids here are distinct from those other tests
        // add, so a leftover elsewhere cannot collide.
        JsonObject policy = com.google.gson.JsonParser.parseString("{\"id\":\"bp39-msg2\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Please read the new policy\",\"mediaUrl\":\"\"}").getAsJsonObject();
        JsonObject roster = com.google.gson.JsonParser.parseString("{\"id\":\"bp39-msg3\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"The roster is changing\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("messages").add(policy);
        rest.collection("messages").add(roster);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            Navigator.openMessageList("", false, main);
            AppCompatActivity list = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(list, "The roster is changing");
            TextView count = list.findViewById(R.id.message_list_tv_filter);
            // Three messages exist but the count reads 2, the two just added; the seeded one is
            // not counted as unread.
            ProgramRun.idleUntil(() -> "2".equals(count.getText().toString()));
            assertEquals("2", count.getText().toString());
            // The policy's read mark, tapped, reloads the board with it read; the roster stays new.
            assertEquals(View.VISIBLE, messageRow(list, "Please read the new policy").findViewById(R.id.view_message_imv_new).getVisibility());
            // The mark-as-read control is found by its text inside the policy's own row, so only
            // that message is marked.
            ProgramRun.touch(ProgramRun.find(messageRow(list, "Please read the new policy"), list.getString(R.string.mark_as_read)));
            // readConfirmation appearing on the server's policy object shows the request arrived
            // before the row is checked.
            ProgramRun.idleUntil(() -> policy.has("readConfirmation"));
            ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return messageRow(list, "Please read the new policy").findViewById(R.id.view_message_imv_new).getVisibility() == View.GONE; });
            assertEquals(View.GONE, messageRow(list, "Please read the new policy").findViewById(R.id.view_message_imv_new).getVisibility());
            assertEquals(View.VISIBLE, messageRow(list, "The roster is changing").findViewById(R.id.view_message_imv_new).getVisibility());
            // "Mark all read": without opening the board again, every message shows read and the count is 0.
            ProgramRun.touch(ProgramRun.find(list.getWindow().getDecorView(), "Mark all read"));
            // The wait needs both the count at 0 and the roster's new mark gone, so it ends only
            // when the count and the rows have both been refreshed.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(list); return "0".equals(count.getText().toString()) && messageRow(list, "The roster is changing").findViewById(R.id.view_message_imv_new).getVisibility() == View.GONE; });
            assertEquals("0", count.getText().toString());
            for (String post : new String[] {"Please read the new policy", "The roster is changing"}) {
                assertEquals(post, View.GONE, messageRow(list, post).findViewById(R.id.view_message_imv_new).getVisibility());
                // After marking, the read control is INVISIBLE rather than GONE, so it keeps its
                // space in the row.
                assertEquals(post, View.INVISIBLE, messageRow(list, post).findViewById(R.id.view_message_tv_read).getVisibility());
            }
        } finally {
            rest.collection("messages").remove(policy);
            rest.collection("messages").remove(roster);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageBoardCountsTheMessagesTheUserHasNotRead() throws Exception {
        // Two unread messages, the expected count of 2, with ids distinct from the other message
        // tests.
        JsonObject policy = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-msg1\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Fire drill on Monday\",\"mediaUrl\":\"\"}").getAsJsonObject();
        JsonObject roster = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-msg2\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"New nappy bins arrived\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("messages").add(policy);
        rest.collection("messages").add(roster);
        // The message board is a paid feature: the centre's own package, set for this test only.
        JsonObject premium = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        try {
            // The task list loads the count with no error.
            MainActivity tasks = ProgramRun.taskList(rest.url());
            ProgramRun.idle();
            // A Not Found toast here would mean the unread count request failed while the task
            // list loaded.
            assertNotEquals("Not Found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            AppCompatActivity board = openBoard(tasks);
            TextView count = board.findViewById(R.id.message_list_tv_filter);
            ProgramRun.idleUntil(() -> "2".equals(count.getText().toString()));
            assertEquals("2", count.getText().toString());
            // Only the fire drill message is marked read, leaving one unread.
            ProgramRun.touch(ProgramRun.find(loadedRow(board, "Fire drill on Monday"), board.getString(R.string.mark_as_read)));
            // The server object holding readConfirmation shows the mark was stored before the
            // board is opened again.
            ProgramRun.idleUntil(() -> policy.has("readConfirmation"));
            // The board opened again from the task list counts one unread message.
            AppCompatActivity again = openBoard(tasks);
            TextView countAgain = again.findViewById(R.id.message_list_tv_filter);
            ProgramRun.idleUntil(() -> "1".equals(countAgain.getText().toString()));
            assertEquals("1", countAgain.getText().toString());
        } finally {
            rest.collection("config").remove(premium);
            rest.collection("messages").remove(policy);
            rest.collection("messages").remove(roster);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageOptionsOfferItsWriterEditAndDeleteAndTheEditShowsOnTheBoard() throws Exception {
        // Written by u-staff, the signed-in staff user, so the user is this message's writer.
        JsonObject own = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-msg3\",\"centreId\":\"c1\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"post\":\"Lunch at noon\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("messages").add(own);
        try {
            AppCompatActivity board = messageBoard(ProgramRun.startMain(rest.url(), "staff"));
            PopupMenu options = options(board, "Lunch at noon");
            // A writer who is no admin may edit and delete the message, not pin it.
            assertTrue(options.getMenu().findItem(R.id.view_message_option_edit).isVisible());
            assertTrue(options.getMenu().findItem(R.id.view_message_option_delete).isVisible());
            assertFalse(options.getMenu().findItem(R.id.view_message_option_pin).isVisible());
            // The popup's item is clicked through the shadow's listener, since Robolectric shows
            // no real popup to touch.
            shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.id.view_message_option_edit));
            Intent next = ProgramRun.nextStarted(board);
            AddMessageActivity edit = ProgramRun.open(next);
            EditText text = edit.findViewById(R.id.add_message_edt_text);
            // The edit screen opens holding the message's current text.
            assertEquals("Lunch at noon", text.getText().toString());
            text.setText("Lunch at half past twelve");
            ProgramRun.touch(edit.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(edit::isFinishing);
            // The edit screen finishing shows the save went through; a failed save leaves it open
            // and the message names that case.
            assertTrue("the edit screen stays open", edit.isFinishing());
            // Back on the board, which reloads: the row shows the edited text.
            shadowOf(board).receiveResult(next, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            assertNotNull(loadedRow(board, "Lunch at half past twelve"));
            // The old text must be gone, so the row was replaced, not a second row added.
            assertNull(messageRow(board, "Lunch at noon"));
            // Deleted (its options, then OK), the message leaves the service and the board.
            PopupMenu again = options(board, "Lunch at half past twelve");
            shadowOf(again).getOnMenuItemClickListener().onMenuItemClick(again.getMenu().findItem(R.id.view_message_option_delete));
            ProgramRun.idle();
            // Delete asks for confirmation; its positive button is touched on the latest alert
            // dialog.
            ProgramRun.touch(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
            // The check runs on the server's whole messages collection as text, so the id's
            // absence means the record was removed, not only hidden on screen.
            ProgramRun.idleUntil(() -> !rest.collection("messages").toString().contains("h-social-msg3"));
            assertFalse(rest.collection("messages").toString(), rest.collection("messages").toString().contains("h-social-msg3"));
            // The board must drop the row as well, without the test handing it any result.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(board); return messageRow(board, "Lunch at half past twelve") == null; });
            assertNull(messageRow(board, "Lunch at half past twelve"));
        } finally {
            rest.collection("messages").remove(own);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void adminPinsAMessageAndTheBoardShowsItPinned() throws Exception {
        // A message by another user, unread by the signed-in user.
        JsonObject news = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-msg4\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Parent night on Thursday\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("messages").add(news);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            // The staff type is set to admin after startMain and before the board opens, since the
            // pin option shows only for an admin.
            me.AppUtils.prefs.edit().putString("pref_staff_type", "admin").commit();
            AppCompatActivity board = messageBoard(main);
            // Unread by the user, the message shows its "new" mark; not pinned, no pinned mark.
            assertShowsImage(loadedRow(board, "Parent night on Thursday").findViewById(R.id.view_message_imv_new));
            // Unpinned, the pinned mark is GONE, not just empty.
            assertEquals(View.GONE, messageRow(board, "Parent night on Thursday").findViewById(R.id.view_message_imv_pinned).getVisibility());
            PopupMenu options = options(board, "Parent night on Thursday");
            MenuItem pin = options.getMenu().findItem(R.id.view_message_option_pin);
            assertTrue(pin.isVisible());
            // The option reads Pin while the message is unpinned.
            assertEquals("Pin", pin.getTitle().toString());
            shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(pin);
            // Waits until the pinned mark is shown; assertShowsImage then also requires a size and
            // a drawable.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(board); View row = messageRow(board, "Parent night on Thursday"); return row != null && row.findViewById(R.id.view_message_imv_pinned).isShown(); });
            assertShowsImage(messageRow(board, "Parent night on Thursday").findViewById(R.id.view_message_imv_pinned));
            // Opened again, the board shows it pinned, and offers no second pin.
            AppCompatActivity again = messageBoard(main);
            assertShowsImage(loadedRow(again, "Parent night on Thursday").findViewById(R.id.view_message_imv_pinned));
            // Once pinned, the pin option is hidden altogether rather than offered again.
            assertFalse(options(again, "Parent night on Thursday").getMenu().findItem(R.id.view_message_option_pin).isVisible());
        } finally {
            rest.collection("messages").remove(news);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageWrittenOnTheBoardShowsAsItsWritersOwn() throws Exception {
        // Premium for the task list's board row, and two staff users for the tag picker; all are
        // removed in finally, together with every message holding the sandpit text.
        JsonObject premium = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        JsonObject tess = com.google.gson.JsonParser.parseString("{\"id\":\"h-s2-staff1\",\"centreId\":\"c1\",\"userType\":\"staff\",\"firstName\":\"Tess\",\"surname\":\"Tagwell\"}").getAsJsonObject();
        JsonObject uma = com.google.gson.JsonParser.parseString("{\"id\":\"h-s2-staff2\",\"centreId\":\"c1\",\"userType\":\"staff\",\"firstName\":\"Uma\",\"surname\":\"Upton\"}").getAsJsonObject();
        rest.collection("users").add(tess);
        rest.collection("users").add(uma);
        try {
            MainActivity tasks = ProgramRun.taskList(rest.url());
            // The names the staff sign-in keeps, which a message carries.
            me.AppUtils.prefs.edit().putString("pref_first_name", "Sam").putString("pref_surname", "Staff").commit();
            AppCompatActivity board = openBoard(tasks);
            // The board's right toolbar button opens the add-message screen.
            ProgramRun.touch(board.findViewById(R.id.toolbar_btn_right));
            Intent next = ProgramRun.nextStarted(board);
            AddMessageActivity add = ProgramRun.open(next);
            ((EditText) add.findViewById(R.id.add_message_edt_text)).setText("The sandpit cover is torn");
            // A tag taken off again in the staff picker leaves none.
            tagStaff(add, "Tess Tagwell");
            // The picker opened a second time: touching Tess again unticks her, so the count
            // handed back is 0.
            ProgramRun.touch(add.findViewById(R.id.add_message_rl_tag));
            Intent picker = ProgramRun.nextStarted(add);
            AppCompatActivity tag = ProgramRun.open(picker);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(tag); return ProgramRun.find(tag.getWindow().getDecorView(), "Tess Tagwell") != null; });
            ProgramRun.touch(ProgramRun.find(tag.getWindow().getDecorView(), "Tess Tagwell"));
            ProgramRun.touch(tag.findViewById(R.id.toolbar_btn_right));
            shadowOf(add).receiveResult(picker, shadowOf(tag).getResultCode(), shadowOf(tag).getResultIntent());
            assertEquals("0", ((TextView) add.findViewById(R.id.add_message_tv_tag)).getText().toString());
            // Two staff tagged in the staff picker by their rows, and a picture attached.
            tagStaff(add, "Tess Tagwell", "Uma Upton");
            ProgramRun.touch(add.findViewById(R.id.add_message_ll_media));
            // A picture named sandpit is attached through the media row before the message is
            // sent.
            ProgramRun.pickPicture(add, "sandpit");
            ProgramRun.touch(add.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(add::isFinishing);
            // The message keeps the tagged staff's ids and names, and the picture, where its row reads them.
            JsonObject sent = storedMessage("The sandpit cover is torn");
            // Ids and names are stored as JSON arrays in the order tagged, Tess then Uma, and
            // compared as their JSON text.
            assertEquals(sent.toString(), "[\"h-s2-staff1\",\"h-s2-staff2\"]", sent.get("staffIds").toString());
            assertEquals(sent.toString(), "[\"Tess Tagwell\",\"Uma Upton\"]", sent.get("staffNames").toString());
            // The add screen's result goes back to the board, which reloads and shows the new row.
            shadowOf(board).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
            // Its writer sees it under their name, with no "new" mark and with its options.
            View row = loadedRow(board, "The sandpit cover is torn");
            assertTaggedWithPicture(row);
            // The row shows the writer's name from the first and last names stored in prefs, not
            // the userId.
            assertEquals("Sam Staff", ((TextView) row.findViewById(R.id.view_message_txt_username)).getText().toString());
            // It shows when it was written, as the others show theirs.
            String time = ((TextView) row.findViewById(R.id.view_message_txt_time)).getText().toString();
            // The time is relative: the pattern accepts 0 or 1 followed by minute or minutes and
            // ago, so a minute boundary crossed during the test still passes.
            assertTrue(time, time.matches("[01] minutes? ago"));
            // The writer's own new message carries no new mark, yet its options image shows.
            assertEquals(View.GONE, row.findViewById(R.id.view_message_imv_new).getVisibility());
            assertShowsImage(row.findViewById(R.id.view_message_imv_options));
            // Edited by its writer, it keeps its tagged staff (ids and names) and its picture.
            PopupMenu options = options(board, "The sandpit cover is torn");
            shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(options.getMenu().findItem(R.id.view_message_option_edit));
            Intent editing = ProgramRun.nextStarted(board);
            AddMessageActivity edit = ProgramRun.open(editing);
            // The edit screen opens with the tag count 2, loaded from the stored message; saving
            // must send the same ids and names back.
            assertEquals("2", ((TextView) edit.findViewById(R.id.add_message_tv_tag)).getText().toString());
            ((EditText) edit.findViewById(R.id.add_message_edt_text)).setText("The sandpit cover is torn again");
            ProgramRun.touch(edit.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(edit::isFinishing);
            // storedMessage matches the post exactly, so it finds the edited text and not the
            // first text it contains.
            JsonObject edited = storedMessage("The sandpit cover is torn again");
            assertEquals(edited.toString(), "[\"h-s2-staff1\",\"h-s2-staff2\"]", edited.get("staffIds").toString());
            assertEquals(edited.toString(), "[\"Tess Tagwell\",\"Uma Upton\"]", edited.get("staffNames").toString());
            shadowOf(board).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
            assertTaggedWithPicture(loadedRow(board, "The sandpit cover is torn again"));
        } finally {
            rest.collection("users").remove(tess);
            rest.collection("users").remove(uma);
            rest.collection("config").remove(premium);
            // Walks backward so removing index i does not shift the indexes still to be checked;
            // both the first and the edited text contain the phrase, so both are removed.
            for (int i = rest.collection("messages").size() - 1; i >= 0; i--) {
                if (rest.collection("messages").get(i).toString().contains("The sandpit cover is torn")) rest.collection("messages").remove(i);
            }
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void likersOfAMessageShowByNameFromItsInfoButton() throws Exception {
        // Two likers in messageLikes, each with a staff id and a display name, and a likes count
        // of 2 to match.
        JsonObject bins = com.google.gson.JsonParser.parseString("{\"id\":\"h-likers-msg1\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Recycling bins are blue now\",\"mediaUrl\":\"\",\"likes\":2,"
                + "\"messageLikes\":[{\"id\":\"h-likers-ml1\",\"staffId\":\"u-director\",\"staff\":\"Dee Director\"},{\"id\":\"h-likers-ml2\",\"staffId\":\"r-staff-u1\",\"staff\":\"Robin Rowe\"}]}").getAsJsonObject();
        rest.collection("messages").add(bins);
        try {
            AppCompatActivity board = messageBoard(ProgramRun.startMain(rest.url(), "staff"));
            // The info button in the message's row opens the likes dialog.
            ProgramRun.touch(loadedRow(board, "Recycling bins are blue now").findViewById(R.id.view_message_btn_info));
            // The likes dialog names the two who liked the message.
            android.app.Dialog likes = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ProgramRun.assertControlsShow(likes.getWindow().getDecorView());
            // The expected text lists the likers in messageLikes order, each followed by a
            // newline.
            assertEquals("Dee Director\nRobin Rowe\n", ProgramRun.texts((View) likes.findViewById(R.id.recycler_view)));
        } finally {
            rest.collection("messages").remove(bins);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void messageBoardLeftForSixSecondsStillShowsItsRows() throws Exception {
        // One added message, so both it and the seeded message must show after the return.
        JsonObject hats = com.google.gson.JsonParser.parseString("{\"id\":\"h-board-msg1\",\"centreId\":\"c1\",\"userId\":\"u-director\",\"username\":\"Dee Director\",\"post\":\"Sun hats on from Monday\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("messages").add(hats);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            Navigator.openMessageList("", false, main);
            Intent next = ProgramRun.nextStarted(main);
            org.robolectric.android.controller.ActivityController<MessageListActivity> shown;
            // holdAnswers and releaseAnswers bracket the activity's setup; the release sits in
            // finally so a failing setup cannot leave the shared server holding answers for later
            // tests.
            stubs.RestServer.holdAnswers();
            try {
                shown = org.robolectric.Robolectric.buildActivity(MessageListActivity.class, next).setup();
            } finally {
                stubs.RestServer.releaseAnswers();
            }
            MessageListActivity board = shown.get();
            assertNotNull(loadedRow(board, "Sun hats on from Monday"));
            // The user leaves the app for six seconds (Robolectric's clock moves on) and comes back to the board.
            shown.pause().stop();
            org.robolectric.shadows.ShadowLooper.idleMainLooper(6, java.util.concurrent.TimeUnit.SECONDS);
            shown.restart().resume();
            ProgramRun.idle();
            // Both the added and the seeded message must still have rows after the return.
            assertNotNull("the board shows no rows", messageRow(board, "Sun hats on from Monday"));
            assertNotNull("the board shows no rows", messageRow(board, "Staff meeting moved to Friday"));
        } finally {
            rest.collection("messages").remove(hats);
        }
    }

    /** Drags the board up by finger, half a screen at a time, until the condition holds or 30 drags are made. */
    private static void dragUntil(AppCompatActivity board, RecyclerView rows, java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 30 drags; the condition is checked after a layout and before each drag, so a
        // condition already true makes no drag. When it is still false after 30 drags the method
        // returns without failing and the caller's assertion decides.
        for (int i = 0; i < 30; i++) {
            ProgramRun.layout(board);
            if (done.getAsBoolean()) return;
            // A negative dy moves the finger up by half the list's height, scrolling the content
            // toward its end.
            ProgramRun.drag(rows, 0, -rows.getHeight() / 2f);
            ProgramRun.idle();
        }
    }

    /** Tags the staff by their rows in the staff picker that the message's tag row opens, and hands the picker's choice back. */
    private static void tagStaff(AddMessageActivity add, String... names) throws Exception {
        // The tag row opens the staff picker as a new screen.
        ProgramRun.touch(add.findViewById(R.id.add_message_rl_tag));
        Intent picker = ProgramRun.nextStarted(add);
        AppCompatActivity tag = ProgramRun.open(picker);
        for (String name : names) {
            // Each name is waited for, since the picker's staff list loads after it opens.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(tag); return ProgramRun.find(tag.getWindow().getDecorView(), name) != null; });
            ProgramRun.touch(ProgramRun.find(tag.getWindow().getDecorView(), name));
        }
        // The picker's right toolbar button confirms, and its result goes back to the add screen
        // with receiveResult.
        ProgramRun.touch(tag.findViewById(R.id.toolbar_btn_right));
        shadowOf(add).receiveResult(picker, shadowOf(tag).getResultCode(), shadowOf(tag).getResultIntent());
        // The tag count shown must equal the number of names touched, so the names passed must be
        // unticked beforehand, or the touch would untick them.
        assertEquals(String.valueOf(names.length), ((TextView) add.findViewById(R.id.add_message_tv_tag)).getText().toString());
    }

    /** The stand-in's message that holds the text. */
    private static JsonObject storedMessage(String post) {
        // Returns the first message whose post equals the text exactly; a longer post that only
        // contains the text does not match.
        for (JsonElement m : rest.collection("messages")) if (post.equals(m.getAsJsonObject().get("post").getAsString())) return m.getAsJsonObject();
        // Fails with the whole collection in the message, so a mismatch shows what the server does
        // hold.
        throw new AssertionError("no message " + post + ": " + rest.collection("messages"));
    }

    /** The message's row shows its two tagged staff (the tag count) and its picture. */
    private static void assertTaggedWithPicture(View row) {
        // A view that is only visible is not enough: a zero width or height would mean it is laid
        // out but not seen, so size is checked as well.
        TextView tags = row.findViewById(R.id.view_message_tv_tag);
        assertTrue("no tag count shown", tags.isShown() && tags.getWidth() > 0);
        assertEquals("2", tags.getText().toString());
        ViewGroup media = row.findViewById(R.id.view_message_ll_media);
        // The media area must be shown, have height and hold at least one child view, the attached
        // picture.
        assertTrue("no picture shown", media.isShown() && media.getHeight() > 0 && media.getChildCount() > 0);
    }

    /** The staff message board as the menu opens it (Navigator.openMessageList). */
    private static AppCompatActivity messageBoard(MainActivity main) throws Exception {
        // The empty id opens the whole list, not a single message.
        Navigator.openMessageList("", false, main);
        return ProgramRun.open(ProgramRun.nextStarted(main));
    }

    /** The options a finger opens on the message's row (its options image). */
    private static PopupMenu options(AppCompatActivity board, String post) throws Exception {
        // The options image must be seen before it is touched; the popup returned is the latest
        // one Robolectric recorded, the one this touch opened.
        android.widget.ImageView more = loadedRow(board, post).findViewById(R.id.view_message_imv_options);
        assertShowsImage(more);
        ProgramRun.touch(more);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    private static void assertShowsImage(android.widget.ImageView image) {
        // Shown in its hierarchy, given a width and a height, and holding a drawable; any missing
        // part fails the same assertion.
        assertTrue("no image to be seen", image.isShown() && image.getWidth() > 0 && image.getHeight() > 0 && image.getDrawable() != null);
    }

    /** The message board, opened by a finger on the task list's row. */
    private static AppCompatActivity openBoard(MainActivity tasks) throws Exception {
        // The row is found by the staff_message_board string; waiting for it first lets the task
        // list finish loading its rows.
        String title = tasks.getString(R.string.staff_message_board);
        ProgramRun.idleUntil(() -> { ProgramRun.layout(tasks); return ProgramRun.find(tasks.getWindow().getDecorView(), title) != null; });
        ProgramRun.touch(ProgramRun.find(tasks.getWindow().getDecorView(), title));
        return ProgramRun.open(ProgramRun.nextStarted(tasks));
    }

    /** The message's row once the board has loaded it, scrolled to as a finger scrolls the board. */
    private static View loadedRow(AppCompatActivity board, String post) throws InterruptedException {
        // Waits until messageRow finds the post, then searches once more to return the row.
        ProgramRun.idleUntil(() -> messageRow(board, post) != null);
        return messageRow(board, post);
    }

    /** The board's row of the message that shows the text, scrolled to as a finger scrolls the board. */
    private static View messageRow(AppCompatActivity board, String post) {
        RecyclerView rows = board.findViewById(R.id.message_list_recycler_view);
        // The current window is searched first; only when the text is not on screen are adapter
        // positions scrolled to one by one.
        View row = ProgramRun.find(board.getWindow().getDecorView(), post);
        // Each position is scrolled to and laid out before searching again, so a row off screen
        // gets bound and found; the loop stops at the first match, and null comes back when no
        // position shows the text.
        for (int i = 0; row == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ProgramRun.layout(board);
            row = ProgramRun.find(board.getWindow().getDecorView(), post);
        }
        while (row != null && row.findViewById(R.id.view_message_tv_read) == null) row = (View) row.getParent();
        return row;
    }

    @Test
    public void notTaggedListsCentreChildren() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        NotTaggedActivity screen = ProgramRun.open(new Intent(main, NotTaggedActivity.class));
        // Mia is a seeded child of the centre, so her name showing means the untagged list loaded.
        ProgramRun.idleUntilShown(screen, "Mia");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Mia"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void parentDetailsShowsAndSavesTheParentsAddress() throws Exception {
        // The suburb is set on the server's own parent user object, which the screen loads and
        // later saves to.
        user("u-parent").addProperty("suburb", "Hillside");
        // She keeps no contact email yet: the details show her sign-in email.
        user("u-parent").remove("emailAddress");
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        ParentDetailsActivity screen = ProgramRun.open(new Intent(main, ParentDetailsActivity.class));
        EditText suburb = screen.findViewById(R.id.parent_details_edt_suburb);
        // The screen fills the suburb from the server; waiting for it to be non-empty shows the
        // load finished.
        ProgramRun.idleUntil(() -> suburb.length() > 0);
        assertEquals("Hillside", suburb.getText().toString());
        // With emailAddress removed, the email field shows the parent's sign-in email.
        assertEquals("parent@example.com", ((EditText) screen.findViewById(R.id.parent_details_edt_email)).getText().toString());

        suburb.setText("Riverbend");
        ((EditText) screen.findViewById(R.id.parent_details_edt_email)).setText("pat.home@example.com");
        ((EditText) screen.findViewById(R.id.parent_details_edt_address)).setText("12 Wattle Road");
        ((EditText) screen.findViewById(R.id.parent_details_edt_postcode)).setText("2600");
        ((EditText) screen.findViewById(R.id.parent_details_edt_phone)).setText("0411 222 333");
        // Her date of birth, 30 years back, by finger: the picker's year, that year in its list, OK.
        java.util.Calendar born = java.util.Calendar.getInstance();
        // dob is 30 years back from today in yyyy-MM-dd, the form the field must show after the
        // picker.
        born.add(java.util.Calendar.YEAR, -30);
        String dob = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(born.getTime());
        // The date field is scrolled into view before being touched, since the form may be taller
        // than the phone screen.
        ProgramRun.scrollTo(screen.findViewById(R.id.parent_details_edt_dob));
        ProgramRun.touch(screen.findViewById(R.id.parent_details_edt_dob));
        View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker's year header shows born's year plus 30, the current year; touching it
        // switches the picker to its year list.
        ProgramRun.touch(ProgramRun.find(picker, String.valueOf(born.get(java.util.Calendar.YEAR) + 30)));
        // The parent of the previous year's entry is the scrolling year list, dragged below to
        // reach the year 30 back.
        View years = (View) ProgramRun.find(picker, String.valueOf(born.get(java.util.Calendar.YEAR) + 29)).getParent();
        // Up to 15 drags of half the list's height downward, which scroll toward earlier years,
        // until dob's year, its first four characters, appears.
        for (int i = 0; i < 15 && ProgramRun.find(picker, dob.substring(0, 4)) == null; i++) {
            ProgramRun.drag(years, 0, years.getHeight() / 2f);
            ProgramRun.idle();
        }
        ProgramRun.touch(ProgramRun.find(picker, dob.substring(0, 4)));
        ProgramRun.idle();  // the list's click runs after its pressed state
        ProgramRun.touch(ProgramRun.find(picker, screen.getString(R.string.ok)));
        // After OK the field shows the picked date in yyyy-MM-dd.
        assertEquals(dob, ((EditText) screen.findViewById(R.id.parent_details_edt_dob)).getText().toString());
        ProgramRun.touch(screen.findViewById(R.id.toolbar_btn_right));
        // The save is confirmed by the server's user object carrying the new suburb.
        ProgramRun.idleUntil(() -> "Riverbend".equals(user("u-parent").get("suburb").getAsString()));
        assertEquals("Riverbend", user("u-parent").get("suburb").getAsString());
        // Opened again, the screen shows what was saved.
        ParentDetailsActivity again = ProgramRun.open(new Intent(main, ParentDetailsActivity.class));
        EditText address = again.findViewById(R.id.parent_details_edt_address);
        ProgramRun.idleUntil(() -> ((EditText) again.findViewById(R.id.parent_details_edt_suburb)).length() > 0);
        assertEquals("12 Wattle Road", address.getText().toString());
        assertEquals("2600", ((EditText) again.findViewById(R.id.parent_details_edt_postcode)).getText().toString());
        assertEquals("0411 222 333", ((EditText) again.findViewById(R.id.parent_details_edt_phone)).getText().toString());
        assertEquals("pat.home@example.com", ((EditText) again.findViewById(R.id.parent_details_edt_email)).getText().toString());
        assertEquals(dob, ((EditText) again.findViewById(R.id.parent_details_edt_dob)).getText().toString());
        // The contact email saved, the parent still signs in with her own.
        me.AppUtils.prefs.edit().clear().commit();
        android.app.Activity splash = ProgramRun.setup(au.com.dortelio.ui.splash.SplashActivity.class, null);
        Intent start = ProgramRun.nextStarted(splash);
        while (start != null && start.getComponent() == null) start = ProgramRun.nextStarted(splash);  // past the notification permission request
        AppCompatActivity auth = ProgramRun.open(start);
        // The login fragment sits in activity_container; its binding gives the username and
        // password inputs and the go button.
        databinding.FragmentLoginBinding login = (databinding.FragmentLoginBinding) ((app.login.LoginFragment) auth.getSupportFragmentManager().findFragmentById(R.id.activity_container)).binding;
        login.usernameInput.getInputView().setText("parent@example.com");
        login.passwordInput.getInputView().setText("parent-pass");
        ProgramRun.touch(login.goButton);
        Intent signedIn = ProgramRun.nextStarted(auth);
        assertNotNull("the parent's sign-in fails", signedIn);
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
    }

    @Test
    public void inviteFamilyMemberArrivesAtTheService() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        InviteMembersActivity screen = ProgramRun.open(new Intent(main, InviteMembersActivity.class));
        ((EditText) screen.findViewById(R.id.invite_members_edt_first_name)).setText("Gran");
        ((EditText) screen.findViewById(R.id.invite_members_edt_surname)).setText("Jones");
        ((EditText) screen.findViewById(R.id.invite_members_edt_email)).setText("gran@example.com");
        screen.findViewById(R.id.toolbar_btn_right).performClick();
        // The invitation reaches the server's invitations collection; the first entry is the one
        // this test sent.
        ProgramRun.idleUntil(() -> rest.collection("invitations").size() > 0);
        JsonObject sent = rest.collection("invitations").get(0).getAsJsonObject();
        // The stored invitation uses capitalised keys; CentreId c1 is the centre of the signed-in
        // parent.
        assertEquals("gran@example.com", sent.get("Email").getAsString());
        assertEquals("c1", sent.get("CentreId").getAsString());
    }

    @Test
    public void addBoardFromTheBoardListSavesIt() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        ListBoardActivity list = ProgramRun.open(new Intent(main, ListBoardActivity.class));
        // The right toolbar button on the board list opens AddBoardActivity.
        list.findViewById(R.id.toolbar_btn_right).performClick();
        Intent next = ProgramRun.nextStarted(list);
        assertEquals(AddBoardActivity.class.getName(), next.getComponent().getClassName());
        AddBoardActivity add = ProgramRun.open(next);
        ((EditText) add.findViewById(R.id.add_board_tv_title)).setText("Excursion plans");
        add.findViewById(R.id.toolbar_btn_right).performClick();
        // Waits for both the screen finishing and the server's boards text holding the title under
        // the key Title.
        ProgramRun.idleUntil(() -> add.isFinishing() && rest.collection("boards").toString().contains("\"Title\":\"Excursion plans\""));
        assertTrue(rest.collection("boards").toString(), rest.collection("boards").toString().contains("\"Title\":\"Excursion plans\""));
        // Back on the list, which reloads: the new board's row shows its title, and the day it was added.
        org.robolectric.Shadows.shadowOf(list).receiveResult(next, org.robolectric.Shadows.shadowOf(add).getResultCode(), org.robolectric.Shadows.shadowOf(add).getResultIntent());
        ProgramRun.idleUntilShown(list, "Excursion plans");
        // The day is formatted as dd MMM in the device's default locale followed by a space, dash
        // and space; the row's texts then hold that day, a newline, the title and another newline.
        String today = new java.text.SimpleDateFormat("dd MMM", java.util.Locale.getDefault()).format(new java.util.Date()) + " - ";
        assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains(today + "\nExcursion plans\n"));
        // Its creator renames it with the row's edit button: back on the list, the row shows the new name.
        View edit = ((View) ProgramRun.find(list.getWindow().getDecorView(), "Excursion plans").getParent()).findViewById(R.id.item_board_imv_edit);
        assertTrue(edit.isShown() && edit.getWidth() > 0 && edit.getHeight() > 0);
        edit.performClick();
        Intent editing = ProgramRun.nextStarted(list);
        AddBoardActivity rename = ProgramRun.open(editing);
        // The same AddBoardActivity opens in edit mode, showing the edit_board title and the
        // current name.
        assertTrue(ProgramRun.texts(rename), ProgramRun.texts(rename).contains(rename.getString(R.string.edit_board)));
        assertEquals("Excursion plans", ((EditText) rename.findViewById(R.id.add_board_tv_title)).getText().toString());
        ((EditText) rename.findViewById(R.id.add_board_tv_title)).setText("Camping trip plans");
        rename.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(rename::isFinishing);
        org.robolectric.Shadows.shadowOf(list).receiveResult(editing, org.robolectric.Shadows.shadowOf(rename).getResultCode(), org.robolectric.Shadows.shadowOf(rename).getResultIntent());
        ProgramRun.idleUntilShown(list, "Camping trip plans");
        assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("Camping trip plans"));
        // The old name must be gone from the list, so the board was renamed, not added a second
        // time.
        assertFalse(ProgramRun.texts(list), ProgramRun.texts(list).contains("Excursion plans"));
    }

    @Test
    public void addMessageFromTheMessageBoardPostsIt() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        Navigator.openMessageList("", false, main);
        android.app.Activity list = ProgramRun.open(ProgramRun.nextStarted(main));
        // The board's right toolbar button opens AddMessageActivity.
        list.findViewById(R.id.toolbar_btn_right).performClick();
        Intent next = ProgramRun.nextStarted(list);
        assertEquals(AddMessageActivity.class.getName(), next.getComponent().getClassName());
        AddMessageActivity add = ProgramRun.open(next);
        ((EditText) add.findViewById(R.id.add_message_edt_text)).setText("Fire drill at ten");
        add.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(add::isFinishing);
        // The server's messages collection holds the text before the screen's finishing is
        // checked.
        assertTrue(rest.collection("messages").toString(), rest.collection("messages").toString().contains("Fire drill at ten"));
        assertTrue("the message screen stays open", add.isFinishing());
        // Back on the board, which reloads: the new message's row shows its text.
        org.robolectric.Shadows.shadowOf(list).receiveResult(next, org.robolectric.Shadows.shadowOf(add).getResultCode(), org.robolectric.Shadows.shadowOf(add).getResultIntent());
        // The list is laid out inside the wait so that a reloaded row is measured before its text
        // is searched.
        ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) list); return ProgramRun.texts(list).contains("Fire drill at ten"); });
        assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("Fire drill at ten"));
    }

    @Test
    public void postDetailShowsThePost() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // intent_post_media carries the post id to load; m1 is a seeded post.
        PostDetailActivity screen = ProgramRun.open(new Intent(main, PostDetailActivity.class).putExtra("intent_post_media", "m1"));
        ProgramRun.idleUntilShown(screen, "The Possums painted with their hands today.");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("The Possums painted with their hands today."));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void feedbackProvidedOnAPostOpensAsItsFeedback() throws Exception {
        // The staff user's own post, with no feedback yet, added to the media collection and
        // removed in finally.
        JsonObject own = com.google.gson.JsonParser.parseString("{\"id\":\"h-social-p4\",\"centreId\":\"c1\",\"title\":\"Bug hunt\",\"post\":\"We counted ladybirds.\",\"userId\":\"u-staff\","
                + "\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("media").add(own);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ProgramRun.timeline(main);
            // The post has no feedback yet: "Provide feedback" on its row opens the form, which sends it.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Bug hunt"), R.id.home_timeline_option_provide_feedback);
            Intent next = ProgramRun.nextStarted(main);
            assertEquals(AddPostFeedbackActivity.class.getName(), next.getComponent().getClassName());
            AddPostFeedbackActivity form = ProgramRun.open(next);
            ((EditText) form.findViewById(R.id.post_feedback_item_edt_des)).setText("Lovely counting");
            // The form's right toolbar button sends the feedback, and the wait below ends when the
            // form finishes.
            ProgramRun.touch(form.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(form::isFinishing);
            // The form's result goes back to the timeline, as the system hands it: the same row now opens its feedback,
            // and so does the post opened from its row, which shows the one sent.
            shadowOf(main).receiveResult(next, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Bug hunt"), R.id.home_timeline_option_provide_feedback);
            assertEquals(PostFeedbacksActivity.class.getName(), ProgramRun.nextStarted(main).getComponent().getClassName());
            // Touching the post's title in its row opens the post's detail screen.
            ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, "Bug hunt"), "Bug hunt"));
            PostDetailActivity post = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(post, "We counted ladybirds.");
            // The detail view offers the same option, which must also open the list of feedback.
            ProgramRun.pickOption(post.findViewById(R.id.details_post_view), R.id.home_timeline_option_provide_feedback);
            Intent list = ProgramRun.nextStarted(post);
            assertEquals(PostFeedbacksActivity.class.getName(), list.getComponent().getClassName());
            PostFeedbacksActivity feedbacks = ProgramRun.open(list);
            // The feedback list shows the one just sent, read back from the server.
            ProgramRun.idleUntilShown(feedbacks, "Lovely counting");
            assertTrue(ProgramRun.texts(feedbacks), ProgramRun.texts(feedbacks).contains("Lovely counting"));
        } finally {
            rest.collection("media").remove(own);
        }
    }

    @Test
    public void boardCardOpensInTheCardEditor() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        BoardDetailsActivity details = ProgramRun.open(new Intent(main, BoardDetailsActivity.class).putExtra("intent_curriculum_program_id", "boardspeople-b1"));
        // Waiting for the seeded card shows the board has loaded its cards.
        ProgramRun.idleUntilShown(details, "Plant the tomatoes");
        View card = find(details.getWindow().getDecorView(), "Plant the tomatoes");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        Intent next = ProgramRun.nextStarted(details);
        assertEquals(AddBoardCardActivity.class.getName(), next.getComponent().getClassName());
        AddBoardCardActivity editor = ProgramRun.open(next);
        assertTrue(ProgramRun.texts(editor), ProgramRun.texts(editor).contains("Plant the tomatoes"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void boardCardDeletedFromItsScreenLeavesTheBoard() throws Exception {
        // A second card is added to list1 of the seeded board's cards array and taken out in
        // finally, so the seeded card stays for other tests.
        JsonObject board = rest.collection("boards").get(0).getAsJsonObject();
        JsonObject card = com.google.gson.JsonParser.parseString("{\"id\":\"boardspeople-card2\",\"list\":\"list1\",\"description\":\"Rake the leaves\",\"relevance\":\"info\",\"staff\":[]}").getAsJsonObject();
        board.getAsJsonArray("cards").add(card);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            ListBoardActivity list = ProgramRun.open(new Intent(main, ListBoardActivity.class));
            ProgramRun.idleUntilShown(list, "Garden project");
            ProgramRun.touch(ProgramRun.find(list.getWindow().getDecorView(), "Garden project"));
            BoardDetailsActivity details = ProgramRun.open(ProgramRun.nextStarted(list));
            ProgramRun.idleUntilShown(details, "Rake the leaves");
            ProgramRun.touch(ProgramRun.find(details.getWindow().getDecorView(), "Rake the leaves"));
            Intent next = ProgramRun.nextStarted(details);
            assertNotNull("the card opens nothing", next);
            AddBoardCardActivity editor = ProgramRun.open(next);
            // The card's Delete, by its word: the card leaves the service's board and the screen closes.
            ProgramRun.touch(ProgramRun.find(editor.getWindow().getDecorView(), editor.getString(R.string.delete)));
            ProgramRun.idleUntil(editor::isFinishing);
            // On failure the message carries the latest toast, which explains why the screen
            // stayed open.
            assertTrue("the card screen stays open: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), editor.isFinishing());
            // The server's board object no longer holds the card's text.
            assertFalse(board.toString(), board.toString().contains("Rake the leaves"));
            // Back on the board, which reloads: the other card stays, the deleted one is gone.
            org.robolectric.Shadows.shadowOf(details).receiveResult(next, org.robolectric.Shadows.shadowOf(editor).getResultCode(), null);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(details); return !ProgramRun.texts(details).contains("Rake the leaves"); });
            String shown = ProgramRun.texts(details);
            // The seeded card must still show while the deleted one is gone.
            assertTrue(shown, shown.contains("Plant the tomatoes") && !shown.contains("Rake the leaves"));
        } finally {
            board.getAsJsonArray("cards").remove(card);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void boardCardDraggedToAnotherListIsKeptThere() throws Exception {
        // Two cards on list1; only Sweep the path is dragged, so Pull the weeds shows whether the
        // move touched any other card.
        JsonObject board = rest.collection("boards").get(0).getAsJsonObject();
        JsonObject sweep = com.google.gson.JsonParser.parseString("{\"id\":\"h-s2-card1\",\"list\":\"list1\",\"description\":\"Sweep the path\",\"relevance\":\"info\",\"staff\":[]}").getAsJsonObject();
        JsonObject weed = com.google.gson.JsonParser.parseString("{\"id\":\"h-s2-card2\",\"list\":\"list1\",\"description\":\"Pull the weeds\",\"relevance\":\"info\",\"staff\":[]}").getAsJsonObject();
        board.getAsJsonArray("cards").add(sweep);
        board.getAsJsonArray("cards").add(weed);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            BoardDetailsActivity details = openGardenBoard(main);
            // A finger holds the card, then carries it over the "Done" list and lets go there.
            View card = ProgramRun.rowOf(ProgramRun.find(details.getWindow().getDecorView(), "Sweep the path"));
            View done = ProgramRun.find(details.getWindow().getDecorView(), "Done");
            int[] from = new int[2], to = new int[2];
            card.getLocationInWindow(from);
            done.getLocationInWindow(to);
            // x and y are the card's centre in window coordinates and dx the horizontal distance
            // to the centre of the Done header; the drag keeps the same y.
            float x = from[0] + card.getWidth() / 2f, y = from[1] + card.getHeight() / 2f;
            View root = details.getWindow().getDecorView();
            long t = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // Holding past the long-press timeout by 100 ms starts the drag before any move is
            // sent.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
            float dx = to[0] + done.getWidth() / 2f - x;
            // Ten moves of a tenth of dx each, 30 ms apart on the looper's clock, so the card
            // passes over the columns step by step rather than jumping.
            for (int i = 1; i <= 10; i++) {
                long now = android.os.SystemClock.uptimeMillis();
                root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, now, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
                org.robolectric.shadows.ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            long up = android.os.SystemClock.uptimeMillis();
            // The finger lifts at x plus dx, over Done, and the looper runs a second so the drop
            // and its save can be handled.
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, up, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // The service keeps it on that list, with its text and relevance; the other card stays where it was.
            ProgramRun.idleUntil(() -> "list2".equals(sweep.get("list").getAsString()));
            assertEquals(sweep.toString(), "list2", sweep.get("list").getAsString());
            assertEquals("Sweep the path", sweep.get("description").getAsString());
            // The other card keeps list1, so the drop changed only the dragged card.
            assertEquals("list1", weed.get("list").getAsString());
            // The board opened again shows the card in the "Done" list.
            BoardDetailsActivity again = openGardenBoard(main);
            BoardView columns = again.findViewById(R.id.board_details_board_view);
            // Column 1 is Done and column 0 is To do in the BoardView's recycler views; the wait
            // ends once the card shows in column 1.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return ProgramRun.find(columns.getRecyclerView(1), "Sweep the path") != null; });
            assertNotNull(ProgramRun.texts(again), ProgramRun.find(columns.getRecyclerView(1), "Sweep the path"));
            assertNull(ProgramRun.find(columns.getRecyclerView(0), "Sweep the path"));
            assertNotNull(ProgramRun.find(columns.getRecyclerView(0), "Pull the weeds"));
        } finally {
            board.getAsJsonArray("cards").remove(sweep);
            board.getAsJsonArray("cards").remove(weed);
        }
    }

    /** The seeded board, opened by a finger on its row in the board list. */
    private static BoardDetailsActivity openGardenBoard(MainActivity main) throws Exception {
        // Opens the board list and then the seeded board by touching its title, the way a user
        // reaches it.
        ListBoardActivity list = ProgramRun.open(new Intent(main, ListBoardActivity.class));
        ProgramRun.idleUntilShown(list, "Garden project");
        ProgramRun.touch(ProgramRun.find(list.getWindow().getDecorView(), "Garden project"));
        BoardDetailsActivity details = ProgramRun.open(ProgramRun.nextStarted(list));
        // Waits for Pull the weeds, a card the calling test adds, so the board's cards have loaded
        // before the caller touches them.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(details); return ProgramRun.find(details.getWindow().getDecorView(), "Pull the weeds") != null; });
        return details;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void boardListFooterAddsACardToThatList() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        ListBoardActivity list = ProgramRun.open(new Intent(main, ListBoardActivity.class));
        ProgramRun.idleUntilShown(list, "Garden project");
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        BoardDetailsActivity details = ProgramRun.open(ProgramRun.nextStarted(list));
        ProgramRun.idleUntilShown(details, details.getString(R.string.add_another_card));
        // The add-another-card footer is tapped by its text; the first one found belongs to list1,
        // as the stored card shows.
        assertTrue(ProgramRun.tapText(details.getWindow().getDecorView(), details.getString(R.string.add_another_card)));
        Intent next = ProgramRun.nextStarted(details);
        // The failure message includes the started intent, so a wrong screen is named when the
        // check fails.
        assertTrue("the card footer opens no card screen: " + next, next != null && next.getComponent() != null
                && AddBoardCardActivity.class.getName().equals(next.getComponent().getClassName()));
        AddBoardCardActivity add = ProgramRun.open(next);
        ((EditText) add.findViewById(R.id.add_card_edt_description)).setText("Water the beans");
        // The due date, picked in the date picker that the field opens (today, where it starts).
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        ProgramRun.touch(add.findViewById(R.id.add_card_edt_due_date));
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ProgramRun.touch(ProgramRun.find(picker.getWindow().getDecorView(), add.getString(R.string.ok)));
        // OK alone sets today's date in yyyy-MM-dd, since the picker starts on today.
        assertEquals(today, ((EditText) add.findViewById(R.id.add_card_edt_due_date)).getText().toString());
        add.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(() -> rest.collection("boards").get(0).toString().contains("\"description\":\"Water the beans\""));
        String board = rest.collection("boards").get(0).toString();
        // The stored card has an id, and list1 directly before description; this check reads the
        // JSON text as a run, so the order of those two keys matters.
        assertTrue(board, board.contains("{\"id\":") && board.contains("\"list\":\"list1\",\"description\":\"Water the beans\""));
        // Back on the board, which reloads, the card opens with its due date.
        ProgramRun.idleUntil(add::isFinishing);
        // The card screen's result goes back to the board, which reloads and shows the new card.
        shadowOf(details).receiveResult(next, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        ProgramRun.idleUntilShown(details, "Water the beans");
        ProgramRun.touch(ProgramRun.find(details.getWindow().getDecorView(), "Water the beans"));
        AddBoardCardActivity card = ProgramRun.open(ProgramRun.nextStarted(details));
        EditText due = card.findViewById(R.id.add_card_edt_due_date);
        // The due date field must be shown with a width, and its label must both show and read
        // hazard_due_date.
        assertTrue("the card shows no due date", due.isShown() && due.getWidth() > 0);
        assertEquals(today, due.getText().toString());
        View label = card.findViewById(R.id.add_card_lb_due_date);
        assertTrue("the due date has no label", label.isShown() && label.getHeight() > 0 && card.getString(R.string.hazard_due_date).contentEquals(((TextView) label).getText()));
    }

    @Test
    public void tickedChildrenAndTheRelatedPostReachTheUpload() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The upload screen as the home menu's text item opens it (MainMenuHandler).
        AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
        // The tag row opens TagPeopleActivity for a result.
        upload.findViewById(R.id.upload_rl_tag).performClick();
        Intent tagIntent = ProgramRun.nextStarted(upload);
        TagPeopleActivity tag = ProgramRun.open(tagIntent);
        // The tag list shows the short name Mia J; the stored post carries the full name Mia
        // Jones.
        ProgramRun.idleUntilShown(tag, "Mia J");
        assertTrue(ProgramRun.tapText(tag.getWindow().getDecorView(), "Mia J"));
        tag.findViewById(R.id.toolbar_btn_right).performClick();
        org.robolectric.Shadows.shadowOf(upload).receiveResult(tagIntent, org.robolectric.Shadows.shadowOf(tag).getResultCode(), org.robolectric.Shadows.shadowOf(tag).getResultIntent());
        // The upload screen's tag count reads 1 after the picker's result is handed back.
        assertEquals("1", ((TextView) upload.findViewById(R.id.upload_tv_tag)).getText().toString());

        upload.findViewById(R.id.upload_rl_related).performClick();
        Intent relatedIntent = ProgramRun.nextStarted(upload);
        RelatedPostsActivity related = ProgramRun.open(relatedIntent);
        ProgramRun.idleUntilShown(related, "Sports day");
        assertTrue(ProgramRun.tapText(related.getWindow().getDecorView(), "Sports day"));
        ProgramRun.layout(related);
        related.findViewById(R.id.toolbar_btn_right).performClick();
        org.robolectric.Shadows.shadowOf(upload).receiveResult(relatedIntent, org.robolectric.Shadows.shadowOf(related).getResultCode(), org.robolectric.Shadows.shadowOf(related).getResultIntent());

        ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("Mia built a tower.");
        upload.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(() -> rest.collection("media").toString().contains("Mia built a tower."));
        String sent = rest.collection("media").toString();
        // ChildrenIds holds the tagged child's id and linkTo the id of the related post picked.
        assertTrue(sent, sent.contains("\"ChildrenIds\":\"boardspeople-child1\"") && sent.contains("\"linkTo\":\"boardspeople-post2\""));
        // The post names the tagged child as well.
        assertTrue(sent, sent.contains("\"children\":\"Mia Jones\""));
        // Its text is kept where the lists read it: the next post's related posts show it.
        upload.findViewById(R.id.upload_rl_related).performClick();
        RelatedPostsActivity again = ProgramRun.open(ProgramRun.nextStarted(upload));
        ProgramRun.idleUntilShown(again, "Mia built a tower.");
        assertTrue(ProgramRun.texts(again), ProgramRun.texts(again).contains("Mia built a tower."));
    }

    @Test
    public void privateNotesOfTheChildAreListed() throws Exception {
        // The intent carries the seeded child's user object from the child detail screen.
        PrivateNoteActivity notes = ProgramRun.open(privateNotesIntent());
        // The seeded note of that child shows once the list loads.
        ProgramRun.idleUntilShown(notes, "Mia was a bit tired after lunch");
        assertTrue(ProgramRun.texts(notes), ProgramRun.texts(notes).contains("Mia was a bit tired after lunch"));
    }

    @Test
    public void addPrivateNoteFromTheNotesListSavesIt() throws Exception {
        PrivateNoteActivity notes = ProgramRun.open(privateNotesIntent());
        // The names the staff sign-in keeps, which the note carries.
        me.AppUtils.prefs.edit().putString("pref_first_name", "Kim").putString("pref_surname", "Keeper").commit();
        // The notes list's right toolbar button opens AddPrivateNoteActivity.
        notes.findViewById(R.id.toolbar_btn_right).performClick();
        Intent next = ProgramRun.nextStarted(notes);
        assertEquals(AddPrivateNoteActivity.class.getName(), next.getComponent().getClassName());
        AddPrivateNoteActivity add = ProgramRun.open(next);
        ((EditText) add.findViewById(R.id.add_private_note_edt_text)).setText("Ate all her fruit");
        add.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idleUntil(add::isFinishing);
        String saved = rest.collection("privatenotes").toString();
        // The note is stored with its text under Notes and the child under ChildId, the id of the
        // seeded child.
        assertTrue(saved, saved.contains("\"Notes\":\"Ate all her fruit\"") && saved.contains("\"ChildId\":\"boardspeople-child1\""));
        assertTrue("the note screen stays open", add.isFinishing());
        // The add screen finishes with RESULT_OK, the result the notes list reloads on.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(add).getResultCode());
        // Back on the child's notes, which reload: the new note's row shows its text.
        org.robolectric.Shadows.shadowOf(notes).receiveResult(next, org.robolectric.Shadows.shadowOf(add).getResultCode(), org.robolectric.Shadows.shadowOf(add).getResultIntent());
        ProgramRun.idleUntilShown(notes, "Ate all her fruit");
        assertTrue(ProgramRun.texts(notes), ProgramRun.texts(notes).contains("Ate all her fruit"));
        // Its row shows the note, who wrote it and today's date, each in its own place.
        View row = ProgramRun.rowOf(ProgramRun.find(notes.getWindow().getDecorView(), "Ate all her fruit"));
        assertEquals("Ate all her fruit", ((TextView) row.findViewById(R.id.item_private_note_tv_note)).getText().toString());
        // The staff name is built from the first and last names stored in prefs.
        assertEquals("Kim Keeper", ((TextView) row.findViewById(R.id.item_private_note_tv_staff)).getText().toString());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        // The date is shown in yyyy-MM-dd.
        assertEquals(today, ((TextView) row.findViewById(R.id.item_private_note_tv_date)).getText().toString());
    }

    @Test
    public void tagPeopleListsTheCentresChildren() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // Opened with the extras the upload screen sets, from an upload and not extending a media.
        TagPeopleActivity screen = ProgramRun.open(new Intent(main, TagPeopleActivity.class)
                .putExtra("intent_media_from_upload", true).putExtra("intent_media_extend", false));
        ProgramRun.idleUntilShown(screen, "Mia J");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Mia J"));
    }

    @Test
    public void newsletterRowOpensItsDocument() throws Exception {
        // The document's URL points to the server's files path; the row must pass it to the viewer
        // unchanged.
        rest.collection("newsletters").add(com.google.gson.JsonParser.parseString(
                "{\"id\":\"boardspeople-news2\",\"centreId\":\"c1\",\"title\":\"Winter newsletter\",\"type\":\"newsletter\",\"document\":\"" + rest.url() + "files/winter.pdf\",\"stringRooms\":\"\"}"));
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        NewsletterActivity screen = ProgramRun.open(new Intent(main, NewsletterActivity.class));
        // Both the seeded newsletter and the added one are waited for before either is tapped.
        ProgramRun.idleUntilShown(screen, "Term 4 newsletter");
        ProgramRun.idleUntilShown(screen, "Winter newsletter");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Term 4 newsletter"));
        assertTrue(ProgramRun.tapText(screen.getWindow().getDecorView(), "Winter newsletter"));
        Intent next = ProgramRun.nextStarted(screen);
        assertNotNull("the newsletter row opens nothing", next);
        // The viewer receives the document's URL in the payslip_view_pdf_url extra.
        assertEquals(rest.url() + "files/winter.pdf", next.getStringExtra("payslip_view_pdf_url"));
        // Opening a newsletter also records a track whose PostId is the newsletter's id.
        ProgramRun.idleUntil(() -> rest.collection("newslettertracks").size() > 0);
        assertTrue(rest.collection("newslettertracks").toString(), rest.collection("newslettertracks").toString().contains("\"PostId\":\"boardspeople-news2\""));
    }

    @Test
    public void postWithFeedbackOpensItsFeedbackList() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        PostDetailActivity detail = ProgramRun.open(new Intent(main, PostDetailActivity.class).putExtra("intent_post_media", "boardspeople-post2"));
        // The detail screen loads postModel from the server; the wait ends once it is set.
        ProgramRun.idleUntil(() -> detail.postModel != null);
        assertNotNull(detail.postModel);
        // onPostPin is called directly with the loaded post; for this post, which has feedback, it
        // starts PostFeedbacksActivity.
        detail.onPostPin(detail.postModel);
        Intent next = ProgramRun.nextStarted(detail);
        assertEquals(PostFeedbacksActivity.class.getName(), next.getComponent().getClassName());
        PostFeedbacksActivity list = ProgramRun.open(next);
        ProgramRun.idleUntilShown(list, "Great photos, thank you");
        assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("Great photos, thank you"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentTagChildrenKeepsTheFirstPickOnASecondVisit() throws Exception {
        // A second child of the signed-in parent, beside Mia.
        JsonObject cy = com.google.gson.JsonParser.parseString("{\"id\":\"ptag-child2\",\"childId\":\"ptag-child2\",\"centreId\":\"c1\",\"firstName\":\"Cy\","
                + "\"surname\":\"Marlow\",\"name\":\"Cy Marlow\",\"roomId\":\"r1\",\"roomName\":\"Possums\",\"parentId\":\"u-parent\"}").getAsJsonObject();
        // Cy is a second child of u-parent, the signed-in parent, so the picker must list both
        // children.
        rest.collection("children").add(cy);
        try {
            // The parent's children are those the program's menu loaded for the signed-in parent.
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            // The home pop-up menu's text item opens the upload screen; its tag row opens the parent's children.
            ProgramRun.touch((View) ((databinding.MainActivityBinding) main.getBinding()).mainLlBottom.bottomCenterButton);
            ProgramRun.idle();
            ProgramRun.touch(main.homeMenuDialog.requireView().findViewById(app.injection.DrawableRes.ic_popup_text));
            AppCompatActivity upload = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_tag));
            Intent first = ProgramRun.nextStarted(upload);
            ParentTagChildrenActivity screen = ProgramRun.open(first);
            // Waiting for Cy shows the list has loaded, and Mia must be listed beside him.
            ProgramRun.idleUntilShown(screen, "Cy M");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Mia J"));
            ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), "Mia J"));
            ProgramRun.touch(screen.findViewById(R.id.toolbar_btn_right));
            // The picker's result goes back to the upload screen, whose tag count becomes 1.
            shadowOf(upload).receiveResult(first, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            assertEquals("1", ((TextView) upload.findViewById(R.id.upload_tv_tag)).getText().toString());
            // The tag row again: Mia shows ticked, and Cy picked joins her.
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_tag));
            Intent second = ProgramRun.nextStarted(upload);
            ParentTagChildrenActivity again = ProgramRun.open(second);
            ProgramRun.idleUntilShown(again, "Cy M");
            View mia = ProgramRun.rowOf(ProgramRun.find(again.getWindow().getDecorView(), "Mia J"));
            // The first pick comes back ticked on the second visit, so touching Cy adds him rather
            // than replacing Mia.
            assertTrue("the first pick shows unticked", ((android.widget.CheckBox) mia.findViewById(R.id.item_people_cb)).isChecked());
            ProgramRun.touch(ProgramRun.find(again.getWindow().getDecorView(), "Cy M"));
            ProgramRun.touch(again.findViewById(R.id.toolbar_btn_right));
            shadowOf(upload).receiveResult(second, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
            // The count 2 shows both picks were handed back together.
            assertEquals("2", ((TextView) upload.findViewById(R.id.upload_tv_tag)).getText().toString());
            ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("Mia and Cy fed the fish.");
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(() -> rest.collection("media").toString().contains("Mia and Cy fed the fish."));
            String sent = rest.collection("media").toString();
            // Ids are joined with a comma alone and names with a comma and a space, in the order
            // picked, Mia then Cy.
            assertTrue(sent, sent.contains("\"ChildrenIds\":\"boardspeople-child1,ptag-child2\"") && sent.contains("\"children\":\"Mia Jones, Cy Marlow\""));
        } finally {
            rest.collection("children").remove(cy);
            // Walks backward so removals do not shift the indexes still to be checked.
            for (int i = rest.collection("media").size() - 1; i >= 0; i--) {
                if (rest.collection("media").get(i).toString().contains("fed the fish")) rest.collection("media").remove(i);
            }
        }
    }

    @Test
    public void relatedPostsListsTheCentresPosts() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        RelatedPostsActivity screen = ProgramRun.open(new Intent(main, RelatedPostsActivity.class)
                .putExtra("intent_tag_people", "boardspeople-child1").putExtra("intent_media_extend", false).putExtra("intent_upload_link_to", ""));
        ProgramRun.idleUntilShown(screen, "Sports day");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Sports day"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void childDocumentsUploadedForOneChildKeepTheirOwnFiles() throws Exception {
        // The child detail screen supplies the child's id and name for the documents screen's
        // extras.
        ChildDetailFragment child = childDetail();
        ChildDocumentActivity documents = ProgramRun.open(new Intent(child.requireActivity(), ChildDocumentActivity.class)
                .putExtra("intent_injury_child", child.user.id).putExtra("intent_injury_child_name", child.user.name));
        // Two uploads for the same child in turn; each must keep its own file rather than the one
        // picked before.
        for (String title : new String[] {"Immunisation form", "Allergy plan"}) {
            documents.findViewById(R.id.toolbar_btn_right).performClick();
            Intent next = ProgramRun.nextStarted(documents);
            assertEquals(UploadChildDocumentActivity.class.getName(), next.getComponent().getClassName());
            UploadChildDocumentActivity upload = ProgramRun.open(next);
            ((EditText) upload.findViewById(R.id.upload_child_document_tv_title)).setText(title);

            // The media button opens the picker; it answers with the picked file.
            upload.findViewById(R.id.upload_child_document_imv_media).performClick();
            Intent picker = ProgramRun.nextStarted(upload);
            // A three-byte temporary PDF serves as the picked file, returned in
            // intent_injury_media as the picker would return it.
            java.io.File file = java.io.File.createTempFile("form", ".pdf");
            java.nio.file.Files.write(file.toPath(), new byte[] {1, 2, 3});
            java.util.ArrayList<MediaModel> picked = new java.util.ArrayList<>();
            picked.add(new MediaModel(file.getPath(), "file", "pdf", file.getPath(), "", "", "form.pdf", 0L, 3L, true));
            org.robolectric.Shadows.shadowOf(upload).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));

            upload.findViewById(R.id.toolbar_btn_right).performClick();
            // Each upload is waited for by its title before the next starts, so the two uploads
            // never overlap.
            ProgramRun.idleUntil(() -> rest.collection("childdocuments").toString().contains("\"title\":\"" + title + "\""));
        }
        String saved = rest.collection("childdocuments").toString();
        assertTrue(saved, saved.contains("\"title\":\"Immunisation form\"") && saved.contains("\"ChildId\":\"boardspeople-child1\""));
        // Title mapped to mediaUrl: the second document's URL must be non-empty and differ from
        // the first's.
        java.util.Map<String, String> files = new java.util.HashMap<>();
        for (JsonElement d : rest.collection("childdocuments")) files.put(d.getAsJsonObject().get("title").getAsString(), d.getAsJsonObject().get("mediaUrl").getAsString());
        assertTrue(saved, !files.get("Allergy plan").isEmpty() && !files.get("Allergy plan").equals(files.get("Immunisation form")));
        // The child's documents opened again list both by title, and a row tapped by finger opens its own file.
        ChildDocumentActivity again = ProgramRun.open(new Intent(child.requireActivity(), ChildDocumentActivity.class)
                .putExtra("intent_injury_child", child.user.id).putExtra("intent_injury_child_name", child.user.name));
        ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return ProgramRun.find(again.getWindow().getDecorView(), "Allergy plan") != null; });
        // Each title is followed by a newline in the screen's texts, so each shows as a whole text
        // of its own.
        assertTrue(ProgramRun.texts(again), ProgramRun.texts(again).contains("Immunisation form\n") && ProgramRun.texts(again).contains("Allergy plan\n"));
        ProgramRun.touch(ProgramRun.rowOf(ProgramRun.find(again.getWindow().getDecorView(), "Allergy plan")));
        Intent opened = ProgramRun.nextStarted(again);
        assertNotNull("the document's row opens nothing", opened);
        // The opened intent must carry the file URL, either as it is or URI-encoded.
        assertTrue(opened.toUri(0), opened.toUri(0).contains(android.net.Uri.encode(files.get("Allergy plan"))) || opened.toUri(0).contains(files.get("Allergy plan")));
    }

    @Test
    public void boardTheServiceDoesNotHoldShowsInvalidBoard() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The board id is one the server does not hold, so loading it must fail.
        ProgramRun.open(new Intent(main, BoardDetailsActivity.class).putExtra("intent_curriculum_program_id", "boardspeople-gone"));
        // The invalid_board toast must appear while the board screen is open.
        ProgramRun.idleUntil(() -> main.getString(R.string.invalid_board).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(main.getString(R.string.invalid_board), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void childDocumentWithoutAFileIsNotSent() throws Exception {
        ChildDetailFragment child = childDetail();
        UploadChildDocumentActivity upload = ProgramRun.open(new Intent(child.requireActivity(), UploadChildDocumentActivity.class)
                .putExtra("intent_injury_child", child.user.id).putExtra("intent_injury_child_name", child.user.name));
        ((EditText) upload.findViewById(R.id.upload_child_document_tv_title)).setText("No file here");
        upload.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        // A document with a title but no file shows please_attach_file.
        assertEquals(upload.getString(R.string.please_attach_file), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Nothing with that title reached the server's childdocuments collection.
        assertTrue(!rest.collection("childdocuments").toString().contains("No file here"));
    }

    @Test
    public void messageFromANotificationShowsOnlyThatMessage() throws Exception {
        rest.collection("messages").add(com.google.gson.JsonParser.parseString(
                "{\"id\":\"boardspeople-msg2\",\"centreId\":\"c1\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"post\":\"Roster for next week is up\",\"mediaUrl\":\"\"}"));
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // A message id, as a notification gives it, opens the list limited to that message.
        Navigator.openMessageList("boardspeople-msg1", false, main);
        android.app.Activity list = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.idleUntilShown(list, "Staff meeting moved to Friday");
        String shown = ProgramRun.texts(list);
        // The other message added just before must not show.
        assertTrue(shown, shown.contains("Staff meeting moved to Friday") && !shown.contains("Roster for next week is up"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void longMessageFromANotificationStaysAloneWhenReadToItsEnd() throws Exception {
        // Eighty extra lines make the single message taller than the screen, so reading it to its
        // end scrolls the list to its bottom, where another page could be asked for.
        StringBuilder post = new StringBuilder("Excursion notes");
        for (int i = 1; i <= 80; i++) post.append("\nLine ").append(i);
        JsonObject notes = com.google.gson.JsonParser.parseString("{\"id\":\"e-msg-long\",\"centreId\":\"c1\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"mediaUrl\":\"\"}").getAsJsonObject();
        notes.addProperty("post", post.toString());
        JsonObject drill = com.google.gson.JsonParser.parseString("{\"id\":\"e-msg-drill\",\"centreId\":\"c1\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"post\":\"Fire drill on Thursday\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("messages").add(notes);
        rest.collection("messages").add(drill);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            Navigator.openMessageList("e-msg-long", false, main);
            AppCompatActivity list = ProgramRun.open(ProgramRun.nextStarted(main));
            ProgramRun.idleUntilShown(list, "Excursion notes");
            // A finger reads the message down to its last line.
            RecyclerView rows = list.findViewById(R.id.message_list_recycler_view);
            // Dragging stops when the list cannot scroll down any further.
            dragUntil(list, rows, () -> !rows.canScrollVertically(1));
            ProgramRun.idle();
            ProgramRun.layout(list);
            // Still one item after reaching the end: the bottom of the single message loads no
            // other messages.
            assertEquals(ProgramRun.texts(list), 1, rows.getAdapter().getItemCount());
            assertTrue(ProgramRun.texts(list), ProgramRun.texts(list).contains("Line 80") && !ProgramRun.texts(list).contains("Fire drill on Thursday"));
        } finally {
            rest.collection("messages").remove(notes);
            rest.collection("messages").remove(drill);
        }
    }

    @Test
    public void childDetailFragmentInTheMainScreenShowsTheChild() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The intent a child push opens on a tablet: the main screen with the child's details.
        MainActivity withChild = ProgramRun.open(new Intent(main, MainActivity.class).putExtra("intent_child_details", "boardspeople-child1"));
        // The main screen opened with intent_child_details puts a ChildDetailFragment in
        // activity_container.
        assertTrue(withChild.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof ChildDetailFragment);
        ProgramRun.idleUntilShown(withChild, "Mia");
        assertTrue(ProgramRun.texts(withChild), ProgramRun.texts(withChild).contains("Mia"));
    }

    /** The child menu's private notes row: the child detail screen's child goes in the extra. */
    private static Intent privateNotesIntent() throws Exception {
        ChildDetailFragment fragment = childDetail();
        // The extra carries the child's loaded user object, not only its id.
        return new Intent(fragment.requireActivity(), PrivateNoteActivity.class).putExtra("intent_injury_child", fragment.user);
    }

    /** The child detail screen of the seeded child, opened as the program's navigator opens it. */
    private static ChildDetailFragment childDetail() throws Exception {
        return childDetail(null);
    }

    /** The child's screen, opened from the program's start by staff who read the app in the language (null: the device's). */
    private static ChildDetailFragment childDetail(String language) throws Exception {
        // The language pref is written after startMain and before the child screen opens, so the
        // child screen reads it.
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        if (language != null) me.AppUtils.prefs.edit().putString("pref_setting_language", language).commit();
        Navigator.openChildDetail(main, "boardspeople-child1", false);
        androidx.appcompat.app.AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(main));
        // The fragment sits in child_detail_holder of the screen the navigator started.
        ChildDetailFragment fragment = (ChildDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
        // The wait ends once the fragment has loaded its child from the server.
        ProgramRun.idleUntil(() -> fragment.user != null);
        assertNotNull(fragment.user);
        return fragment;
    }

    private static View find(View view, String text) {
        // Depth-first search in child index order for the first TextView whose text equals the
        // given text exactly; null when no view matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonObject user(String id) {
        // Returns the server's own user object, which tests change in place and read saves back
        // from.
        for (JsonElement u : rest.collection("users")) {
            if (id.equals(u.getAsJsonObject().get("id").getAsString())) return u.getAsJsonObject();
        }
        throw new AssertionError("no user " + id);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void newChildWithNoDayYetOpensFromTheParentsMenuWithItsName() throws Exception {
        // A child with its own ids but no day records yet, belonging to the signed-in parent.
        rest.collection("children").add(com.google.gson.JsonParser.parseString("{\"id\":\"bp-new-child\",\"userId\":\"bp-new-child\",\"childId\":\"bp-new-child\","
                + "\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Nova\",\"surname\":\"Lane\",\"name\":\"Nova Lane\",\"roomId\":\"r1\",\"roomName\":\"Possums\"}"));
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        ((androidx.drawerlayout.widget.DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(android.view.Gravity.START, false);
        ProgramRun.idle();
        ProgramRun.layout(main);
        RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
        // The menu lists the parent's children; the wait ends once Nova's row is bound.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Nova Lane") != null; });
        // Drains the intents started so far, so the next one taken is the screen the row's touch
        // starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ProgramRun.touch(ProgramRun.find(rows, "Nova Lane"));
        android.app.Activity screen = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.idleUntilShown(screen, "Nova Lane");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Nova Lane"));
        // No Not Found toast, so the child with no day records still loaded.
        assertNotEquals("Not Found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void childDetailShowsChild() throws Exception {
        // Mia's aunt of our own, with only a work phone and a photo.
        com.google.gson.JsonArray parents = null;
        // The aunt is added to the parents array of Mia's seeded childdays record and removed in
        // finally.
        for (JsonElement d : rest.collection("childdays")) if (d.toString().contains("\"id\":\"boardspeople-day1\"")) parents = d.getAsJsonObject().getAsJsonArray("parents");
        JsonObject aunt = com.google.gson.JsonParser.parseString("{\"id\":\"bp-aunt\",\"name\":\"Kim Lee\",\"relationship\":\"Aunt\","
                + "\"workPhone\":\"0299 123 456\",\"photoId\":\"https://media.example/kim.jpg\"}").getAsJsonObject();
        parents.add(aunt);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            Navigator.openChildDetail(main, "boardspeople-child1", false);
            Intent next = ProgramRun.nextStarted(main);
            assertNotNull(next);
            android.app.Activity screen = ProgramRun.open(next);
            ProgramRun.idleUntilShown(screen, "Mia");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Mia"));
            // "View parents", by finger, lists her with her work number; a finger on her avatar previews her photo.
            ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), "View parents"));
            View list = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ProgramRun.assertControlsShow(list);
            // Only a work phone is set, so it shows as Work: followed by the number.
            View work = ProgramRun.find(list, "Work: 0299 123 456");
            assertTrue(ProgramRun.texts(list), work != null && work.getHeight() > 0 && ProgramRun.texts(list).contains("Aunt"));
            // The avatar in the aunt's row opens the preview screen.
            ProgramRun.touch(ProgramRun.rowOf(work).findViewById(R.id.item_parent_contact_imv));
            AppCompatActivity preview = ProgramRun.open(ProgramRun.nextStarted(screen));
            // The shown preview is the resumed PreviewFragment, whose url must be the aunt's
            // photoId.
            java.util.function.Supplier<app.media.PreviewFragment> shown = () -> (app.media.PreviewFragment) preview.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof app.media.PreviewFragment && f.isResumed()).findFirst().orElse(null);
            ProgramRun.idleUntil(() -> shown.get() != null);
            assertEquals("https://media.example/kim.jpg", shown.get().url);
        } finally {
            parents.remove(aunt);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void noteForParentsFromTheChildMenuShowsOnTheChildsDay() throws Exception {
        ChildDetailFragment child = childDetail();
        // The child menu opens by its image, the note by its row.
        ProgramRun.touch(child.requireView().findViewById(R.id.imv_more));
        androidx.fragment.app.DialogFragment menu = (androidx.fragment.app.DialogFragment) child.getChildFragmentManager()
                .findFragmentByTag(app.childdetail.ChildMenuDialogFragment.class.getName());
        assertNotNull("the more image opens no menu", menu);
        // The menu's row is found by its English text.
        ProgramRun.touch(ProgramRun.find(menu.requireDialog().getWindow().getDecorView(), "Add note for parent"));
        android.app.Dialog note = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no note dialog", note.isShowing());
        ProgramRun.assertControlsShow(note.getWindow().getDecorView());
        ((TextView) note.findViewById(R.id.dialog_child_note_edt)).setText("Mia slept well after lunch.");
        ProgramRun.touch(ProgramRun.find(note.getWindow().getDecorView(), child.getString(R.string.ok)));
        // OK closes the dialog at once, before the server has the note.
        assertFalse(note.isShowing());
        // The note reaches the server's childdays collection.
        ProgramRun.idleUntil(() -> rest.collection("childdays").toString().contains("Mia slept well after lunch."));
        // The child's screen left and opened again: today's page shows the note with the staff member who wrote it.
        child.requireActivity().finish();
        while (org.robolectric.Shadows.shadowOf(child.requireActivity()).getNextStartedActivity() != null) { }
        ChildDetailFragment again = childDetail();
        // Page 20 is today; the note shows followed by the writer's first name in brackets.
        String today = dayRows(again, 20, "Mia slept well after lunch. (Sam)");
        assertTrue(today, today.contains("Mia slept well after lunch. (Sam)"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void childDayArrowShowsThatDaysOwnNotes() throws Exception {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -1);
        // The note is dated yesterday, in milliseconds under date.
        JsonObject yesterday = com.google.gson.JsonParser.parseString("{\"id\":\"bp-note-y\",\"notes\":\"Mia painted a rainbow.\",\"staff\":\"Sam\",\"dateAdded\":{\"date\":"
                + day.getTimeInMillis() + "}}").getAsJsonObject();
        com.google.gson.JsonArray notes = null;
        for (JsonElement d : rest.collection("childdays")) if (d.toString().contains("\"id\":\"boardspeople-day1\"")) notes = d.getAsJsonObject().getAsJsonArray("notes");
        notes.add(yesterday);
        try {
            ChildDetailFragment child = childDetail();
            String today = dayRows(child, 20, "");
            // Today's page must not show yesterday's note.
            assertFalse(today, today.contains("rainbow"));
            // The left arrow, by finger, turns to yesterday's page, which shows yesterday's note.
            ProgramRun.touch(child.requireView().findViewById(R.id.imv_left));
            // The left arrow moves the pager from page 20 to 19, one day earlier.
            assertEquals(19, ((androidx.viewpager2.widget.ViewPager2) child.requireView().findViewById(R.id.viewpager)).getCurrentItem());
            String before = dayRows(child, 19, "Mia painted a rainbow.");
            assertTrue(before, before.contains("Mia painted a rainbow. (Sam)"));
        } finally {
            notes.remove(yesterday);
        }
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void childDayShowsItsOwnDailyInformation() throws Exception {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -1);
        JsonObject mia = null;
        for (JsonElement d : rest.collection("childdays")) if (d.toString().contains("\"id\":\"boardspeople-day1\"")) mia = d.getAsJsonObject();
        // deepCopy keeps the record as it was; finally puts each of its top-level keys back on the
        // seeded object.
        JsonObject was = mia.deepCopy();
        mia.add("dailyinformation", com.google.gson.JsonParser.parseString("{\"id\":\"bp-di-y\",\"childId\":\"boardspeople-child1\",\"comments\":\"Ate all her lunch.\",\"staff\":\"Sam\","
                + "\"dateAdded\":{\"date\":" + day.getTimeInMillis() + "}}"));
        // A record of each other kind that day, each under its own heading.
        String[][] kinds = {{"attendance", "signIn"}, {"notes", "dateAdded"}, {"calvoTor", "timestamp"}, {"sunscreens", "appliedTime"}, {"sytalioChanges", "timestamp"}, {"temperature", "temperatureTime"}};
        // Each kind gets one record dated yesterday under its own date key, the second entry of
        // its pair; attendance, for instance, is dated under signIn.
        for (String[] kind : kinds) mia.getAsJsonArray(kind[0]).add(com.google.gson.JsonParser.parseString("{\"id\":\"bp-" + kind[0] + "-y\",\"staff\":\"Sam\",\"" + kind[1] + "\":{\"date\":" + day.getTimeInMillis() + "}}"));
        try {
            // Staff who read the app in French.
            ChildDetailFragment child = childDetail("Français");
            // Today's page shows no daily information heading, since the information is dated
            // yesterday.
            String today = dayRows(child, 20, "");
            assertFalse(today, today.contains("Informations du jour"));
            // Yesterday's page, by the left arrow, shows yesterday's daily information and records, headed in French.
            ProgramRun.touch(child.requireView().findViewById(R.id.imv_left));
            String before = dayRows(child, 19, "Ate all her lunch.");
            assertTrue(before, before.contains("Informations du jour\n") && before.contains("Ate all her lunch. (Sam)"));
            // The headings must appear in this order, each followed by at least one line of
            // records.
            assertTrue(before, java.util.regex.Pattern.compile("Présence\n.*\nNotes\n.*\nSommeil\n.*\nCrème solaire\n.*\nChanges de couche\n.*\nTempérature\n.*\n").matcher(before).find());
        } finally {
            // The language pref is removed so later child screens use the device language again.
            me.AppUtils.prefs.edit().remove("pref_setting_language").commit();
            for (String key : was.keySet()) mia.add(key, was.get(key));
        }
    }

    /** The rows of the child screen's day page at the position (20 is today), once loaded with a row holding the text, or after ten seconds. */
    private static String dayRows(ChildDetailFragment child, int position, String text) throws InterruptedException {
        StringBuilder rows = new StringBuilder();
        ProgramRun.idleUntil(() -> {
            ProgramRun.layout((AppCompatActivity) child.requireActivity());
            rows.setLength(0);
            // ViewPager2 tags its pages in the child fragment manager as f followed by the
            // position.
            androidx.fragment.app.Fragment page = child.getChildFragmentManager().findFragmentByTag("f" + position);
            ViewGroup records = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.ll_day_records);
            // Rows are read only once the records view has a width, so a page not yet laid out
            // counts as empty; each child is read as a TextView, one per line.
            for (int i = 0; records != null && records.getWidth() > 0 && i < records.getChildCount(); i++) rows.append(((TextView) records.getChildAt(i)).getText()).append('\n');
            // An empty text matches any loaded page, so passing an empty string waits only for
            // rows to appear.
            return rows.length() > 0 && rows.toString().contains(text);
        });
        return rows.toString();
    }
}
