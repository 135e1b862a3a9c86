package app.media;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.e1_2;
import androidx.lifecycle.j1_2;
import androidx.media3.ui.PlayerView;

import adapter.ViewModelCreationProvider;
import adapter.ViewModelFactory;
import adapter.ViewModelStoreProvider;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.base.viewmodel.DownloadViewModel;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.internal.ads.jb1;
import com.google.android.gms.internal.ads.l6_2;
import com.ortiz.touchview.TouchImageView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import d5.c0_2;
import d5.d0_2;
import d5.f0_2;
import d5.o_2;
import d5.w0_2;
import d5.z0_2;

import databinding.PreviewBinding;
import databinding.ToolbarBinding;

import dialog.LoadingDialog;

import dk.j0_2;

import et.l0_2;

import f0.u0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import clicks.ClickDispatcher;

import m5.a1_2;
import m5.s_2;

import resources.R;

import app.timesheet.ResultCallback;

import me.AppUtils;

import vs.u_2;
import vs.v_2;

import app.view.util.q1_2;
import app.view.util.q2_2;
import app.view.util.r1_2;
import app.view.util.r2_2;
import app.view.util.s2_2;

import w4.h0_2;
import w4.i0_2;
import w4.n0_2;
import w4.w_2;

import youtube.YouTubePlayerCallback;

import runtime.a0_2;
import runtime.n_2;
import runtime.x_2;

/**
 * Shows one URL from the bundle. Video and audio go to the embedded player; other URLs go to the
 * YouTube player, the PDF view or the zoomable image.
 */
public final class PreviewFragment extends BaseHiltFragment<PreviewBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final j1_2 viewModel;
    public String url;
    public final LoadingDialog loadingDialog;
    public d0_2 player;
    /**
     * resumePosition, resumeWindowIndex and playWhenReady are saved by releasePlayer and applied
     * again by preparePlayer. Until then they keep their defaults.
     */
    public long resumePosition;
    public int resumeWindowIndex;
    public boolean playWhenReady;
    public nq.e_2 eventListener2;
    public final androidx.activity.result.c_2 resultLauncher;

    public PreviewFragment() {
        js.d_2 ownerLazy = u0_2.K(new e1_2(28, this), 23);
        this.viewModel = d0.d_2.j(this, v_2.a(DownloadViewModel.class), new ViewModelStoreProvider(ownerLazy, 22), new ViewModelCreationProvider(ownerLazy, 22), new ViewModelFactory(this, ownerLazy, 22));
        this.loadingDialog = new LoadingDialog();
        this.url = "";
        h.b_2 contract = new h.b_2(1);
        this.resultLauncher = p0(new DownloadPermissionHandler(this), contract);
    }

    @Override
    public final q7.a_2 createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_preview_image, viewGroup, false);
        // missingId is set before each lookup, so the exception names the first view the layout
        // lacks.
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
        j0.h_2.c(((DownloadViewModel) this.viewModel.getValue()).downloadResult).e(this, new ResultCallback(this));
    }

    @Override
    public final void setupListeners() {
        // A missing "bundle_url" is treated like an empty one. Both return before any listener or
        // view is set up, and i0 returns early on the same empty url.
        String string = s0().getString("bundle_url");
        if (string == null) {
            string = "";
        }
        this.url = string;
        if (string.length() == 0) {
            return;
        }
        this.i1.a(((PreviewBinding) this.binding).youtubePlayer);
        this.loadingDialog.message = "L O A D I N G ...";
        ((PreviewBinding) this.binding).btnSave.setOnClickListener(new ClickDispatcher(5, this));
        // Only URLs whose media type is neither video nor audio are checked against the YouTube
        // pattern, then PDF, then image.
        if (!jb1.a(AppUtils.getMediaType(this.url), "video") && !jb1.a(AppUtils.getMediaType(this.url), "audio")) {
            Pattern compile = Pattern.compile("(?:https?://)?(?:www\\.|m\\.)?(?:youtu\\.be/|youtube\\.com/(?:(?:watch)?\\?(?:.*&)?vi?=|(?:embed|v|vi|user)/))([a-zA-Z0-9\\-_])+");
            if (compile.matcher(this.url).find()) {
                // YouTube links play in the embedded YouTube player
                ((PreviewBinding) this.binding).btnSave.setVisibility(8);
                ((PreviewBinding) this.binding).youtubePlayer.setVisibility(0);
                YouTubePlayerCallback playerCallback = new YouTubePlayerCallback(2, this);
                YouTubePlayerView youtubePlayer = ((PreviewBinding) this.binding).youtubePlayer;
                youtubePlayer.w0.getWebViewYouTubePlayer$core_release().w0.c.add(playerCallback);
                YouTubeViewListener viewListener = new YouTubeViewListener(0, this);
                YouTubePlayerView youtubePlayer2 = ((PreviewBinding) this.binding).youtubePlayer;
                youtubePlayer2.v0.add(viewListener);
                return;
            }
            // The loading dialog is shown for both the PDF and image paths. It only appears if
            // playWhenReady is already true and the dialog is not showing.
            showNetworkError();
            if (jb1.a(AppUtils.getMediaType(this.url), "pdf")) {
                ((PreviewBinding) this.binding).pdfView.setVisibility(0);
                u_2 pdfUrl = new u_2();
                pdfUrl.X = "";
                // For a host such as media.imgix.net the first label is "media". If the host is
                // null or splits to nothing, pdfUrl.X stays "" and that is what LoadPdfTask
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
                        pdfUrl.X = u0_2.P("https://storage.googleapis.com/", (String) list.get(0), parse.getPath());
                    }
                } else {
                    pdfUrl.X = this.url;
                }
                jb1.o(com.bumptech.glide.c_2.l(this), l0_2.c, 0, new LoadPdfTask(this, pdfUrl, null), 2);
                return;
            }
            // The image is sized to the full display in pixels, whatever the container size.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            ((PreviewBinding) this.binding).imvPreview.setLayoutParams(new RelativeLayout.LayoutParams(displayMetrics.widthPixels, displayMetrics.heightPixels));
            ((PreviewBinding) this.binding).imvPreview.setVisibility(0);
            Context context = t0();
            TouchImageView touchImageView = ((PreviewBinding) this.binding).imvPreview;
            String imageUrl = AppUtils.resizeImageUrl(0, this.url);
            AppUtils.loadImage(context, touchImageView, imageUrl, null, null);
            return;
        }
        ((PreviewBinding) this.binding).playerView.setVisibility(0);
        preparePlayer();
    }

    public final void preparePlayer() {
        p5.p_2 trackSelector = new p5.p_2(getBaseActivity());
        p5.i_2 parameters = trackSelector.f();
        p5.h_2 parametersBuilder = new p5.h_2(parameters);
        parametersBuilder.f();
        trackSelector.l(new p5.i_2(parametersBuilder));
        // The builder is marked as used before the player is created from it. A second build from
        // the same builder would fail the check above.
        BaseActivity activity = getBaseActivity();
        d5.r_2 playerBuilder = new d5.r_2(activity);
        j0.h_2.h(!playerBuilder.t);
        playerBuilder.e = new o_2(0, trackSelector);
        j0.h_2.h(!playerBuilder.t);
        playerBuilder.t = true;
        d0_2 exoPlayer = new d0_2(playerBuilder);
        ((PreviewBinding) this.binding).playerView.setPlayer(exoPlayer);
        String mediaUrl = this.url;
        w_2 mediaItemBuilder = new w_2();
        mediaItemBuilder.d = Uri.parse(mediaUrl);
        mediaItemBuilder.b = "application/x-mp4-cea-608";
        dk.e1_2 mediaItems = j0_2.A(mediaItemBuilder.c());
        // Replaces the player's playlist with the single media item
        exoPlayer.W();
        ArrayList mediaSources = new ArrayList<>();
        // j0_2.A wraps a single item, so this loop builds exactly one media source.
        for (int i = 0; i < mediaItems.v0; i++) {
            h0_2 mediaItem = (h0_2) mediaItems.get(i);
            mediaSources.add(exoPlayer.q.b(mediaItem));
        }
        exoPlayer.W();
        exoPlayer.z(exoPlayer.g0);
        exoPlayer.v();
        exoPlayer.G++;
        ArrayList holders = exoPlayer.o;
        // Every existing holder is cleared, from the end so that the indices still to be removed
        // do not shift.
        if (!holders.isEmpty()) {
            int size = holders.size();
            for (int i = size - 1; i >= 0; i--) {
                holders.remove(i);
            }
            a1_2 shuffleOrder = exoPlayer.L;
            int[] indices = shuffleOrder.b;
            int[] newIndices = new int[indices.length - size];
            int removed = 0;
            // Shuffle entries in [0, size) pointed at removed holders and are dropped. The others
            // move down by size. Example: size 3 and [4, 1, 3, 0, 2] gives [1, 0].
            for (int i = 0; i < indices.length; i++) {
                int index = indices[i];
                if (index >= 0 && index < size) {
                    removed++;
                } else {
                    int target = i - removed;
                    if (index >= 0) {
                        index -= size;
                    }
                    newIndices[target] = index;
                }
            }
            // The new Random is seeded from the old one, so the shuffle sequence keeps following
            // the original seed.
            long nextLong = shuffleOrder.a.nextLong();
            Random random = new Random(nextLong);
            exoPlayer.L = new a1_2(newIndices, random);
        }
        ArrayList sourceHolders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            m5.a_2 mediaSource = (m5.a_2) mediaSources.get(i);
            boolean useLazyPreparation = exoPlayer.p;
            w0_2 holder = new w0_2(mediaSource, useLazyPreparation);
            sourceHolders.add(holder);
            Object uid = holder.b;
            s_2 timeline = holder.a.o;
            // New holders are inserted in source order, starting at index 0.
            holders.add(i, new c0_2(timeline, uid));
        }
        exoPlayer.L = exoPlayer.L.a(sourceHolders.size());
        d5.e1_2 playlistTimeline = new d5.e1_2(holders, exoPlayer.L);
        boolean isEmpty = playlistTimeline.r();
        int windowCount = playlistTimeline.y0;
        if (!isEmpty && -1 >= windowCount) {
            throw new l6_2();
        }
        int startWindowIndex = playlistTimeline.b(exoPlayer.F);
        z0_2 playbackInfo = exoPlayer.F(exoPlayer.g0, playlistTimeline, exoPlayer.G(playlistTimeline, startWindowIndex, -9223372036854775807L));
        int state = playbackInfo.e;
        // State 1 is kept as it is. Otherwise the state becomes 2 when the start window lies
        // inside a non-empty timeline, and 4 when it does not.
        if (startWindowIndex != -1 && state != 1) {
            if (!playlistTimeline.r() && startWindowIndex < windowCount) {
                state = 2;
            } else {
                state = 4;
            }
        }
        z0_2 newPlaybackInfo = playbackInfo.g(state);
        long startPositionUs = a0_2.G(-9223372036854775807L);
        a1_2 currentShuffleOrder = exoPlayer.L;
        exoPlayer.k.z0.a(17, new f0_2(sourceHolders, currentShuffleOrder, startWindowIndex, startPositionUs)).b();
        exoPlayer.U(newPlaybackInfo, 0, 1, !exoPlayer.g0.b.a.equals(newPlaybackInfo.b.a) && !exoPlayer.g0.a.r(), 4, exoPlayer.w(newPlaybackInfo), -1, false);
        // The media is set before the seek, so resumeWindowIndex refers to the new playlist. On a
        // first call the position and window are 0, so playback starts at the beginning of the
        // item.
        exoPlayer.N(this.playWhenReady);
        exoPlayer.h(this.resumeWindowIndex, this.resumePosition, false);
        EmptyPlayerListener emptyPlayerListener = new EmptyPlayerListener();
        exoPlayer.l.a(emptyPlayerListener);
        exoPlayer.I();
        // The field is set only after setup is complete. i0 checks it for null to avoid building a
        // second player.
        this.player = exoPlayer;
    }

    public final void releasePlayer() {
        d0_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            // Keeps the playback state for the next preparePlayer call
            this.resumePosition = exoPlayer.v();
            this.resumeWindowIndex = exoPlayer.t();
            this.playWhenReady = exoPlayer.A();
            exoPlayer.J(new EmptyPlayerListener());
            StringBuilder sb2 = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(exoPlayer))).append(" [AndroidXMedia3/1.1.0] [")
                    .append(a0_2.e).append("] [");
            HashSet registeredModules = i0_2.a;
            String modules;
            synchronized (i0_2.class) {
                modules = i0_2.b;
            }
            n_2.e("ExoPlayerImpl", sb2.append(modules).append("]").toString());
            exoPlayer.W();
            if (a0_2.a < 21) {
                AudioTrack audioTrack = exoPlayer.O;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.O = null;
                }
            }
            exoPlayer.z.r(false);
            exoPlayer.B.f(false);
            exoPlayer.C.f(false);
            d5.d_2 noisyManager = exoPlayer.A;
            noisyManager.c = null;
            noisyManager.a();
            if (!exoPlayer.k.z()) {
                exoPlayer.l.l(10, new n0_2(20));
            }
            exoPlayer.l.k();
            exoPlayer.i.a.removeCallbacksAndMessages(null);
            q5.c_2 bandwidthMeter = exoPlayer.t;
            e5.a_2 analyticsListener = exoPlayer.r;
            ((q5.g_2) bandwidthMeter).b.k0(analyticsListener);
            z0_2 currentInfo = exoPlayer.g0;
            if (currentInfo.o) {
                exoPlayer.g0 = currentInfo.a();
            }
            z0_2 idleInfo = exoPlayer.g0.g(1);
            exoPlayer.g0 = idleInfo;
            z0_2 resetInfo = idleInfo.b(idleInfo.b);
            exoPlayer.g0 = resetInfo;
            resetInfo.p = resetInfo.r;
            exoPlayer.g0.q = 0L;
            e5.v_2 analyticsCollector = (e5.v_2) exoPlayer.r;
            x_2 handler = analyticsCollector.z0;
            j0.h_2.i(handler);
            handler.c(new androidx.fragment.app.d_2(4, analyticsCollector));
            exoPlayer.h.a();
            exoPlayer.K();
            Surface surface = exoPlayer.Q;
            if (surface != null) {
                surface.release();
                exoPlayer.Q = null;
            }
            exoPlayer.b0 = y4.c_2.Z;
        }
        // Always cleared, even when there was no player, so the next i0 builds a fresh one.
        this.player = null;
    }

    @Override
    public final void g0() {
        this.X0 = true;
        // When a player exists, releasePlayer overwrites playWhenReady with the player's own
        // value, so this false only sticks when there is no player.
        this.playWhenReady = false;
        releasePlayer();
    }

    @Override
    public final void hideLoading() {
        // Any exception from dismissing is dropped, so callers never see a failure here.
        try {
            this.loadingDialog.A0(false, false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void i0() {
        this.X0 = true;
        if (this.url.length() == 0) {
            return;
        }
        Window window = getBaseActivity().getWindow();
        // The window and the insets controller are both chosen by SDK level: 30 and up use the
        // platform controller, 26 to 29 and older each use their own variant.
        if (Build.VERSION.SDK_INT >= 30) {
            r1_2.a(window, false);
        } else {
            q1_2.a(window, false);
        }
        Window window2 = getBaseActivity().getWindow();
        PreviewBinding previewBinding = (PreviewBinding) this.binding;
        int sdkInt = Build.VERSION.SDK_INT;
        af.e_2 insetsController;
        if (sdkInt >= 30) {
            s2_2 controller = new s2_2(window2.getInsetsController());
            insetsController = controller;
            controller.Z = window2;
        } else {
            PlayerView playerView = previewBinding.playerView;
            insetsController = sdkInt >= 26 ? new r2_2(window2, playerView) : new q2_2(window2, playerView);
        }
        insetsController.a0(7);
        insetsController.k0();
        // This is set before preparePlayer so the new player starts playing. It also allows
        // showNetworkError to show its dialog.
        this.playWhenReady = true;
        if (this.player == null && (jb1.a(AppUtils.getMediaType(this.url), "video") || jb1.a(AppUtils.getMediaType(this.url), "audio"))) {
            preparePlayer();
        }
    }

    @Override
    public final void l0() {
        this.X0 = true;
        releasePlayer();
    }

    @Override
    public final void showNetworkError() {
        LoadingDialog loadingDialog2 = this.loadingDialog;
        Dialog dialog = loadingDialog2.M1;
        // Skipping the call when the dialog is already showing keeps repeated calls from stacking
        // dialogs.
        if ((dialog == null || !dialog.isShowing()) && this.playWhenReady) {
            androidx.fragment.app.n0_2 childFragmentManager = l();
            loadingDialog2.F0(childFragmentManager, "");
        }
    }
}
