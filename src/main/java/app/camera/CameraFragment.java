package app.camera;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.ImageCapture;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;
import androidx.viewbinding.ViewBinding;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

import app.databinding.CameraFragmentBinding;
import app.ui.base.BaseFragment;
import kotlin.Lazy;
import kotlin.LazyKt;
import runtime.TaskRunnable;

/**
 * The camera tab of CameraActivity. Stand-in: no androidx.camera version is served and the
 * camera is a device, so this tab only says that the camera is not available here; photos and
 * videos come from the gallery tab. It holds what the camera controls (CameraControlClickListener,
 * PreviewFlashEffect, TaskRunnable kind 21) read and call; with no camera, no use case is ever bound.
 */
public final class CameraFragment extends BaseFragment<ViewBinding> {
    public static final int INITIAL_STATE = 0;
    public static final int DEFAULT_MODE = 0;

    /** The camera provider and the chosen lens (1 back, 0 front) that the camera setup (TaskRunnable kind 21) sets. */
    public ProcessCameraProvider cameraProvider;
    public int lensFacing = 1;

    /** The bound use cases and the executor photos are saved on (set when a camera is bound). */
    public ImageCapture imageCapture;
    public VideoCapture<Recorder> videoCapture;
    public ExecutorService cameraExecutor;

    /** Photo or video capture; the running recording, when it started, and the flash (1 on, 2 off). */
    public boolean isVideoMode;
    public boolean isRecording;
    public Recording recorder;
    public long lastUpdateTime;
    public int flashMode = 2;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The recording timer (kind 20 of androidx.activity.f_2) and the main-thread executor of the recording's events. */
    public final Lazy lazyTimerRunnable = LazyKt.lazy(new LazyProviderLambda(this, 1));
    public final Lazy lazyResultHandler = LazyKt.lazy(new LazyProviderLambda(this, 0));

    /** A recording's events: its start is the time the timer counts from. */
    public final Consumer<VideoRecordEvent> videoSpecConsumer = event -> {
        if (event instanceof VideoRecordEvent.Start) {
            lastUpdateTime = System.currentTimeMillis();
        }
    };

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return CameraFragmentBinding.inflate(inflater, parent);
    }

    /** Asks CameraX for the process's camera provider; the setup (TaskRunnable kind 21) then picks a lens and starts the camera. */
    public void initCameraProvider() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext());
        cameraProviderFuture.addListener(new TaskRunnable(21, this, cameraProviderFuture), ContextCompat.getMainExecutor(requireContext()));
    }

    /** Binds the preview to lensFacing; this host has no camera device, so the tab keeps its "not available" text. */
    public void startCamera() {
    }

    /** Binds the camera again after the lens or the flash mode changed. */
    public void restartCamera() {
        startCamera();
    }

    /** Shows the recording timer while a video records. */
    public void updateRecordingUi() {
        ((CameraFragmentBinding) binding).timerText.setVisibility(isRecording ? View.VISIBLE : View.GONE);
    }
}
