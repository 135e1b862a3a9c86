/*
 * Shows media full screen in one of two modes, chosen by the intent_preview_is_local extra. In
 * local mode a parcelable MediaModel is played in a VideoView with a MediaController if it is a
 * video or audio item, or loaded into an image view otherwise, and optional cancel and continue
 * buttons are wired up. In the other mode intent_preview_media holds a comma-separated string of
 * media entries. That string is split into an array and paged through a ViewPager, starting at the
 * intent_preview_media_post index. In either mode a missing media extra closes the screen.
 */
package au.com.dortelio.ui.preview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import au.com.dortelio.domain.model.MediaModel;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomImageButton;

import com.google.android.gms.internal.ads.in0;
import com.google.android.gms.internal.ads.jb1;

import app.media.PreviewPagerAdapter;

import text.StringUtils;

import clicks.ClickDispatcher;

import checks.Checks;

import app.injection.IdRes;
import app.injection.LayoutRes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.AppUtils;

import databinding.ActivityPreviewMediaBinding;
import databinding.ToolbarBinding;

import strings.JsonUtils;

import androidx.viewbinding.ViewBinding;

import app.ui.clicks2.MultiClickListener;

public final class PreviewActivity extends Hilt_PreviewActivity<ActivityPreviewMediaBinding> {
    @Override
    public final ViewBinding inflateBinding() {
        View root = getLayoutInflater().inflate(LayoutRes.activity_preview_media, null, false);
        // id follows each lookup, so the exception names the first required view that was not
        // found. The toolbar and the button row are checked but not kept in the binding.
        int id = IdRes.btn_cancel;
        CustomClickTextView customClickTextView = (CustomClickTextView) views.ViewBindings.findChildViewById(id, root);
        if (customClickTextView != null) {
            id = IdRes.btn_continue;
            CustomClickTextView customClickTextView2 = (CustomClickTextView) views.ViewBindings.findChildViewById(id, root);
            if (customClickTextView2 != null) {
                id = IdRes.image;
                CustomImageButton customImageButton = (CustomImageButton) views.ViewBindings.findChildViewById(id, root);
                if (customImageButton != null) {
                    id = IdRes.layout_toolbar;
                    View toolbar = views.ViewBindings.findChildViewById(id, root);
                    if (toolbar != null) {
                        ToolbarBinding.bind(toolbar);
                        id = IdRes.ll_buttons;
                        if (((LinearLayout) views.ViewBindings.findChildViewById(id, root)) != null) {
                            id = IdRes.video_view;
                            VideoView videoView = (VideoView) views.ViewBindings.findChildViewById(id, root);
                            if (videoView != null) {
                                id = IdRes.viewpager;
                                ViewPager viewPager = (ViewPager) views.ViewBindings.findChildViewById(id, root);
                                if (viewPager != null) {
                                    return new ActivityPreviewMediaBinding((RelativeLayout) root, customClickTextView, customClickTextView2, customImageButton, videoView, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onSetupScreen(Bundle bundle) {
        // The same intent_preview_media key carries a parcelable MediaModel in this branch and a
        // string in the branch below.
        if (getIntent().getBooleanExtra("intent_preview_is_local", false)) {
            boolean booleanExtra = getIntent().getBooleanExtra("intent_preview_has_button", false);
            Intent intent = getIntent();
            jb1.g(intent, "getIntent(...)");
            MediaModel mediaModel = (MediaModel) Checks.getParcelableExtra(intent, "intent_preview_media", MediaModel.class);
            // Without a media model there is nothing to show, so the screen closes.
            if (mediaModel == null) {
                finish();
                return;
            }
            // Audio items take the same VideoView path as video; every other media type is shown
            // as an image.
            if (mediaModel.isVideo() || jb1.a(mediaModel.mediaType, "audio")) {
                ((ActivityPreviewMediaBinding) getBinding()).image.setVisibility(8);
                ((ActivityPreviewMediaBinding) getBinding()).videoView.setVisibility(0);
                MediaController mediaController = new MediaController(this);
                // The controller is anchored to the VideoView and drives it, so its play, pause
                // and seek controls act on this playback.
                mediaController.setAnchorView(((ActivityPreviewMediaBinding) getBinding()).videoView);
                mediaController.setMediaPlayer(((ActivityPreviewMediaBinding) getBinding()).videoView);
                ((ActivityPreviewMediaBinding) getBinding()).videoView.setMediaController(mediaController);
                ((ActivityPreviewMediaBinding) getBinding()).videoView.setVideoURI(Uri.parse(mediaModel.data));
                ((ActivityPreviewMediaBinding) getBinding()).videoView.start();
                ((ActivityPreviewMediaBinding) getBinding()).videoView.postDelayed(new androidx.fragment.app.d_2(20, mediaController), 100L);
            } else {
                ((ActivityPreviewMediaBinding) getBinding()).videoView.setVisibility(8);
                ((ActivityPreviewMediaBinding) getBinding()).image.setVisibility(0);
                CustomImageButton customImageButton = ((ActivityPreviewMediaBinding) getBinding()).image;
                jb1.g(customImageButton, "image");
                AppUtils.loadMediaImage(this, customImageButton, mediaModel, true, false);
            }
            // The buttons keep their layout visibility unless intent_preview_has_button is true.
            // The continue listener also receives the media model.
            if (booleanExtra) {
                ((ActivityPreviewMediaBinding) getBinding()).btnCancel.setVisibility(0);
                ((ActivityPreviewMediaBinding) getBinding()).btnContinue.setVisibility(0);
                ((ActivityPreviewMediaBinding) getBinding()).btnCancel.setOnClickListener(new ClickDispatcher(4, this));
                ((ActivityPreviewMediaBinding) getBinding()).btnContinue.setOnClickListener(new MultiClickListener(5, mediaModel, this));
                return;
            }
            return;
        }
        String stringExtra = getIntent().getStringExtra("intent_preview_media");
        // Start page for the pager, 0 when the extra is absent. ViewPager clamps an index past the
        // last page to the last one.
        int intExtra = getIntent().getIntExtra("intent_preview_media_post", 0);
        ((ActivityPreviewMediaBinding) getBinding()).videoView.setVisibility(8);
        ((ActivityPreviewMediaBinding) getBinding()).viewpager.setVisibility(0);
        // The video view is hidden and the pager shown before this check, so a missing string
        // still closes the screen afterwards.
        if (stringExtra == null) {
            finish();
            return;
        }
        // Splits the comma-separated media list into separate entries.
        Pattern patternCompile = Pattern.compile(",");
        jb1.g(patternCompile, "compile(pattern)");
        StringUtils.checkLimit(0);
        Matcher matcher = patternCompile.matcher(stringExtra);
        List parts;
        // Each comma found runs the loop once more. For "a,b,c", appendMatch runs twice and each
        // call returns the start position for the next piece. appendTail then handles the text
        // after the last comma.
        if (matcher.find()) {
            // 10 is only the initial capacity; the list grows as more pieces are added.
            ArrayList arrayList = new ArrayList(10);
            int start = 0;
            do {
                start = JsonUtils.appendMatch(matcher, stringExtra, start, arrayList);
            } while (matcher.find());
            JsonUtils.appendTail(stringExtra, start, arrayList);
            parts = arrayList;
        } else {
            // With no comma at all, parts comes from in0.A applied to the whole string.
            parts = in0.A(stringExtra.toString());
        }
        // Converted to an array because PreviewPagerAdapter takes a String[].
        String[] strArr = (String[]) ((Collection) parts).toArray(new String[0]);
        ((ActivityPreviewMediaBinding) getBinding()).viewpager.setOffscreenPageLimit(3);
        ActivityPreviewMediaBinding binding = (ActivityPreviewMediaBinding) getBinding();
        // The pager adapter is given this activity's support FragmentManager.
        FragmentManager fragmentManager = getSupportFragmentManager();
        jb1.g(fragmentManager, "getSupportFragmentManager(...)");
        binding.viewpager.setAdapter(new PreviewPagerAdapter(fragmentManager, strArr));
        ((ActivityPreviewMediaBinding) getBinding()).viewpager.setCurrentItem(intExtra);
    }
}
