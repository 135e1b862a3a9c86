/*
 * Inflates every layout in the app's res/layout inside a phone-sized Robolectric activity and
 * fails once, listing each bad layout, if two shown, resource-id views cover each other or a
 * SwipeRefreshLayout has no scrolling child. A second test forces chosen views visible and checks
 * that each shows a picture or a word and has room. Each test gets a fresh activity from
 * activity(), whose fragment factory turns every fragment a layout names into an empty Fragment.
 * For each layout, collect fills text views with words and gathers the tree before measure and
 * layout. After layout, covered compares the gathered views pairwise, using place for clipped
 * screen rects and shown, related and mark to skip pairs.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ScrollingView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every layout of the app's own res/layout, inflated at a phone's size with a few words in each text view: no two
 * shown views that the layouts name (a resource id) cover each other, a quarter of the smaller one or more (a mark on
 * its own picture aside); each SwipeRefreshLayout holds the list (or scroll view) it refreshes.
 * A fragment that a layout names is an empty one here: its own layout is checked on its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class LayoutsTest {
    @Test
    public void eachLayoutGivesItsShownViewsTheirOwnPlace() {
        AppCompatActivity activity = activity();
        // The class's qualifiers set the display: 360dp by 640dp at xxhdpi, three pixels per dp,
        // gives 1080 by 1920 pixels.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // A TreeSet keeps the failures sorted and unique, so the one assertion lists each layout
        // once in a stable order; with no failures it joins to "" and the test passes.
        TreeSet<String> failing = new TreeSet<>();
        // The path is resolved against the working directory, and each file in it is taken as a
        // layout resource named by its file name without ".xml".
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            FrameLayout parent = new FrameLayout(activity);
            // Throwable is caught so a layout that fails to inflate, measure or lay out is
            // recorded with its error, and the remaining layouts are still checked.
            try {
                activity.getLayoutInflater().inflate(activity.getResources().getIdentifier(name, "layout", activity.getPackageName()), parent, true);
                List<View> views = new ArrayList<>();
                // collect runs before measure so every text view is measured holding words; empty
                // labels could measure with no width and hide an overlap.
                if (!collect(parent, views)) failing.add(name + " (a SwipeRefreshLayout holds no list)");
                // EXACTLY specs force the root to the full screen whatever the layout asks for, so
                // every layout is checked at the same size.
                parent.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                parent.layout(0, 0, width, height);
                String over = covered(parent, views);
                if (over != null) failing.add(name + " (" + over + ")");
            } catch (Throwable e) {
                failing.add(name + " (" + e + ")");
            }
        }
        assertEquals("layouts with views over each other", "", String.join("\n", failing));
    }

    /** The marks, labels and boxes whose code only shows or hides them: each, shown, has a picture or a word, and a box a width to type in. */
    @Test
    public void marksLabelsAndBoxesShowAPictureOrAWord() {
        AppCompatActivity activity = activity();
        // Each row names a layout first, then the ids in it to check.
        String[][] layouts = {
            {"item_staff_reflection", "item_staff_reflection_imv_draft"},
            {"activity_add_reflection", "reflection_imv_draft"},
            {"fragment_child_goal", "tv_completed1", "tv_completed10"},
            {"activity_upload_child_document", "upload_child_document_tv_title", "upload_child_document_tv_note"},
            {"activity_re_enrolment", "re_enrolment_tv_in_what_year"},
            {"activity_library", "library_list_txt_empty"},
            {"activity_parent_details", "parent_details_edt_email", "parent_details_edt_address", "parent_details_edt_suburb", "parent_details_edt_state",
                "parent_details_edt_postcode", "parent_details_edt_phone", "parent_details_edt_work_phone", "parent_details_edt_home_phone", "parent_details_edt_crn"},
            {"fragment_staff_profile_detail", "tv_view"},
            {"activity_hazard_log_add", "hazard_log_add_lb_title", "hazard_log_add_lb_issue", "hazard_log_add_edt_issue", "hazard_log_add_lb_location",
                "hazard_log_add_edt_location", "hazard_log_add_lb_priority", "hazard_log_add_lb_solution", "hazard_log_add_edt_solution",
                "hazard_log_add_lb_comment", "hazard_log_add_edt_comment", "hazard_log_add_lb_due_date"},
            {"activity_hazard_log_details", "hazard_detail_lb_solution", "hazard_detail_lb_progress_notes", "hazard_detail_edt_progress_notes"},
            {"activity_handover", "handover_edt_bottle", "handover_edt_breakfast", "handover_edt_comment", "handover_edt_sytalio"},
            {"activity_post_details", "post_detail_imv_left", "post_detail_imv_right", "details_imv_picture"},
            {"fragment_staff_window", "btn_back"},
            {"dialog_roster_medication", "dialog_roster_btn_cancel"},
            {"fragment_medication_detail", "cbx_five_rights", "cbx_original_packaging", "edt_dosage_administered", "edt_method", "edt_witness_name"},
            {"activity_staff_meeting_details", "meeting_detail_lb_medias", "meeting_detail_lb_minutes", "meeting_detail_lb_next_meeting",
                "meeting_detail_lb_staff_agenda", "meeting_detail_lb_staffs"},
            {"activity_add_staff_meeting", "staff_meeting_add_tv_date", "staff_meeting_add_tv_time"},
            {"activity_add_library_item", "add_library_item_edt_author", "add_library_item_edt_des", "add_library_item_edt_title"},
        };
        TreeSet<String> blank = new TreeSet<>();
        for (String[] layout : layouts) {
            FrameLayout parent = new FrameLayout(activity);
            activity.getLayoutInflater().inflate(activity.getResources().getIdentifier(layout[0], "layout", activity.getPackageName()), parent, true);
            for (int i = 1; i < layout.length; i++) {
                // Each listed view is set visible so it is measured and checked as it looks when
                // shown.
                parent.findViewById(activity.getResources().getIdentifier(layout[i], "id", activity.getPackageName())).setVisibility(View.VISIBLE);
            }
            // 1080 by 1920 is the pixel size of the configured 360dp by 640dp xxhdpi screen.
            parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            parent.layout(0, 0, 1080, 1920);
            for (int i = 1; i < layout.length; i++) {
                View view = parent.findViewById(activity.getResources().getIdentifier(layout[i], "id", activity.getPackageName()));
                // Any view that is not an ImageView is cast to TextView, so each listed id must
                // name an image or a TextView subclass such as a button, check box or edit box. A
                // non-empty hint counts as a word.
                boolean shows = view instanceof ImageView ? ((ImageView) view).getDrawable() != null
                        : ((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0;
                // An EditText needs at least 100 pixels of width to type in, any other view at
                // least 1, and any view with zero height fails; the entry records the size found.
                if (!shows || view.getWidth() < (view instanceof EditText ? 100 : 1) || view.getHeight() == 0) blank.add(layout[i] + " " + view.getWidth() + "x" + view.getHeight());
            }
        }
        assertEquals("views with no picture or word, or no room", "", String.join("\n", blank));
    }

    /**
     * setup() takes the activity through its start so its inflater and fragment manager are
     * usable; the factory ignores the class name it is given.
     */
    private static AppCompatActivity activity() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String name) {
                return new Fragment();
            }
        });
        return activity;
    }

    /** Puts words into the text views and lists the views; false where a SwipeRefreshLayout holds no list. */
    private static boolean collect(View view, List<View> out) {
        // Words are put in before the view is listed, and before the caller measures, so labels
        // and boxes take their sizes from real text.
        if (view instanceof TextView) ((TextView) view).setText("A few words");
        out.add(view);
        // list starts false only for a SwipeRefreshLayout, and any direct child that scrolls sets
        // it true. fine gathers the results of the subtrees, so one failing refresh layout
        // anywhere makes the whole call false.
        boolean list = !(view instanceof SwipeRefreshLayout), fine = true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Only direct children count, so a list wrapped in another container inside the
                // SwipeRefreshLayout does not satisfy it.
                list |= child instanceof ScrollingView || child instanceof AbsListView || child instanceof ScrollView;
                fine &= collect(child, out);
            }
        }
        return list && fine;
    }

    /** The ids of the first two shown views that cover each other, or null. */
    private static String covered(View root, List<View> views) {
        List<Rect> places = new ArrayList<>();
        // Rects are worked out once per view, so the pairwise loop does not walk the parent chain
        // again for every pair.
        for (View view : views) places.add(place(root, view));
        for (int i = 0; i < views.size(); i++) {
            for (int j = i + 1; j < views.size(); j++) {
                View a = views.get(i), b = views.get(j);
                Rect ra = places.get(i), rb = places.get(j), both = new Rect();
                // A pair is skipped unless both views are shown, neither contains the other (a
                // parent always overlaps its children), and their rects intersect; setIntersect
                // leaves the overlap in both.
                if (!shown(root, a) || !shown(root, b) || related(a, b) || related(b, a) || !both.setIntersect(ra, rb)) continue;
                if (mark(a, ra, rb) || mark(b, rb, ra)) continue;
                // Areas are taken in long so large products cannot overflow. For example, a
                // 100x100 and a 200x50 view give smaller = 10000; a 50x50 overlap gives 4 * 2500 =
                // 10000 >= 10000, so they are reported.
                long smaller = Math.min((long) ra.width() * ra.height(), (long) rb.width() * rb.height());
                if (4L * both.width() * both.height() >= smaller) {
                    // Only the first offending pair is named, so after a fix a layout may show
                    // another pair.
                    return root.getResources().getResourceEntryName(a.getId()) + " / " + root.getResources().getResourceEntryName(b.getId());
                }
            }
        }
        return null;
    }

    /** A view lying wholly on the picture, at most half its width and height: a mark on its own picture (a play mark, a tick). */
    private static boolean mark(View picture, Rect on, Rect mark) {
        // Example: a 200x200 picture holding an 80x80 view entirely within its rect gives 160 <=
        // 200 on both sides, so the pair is skipped; a 120x120 view would not be.
        return picture instanceof ImageView && on.contains(mark) && 2 * mark.width() <= on.width() && 2 * mark.height() <= on.height();
    }

    private static boolean shown(View root, View view) {
        // Every view from this one up to the root, excluding the root, must be VISIBLE; a hidden
        // ancestor hides the view.
        for (View v = view; v != root; v = (View) v.getParent()) if (v.getVisibility() != View.VISIBLE) return false;
        // NO_ID (-1) and ids from View.generateViewId (at most 0x00FFFFFF) fail this test, so only
        // views with resource ids count; a zero width or height also means the view is not shown.
        return view.getId() > 0xFFFFFF && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static boolean related(View ancestor, View view) {
        // The walk starts at the view itself, so a view counts as related to itself, and it stops
        // at a parent that is not a View, such as the view root.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == ancestor) return true;
        return false;
    }

    /** The part of the view its parents show: its place in the root, cut to each parent's bounds (a scroll view's content beyond its window is not shown). */
    private static Rect place(View root, View view) {
        // The rect starts in the view's own coordinates and at each step is moved into the
        // parent's: by the child's left and top, less the parent's scroll. For example, a child at
        // left 10 in a parent scrolled by 30 lands at -20, and clipping to the parent's 0..width
        // drops the part that is scrolled out.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View v = view; v != root; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            rect.offset(v.getLeft() - parent.getScrollX(), v.getTop() - parent.getScrollY());
            // If nothing is left after clipping, the rect is emptied and stays empty, since
            // further offsets move a zero-size rect that still intersects nothing.
            if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) rect.setEmpty();
        }
        return rect;
    }
}
