/*
 * Shows a preview of one URL passed in the "bundle_url" argument, picking one of four views: an
 * ExoPlayer for video or audio, the embedded YouTube player for YouTube links, a PDF view, or a
 * zoomable image. setupListeners makes the choice once, while onResume and onPause/onStop build
 * and tear down the ExoPlayer around the visible lifecycle. The fields resumePosition,
 * resumeWindowIndex and playWhenReady carry playback state from releasePlayer to the next
 * preparePlayer, so a paused video reopens where it stopped. An empty URL disables both setup and
 * the full-screen work in onResume.
 */
package app.media;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.e1_2;
import androidx.media3.ui.PlayerView;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Ref;

import adapter.ViewModelCreationProvider;
import adapter.ViewModelFactory;
import adapter.ViewModelStoreProvider;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.jb1;
import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;


import databinding.PreviewBinding;
import databinding.ToolbarBinding;

import dialog.LoadingDialog;


import kotlinx.coroutines.Dispatchers;

import f0.u0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import clicks.ClickDispatcher;


import au.com.dortelio.R;

import app.timesheet.ResultCallback;

import me.AppUtils;

import vs.v_2;

import app.view.util.q1_2;
import app.view.util.r1_2;


import youtube.YouTubePlayerCallback;


public final class PreviewFragment extends BaseHiltFragment<PreviewBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final kotlin.Lazy viewModel;
    public String url;
    public final LoadingDialog loadingDialog;
    public ExoPlayer player;
    /**
     * Playback position in milliseconds saved by releasePlayer; it starts at 0, so the first
     * preparePlayer plays from the beginning.
     */
    public long resumePosition;
    public int resumeWindowIndex;
    /**
     * Decides whether a newly built player starts playing; onResume sets it true and onPause sets
     * it false. It also gates showNetworkError.
     */
    public boolean playWhenReady;
    public Object eventListener2;
    public final ActivityResultLauncher resultLauncher;

    public PreviewFragment() {
        kotlin.Lazy ownerLazy = u0_2.K(new e1_2(28, this), 23);
        // The DownloadViewModel is created lazily, so it only exists once loadData first reads
        // viewModel.getValue().
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, v_2.a(DownloadViewModel.class), new ViewModelStoreProvider(ownerLazy, 22), new ViewModelCreationProvider(ownerLazy, 22), new ViewModelFactory(this, ownerLazy, 22));
        this.loadingDialog = new LoadingDialog();
        this.url = "";
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Registered in the constructor because activity-result launchers must be registered
        // before the fragment is started; with the RequestPermission contract,
        // DownloadPermissionHandler receives a Boolean telling whether the permission was granted.
        this.resultLauncher = registerForActivityResult(contract, new DownloadPermissionHandler(this));
    }

    @Override
    public final q7.a_2 createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_preview_image, viewGroup, false);
        // missingId always holds the ID being looked up, so when a lookup fails the exception
        // below names the first missing view; for example, if imv_preview is absent, the message
        // ends with that view's resource name.
        int missingId = R.id.btn_save;
        ImageButton imageButton = (ImageButton) i6.r_2.c(missingId, inflate);
        if (imageButton != null) {
            missingId = R.id.fragment_preview_vv;
            PlayerView playerView = (PlayerView) i6.r_2.c(missingId, inflate);
            if (playerView != null) {
                missingId = R.id.imv_preview;
                TouchImageView touchImageView = (TouchImageView) i6.r_2.c(missingId, inflate);
                if (touchImageView != null) {
                    missingId = R.id.layout_toolbar;
                    View toolbarView = i6.r_2.c(missingId, inflate);
                    if (toolbarView != null) {
                        // The toolbar is only checked to bind; the returned binding isn't stored
                        // in PreviewBinding.
                        ToolbarBinding.bind(toolbarView);
                        missingId = R.id.view_pdf_file;
                        PDFView pDFView = (PDFView) i6.r_2.c(missingId, inflate);
                        if (pDFView != null) {
                            missingId = R.id.view_youtube_player;
                            YouTubePlayerView youTubePlayerView = (YouTubePlayerView) i6.r_2.c(missingId, inflate);
                            if (youTubePlayerView != null) {
                                return new PreviewBinding((RelativeLayout) inflate, imageButton, playerView, touchImageView, pDFView, youTubePlayerView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void loadData() {
        // The observer is tied to this fragment's lifecycle, so ResultCallback only gets progress
        // updates while the fragment is active.
        j0.h_2.c(((DownloadViewModel) this.viewModel.getValue()).progress).observe(this, new ResultCallback(this));
    }

    @Override
    public final void setupListeners() {
        String string = requireArguments().getString("bundle_url");
        if (string == null) {
            string = "";
        }
        this.url = string;
        // With no URL nothing is wired, not even the save button, and onResume also returns early.
        if (string.length() == 0) {
            return;
        }
        // Lets the YouTube player view follow the fragment's lifecycle events even on paths where
        // it stays hidden.
        getLifecycle().addObserver(((PreviewBinding) this.binding).youtubePlayer);
        this.loadingDialog.message = "L O A D I N G ...";
        ((PreviewBinding) this.binding).btnSave.setOnClickListener(new ClickDispatcher(5, this));
        // Branch order is video or audio first (ExoPlayer, at the bottom), then a YouTube link,
        // then PDF, and any other URL falls through to the image view.
        if (!jb1.a(AppUtils.getMediaType(this.url), "video") && !jb1.a(AppUtils.getMediaType(this.url), "audio")) {
            Pattern compile = Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+");
            if (compile.matcher(this.url).find()) {
                // YouTube links play in the embedded YouTube player
                ((PreviewBinding) this.binding).btnSave.setVisibility(8);
                ((PreviewBinding) this.binding).youtubePlayer.setVisibility(0);
                YouTubePlayerCallback playerCallback = new YouTubePlayerCallback(2, this);
                YouTubePlayerView youtubePlayer = ((PreviewBinding) this.binding).youtubePlayer;
                youtubePlayer.addYouTubePlayerListener(playerCallback);
                FullscreenToggleListener viewListener = new FullscreenToggleListener(0, this);
                YouTubePlayerView youtubePlayer2 = ((PreviewBinding) this.binding).youtubePlayer;
                youtubePlayer2.addFullscreenListener(viewListener);
                return;
            }
            // Shows the loading dialog for the PDF and image paths, but only when playWhenReady is
            // already true at this point.
            showNetworkError();
            if (jb1.a(AppUtils.getMediaType(this.url), "pdf")) {
                ((PreviewBinding) this.binding).pdfView.setVisibility(0);
                // A mutable holder lets LoadPdfTask receive the same reference whose element is
                // set just below.
                Ref.ObjectRef pdfUrl = new Ref.ObjectRef();
                pdfUrl.element = "";
                // For a host such as media.imgix.net the first label is "media". If the host is
                // null or splits to nothing, pdfUrl.element stays "" and that is what LoadPdfTask
                // receives.
                if (ct.j_2.R(this.url, ".imgix.net", false)) {
                    // imgix files are read from the storage bucket named by the first host label
                    Uri parse = Uri.parse(this.url);
                    String host = parse.getHost();
                    List list = null;
                    if (host != null) {
                        list = ct.j_2.o0(host, new String[]{"."});
                    }
                    if (list != null && !list.isEmpty()) {
                        pdfUrl.element = u0_2.P("https://storage.googleapis.com/", (String) list.get(0), parse.getPath());
                    }
                } else {
                    pdfUrl.element = this.url;
                }
                // LoadPdfTask is passed with Dispatchers.IO, so the PDF fetch is handed off rather
                // than run inline here.
                jb1.o(com.bumptech.glide.c_2.l(this), Dispatchers.getIO(), 0, new LoadPdfTask(this, pdfUrl), 2);
                return;
            }
            // The image view is sized to the full display in pixels; on a 1080 by 2400 display it
            // is laid out 1080 wide and 2400 tall.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ((PreviewBinding) this.binding).imvPreview.setLayoutParams(new RelativeLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels));
            ((PreviewBinding) this.binding).imvPreview.setVisibility(0);
            Context context = requireContext();
            TouchImageView touchImageView = ((PreviewBinding) this.binding).imvPreview;
            String imageUrl = AppUtils.resizeImageUrl(0, this.url);
            AppUtils.loadGlideImage(context, touchImageView, imageUrl, null, null);
            return;
        }
        ((PreviewBinding) this.binding).playerView.setVisibility(0);
        // onResume can also call preparePlayer, but its null check on player stops a second player
        // being built when this one already exists.
        preparePlayer();
    }

    public final void preparePlayer() {
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(getBaseActivity());
        trackSelector.setParameters(trackSelector.buildUponParameters().build());
        ExoPlayer exoPlayer = new ExoPlayer.Builder(getBaseActivity()).setTrackSelector(trackSelector).build();
        ((PreviewBinding) this.binding).playerView.setPlayer(exoPlayer);
        MediaItem mediaItem = new MediaItem.Builder().setUri(Uri.parse(this.url)).build();
        exoPlayer.setMediaItems(java.util.Collections.singletonList(mediaItem));
        exoPlayer.setPlayWhenReady(this.playWhenReady);
        // Seeking before prepare() restores the state saved by releasePlayer; after a release at
        // item 0, 42000 ms, the new player reopens at 42 seconds.
        exoPlayer.seekTo(this.resumeWindowIndex, this.resumePosition);
        exoPlayer.addListener(new EmptyPlayerListener());
        exoPlayer.prepare();
        // The field is set only after setup is complete. onResume checks it for null to avoid
        // building a second player.
        this.player = exoPlayer;
    }

    /**
     * Safe to call twice in a row: when player is already null the saved position, index and
     * playWhenReady are left as they were.
     */
    public final void releasePlayer() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // Keeps the playback state for the next preparePlayer call
            this.resumePosition = exoPlayer.getCurrentPosition();
            this.resumeWindowIndex = exoPlayer.getCurrentMediaItemIndex();
            this.playWhenReady = exoPlayer.getPlayWhenReady();
            exoPlayer.release();
        }
        this.player = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // With no player this stays false; when a player exists, releasePlayer overwrites it with
        // the player's own flag.
        this.playWhenReady = false;
        releasePlayer();
    }

    @Override
    public final void hideLoading() {
        try {
            // Any exception from dismiss is swallowed, so calling this when the dialog was never
            // shown does not crash.
            this.loadingDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Without a URL the fragment neither goes full screen nor builds a player.
        if (this.url.length() == 0) {
            return;
        }
        Window window = getBaseActivity().getWindow();
        // API 30 and newer take one window call and older releases the other, both passed false.
        if (Build.VERSION.SDK_INT >= 30) {
            r1_2.a(window, false);
        } else {
            q1_2.a(window, false);
        }
        Window window2 = getBaseActivity().getWindow();
        PreviewBinding previewBinding = (PreviewBinding) this.binding;
        // Full screen: the system bars are hidden and come back with a swipe.
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(window2, previewBinding.playerView);
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        // Set before preparePlayer so a player built here starts playing at once.
        this.playWhenReady = true;
        // Rebuilds the player only when onPause or onStop released it and the URL is video or
        // audio, so the other preview types never get an ExoPlayer.
        if (this.player == null && (jb1.a(AppUtils.getMediaType(this.url), "video") || jb1.a(AppUtils.getMediaType(this.url), "audio"))) {
            preparePlayer();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After onPause the player is usually already null here, so this call keeps the state
        // saved in onPause.
        releasePlayer();
    }

    @Override
    public final void showNetworkError() {
        LoadingDialog loadingDialog2 = this.loadingDialog;
        Dialog dialog = loadingDialog2.getDialog();
        // Shows only when the dialog isn't already on screen and playback is wanted, which stops a
        // second show of the same dialog.
        if ((dialog == null || !dialog.isShowing()) && this.playWhenReady) {
            androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
            loadingDialog2.show(childFragmentManager, "");
        }
    }
}
