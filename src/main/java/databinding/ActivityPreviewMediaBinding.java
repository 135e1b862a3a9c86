/*
 * Carries the six views of the activity_preview_media layout, which are handed ready-made to the
 * constructor; no inflating or id lookup happens here.
 */
package databinding;

import android.widget.RelativeLayout;
import android.widget.VideoView;
import androidx.viewpager.widget.ViewPager;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

import q7.a_2;

/** Binding of layout activity_preview_media (built by the screen's inflateBinding). */
public final class ActivityPreviewMediaBinding implements a_2 {
    public final RelativeLayout rootView;
    public final CustomClickTextView btnCancel;
    public final CustomClickTextView btnContinue;
    public final CustomImageButton image;
    public final VideoView videoView;
    public final ViewPager viewpager;

    /**
     * Each argument is stored as given with no null check, so a caller that passes null gets a
     * null field back later.
     */
    public ActivityPreviewMediaBinding(RelativeLayout rootView, CustomClickTextView btnCancel, CustomClickTextView btnContinue, CustomImageButton image, VideoView videoView, ViewPager viewpager) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnContinue = btnContinue;
        this.image = image;
        this.videoView = videoView;
        this.viewpager = viewpager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
