/*
 * Robolectric tests, sharing one stub REST service that is started once for the class, check two
 * kinds of rule. Required texts left blank on the add board, add message and add private note
 * screens mark the field with an error, keep the screen open and add nothing to the service's
 * collections. When the service is stopped, the board list and the invite form show a toast naming
 * the loopback address and keep their state. A test that stops the service starts a new one in its
 * finally block, so later tests and the class teardown still have a running server.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.childdetail.ChildDetailFragment;
import app.dailyreport.Navigator;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.board.listboard.ListBoardActivity;
import au.com.dortelio.ui.invitefamilymembers.InviteMembersActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The rules the BOARDS and PEOPLE screens rest on: required texts left empty, and requests the service cannot take. */
@RunWith(RobolectricTestRunner.class)
public class BoardsPeopleRulesTest {
    /**
     * Static because the class-level setup and teardown are static; the tests that stop the
     * service reassign it.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws Exception {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        // Stops whichever instance the field holds at the end, including one restarted by a test.
        rest.stop();
    }

    /** Opens the screen the toolbar's add button of the given screen starts, leaves its text empty and presses send. */
    private static Activity sendEmpty(Activity from, int textId) throws Exception {
        // The add button must start an activity: nextStarted reads the intent it queued, and open
        // brings that activity up.
        from.findViewById(R.id.toolbar_btn_right).performClick();
        Activity add = ProgramRun.open(ProgramRun.nextStarted(from));
        ((EditText) add.findViewById(textId)).setText("  ");
        // The text holds only spaces, so the screen passes only if it treats whitespace as empty.
        add.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        // The screen's class name is the assertion message, so a failure names which of the three
        // screens let the blank text through.
        assertNotNull(add.getClass().getSimpleName(), ((EditText) add.findViewById(textId)).getError());
        assertFalse(add.isFinishing());
        return add;
    }

    @Test
    public void boardMessageAndNoteWithoutTextAreNotSent() throws Exception {
        // Counts are taken before any screen opens, so equal counts at the end show that none of
        // the three sends stored anything.
        int boards = rest.collection("boards").size();
        int messages = rest.collection("messages").size();
        int notes = rest.collection("privatenotes").size();
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        sendEmpty(ProgramRun.open(new Intent(main, ListBoardActivity.class)), R.id.add_board_tv_title);
        // The message list is started from main, so its intent is read from main's queue on the
        // next line.
        Navigator.openMessageList("", false, main);
        sendEmpty(ProgramRun.open(ProgramRun.nextStarted(main)), R.id.add_message_edt_text);

        Navigator.openChildDetail(main, "boardspeople-child1", false);
        // Opening the seeded child's detail gives its fragment, whose user is passed to the note
        // screen under "intent_injury_child".
        androidx.appcompat.app.AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(main));
        ChildDetailFragment child = (ChildDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
        sendEmpty(ProgramRun.open(new Intent(detail, PrivateNoteActivity.class).putExtra("intent_injury_child", child.user)), R.id.add_private_note_edt_text);

        // Each collection must keep its starting size.
        assertEquals(boards, rest.collection("boards").size());
        assertEquals(messages, rest.collection("messages").size());
        assertEquals(notes, rest.collection("privatenotes").size());
    }

    @Test
    public void boardListTheServiceCannotAnswerShowsTheError() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The service is stopped only after main has started, so the failure hits the board list's
        // own request.
        rest.stop();
        try {
            ShadowToast.reset();
            ListBoardActivity list = ProgramRun.open(new Intent(main, ListBoardActivity.class));
            ProgramRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            String shown = ShadowToast.getTextOfLatestToast();
            assertTrue(String.valueOf(shown), shown != null && shown.contains("127.0.0.1"));
            RecyclerView rows = list.findViewById(R.id.recycler_view);
            // The adapter may never be set when the load fails, so either a null adapter or an
            // empty one passes.
            assertTrue(rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0);
        } finally {
            rest = RestServer.start();
        }
    }

    @Test
    public void inviteTheServiceCannotTakeKeepsTheFormOpen() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        InviteMembersActivity screen = ProgramRun.open(new Intent(main, InviteMembersActivity.class));
        ((EditText) screen.findViewById(R.id.invite_members_edt_first_name)).setText("Gran");
        ((EditText) screen.findViewById(R.id.invite_members_edt_email)).setText("gran@example.com");
        // The form is filled while the service still runs, so only the send fails.
        rest.stop();
        try {
            ShadowToast.reset();
            screen.findViewById(R.id.toolbar_btn_right).performClick();
            ProgramRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            String shown = ShadowToast.getTextOfLatestToast();
            assertTrue(String.valueOf(shown), shown != null && shown.contains("127.0.0.1"));
            // The screen must still be open after the failed send.
            assertFalse(screen.isFinishing());
        } finally {
            rest = RestServer.start();
        }
    }
}
