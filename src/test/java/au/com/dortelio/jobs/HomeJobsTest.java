/*
 * Exercises the home timeline, the upload and media editor screens, the drawer menu,
 * notifications, settings, and the sign-in, PIN and password screens. Each is started through the
 * app's own activities under Robolectric against one local RestServer for the whole class. Tests
 * seed JSON rows into the server's collections, drive the screens by touches and typed text, then
 * check the visible texts and view geometry or the rows the server stored, and most remove their
 * rows in finally blocks. Helpers find views by text, hint or type, open the next started
 * activity, and pass results between activities through Robolectric shadows. Preferences in
 * AppUtils last across tests, so tests that change the language, user type or accounts reset them.
 */
package au.com.dortelio.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.childdetail.ChildDetailFragment;
import app.childdetail.ChildMenuDialogFragment;
import app.dailyreport.Navigator;
import app.home.TimelineFragment;
import app.login.LoginFragment;
import app.notifications.NotificationsFragment;
import app.pin.PinFragment;
import app.setting.SettingContext;
import app.ui.access.RequestAccessFragment;
import app.ui.listing.TaskListingFragment;

import au.com.dortelio.ProgramRun;
import au.com.dortelio.R;
import au.com.dortelio.ui.AuthActivity;
import au.com.dortelio.ui.admob.BannerAdsFragment;
import au.com.dortelio.ui.childdetail.ChildDetailActivity;
import au.com.dortelio.ui.forgotpassword.ForgotFragment;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.medicationdetail.MedicationDetailActivity;
import au.com.dortelio.ui.postdetails.PostDetailActivity;
import au.com.dortelio.ui.postfeedback.list.PostFeedbacksActivity;
import au.com.dortelio.ui.pushnoti.PushNotificationActivity;
import au.com.dortelio.ui.resetpassword.ResetPasswordActivity;
import au.com.dortelio.ui.splash.SplashActivity;
import au.com.dortelio.ui.viewpdf.ViewPdfUrlActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import databinding.FragmentForgotPasswordBinding;
import databinding.FragmentHomeBinding;
import databinding.FragmentLoginBinding;
import databinding.FragmentPinBinding;
import databinding.FragmentRequestAccessBinding;
import databinding.NotificationsBinding;
import databinding.ResetPasswordBinding;
import databinding.SettingBinding;

import java.io.IOException;

import me.AppUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.RestServer;

/** The HOME and CORE screens, each reached from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * One server for the whole class, started before the first test and stopped after the last;
     * rows a test adds stay for later tests unless that test removes them.
     */
    private static RestServer rest;

    @BeforeClass
    public static void startService() throws IOException {
        rest = RestServer.start();
    }

    @AfterClass
    public static void stopService() {
        rest.stop();
    }

    private static Fragment shown(FragmentActivity activity) {
        // The fragment in activity_container is what these tests treat as the main screen's
        // current page. Callers cast it to the page they expect, so a different page there fails
        // the test with a ClassCastException.
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_container);
    }

    /** A signed-out start: SplashActivity opens the sign-in screen. */
    private static AppCompatActivity signInScreen() throws Exception {
        // With no saved session, the splash activity built by setup starts the sign-in activity;
        // that started intent is opened and returned.
        Intent next = ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null));
        return ProgramRun.open(next);
    }

    /** The next activity the screen starts, past the notification permission request of the start. */
    /** Whether the notification row showing the text shows its unread dot. */
    private static boolean unread(MainActivity main, String text) {
        // Lays the screen out so the rows exist, then climbs from the text to the view that holds
        // the read mark. A text that is not found counts as unread, so a wait for not-unread
        // cannot pass before the list shows the notification.
        ProgramRun.layout(main);
        View row = ProgramRun.find(main.getWindow().getDecorView(), text);
        while (row != null && row.findViewById(R.id.item_notification_imv_read) == null) row = (View) row.getParent();
        return row == null || row.findViewById(R.id.item_notification_imv_read).isShown();
    }

    private static Intent nextScreen(android.app.Activity activity) throws InterruptedException {
        // Skips started intents that name no component, such as a permission request. It returns
        // the first intent for a screen, or null once Robolectric's queue of started activities is
        // empty.
        Intent next = ProgramRun.nextStarted(activity);
        while (next != null && next.getComponent() == null) next = ProgramRun.nextStarted(activity);
        return next;
    }

    private static void openMenu(MainActivity main) throws InterruptedException {
        ((DrawerLayout) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).openDrawer(Gravity.START, false);
        ProgramRun.idle();
        ProgramRun.layout(main);
    }

    /** Scrolls the list as a person does until the row showing the text lies wholly on it; that text's view. */
    private static View scrolledTo(MainActivity main, RecyclerView rows, String text) {
        // Scrolls one position at a time. A match counts only when its row's bottom lies within
        // the list's height, so a touch on the returned view lands inside the visible list; null
        // means no row ever showed the text whole.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            ProgramRun.layout(main);
            View found = ProgramRun.find(rows, text);
            if (found != null && rows.findContainingItemView(found).getBottom() <= rows.getHeight()) return found;
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        // Matches only a TextView whose whole text equals the text. This keeps titles that share a
        // start, such as the fifth and fifteenth page posts, from matching each other.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void signIn(AppCompatActivity auth, String email, String password) {
        // Fills the login fragment's two inputs through its binding and touches the go button. The
        // caller then reads the outcome from the next started intent or from the latest toast.
        FragmentLoginBinding login = (FragmentLoginBinding) ((LoginFragment) shown(auth)).binding;
        login.usernameInput.getInputView().setText(email);
        login.passwordInput.getInputView().setText(password);
        ProgramRun.touch(login.goButton);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void timelineShowsTheCentresPosts() throws Exception {
        // Photos are small pictures of our own, each its own file.
        java.util.function.Function<String, String> photoFile = name -> {
            // Writes a blank 64 by 48 PNG into the app's cache under the given name and returns
            // its path. The file's extension does not change the format: every file written here
            // holds PNG data.
            java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try {
                javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return file.getPath();
        };
        // Posts of our own: two photos, and three videos; only a video's thumbnail shows the play mark.
        JsonArray media = rest.collection("media");
        // The base photo post from which every other post of this test is copied. Its mediaUrl
        // holds two local paths joined by a comma, giving it two thumbnails.
        JsonObject photos = JsonParser.parseString("{\"id\":\"thumbs-p1\",\"centreId\":\"c1\",\"title\":\"Kites aloft\",\"post\":\"Two kites\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                + "\"dateAdded\":{\"date\":1765900000000},\"mediaType\":\"image\",\"mediaUrl\":\"" + photoFile.apply("kite1.jpg") + "," + photoFile.apply("kite2.png") + "\"}").getAsJsonObject();
        // deepCopy makes each post independent, so changing a copy's id, title or media leaves the
        // photo post as it was.
        JsonObject videos = photos.deepCopy();
        videos.addProperty("id", "thumbs-p2");
        videos.addProperty("title", "Swing videos");
        videos.addProperty("mediaType", "video");
        // Three video addresses on the server, joined by commas like the photos; the post's
        // mediaType becomes video.
        videos.addProperty("mediaUrl", rest.url() + "swing1.mp4," + rest.url() + "swing2.mp4," + rest.url() + "swing3.mp4");
        media.add(photos);
        media.add(videos);
        // A collage of each grid type: more photos than 2b's and 4b's cells, a video in 3a's third cell.
        String[] grids = {"grid2a", "grid2b", "grid3a", "grid3b", "grid4a", "grid4b"};
        // sizes is the number of media per collage and cells the number of cells its grid shows.
        // grid2b gets 3 media for 2 cells and grid4b gets 5 for 4, so both hold more than fit; the
        // other grids fill their cells exactly.
        int[] sizes = {2, 3, 3, 3, 4, 5}, cells = {2, 2, 3, 3, 4, 4};
        JsonArray ours = new JsonArray();
        for (int g = 0; g < grids.length; g++) {
            JsonObject post = photos.deepCopy();
            post.addProperty("id", "thumbs-" + grids[g]);
            post.addProperty("title", "Collage " + grids[g]);
            post.addProperty("grid", grids[g]);
            StringBuilder urls = new StringBuilder(photoFile.apply(grids[g] + "-0.jpg"));
            // For grid3a (g is 2) the third medium (m is 2) is a video on the server, so that cell
            // should show the play mark. Every other medium is a local photo file named after its
            // grid and index.
            for (int m = 1; m < sizes[g]; m++) urls.append(",").append(g == 2 && m == 2 ? rest.url() + "grid3a-2.mp4" : photoFile.apply(grids[g] + "-" + m + ".jpg"));
            post.addProperty("mediaUrl", urls.toString());
            media.add(post);
            ours.add(post);
        }
        // An audio post, whose label says its word.
        JsonObject audio = photos.deepCopy();
        audio.addProperty("id", "thumbs-audio");
        audio.addProperty("title", "Song time");
        // The audio post is copied from the photo post, so it keeps mediaType image; only its
        // single mp3 address differs.
        audio.addProperty("mediaUrl", rest.url() + "song.mp3");
        media.add(audio);
        ours.add(audio);
        // After it, posts of one photo each.
        for (int p = 0; p < 6; p++) {
            JsonObject photo = photos.deepCopy();
            photo.addProperty("id", "thumbs-photo" + p);
            photo.addProperty("title", "Sand pit");
            photo.addProperty("mediaUrl", photoFile.apply("sand" + p + ".jpg"));
            media.add(photo);
            ours.add(photo);
        }
        // Last, a plain post of five photos: its fourth slot shows the more mark.
        JsonObject five = photos.deepCopy();
        five.addProperty("id", "thumbs-five");
        five.addProperty("title", "Five swings");
        // Five local photos in one plain post with no grid type, so the row uses its thumbnail
        // strip rather than a collage.
        five.addProperty("mediaUrl", String.join(",", photoFile.apply("five0.jpg"), photoFile.apply("five1.jpg"), photoFile.apply("five2.jpg"), photoFile.apply("five3.jpg"), photoFile.apply("five4.jpg")));
        media.add(five);
        ours.add(five);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            RecyclerView posts = ((FragmentHomeBinding) ((TimelineFragment) shown(main)).binding).recyclerView;
            // timelines is set once the first load has answered; until then the adapter's item
            // count means nothing.
            ProgramRun.idleUntil(() -> ((TimelineFragment) shown(main)).timelines != null);
            boolean shown = false;
            // The list is scrolled through the loaded posts: a post below the screen has no row yet.
            for (int i = 0; !shown && i < posts.getAdapter().getItemCount(); i++) {
                posts.scrollToPosition(i);
                ProgramRun.layout(main);
                // Stops as soon as the seeded post's title shows; laying out after each scroll is
                // what creates the row to read.
                shown = ProgramRun.texts(main).contains("Library visit");
            }
            assertTrue(shown);
            View kites = ProgramRun.rowShowing(main, posts, "Kites aloft");
            // The photo post must show no play mark on either of its first two thumbnails.
            assertFalse(kites.findViewById(R.id.item_thumb_media_view_btn_play).isShown() || kites.findViewById(R.id.item_thumb_media_view_btn_play_1).isShown());
            View play = ProgramRun.rowShowing(main, posts, "Swing videos").findViewById(R.id.item_thumb_media_view_btn_play_2);
            // A positive width shows the play mark is laid out, not only marked visible.
            assertTrue(play.isShown() && play.getWidth() > 0);
            // Each collage shows its photos in its cells within the post's square.
            for (int g = 0; g < grids.length; g++) {
                View grid = ProgramRun.rowShowing(main, posts, "Collage " + grids[g]).findViewById(R.id.view_post_ll_media_grid);
                // cells[g] is the number of cells each grid type shows, checked against the same
                // square.
                assertCells(grid, grids[g], cells[g]);
            }
            // A finger drags the rows up until the row that showed grid2a shows a later collage, and the audio post's row a photo post: each photo is cut to its own cell and fills it.
            java.util.function.Function<View, String> shows = view -> posts.findContainingItemView(view) == null ? "" : ProgramRun.texts(posts.findContainingItemView(view));
            // Returns an empty string when the photo is drawn right: a bitmap whose intrinsic size
            // equals the ImageView's, and whose rectangle after the image matrix covers the part
            // of the view on screen. Otherwise it returns a text of drawable, sizes and
            // rectangles, which becomes the assertion message.
            java.util.function.Function<android.widget.ImageView, String> bands = photo -> {
                ProgramRun.layout(main);
                android.graphics.Rect seen = new android.graphics.Rect();
                android.graphics.RectF drawn = new android.graphics.RectF(photo.getDrawable().getBounds());
                photo.getImageMatrix().mapRect(drawn);
                return photo.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && photo.getLocalVisibleRect(seen) && drawn.contains(new android.graphics.RectF(seen))
                        && photo.getDrawable().getIntrinsicWidth() == photo.getWidth() && photo.getDrawable().getIntrinsicHeight() == photo.getHeight()
                        ? "" : photo.getDrawable() + " " + photo.getDrawable().getIntrinsicWidth() + "x" + photo.getDrawable().getIntrinsicHeight() + " at " + drawn + " in " + seen + " of " + photo.getWidth() + "x" + photo.getHeight();
            };
            // Keeps the collage view of grid2a's row. Dragging up recycles that view for another
            // post, and that is where a cell layout left over from grid2a would show.
            View reused = ProgramRun.rowShowing(main, posts, "Collage grid2a").findViewById(R.id.view_post_ll_media_grid);
            int later = 0;
            // At most 40 drags, each a quarter of the list's height. After each drag the inner
            // loop records which later collage, if any, the kept view now shows; the newline after
            // the title makes it match the title's whole line.
            for (int i = 0; i < 40 && later == 0; i++) {
                ProgramRun.drag(posts, 0, -posts.getHeight() / 4f);
                for (int g = 1; g < grids.length; g++) if (shows.apply(reused).contains("Collage " + grids[g] + "\n")) later = g;
            }
            assertTrue("the row of grid2a shows no later collage", later > 0);
            // scrollTo brings the recycled view wholly onto the screen before its cells are
            // measured.
            ProgramRun.scrollTo(reused);
            assertCells(reused, grids[later], cells[later]);
            for (int c = 0; c < cells[later]; c++) {
                android.widget.ImageView photo = reused.findViewById(THUMBS[c]);
                // Photos load asynchronously, so each cell is awaited until bands reports nothing,
                // then asserted once more so a timeout fails with bands' description.
                ProgramRun.idleUntil(() -> bands.apply(photo).isEmpty());
                assertEquals(grids[later] + " cell " + c, "", bands.apply(photo));
            }
            android.widget.ImageView song = ProgramRun.rowShowing(main, posts, "Song time").findViewById(R.id.item_thumb_media_view_imv_thumb);
            // Drags until the audio post's thumbnail view has been reused for a one-photo post, at
            // most 40 times.
            for (int i = 0; i < 40 && !shows.apply(song).contains("Sand pit"); i++) ProgramRun.drag(posts, 0, -posts.getHeight() / 4f);
            ProgramRun.scrollTo(song);
            ProgramRun.idleUntil(() -> bands.apply(song).isEmpty());
            assertEquals("the photo after the audio", "", bands.apply(song));
            // The more mark on 2b's last cell and 4b's, the play mark on 3a's video.
            assertTrue(marked(main, posts, "Collage grid2b", R.id.custom_grid_media_view_btn_add1, R.id.custom_grid_media_view_cl1));
            assertTrue(marked(main, posts, "Collage grid3a", R.id.custom_grid_media_view_btn_play2, R.id.custom_grid_media_view_cl2));
            assertTrue(marked(main, posts, "Collage grid4b", R.id.custom_grid_media_view_btn_add3, R.id.custom_grid_media_view_cl3));
            // A finger on grid4a's third cell opens that photo.
            View third = ProgramRun.rowShowing(main, posts, "Collage grid4a").findViewById(R.id.custom_grid_media_view_imv_thumb2);
            ProgramRun.scrollTo(third);
            ProgramRun.touch(third);
            Intent preview = ProgramRun.nextStarted(main);
            // The preview gets all the post's media as one comma list plus the index of the photo
            // touched. Picking that index from the split list must give the third photo, whose
            // file name ends with index 2.
            assertTrue(preview.getStringExtra("intent_preview_media").split(",")[preview.getIntExtra("intent_preview_media_post", -1)].endsWith("grid4a-2.jpg"));
            TextView word = ProgramRun.rowShowing(main, posts, "Song time").findViewById(R.id.item_thumb_media_view_tv_play);
            // The audio post's label must show the word Audio and have a width, so it is laid out
            // and not only visible.
            assertTrue(word.isShown() && word.getText().toString().equals("Audio") && word.getWidth() > 0);
            // The five-photo post's more mark shows a picture within its fourth photo.
            java.util.function.Function<View, String> more = root -> {
                android.widget.ImageView mark = root.findViewById(R.id.item_thumb_media_view_btn_add_3);
                View fourth = root.findViewById(R.id.item_thumb_media_view_imv_thumb_3);
                int[] at = new int[2], in = new int[2];
                mark.getLocationInWindow(at);
                fourth.getLocationInWindow(in);
                if (!mark.isShown() || mark.getDrawable() == null) return "no more mark";
                android.graphics.RectF drawn = new android.graphics.RectF(mark.getDrawable().getBounds());
                mark.getImageMatrix().mapRect(drawn);
                drawn.offset(at[0] + mark.getPaddingLeft(), at[1] + mark.getPaddingTop());
                return !drawn.isEmpty() && new android.graphics.RectF(in[0], in[1], in[0] + fourth.getWidth(), in[1] + fourth.getHeight()).contains(drawn) ? "" : "more mark at " + drawn + " off the photo at " + in[0] + "," + in[1];
            };
            View fiveRow = ProgramRun.rowShowing(main, posts, "Five swings");
            ProgramRun.scrollTo(fiveRow.findViewById(R.id.item_thumb_media_view_imv_thumb_3));
            assertEquals("on the row", "", more.apply(fiveRow));
            // A finger on a post's title opens its screen: the five-photo post's more mark shows there too; each photo of a one-photo post and of the two-photo post is cut to its own thumbnail.
            for (String title : new String[] {"Five swings", "Sand pit", "Kites aloft"}) {
                ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, title), title));
                PostDetailActivity post = ProgramRun.open(ProgramRun.nextStarted(main));
                if (title.equals("Five swings")) {
                    // The detail screen lays itself out again at each look, since its photos and
                    // mark arrive after it opens.
                    ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return more.apply(post.getWindow().getDecorView()).isEmpty(); });
                    assertEquals("on its screen", "", more.apply(post.getWindow().getDecorView()));
                    continue;
                }
                // Checks one thumbnail for the one-photo post and two for the two-photo post,
                // using the detail screen's first and second thumbnail ids.
                for (int c = 0; c < (title.equals("Sand pit") ? 1 : 2); c++) {
                    android.widget.ImageView photo = post.findViewById(c == 0 ? R.id.item_thumb_media_view_imv_thumb : R.id.item_thumb_media_view_imv_thumb_1);
                    ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return bands.apply(photo).isEmpty(); });
                    assertEquals(title + " photo " + c, "", bands.apply(photo));
                }
            }
        } finally {
            // The photo and video posts were added outside ours, so they are removed by
            // themselves; the rest are removed through ours.
            media.remove(photos);
            media.remove(videos);
            for (JsonElement post : ours) media.remove(post);
        }
    }

    /** The posts' words the timeline shows once its load is in (its shimmer gone), the list scrolled through; they hold wait. */
    private static String timelineShowing(MainActivity main, String wait) throws InterruptedException {
        // Waits for the shimmer placeholder to hide, then, at each look, scrolls through every
        // position from an empty buffer and gathers all row texts, until the wanted text is among
        // them. The result is every text seen in the last pass, which callers search for posts
        // that must be absent.
        RecyclerView posts = main.findViewById(R.id.fragment_home_recycler_view);
        StringBuilder seen = new StringBuilder();
        ProgramRun.idleUntil(() -> ((FragmentHomeBinding) ((TimelineFragment) shown(main)).binding).shimmerLayout.getVisibility() != View.VISIBLE);
        ProgramRun.idleUntil(() -> {
            seen.setLength(0);
            for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
                posts.scrollToPosition(i);
                ProgramRun.layout(main);
                seen.append(ProgramRun.texts(posts));
            }
            return seen.toString().contains(wait);
        });
        // The message is all the texts seen, so a wait that timed out fails showing what the
        // timeline held.
        assertTrue(seen.toString(), seen.toString().contains(wait));
        return seen.toString();
    }

    /** Taps the choice in the timeline's filter, as a finger opens it; the posts' words shown then. */
    private static String filterBy(MainActivity main, String choice, String wait) throws InterruptedException {
        // roomPopup is set once the filter's options have loaded; a touch on the filter before
        // that shows no popup.
        ProgramRun.idleUntil(() -> ((TimelineFragment) shown(main)).roomPopup != null);
        ProgramRun.touch(main.findViewById(R.id.fragment_home_ll_filter));
        // Robolectric keeps the last popup window shown. Nothing in the test lays that window out,
        // so its content is measured and laid out by hand at a phone's size to give its rows
        // positions for tapText.
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        filter.layout(0, 0, 1080, 1920);
        assertTrue("no filter row " + choice, ProgramRun.tapText(filter, choice));
        return timelineShowing(main, wait);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void timelineFilterAndAChildsPostsListThePostsOfEachChoice() throws Exception {
        // Posts of our own: one tagging the parent's child (Mia, boardspeople-child1) in the portfolio, one by another parent, one tagging another child.
        JsonObject[] own = {
            JsonParser.parseString("{\"id\":\"h-timeline-f1\",\"centreId\":\"c1\",\"title\":\"Kite flying\",\"post\":\"Up on the hill.\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\","
                    + "\"childrenIds\":[\"boardspeople-child1\"],\"portfolio\":\"Portfolio\",\"dateAdded\":{\"date\":1765900000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject(),
            JsonParser.parseString("{\"id\":\"h-timeline-f2\",\"centreId\":\"c1\",\"title\":\"Cubby house\",\"post\":\"Built at home.\",\"userId\":\"attend-parent2\",\"username\":\"Ria Koala\","
                    + "\"isParent\":true,\"dateAdded\":{\"date\":1765900000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject(),
            JsonParser.parseString("{\"id\":\"h-timeline-f3\",\"centreId\":\"c1\",\"title\":\"Bus trip\",\"post\":\"To the museum.\",\"userId\":\"u-director\",\"username\":\"Dee Director\","
                    + "\"childrenIds\":[\"records-other\"],\"dateAdded\":{\"date\":1765900000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject()};
        // The three posts are added to the end of the media collection; the finally block removes
        // the same objects.
        for (JsonObject post : own) rest.collection("media").add(post);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            // Each filter waits for a post it must show, then checks posts it must hide; the
            // seeded post must not show under the child filter, the portfolio filter or the
            // parent-post filter.
            String child = filterBy(main, main.getString(R.string.filter_my_child), "Kite flying");
            assertTrue(child, !child.contains("Bus trip") && !child.contains("Cubby house") && !child.contains("Library visit"));
            String portfolio = filterBy(main, main.getString(R.string.filter_portfolio), "Kite flying");
            assertTrue(portfolio, !portfolio.contains("Bus trip") && !portfolio.contains("Library visit"));
            // The post with isParent true is the only one that must show here.
            String parents = filterBy(main, main.getString(R.string.filter_parent_post), "Cubby house");
            assertTrue(parents, !parents.contains("Kite flying") && !parents.contains("Bus trip"));
            // A tap on a poster's name lists that poster's posts.
            ProgramRun.touch(ProgramRun.find(main.findViewById(R.id.fragment_home_recycler_view), "Ria Koala"));
            String poster = timelineShowing(main, "Cubby house");
            assertTrue(poster, !poster.contains("Kite flying") && !poster.contains("Library visit"));
            String all = filterBy(main, main.getString(R.string.all), "Bus trip");
            assertTrue(all, all.contains("Kite flying") && all.contains("Cubby house"));
            // A search word, typed and sent, lists the posts that hold it.
            TextView search = ((FragmentHomeBinding) ((TimelineFragment) shown(main)).binding).searchView.getSearchView();
            ProgramRun.touch(search);
            search.setText("museum");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            String found = timelineShowing(main, "Bus trip");
            assertTrue(found, !found.contains("Kite flying") && !found.contains("Library visit"));
            // A second search lists its own posts; the clear after it gives back the filter used before the first.
            search.setText("hill");
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
            String second = timelineShowing(main, "Kite flying");
            // The second query replaces the first, so the first query's post must be gone.
            assertTrue(second, !second.contains("Bus trip"));
            // The search's clear button gives the filter back: All's rows show again.
            ProgramRun.touch(((FragmentHomeBinding) ((TimelineFragment) shown(main)).binding).searchView.findViewById(R.id.search_view_btn_close));
            // After the clear, the other posts show again, as under All, the filter chosen before
            // the searches.
            String cleared = timelineShowing(main, "Kite flying");
            assertTrue(cleared, cleared.contains("Bus trip") && cleared.contains("Cubby house"));
            // Mia's Posts, from her menu, list the posts that tag her.
            Navigator.openChildDetail(main, "boardspeople-child1", false);
            AppCompatActivity detail = ProgramRun.open(ProgramRun.nextStarted(main));
            ChildDetailFragment mia = (ChildDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.child_detail_holder);
            // The fragment's user is set once the child has loaded; the menu button is touched
            // only after that.
            ProgramRun.idleUntil(() -> mia.user != null);
            ProgramRun.touch(mia.requireView().findViewById(R.id.imv_more));
            // The menu is a child DialogFragment of the detail fragment, found by its class name
            // as tag. tapText reports whether a row showing Posts was tapped.
            assertTrue(ProgramRun.tapText(((DialogFragment) mia.getChildFragmentManager().findFragmentByTag(ChildMenuDialogFragment.class.getName())).requireView(), "Posts"));
            // The Posts row starts a main screen whose timeline is read in the same way as the
            // home timeline.
            String tagged = timelineShowing(ProgramRun.open(ProgramRun.nextStarted(detail)), "Kite flying");
            assertTrue(tagged, !tagged.contains("Bus trip") && !tagged.contains("Library visit"));
        } finally {
            for (JsonObject post : own) rest.collection("media").remove(post);
        }
    }

    /**
     * The upload screen's media row: its box opens the media editor, whose add tile picks the gallery's first photos; the
     * editor hands them back (by its request code: the picker's own editor, opened since, holds the same Intent filter).
     */
    private static void attachPhotos(AppCompatActivity upload, int photos) throws Exception {
        // The same path with no photo of the post removed.
        attachPhotos(upload, photos, 0);
    }

    /** As attachPhotos, the editor first showing the post's own photos, each with its remove mark; the first removed are taken away by it. */
    private static void attachPhotos(AppCompatActivity upload, int photos, int removed) throws Exception {
        // Registers the DevicePhotos provider of RecordsJobsTest under the MediaStore authority,
        // so the editor's gallery queries are answered by that provider's photos.
        org.robolectric.Robolectric.setupContentProvider(RecordsJobsTest.DevicePhotos.class, android.provider.MediaStore.AUTHORITY);
        org.robolectric.shadows.ShadowActivity.IntentForResult editing = openEditor(upload);
        AppCompatActivity editor = ProgramRun.open(editing.intent);
        ProgramRun.layout(editor);
        RecyclerView tiles = editor.findViewById(R.id.edit_media_recycler_view);
        assertTrue(editor.findViewById(R.id.edit_media_collage_recycler_view).isShown());
        // The last tile is the add tile, so the number of photos the post already had is the child
        // count minus one.
        int had = tiles.getChildCount() - 1;
        // Each existing photo tile must show its remove mark before any is touched.
        for (int i = 0; i < had; i++) assertTrue(tiles.getChildAt(i).findViewById(R.id.item_edit_media_btn_remove).isShown());
        for (int i = 0; i < removed; i++) {
            // Always the first tile: after a removal the next photo moves into first place, so
            // with removed 1 the post's first photo is taken away.
            ProgramRun.touch(tiles.getChildAt(0).findViewById(R.id.item_edit_media_btn_remove));
            ProgramRun.layout(editor);
        }
        RecordsJobsTest.pickDevicePhotos(editor, tiles.getChildAt(tiles.getChildCount() - 1).findViewById(R.id.item_edit_media_btn_add), photos);
        ProgramRun.layout(editor);
        ProgramRun.touch(editor.findViewById(R.id.toolbar_btn_right));
        // callOnActivityResult hands the editor's result to the upload screen under the request
        // code it started with, as the system would. Clearing started activities afterwards means
        // later nextStarted calls see only new intents.
        shadowOf(upload).callOnActivityResult(editing.requestCode, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(upload).clearNextStartedActivities();
        // The counter must read the old photos, minus those removed, plus those added: with 2 old,
        // 1 removed and 1 added it reads 2.
        assertEquals(String.valueOf(had - removed + photos), ((TextView) upload.findViewById(R.id.upload_tv_pic)).getText().toString());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void postMadeInTheAppShowsUnderItsMarks() throws Exception {
        // A child of another family, whom the post tags with the parent's Mia.
        JsonObject zac = JsonParser.parseString("{\"id\":\"h-timeline-ch9\",\"childId\":\"h-timeline-ch9\",\"centreId\":\"c1\",\"parentId\":\"attend-parent2\",\"firstName\":\"Zac\","
                + "\"surname\":\"Koala\",\"name\":\"Zac Koala\",\"roomId\":\"r1\",\"roomName\":\"Possums\"}").getAsJsonObject();
        // A child of another family, owned by this test and removed in the finally block.
        rest.collection("children").add(zac);
        // The centre keeps its educators' posts as drafts.
        JsonObject drafts = ProgramRun.centreSetting(rest, "DRAFT_POST_DEFAULT", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            // The staff type is written after the main screen is up and before the upload screen
            // opens.
            me.AppUtils.prefs.edit().putString("pref_staff_type", "educator").commit();
            // The upload screen as the home menu's text item opens it (MainMenuHandler); the educator tags Zac and Mia, and marks it an announcement.
            AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_tag));
            Intent tagging = ProgramRun.nextStarted(upload);
            AppCompatActivity tag = ProgramRun.open(tagging);
            ProgramRun.idleUntilShown(tag, "Zac K");
            // A name typed in the search leaves only the children whose name holds it, once the typing rests; an empty one shows all again.
            android.widget.EditText search = ((au.com.dortelio.ui.view.searchview.SearchView) tag.findViewById(R.id.tag_people_search_view)).getSearchView();
            // The query has mixed case, and the name it should keep holds those letters in other
            // cases, so the match is case-insensitive.
            search.setText("zA");
            // Each look lays the screen out, so the wait ends on the screen as drawn, once the
            // child without those letters has left the list.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(tag); return !ProgramRun.texts(tag).contains("Mia J"); });
            assertTrue(ProgramRun.texts(tag), ProgramRun.texts(tag).contains("Zac K") && !ProgramRun.texts(tag).contains("Mia J"));
            assertTrue(ProgramRun.tapText(tag.getWindow().getDecorView(), "Zac K"));
            // An empty query must bring every child back; the wait is for the child the first
            // query hid.
            search.setText("");
            ProgramRun.idleUntilShown(tag, "Mia J");
            assertTrue(ProgramRun.tapText(tag.getWindow().getDecorView(), "Mia J"));
            ProgramRun.touch(tag.findViewById(R.id.toolbar_btn_right));
            // The tag screen's result is handed back by hand with receiveResult, paired with the
            // intent that started it.
            shadowOf(upload).receiveResult(tagging, shadowOf(tag).getResultCode(), shadowOf(tag).getResultIntent());
            ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("Mia and Zac planted beans.");
            attachPhotos(upload, 2);
            // In the editor opened again a finger drags the second photo before the first, and taps the third collage card (side by side).
            editAgain(upload, 2);
            ProgramRun.touch(upload.findViewById(R.id.upload_cb_announcement));
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            // isFinishing becomes true when the upload screen closes itself after the send.
            ProgramRun.idleUntil(upload::isFinishing);
            // The staff's Announcements list it, with its mark.
            String announcements = filterBy(main, main.getString(R.string.filter_announcement), "Mia and Zac planted beans.");
            assertTrue(announcements, !announcements.contains("Library visit"));
            View row = ProgramRun.rowOf(ProgramRun.find(main.findViewById(R.id.fragment_home_recycler_view), "Mia and Zac planted beans."));
            assertTrue(row.findViewById(R.id.view_post_imv_announcer).isShown());
            // It is posted as that collage, and the row shows the collage, not the thumbnails: the two photos in its cells, in the order the tiles were left; a finger on the second cell opens them.
            assertEquals("grid2b", storedPost("Mia and Zac planted beans.").get("grid").getAsString());
            View grid = row.findViewById(R.id.view_post_ll_media_grid), second = grid.findViewById(R.id.custom_grid_media_view_imv_thumb1);
            // The grid must show and the thumbnail strip must not, so the row uses the collage.
            assertTrue(grid.isShown() && !row.findViewById(R.id.view_post_ll_media_thumb).isShown());
            assertCells(grid, "grid2b", 2);
            ProgramRun.touch(second);
            Intent preview = ProgramRun.nextStarted(main);
            String[] photos = preview.getStringExtra("intent_preview_media").split(",");
            // The preview's media list follows the order left by the drag in the editor: the
            // second gallery photo comes first.
            assertTrue(java.util.Arrays.toString(photos), photos.length == 2 && photos[0].endsWith("card2.jpg") && photos[1].endsWith("card1.jpg"));
            // Touching the second cell passes index 1, counted from zero.
            assertEquals(1, preview.getIntExtra("intent_preview_media_post", -1));
            // The row counts the two children tagged.
            TextView tags = row.findViewById(R.id.view_post_tv_tag);
            // The tag count is the number of children tagged, here 2.
            assertTrue(tags.getText().toString(), tags.isShown() && tags.getText().toString().equals("2"));
            // A finger on the count opens the "Tagged" box, which names both, with a close button that shows.
            ProgramRun.touch(tags);
            android.app.Dialog tagged = ShadowDialog.getLatestDialog();
            ProgramRun.assertControlsShow(tagged.getWindow().getDecorView());
            String names = ProgramRun.texts(tagged.getWindow().getDecorView());
            assertTrue(names, names.contains(main.getString(R.string.tagged)) && names.contains("Zac K\n") && names.contains("Mia J\n"));
            ProgramRun.touch(tagged.findViewById(R.id.dialog_list_btn_close));
            assertFalse(tagged.isShowing());
            // The centre's draft setting also made the post a draft, so it lists under the draft
            // filter with the draft mark.
            String draft = filterBy(main, main.getString(R.string.filter_draft), "Mia and Zac planted beans.");
            assertTrue(draft, !draft.contains("Library visit"));
            assertTrue(ProgramRun.rowOf(ProgramRun.find(main.findViewById(R.id.fragment_home_recycler_view), "Mia and Zac planted beans.")).findViewById(R.id.view_post_imv_draft).isShown());
            // Mia's parent, signed in next, finds it under My child.
            ProgramRun.saveSession(rest.url(), "u-parent", "tkn-parent", "parent");
            MainActivity parent = ProgramRun.open(nextScreen(ProgramRun.setup(SplashActivity.class, null)));
            String child = filterBy(parent, parent.getString(R.string.filter_my_child), "Mia and Zac planted beans.");
            assertTrue(child, !child.contains("Library visit"));
        } finally {
            rest.collection("config").remove(drafts);
            rest.collection("children").remove(zac);
            // Counts down so removing an element does not skip the one after it. Every post
            // holding the text is removed, whatever id the server gave it.
            for (int i = rest.collection("media").size() - 1; i >= 0; i--) {
                if (rest.collection("media").get(i).toString().contains("planted beans")) rest.collection("media").remove(i);
            }
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void ownPostEditedShowsItsNewTitleAndText() throws Exception {
        JsonObject own = JsonParser.parseString("{\"id\":\"h-edit-p1\",\"centreId\":\"c1\",\"title\":\"Sand pit\",\"post\":\"We dug a moat.\",\"userId\":\"u-staff\","
                + "\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"image\",\"mediaUrl\":\"https://media.example/moat.jpg,https://media.example/bucket.jpg\",\"customTags\":[\"gumnuts\"]}").getAsJsonObject();
        rest.collection("media").add(own);
        // Two centre tags: one already on the post and one to pick later.
        JsonArray tags = JsonParser.parseString("[{\"id\":\"h-edit-t1\",\"centreId\":\"c1\",\"tag\":\"gumnuts\"},{\"id\":\"h-edit-t2\",\"centreId\":\"c1\",\"tag\":\"wombats\"}]").getAsJsonArray();
        rest.collection("customtags").addAll(tags);
        // The program feature adds the program row that the second pick below uses.
        JsonObject programs = ProgramRun.centreSetting(rest, "CURRICULUM_PROGRAM_FEATURE", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            me.AppUtils.prefs.edit().putString("pref_staff_type", "admin").commit();
            RecyclerView posts = ProgramRun.timeline(main);
            // pickOption chooses the edit entry from the row's options menu.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Sand pit"), R.id.home_timeline_option_edit);
            // The upload screen, filled with the post, takes a new title and text, and sends them.
            AppCompatActivity upload = ProgramRun.open(nextScreen(main));
            TextView title = upload.findViewById(R.id.upload_edt_post_title), text = upload.findViewById(R.id.upload_edt_text);
            // The upload screen is filled from the stored post: its text and a counter of its two
            // photos.
            assertEquals("We dug a moat.", text.getText().toString());
            assertEquals("2", ((TextView) upload.findViewById(R.id.upload_tv_pic)).getText().toString());
            title.setText("Sand castle");
            text.setText("We built a tower.");
            // The moat's photo is taken away by its mark, the bucket's kept, and a gallery photo added.
            attachPhotos(upload, 1, 1);
            // A principle whose name holds commas, and a program, each ticked on its picker.
            pick(upload, R.id.upload_rl_tagging, "named-pp1 Secure, respectful and reciprocal relationships");
            // Program rows show the program's name and its room on two lines, so the text matched
            // holds the newline.
            pick(upload, R.id.upload_rl_program, "Summer water play\nRoom: Possums");
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            // The screen closes as the send starts; the timeline, back at its top and pulled once the answer is in, shows the row's new words.
            ProgramRun.idleUntil(() -> upload.isFinishing() && own.get("title").getAsString().equals("Sand castle"));
            posts.scrollToPosition(0);
            // The list is scrolled to its top first, where the pull to refresh starts.
            ProgramRun.pull(main.findViewById(R.id.fragment_home_refresh_layout));
            String shown = timelineShowing(main, "We built a tower.");
            assertTrue(shown, shown.contains("Sand castle") && shown.contains("We built a tower.") && !shown.contains("We dug a moat."));
            // The row shows the photo kept and the one added; a finger on them opens both.
            View photo = ProgramRun.rowOf(ProgramRun.find(posts, "We built a tower.")).findViewById(R.id.item_thumb_media_view_imv_thumb);
            assertTrue(photo.isShown() && photo.getWidth() > 0 && photo.getHeight() > 0);
            ProgramRun.touch(photo);
            String opened = ProgramRun.nextStarted(main).getStringExtra("intent_preview_media");
            // The preview list starts with the kept photo, then a server address ending in the
            // gallery photo's file name, and no longer holds the removed photo.
            assertTrue(opened, opened.startsWith("https://media.example/bucket.jpg,https://") && opened.endsWith("card1.jpg") && !opened.contains("moat"));
            // Edited again, its text and a hash tag picked beside the post's own: the post is saved with both tags and keeps its photos.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "We built a tower."), R.id.home_timeline_option_edit);
            // Opens the edit screen a second time for the post that now carries the new title and
            // text.
            AppCompatActivity again = ProgramRun.open(nextScreen(main));
            // It counts one tag and one program, and its tag picker shows the principle ticked.
            assertEquals("1", ((TextView) again.findViewById(R.id.upload_tv_tagging)).getText().toString());
            // The second edit must count the principle and the program picked in the first.
            assertEquals("1", ((TextView) again.findViewById(R.id.upload_tv_program)).getText().toString());
            // The program picker, left by back, keeps the post's program.
            ProgramRun.touch(again.findViewById(R.id.upload_rl_program));
            Intent programPicking = ProgramRun.nextStarted(again);
            AppCompatActivity programPicker = ProgramRun.open(programPicking);
            programPicker.getOnBackPressedDispatcher().onBackPressed();
            // Back sends the picker's result as it stands, handed to the edit screen like a normal
            // return.
            shadowOf(again).receiveResult(programPicking, shadowOf(programPicker).getResultCode(), shadowOf(programPicker).getResultIntent());
            // Leaving by back must not drop the post's program, so the count stays at 1.
            assertEquals("1", ((TextView) again.findViewById(R.id.upload_tv_program)).getText().toString());
            ProgramRun.touch(again.findViewById(R.id.upload_rl_tagging));
            AppCompatActivity learningTags = ProgramRun.open(ProgramRun.nextStarted(again));
            ProgramRun.idleUntilShown(learningTags, "named-pp1 Secure, respectful and reciprocal relationships");
            View principle = ProgramRun.rowOf(ProgramRun.find(learningTags.getWindow().getDecorView(), "named-pp1 Secure, respectful and reciprocal relationships"));
            // The principle's tick box must already be ticked when the picker opens, from the
            // saved post.
            assertTrue(((android.widget.CheckBox) principle.findViewById(R.id.item_outcome_cb)).isChecked());
            ((TextView) again.findViewById(R.id.upload_edt_text)).setText("We built two towers.");
            ProgramRun.touch(again.findViewById(R.id.upload_rl_hash_tag));
            Intent tagging = ProgramRun.nextStarted(again);
            AppCompatActivity picker = ProgramRun.open(tagging);
            ProgramRun.idleUntilShown(picker, "#wombats");
            ProgramRun.touch(ProgramRun.find(picker.getWindow().getDecorView(), "#wombats"));
            ProgramRun.touch(picker.findViewById(R.id.toolbar_btn_right));
            shadowOf(again).receiveResult(tagging, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // Two hash tags: the post's own tag and the one just picked.
            assertEquals("2", ((TextView) again.findViewById(R.id.upload_tv_hash_tag)).getText().toString());
            ProgramRun.touch(again.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(() -> again.isFinishing() && own.get("post").getAsString().equals("We built two towers."));
            // The photos stay as the first edit saved them, the same list the preview received
            // earlier.
            assertEquals(opened, own.get("mediaUrl").getAsString());
            // customTags is compared as JSON text, so the order counts: the post's own tag comes
            // first.
            assertEquals("[\"gumnuts\",\"wombats\"]", own.get("customTags").toString());
        } finally {
            // Removes the test's tags, post and config row even after a failure.
            for (JsonElement t : tags) rest.collection("customtags").remove(t);
            rest.collection("media").remove(own);
            rest.collection("config").remove(programs);
        }
    }

    /** The upload screen's row opens its picker, where a finger ticks the row of the text; the picker's send answers the screen. */
    private static void pick(AppCompatActivity upload, int row, String text) throws Exception {
        ProgramRun.touch(upload.findViewById(row));
        Intent picking = ProgramRun.nextStarted(upload);
        AppCompatActivity picker = ProgramRun.open(picking);
        ProgramRun.idleUntilShown(picker, text);
        ProgramRun.touch(ProgramRun.find(picker.getWindow().getDecorView(), text));
        ProgramRun.touch(picker.findViewById(R.id.toolbar_btn_right));
        // receiveResult pairs the picker's result with the intent that started it, so the upload
        // screen handles it as its own request.
        shadowOf(upload).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A text post of Sam Staff's own, added to the stand-in's posts. */
    private static JsonObject ownPost(String id, String title, String post) {
        // A text post with no media by the seeded staff user, appended to the media collection.
        JsonObject own = JsonParser.parseString("{\"id\":\"" + id + "\",\"centreId\":\"c1\",\"title\":\"" + title + "\",\"post\":\"" + post + "\",\"userId\":\"u-staff\","
                + "\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject();
        rest.collection("media").add(own);
        return own;
    }

    /** The post of the media collection whose text is post, as the stand-in stored it. */
    private static JsonObject storedPost(String post) {
        // Returns the first post whose text equals post exactly, skipping rows with no post field,
        // or null when there is none.
        for (com.google.gson.JsonElement each : rest.collection("media")) {
            if (each.getAsJsonObject().has("post") && post.equals(each.getAsJsonObject().get("post").getAsString())) return each.getAsJsonObject();
        }
        return null;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void extendedPostIsSentLinkedToItsPost() throws Exception {
        JsonObject own = ownPost("h-extend-p1", "Rock pool", "We found a crab.");
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ProgramRun.timeline(main);
            // The extend option starts the upload screen for a new post.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Rock pool"), R.id.home_timeline_option_extend);
            // The upload screen opens on a new post related to the one extended.
            AppCompatActivity upload = ProgramRun.open(nextScreen(main));
            assertEquals("", ((TextView) upload.findViewById(R.id.upload_edt_text)).getText().toString());
            // The new post starts empty, with one related post counted: the post being extended.
            assertEquals("1", ((TextView) upload.findViewById(R.id.upload_tv_related)).getText().toString());
            ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("The crab went back to the sea.");
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(() -> upload.isFinishing() && storedPost("The crab went back to the sea.") != null);
            JsonObject sent = storedPost("The crab went back to the sea.");
            // The stored post must name the extended post's id in linkTo.
            assertTrue(String.valueOf(sent), sent != null && sent.has("linkTo") && "h-extend-p1".equals(sent.get("linkTo").getAsString()));
            // The extended post's own text stays unchanged.
            assertEquals("We found a crab.", own.get("post").getAsString());
        } finally {
            rest.collection("media").remove(own);
            // Removed whether or not the send was stored; a null lookup means there is nothing to
            // remove.
            JsonObject sent = storedPost("The crab went back to the sea.");
            if (sent != null) rest.collection("media").remove(sent);
        }
    }

    /** Answers the platform's date or time dialog that the field opens with the day (or the hour and minute), as a finger sets and confirms it. */
    private static void pick(View field, int... value) {
        // For a DatePickerDialog the values are year, month counted from zero, and day; for a
        // TimePickerDialog they are hour and minute. Month index 11 is the twelfth month, so the
        // stored date shows 12 in the month place.
        ProgramRun.touch(field);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.app.DatePickerDialog) ((android.app.DatePickerDialog) dialog).updateDate(value[0], value[1], value[2]);
        else ((android.app.TimePickerDialog) dialog).updateTime(value[0], value[1]);
        // Both dialog types are AlertDialogs, so the positive button confirms either.
        ProgramRun.touch(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void followUpPostIsSentWithItsObservation() throws Exception {
        JsonObject portfolioRow = ProgramRun.centreSetting(rest, "UPLOAD_TAG_PORTFOLIO", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
            // A new post has no backdate to give.
            assertFalse(upload.findViewById(R.id.upload_edt_calendar).isShown());
            // The portfolio row's menu offers the follow-up kind, which shows the observation form.
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_portfolio));
            // Robolectric keeps the last popup menu shown, which is the portfolio kinds menu just
            // opened.
            PopupMenu kinds = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            android.view.MenuItem followUp = null;
            // Finds the item by its visible title, so the test follows the label the menu shows.
            for (int i = 0; i < kinds.getMenu().size(); i++) if ("Follow Up".contentEquals(kinds.getMenu().getItem(i).getTitle())) followUp = kinds.getMenu().getItem(i);
            assertNotNull(followUp);
            // The menu's listener is called with the item, as a tap on that item would call it.
            shadowOf(kinds).getOnMenuItemClickListener().onMenuItemClick(followUp);
            ProgramRun.layout(upload);
            // Its date and time fields name themselves until set.
            TextView date = upload.findViewById(R.id.upload_edt_date), start = upload.findViewById(R.id.upload_edt_start),
                    end = upload.findViewById(R.id.upload_edt_end), followUpDate = upload.findViewById(R.id.upload_edt_follow_up_date);
            // Each field shows its hint until a value is picked.
            assertEquals(upload.getString(R.string.date), String.valueOf(date.getHint()));
            assertEquals(upload.getString(R.string.select_time), String.valueOf(start.getHint()));
            assertEquals(upload.getString(R.string.select_time), String.valueOf(end.getHint()));
            assertEquals(upload.getString(R.string.follow_up), String.valueOf(followUpDate.getHint()));
            ((TextView) upload.findViewById(R.id.upload_edt_title)).setText("Block tower");
            ((TextView) upload.findViewById(R.id.upload_edt_observation)).setText("Leo stacked nine blocks.");
            ((TextView) upload.findViewById(R.id.upload_edt_evaluation)).setText("Steady hands.");
            ((TextView) upload.findViewById(R.id.upload_edt_where_to_next)).setText("Try a bridge.");
            // Month index 11 of the dialog comes back as the twelfth month in obDate, because
            // DatePickerDialog counts months from zero.
            pick(date, 2026, 11, 14);
            pick(start, 9, 30);
            pick(end, 10, 15);
            pick(followUpDate, 2026, 11, 21);
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(() -> upload.isFinishing() && rest.collection("media").toString().contains("Leo stacked nine blocks."));
            JsonObject sent = null;
            for (com.google.gson.JsonElement each : rest.collection("media")) if (each.toString().contains("Leo stacked nine blocks.")) sent = each.getAsJsonObject();
            // All nine stored fields are joined with bars into one string, so a single failing
            // assertion shows every stored value together.
            assertEquals("Follow Up|Block tower|Leo stacked nine blocks.|Steady hands.|Try a bridge.|2026-12-14|09:30|10:15|2026-12-21", sent.get("portfolio").getAsString() + "|"
                    + sent.get("title").getAsString() + "|" + sent.get("observation").getAsString() + "|" + sent.get("evaluation").getAsString() + "|"
                    + sent.get("whereToNext").getAsString() + "|" + sent.get("obDate").getAsString() + "|" + sent.get("obStart").getAsString() + "|"
                    + sent.get("obEnd").getAsString() + "|" + sent.get("followUpDate").getAsString());
        } finally {
            // Removes the config row and, counting down, every post holding the observation text.
            rest.collection("config").remove(portfolioRow);
            for (int i = rest.collection("media").size() - 1; i >= 0; i--) {
                if (rest.collection("media").get(i).toString().contains("Leo stacked nine blocks.")) rest.collection("media").remove(i);
            }
        }
    }

    /** The wheel the view holds. */
    private static android.widget.NumberPicker wheel(View view) {
        // Depth-first search that returns the first NumberPicker in the view tree, or null when
        // the tree has none.
        if (view instanceof android.widget.NumberPicker) return (android.widget.NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void ownPostBackdatedOnTheWheelIsSentWithTheDayPicked() throws Exception {
        JsonObject own = ownPost("h-backdate-p1", "Puddles", "We jumped in puddles.");
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ProgramRun.timeline(main);
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Puddles"), R.id.home_timeline_option_edit);
            AppCompatActivity upload = ProgramRun.open(nextScreen(main));
            // The calendar mark opens the backdate wheel on the day it is given: today, as no date is set yet.
            ProgramRun.touch(upload.findViewById(R.id.upload_imv_calendar));
            androidx.appcompat.app.AlertDialog picker = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
            android.widget.NumberPicker day = wheel(picker.getWindow().getDecorView());
            // The wheel's displayed values are labels, so the label at its current index must read
            // today.
            assertEquals(upload.getString(R.string.picker_today), day.getDisplayedValues()[day.getValue()]);
            // A finger turns it back a day, OK goes on to the time (09:30), and its OK fills the backdate that the post is sent with.
            int today = day.getValue();
            // Dragging down half the wheel's height must turn it back exactly one step.
            ProgramRun.drag(day, 0, day.getHeight() / 2f);
            assertEquals(today - 1, day.getValue());
            ProgramRun.touch(picker.getButton(DialogInterface.BUTTON_POSITIVE));
            android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
            time.updateTime(9, 30);
            ProgramRun.touch(time.getButton(DialogInterface.BUTTON_POSITIVE));
            // Yesterday is computed the same way the wheel moved, one day back from now, to build
            // the text the field must show.
            java.util.Calendar yesterday = java.util.Calendar.getInstance();
            yesterday.add(java.util.Calendar.DATE, -1);
            TextView backdate = upload.findViewById(R.id.upload_edt_calendar);
            assertTrue(backdate.isShown());
            String picked = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(yesterday.getTime());
            assertEquals(picked + " 09:30", backdate.getText().toString());
            // The field's text is parsed back to a time, which is what the timeline's relative
            // time is computed from.
            java.util.Date date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).parse(backdate.getText().toString());
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            // rest.asked lists the requests the server received; the update request means the send
            // reached the server.
            ProgramRun.idleUntil(() -> upload.isFinishing() && rest.asked.contains("POST media/post/update"));
            posts.scrollToPosition(0);
            ProgramRun.pull(main.findViewById(R.id.fragment_home_refresh_layout));
            // The row tells the picked day, not the time of the first post.
            String shown = android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
            // The row is looked up again at each look, since the refresh can rebind it.
            ProgramRun.idleUntil(() -> shown.contentEquals(((TextView) ProgramRun.rowShowing(main, posts, "Puddles").findViewById(R.id.view_post_txt_time)).getText()));
            assertEquals(shown, ((TextView) ProgramRun.rowShowing(main, posts, "Puddles").findViewById(R.id.view_post_txt_time)).getText().toString());
        } finally {
            rest.collection("media").remove(own);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void privatePostWithCommentsOffKeepsItsOptions() throws Exception {
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ProgramRun.timeline(main);
            // A post made private, with comments off, by finger on the upload screen's boxes.
            AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
            ((TextView) upload.findViewById(R.id.upload_edt_post_title)).setText("Quiet corner");
            ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("We read under the gum tree.");
            // The private and comments-off boxes are touched, as a finger would, rather than set
            // directly.
            ProgramRun.touch(upload.findViewById(R.id.upload_cb_private));
            ProgramRun.touch(upload.findViewById(R.id.upload_cb_comment_off));
            PostDetailActivity post = sendAndOpen(main, upload, "We read under the gum tree.", "Quiet corner");
            // Newest first: the post just made is the timeline's first row, above the seed's older post.
            assertEquals(0, posts.getChildAdapterPosition(ProgramRun.rowShowing(main, posts, "We read under the gum tree.")));
            assertTrue(posts.getChildAdapterPosition(ProgramRun.rowShowing(main, posts, "Library visit")) > 0);
            // The row shows the private mark; the post opened from it has no comment box.
            assertTrue(ProgramRun.rowShowing(main, posts, "We read under the gum tree.").findViewById(R.id.view_post_imv_private).isShown());
            // details_ll_input is the comment box, which must be hidden when comments are off.
            assertFalse(post.findViewById(R.id.details_ll_input).isShown());
            // Its edit screen shows both boxes ticked.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "We read under the gum tree."), R.id.home_timeline_option_edit);
            AppCompatActivity edit = ProgramRun.open(nextScreen(main));
            assertTrue(((android.widget.CheckBox) edit.findViewById(R.id.upload_cb_private)).isChecked());
            assertTrue(((android.widget.CheckBox) edit.findViewById(R.id.upload_cb_comment_off)).isChecked());
            // Comments turned back on there, with a new text: the post opened again has its comment box.
            ProgramRun.touch(edit.findViewById(R.id.upload_cb_comment_off));
            ((TextView) edit.findViewById(R.id.upload_edt_text)).setText("We read under the old gum tree.");
            // With comments turned back on, the post opened again must show its comment box.
            assertTrue(sendAndOpen(main, edit, "We read under the old gum tree.", "Quiet corner").findViewById(R.id.details_ll_input).isShown());
        } finally {
            // Counting down removes every post holding the text, both the first and the edited
            // one.
            for (int i = rest.collection("media").size() - 1; i >= 0; i--) {
                if (rest.collection("media").get(i).toString().contains("gum tree")) rest.collection("media").remove(i);
            }
        }
    }

    /** The upload screen sent; once the post's text is stored, the timeline pulled, the post opened from its title on its row. */
    private static PostDetailActivity sendAndOpen(MainActivity main, AppCompatActivity upload, String text, String title) throws Exception {
        ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
        // The condition needs both the upload screen closed and the post's text stored on the
        // server.
        ProgramRun.idleUntil(() -> upload.isFinishing() && rest.collection("media").toString().contains(text));
        RecyclerView posts = main.findViewById(R.id.fragment_home_recycler_view);
        // Scrolls to the top, then pulls to refresh, so the new post is loaded into the first
        // rows.
        posts.scrollToPosition(0);
        ProgramRun.pull(main.findViewById(R.id.fragment_home_refresh_layout));
        timelineShowing(main, text);
        // The touch goes to the title inside the post's row, which opens the post's detail screen.
        ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, text), title));
        PostDetailActivity post = ProgramRun.open(ProgramRun.nextStarted(main));
        ProgramRun.idleUntilShown(post, text);
        return post;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void observationWithARelatedPostShowsItsLinkAndReopensInItsEdit() throws Exception {
        JsonObject portfolio = ProgramRun.centreSetting(rest, "UPLOAD_TAG_PORTFOLIO", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ProgramRun.timeline(main);
            // The educator reads the app in Spanish.
            AppUtils.prefs.edit().putString("pref_setting_language", "Español").commit();
            AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
            // The portfolio row's menu turns the form into an observation, filled by the educator.
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_portfolio));
            PopupMenu kinds = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            // The menu item is found by its id here, since its label changes with the language.
            shadowOf(kinds).getOnMenuItemClickListener().onMenuItemClick(kinds.getMenu().findItem(R.id.upload_portfolio_observation));
            ProgramRun.layout(upload);
            ((TextView) upload.findViewById(R.id.upload_edt_title)).setText("Block tower");
            ((TextView) upload.findViewById(R.id.upload_edt_observation)).setText("Ruby stacked ten blocks.");
            ((TextView) upload.findViewById(R.id.upload_edt_evaluation)).setText("She counted as she built.");
            // Its day, times and follow-up date, each from its picker's OK.
            String[] picked = new String[4];
            int[] fields = {R.id.upload_edt_date, R.id.upload_edt_start, R.id.upload_edt_end, R.id.upload_edt_follow_up_date};
            for (int i = 0; i < fields.length; i++) {
                // Each field's picker is confirmed with the value it opens on. The text this puts
                // in the field is saved so the edit screen can be compared with it later.
                ProgramRun.touch(upload.findViewById(fields[i]));
                ProgramRun.touch(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
                picked[i] = ((TextView) upload.findViewById(fields[i])).getText().toString();
                // Every field must have got a value from its picker's OK.
                assertFalse(picked[i].isEmpty());
            }
            // Ruby tagged, the related row picks an earlier post.
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_tag));
            Intent tagging = ProgramRun.nextStarted(upload);
            AppCompatActivity tag = ProgramRun.open(tagging);
            ProgramRun.idleUntilShown(tag, "Ruby R");
            assertTrue(ProgramRun.tapText(tag.getWindow().getDecorView(), "Ruby R"));
            ProgramRun.touch(tag.findViewById(R.id.toolbar_btn_right));
            shadowOf(upload).receiveResult(tagging, shadowOf(tag).getResultCode(), shadowOf(tag).getResultIntent());
            ProgramRun.layout(upload);
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_related));
            Intent relating = ProgramRun.nextStarted(upload);
            AppCompatActivity related = ProgramRun.open(relating);
            ProgramRun.idleUntilShown(related, "Library visit");
            // The related picker lists the seeded post, and that post is picked.
            assertTrue(ProgramRun.tapText(related.getWindow().getDecorView(), "Library visit"));
            ProgramRun.touch(related.findViewById(R.id.toolbar_btn_right));
            shadowOf(upload).receiveResult(relating, shadowOf(related).getResultCode(), shadowOf(related).getResultIntent());
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(() -> upload.isFinishing() && rest.collection("media").toString().contains("stacked ten blocks"));
            posts.scrollToPosition(0);
            ProgramRun.pull(main.findViewById(R.id.fragment_home_refresh_layout));
            timelineShowing(main, "Block tower");
            // The post opened from its row shows the link button to the related post.
            ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, "Block tower"), "Block tower"));
            PostDetailActivity post = ProgramRun.open(ProgramRun.nextStarted(main));
            View link = post.findViewById(R.id.post_detail_imv_right);
            ProgramRun.idleUntil(() -> link.getVisibility() == View.VISIBLE);
            // The link button's tag holds the related post's id, which is the seeded post's id.
            assertEquals("home-m1", link.getTag());
            // Its edit screen shows the observation as written.
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Block tower"), R.id.home_timeline_option_edit);
            AppCompatActivity edit = ProgramRun.open(nextScreen(main));
            assertEquals("Ruby stacked ten blocks.", ((TextView) edit.findViewById(R.id.upload_edt_observation)).getText().toString());
            assertEquals("She counted as she built.", ((TextView) edit.findViewById(R.id.upload_edt_evaluation)).getText().toString());
            // Each date and time field of the edit screen must show the text the pickers gave it.
            for (int i = 0; i < fields.length; i++) assertEquals(picked[i], ((TextView) edit.findViewById(fields[i])).getText().toString());
        } finally {
            // Removes the language preference, which would otherwise carry into later tests.
            AppUtils.prefs.edit().remove("pref_setting_language").commit();
            rest.collection("config").remove(portfolio);
            for (int i = rest.collection("media").size() - 1; i >= 0; i--) {
                if (rest.collection("media").get(i).toString().contains("stacked ten blocks")) rest.collection("media").remove(i);
            }
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void uploadPickersListTheCentresHashTagsAndTheTaggedChildsGoalsAndAStoryMadeInFrenchKeepsItsFormInItsEdit() throws Exception {
        // One tag for this centre and one for centre c2; the picker must list the first and not
        // the second.
        JsonArray own = JsonParser.parseString("[{\"id\":\"h-tag-t3\",\"centreId\":\"c1\",\"tag\":\"bugs\"},{\"id\":\"h-tag-t4\",\"centreId\":\"c2\",\"tag\":\"elsewhere\"}]").getAsJsonArray();
        // Two goals in progress: one for the child tagged below, one for another child, which must
        // not be listed.
        JsonArray goals = JsonParser.parseString("[{\"id\":\"h-goal-g2\",\"centreId\":\"c1\",\"childId\":\"records-ch1\",\"child\":\"Ruby Records\",\"title\":\"Pour from a jug\",\"status\":\"In Progress\"},"
                + "{\"id\":\"h-goal-g3\",\"centreId\":\"c1\",\"childId\":\"attend-ch1\",\"child\":\"Mia Koala\",\"title\":\"Ride a scooter\",\"status\":\"In Progress\"}]").getAsJsonArray();
        rest.collection("customtags").addAll(own);
        rest.collection("goals").addAll(goals);
        // The centre's portfolio kinds, programs and seven pillars each add a row: the form runs below a phone's window.
        JsonObject[] settings = {ProgramRun.centreSetting(rest, "UPLOAD_TAG_PORTFOLIO", true), ProgramRun.centreSetting(rest, "CURRICULUM_PROGRAM_FEATURE", true),
            ProgramRun.centreSetting(rest, "SEVEN_PILLARS", true)};
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ProgramRun.timeline(main);
            // An admin who reads the app in French.
            me.AppUtils.prefs.edit().putString("pref_staff_type", "admin").putString("pref_setting_language", "Français").commit();
            AppCompatActivity upload = ProgramRun.open(new Intent(main, au.com.dortelio.ui.upload.UploadActivity.class));
            // The hash tag row's picker lists the centre's tags.
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_hash_tag));
            AppCompatActivity hashTags = ProgramRun.open(ProgramRun.nextStarted(upload));
            ProgramRun.idleUntilShown(hashTags, "#bugs");
            String tags = ProgramRun.texts(hashTags);
            // The seeded tag and the new tag must each show with one hash sign and no double hash,
            // and the other centre's tag must not show at all.
            assertTrue(tags, tags.contains("#outdoors") && !tags.contains("##") && tags.contains("#bugs") && !tags.contains("#elsewhere"));
            // Ruby tagged, the goals row's picker lists her goals in progress, and no other child's.
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_tag));
            Intent tagging = ProgramRun.nextStarted(upload);
            AppCompatActivity tag = ProgramRun.open(tagging);
            ProgramRun.idleUntilShown(tag, "Ruby R");
            assertTrue(ProgramRun.tapText(tag.getWindow().getDecorView(), "Ruby R"));
            ProgramRun.touch(tag.findViewById(R.id.toolbar_btn_right));
            shadowOf(upload).receiveResult(tagging, shadowOf(tag).getResultCode(), shadowOf(tag).getResultIntent());
            // The goals row lies below the phone's window, so it is scrolled into view before the
            // touch.
            ProgramRun.scrollTo(upload.findViewById(R.id.upload_rl_garno_to));
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_garno_to));
            // Each goal row names the goal and its child, for the finger that ticks it.
            AppCompatActivity picker = ProgramRun.setup(au.com.dortelio.ui.dormevia.DormeViaActivity.class, ProgramRun.nextStarted(upload));
            RecyclerView rows = picker.findViewById(R.id.learning_outcome_recycler_view);
            ProgramRun.idleUntilShown(picker, "Pour from a jug (Ruby Records)");
            ProgramRun.assertControlsShow(rows);
            String goalRows = ProgramRun.texts(rows);
            // The seeded goal and the new one show for the tagged child, each naming that child;
            // the other child's goal is absent.
            assertTrue(goalRows, goalRows.contains("Use scissors safely (Ruby Records)") && !goalRows.contains("Ride a scooter"));
            // Exactly two rows: the tagged child's two goals in progress.
            assertEquals(2, rows.getAdapter().getItemCount());
            // A portfolio story keeps the plain form, sent with its title and text.
            ProgramRun.touch(upload.findViewById(R.id.upload_rl_portfolio));
            PopupMenu kinds = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
            // A story keeps the plain title and text fields, which must show.
            shadowOf(kinds).getOnMenuItemClickListener().onMenuItemClick(kinds.getMenu().findItem(R.id.upload_portfolio_story));
            ProgramRun.layout(upload);
            assertTrue(upload.findViewById(R.id.upload_edt_text).isShown() && upload.findViewById(R.id.upload_edt_post_title).isShown());
            ((TextView) upload.findViewById(R.id.upload_edt_post_title)).setText("Paper boats");
            ((TextView) upload.findViewById(R.id.upload_edt_text)).setText("Ruby folded a boat.");
            ProgramRun.touch(upload.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(() -> upload.isFinishing() && storedPost("Ruby folded a boat.") != null);
            // Its edit in English shows the story's title and text, the goals row is in a finger's reach, and a new text keeps the title.
            me.AppUtils.prefs.edit().remove("pref_setting_language").commit();
            posts.scrollToPosition(0);
            ProgramRun.pull(main.findViewById(R.id.fragment_home_refresh_layout));
            timelineShowing(main, "Paper boats");
            ProgramRun.pickOption(ProgramRun.rowShowing(main, posts, "Paper boats"), R.id.home_timeline_option_edit);
            AppCompatActivity edit = ProgramRun.open(nextScreen(main));
            TextView title = edit.findViewById(R.id.upload_edt_post_title), text = edit.findViewById(R.id.upload_edt_text);
            assertTrue(title.getText() + " " + text.getText(), title.isShown() && "Paper boats".contentEquals(title.getText()) && text.isShown() && "Ruby folded a boat.".contentEquals(text.getText()));
            ProgramRun.scrollTo(edit.findViewById(R.id.upload_rl_garno_to));
            ProgramRun.touch(edit.findViewById(R.id.upload_rl_garno_to));
            // The goals row of the edit screen must start the same goals activity.
            assertEquals(au.com.dortelio.ui.dormevia.DormeViaActivity.class.getName(), ProgramRun.nextStarted(edit).getComponent().getClassName());
            text.setText("Ruby folded two boats.");
            ProgramRun.touch(edit.findViewById(R.id.toolbar_btn_right));
            ProgramRun.idleUntil(() -> edit.isFinishing() && storedPost("Ruby folded two boats.") != null);
            // A new text alone keeps the stored title.
            assertEquals("Paper boats", storedPost("Ruby folded two boats.").get("title").getAsString());
        } finally {
            me.AppUtils.prefs.edit().remove("pref_setting_language").commit();
            for (JsonElement t : own) rest.collection("customtags").remove(t);
            for (JsonElement g : goals) rest.collection("goals").remove(g);
            for (JsonObject setting : settings) rest.collection("config").remove(setting);
            // Counting down, every post holding the title is removed, the first send and the edit
            // alike.
            for (int i = rest.collection("media").size() - 1; i >= 0; i--) {
                if (rest.collection("media").get(i).toString().contains("Paper boats")) rest.collection("media").remove(i);
            }
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void postSeenOnTheTimelineShowsWhoViewedIt() throws Exception {
        JsonObject own = JsonParser.parseString("{\"id\":\"h-views-p1\",\"centreId\":\"c1\",\"title\":\"Water play\",\"post\":\"Buckets and funnels.\",\"userId\":\"u-director\","
                + "\"username\":\"Dana Director\",\"dateAdded\":{\"date\":1765900000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject();
        // Added at index 0 of the collection's list, so it becomes the timeline's first post.
        rest.collection("media").asList().add(0, own);
        try {
            // The staff's timeline, loaded, records that its first post was seen; the post opened from its row counts that view.
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ProgramRun.timeline(main);
            // The timeline reports its seen posts to the server with a track request; the test
            // waits until one is received.
            ProgramRun.idleUntil(() -> rest.asked.contains("POST media/activity/track"));
            ProgramRun.touch(ProgramRun.find(ProgramRun.rowShowing(main, posts, "Buckets and funnels."), "Water play"));
            PostDetailActivity post = ProgramRun.open(ProgramRun.nextStarted(main));
            // The views counter fills in after the detail screen loads, so each look lays the
            // screen out before reading it.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(post); return "1".contentEquals(((TextView) post.findViewById(R.id.view_post_btn_views)).getText()); });
            TextView views = post.findViewById(R.id.view_post_btn_views);
            assertTrue(views.isShown() && "1".contentEquals(views.getText()));
            // A finger on the count names the viewer.
            ProgramRun.touch(views);
            // The dialog opened by the counter must name the viewer, the signed-in staff user.
            String viewers = ProgramRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
            assertTrue(viewers, viewers.contains(main.getString(R.string.viewed_by)) && viewers.contains("Sam Staff"));
        } finally {
            rest.collection("media").remove(own);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void defaultRoomIsTheFirstFilterOfANewStart() throws Exception {
        JsonObject room = JsonParser.parseString("{\"id\":\"h-app-room\",\"roomId\":\"h-app-room\",\"roomName\":\"Bilbies\",\"centreId\":\"c1\"}").getAsJsonObject();
        rest.collection("rooms").add(room);
        JsonObject portfolioRow = ProgramRun.centreSetting(rest, "UPLOAD_TAG_PORTFOLIO", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            ProgramRun.idleUntil(() -> ((TimelineFragment) shown(main)).roomPopup != null);
            ProgramRun.touch(main.findViewById(R.id.fragment_home_ll_filter));
            // The popup's root view is measured at most 1080 by 1920 and laid out at its measured
            // size, since nothing lays it out in the test.
            View rooms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
            rooms.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rooms.layout(0, 0, rooms.getMeasuredWidth(), rooms.getMeasuredHeight());
            // A finger held on the room's row.
            View row = ProgramRun.find(rooms, "Bilbies");
            int[] at = new int[2];
            row.getLocationInWindow(at);
            long t = android.os.SystemClock.uptimeMillis();
            // A press 5 pixels inside the room's row is held past the long-press timeout by
            // running the looper for that timeout plus 100 ms, then released. The long press must
            // ask whether to make the room the default.
            rooms.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
            org.robolectric.shadows.ShadowLooper.idleMainLooper(android.view.ViewConfiguration.getLongPressTimeout() + 100, java.util.concurrent.TimeUnit.MILLISECONDS);
            rooms.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 700, android.view.MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
            AlertDialog makeDefault = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue("the long press asks nothing", makeDefault != null && makeDefault.isShowing());
            ProgramRun.touch(makeDefault.getButton(DialogInterface.BUTTON_POSITIVE));
            ProgramRun.idle();

            // A new start: its timeline asks the room first, under the room's name.
            rest.asked.clear();
            // A new start from the splash screen, then the main screen from the intent it started.
            MainActivity again = ProgramRun.setup(MainActivity.class, ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null)));
            ProgramRun.timeline(again);
            // The first timeline request's path must hold the default room's id; an empty string
            // fails the check with no request found.
            String first = rest.asked.stream().filter(asked -> asked.startsWith("GET timeline/")).findFirst().orElse("");
            assertTrue(first, first.contains("/roomid_h-app-room/"));
            // The filter's label must show the room's name.
            assertEquals("Bilbies", ((FragmentHomeBinding) ((TimelineFragment) shown(again)).binding).filterText.getText().toString());

            // A timeline opened with its own filter (the drawer's Portfolio row) keeps it and its title.
            openMenu(again);
            RecyclerView menu = again.findViewById(R.id.menu_recycler_view);
            ProgramRun.idleUntil(() -> scrolledTo(again, menu, again.getString(R.string.centre)) != null);
            ProgramRun.touch(scrolledTo(again, menu, again.getString(R.string.centre)));
            ProgramRun.idleUntil(() -> scrolledTo(again, menu, again.getString(R.string.portfolio)) != null);
            // Drains the started-activity queue, so nextScreen below sees only the intent the
            // Portfolio row starts.
            while (shadowOf(again).getNextStartedActivity() != null) { }
            rest.asked.clear();
            ProgramRun.touch(scrolledTo(again, menu, again.getString(R.string.portfolio)));
            MainActivity portfolio = ProgramRun.open(nextScreen(again));
            ProgramRun.timeline(portfolio);
            assertEquals("portfolio", ((FragmentHomeBinding) ((TimelineFragment) shown(portfolio)).binding).filterText.getText().toString());
            // Some timeline request must carry the portfolio filter in its path.
            assertTrue(rest.asked.toString(), rest.asked.stream().anyMatch(asked -> asked.startsWith("GET timeline/") && asked.contains("/portfolio/")));
        } finally {
            rest.collection("config").remove(portfolioRow);
            rest.collection("rooms").remove(room);
            // Removes the three filter preferences the long press saved, so later parent tests
            // start without a default room.
            AppUtils.prefs.edit().remove("pref_parent_timeline_default_filter").remove("pref_parent_timeline_filter_room_id").remove("pref_parent_timeline_filter_room_name").commit();
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void timelineScrolledToItsEndShowsEachPostOnce() throws Exception {
        // Forty-five posts of our own: the pages of 20 end in a short one.
        JsonArray media = rest.collection("media");
        java.util.List<JsonObject> own = new java.util.ArrayList<>();
        // Forty-five posts: with pages of 20, the server answers pages of 20, 20 and 5.
        for (int i = 1; i <= 45; i++) {
            own.add(JsonParser.parseString("{\"id\":\"pages-p" + i + "\",\"centreId\":\"c1\",\"title\":\"Page post " + i + "\",\"post\":\"Walk " + i
                    + "\",\"userId\":\"u-staff\",\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\"}").getAsJsonObject());
            media.add(own.get(own.size() - 1));
        }
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            RecyclerView posts = ProgramRun.timeline(main);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = main.findViewById(R.id.fragment_home_refresh_layout);
            // Each post's title, with the rows it showed on, as a finger drags the list up to its end.
            java.util.Map<String, java.util.Set<Integer>> rows = new java.util.HashMap<>();
            for (int drags = 0; drags < 80; drags++) {
                ProgramRun.layout(main);
                for (int i = 0; i < posts.getChildCount(); i++) {
                    View row = posts.getChildAt(i);
                    for (JsonObject post : own) {
                        String title = post.get("title").getAsString();
                        // A TreeSet only grows by new positions, so seeing the same row again on
                        // later drags adds nothing.
                        if (shows(row, title)) rows.computeIfAbsent(title, t -> new java.util.TreeSet<>()).add(posts.getChildAdapterPosition(row));
                    }
                }
                // At the end with no load running; a page that came is drawn once the list's diff, run aside, is in.
                if (drags > 0 && !posts.canScrollVertically(1) && !spinner.isRefreshing()) {
                    // The wait ends as soon as the list can scroll again; the break only happens
                    // when no more rows came.
                    ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return posts.canScrollVertically(1); });
                    if (!posts.canScrollVertically(1)) break;
                }
                // Each drag moves half the list's height, then the loop waits until no refresh
                // spinner shows.
                ProgramRun.drag(posts, 0, -posts.getHeight() / 2f);
                ProgramRun.idleUntil(() -> !spinner.isRefreshing());
            }
            for (JsonObject post : own) {
                String title = post.get("title").getAsString();
                // Every post must be seen at exactly one position; an unseen post gets the empty
                // set, size 0, and fails too.
                assertEquals(title + " " + rows, 1, rows.getOrDefault(title, java.util.Set.of()).size());
            }
        } finally {
            for (JsonObject post : own) media.remove(post);
        }
    }

    @Test
    public void daytimeParentsHeaderCardShowsTheCentresUvAlert() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Noon wherever the clock stands: the header card is a daytime parent's (6 to 17 h).
        int offset = 12 - java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC")).get(java.util.Calendar.HOUR_OF_DAY);
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+d", offset)));
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            ProgramRun.idleUntilShown(main, "UV Alert: 7");
            assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains("UV Alert: 7"));
            // No toast may have shown, such as an error from loading the alert.
            assertEquals(null, ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the JVM's default time zone, which would otherwise carry into later tests.
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bannerAdsFragmentStandsAboveTheScreen() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        Fragment banner = main.getSupportFragmentManager().findFragmentById(R.id.fragment_banner_ads);
        // The banner fragment must be the ads fragment and its view must be visible.
        assertTrue(banner instanceof BannerAdsFragment);
        assertEquals(View.VISIBLE, banner.requireView().getVisibility());
    }

    @Test
    public void staffMenuListsTheCentresRooms() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        openMenu(main);
        ProgramRun.idleUntilShown(main, "Possums");
        ProgramRun.idleUntilShown(main, "Wombats");
        String texts = ProgramRun.texts(main);
        // Both seeded rooms must be in the staff drawer.
        assertTrue(texts, texts.contains("Possums") && texts.contains("Wombats"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void statementInvoicesRowOpensTheParentsStatements() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        openMenu(main);
        RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
        // The menu rows arrive after loading, so each look lays the screen out before searching.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return shows(rows, "Statement invoices"); });
        View row = null;
        for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), "Statement invoices")) row = rows.getChildAt(i);
        assertNotNull(row);
        // Drains the started-activity queue, so nextScreen sees only the intent the row starts.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ProgramRun.touch(row);
        AppCompatActivity statements = ProgramRun.open(nextScreen(main));
        WebView page = statements.findViewById(R.id.statement_invoices_view_wv);
        // The web view's last URL must carry the centre id, the parent's id and the token of the
        // saved session.
        assertEquals("https://portal.example/app/statements.aspx?cId=c1&pId=u-parent&tkn=tkn-parent", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void signInOpensTheStaffTaskSelection() throws Exception {
        // Clearing the preferences removes any session, so the splash screen goes to sign-in.
        AppUtils.prefs.edit().clear().commit();
        AppCompatActivity auth = signInScreen();
        signIn(auth, "staff@example.com", "staff-pass");
        Intent main = ProgramRun.nextStarted(auth);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra tells the main screen it came from sign-in, which leads to the staff task
        // selection.
        assertTrue(main.getBooleanExtra("intent_select_task_from_login", false));
        assertEquals("u-staff", AppUtils.prefs.getString("pref_user_id", ""));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void taskListingShowsTheStaffTasks() throws Exception {
        AppUtils.prefs.edit().clear().commit();
        AppCompatActivity auth = signInScreen();
        signIn(auth, "staff@example.com", "staff-pass");
        Intent next = ProgramRun.nextStarted(auth);
        // The centre's configuration (its app address) as the start test keeps it.
        AppUtils.prefs.edit().putString("PREF_CONFIG_APP_URL", rest.url()).commit();
        MainActivity main = ProgramRun.open(next);
        ProgramRun.idleUntilShown(main, "Staff message board");
        assertTrue(shown(main) instanceof TaskListingFragment);
        assertTrue(ProgramRun.texts(main).contains("Staff message board"));
    }

    @Test
    public void pinUnlocksTheSignedInStaff() throws Exception {
        ProgramRun.saveSession(rest.url(), "u-staff", "tkn-staff", "staff");
        // PIN mode on with a saved session makes the splash screen open the PIN screen.
        AppUtils.prefs.edit().putBoolean("pref_is_pin_mode_enabled", true).commit();
        AppCompatActivity auth = ProgramRun.open(ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null)));
        FragmentPinBinding pin = (FragmentPinBinding) ((PinFragment) shown(auth)).binding;
        // The seeded staff user's PIN.
        pin.pinEdtCode.setText("2468");
        pin.pinBtnSubmit.performClick();
        Intent main = ProgramRun.nextStarted(auth);
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    @Test
    public void pinOpensTheHazardLogForMaintenanceStaff() throws Exception {
        JsonObject hazard = new JsonObject();
        // Each row of the array is a field name and its value added to the hazard row.
        for (String[] f : new String[][] {{"id", "pin-h1"}, {"centreId", "c1"}, {"issue", "Loose fence panel"}, {"status", "Open"}}) hazard.addProperty(f[0], f[1]);
        rest.collection("hazardlogs").add(hazard);
        JsonObject staff = new JsonObject();
        for (String[] f : new String[][] {{"id", "u-maint"}, {"token", "tkn-maint"}, {"centreId", "c1"}, {"pin", "8642"}, {"firstName", "Max"},
                {"surname", "Mender"}, {"staffName", "Max Mender"}, {"userType", "maintenance"}}) staff.addProperty(f[0], f[1]);
        rest.collection("users").add(staff);
        ProgramRun.saveSession(rest.url(), "u-maint", "tkn-maint", "maintenance");
        AppUtils.prefs.edit().putBoolean("pref_is_pin_mode_enabled", true).commit();
        AppCompatActivity auth = ProgramRun.open(ProgramRun.nextStarted(ProgramRun.setup(SplashActivity.class, null)));
        FragmentPinBinding pin = (FragmentPinBinding) ((PinFragment) shown(auth)).binding;
        pin.pinEdtCode.setText("8642");
        // The screen is laid out before the touch, so the submit button has a place to be touched.
        ProgramRun.layout(auth);
        ProgramRun.touch(pin.pinBtnSubmit);
        // The maintenance staff member's PIN opens the hazard log with the centre's logs.
        AppCompatActivity log = ProgramRun.open(ProgramRun.nextStarted(auth));
        ProgramRun.idleUntilShown(log, "Loose fence panel");
        assertTrue(ProgramRun.texts(log), ProgramRun.texts(log).contains("Loose fence panel"));
        rest.collection("hazardlogs").remove(hazard);
        rest.collection("users").remove(staff);
    }

    @Test
    public void requestAccessSendsTheEmail() throws Exception {
        AppUtils.prefs.edit().clear().commit();
        AppCompatActivity auth = signInScreen();
        ((FragmentLoginBinding) ((LoginFragment) shown(auth)).binding).requestButton.performClick();
        ProgramRun.idle();
        FragmentRequestAccessBinding form = (FragmentRequestAccessBinding) ((RequestAccessFragment) shown(auth)).binding;
        form.requestAccessEdtEmail.getInputView().setText("new.parent@example.com");
        form.requestAccessBtnSubmit.performClick();
        ProgramRun.idleUntil(() -> rest.collection("accessrequests").toString().contains("new.parent@example.com"));
        JsonArray saved = rest.collection("accessrequests");
        // The newest request is the last element, and its Email field must hold the typed address.
        assertEquals("new.parent@example.com", saved.get(saved.size() - 1).getAsJsonObject().get("Email").getAsString());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void frenchPickedOnTheSignInScreenRemakesItInFrench() throws Exception {
        AppUtils.prefs.edit().clear().commit();
        try {
            AppCompatActivity auth = signInScreen();
            ProgramRun.touch(((FragmentLoginBinding) ((LoginFragment) shown(auth)).binding).languageSpinner);
            View list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ProgramRun.touch(ProgramRun.find(list.getRootView(), "Français"));
            ProgramRun.idle();
            // The screen the spinner's recreate made in place of the first.
            AppCompatActivity remade = (AppCompatActivity) ((org.robolectric.android.controller.ActivityController<?>)
                    org.robolectric.util.ReflectionHelpers.getField(shadowOf(auth), "controller")).get();
            assertTrue(remade != auth);
            ProgramRun.layout(remade);
            assertEquals("Se connecter", ((FragmentLoginBinding) ((LoginFragment) shown(remade)).binding).goButton.getText().toString());
            String shown = ProgramRun.texts(remade);
            // The sign-in, forgot-password and request-access labels must show in French, one per
            // line, in that order.
            assertTrue(shown, shown.contains("Se connecter\nMot de passe oublié ?\nDemander l'accès\n"));
        } finally {
            // The program keeps its preferences for the whole run: the next test starts in English.
            AppUtils.prefs.edit().clear().commit();
        }
    }

    @Test
    public void termsRowOpensTheTermsPage() throws Exception {
        AppUtils.prefs.edit().clear().commit();
        AppCompatActivity auth = signInScreen();
        ((View) ((FragmentLoginBinding) ((LoginFragment) shown(auth)).binding).termBinding.root).performClick();
        AppCompatActivity web = ProgramRun.open(ProgramRun.nextStarted(auth));
        assertTrue(ProgramRun.texts(web).contains("Terms and conditions"));
        WebView page = null;
        // Looks for a WebView among the screen's touchable views first, then walks the whole tree
        // with findWeb if none was found.
        for (View v : web.getWindow().getDecorView().getTouchables()) if (v instanceof WebView) page = (WebView) v;
        if (page == null) page = findWeb(web.getWindow().getDecorView());
        assertEquals("https://www.vendor.example/eula.html", shadowOf(page).getLastLoadedUrl());
    }

    private static WebView findWeb(View view) {
        // Depth-first search that returns the first WebView in the tree, or null.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWeb(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void resetPasswordSendsTheNewPassword() throws Exception {
        JsonObject parent = null;
        // The seeded parent row is found by its id, so its password can be written back in the
        // finally block.
        for (com.google.gson.JsonElement user : rest.collection("users")) if ("u-parent".equals(user.getAsJsonObject().get("id").getAsString())) parent = user.getAsJsonObject();
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            main.findViewById(R.id.main_bottom_btn_setting).performClick();
            ProgramRun.idle();
            ((SettingBinding) ((SettingContext) shown(main)).binding).btnResetPassword.performClick();
            ResetPasswordActivity reset = ProgramRun.open(nextScreen(main));
            ResetPasswordBinding form = (ResetPasswordBinding) reset.getBinding();
            form.resetEdtPassword.getInputView().setText("New-pass-9!");
            form.resetEdtPasswordCfm.getInputView().setText("New-pass-9!");
            ProgramRun.touch(form.resetBtnSubmit);
            // The outcome is told and the screen closes.
            ProgramRun.idleUntil(reset::isFinishing);
            // The toast must say the password was updated.
            assertEquals(reset.getString(R.string.updated), ShadowToast.getTextOfLatestToast());
            assertTrue(reset.isFinishing());
            // Signed out, the parent signs in with the new password, and no longer with the old one.
            AppUtils.prefs.edit().clear().commit();
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            AppCompatActivity auth = signInScreen();
            signIn(auth, "parent@example.com", "parent-pass");
            ProgramRun.idle();
            // The old password must start nothing, so the sign-in screen stays.
            org.junit.Assert.assertNull(ProgramRun.nextStarted(auth));
            signIn(auth, "parent@example.com", "New-pass-9!");
            Intent signedIn = ProgramRun.nextStarted(auth);
            assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        } finally {
            // Writes the seeded password back on the server's user row, which the reset changed,
            // so later tests can sign in as the parent.
            parent.addProperty("password", "parent-pass");
        }
    }

    @Test
    public void medicationDetailShowsTheChildsMedication() throws Exception {
        // startMain signs the staff user in; its screen is not used, the detail is opened
        // directly.
        ProgramRun.startMain(rest.url(), "staff");
        // The intent the child's menu (ChildMenuClickListener) builds for a medication.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicationDetailActivity.class)
                .putExtra("intent_injury_child", "home-ch1")
                .putExtra("intent_injury_child_name", "Harry Home");
        AppCompatActivity detail = ProgramRun.open(intent);
        ProgramRun.idleUntilShown(detail, "Paracetamol");
        assertTrue(ProgramRun.texts(detail), ProgramRun.texts(detail).contains("Paracetamol"));
    }

    @Test
    public void notificationsTabListsTheCentresNotifications() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(R.id.main_bottom_btn_clock).performClick();
        ProgramRun.idleUntilShown(main, "Photo day is on Friday");
        ProgramRun.layout(main);
        // The clock tab shows the notifications page.
        assertTrue(shown(main) instanceof NotificationsFragment);
        assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains("Photo day is on Friday"));
    }

    @Test
    public void pushNotificationIsSentToTheGroup() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        AppUtils.prefs.edit().putString("pref_staff_type", "admin").commit();
        main.findViewById(R.id.main_bottom_btn_clock).performClick();
        ProgramRun.idle();
        while (shadowOf(main).getNextStartedActivity() != null) { }
        ((NotificationsBinding) ((NotificationsFragment) shown(main)).getBinding()).addButton.performClick();
        PushNotificationActivity push = ProgramRun.open(nextScreen(main));
        push.getBinding().pushEdtMsg.setText("Centre closes early today");
        // The audience is given by the tag the send reads, rather than through its picker.
        push.getBinding().pushTvFor.setTag("Parents");
        // confirmSend asks first; the positive button of its AlertDialog sends.
        push.confirmSend();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ProgramRun.idleUntil(() -> rest.collection("pushes").toString().contains("Centre closes early today"));
        JsonArray saved = rest.collection("pushes");
        // The newest push must hold the typed message.
        assertEquals("Centre closes early today", saved.get(saved.size() - 1).getAsJsonObject().get("Message").getAsString());
    }

    @Test
    public void pdfLinkOpensThePdfViewer() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // Drains the started-activity queue, so nextScreen sees only the viewer.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // A document link ending in .pdf, as a menu row hands it to the navigator.
        Navigator.openLink(main, rest.url() + "docs/home-payslip.pdf", "Payslip March");
        AppCompatActivity viewer = ProgramRun.open(nextScreen(main));
        assertTrue(viewer instanceof ViewPdfUrlActivity);
        assertTrue(ProgramRun.texts(viewer).contains("Payslip March"));
        // The file is not on the server, so the viewer shows its error toast; the test waits for
        // it.
        ProgramRun.idleUntil(() -> viewer.getString(R.string.error_try_again).equals(ShadowToast.getTextOfLatestToast()));
        // The service holds no such file: the viewer says so.
        assertEquals(viewer.getString(R.string.error_try_again), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void wrongPasswordKeepsTheSignInScreen() throws Exception {
        AppUtils.prefs.edit().clear().commit();
        AppCompatActivity auth = signInScreen();
        signIn(auth, "staff@example.com", "not-the-password");
        // A wrong password must start no other screen.
        assertEquals(null, ProgramRun.nextStarted(auth));
        // The app's own message, not the service's HTTP reason.
        ProgramRun.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(auth.getString(R.string.err_login_fails), ShadowToast.getTextOfLatestToast());
        assertTrue(shown(auth) instanceof LoginFragment);
        // No user id is saved.
        assertEquals("", AppUtils.prefs.getString("pref_user_id", ""));
    }

    @Test
    public void resetPasswordRefusesAWeakPassword() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        ((SettingBinding) ((SettingContext) shown(main)).binding).btnResetPassword.performClick();
        ResetPasswordActivity reset = ProgramRun.open(nextScreen(main));
        // The number of password requests before the submit, compared after it.
        int before = rest.collection("passwordrequests").size();
        ResetPasswordBinding form = (ResetPasswordBinding) reset.getBinding();
        // No digit and no special character.
        form.resetEdtPassword.getInputView().setText("password");
        form.resetEdtPasswordCfm.getInputView().setText("password");
        form.resetBtnSubmit.performClick();
        ProgramRun.idle();
        // The format toast must show and no request may reach the server.
        assertEquals(reset.getString(R.string.password_wrong_format), ShadowToast.getTextOfLatestToast());
        assertEquals(before, rest.collection("passwordrequests").size());
    }

    @Test
    public void settingsSwitchRowTurnsPinModeOn() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "staff");
        // Development mode saved on an earlier visit shows as on.
        AppUtils.putBooleanPref("pref_is_development_mode_enabled", true);
        main.findViewById(R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        ProgramRun.layout(main);
        SettingBinding settings = (SettingBinding) ((SettingContext) shown(main)).binding;
        assertTrue(settings.developmentModeSwitch.isChecked());
        assertFalse(settings.pinModeSwitch.isChecked());
        // tapText reports whether the PIN mode row was tapped.
        assertTrue(ProgramRun.tapText(main.getWindow().getDecorView(), "PIN mode"));
        assertTrue(AppUtils.prefs.getBoolean("pref_is_pin_mode_enabled", false));
        assertEquals("u-staff", AppUtils.prefs.getString("pref_pin_mode_user_id", ""));
        // Turning PIN mode on goes on to the sign-in activity.
        assertEquals(AuthActivity.class.getName(), nextScreen(main).getComponent().getClassName());
    }

    @Test
    public void timelineModeSwitchReturnsToTheTimeline() throws Exception {
        MainActivity main = ProgramRun.startMain(rest.url(), "parent");
        main.findViewById(R.id.main_bottom_btn_setting).performClick();
        ProgramRun.idle();
        ProgramRun.layout(main);
        // The preference reads as true when unset; the tap must flip whatever value it had.
        boolean before = AppUtils.prefs.getBoolean("pref_setting_timeline_type", true);
        assertTrue(ProgramRun.tapText(main.getWindow().getDecorView(), "Timeline mode"));
        assertEquals(!before, AppUtils.prefs.getBoolean("pref_setting_timeline_type", true));
        // The main screen goes back to the timeline, which loads its posts again.
        ProgramRun.idleUntil(() -> shown(main) instanceof TimelineFragment);
        RecyclerView posts = ((FragmentHomeBinding) ((TimelineFragment) shown(main)).binding).recyclerView;
        // Each look lays the screen out until the timeline has rows again.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return posts.getChildCount() > 0; });
        assertTrue(posts.getChildCount() > 0 && posts.getChildAt(0).getHeight() > 0);
    }

    @Test
    public void notificationRowOpensItsPostAndIsMarkedRead() throws Exception {
        // The notification names post m1, which the detail intent must carry.
        JsonObject note = JsonParser.parseString("{\"id\":\"h22-n1\",\"centreId\":\"c1\",\"notification\":\"Sports day photos are up\",\"post\":\"m1\",\"isRead\":false}").getAsJsonObject();
        rest.collection("notifications").add(note);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            main.findViewById(R.id.main_bottom_btn_clock).performClick();
            ProgramRun.idleUntilShown(main, "Sports day photos are up");
            ProgramRun.layout(main);
            // Drains the started-activity queue, so nextScreen sees only the post screen.
            while (shadowOf(main).getNextStartedActivity() != null) { }
            assertTrue(ProgramRun.tapText(main.getWindow().getDecorView(), "Sports day photos are up"));
            Intent post = nextScreen(main);
            assertEquals(PostDetailActivity.class.getName(), post.getComponent().getClassName());
            assertEquals("m1", post.getStringExtra("intent_post_media"));
            // Waits until the row's unread dot is gone after the tap.
            ProgramRun.idleUntil(() -> !unread(main, "Sports day photos are up"));
            // Back on the tab after the timeline's, the list loads again: the notification stays read (no unread dot).
            main.findViewById(R.id.main_bottom_btn_home).performClick();
            ProgramRun.idle();
            main.findViewById(R.id.main_bottom_btn_clock).performClick();
            ProgramRun.idleUntilShown(main, "Sports day photos are up");
            // Reloaded, the list must still show the notification as read.
            assertFalse(ProgramRun.texts(main), unread(main, "Sports day photos are up"));
        } finally {
            rest.collection("notifications").remove(note);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void markAllReadLeavesEveryNotificationRead() throws Exception {
        JsonObject first = JsonParser.parseString("{\"id\":\"h-social-n1\",\"centreId\":\"c1\",\"notification\":\"Swimming starts next week\",\"isRead\":false}").getAsJsonObject();
        JsonObject second = JsonParser.parseString("{\"id\":\"h-social-n2\",\"centreId\":\"c1\",\"notification\":\"Bring a hat tomorrow\",\"isRead\":false}").getAsJsonObject();
        rest.collection("notifications").add(first);
        rest.collection("notifications").add(second);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_clock));
            ProgramRun.idleUntilShown(main, "Bring a hat tomorrow");
            // Both new notifications start unread.
            assertTrue(unread(main, "Swimming starts next week") && unread(main, "Bring a hat tomorrow"));
            ProgramRun.touch(ProgramRun.find(main.getWindow().getDecorView(), main.getString(R.string.mark_all_read)));
            AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
            // The positive button of the mark-all-read confirm.
            ProgramRun.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
            ProgramRun.idleUntil(() -> !unread(main, "Swimming starts next week") && !unread(main, "Bring a hat tomorrow"));
            // Back on the tab after the home tab's, the list loads again: both stay read.
            ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_home));
            ProgramRun.idle();
            ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_clock));
            ProgramRun.idleUntilShown(main, "Bring a hat tomorrow");
            assertFalse(ProgramRun.texts(main), unread(main, "Swimming starts next week") || unread(main, "Bring a hat tomorrow"));
        } finally {
            // The seeded notification is set back to unread after the test's rows are removed,
            // since the mark made it read for later tests.
            rest.collection("notifications").remove(first);
            rest.collection("notifications").remove(second);
            // The centre's seeded notification, read by the mark, is unread again for the other tests.
            for (com.google.gson.JsonElement n : rest.collection("notifications")) if ("home-n1".equals(n.getAsJsonObject().get("id").getAsString())) n.getAsJsonObject().addProperty("isRead", false);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentsMenuOpensTheFamilysChildFormAndExcursion() throws Exception {
        JsonObject olive = JsonParser.parseString("{\"id\":\"h30-c1\",\"childId\":\"h30-c1\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Olive\",\"surname\":\"Tree\",\"name\":\"Olive Tree\"}").getAsJsonObject();
        JsonObject basil = JsonParser.parseString("{\"id\":\"h30-c2\",\"childId\":\"h30-c2\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Basil\",\"surname\":\"Tree\",\"name\":\"Basil Tree\"}").getAsJsonObject();
        JsonObject fern = JsonParser.parseString("{\"id\":\"h45-c3\",\"childId\":\"h45-c3\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Fern\",\"surname\":\"Tree\",\"name\":\"Fern Tree\"}").getAsJsonObject();
        JsonObject form = JsonParser.parseString("{\"id\":\"h30-f1\",\"centreId\":\"c1\",\"formName\":\"Pool Day Consent\",\"signatureRequired\":false,\"childrenId\":[],"
                + "\"formJson\":[{\"type\":\"text\",\"label\":\"Swimmer's name\",\"placeholder\":\"Name\",\"required\":true}]}").getAsJsonObject();
        // Olive's day row with an empty dailyinformation object.
        JsonObject oliveDay = JsonParser.parseString("{\"id\":\"h30-d1\",\"childId\":\"h30-c1\",\"centreId\":\"c1\",\"child\":{\"id\":\"h30-c1\",\"firstName\":\"Olive\",\"surname\":\"Tree\",\"name\":\"Olive Tree\"},\"dailyinformation\":{}}").getAsJsonObject();
        rest.collection("children").add(olive);
        rest.collection("children").add(basil);
        rest.collection("childdays").add(oliveDay);
        JsonObject beach = JsonParser.parseString("{\"id\":\"h41-e1\",\"centreId\":\"c1\",\"type\":\"Excursion\",\"excursionTitle\":\"Beach walk\",\"description\":\"Rock pools at low tide.\",\"excursionDate\":\"2027-03-04\",\"stringRooms\":\"r1\"}").getAsJsonObject();
        rest.collection("forms").add(form);
        rest.collection("excursions").add(beach);
        // The centre's features that bring its forms and excursions to the parent's menu.
        JsonObject forms = ProgramRun.centreSetting(rest, "UPLOAD_TAG_PORTFOLIO", true);
        // Each config row is kept, so the finally block can remove exactly those rows.
        JsonObject excursions = ProgramRun.centreSetting(rest, "FEATURE_EXCURSION", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            openMenu(main);
            RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Basil Tree") != null; });
            assertNotNull(ProgramRun.texts(main), ProgramRun.find(rows, "Olive Tree"));
            // A child added meanwhile shows once the menu is pulled to refresh, and the spinner stops.
            rest.collection("children").add(fern);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh = main.findViewById(R.id.menu_refresh_layout);
            ProgramRun.pull(refresh);
            // The wait ends only when the new child shows and the refresh spinner has stopped.
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Fern Tree") != null && !refresh.isRefreshing(); });
            assertTrue(ProgramRun.texts(main), ProgramRun.find(rows, "Fern Tree") != null && !refresh.isRefreshing());
            // The forms group opens to its rows; a form row opens the form.
            ProgramRun.touch(scrolledTo(main, rows, "Forms"));
            // The Forms group opens to its rows; the test waits until the form's row can be seen.
            ProgramRun.idleUntil(() -> scrolledTo(main, rows, "Pool Day Consent") != null);
            // Drains the started-activity queue, so nextScreen sees only the form screen.
            while (shadowOf(main).getNextStartedActivity() != null) { }
            ProgramRun.touch(scrolledTo(main, rows, "Pool Day Consent"));
            AppCompatActivity formScreen = ProgramRun.open(nextScreen(main));
            ProgramRun.idleUntilShown(formScreen, "Swimmer's name");
            assertTrue(ProgramRun.texts(formScreen), ProgramRun.texts(formScreen).contains("Swimmer's name"));
            // An excursion row opens that excursion.
            ProgramRun.touch(scrolledTo(main, rows, "Beach walk"));
            AppCompatActivity excursion = ProgramRun.open(nextScreen(main));
            ProgramRun.idleUntilShown(excursion, "Rock pools at low tide.");
            assertTrue(ProgramRun.texts(excursion), ProgramRun.texts(excursion).contains("Beach walk"));
            // A child row opens the child's details.
            ProgramRun.touch(scrolledTo(main, rows, "Olive Tree"));
            Intent child = nextScreen(main);
            assertEquals(ChildDetailActivity.class.getName(), child.getComponent().getClassName());
            // The child's intent must carry that child's id.
            assertEquals("h30-c1", child.getStringExtra("intent_child_details"));
            AppCompatActivity details = ProgramRun.open(child);
            ProgramRun.idleUntilShown(details, "Olive Tree");
            assertTrue(ProgramRun.texts(details), ProgramRun.texts(details).contains("Olive Tree"));
        } finally {
            rest.collection("children").remove(olive);
            rest.collection("children").remove(basil);
            rest.collection("children").remove(fern);
            rest.collection("childdays").remove(oliveDay);
            rest.collection("forms").remove(form);
            rest.collection("excursions").remove(beach);
            rest.collection("config").remove(forms);
            rest.collection("config").remove(excursions);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentsChildWithNoDailyInformationOpensItsDetails() throws Exception {
        // The service's day of Hazel holds no daily information at all.
        JsonObject hazel = JsonParser.parseString("{\"id\":\"i125-c1\",\"childId\":\"i125-c1\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Hazel\",\"surname\":\"Nutt\",\"name\":\"Hazel Nutt\"}").getAsJsonObject();
        // The day row has no dailyinformation key at all; opening the child must still work.
        JsonObject hazelDay = JsonParser.parseString("{\"id\":\"i125-d1\",\"childId\":\"i125-c1\",\"centreId\":\"c1\",\"child\":{\"id\":\"i125-c1\",\"firstName\":\"Hazel\",\"surname\":\"Nutt\",\"name\":\"Hazel Nutt\"}}").getAsJsonObject();
        rest.collection("children").add(hazel);
        rest.collection("childdays").add(hazelDay);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            openMenu(main);
            RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return scrolledTo(main, rows, "Hazel Nutt") != null; });
            // Drains the started-activity queue, so nextScreen sees only the child's details.
            while (shadowOf(main).getNextStartedActivity() != null) { }
            ProgramRun.touch(scrolledTo(main, rows, "Hazel Nutt"));
            AppCompatActivity details = ProgramRun.open(nextScreen(main));
            ProgramRun.idleUntilShown(details, "Hazel Nutt");
            assertTrue(ProgramRun.texts(details), ProgramRun.texts(details).contains("Hazel Nutt"));
        } finally {
            rest.collection("children").remove(hazel);
            rest.collection("childdays").remove(hazelDay);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentsDrawerShowsItsArrowAndTheTickOfTheSignedExcursion() throws Exception {
        // This excursion holds a permission from the signed-in parent; the other holds none.
        JsonObject picnic = JsonParser.parseString("{\"id\":\"h53-e1\",\"centreId\":\"c1\",\"type\":\"Excursion\",\"excursionTitle\":\"Park picnic\",\"description\":\"Lunch on the grass.\","
                + "\"excursionDate\":\"2027-03-06\",\"stringRooms\":\"r1\",\"parentPermission\":[{\"id\":\"h53-p1\",\"stringRooms\":\"r1\",\"parentId\":\"u-parent\",\"children\":\"Olive Tree\"}]}").getAsJsonObject();
        JsonObject museum = JsonParser.parseString("{\"id\":\"h53-e2\",\"centreId\":\"c1\",\"type\":\"Excursion\",\"excursionTitle\":\"Museum visit\",\"description\":\"Old bones.\","
                + "\"excursionDate\":\"2027-03-07\",\"stringRooms\":\"r1\",\"parentPermission\":[]}").getAsJsonObject();
        JsonObject ivy = JsonParser.parseString("{\"id\":\"h53-c1\",\"childId\":\"h53-c1\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Ivy\",\"surname\":\"Tree\",\"name\":\"Ivy Tree\"}").getAsJsonObject();
        rest.collection("children").add(ivy);
        rest.collection("excursions").add(picnic);
        rest.collection("excursions").add(museum);
        JsonObject excursions = ProgramRun.centreSetting(rest, "FEATURE_EXCURSION", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            openMenu(main);
            RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return rows.getAdapter() != null && ProgramRun.find(rows, "Ivy Tree") != null; });
            // Every control on the screen must show with a size.
            ProgramRun.assertControlsShow(main.getWindow().getDecorView());
            // The header's arrow folds every group, then opens them all: the excursions show, the one this parent signed with its tick.
            View arrow = main.findViewById(R.id.menu_btn_collapse);
            ProgramRun.touch(arrow);
            ProgramRun.layout(main);
            // After the first touch on the arrow every group is folded, so the child's row is
            // gone.
            assertEquals(ProgramRun.texts(main), null, ProgramRun.find(rows, "Ivy Tree"));
            ProgramRun.touch(arrow);
            ProgramRun.idleUntil(() -> scrolledTo(main, rows, "Park picnic") != null);
            View signed = rows.findContainingItemView(scrolledTo(main, rows, "Park picnic")).findViewById(R.id.item_curriculum_imv_done);
            // The signed excursion's tick must show, have a width and hold a picture.
            assertTrue("the signed excursion shows no tick", signed.isShown() && signed.getWidth() > 0 && ((android.widget.ImageView) signed).getDrawable() != null);
            // The unsigned excursion shows no tick.
            assertFalse(rows.findContainingItemView(scrolledTo(main, rows, "Museum visit")).findViewById(R.id.item_curriculum_imv_done).isShown());
            ProgramRun.assertControlsShow(main.getWindow().getDecorView());
        } finally {
            rest.collection("children").remove(ivy);
            rest.collection("excursions").remove(picnic);
            rest.collection("excursions").remove(museum);
            rest.collection("config").remove(excursions);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void parentsMenuShowsAChildsNameOnlyOnTheChildsRow() throws Exception {
        JsonObject mia = JsonParser.parseString("{\"id\":\"h58-c1\",\"childId\":\"h58-c1\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Mia\",\"surname\":\"Koala\",\"name\":\"Mia Koala\"}").getAsJsonObject();
        JsonObject leo = JsonParser.parseString("{\"id\":\"h58-c2\",\"childId\":\"h58-c2\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Leo\",\"surname\":\"Koala\",\"name\":\"Leo Koala\"}").getAsJsonObject();
        JsonObject ferry = JsonParser.parseString("{\"id\":\"h58-e1\",\"centreId\":\"c1\",\"type\":\"Excursion\",\"excursionTitle\":\"Harbour ferry ride\",\"description\":\"Across to the zoo.\","
                + "\"excursionDate\":\"2027-03-08\",\"stringRooms\":\"r1\",\"parentPermission\":[]}").getAsJsonObject();
        rest.collection("children").add(mia);
        rest.collection("children").add(leo);
        rest.collection("excursions").add(ferry);
        JsonObject excursions = ProgramRun.centreSetting(rest, "FEATURE_EXCURSION", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            openMenu(main);
            RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Leo Koala") != null; });
            // The header's arrow folds every group and opens them again; then a finger scrolls the list to its end.
            View arrow = main.findViewById(R.id.menu_btn_collapse);
            ProgramRun.touch(arrow);
            ProgramRun.touch(arrow);
            // A LinkedHashSet of each row's trimmed text, gathered from the top of the list down.
            java.util.Set<String> shown = new java.util.LinkedHashSet<>();
            // Ten drags of a third of the list's height each.
            for (int i = 0; i < 10; i++) {
                ProgramRun.layout(main);
                for (int r = 0; r < rows.getChildCount(); r++) shown.add(ProgramRun.texts(rows.getChildAt(r)).trim());
                ProgramRun.drag(rows, 0, -rows.getHeight() / 3f);
            }
            // A child's row shows the child's name; a row that is not a child's shows its own words alone.
            for (String row : new String[] {"Mia Koala", "Leo Koala", "Harbour ferry ride", main.getString(R.string.library), main.getString(R.string.useful_document)}) {
                // Each listed text must be some row's whole text, so no other words share those
                // rows.
                assertTrue(row + " in " + shown, shown.contains(row));
            }
        } finally {
            rest.collection("children").remove(mia);
            rest.collection("children").remove(leo);
            rest.collection("excursions").remove(ferry);
            rest.collection("config").remove(excursions);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void excursionFormSentForEachChildKeepsEachChildsPermission() throws Exception {
        JsonObject olive = JsonParser.parseString("{\"id\":\"h48-c1\",\"childId\":\"h48-c1\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Olive\",\"surname\":\"Tree\",\"name\":\"Olive Tree\"}").getAsJsonObject();
        JsonObject basil = JsonParser.parseString("{\"id\":\"h48-c2\",\"childId\":\"h48-c2\",\"centreId\":\"c1\",\"parentId\":\"u-parent\",\"firstName\":\"Basil\",\"surname\":\"Tree\",\"name\":\"Basil Tree\"}").getAsJsonObject();
        JsonObject zoo = JsonParser.parseString("{\"id\":\"h48-e1\",\"centreId\":\"c1\",\"type\":\"Excursion\",\"excursionTitle\":\"Zoo trip\",\"description\":\"Lions and seals.\","
                + "\"excursionDate\":\"2027-03-05\",\"stringRooms\":\"r1\",\"parentPermission\":[]}").getAsJsonObject();
        rest.collection("children").add(olive);
        rest.collection("children").add(basil);
        rest.collection("excursions").add(zoo);
        JsonObject excursions = ProgramRun.centreSetting(rest, "FEATURE_EXCURSION", true);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "parent");
            openMenu(main);
            RecyclerView rows = main.findViewById(R.id.menu_recycler_view);
            ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return ProgramRun.find(rows, "Basil Tree") != null; });
            // One form for both children; opened again, the form shows the permission sent; then one for the second child.
            sendExcursionForm(excursionForm(main, rows), "Olive Tree,Basil Tree", "Gran Tree");
            AppCompatActivity form = excursionForm(main, rows);
            // Opened again, the form must show the emergency contact sent.
            assertEquals("Gran Tree", field(form, R.id.excursion_edt_emergency_name));
            sendExcursionForm(form, "Basil Tree", "Uncle Tree");
            form = excursionForm(main, rows);
            // After the send for the second child alone, the form shows that child and the new
            // contact.
            assertEquals("Basil Tree|Uncle Tree", field(form, R.id.excursion_edt_children) + "|" + field(form, R.id.excursion_edt_emergency_name));
            // Each child keeps one permission of its own: each child's sent again takes the place of its first.
            sendExcursionForm(form, "Olive Tree", "Aunt Tree");
            StringBuilder kept = new StringBuilder();
            for (com.google.gson.JsonElement each : zoo.getAsJsonArray("parentPermission")) kept.append(each.getAsJsonObject().get("children").getAsString()).append('|').append(each.getAsJsonObject().get("emergencyContact").getAsString()).append(';');
            // Each child keeps one permission. The combined first permission was replaced by the
            // two later sends, leaving the second child's and then the first child's, in the order
            // sent.
            assertEquals("Basil Tree|Uncle Tree;Olive Tree|Aunt Tree;", kept.toString());
        } finally {
            rest.collection("children").remove(olive);
            rest.collection("children").remove(basil);
            rest.collection("excursions").remove(zoo);
            rest.collection("config").remove(excursions);
        }
    }

    /** The excursion's form, opened by its row of the parent's menu, once loaded. */
    private static AppCompatActivity excursionForm(MainActivity main, RecyclerView rows) throws Exception {
        // Drains the started-activity queue, so nextScreen sees only the form.
        while (shadowOf(main).getNextStartedActivity() != null) { }
        // The forms group, which holds the excursion, opens by its title where it shows closed.
        if (scrolledTo(main, rows, "Zoo trip") == null) ProgramRun.touch(scrolledTo(main, rows, "Forms"));
        // Waits until the excursion's row shows whole in the list.
        ProgramRun.idleUntil(() -> scrolledTo(main, rows, "Zoo trip") != null);
        ProgramRun.touch(scrolledTo(main, rows, "Zoo trip"));
        AppCompatActivity form = ProgramRun.open(nextScreen(main));
        ProgramRun.idleUntilShown(form, "Lions and seals.");
        return form;
    }

    /** Picks the children (comma-separated) in the form's child list, gives an emergency contact, signs and sends, by finger; then the sent message's OK. */
    private static void sendExcursionForm(AppCompatActivity form, String child, String emergency) throws InterruptedException {
        ProgramRun.touch(form.findViewById(R.id.excursion_edt_children));
        android.app.Dialog pick = ShadowDialog.getLatestDialog();
        for (String each : child.split(",")) {
            // Each name is touched in the pick dialog, with an idle after each.
            ProgramRun.touch(ProgramRun.find(pick.getWindow().getDecorView(), each));
            ProgramRun.idle();
        }
        ProgramRun.touch(ProgramRun.find(pick.getWindow().getDecorView(), form.getString(R.string.ok)));
        // The children field must list the names picked, comma-separated, in the order given.
        assertEquals(child, field(form, R.id.excursion_edt_children));
        // The parent's and the emergency contact's fields, each found by the word it shows.
        byHint(form, R.string.parent_name).setText("Pat Parent");
        byHint(form, R.string.phone).setText("0400 000 111");
        byHint(form, R.string.emergency_contact).setText(emergency);
        byHint(form, R.string.relationship).setText("Family");
        byHint(form, R.string.emergency_phone).setText("0400 222 333");
        // sign draws on the signature view, which the form needs before sending.
        ProgramRun.sign(form.findViewById(R.id.excursion_signature_view));
        View submit = form.findViewById(R.id.excursion_btn_submit);
        // The submit button is scrolled into view before the touch.
        ProgramRun.scrollTo(submit);
        ProgramRun.touch(submit);
        String uploaded = form.getString(R.string.excursion_uploaded_msg);
        // Waits for a showing dialog that holds the uploaded message.
        ProgramRun.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ProgramRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), uploaded) != null);
        View sent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(ProgramRun.find(sent, uploaded));
        ProgramRun.touch(ProgramRun.find(sent, form.getString(R.string.ok)));
    }

    /** The shown field of the form whose hint is the string; it fails the test if none shows it. */
    private static TextView byHint(AppCompatActivity form, int hint) {
        // Depth-first walk with a stack, starting at the decor view. It returns the first shown
        // TextView whose hint equals the string.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(form.getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof TextView && view.isShown() && form.getString(hint).contentEquals(String.valueOf(((TextView) view).getHint()))) return (TextView) view;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views.push(((ViewGroup) view).getChildAt(i));
        }
        throw new AssertionError("no field shows " + form.getString(hint));
    }

    private static String field(AppCompatActivity form, int id) {
        // The text of the view with this id, read as a TextView.
        return ((TextView) form.findViewById(id)).getText().toString();
    }

    @Test
    public void staffMenuRoomRowOpensToItsChildren() throws Exception {
        JsonObject room = JsonParser.parseString("{\"id\":\"h22-r1\",\"roomId\":\"h22-r1\",\"roomName\":\"Koalas\",\"centreId\":\"c1\","
                + "\"child\":[{\"id\":\"h22-c1\",\"firstName\":\"Ruby\",\"surname\":\"Roo\"}]}").getAsJsonObject();
        rest.collection("rooms").add(room);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            openMenu(main);
            ProgramRun.idleUntilShown(main, "Koalas");
            // The room starts folded, so its child is not shown.
            assertFalse(ProgramRun.texts(main).contains("Ruby"));
            assertTrue(ProgramRun.tapText(main.getWindow().getDecorView(), "Koalas"));
            ProgramRun.idle();
            ProgramRun.layout(main);
            // The room's child row opens the child's screen.
            assertTrue(ProgramRun.tapText(main.getWindow().getDecorView(), "Ruby Roo"));
            Intent child = nextScreen(main);
            assertEquals(ChildDetailActivity.class.getName(), child.getComponent().getClassName());
            // The arrow folds the rooms and opens them all again; the room tapped at once, while the list redraws, stays open.
            View arrow = main.findViewById(R.id.menu_btn_collapse);
            // The arrow is clicked twice, with an idle between, to fold and reopen. The room is
            // tapped again right after the second click, before any idle, while the list redraws.
            arrow.performClick();
            ProgramRun.idle();
            arrow.performClick();
            assertTrue(ProgramRun.tapText(main.getWindow().getDecorView(), "Koalas"));
            ProgramRun.idle();
            ProgramRun.layout(main);
            // The room tapped during the redraw must stay open and show its child.
            assertTrue(ProgramRun.texts(main).contains("Ruby Roo"));
        } finally {
            rest.collection("rooms").remove(room);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void postOptionsOpenTheFeedbackOfOwnPost() throws Exception {
        JsonObject own = JsonParser.parseString("{\"id\":\"h22-p1\",\"centreId\":\"c1\",\"title\":\"Herb garden\",\"post\":\"We planted basil.\",\"userId\":\"u-staff\","
                + "\"username\":\"Sam Staff\",\"dateAdded\":{\"date\":1765800000000},\"mediaType\":\"text\",\"mediaUrl\":\"\",\"feedback\":[{\"id\":\"h22-fb1\",\"comment\":\"Smells lovely\",\"username\":\"Pat Parent\",\"userId\":\"u-parent\"}]}").getAsJsonObject();
        rest.collection("media").add(own);
        try {
            MainActivity main = ProgramRun.startMain(rest.url(), "staff");
            RecyclerView posts = ((FragmentHomeBinding) ((TimelineFragment) shown(main)).binding).recyclerView;
            ProgramRun.idleUntil(() -> ((TimelineFragment) shown(main)).timelines != null);
            View row = null;
            // Scrolls position by position until the post's row shows, then picks it by exact
            // title.
            for (int i = 0; row == null && i < posts.getAdapter().getItemCount(); i++) {
                posts.scrollToPosition(i);
                ProgramRun.layout(main);
                for (int j = 0; j < posts.getChildCount(); j++) if (shows(posts.getChildAt(j), "Herb garden")) row = posts.getChildAt(j);
            }
            assertNotNull(row);
            ProgramRun.pickOption(row, R.id.home_timeline_option_provide_feedback);
            Intent list = nextScreen(main);
            assertEquals(PostFeedbacksActivity.class.getName(), list.getComponent().getClassName());
            // The feedback list's intent must carry the post's id.
            assertEquals("h22-p1", list.getStringExtra("intent_post_media"));
        } finally {
            rest.collection("media").remove(own);
        }
    }

    /** The settings tab, opened by a finger on its tab. */
    private static MainActivity settingsTab(String userType) throws Exception {
        // Starts the main screen for the user type, touches the settings tab, waits until it
        // shows, and lays it out.
        MainActivity main = ProgramRun.startMain(rest.url(), userType);
        ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_setting));
        ProgramRun.idleUntil(() -> shown(main) instanceof SettingContext);
        ProgramRun.layout(main);
        return main;
    }

    /** The settings row showing the text, scrolled into the window as a finger scrolls it there. */
    private static View settingsRow(MainActivity main, String text) {
        // The failure message names the text when no view shows it.
        View row = ProgramRun.find(main.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " to be seen", row);
        View scroll = row;
        int top = 0;
        // Adds up the top of the row and of each parent up to the ScrollView, which gives the
        // row's offset in the scroll content. The scroll puts the row mid-window, clamped at 0: an
        // offset of 1500 in a 1000-high scroll view scrolls to 1000.
        for (; !(scroll instanceof android.widget.ScrollView); scroll = (View) scroll.getParent()) top += scroll.getTop();
        scroll.scrollTo(0, Math.max(0, top - scroll.getHeight() / 2));
        return row;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void settingsLogOutSignsTheParentOut() throws Exception {
        MainActivity main = settingsTab("parent");
        ProgramRun.touch(settingsRow(main, main.getString(R.string.log_out)));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Log out must ask first with a showing AlertDialog.
        assertTrue("log out asks nothing", confirm != null && confirm.isShowing());
        ProgramRun.assertControlsShow(confirm.getWindow().getDecorView());
        ProgramRun.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(AuthActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        // After the confirm the sign-in activity starts, and no user id is saved.
        assertEquals("", AppUtils.prefs.getString("pref_user_id", ""));
    }

    /** The parent's settings tab with the seeded staff member's account added by its form, which closes; the account is listed. */
    private static MainActivity withSavedStaffAccount() throws Exception {
        // The account is added through the settings form with the seeded staff credentials.
        MainActivity main = settingsTab("parent");
        ProgramRun.touch(settingsRow(main, main.getString(R.string.add_account)));
        SettingBinding settings = (SettingBinding) ((SettingContext) shown(main)).binding;
        settings.emailInput.getInputView().setText("staff@example.com");
        settings.passwordInput.getInputView().setText("staff-pass");
        ProgramRun.touch(settingsRow(main, main.getString(R.string.submit)));
        ProgramRun.idleUntilShown(main, "Sam Staff");
        assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains("Username: staff@example.com"));
        // The add-account form hides after the submit.
        assertEquals(View.GONE, settings.formLayout.getVisibility());
        return main;
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void savedAccountTappedSwitchesToItsUser() throws Exception {
        MainActivity main = withSavedStaffAccount();
        // The parent is still the one signed in before the saved account is tapped.
        assertEquals("parent", AppUtils.prefs.getString("pref_user_type", ""));
        ProgramRun.touch(settingsRow(main, "Sam Staff"));
        // The staff member is routed on as at sign-in: to the staff task list.
        Intent next = nextScreen(main);
        assertNotNull("the switch opens nothing", next);
        MainActivity tasks = ProgramRun.open(next);
        ProgramRun.idleUntilShown(tasks, "Staff directory");
        assertTrue(shown(tasks) instanceof TaskListingFragment);
        // The switch saves the staff user's id.
        assertEquals("u-staff", AppUtils.prefs.getString("pref_user_id", ""));
    }

    /**
     * The main screen that a start of the main screen from the running one leaves in sight, as a device hands it on
     * (MainActivity has the standard launch mode): with FLAG_ACTIVITY_SINGLE_TOP to the running screen's
     * onNewIntent, which keeps it; else CLEAR_TOP closes it and a new one opens with the intent.
     */
    private static MainActivity mainAfter(MainActivity running, Intent next) throws Exception {
        // The intent must be for the main screen; with SINGLE_TOP the running screen gets it and
        // is kept, otherwise it is finished and a new one opens.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            new android.app.Instrumentation().callActivityOnNewIntent(running, next);
            ProgramRun.idle();
            return running;
        }
        running.finish();
        return ProgramRun.open(next);
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void savedParentAccountTappedShowsItsHome() throws Exception {
        // A second parent account, added for this test only and removed in the finally block.
        JsonObject carer = JsonParser.parseString("{\"id\": \"u-carer\", \"token\": \"tkn-carer\", \"centreId\": \"c1\", \"email\": \"kim@example.com\","
                + " \"password\": \"kim-pass\", \"firstName\": \"Kim\", \"surname\": \"Carer\", \"userType\": \"parent\"}").getAsJsonObject();
        rest.collection("users").add(carer);
        try {
            MainActivity main = settingsTab("parent");
            ProgramRun.touch(settingsRow(main, main.getString(R.string.add_account)));
            SettingBinding settings = (SettingBinding) ((SettingContext) shown(main)).binding;
            settings.emailInput.getInputView().setText("kim@example.com");
            settings.passwordInput.getInputView().setText("kim-pass");
            ProgramRun.touch(settingsRow(main, main.getString(R.string.submit)));
            ProgramRun.idleUntilShown(main, "Kim Carer");
            ProgramRun.touch(settingsRow(main, "Kim Carer"));
            // The new parent's home is in sight, not the old user's settings tab.
            MainActivity home = mainAfter(main, nextScreen(main));
            ProgramRun.idleUntil(() -> shown(home) instanceof TimelineFragment);
            assertTrue(String.valueOf(shown(home)), shown(home) instanceof TimelineFragment);
            // The switch saves the new parent's id.
            assertEquals("u-carer", AppUtils.prefs.getString("pref_user_id", ""));
        } finally {
            rest.collection("users").remove(carer);
        }
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void savedAccountIsDeletedAfterTheConfirm() throws Exception {
        MainActivity main = withSavedStaffAccount();
        View row = settingsRow(main, "Sam Staff");
        while (!(row instanceof com.chauthai.swipereveallayout.SwipeRevealLayout)) row = (View) row.getParent();
        // The delete button is found inside the SwipeRevealLayout holding the row.
        ProgramRun.touch(ProgramRun.find(row, main.getString(R.string.delete)));
        // The last question shown (the screen's loading view, a dialog too, may show after it).
        AlertDialog confirm = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).reduce((a, b) -> b).orElse(null);
        assertTrue("the delete asks nothing", confirm != null && confirm.isShowing());
        ProgramRun.assertControlsShow(confirm.getWindow().getDecorView());
        ProgramRun.touch(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Waits until the account's name is gone from the screen.
        ProgramRun.idleUntil(() -> { ProgramRun.layout(main); return !ProgramRun.texts(main).contains("Sam Staff"); });
        // Back on the tab, the stored accounts are listed again: the account stays gone.
        ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_home));
        ProgramRun.idle();
        ProgramRun.touch(main.findViewById(R.id.main_bottom_btn_setting));
        ProgramRun.idleUntil(() -> shown(main) instanceof SettingContext);
        ProgramRun.idle();
        ProgramRun.layout(main);
        // The tab reloaded must show the add-account row and not the deleted account.
        assertTrue(ProgramRun.texts(main), ProgramRun.texts(main).contains(main.getString(R.string.add_account)) && !ProgramRun.texts(main).contains("Sam Staff"));
    }

    @Test
    @Config(qualifiers = ProgramRun.PHONE)
    public void forgotPasswordSendsTheEmail() throws Exception {
        AppUtils.prefs.edit().clear().commit();
        AppCompatActivity auth = signInScreen();
        ProgramRun.layout(auth);
        // The forgot-password link is found by its text on the sign-in screen.
        ProgramRun.touch(ProgramRun.find(auth.getWindow().getDecorView(), "Forgot password?"));
        ProgramRun.idleUntil(() -> shown(auth) instanceof ForgotFragment);
        ProgramRun.assertControlsShow(auth.getWindow().getDecorView());
        ((FragmentForgotPasswordBinding) ((ForgotFragment) shown(auth)).binding).forgotEdtEmail.getInputView().setText("parent@example.com");
        ProgramRun.touch(ProgramRun.find(auth.getWindow().getDecorView(), auth.getString(R.string.reset_password)));
        ProgramRun.idleUntil(() -> rest.collection("passwordrequests").toString().contains("parent@example.com"));
        // The server must hold a password request for the typed address.
        assertTrue(rest.collection("passwordrequests").toString(), rest.collection("passwordrequests").toString().contains("parent@example.com"));
    }

    /** Whether the view shows with a size on screen, lying wholly within the box. */
    private static boolean inside(View view, View box) {
        // Compares window coordinates. A view 100 wide at x 50 inside a box at x 0 and 200 wide
        // passes, since 50 plus 100 is within 200.
        int[] at = new int[2], in = new int[2];
        view.getLocationInWindow(at);
        box.getLocationInWindow(in);
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= in[0] && at[1] >= in[1]
                && at[0] + view.getWidth() <= in[0] + box.getWidth() && at[1] + view.getHeight() <= in[1] + box.getHeight();
    }

    /** Whether the post's collage shows the mark, a picture, within the cell. */
    private static boolean marked(MainActivity main, RecyclerView posts, String title, int mark, int cell) {
        // The mark must lie inside the cell and hold a picture.
        View grid = ProgramRun.rowShowing(main, posts, title).findViewById(R.id.view_post_ll_media_grid);
        return inside(grid.findViewById(mark), grid.findViewById(cell)) && ((android.widget.ImageView) grid.findViewById(mark)).getDrawable() != null;
    }

    /** A collage's four thumbnails, by cell. */
    private static final int[] THUMBS = {R.id.custom_grid_media_view_imv_thumb, R.id.custom_grid_media_view_imv_thumb1, R.id.custom_grid_media_view_imv_thumb2, R.id.custom_grid_media_view_imv_thumb3};

    /** Checks that the collage's square shows its first n cells, each with its photo, and no other cell. */
    private static void assertCells(View grid, String type, int n) {
        // The collage's four cells, in the same order as THUMBS.
        int[] cells = {R.id.custom_grid_media_view_cl, R.id.custom_grid_media_view_cl1, R.id.custom_grid_media_view_cl2, R.id.custom_grid_media_view_cl3};
        // The collage must be square and have a size.
        assertTrue(type, grid.getHeight() == grid.getWidth() && grid.getWidth() > 0);
        for (int c = 0; c < cells.length; c++) {
            View cell = grid.findViewById(cells[c]);
            // The first n cells must lie inside the square with a thumbnail taller than 0; the
            // rest must not.
            assertEquals(type + " cell " + c + " " + cell.getLeft() + "," + cell.getTop() + " " + cell.getWidth() + "x" + cell.getHeight(),
                    c < n, inside(cell, grid) && grid.findViewById(THUMBS[c]).getHeight() > 0);
        }
    }

    /** The upload screen's media row tapped and its dialog's yes: the media editor it starts. */
    private static org.robolectric.shadows.ShadowActivity.IntentForResult openEditor(AppCompatActivity upload) throws Exception {
        // Touching the media row asks first; the dialog's yes starts the editor.
        ProgramRun.touch(upload.findViewById(R.id.upload_ll_media));
        ProgramRun.idle();
        ProgramRun.touch(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The editor was started for a result, so its request code is returned with the intent.
        return shadowOf(upload).getNextStartedActivityForResult();
    }

    /** The upload screen's media row opens the editor on the post's photos: a finger drags the second tile past the first's left edge, the collage cards show their layouts, and a finger taps the card; the editor hands them back. */
    private static void editAgain(AppCompatActivity upload, int card) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult editing = openEditor(upload);
        AppCompatActivity editor = ProgramRun.open(editing.intent);
        ProgramRun.layout(editor);
        RecyclerView tiles = editor.findViewById(R.id.edit_media_recycler_view);
        View first = tiles.getChildAt(0), second = tiles.getChildAt(1);
        // Drags the second tile until it is a quarter tile past the first tile's left edge, which
        // must reorder them.
        ProgramRun.drag(second.findViewById(R.id.item_edit_media_imv_preview), first.getLeft() - second.getLeft() - second.getWidth() / 4f, 0);
        ProgramRun.idle();
        ProgramRun.layout(editor);
        // After the drag the second tile lies to the left of the first.
        assertTrue(second.getLeft() < first.getLeft());
        // Cards 1 to 6 (the last two brought in by a drag) show their layouts: each cell (in twelfths of the card's square) a shape, apart from the others.
        String[] layouts = {"0 0 12 6,0 6 12 12,", "0 0 6 12,6 0 12 12,", "0 0 12 4,0 4 12 8,0 8 12 12,", "0 0 12 6,0 6 6 12,6 6 12 12,",
                "0 0 6 6,6 0 12 6,0 6 6 12,6 6 12 12,", "0 0 8 12,8 0 12 4,8 4 12 8,8 8 12 12,"};
        RecyclerView cards = editor.findViewById(R.id.edit_media_collage_recycler_view);
        for (int k = 1; k <= 6; k++) {
            // At card 5 the cards list is dragged left a full width, bringing cards 5 and 6 into
            // view.
            if (k == 5) { ProgramRun.drag(cards, -cards.getWidth(), 0); ProgramRun.idle(); ProgramRun.layout(editor); }
            android.view.ViewGroup grid = cards.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.grid);
            // One unit is a twelfth of the card's width, so cell edges are read in twelfths.
            float u = grid.getWidth() / 12f;
            String shown = "";
            for (int c = 0; c < 4; c++) {
                android.view.ViewGroup cell = (android.view.ViewGroup) grid.getChildAt(c);
                if (!cell.isShown()) continue;
                // A card 240 wide gives a unit of 20, so a cell from 0,0 to 240,120 reads 0 0 12
                // 6, the top half.
                shown += Math.round(cell.getLeft() / u) + " " + Math.round(cell.getTop() / u) + " " + Math.round(cell.getRight() / u) + " " + Math.round(cell.getBottom() / u) + ",";
                // A cell counts as showing when it has a background or its image holds a picture.
                boolean shows = cell.getBackground() != null || ((android.widget.ImageView) cell.getChildAt(0)).getDrawable() != null;
                for (int d = 0; d < c; d++) {
                    View o = grid.getChildAt(d);
                    // A cell must not overlap any earlier cell that is shown.
                    shows &= !o.isShown() || o.getRight() < cell.getLeft() || cell.getRight() < o.getLeft() || o.getBottom() < cell.getTop() || cell.getBottom() < o.getTop();
                }
                assertTrue("card " + k + " cell " + c + " " + cell.getLeft() + "," + cell.getTop() + " " + cell.getWidth() + "x" + cell.getHeight(), shows);
            }
            // The joined cell layout must equal the expected layout for that card.
            assertEquals(layouts[k - 1], shown);
        }
        // Drags the cards back a full width before the card is touched.
        ProgramRun.drag(cards, cards.getWidth(), 0);
        ProgramRun.idle();
        // card is the child index among the cards laid out, so 2 is the third card.
        ProgramRun.touch(cards.getChildAt(card));
        ProgramRun.touch(editor.findViewById(R.id.toolbar_btn_right));
        // Hands the editor's result back under its request code, then clears started activities so
        // later lookups see only new intents.
        shadowOf(upload).callOnActivityResult(editing.requestCode, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(upload).clearNextStartedActivities();
    }
}
