/*
 * Robolectric tests drive parent and staff screens against one RestServer stub that is shared by
 * the whole class. Each test seeds or edits the stub's JSON collections and reaches its screen by
 * clicks from the main screen or by an Intent. It then fills and sends forms and checks what the
 * stub stored, the toast or dialog shown, and the screen that opens next. Small helpers open the
 * next started screen, reach the casual booking screen, and find a field by hint or a view by
 * text. One test needs no server: it scans the compiled classes for activities the manifest does
 * not declare.
 */
package au.com.dortelio.jobs;

import static au.com.dortelio.ProgramRun.idle;
import static au.com.dortelio.ProgramRun.idleUntil;
import static au.com.dortelio.ProgramRun.idleUntilShown;
import static au.com.dortelio.ProgramRun.layout;
import static au.com.dortelio.ProgramRun.nextStarted;
import static au.com.dortelio.ProgramRun.open;
import static au.com.dortelio.ProgramRun.saveSession;
import static au.com.dortelio.ProgramRun.startMain;
import static au.com.dortelio.ProgramRun.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.childdetail.ChildDetailFragment;
import app.childdetail.ChildMenuDialogFragment;
import app.dailyreport.Navigator;
import app.injection.StringRes;
import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.lanlenix.list.MarketListingActivity;
import au.com.dortelio.ui.main.MainActivity;

import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** Loads and saves of the NAMED1/NAMED2 screens (swap shop, casual days, injury report), reached the program's way. */
@RunWith(RobolectricTestRunner.class)
public class NamedActionsJobTest {
    /**
     * Shared by all tests; records added here stay for later tests unless a test removes them.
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

    /** Opens the screen the current one starts next, laid out once its loads have answered. */
    private static AppCompatActivity openNext(AppCompatActivity screen, String waitFor) throws Exception {
        // Fails with a message when the screen started nothing, rather than passing null on to
        // open.
        Intent next = nextStarted(screen);
        assertNotNull("nothing was started", next);
        AppCompatActivity opened = open(next);
        // The new screen is returned only once waitFor is shown, so callers read it after its
        // loads have answered.
        idleUntilShown(opened, waitFor);
        return opened;
    }

    @Test
    public void swapShopListsTheItemsAndOpensOne() throws Exception {
        JsonObject item = new JsonObject();
        // Each pair is a property name and its string value; the price is stored as a string.
        for (String[] f : new String[][] {{"id", "sv-named-item1"}, {"userId", "u-parent"}, {"title", "Wooden train set"},
                {"description", "Forty pieces, all tracks included"}, {"price", "25"}, {"category", "Toys"}, {"mediaurl", ""}}) item.addProperty(f[0], f[1]);
        rest.collection("swapshopitems").add(item);
        // A saved parent session pointing at the stub lets the listing open directly by Intent,
        // without the main screen.
        saveSession(rest.url(), "u-parent", "tkn-parent", "parent");
        AppCompatActivity list = open(new Intent(RuntimeEnvironment.getApplication(), MarketListingActivity.class));
        idleUntilShown(list, "Wooden train set");
        RecyclerView rows = list.findViewById(R.id.market_listing_recycler_view);
        // The first laid-out row is clicked; the wait above makes sure rows are bound before it is
        // read.
        rows.getChildAt(0).performClick();
        AppCompatActivity shown = openNext(list, "Forty pieces");
        assertTrue(texts(shown), texts(shown).contains("Forty pieces, all tracks included"));
    }

    @Test
    public void bookedCasualDayIsCancelled() throws Exception {
        JsonObject booked = new JsonObject();
        // The cancellation is expected to match on child and attendance date, so both are seeded
        // along with the parent's id.
        for (String[] f : new String[][] {{"id", "sv-named-booking1"}, {"centreId", "c1"}, {"parentId", "u-parent"}, {"child", "Leo Smith"}, {"childId", "named-child1"},
                {"roomId", "r1"}, {"roomName", "Possums"}, {"status", "booked"}, {"attendanceDate", "2027-02-03"}}) booked.addProperty(f[0], f[1]);
        rest.collection("casualbookings").add(booked);
        AppCompatActivity booking = casualBooking();
        booking.findViewById(R.id.toolbar_btn_right).performClick();
        AppCompatActivity list = openNext(booking, "Leo Smith");

        // findViewById returns the first delete button in the list's view tree.
        list.findViewById(R.id.item_home_btn_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("no confirmation asked", dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for any toast, then checks that the stub no longer holds the booking and that the
        // toast is the success text formatted with the booked date.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The cancellation matched the booked day (child and date) and removed it.
        assertFalse(rest.collection("casualbookings").toString().contains("sv-named-booking1"));
        assertEquals(String.format(list.getString(StringRes.cancel_casual_success), "2027-02-03"), ShadowToast.getTextOfLatestToast());
    }

    /** The casual booking screen, opened from the parent's home menu (its booking item). */
    private static AppCompatActivity casualBooking() throws Exception {
        MainActivity main = startMain(rest.url(), "parent");
        // The centre button opens the home menu dialog; idle lets its fragment attach before it is
        // looked up by tag.
        main.findViewById(R.id.main_bottom_btn_center).performClick();
        idle();
        Fragment menu = main.getSupportFragmentManager().findFragmentByTag("HomeMenuDialog");
        // The menu's booking item is found by a drawable resource used as its view id.
        menu.getView().findViewById(R.drawable.ic_popup_booking).performClick();
        return open(nextStarted(main));
    }

    @Test
    public void fullDayAsksToBeAlerted() throws Exception {
        AppCompatActivity booking = casualBooking();
        // The seeded vacancy: the Tuesday of the second week page, now full.
        long tuesday = ((au.com.dortelio.ui.norrotia.NorroTiaActivity) booking).getWeeks().get(1).date.getTime() + 24L * 3600 * 1000;
        // Formatted with Locale.US as yyyy-MM-dd so the text matches the stub's date strings
        // whatever the device locale.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(tuesday);
        // The first seeded vacancy is changed in place to no places on that date, so the day shows
        // as full.
        JsonObject vacancy = rest.collection("casualvacancies").get(0).getAsJsonObject();
        vacancy.addProperty("vacancy", 0);
        vacancy.getAsJsonObject("norroTia").addProperty("attendanceDate", date);
        android.widget.Spinner children = booking.findViewById(R.id.second_spinner);
        ProgramRun.idleUntilRows(children, 1);
        // Spinner rows line up with getChild() indexes; the row whose childId matches is selected,
        // and if none matches the selection is left as it was.
        for (int i = 0; i < children.getAdapter().getCount(); i++) {
            if ("named-child1".equals(((au.com.dortelio.ui.norrotia.NorroTiaActivity) booking).getChild().get(i).childId)) children.setSelection(i);
        }
        idle();
        booking.findViewById(R.id.toolbar_btn_action).performClick();
        idle();
        // Pages forward to the second week, where the Tuesday set above lies.
        booking.findViewById(R.id.imv_right).performClick();
        RecyclerView days = booking.findViewById(R.id.rev_days);
        // Adapter position 1 is the week page's second day; the wait lays out each try until that
        // day's notification icon is visible.
        idleUntil(() -> { layout(booking); RecyclerView.ViewHolder day = days.findViewHolderForAdapterPosition(1);
            return day != null && day.itemView.findViewById(R.id.item_casual_booking_day_imv_notification).getVisibility() == android.view.View.VISIBLE; });

        days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_casual_booking_day_imv_notification).performClick();
        // The week's days reload (paged away and back) while the question is open: OK still wait-lists the day asked about.
        RecyclerView.Adapter<?> asked = days.getAdapter();
        booking.findViewById(R.id.imv_left).performClick();
        booking.findViewById(R.id.imv_right).performClick();
        idleUntil(() -> days.getAdapter() != asked && days.getAdapter().getItemCount() > 1);
        // The dialog's OK is pressed only after the reload, so it has to act on the day that was
        // asked about.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> rest.collection("casualwaitlist").size() > 0);
        idleUntil(() -> booking.getString(StringRes.you_will_be_notice_if_spot_made_avai).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject alert = rest.collection("casualwaitlist").get(0).getAsJsonObject();
        // The stored wait-list entry must carry the date and room of the day asked about.
        assertEquals(date, alert.get("AttendanceDate").getAsString());
        assertEquals("r1", alert.get("RoomId").getAsString());
        assertEquals(booking.getString(StringRes.you_will_be_notice_if_spot_made_avai), ShadowToast.getTextOfLatestToast());
        // The booked days (the toolbar's list button) list the wait-list entry.
        booking.findViewById(R.id.toolbar_btn_right).performClick();
        // The list shows the wait-list label in upper case in the default locale, so the expected
        // text is upper-cased the same way.
        String waiting = booking.getString(StringRes.waitlist).toUpperCase(java.util.Locale.getDefault());
        AppCompatActivity list = openNext(booking, waiting);
        assertTrue(texts(list), texts(list).contains(waiting) && texts(list).contains(date) && texts(list).contains("Leo Smith"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void injuryReportFromTheChildsMenuIsSent() throws Exception {
        // The child, as the child list and the child's day give it, has a parent's name.
        java.util.List<JsonObject> ruby = new java.util.ArrayList<>();
        // Records are matched by the id text in their raw JSON, in both the child list and the
        // child days, and edited in place so the stub serves the parent's name from both.
        for (com.google.gson.JsonElement c : rest.collection("children")) if (c.toString().contains("\"id\":\"records-ch1\"")) ruby.add(c.getAsJsonObject());
        for (com.google.gson.JsonElement d : rest.collection("childdays")) if (d.toString().contains("\"childId\":\"records-ch1\"")) ruby.add(d.getAsJsonObject().getAsJsonObject("child"));
        ruby.forEach(c -> c.addProperty("parentName", "Pat Records"));
        MainActivity main = startMain(rest.url(), "staff");
        Navigator.openChildDetail(main, "records-ch1", false);
        AppCompatActivity detail = open(nextStarted(main));
        ChildDetailFragment child = (ChildDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
        child.requireView().findViewById(R.id.imv_more).performClick();
        idle();
        DialogFragment menu = (DialogFragment) child.getChildFragmentManager().findFragmentByTag(ChildMenuDialogFragment.class.getName());
        click(menu.requireView(), "Injury reports");
        AppCompatActivity form = open(nextStarted(detail));
        layout(form);
        // The added parent name is removed once the form is open, leaving the shared stub as
        // seeded for later tests.
        ruby.forEach(c -> c.remove("parentName"));
        // Each field is found by its hint and filled; the medical attention box by its word, ticked, asks for its details.
        int[] hints = {R.string.injury_incident_date, R.string.injury_location, R.string.injury_activity, R.string.injury_cause,
                R.string.injury_illness, R.string.injury_missing, R.string.injury_removed, R.string.injury_medical_details,
                R.string.injury_steps_taken, R.string.injury_director, R.string.injury_director_date, R.string.witness_name};
        String[] values = {"2026-12-15 10:30", "Climbing frame", "Outdoor play", "Slipped off the ladder", "None", "No", "No",
                "Ice pack on the knee", "Watched for an hour", "Dana Director", "2026-12-15", "Wes Witness"};
        // Hints and values are parallel arrays of twelve: the field showing the i-th hint gets the
        // i-th value. byHint returns null for a missing hint, and the call then throws, failing
        // the test at that field.
        for (int i = 0; i < hints.length; i++) ((TextView) byHint(form.getWindow().getDecorView(), form.getString(hints[i]))).setText(values[i]);
        ProgramRun.touch(ProgramRun.find(form.getWindow().getDecorView(), form.getString(R.string.injury_medical_attention)));
        // The parent name field (a first tap gives it the focus) offers the child's parent; a tap on the name fills it in.
        android.view.View parentName = form.findViewById(R.id.injury_edt_parent_name);
        // Asks the scrolling parent to bring the whole field on screen before it is touched.
        parentName.requestRectangleOnScreen(new android.graphics.Rect(0, 0, parentName.getWidth(), parentName.getHeight()), true);
        androidx.appcompat.widget.ListPopupWindow popup = ((au.com.dortelio.ui.galneza.GalneZaActivity) form).parentPopup;
        // At most two touches: the first may only give the field focus, and the loop stops as soon
        // as the popup shows.
        for (int tap = 0; tap < 2 && !popup.isShowing(); tap++) ProgramRun.touch(parentName);
        android.widget.ListView parents = popup.getListView();
        assertNotNull("the pop-up does not show", parents);
        idleUntil(() -> ProgramRun.find(parents, "Pat Records") != null);
        assertNotNull("no parent offered", ProgramRun.find(parents, "Pat Records"));
        ProgramRun.touch(ProgramRun.find(parents, "Pat Records"));
        idleUntil(() -> "Pat Records".contentEquals(((TextView) parentName).getText()));
        assertEquals("Pat Records", ((TextView) parentName).getText().toString());
        ProgramRun.sign(form.findViewById(R.id.injury_signature_parent));
        ProgramRun.sign(form.findViewById(R.id.injury_signature_staff));
        ProgramRun.sign(form.findViewById(R.id.injury_signature_witness));
        // The send button, by its word, lies below the phone's screen: the form scrolls to it.
        android.view.View send = ProgramRun.find(form.getWindow().getDecorView(), form.getString(R.string.submit));
        assertNotNull(texts(form), send);
        send.requestRectangleOnScreen(new android.graphics.Rect(0, 0, send.getWidth(), send.getHeight()), true);
        ProgramRun.touch(send);
        // The message carries the latest toast, which tells why the form did not ask.
        assertNotNull("not asked to send: " + ShadowToast.getTextOfLatestToast(), ShadowAlertDialog.getLatestAlertDialog());
        // No picture attached: the form asks before it sends.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the stub holding the report and the form finishing.
        idleUntil(() -> rest.collection("incidents").toString().contains("Slipped off the ladder") && form.isFinishing());
        assertTrue("the form did not close", form.isFinishing());
        String saved = rest.collection("incidents").toString();
        assertTrue(saved, saved.contains("\"Affected\":[\"records-ch1\"]") && saved.contains("\"StaffId\":\"u-staff\""));
        // The shared collection may hold other reports, so only the one with this test's cause is
        // checked.
        for (com.google.gson.JsonElement sent : rest.collection("incidents")) {
            if (!sent.toString().contains("Slipped off the ladder")) continue;
            assertEquals(saved, "Climbing frame", sent.getAsJsonObject().get("location").getAsString());
            assertTrue(saved, sent.getAsJsonObject().get("isMedicalAttention").getAsBoolean());
            assertFalse(saved, sent.getAsJsonObject().get("PersonCompletingSignature").getAsString().isEmpty());
            assertFalse(saved, sent.getAsJsonObject().get("WitnessSignature").getAsString().isEmpty());
        }
    }

    /** The field that shows the hint, searched from the view down. */
    private static android.view.View byHint(android.view.View view, String hint) {
        // A field without a hint matches only the hint text "null", since String.valueOf turns a
        // null hint into that word. The search is depth-first and returns the first match in child
        // order.
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) return view;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = byHint(((android.view.ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void everyActivityOfTheProgramIsDeclaredInItsManifest() throws Exception {
        // Robolectric starts an activity that the manifest leaves out; a device does not.
        ClassLoader plain = ClassLoader.getSystemClassLoader();
        // A class known to be in the compiled output is looked up through the system class loader.
        // Cutting its relative path off the resource URL leaves the root folder of the compiled
        // classes.
        String probe = "au/com/dortelio/ui/splash/SplashActivity.class";
        String url = plain.getResource(probe).toString();
        java.nio.file.Path classes = java.nio.file.Paths.get(new java.net.URI(url.substring(0, url.length() - probe.length())));
        java.util.Set<String> declared = new java.util.HashSet<>();
        // The names of every activity the package's manifest declares, read with GET_ACTIVITIES.
        for (android.content.pm.ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) declared.add(info.name);
        // Activity is loaded through the same plain loader as the scanned classes, with initialize
        // false, so isAssignableFrom compares classes from one loader and no static initialisers
        // run.
        Class<?> activity = Class.forName("android.app.Activity", false, plain);
        java.util.Set<String> missing = new java.util.TreeSet<>();
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(classes)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) files::iterator) {
                String name = classes.relativize(file).toString();
                if (!name.endsWith(".class")) continue;
                // The relative path without ".class" (six characters), with separators turned into
                // dots, gives the binary name: a/b/C.class becomes a.b.C, and nested classes keep
                // their $ names.
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(java.io.File.separatorChar, '.'), false, plain);
                // Abstract activities are skipped, since they cannot be started and need no
                // manifest entry.
                if (activity.isAssignableFrom(type) && !java.lang.reflect.Modifier.isAbstract(type.getModifiers()) && !declared.contains(type.getName())) missing.add(type.getName());
            }
        }
        // A TreeSet keeps the reported names sorted.
        assertTrue("activities missing from the manifest: " + missing, missing.isEmpty());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = ProgramRun.PHONE)
    public void excursionOfABookedDayIsSigned() throws Exception {
        AppCompatActivity booking = casualBooking();
        long tuesday = ((au.com.dortelio.ui.norrotia.NorroTiaActivity) booking).getWeeks().get(1).date.getTime() + 24L * 3600 * 1000;
        JsonObject vacancy = rest.collection("casualvacancies").get(0).getAsJsonObject();
        // Three places and an excursion id on the Tuesday, so the day is bookable and submitting
        // it leads to the permission form.
        vacancy.addProperty("vacancy", 3);
        vacancy.getAsJsonObject("norroTia").addProperty("attendanceDate", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(tuesday));
        vacancy.getAsJsonObject("norroTia").addProperty("excursionsId", "sv-named-exc1");
        android.widget.Spinner children = booking.findViewById(R.id.second_spinner);
        ProgramRun.idleUntilRows(children, 1);
        for (int i = 0; i < children.getAdapter().getCount(); i++) {
            if ("named-child1".equals(((au.com.dortelio.ui.norrotia.NorroTiaActivity) booking).getChild().get(i).childId)) children.setSelection(i);
        }
        idle();
        booking.findViewById(R.id.toolbar_btn_action).performClick();
        idle();
        booking.findViewById(R.id.imv_right).performClick();
        RecyclerView days = booking.findViewById(R.id.rev_days);
        // Waits until the text "#3" shows, matching the three places seeded above.
        idleUntilShown(booking, "#3");
        // The second day of the week page, the Tuesday, is picked and then submitted.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        booking.findViewById(R.id.rl_submit).performClick();
        // The day has an excursion: the screen asks for its permission form first.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppCompatActivity form = openNext(booking, "Zoo visit");

        ((TextView) form.findViewById(R.id.excursion_edt_emergency_name)).setText("Gran Smith");
        ((TextView) form.findViewById(R.id.excursion_edt_emergency_rel)).setText("Grandmother");
        ((TextView) form.findViewById(R.id.excursion_edt_emergency_phone)).setText("0400 111 222");
        ((TextView) form.findViewById(R.id.excursion_edt_parent_name)).setText("Pat Parent");
        ((TextView) form.findViewById(R.id.excursion_edt_children)).setText("Leo Smith");
        ProgramRun.sign(form.findViewById(R.id.excursion_signature_view));
        ProgramRun.touch(ProgramRun.find(form.getWindow().getDecorView(), form.getString(R.string.submit)));
        // Waits for the stub to hold the form, then for the latest dialog to carry the uploaded
        // message.
        idleUntil(() -> rest.collection("excursions").toString().contains("Gran Smith"));
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && form.getString(StringRes.excursion_uploaded_msg).equals(String.valueOf(org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        String saved = rest.collection("excursions").toString();
        // The stored form must reuse the excursion id seeded on the vacancy and the signed-in
        // parent's id.
        assertTrue(saved, saved.contains("\"id\":\"sv-named-exc1\"") && saved.contains("\"children\":\"Leo Smith\"") && saved.contains("\"parentId\":\"u-parent\""));
        assertEquals(form.getString(StringRes.excursion_uploaded_msg), org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private static void click(android.view.View view, String text) {
        // Unlike byHint, this does not stop at the first match: every TextView whose text equals
        // the given text is clicked, in depth-first order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) view.performClick();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) click(((android.view.ViewGroup) view).getChildAt(i), text);
        }
    }
}
