package au.com.dortelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.splash.SplashActivity;

import java.util.concurrent.TimeUnit;

import me.AppUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** Runs the program from its start under Robolectric, the way a user reaches each screen. */
public final class ProgramRun {
    private ProgramRun() {}

    /** A saved session of a seeded user (stubs/data/seed.json), as the sign-in screen leaves it. */
    public static void saveSession(String url, String userId, String token, String userType) {
        // The program keeps the preferences it opened first for the whole process.
        AppUtils.prefs.edit().clear()
                .putString("pref_user_id", userId)
                .putString("pref_user_tkn", token)
                .putString("pref_centre_id", "c1")
                .putString("pref_user_type", userType)
                .putString("PREF_CONFIG_APP_URL", url)
                .commit();
    }

    /** Gives the stand-in an entry of the centre's configuration (its paid package, a feature); returns it, for the test to take back. */
    public static com.google.gson.JsonObject centreSetting(stubs.RestServer rest, String key, Object value) {
        com.google.gson.JsonObject setting = new com.google.gson.JsonObject();
        setting.addProperty("centreId", "c1");
        setting.addProperty("key", key);
        setting.add("value", new com.google.gson.Gson().toJsonTree(value));
        rest.collection("config").add(setting);
        return setting;
    }

    /** Starts the program signed in as the seeded parent (or "staff"): SplashActivity, then MainActivity. */
    public static MainActivity startMain(String url, String userType) throws InterruptedException {
        if ("staff".equals(userType)) saveSession(url, "u-staff", "tkn-staff", "staff");
        else saveSession(url, "u-parent", "tkn-parent", "parent");
        SplashActivity splash = setup(SplashActivity.class, null);
        Intent next = nextStarted(splash);
        assertNotNull("SplashActivity started nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = setup(MainActivity.class, next);
        idle();
        assertControlsShow(main.getWindow().getDecorView());
        return main;
    }

    /**
     * Builds the screen as the system does (create, start, resume). The stand-in answers once it is up: a load
     * started in onCreate then reaches the flow that onStart subscribes, as over a network; a localhost answer
     * could otherwise be taken in onCreate, before anything collects it.
     */
    public static <T extends Activity> T setup(Class<T> type, Intent intent) {
        stubs.RestServer.holdAnswers();
        try {
            return Robolectric.buildActivity(type, intent).setup().get();
        } finally {
            stubs.RestServer.releaseAnswers();
        }
    }

    /** Runs the main looper (and the REST calls it waits on) for about a second. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Runs the main looper until the condition holds, or ten seconds pass (a slow machine's REST answers). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !holds(condition); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    /** Whether the condition holds; not yet while the stand-in's thread is still writing the records it reads. */
    private static boolean holds(java.util.function.BooleanSupplier condition) {
        try {
            return condition.getAsBoolean();
        } catch (java.util.ConcurrentModificationException e) {
            return false;
        }
    }

    /** Runs the main looper until the spinner's load has given it at least the given number of rows, or ten seconds pass. */
    public static void idleUntilRows(android.widget.Spinner spinner, int rows) throws InterruptedException {
        idleUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() >= rows);
    }

    /** Runs the main looper, laying the screen out, until it shows the text, or ten seconds pass (a slow machine's loads). */
    public static void idleUntilShown(Activity activity, String text) throws InterruptedException {
        idleUntil(() -> { layout((AppCompatActivity) activity); return texts(activity).contains(text); });
    }

    /** Draws a stroke on a signature box, as a finger would. */
    public static void sign(au.com.dortelio.ui.view.SignatureView box) {
        View pad = box.getSignaturePad();
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 90, 50, 0));
    }

    /** The text view that shows exactly the text with a size on screen, searched from the view down. */
    public static View find(View view, String text) {
        if (!seen(view)) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that holds the view. */
    public static View rowOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }

    /** The list's row that shows the text, scrolled to as a finger scrolls the list. */
    public static View rowShowing(AppCompatActivity screen, androidx.recyclerview.widget.RecyclerView list, String text) {
        View found = null;
        for (int i = 0; found == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            layout(screen);
            found = find(list, text);
        }
        org.junit.Assert.assertNotNull("no row " + text, found);
        return list.findContainingItemView(found);
    }

    /** The timeline's posts, once loaded. */
    public static androidx.recyclerview.widget.RecyclerView timeline(MainActivity main) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView posts = main.findViewById(R.id.fragment_home_recycler_view);
        idleUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 1);
        return posts;
    }

    /** Picks the item, which shows, from the options a finger opens on the post. */
    public static void pickOption(View post, int item) {
        touch(post.findViewById(R.id.view_post_imv_options));
        android.widget.PopupMenu options = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        android.view.MenuItem picked = options.getMenu().findItem(item);
        org.junit.Assert.assertTrue(picked.isVisible());
        org.robolectric.Shadows.shadowOf(options).getOnMenuItemClickListener().onMenuItemClick(picked);
    }

    /** Clicks the nearest clickable view holding a text view that shows exactly the text; false if there is none. */
    public static boolean tapText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v.performClick();
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) if (tapText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The rows of today's page of the child's screen (the staff's), once one holds the text, or after ten seconds. */
    public static String childsDay(String url, String childId, String text) throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        MainActivity main = startMain(url, "staff");
        app.dailyreport.Navigator.openChildDetail(main, childId, false);
        AppCompatActivity screen = open(nextStarted(main));
        app.childdetail.ChildDetailFragment child = (app.childdetail.ChildDetailFragment) screen.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
        StringBuilder rows = new StringBuilder();
        idleUntil(() -> {
            layout(screen);
            rows.setLength(0);
            androidx.fragment.app.Fragment page = child.getChildFragmentManager().findFragmentByTag("f20");
            android.view.ViewGroup records = page == null || page.getView() == null ? null : page.requireView().findViewById(R.id.ll_day_records);
            for (int i = 0; records != null && records.getWidth() > 0 && i < records.getChildCount(); i++) rows.append(((android.widget.TextView) records.getChildAt(i)).getText()).append('\n');
            return rows.toString().contains(text);
        });
        return rows.toString();
    }

    /** The staff task list: the main screen as the program opens it after a staff sign-in. */
    public static MainActivity taskList(String url) throws Exception {
        MainActivity main = startMain(url, "staff");
        app.dailyreport.Navigator.openMain(main, false, 0, null, true);
        MainActivity tasks = open(nextStarted(main));
        idleUntil(() -> { layout(tasks); return ((ViewGroup) tasks.findViewById(R.id.report_listing_recycler_view)).getChildCount() > 0; });
        org.junit.Assert.assertTrue(tasks.getSupportFragmentManager().findFragmentById(R.id.activity_container) instanceof app.ui.listing.TaskListingFragment);
        return tasks;
    }

    /** Runs the main looper until the activity starts another one, or ten seconds pass. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(100);
        }
        return null;
    }

    /** Answers the media picker that the activity started last with one 8x8 picture, name.png, as the picker hands it back. */
    public static void pickPicture(Activity activity, String name) throws java.io.IOException {
        org.robolectric.shadows.ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        java.io.File picture = new java.io.File(activity.getCacheDir(), name + ".png");
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(picture));
        java.util.ArrayList<au.com.dortelio.domain.model.MediaModel> picked = new java.util.ArrayList<>();
        picked.add(new au.com.dortelio.domain.model.MediaModel("", "image", "png", picture.getPath(), picture.getPath(), "", name, 0L, picture.length(), true));
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("intent_injury_media", picked));
    }

    /** Opens the activity an intent of the program names, and lets it load. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = setup(type, intent);
        idle();
        assertControlsShow(activity.getWindow().getDecorView());
        return activity;
    }

    /** Every text with a size on screen, for assertions on what a screen shows. */
    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** Every text with a size on screen from the view down (a row's words), each followed by a line break. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /** Whether a person sees the view: shown, with a width and a height on screen (after a layout pass). */
    private static boolean seen(View view) {
        return view.getVisibility() == View.VISIBLE && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static void collect(View view, StringBuilder out) {
        if (!seen(view)) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Fails where a shown view that takes a tap (it has a click listener) has no size, or shows no word and no
     * image, so that a person cannot find it: a text with no text, hint or icon, an image view with no picture
     * (one the app loads from an address aside), a group with nothing of that kind inside, a bare view with no
     * background. The screen is laid out first.
     */
    public static void assertControlsShow(View root) {
        root = root.getRootView();
        layout(root);
        StringBuilder blank = new StringBuilder();
        blankControls(root, blank);
        assertEquals("controls a person cannot see", "", blank.toString());
    }

    private static void blankControls(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() && !showsSomething(view) && !meant(view)) {
            String name = view.getId() > 0 && (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
            out.append(name).append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) blankControls(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The kiosk's right button (a way out of the kiosk) shows no image on its home page on purpose: the first commit's PublicModeDestinationListener clears it there. */
    private static boolean meant(View view) {
        return view.getId() == R.id.toolbar_btn_right && view.getContext() instanceof au.com.dortelio.ui.publicmode.PublicModeActivity;
    }

    private static boolean showsSomething(View view) {
        if (!seen(view)) return false;
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() != null || view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) != null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || (text instanceof android.widget.EditText && text.getHint() != null && text.getHint().length() > 0)) return true;
            for (android.graphics.drawable.Drawable icon : text.getCompoundDrawables()) if (icon != null) return true;
            return false;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (showsSomething(((ViewGroup) view).getChildAt(i))) return true;
            return false;
        }
        return view.getBackground() != null;
    }

    /** A phone whose window is the size that layout lays the screen out at, for a test that touches: @Config(qualifiers = PHONE). */
    public static final String PHONE = "w360dp-h640dp-xxhdpi";

    /**
     * Taps as a finger does: the screen laid out, a touch down and up at the view's centre sent through its window,
     * so that whatever lies on top there takes it; then runs the click the view posts. The window must be a PHONE:
     * in a smaller one the system's own layout pass moves the rows away before the click runs.
     */
    public static void touch(View view) {
        View root = view.getRootView();
        layout(root);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Drags a finger from the view's centre by dx, dy through its window (a list scrolled, a row swiped), then lets go. */
    public static void drag(View view, float dx, float dy) {
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x + dx * i / 10f, y + dy * i / 10f, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls as a finger does, dragging up the scrolling view around the view, until the view lies wholly in sight (a form's button below the screen). */
    public static void scrollTo(View view) {
        View scroller = view;
        while (scroller.getParent() instanceof View && !scroller.canScrollVertically(1)) scroller = (View) scroller.getParent();
        int[] at = new int[2], box = new int[2];
        for (int i = 0; i < 30; i++) {
            layout(view.getRootView());
            view.getLocationInWindow(at);
            scroller.getLocationInWindow(box);
            if (at[1] + view.getHeight() <= box[1] + scroller.getHeight()) return;
            drag(scroller, 0, -scroller.getHeight() / 3f);
        }
    }

    /**
     * Pulls the list down as a finger does to refresh it: a drag through the window from the view's top to well below,
     * then lets go. The spinner's move to its place, which ends in the refresh, is a view animation that runs as the
     * window is drawn, so the window is drawn meanwhile, with the platform's view animations.
     */
    public static void pull(View view) {
        View root = view.getRootView();
        layout(root);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 10;
        long t = android.os.SystemClock.uptimeMillis();
        org.robolectric.shadows.ShadowView.setUseRealViewAnimations(true);
        try {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20 * i, android.view.MotionEvent.ACTION_MOVE, x, y + 80 * i, 0));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 250, android.view.MotionEvent.ACTION_UP, x, y + 800, 0));
            android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888));
            // Frames as the window's own draw makes them: the drawing time the animation reads, then the draw.
            for (int i = 0; i < 20; i++) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", android.os.SystemClock.uptimeMillis());
                root.draw(canvas);
            }
        } finally {
            org.robolectric.shadows.ShadowView.setUseRealViewAnimations(false);
        }
    }

    /** Lays out every RecyclerView on screen so that its rows exist (Robolectric does not draw). */
    public static void layout(AppCompatActivity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
