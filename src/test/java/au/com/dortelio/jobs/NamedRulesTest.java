/*
 * Robolectric tests that drive the app's screens against a stub REST server, which is started once
 * for the class and held in a static field. They check that forms refuse to submit without
 * required entries, that the staff meeting form changes with the stored staff type, and that a
 * failed hazard log load shows a toast. The helpers open a screen from an Intent, or from the
 * Intent the previous screen started, and run layout, idle and layout again so rows filled in
 * while idling are laid out. The last test stops the shared server and must start a new one before
 * the other tests and the class teardown use it again.
 */
package au.com.dortelio.jobs;

import static au.com.dortelio.ProgramRun.idle;
import static au.com.dortelio.ProgramRun.layout;
import static au.com.dortelio.ProgramRun.nextStarted;
import static au.com.dortelio.ProgramRun.open;
import static au.com.dortelio.ProgramRun.saveSession;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.ralbevik.list.ElteRexActivity;
import au.com.dortelio.ui.velnovex.list.StaffMeetingActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;


import me.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** NAMED1/NAMED2 rules: the forms' required entries, the staff meeting form by staff role, a hazard log load that fails. */
@RunWith(RobolectricTestRunner.class)
public class NamedRulesTest {
    /**
     * The hazard log test replaces this with a new server, so it is not final.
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

    /** Opens a staff screen with the Intent the staff menu (TaskListingFragment) builds for it. */
    private static AppCompatActivity openStaffScreen(Class<?> screen) throws Exception {
        // The session is saved before the screen opens, so the screen's requests go to this stub's
        // URL with the staff token.
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        AppCompatActivity activity = open(new Intent(RuntimeEnvironment.getApplication(), screen));
        // The second layout lays out views that were added or filled in by the work run in idle.
        layout(activity);
        idle();
        layout(activity);
        return activity;
    }

    /** Taps the toolbar's right button, after the half second in which it drops a repeated tap. */
    private static void tapRight(AppCompatActivity screen) throws InterruptedException {
        // A 600 ms wait is longer than the half second window. Toasts are reset so the toast read
        // afterwards can only come from this tap.
        Thread.sleep(600);
        ShadowToast.reset();
        screen.findViewById(R.id.toolbar_btn_right).performClick();
        idle();
    }

    private static AppCompatActivity openStarted(AppCompatActivity from) throws Exception {
        Intent next = nextStarted(from);
        // A null Intent means the tap did not move to another screen.
        assertNotNull("nothing was started", next);
        AppCompatActivity screen = open(next);
        layout(screen);
        idle();
        layout(screen);
        return screen;
    }

    @Test
    public void notAttendingNeedsARoomAndASignature() throws Exception {
        // The parent's home pop-up menu opens the not-attending form (MainMenuHandler).
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(R.id.main_bottom_btn_center).performClick();
        idle();
        main.getSupportFragmentManager().findFragmentByTag("HomeMenuDialog").getView().findViewById(R.drawable.ic_popup_missing).performClick();
        AppCompatActivity form = openStarted(main);
        // The parent's child with a room (the children's spinner starts on the first child).
        android.widget.Spinner children = form.findViewById(R.id.not_attendance_spn_child);
        // The children come from the server, so the test waits until the spinner has at least one
        // row before it searches.
        ProgramRun.idleUntilRows(children, 1);
        // The loop does not stop early, so if more than one row contains "Leo Smith", the last of
        // them stays selected.
        for (int i = 0; i < children.getAdapter().getCount(); i++) {
            if (textsOf(children.getAdapter().getView(i, null, children)).contains("Leo Smith")) children.setSelection(i);
        }
        layout(form);
        idle();
        android.widget.Spinner rooms = form.findViewById(R.id.not_attendance_spn_room);
        // There are two entries: the placeholder at position 0 and this child's single room.
        assertEquals("the child's room is offered after the \"select a room\" entry", 2, rooms.getAdapter().getCount());
        // The count taken here lets the later check show that neither failed tap posted anything.
        int before = rest.collection("nonattendances").size();

        // Position 0 is the placeholder, so submitting should stop at the room check with a
        // dialog.
        rooms.setSelection(0);
        // Dialogs are reset so getLatestDialog can only return the dialog raised by this tap.
        ShadowDialog.reset();
        tapRight(form);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no message for the missing room", dialog);
        assertEquals(form.getString(R.string.select_room_absent_empty_message), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();

        // With a real room chosen, the room check passes and the next check, the missing
        // signature, gives a toast.
        rooms.setSelection(1);
        tapRight(form);
        assertEquals(form.getString(R.string.must_sign_signature), ShadowToast.getTextOfLatestToast());
        assertEquals(before, rest.collection("nonattendances").size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void swapShopItemNeedsAPictureAndItsDetails() throws Exception {
        AppCompatActivity list = openStaffScreen(MarketListingActivity.class);
        // On the listing, the right toolbar button starts the add form, and openStarted follows
        // it.
        list.findViewById(R.id.toolbar_btn_right).performClick();
        AppCompatActivity add = openStarted(list);
        ((TextView) add.findViewById(R.id.add_market_item_tv_title)).setText("Toddler car seat");
        ((TextView) add.findViewById(R.id.add_market_item_tv_des)).setText("Fits most cars");
        ((TextView) add.findViewById(R.id.add_market_item_tv_price)).setText("25");

        // No picture yet: the form asks for one.
        tapRight(add);
        assertEquals(add.getString(R.string.require_at_least_one_image), ShadowToast.getTextOfLatestToast());

        // With a picture from the media picker but no price, the price field is marked.
        RecyclerView strip = add.findViewById(R.id.item_add_sell_item_rv_media);
        // The first child of the media strip holds the add button that starts the picker.
        strip.getChildAt(0).findViewById(R.id.item_buy_swap_sell_btn_add).performClick();
        ProgramRun.pickPicture(add, "seat");
        TextView price = add.findViewById(R.id.add_market_item_tv_price);
        // The price is set to a single space, and the test expects that to be marked like an empty
        // field.
        price.setText(" ");
        tapRight(add);
        assertNotNull("the empty price is not marked", price.getError());
        // Neither of the two failed taps may create an item on the server.
        assertEquals(0, rest.collection("swapshopitems").size());
        assertFalse(add.isFinishing());
    }

    /** The staff meeting form as the meeting's details open it for editing (toolbar's edit button). */
    private static AppCompatActivity editMeeting(String title, String staffType) throws Exception {
        AppCompatActivity list = openStaffScreen(StaffMeetingActivity.class);
        // The pref is written after the list opens but before the details and the form open, so
        // the form reads this value.
        AppUtils.prefs.edit().putString("pref_staff_type", staffType).commit();
        RecyclerView rows = list.findViewById(R.id.staff_meeting_rv);
        // Each poll lays out the list again so the RecyclerView binds rows that have arrived since
        // the last poll.
        ProgramRun.idleUntil(() -> { layout(list); return textsOf(rows).contains(title); });
        View row = null;
        // Only child views that are already bound are searched, and the loop stops at the first
        // row whose texts contain the title.
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            if (textsOf(rows.getChildAt(i)).contains(title)) row = rows.getChildAt(i);
        }
        // On failure, the message lists every text on the list screen, to show which rows were
        // loaded.
        assertNotNull(ProgramRun.texts(list), row);
        row.performClick();
        AppCompatActivity details = openStarted(list);
        details.findViewById(R.id.toolbar_btn_right).performClick();
        return openStarted(details);
    }

    /**
     * Walks the view tree depth first. A TextView gives its text plus a newline, a ViewGroup joins
     * its children's results, and any other view gives an empty string. For example, a row with
     * TextViews "A" and "B" gives "A\nB\n".
     */
    private static String textsOf(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "\n";
        StringBuilder out = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.append(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void anotherStaffsMeetingIsReadOnlyButAnAdminEditsItsMinutes() throws Exception {
        // The meeting's staffId, u-other, differs from the session user u-staff, so the form
        // treats it as another staff member's meeting.
        JsonObject meeting = new JsonObject();
        meeting.addProperty("id", "r-named-mt1");
        meeting.addProperty("centreId", "c1");
        meeting.addProperty("title", "Excursion budget");
        meeting.addProperty("staff", "Olive Other");
        meeting.addProperty("staffId", "u-other");
        meeting.addProperty("meetingDate", "2026-12-22");
        meeting.addProperty("meetingTime", "15:00");
        meeting.addProperty("agenda", "Bus hire");
        meeting.addProperty("notes", "");
        meeting.addProperty("minutes", "Budget agreed");
        meeting.addProperty("nextMeeting", "2027-01-20");
        meeting.addProperty("mediaUrl", "");
        // Each list field is given as an empty array.
        for (String list : new String[] {"attending", "apologies", "staffAgendas", "staffRequireIds", "staffRequireNames"}) meeting.add(list, new JsonArray());
        // The record is stored before the list opens, so the list's first load returns it.
        rest.collection("meetings").add(meeting);

        // A staff member who did not write the meeting may only add to the staff agenda.
        AppCompatActivity form = editMeeting("Excursion budget", "");
        assertFalse(form.findViewById(R.id.staff_meeting_add_tv_title).isEnabled());
        assertEquals(View.VISIBLE, form.findViewById(R.id.staff_meeting_add_tv_staff_agenda).getVisibility());
        assertTrue(form.findViewById(R.id.staff_meeting_add_tv_minute).getVisibility() != View.VISIBLE);

        // An admin edits the meeting and its minutes.
        form = editMeeting("Excursion budget", "admin");
        assertTrue(form.findViewById(R.id.staff_meeting_add_tv_title).isEnabled());
        TextView minutes = form.findViewById(R.id.staff_meeting_add_tv_minute);
        assertEquals(View.VISIBLE, minutes.getVisibility());
        assertEquals("Budget agreed", minutes.getText().toString());
    }

    @Test
    public void hazardLogsThatCannotLoadShowTheFailure() throws Exception {
        // The session points at the server's URL before the server stops, so the list sends its
        // request to an address where nothing answers.
        saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        // The service goes away: the list's request fails.
        rest.stop();
        try {
            ShadowToast.reset();
            AppCompatActivity list = open(new Intent(RuntimeEnvironment.getApplication(), ElteRexActivity.class));
            layout(list);
            // The test waits for any toast at all, because the failure is reported asynchronously.
            ProgramRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            String shown = ShadowToast.getTextOfLatestToast();
            // The toast is expected to show the stub's local address, which is taken as proof that
            // it reports the failed request.
            assertTrue(String.valueOf(shown), shown != null && shown.contains("127.0.0.1"));
            RecyclerView rows = list.findViewById(R.id.hazard_log_recycler_view);
            // A list with no adapter set counts as empty, the same as an adapter with no items.
            assertTrue(rows.getAdapter() == null || rows.getAdapter().getItemCount() == 0);
        } finally {
            // The server is started again even if the asserts fail, so later tests and the class
            // teardown's stop have a running server.
            rest = RestServer.start();
        }
    }
}
