/*
 * Robolectric tests that drive the app's staff and document screens, its library, calendar, time
 * sheets and upload screens, checking what they show and what they send to one RestServer shared
 * by the whole class. Each test starts a screen from the task list or the main screen, often after
 * adding JSON records to the server's named collections. It taps rows, option-menu entries and
 * toolbar buttons, then waits until the server's collections or the screen's texts hold the
 * expected words. The helpers tap, next and option chain screens: a row or menu entry is clicked,
 * and the intent it started is opened and laid out as the next activity. Because the server's
 * collections outlive each test, tests that seed records remove them in finally blocks.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dailyreport.Navigator;
import app.ui.listing.TaskListingFragment;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.main.MainActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.RestServer;

/** The STAFF and DOCS screens, reached from the program's start, against the REST stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StaffDocsJobsTest {
    private static RestServer rest;

    /**
     * Runs once before any test, so all tests share one server and its seeded data instead of each
     * getting a fresh copy.
     */
    @BeforeClass
    public static void startService() throws Exception {
        // The server's url() is the base address that every task list and main screen below is
        // started with.
        rest = RestServer.start();
    }

    /**
     * Runs once after the last test, whether or not tests failed.
     */
    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    /** Taps the visible row that shows the text, runs what it starts and lets it load. */
    private static <T extends Activity> T tap(Activity from, String text) throws Exception {
        // The row may only exist after a layout pass creates a list's views, so the condition lays
        // the screen out each time it is evaluated before searching the window's view tree for the
        // text.
        ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) from); return ProgramRun.find(from.getWindow().getDecorView(), text) != null; });
        // Searched again because the wait's condition keeps only a boolean, not the view it found.
        View row = ProgramRun.find(from.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        // The found view is usually a label inside a row, so the loop above climbs parents until
        // one has a click listener, stopping at the top view; that ancestor is the one clicked.
        row.performClick();
        // The click is expected to start an activity; next turns its intent into the returned
        // screen.
        return next(from);
    }

    /**
     * Fails when the previous screen recorded no started intent, then opens that intent as an
     * activity of the caller's chosen type. The screen is laid out before the idle and again
     * after, so views that work run during the idle adds or changes have sizes and positions when
     * the caller looks them up.
     */
    private static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = ProgramRun.nextStarted(from);
        assertNotNull("nothing started", intent);
        // T is inferred from the caller's variable, so a wrong type only shows up as a
        // ClassCastException where the result is used.
        T screen = ProgramRun.open(intent);
        ProgramRun.layout((AppCompatActivity) screen);
        ProgramRun.idle();
        ProgramRun.layout((AppCompatActivity) screen);
        return screen;
    }

    /** Picks an entry of the task list's option menu, opened by a finger on its "more" image. */
    private static <T extends Activity> T option(MainActivity tasks, int position) throws Exception {
        // The task list fragment sits in the activity container; the cast fails if another
        // fragment is shown there.
        TaskListingFragment fragment = (TaskListingFragment) tasks.getSupportFragmentManager().findFragmentById(R.id.activity_container);
        android.widget.ImageView more = tasks.findViewById(R.id.report_listing_imv_more);
        // Checks the button shows an image before touching it, so a blank button fails here with a
        // clear message instead of at the menu.
        assertNotNull("the more button shows no image", more.getDrawable());
        // Sent as a touch rather than performClick, so the view's touch handling is exercised as a
        // finger would.
        ProgramRun.touch(more);
        // The popup must already be showing, or performItemClick below has no list to pick from.
        assertTrue("the more image opens no menu", fragment.getOptionPopup().isShowing());
        // Position indexes the popup's entries: the tests use 0 to reach the documents list, 1 the
        // weekly time sheets and 4 the employee details.
        fragment.getOptionPopup().performItemClick(position);
        return next(tasks);
    }

    @Test
    public void staffDirectoryListsTheCentresStaff() throws Exception {
        // The task list is opened against the server's address, and its Staff directory row is
        // tapped to open the directory.
        Activity screen = tap(ProgramRun.taskList(rest.url()), "Staff directory");
        // Waits for the seeded staff member's name, since the directory fills in after its request
        // returns.
        ProgramRun.idleUntilShown(screen, "Sam Staff");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Sam Staff"));
    }

    @Test
    public void libraryItemAddedFromTheLibrarySavesTheBook() throws Exception {
        Activity library = tap(ProgramRun.taskList(rest.url()), "Book library");
        // The toolbar's right button on the library opens the add screen, which next picks up.
        library.findViewById(R.id.toolbar_btn_right).performClick();
        Activity add = next(library);
        ((TextView) add.findViewById(R.id.add_library_item_edt_title)).setText("Where the Wild Things Are");
        ((TextView) add.findViewById(R.id.add_library_item_edt_author)).setText("Maurice Sendak");
        ((TextView) add.findViewById(R.id.add_library_item_edt_des)).setText("Max sails to the wild things.");
        add.findViewById(R.id.add_library_item_btn_submit).performClick();
        // The title showing anywhere in the library collection's JSON proves the add screen's
        // request reached the server.
        ProgramRun.idleUntil(() -> rest.collection("library").toString().contains("Where the Wild Things Are"));
        assertTrue(rest.collection("library").toString(), rest.collection("library").toString().contains("Where the Wild Things Are"));
    }

    @Test
    public void myEmployeeDetailsLoadAndSave() throws Exception {
        // The staff member's address and postcode are not on file yet: she types them in. Her record keeps only her
        // sign-in email, which her details show.
        com.google.gson.JsonObject sam = null;
        // Finds the seeded user u-staff; sam stays null if no such record exists, and the remove
        // calls below then fail. getAsJsonObject returns the element itself, so the removals
        // change the record the server holds.
        for (com.google.gson.JsonElement u : rest.collection("users")) if ("u-staff".equals(u.getAsJsonObject().get("id").getAsString())) sam = u.getAsJsonObject();
        sam.remove("address");
        sam.remove("postCode");
        sam.remove("emailAddress");
        MainActivity tasks = ProgramRun.taskList(rest.url());
        Activity screen = option(tasks, 4);
        TextView firstName = screen.findViewById(R.id.employee_details_edt_first_name);
        // Waits on both the first name and the suburb, so the check passes only once the loaded
        // record has filled the form, not just its first field.
        ProgramRun.idleUntil(() -> "Sam".equals(firstName.getText().toString()) && "Hillside".equals(((TextView) screen.findViewById(R.id.employee_details_edt_suburb)).getText().toString()));
        assertEquals("Sam", firstName.getText().toString());
        assertEquals("staff@example.com", ((TextView) screen.findViewById(R.id.employee_details_edt_email)).getText().toString());
        assertEquals("Hillside", ((TextView) screen.findViewById(R.id.employee_details_edt_suburb)).getText().toString());
        ((TextView) screen.findViewById(R.id.employee_details_edt_dob)).setText("1990-01-02");
        ((TextView) screen.findViewById(R.id.employee_details_edt_email)).setText("sam@example.com");
        ((TextView) screen.findViewById(R.id.employee_details_edt_emer_contact)).setText("Jo Staff");
        ((TextView) screen.findViewById(R.id.employee_details_edt_phone)).setText("0400 000 000");
        ((TextView) screen.findViewById(R.id.employee_details_edt_address)).setText("3 Banksia Lane");
        ((TextView) screen.findViewById(R.id.employee_details_edt_postcode)).setText("2650");
        // The toolbar's right button saves the form.
        screen.findViewById(R.id.toolbar_btn_right).performClick();
        // The new phone number in the users collection shows the save reached the server before
        // the screen is closed.
        ProgramRun.idleUntil(() -> rest.collection("users").toString().contains("0400 000 000"));
        screen.finish();  // back to the task list, and the screen opened again
        // Each getNextStartedActivity call takes one recorded intent off the task list's queue, so
        // the loop empties it and the next option call opens the newly started details screen
        // rather than an older intent.
        while (org.robolectric.Shadows.shadowOf(tasks).getNextStartedActivity() != null) { }
        // The reopened screen loads the record again, so every value checked below must have come
        // back from the server.
        Activity again = option(tasks, 4);
        TextView email = again.findViewById(R.id.employee_details_edt_email);
        ProgramRun.idleUntil(() -> "sam@example.com".equals(email.getText().toString()));
        assertEquals("sam@example.com", email.getText().toString());
        // Date of birth, emergency contact, address and postcode each round-trip; address and
        // postcode were removed from the record earlier, so only the save can have put them back.
        assertEquals("1990-01-02", ((TextView) again.findViewById(R.id.employee_details_edt_dob)).getText().toString());
        assertEquals("Jo Staff", ((TextView) again.findViewById(R.id.employee_details_edt_emer_contact)).getText().toString());
        assertEquals("3 Banksia Lane", ((TextView) again.findViewById(R.id.employee_details_edt_address)).getText().toString());
        assertEquals("2650", ((TextView) again.findViewById(R.id.employee_details_edt_postcode)).getText().toString());
        assertEquals("staff@example.com", sam.get("email").getAsString());  // her sign-in email stays
    }

    @Test
    public void myWeeklyTimeSheetRowSubmitsTheSheet() throws Exception {
        // Seeds a sheet for the day after this week's Monday, with rostered 09:30 to 17:30, which
        // the screen shows as "09:30 - 17:30".
        JsonObject sheet = sheet("a23-t1", thisMonday(), 1, "09:30", "17:30");
        try {
            // Menu entry 1 opens the weekly time sheets.
            Activity sheets = option(ProgramRun.taskList(rest.url()), 1);
            ProgramRun.idleUntilShown(sheets, "09:30 - 17:30");
            // Counted before the tap, so the wait below looks for a new check-in record rather
            // than any existing one.
            int before = rest.collection("staffcheckinouts").size();
            // tapText returns whether it found and tapped the text; the screen's texts serve as
            // the failure message.
            assertTrue(ProgramRun.texts(sheets), ProgramRun.tapText(sheets.getWindow().getDecorView(), "09:30 - 17:30"));
            ProgramRun.idleUntil(() -> rest.collection("staffcheckinouts").size() > before);
            String submitted = rest.collection("staffcheckinouts").toString();
            // The submission must name the staff member the sheet belongs to, by id and by name.
            assertTrue(submitted, submitted.contains("\"StaffToSignInOut\":\"u-staff\"") && submitted.contains("\"StaffName\":\"Sam Staff\""));
            // It must also carry the signed-in user's Id and Token fields.
            assertTrue(submitted, submitted.contains("\"Id\":\"u-staff\"") && submitted.contains("\"Token\":\"tkn-staff\""));
        } finally {
            // Removes only the seeded sheet; the check-in record the tap created stays in its
            // collection.
            rest.collection("timesheets").remove(sheet);
        }
    }

    @Test
    public void schoolingOnlineListsTheFeedsVideos() throws Exception {
        // The video feed's address is a setting; the stand-in serves a feed of its own.
        System.setProperty("dortelio.schooling.feed.url", rest.url() + "rss/schooling.xml");
        // The property is cleared in finally because system properties live for the whole JVM and
        // would point later tests at this feed.
        try {
            Activity screen = tap(ProgramRun.taskList(rest.url()), "Schooling online");
            // Waits for one feed title, then lays the screen out again so rows bound after the
            // feed arrived are counted in the texts.
            ProgramRun.idleUntil(() -> ProgramRun.texts(screen).contains("Letter sounds at home"));
            ProgramRun.layout((AppCompatActivity) screen);
            String shown = ProgramRun.texts(screen);
            assertTrue(shown, shown.contains("Counting to ten with blocks") && shown.contains("Letter sounds at home"));
        } finally {
            // Always cleared, even when an assertion above fails.
            System.clearProperty("dortelio.schooling.feed.url");
        }
    }

    @Test
    public void calendarTabShowsTheMonthsEvents() throws Exception {
        // Today's date and time, from which both seeded events take their start.
        java.util.Calendar day = java.util.Calendar.getInstance();
        // The 12th of the current month, keeping the time of day; every month has a 12th, so the
        // shift by one month below also lands on a 12th.
        day.set(java.util.Calendar.DAY_OF_MONTH, 12);
        // Seeds an event on the 12th of this month; its startDate holds the instant in epoch
        // milliseconds.
        rest.collection("events").add(com.google.gson.JsonParser.parseString("{\"id\":\"staffdocs-e2\",\"centreId\":\"c1\",\"title\":\"Teddy bears picnic\","
                + "\"description\":\"Bring a teddy.\",\"eventType\":0,\"startDate\":{\"date\":" + day.getTimeInMillis() + "},\"rooms\":[],\"rvsp\":[]}"));
        // An event of the month before, which the month the calendar opens on does not list.
        day.add(java.util.Calendar.MONTH, -1);
        // Seeds an event on the 12th of the month before, which the calendar's opening month must
        // not list. This event and the one above are never removed.
        rest.collection("events").add(com.google.gson.JsonParser.parseString("{\"id\":\"a66-e3\",\"centreId\":\"c1\",\"title\":\"Lantern walk\","
                + "\"description\":\"Bring a lantern.\",\"eventType\":0,\"startDate\":{\"date\":" + day.getTimeInMillis() + "},\"rooms\":[],\"rvsp\":[]}"));
        // The main screen as a parent, whose bottom bar has the calendar tab.
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(R.id.main_bottom_btn_calendar).performClick();
        ProgramRun.idle();
        // The calendar fragment is found by type among the main screen's fragments; the last match
        // wins, and none leaves it null for the assertion below.
        adapter.CalendarFragment calendar = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof adapter.CalendarFragment) calendar = (adapter.CalendarFragment) f;
        }
        assertNotNull("the calendar tab shows no calendar", calendar);
        // Waits until both the events label is visible and the event's title is on screen, laying
        // the screen out on each check.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return main.findViewById(R.id.calendar_tv_events).getVisibility() == View.VISIBLE && ProgramRun.texts(main).contains("Teddy bears picnic"); });
        // The events label shows only when the month's events arrived.
        assertEquals(View.VISIBLE, calendar.requireView().findViewById(R.id.calendar_tv_events).getVisibility());
        ProgramRun.layout(main);
        // Teddy bears picnic present and Lantern walk absent together show the list is limited to
        // the shown month.
        assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains("Teddy bears picnic") && !ProgramRun.texts(main).contains("Lantern walk"));
        // The month grid shows the 12th (after the first week) on screen, marked for its event.
        View twelfth = ProgramRun.find(calendar.requireView().findViewById(R.id.calendar_calendar_view), "12");
        // Starts at 1080 so that if the 12th is not found, the assertion below fails with its
        // message instead of throwing; when found, getLocationInWindow overwrites it with the
        // cell's window position, for example an x of 540 passes.
        int[] at = {1080, 0};
        if (twelfth != null) twelfth.getLocationInWindow(at);
        assertTrue("the 12th is not on screen", at[0] < 1080);
        // The grid's list spans 1080 pixels, which makes 1080 the right edge the 12th's x must
        // fall left of.
        assertEquals(1080, calendar.requireView().findViewById(R.id.calendar_calendar_view).findViewById(R.id.recycler_view).getWidth());
        // The event dot is looked up in the day label's parent, the day cell; the 12th cannot be
        // null here because the check above would already have failed.
        assertEquals(View.VISIBLE, ((View) twelfth.getParent()).findViewById(R.id.item_calendar_day_event).getVisibility());
        // Tapping the event's row in the events list must start the event detail screen; only the
        // started intent's class is checked, the screen is not opened.
        assertTrue(ProgramRun.tapText(calendar.requireView().findViewById(R.id.calendar_recycler_view), "Teddy bears picnic"));
        Intent next = ProgramRun.nextStarted(main);
        assertNotNull("the event row opens nothing", next);
        assertEquals(au.com.dortelio.ui.eventdetail.EventDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void calendarMonthButtonShowsThatMonthsEvents() throws Exception {
        // An event of the month beside this one in the same year: the next one, or in December the one before.
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Read before the month is moved, so the button chosen below matches the direction of the
        // shift.
        boolean december = day.get(java.util.Calendar.MONTH) == java.util.Calendar.DECEMBER;
        // The 14th exists in every month, so moving a month keeps the day.
        day.set(java.util.Calendar.DAY_OF_MONTH, 14);
        // One month ahead, or one back in December, so the event stays in the current year: in
        // December it lands on November 14th, in March on April 14th.
        day.add(java.util.Calendar.MONTH, december ? -1 : 1);
        // Kept as an object so finally can remove it from the events collection.
        JsonObject event = JsonParser.parseString("{\"id\":\"a125-e4\",\"centreId\":\"c1\",\"title\":\"Harvest festival\","
                + "\"description\":\"Bring a vegetable.\",\"eventType\":0,\"startDate\":{\"date\":" + day.getTimeInMillis() + "},\"rooms\":[],\"rvsp\":[]}").getAsJsonObject();
        rest.collection("events").add(event);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            // The calendar tab is touched, then the screen is idled and laid out so the month
            // buttons exist before they are touched.
            ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_calendar));
            ProgramRun.idle();
            ProgramRun.layout(main);
            // Moves the calendar one month the same way the event was moved.
            ProgramRun.touch(main.findViewById(december ? R.id.calendar_view_btn_prev_month : R.id.calendar_view_btn_next_month));
            ProgramRun.idleUntilShown(main, "Harvest festival");
            assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains("Harvest festival"));
        } finally {
            // Removed even if the test fails, so the other calendar tests see the original events.
            rest.collection("events").remove(event);
        }
    }

    @Test
    public void documentOfMyDocumentsOpensWithoutTheCheckButton() throws Exception {
        // Menu entry 0 opens the staff member's own documents, grouped in folders.
        Activity list = option(ProgramRun.taskList(rest.url()), 0);
        ProgramRun.idleUntilShown(list, "Certificates");
        // The folder header is found by its label and, by the loop below, climbed to its clickable
        // ancestor.
        View group = ProgramRun.find(list.getWindow().getDecorView(), "Certificates");
        while (!group.hasOnClickListeners() && group.getParent() instanceof View) group = (View) group.getParent();
        // Clicking the folder expands it; the idle and layout after it create the document rows
        // before the tap looks for them.
        group.performClick();
        ProgramRun.idle();
        ProgramRun.layout((AppCompatActivity) list);
        // Tapping the document row opens its detail screen.
        Activity detail = tap(list, "First Aid Certificate");
        ProgramRun.idleUntilShown(detail, "First Aid Certificate");
        assertTrue(ProgramRun.texts(detail), ProgramRun.texts(detail).contains("First Aid Certificate"));
        // One's own document has nothing to acknowledge: the check button stays hidden.
        assertTrue(detail.findViewById(R.id.toolbar_btn_right).getVisibility() != View.VISIBLE);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void myDocumentsSearchKeepsTheDocumentsWhoseTitleHoldsTheText() throws Exception {
        // Two documents of the seeded staff member in the same Handbook folder, one whose title
        // holds "uniform" and one whose title does not.
        JsonObject uniform = JsonParser.parseString("{\"id\":\"h-search-pd1\",\"centreId\":\"c1\",\"userId\":\"u-staff\",\"title\":\"Uniform Guide\",\"name\":\"Uniform Guide\",\"folder\":\"Handbook\",\"docType\":\"Handbook\",\"document\":\"uniform.pdf\",\"mediaUrl\":\"\",\"track\":[]}").getAsJsonObject();
        JsonObject leave = JsonParser.parseString("{\"id\":\"h-search-pd2\",\"centreId\":\"c1\",\"userId\":\"u-staff\",\"title\":\"Sick Leave Procedure\",\"name\":\"Sick Leave Procedure\",\"folder\":\"Handbook\",\"docType\":\"Handbook\",\"document\":\"leave.pdf\",\"mediaUrl\":\"\",\"track\":[]}").getAsJsonObject();
        // Both are added to the server before the list opens, and removed in finally.
        rest.collection("personaldocuments").add(uniform);
        rest.collection("personaldocuments").add(leave);
        try {
            // option's result type is inferred as AppCompatActivity here, since layout below needs
            // one.
            AppCompatActivity list = option(ProgramRun.taskList(rest.url()), 0);
            // The window's top view is kept and searched each time, so lookups see every view of
            // the screen.
            View shown = list.getWindow().getDecorView();
            ProgramRun.idleUntilShown(list, "Certificates");
            // Typed in the search: only the group whose document's title holds the text is left, and it holds only that one.
            TextView search = list.findViewById(R.id.search_view_edt_search);
            ProgramRun.touch(search);
            // Setting the text filters the list without any editor action, unlike the library
            // search later, which sends one.
            search.setText("uniform");
            // Laid out so the filtered list's views replace the old ones before the lookups below.
            ProgramRun.layout(list);
            // The lower-case word matching Uniform Guide shows the filter ignores case;
            // Certificates disappears because none of its documents' titles hold the word.
            assertNull(ProgramRun.find(shown, "Certificates"));
            // The Handbook folder is expanded to show what the filter kept inside it.
            ProgramRun.touch(ProgramRun.find(shown, "Handbook"));
            ProgramRun.idleUntilShown(list, "Uniform Guide");
            // Within the kept folder, the document whose title lacks the word is hidden too.
            assertNull(ProgramRun.find(shown, "Sick Leave Procedure"));
            // The clear button brings the whole list back.
            ProgramRun.touch(list.findViewById(R.id.search_view_btn_close));
            // After the clear button, the whole list must come back: Certificates again, and both
            // handbook documents once Handbook is expanded.
            ProgramRun.layout(list);
            assertNotNull(ProgramRun.find(shown, "Certificates"));
            ProgramRun.touch(ProgramRun.find(shown, "Handbook"));
            ProgramRun.idleUntilShown(list, "Sick Leave Procedure");
            assertNotNull(ProgramRun.find(shown, "Uniform Guide"));
        } finally {
            // Both seeded documents are removed even when an assertion fails.
            rest.collection("personaldocuments").remove(uniform);
            rest.collection("personaldocuments").remove(leave);
        }
    }

    @Test
    public void staffDocumentAcknowledgedIsMarkedInTheListAndOpensWithoutTheCheckButton() throws Exception {
        // A staff document with two files named in one comma-separated field; its track list names
        // only the director, so the seeded staff member has not yet acknowledged it.
        JsonObject code = JsonParser.parseString("{\"id\":\"h-docs-sd1\",\"centreId\":\"c1\",\"title\":\"Code of Conduct\",\"name\":\"Code of Conduct\",\"folder\":\"Conduct\",\"docType\":\"Conduct\","
                + "\"document\":\"code-of-conduct.pdf,conduct-poster.jpg\",\"mediaUrl\":\"\",\"track\":[{\"userId\":\"u-director\",\"firstName\":\"Dee\"}]}").getAsJsonObject();
        rest.collection("staffdocuments").add(code);
        // The task list offers staff documents to a paid centre: the test sets that state itself.
        JsonObject paid = ProgramRun.centreSetting(rest, "APP_PACKAGE", "Premium");
        // The finally removes the paid-centre setting and the document, so later tests see the
        // server as it was.
        try {
            // Kept so staffDocument can reopen the staff documents from the same task list after
            // the acknowledgement.
            MainActivity tasks = ProgramRun.taskList(rest.url());
            // Acknowledged from the list that a search word filters: the Handbooks group is not shown.
            AppCompatActivity list = staffDocument(tasks, false);
            // staffDocument already opened the list at the Conduct folder with no read mark; the
            // search then filters it.
            TextView search = list.findViewById(R.id.search_view_edt_search);
            ProgramRun.touch(search);
            search.setText("conduct");
            ProgramRun.layout(list);
            // tapText must find and tap the Conduct folder in the filtered list; the Handbooks
            // folder must be gone.
            assertTrue(ProgramRun.tapText(list.getWindow().getDecorView(), "Conduct"));
            assertNull(ProgramRun.find(list.getWindow().getDecorView(), "Handbooks"));
            AppCompatActivity detail = tap(list, "Code of Conduct");
            // The document's two files each show a tile; a finger on the second loads that file.
            ViewGroup files = detail.findViewById(R.id.document_detail_rev_medias);
            // Two tiles, one for each comma-separated file name.
            assertEquals(2, files.getChildCount());
            // The tile must have a laid-out size, or a touch would have nowhere to land.
            assertTrue(files.getChildAt(1).getWidth() > 0 && files.getChildAt(1).getHeight() > 0);
            ProgramRun.touch(files.getChildAt(1));
            android.webkit.WebView file = detail.findViewById(R.id.document_detail_wv);
            // The second file is an image, so the web view shows and the PDF view is hidden.
            assertTrue(file.isShown() && !detail.findViewById(R.id.document_detail_view_pdf).isShown());
            // The web view's last loaded address is the second file's name, the part after the
            // comma.
            assertEquals("conduct-poster.jpg", org.robolectric.Shadows.shadowOf(file).getLastLoadedUrl());
            View check = detail.findViewById(R.id.toolbar_btn_right);
            // The check button is visible before the acknowledgement, since the staff member is
            // not on the track list.
            assertEquals(View.VISIBLE, check.getVisibility());
            check.performClick();
            // The button hides once the acknowledgement is done, which is what the wait watches
            // for.
            ProgramRun.idleUntil(() -> check.getVisibility() != View.VISIBLE);
            // Back on the list, which loads again: the search is cleared, so the box and the list agree.
            detail.finish();
            // Robolectric does not deliver an activity's result on finish, so the detail's result
            // code is handed to the list by hand, matched by the detail's intent, as returning
            // from it would.
            org.robolectric.Shadows.shadowOf(list).receiveResult(detail.getIntent(), org.robolectric.Shadows.shadowOf(detail).getResultCode(), null);
            // Handbooks showing again proves the list reloaded without the search filter.
            ProgramRun.idleUntilShown(list, "Handbooks");
            assertEquals("", search.getText().toString());
            // The list opened again marks the document read, and the document opens without the check button.
            AppCompatActivity again = tap(staffDocument(tasks, true), "Code of Conduct");
            // staffDocument with true has already asserted the read mark on the reloaded list; the
            // document opened from it must hide the check button.
            assertTrue(again.findViewById(R.id.toolbar_btn_right).getVisibility() != View.VISIBLE);
        } finally {
            // Removes the paid-centre setting that centreSetting added before the try.
            rest.collection("config").remove(paid);
            rest.collection("staffdocuments").remove(code);
        }
    }

    /** The task list's staff documents, opened at the group Conduct; whether its Code of Conduct shows the read mark is checked. */
    private static AppCompatActivity staffDocument(MainActivity tasks, boolean read) throws Exception {
        // Opens the staff documents from the task list's Staff document row.
        AppCompatActivity list = tap(tasks, "Staff document");
        ProgramRun.idleUntilShown(list, "Conduct");
        // The folder label is climbed to its clickable ancestor, as in tap, then clicked to show
        // its documents.
        View group = ProgramRun.find(list.getWindow().getDecorView(), "Conduct");
        while (!group.hasOnClickListeners() && group.getParent() instanceof View) group = (View) group.getParent();
        group.performClick();
        ProgramRun.idleUntilShown(list, "Code of Conduct");
        // The loop below climbs from the title until a view whose subtree holds the read-mark
        // image, which is the document's row.
        View row = ProgramRun.find(list.getWindow().getDecorView(), "Code of Conduct");
        while (row.findViewById(R.id.item_document_setting_imv_arrow) == null) row = (View) row.getParent();
        // Checks the mark's state against read before the list is returned.
        assertReadMark(read, row.findViewById(R.id.item_document_setting_imv_arrow));
        // Returned with the Conduct folder expanded, ready for tap on a document.
        return list;
    }

    @Test
    public void staffMemberOfTheDirectoryOpensInTheStaffWindow() throws Exception {
        AppCompatActivity directory = tap(ProgramRun.taskList(rest.url()), "Staff directory");
        ProgramRun.idleUntilShown(directory, "Sam Staff");
        // The staff member's row, climbed to its clickable ancestor and clicked.
        View row = ProgramRun.find(directory.getWindow().getDecorView(), "Sam Staff");
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) row = (View) row.getParent();
        row.performClick();
        // The idle lets the click's fragment transaction run, so the staff window is among the
        // fragments below.
        ProgramRun.idle();
        // The staff window is found by type among the directory's fragments; it has a dialog, so
        // it is shown in its own window.
        app.staff.StaffWindowFragment window = null;
        for (androidx.fragment.app.Fragment f : directory.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.staff.StaffWindowFragment) window = (app.staff.StaffWindowFragment) f;
        }
        assertNotNull("no staff window", window);
        // The dialog's window is not laid out with the activity's views, so its top view is
        // measured and laid out at exactly 1080 by 1920 by hand.
        View page = window.getDialog().getWindow().getDecorView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        // The idle after layout lets the pager create its first page before the checks.
        ProgramRun.idle();
        // The window pages through the staff, one StaffProfileFragment each.
        assertTrue(window.getChildFragmentManager().getFragments().get(0) instanceof app.staff.StaffProfileFragment);
        // The staff member's name must appear on the page.
        assertNotNull("the staff page shows no name", ProgramRun.find(page, "Sam Staff"));
        // A finger on the close button, above the pages, closes the window.
        ProgramRun.touch(page.findViewById(R.id.btn_back));
        // After the close button, the window counts as closed if its dialog is gone or no longer
        // showing.
        assertTrue("the staff window stays open", window.getDialog() == null || !window.getDialog().isShowing());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void bookOfTheLibraryTakesAReviewNotAnEmptyOneAndALikeThatItsScreensOpenedAgainShow() throws Exception {
        // A book liked once by the director, with no reviews, so the staff member starts with the
        // like unset and a count of 1.
        JsonObject book = JsonParser.parseString("{\"id\":\"h-docs-b1\",\"centreId\":\"c1\",\"title\":\"Possum Magic\",\"author\":\"Mem Fox\",\"description\":\"Grandma Poss makes Hush invisible.\",\"isbnNumber\":\"\","
                + "\"status\":\"available\",\"picture\":\"\",\"thumbnail\":\"\",\"userId\":\"u-staff\",\"totalLikes\":1,\"borrowers\":[],\"likes\":[{\"id\":\"h-docs-l1\",\"userId\":\"u-director\"}],\"reviews\":[]}").getAsJsonObject();
        // Removed in finally; the test reads this same object later to see the server's like
        // count.
        rest.collection("library").add(book);
        try {
            MainActivity tasks = ProgramRun.taskList(rest.url());
            // The library is reached through library, which waits for the book, then the book's
            // row opens its details.
            Activity details = tap(library(tasks, "Possum Magic"), "Possum Magic");
            ProgramRun.idleUntilShown(details, "Grandma Poss makes Hush invisible.");
            // An empty review is not sent: the details list the book alone.
            ProgramRun.touch(details.findViewById(R.id.details_btn_send));
            // After touching send with an empty message, the screen is idled and laid out so a
            // wrongly added review row would show.
            ProgramRun.idle();
            ProgramRun.layout((AppCompatActivity) details);
            // One child, the book's own row, means no review was listed; the book's JSON is the
            // failure message.
            assertEquals(book.toString(), 1, ((ViewGroup) details.findViewById(R.id.library_details_recycler_view)).getChildCount());
            ((TextView) details.findViewById(R.id.details_edt_message)).setText("The children loved it.");
            // Sending with text must add the review row, which review waits for.
            ProgramRun.touch(details.findViewById(R.id.details_btn_send));
            assertNotNull("the review is not listed", review(details));
            ProgramRun.touch(details.findViewById(R.id.item_library_detail_btn_like));
            // Waits for "2 liked": the count rises from 1 and the like button shows the liked
            // image.
            ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) details); return likes(details, R.id.item_library_detail_tv_like).equals("2 liked"); });
            assertEquals("2 liked", likes(details, R.id.item_library_detail_tv_like));
            // The list opened again counts the like; a second tap there takes it back, as the details opened again show.
            AppCompatActivity list = library(tasks, "Possum Magic");
            // The reopened list reads the book again, so its row shows the new count with the
            // liked mark.
            assertEquals("2 liked", likes(list, R.id.tv_likes));
            // Touching the list row's count takes the like back.
            ProgramRun.touch(rowOf(list, "Possum Magic").findViewById(R.id.tv_likes));
            // book is the object added to the library collection, so this waits for the server to
            // write the count back into that same record.
            ProgramRun.idleUntil(() -> book.get("totalLikes").getAsInt() == 1);
            Activity again = tap(list, "Possum Magic");
            // The reopened details still list the review, and show a count of 1 without the liked
            // image.
            assertNotNull("the review is not listed", review(again));
            assertEquals("1 not liked", likes(again, R.id.item_library_detail_tv_like));
        } finally {
            // Removed whether or not the test passed.
            rest.collection("library").remove(book);
        }
    }

    /** The book library, from its row of the task list, scrolled up by a finger to it, once it lists the book. */
    private static AppCompatActivity library(MainActivity tasks, String book) throws Exception {
        // The task list's rows, which may need scrolling before the Book library row is created.
        View rows = tasks.findViewById(R.id.report_listing_recycler_view);
        // Up to ten drags, each pulling the list up by half its height (800 pixels for a list 1600
        // tall), stop as soon as the row is found; if it still is not, tap waits and then fails.
        for (int i = 0; i < 10 && ProgramRun.find(rows, "Book library") == null; i++) ProgramRun.drag(rows, 0, -rows.getHeight() / 2f);
        AppCompatActivity list = tap(tasks, "Book library");
        // Waits until the list shows the given book, so the caller gets a loaded library.
        ProgramRun.idleUntilShown(list, book);
        return list;
    }

    /** The row of the book's details that lists the review, once loaded. */
    private static View review(Activity details) throws Exception {
        // The details' list, searched for the review text after a layout on each check, since a
        // new row only exists after a layout pass.
        View list = details.findViewById(R.id.library_details_recycler_view);
        ProgramRun.idleUntil(() -> { ProgramRun.layout((AppCompatActivity) details); return ProgramRun.find(list, "The children loved it.") != null; });
        // Found again after the wait, because the condition keeps only a boolean.
        return ProgramRun.find(list, "The children loved it.");
    }

    /** The like count of the book's row, and whether its mark shows the user's like (the details' like button, the list's count). */
    private static String likes(Activity screen, int count) {
        // The Possum Magic row of whichever screen is given.
        View row = rowOf(screen, "Possum Magic");
        TextView shown = row.findViewById(count);
        // In the list, the mark is the count label's left drawable; in the details, it is the like
        // button's image.
        android.graphics.drawable.Drawable mark = count == R.id.tv_likes ? shown.getCompoundDrawables()[0] : ((android.widget.ImageView) row.findViewById(R.id.item_library_detail_btn_like)).getDrawable();
        // The result joins the count's text with the mark's state: a count of 2 with the liked
        // image gives "2 liked", a count of 1 with any other image "1 not liked".
        return shown.getText() + (org.robolectric.Shadows.shadowOf(mark).getCreatedFromResId() == R.drawable.ic_action_liked ? " liked" : " not liked");
    }

    /** The list row that shows the text. */
    private static View rowOf(Activity screen, String text) {
        // Fails with the text in its message when no view on the window shows it.
        View row = ProgramRun.find(screen.getWindow().getDecorView(), text);
        assertNotNull("no row " + text, row);
        // The shown view is handed to ProgramRun.rowOf, which the callers treat as the list row
        // holding it.
        return ProgramRun.rowOf(row);
    }

    @Test
    public void documentAddedToMyDocumentsIsSaved() throws Exception {
        // Menu entry 0 opens the staff member's documents; its toolbar's right button opens the
        // add form.
        Activity list = option(ProgramRun.taskList(rest.url()), 0);
        list.findViewById(R.id.toolbar_btn_right).performClick();
        Activity add = next(list);
        // The new form opens with no field marked as wrong.
        assertNull(((TextView) add.findViewById(R.id.staff_add_document_item_edt_title)).getError());
        ((TextView) add.findViewById(R.id.staff_add_document_item_edt_title)).setText("Working with Children Check");
        ((TextView) add.findViewById(R.id.staff_add_document_item_edt_des)).setText("Renewed this year.");
        ((android.widget.RadioButton) add.findViewById(R.id.rbn_qualifications)).setChecked(true);
        // Title, description and the qualifications type are set, so the save has every field it
        // needs.
        add.findViewById(R.id.toolbar_btn_right).performClick();
        // The title showing in the personal documents collection proves the form was sent.
        ProgramRun.idleUntil(() -> rest.collection("personaldocuments").toString().contains("Working with Children Check"));
        assertTrue(rest.collection("personaldocuments").toString(), rest.collection("personaldocuments").toString().contains("Working with Children Check"));
    }

    @Test
    public void eventOfTheCalendarShowsItsDetails() throws Exception {
        // Opens the main screen as a parent, as the calendar tests do.
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // The calendar's rows (CalendarFragment.onItemClick) open an event this way.
        Navigator.openEventDetail(main, "staffdocs-e1");
        // next opens the intent that openEventDetail started from the main screen.
        Activity event = next(main);
        // Waits for the event's description, which arrives after the detail screen's request
        // returns.
        ProgramRun.idleUntilShown(event, "The children sing for their families.");
        assertTrue(ProgramRun.texts(event), ProgramRun.texts(event).contains("The children sing for their families."));
    }

    @Test
    public void usefulDocumentQuestionsAreAnsweredAndTheDocumentIsMarkedRead() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        // usefulDocuments with false first asserts the policy is not yet marked read.
        Activity detail = tap(usefulDocuments(main, false), "Sun Protection Policy");
        // The detail's check button opens the questions screen rather than acknowledging at once.
        detail.findViewById(R.id.toolbar_btn_right).performClick();
        Activity questions = next(detail);
        // Waits for the second question, so both are on screen.
        ProgramRun.idleUntilShown(questions, "Will your child wear a hat outdoors?");
        // The questions sit below the toolbar; each one's switch, on its row, is turned on.
        assertTrue(questions.findViewById(R.id.document_question_ll_quests).getTop() >= questions.findViewById(R.id.layout_toolbar).getBottom());
        // Each question's switch is looked up in its text's parent, the question's row, and
        // clicked once.
        for (String question : new String[] {"Have you read the sun protection policy?", "Will your child wear a hat outdoors?"}) {
            View text = ProgramRun.find(questions.getWindow().getDecorView(), question);
            assertNotNull(question + " is not on screen", text);
            ((View) text.getParent()).findViewById(R.id.item_document_question_ans).performClick();
        }
        // The toolbar's right button sends the answers.
        questions.findViewById(R.id.toolbar_btn_right).performClick();
        // Waits until the second question's words reach the acknowledgements collection.
        ProgramRun.idleUntil(() -> rest.collection("acknowledgements").toString().contains("hat outdoors"));
        String sent = rest.collection("acknowledgements").toString();
        // Both answers must be sent as true, each beside its own question text.
        assertTrue(sent, sent.contains("{\"Question\":\"Have you read the sun protection policy?\",\"Answer\":true}")
                && sent.contains("{\"Question\":\"Will your child wear a hat outdoors?\",\"Answer\":true}"));
        // The list opened again marks the policy read, and the policy opens without the check button.
        ProgramRun.idleUntil(questions::isFinishing);
        // usefulDocuments with true checks the read mark on the reopened list, and the policy
        // opened from it must hide the check button.
        Activity again = tap(usefulDocuments(main, true), "Sun Protection Policy");
        assertTrue(again.findViewById(R.id.toolbar_btn_right).getVisibility() != View.VISIBLE);
    }

    /** The document row's read mark: shown, with its image, where the user has read the document; else hidden. */
    private static void assertReadMark(boolean read, android.widget.ImageView mark) {
        // The mark is visible exactly when the document is expected to be read.
        assertEquals(read, mark.getVisibility() == View.VISIBLE);
        // A visible mark must also have an image and a laid-out width, so an empty or unsized mark
        // fails.
        if (read) assertTrue("the read mark shows no image", mark.getDrawable() != null && mark.getWidth() > 0);
    }

    /** The parent's useful documents from the menu, opened at the group Policies; whether its Sun Protection Policy shows the read mark is checked. */
    private static AppCompatActivity usefulDocuments(MainActivity main, boolean read) throws Exception {
        // The parent's menu: the drawer's list, scrolled to the row.
        ((androidx.drawerlayout.widget.DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(android.view.Gravity.START, false);
        // The drawer is opened without animation, then idled, so its menu list can be searched.
        ProgramRun.idle();
        // The drawer's menu list, searched and scrolled below.
        androidx.recyclerview.widget.RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
        // The centre group opens to its rows.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Centre") != null; });
        // Centre is tapped only when the Useful document row is not already showing.
        if (ProgramRun.find(rows, "Useful document") == null) assertTrue(ProgramRun.tapText(rows, "Centre"));
        // Scrolls one position at a time until the row is found or the items run out; the item
        // count is read each round because expanding a group can change it.
        for (int i = 0; ProgramRun.find(rows, "Useful document") == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            // Laid out after each scroll so the check sees the rows the scroll brought into view.
            ProgramRun.layout(main);
        }
        // Opens the useful documents list from its menu row.
        AppCompatActivity list = tap(main, "Useful document");
        ProgramRun.idleUntilShown(list, "Policies");
        // The Policies folder label, climbed to its clickable ancestor and clicked to show its
        // documents.
        View group = ProgramRun.find(list.getWindow().getDecorView(), "Policies");
        while (!group.hasOnClickListeners() && group.getParent() instanceof View) group = (View) group.getParent();
        group.performClick();
        ProgramRun.idleUntilShown(list, "Sun Protection Policy");
        // The loop below climbs from the title to the view whose subtree holds the read mark, the
        // document's row.
        View row = ProgramRun.find(list.getWindow().getDecorView(), "Sun Protection Policy");
        while (row.findViewById(R.id.item_document_setting_imv_arrow) == null) row = (View) row.getParent();
        assertReadMark(read, row.findViewById(R.id.item_document_setting_imv_arrow));
        // Returned with Policies expanded, ready for tap on the policy.
        return list;
    }

    @Test
    public void staffToTagAreListedForAnUpload() throws Exception {
        // The main screen as a staff member, from which the upload screen is opened directly with
        // an intent.
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The upload screen as the home menu's text item opens it (MainMenuHandler).
        AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
        // The staff row of the upload screen opens the screen for tagging staff.
        upload.findViewById(R.id.upload_rl_staff).performClick();
        Activity tag = next(upload);
        // Waits for the seeded staff member's name on the tag screen.
        ProgramRun.idleUntilShown(tag, "Sam Staff");
        assertTrue(ProgramRun.texts(tag), ProgramRun.texts(tag).contains("Sam Staff"));
    }

    @Test
    public void uploadSendsAPost() throws Exception {
        // The upload screen is opened for a staff member, as in the test above.
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // The upload screen as the home menu's text item opens it (MainMenuHandler).
        AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
        ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("Sand pit fun this morning.");
        // The toolbar's right button sends the post with its text.
        upload.findViewById(R.id.toolbar_btn_right).performClick();
        // The text showing in the media collection proves the post was sent.
        ProgramRun.idleUntil(() -> rest.collection("media").toString().contains("Sand pit fun this morning."));
        assertTrue(rest.collection("media").toString(), rest.collection("media").toString().contains("Sand pit fun this morning."));
    }

    @Test
    public void documentWithoutATypeIsNotSent() throws Exception {
        // The documents list from menu entry 0, and its add form from the toolbar.
        Activity list = option(ProgramRun.taskList(rest.url()), 0);
        list.findViewById(R.id.toolbar_btn_right).performClick();
        Activity add = next(list);
        ((TextView) add.findViewById(R.id.staff_add_document_item_edt_title)).setText("Untyped");
        ((TextView) add.findViewById(R.id.staff_add_document_item_edt_des)).setText("No type picked.");
        // Counted before the save, so the check below shows nothing was added.
        int before = rest.collection("personaldocuments").size();
        // No type radio button is checked, so the save is expected to stop at the type check.
        add.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        // The latest toast must be the please-select-type message from the app's resources.
        assertEquals(add.getString(R.string.please_select_type), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The personal documents collection keeps its size, so no document was sent.
        assertEquals(before, rest.collection("personaldocuments").size());
    }

    @Test
    public void employeeDetailsWithoutAnEmailAreNotSent() throws Exception {
        // Menu entry 4 opens the employee details; the wait below lets the loaded record fill the
        // form before it is edited.
        Activity screen = option(ProgramRun.taskList(rest.url()), 4);
        ProgramRun.idleUntil(() -> "Sam".equals(((TextView) screen.findViewById(R.id.employee_details_edt_first_name)).getText().toString()));
        ((TextView) screen.findViewById(R.id.employee_details_edt_dob)).setText("1990-01-02");
        ((TextView) screen.findViewById(R.id.employee_details_edt_email)).setText("");
        ((TextView) screen.findViewById(R.id.employee_details_edt_phone)).setText("0499 999 999");
        // Saves with the email field emptied.
        screen.findViewById(R.id.toolbar_btn_right).performClick();
        ProgramRun.idle();
        // After one idle, the new phone number must not be in the users collection, so the form
        // without an email was not sent.
        assertTrue(!rest.collection("users").toString().contains("0499 999 999"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void bookAddedInTheAppListsWithItsTitleAndAuthorAmongTheAvailable() throws Exception {
        // Every book whose JSON holds Wombat Stew is removed in finally, however many the add
        // screen saved.
        try {
            // The library waits for a book it already holds, so the list is loaded before the add
            // button is touched.
            AppCompatActivity screen = library(ProgramRun.taskList(rest.url()), "The Very Hungry Caterpillar");
            ProgramRun.touch(screen.findViewById(R.id.toolbar_btn_right));
            // next opens the add screen the toolbar button started.
            AppCompatActivity add = next(screen);
            // The screen's barcode scan and its Open Library look-up cannot run here: the form is filled as a found
            // look-up fills it (LibraryItemObserver mode 0: the words, the ISBN on the add button, which it enables).
            assertEquals("com.journeyapps.barcodescanner.CaptureActivity", ProgramRun.nextStarted(add).getComponent().getClassName());
            // The add screen's view binding gives direct access to its form fields and add button.
            databinding.AddLibraryItemBinding form = (databinding.AddLibraryItemBinding) ((au.com.dortelio.ui.library.add.AddLibraryItemActivity) add).getBinding();
            form.etTitle.setText("Wombat Stew");
            form.etAuthor.setText("Marcia K. Vaughan");
            form.etDescription.setText("A dingo cooks a wombat stew.");
            // The add button's tag carries the ISBN, as the found look-up would set it.
            form.btnAdd.setTag("9780949447119");
            // Enabled by hand, since the look-up that would enable it does not run.
            form.btnAdd.setEnabled(true);
            ProgramRun.touch(form.btnAdd);
            // Waits until the add screen finishes, which follows a successful save.
            ProgramRun.idleUntil(add::isFinishing);
            // Clears the started activities recorded on the application, so the scanner's intent
            // is not read as the next started screen.
            org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // The library opened again lists the book by its title and author, also under "Available".
            AppCompatActivity again = library(ProgramRun.taskList(rest.url()), "Wombat Stew");
            // The new book's row must also show its author.
            View row = rowOf(again, "Wombat Stew");
            assertTrue(ProgramRun.texts(row), ProgramRun.texts(row).contains("Marcia K. Vaughan"));
            // Touching the filter label opens a popup menu, whose entries are found by their
            // translated titles.
            ProgramRun.touch(again.findViewById(R.id.library_list_tv_filter));
            View menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // Available is looked up by its string resource, so the touch hits the menu entry in
            // any language.
            ProgramRun.touch(ProgramRun.find(menu.getRootView(), again.getString(R.string.available)));
            // Waits until the server has been asked for a path holding /available/, which shows
            // the filter's request was sent.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(again); return rest.asked.stream().anyMatch(a -> a.contains("/available/")); });
            // The new book must appear in the available list.
            ProgramRun.idleUntilShown(again, "Wombat Stew");
        } finally {
            // Walks backward so removing by index does not skip an entry: with matches at 2 and 3,
            // removing 3 first leaves 2 in place, while going forward would shift 3 to 2 and miss
            // it.
            for (int i = rest.collection("library").size() - 1; i >= 0; i--) {
                if (rest.collection("library").get(i).toString().contains("Wombat Stew")) rest.collection("library").remove(i);
            }
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void bookLibraryShowsTheCentresBooksAndFiltersTheBorrowedWithTheirMarkTheAvailableAndTheSearched() throws Exception {
        // A book on loan to the director, so it counts as borrowed and not available.
        JsonObject book = JsonParser.parseString("{\"id\":\"h-library-b2\",\"centreId\":\"c1\",\"title\":\"Koala Lou\",\"author\":\"Mem Fox\",\"description\":\"\",\"status\":\"borrowed\","
                + "\"userId\":\"u-staff\",\"totalLikes\":0,\"borrowers\":[{\"id\":\"h-library-br1\",\"libraryId\":\"h-library-b2\",\"userId\":\"u-director\"}],\"likes\":[],\"reviews\":[]}").getAsJsonObject();
        // Removed in finally, together with the language setting.
        rest.collection("library").add(book);
        try {
            MainActivity tasks = ProgramRun.taskList(rest.url());
            // The staff member reads the app in French: the filter's titles are French, its keys are not.
            me.AppUtils.prefs.edit().putString("pref_setting_language", "Français").commit();
            // The library opens after the language is switched to French, waiting for the borrowed
            // book.
            AppCompatActivity screen = library(tasks, "Koala Lou");
            // The available title comes from the French resources, so the menu entries below are
            // looked up in French.
            assertEquals("Disponible", screen.getString(R.string.available));
            // Before any filter, the list shows The Very Hungry Caterpillar as well.
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("The Very Hungry Caterpillar"));
            // The filter's "Borrowed" leaves the borrowed book alone, marked with the word.
            ProgramRun.touch(screen.findViewById(R.id.library_list_tv_filter));
            // The filter's popup, whose Borrowed entry is found by its string resource.
            View menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ProgramRun.touch(ProgramRun.find(menu.getRootView(), screen.getString(R.string.borrowed)));
            // Waits until the list drops The Very Hungry Caterpillar, which shows the borrowed
            // filter applied.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return !ProgramRun.texts(screen).contains("The Very Hungry Caterpillar"); });
            assertTrue(ProgramRun.texts(screen), !ProgramRun.texts(screen).contains("The Very Hungry Caterpillar"));
            // The borrowed book's row must show the borrowed word as its mark.
            assertNotNull("the borrowed mark shows no word", ProgramRun.find(rowOf(screen, "Koala Lou"), screen.getString(R.string.borrowed)));
            // "Available" leaves the books not out on loan.
            ProgramRun.touch(screen.findViewById(R.id.library_list_tv_filter));
            // The filter's popup is opened again, and its Available entry touched.
            View again = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ProgramRun.touch(ProgramRun.find(again.getRootView(), screen.getString(R.string.available)));
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return ProgramRun.texts(screen).contains("The Very Hungry Caterpillar"); });
            // The available list shows The Very Hungry Caterpillar and no longer the borrowed
            // Koala Lou.
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("The Very Hungry Caterpillar") && !ProgramRun.texts(screen).contains("Koala Lou"));
            // A search word leaves the books whose title, author or description holds it (the author, whatever its case).
            android.widget.EditText search = ((au.com.dortelio.ui.view.searchview.SearchView) screen.findViewById(R.id.library_list_search_view)).getSearchView();
            // The search field is touched, filled, and sent with the done action, which starts the
            // search.
            ProgramRun.touch(search);
            search.setText("mem");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            // Waits until Koala Lou shows, matched by its author.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(screen); return ProgramRun.texts(screen).contains("Koala Lou"); });
            // The lower-case word matching Mem Fox shows the search ignores case, and The Very
            // Hungry Caterpillar drops out.
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Koala Lou") && !ProgramRun.texts(screen).contains("The Very Hungry Caterpillar"));
        } finally {
            // Removed so later tests read the app in its default language; commit writes it at
            // once.
            me.AppUtils.prefs.edit().remove("pref_setting_language").commit();
            // The borrowed book is removed whether or not the test passed.
            rest.collection("library").remove(book);
        }
    }

    @Test
    public void myDocumentsShowTheStaffMembersFolders() throws Exception {
        // Menu entry 0 opens the staff member's documents.
        Activity screen = option(ProgramRun.taskList(rest.url()), 0);
        // Waits for the Certificates folder, which comes from the server's data.
        ProgramRun.idleUntilShown(screen, "Certificates");
        assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("Certificates"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void myWeeklyTimesheetsShowTheWeeksSheet() throws Exception {
        // A sheet of this week (the tab the screen opens on, from its Monday) and one of the week before.
        java.util.Calendar monday = thisMonday();
        // This week's sheet for Tuesday, the day after the Monday.
        JsonObject now = sheet("a66-t1", monday, 1, "08:15", "16:15");
        // Six days before the Monday is the Tuesday of the week before: a Monday on the 10th gives
        // sheets on the 11th and the 4th.
        JsonObject before = sheet("a66-t2", monday, -6, "10:45", "18:45");
        // Both sheets are removed in finally.
        try {
            Activity screen = option(ProgramRun.taskList(rest.url()), 1);
            // The screen opens on this week, so only its sheet's hours show.
            ProgramRun.idleUntilShown(screen, "08:15 - 16:15");
            assertTrue(ProgramRun.texts(screen), !ProgramRun.texts(screen).contains("10:45 - 18:45"));
            // The week before's tab lists that week's sheet.
            monday.add(java.util.Calendar.DAY_OF_YEAR, -7);
            // The tab strip settles on this week's tab first, so that the finger lands on the tab it aims at.
            ProgramRun.idle();
            // The previous week's tab is labelled with its Monday as the abbreviated month, a
            // two-digit day, a newline and the year, formatted in US English to match the label.
            ProgramRun.touch(ProgramRun.find(screen.getWindow().getDecorView(), new java.text.SimpleDateFormat("MMM dd\nyyyy", java.util.Locale.US).format(monday.getTime())));
            // Waits for the previous week's hours after touching its tab.
            ProgramRun.idleUntilShown(screen, "10:45 - 18:45");
            ProgramRun.layout((AppCompatActivity) screen);
            String shown = ProgramRun.texts(screen);
            // The previous week's tab shows its sheet and not this week's.
            assertTrue(shown, shown.contains("10:45 - 18:45") && !shown.contains("08:15 - 16:15"));
        } finally {
            // Both sheets are removed, whether or not the test passed.
            rest.collection("timesheets").remove(now);
            rest.collection("timesheets").remove(before);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void myWeeklyTimesheetNotYetCheckedOutShowsItsDay() throws Exception {
        // Checked in this Monday and not yet out: rostered hours, no worked hours yet.
        JsonObject open = sheet("a66-t3", thisMonday(), 0, "07:30", "15:30");
        // Blanks the check-out time and the worked hours that the template sets, so the sheet
        // reads as not yet checked out.
        open.addProperty("checkOutTime", "");
        // The rostered hours stay, and the screen must still show the day's range.
        open.addProperty("fromInOut", "");
        // The open sheet is removed in finally.
        try {
            Activity screen = option(ProgramRun.taskList(rest.url()), 1);
            // The rostered range shows even without a check-out.
            ProgramRun.idleUntilShown(screen, "07:30 - 15:30");
            assertTrue(ProgramRun.texts(screen), ProgramRun.texts(screen).contains("07:30 - 15:30"));
        } finally {
            rest.collection("timesheets").remove(open);
        }
    }

    /** The Monday of this week, the time sheets' week (TimeSheetDatesLoader's last Monday up to today). */
    private static java.util.Calendar thisMonday() {
        // Starts from today and steps back a day at a time, at most six steps, until Monday; on a
        // Monday it returns today, keeping the current time of day.
        java.util.Calendar monday = java.util.Calendar.getInstance();
        while (monday.get(java.util.Calendar.DAY_OF_WEEK) != java.util.Calendar.MONDAY) monday.add(java.util.Calendar.DAY_OF_YEAR, -1);
        // A new Calendar each call, so callers may shift it freely.
        return monday;
    }

    /** The seeded staff member's time sheet of the day that many days after the Monday, with its rostered times, added to the stand-in. */
    private static JsonObject sheet(String id, java.util.Calendar monday, int days, String in, String out) {
        // Cloned so the caller's Monday is not moved, since a caller shifts it again afterwards.
        java.util.Calendar day = (java.util.Calendar) monday.clone();
        // days may be 0 for the Monday itself, positive for later days or negative for the week
        // before.
        day.add(java.util.Calendar.DAY_OF_YEAR, days);
        // A template sheet of the seeded staff member with fixed check-in, check-out, rostered and
        // worked hours; callers may change its fields afterwards.
        JsonObject sheet = JsonParser.parseString("{\"centreId\":\"c1\",\"staffId\":\"u-staff\",\"staffName\":\"Sam Staff\",\"rosterHours\":\"08h 00m\","
                + "\"checkInTime\":\"09:25\",\"checkOutTime\":\"17:40\",\"fromInOut\":\"08h 15m\",\"notes\":\"\"}").getAsJsonObject();
        // The id lets each test tell its sheets apart.
        sheet.addProperty("id", id);
        // The report date is written as year-month-day in US English.
        sheet.addProperty("reportDate", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(day.getTime()));
        // The weekday name in English, matching the report date.
        sheet.addProperty("dayOfWeek", new java.text.SimpleDateFormat("EEEE", java.util.Locale.US).format(day.getTime()));
        // The rostered times are the ones the screens show as "in - out".
        sheet.addProperty("rosterIn", in);
        sheet.addProperty("rosterOut", out);
        // Added to the timesheets collection before it is returned, so each call seeds the server;
        // callers remove the sheet in finally.
        rest.collection("timesheets").add(sheet);
        return sheet;
    }
}
