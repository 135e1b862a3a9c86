/*
 * Fragment that prepares an audio recording screen. initViews builds a time-named .mp3 path in the
 * app storage directory and deletes any file already there. It then fills an AudioRecorderConfig
 * with that path, encoder settings and a listener, and wires the take button. createBinding
 * inflates the layout and looks up the button, timer text, visualizer and toolbar, throwing if one
 * is absent. startTime and mainHandler are shared with ElapsedTimeUpdater, which computes the
 * timer text from startTime and reposts itself on mainHandler.
 */
package app.camera;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.audio.AudioEncoderConfig;
import app.audio.AudioRecorderConfig;
import app.databinding.AudioBinding;
import databinding.ToolbarBinding;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.ui.base.BaseFragment;
import app.ui.callbacks.DispatchLambda;
import app.ui.callbacks.ValueCallback;
import app.util.FileUtils;

import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.audio.RecorderVisualizerView;

import com.google.android.gms.internal.ads.jb1;

import java.io.File;
import java.text.DecimalFormat;

public final class AudioRecordFragment extends BaseFragment<AudioBinding> {

    public static final int INITIAL_VALUE = 0;
    public long elapsedTime;
    public final kotlin.Lazy amplitudeFlow;
    /**
     * Starts empty and is replaced in initViews by the path taken back out of the output file's
     * Uri.
     */
    public String filePath;
    public AudioRecorderConfig recorder;
    /**
     * Bound to the main looper, so runnables posted here, such as the timer, run on the UI thread.
     */
    public final Handler mainHandler;
    /**
     * ElapsedTimeUpdater subtracts this from the current time to get the elapsed seconds.
     */
    public long startTime;
    public boolean isRecording;

    public AudioRecordFragment() {
        this.filePath = "";
        Handler mainHandler = new Handler(Looper.getMainLooper());
        this.mainHandler = mainHandler;
        ValueCallback initializer = new ValueCallback(20, this);
        // The initializer runs on the first getValue call, not when the fragment is constructed.
        amplitudeFlow = kotlin.LazyKt.lazy(initializer);
    }

    @Override
    public final void initViews() {
        // The name is the current time in milliseconds, so each initViews call gets a new file
        // name.
        String name = System.currentTimeMillis() + ".mp3";
        new DecimalFormat("#.##");
        BaseActivity baseActivity = getBaseActivity();
        jb1.h(name, "fileName");

        new DecimalFormat("#.##");
        File storageDir = FileUtils.getStorageDirectory(baseActivity);
        String path;
        // With no storage directory, path stays null; new File(null, name) then behaves like new
        // File(name), a path relative to the working directory.
        if (storageDir != null) {
            path = storageDir.getPath();
        } else {
            path = null;
        }

        // Remove a leftover file with the same name before recording into it
        try {
            (new File(path, name)).delete();
        } catch (Exception ignored) {
        }

        // Round-tripping through a file Uri gives back the same file path, which becomes filePath
        // and the recorder's output.
        Uri uri = Uri.fromFile(new File(path, name));
        jb1.g(uri, "fromFile(...)");
        String pathValue = uri.getPath();
        jb1.e(pathValue);
        filePath = pathValue;
        AudioRecorderConfig config = new AudioRecorderConfig();
        config.outputPath = pathValue;
        AudioEncoderConfig encoder =
                new AudioEncoderConfig();
        encoder.sampleRate = 16000;
        encoder.channelConfig = 16;
        encoder.audioFormat = 2;

        config.encoderConfig = encoder;
        // The config is stored on the fragment first, and enabled and listener are then set on
        // that stored instance.
        recorder = config;
        recorder.enabled = true;

        recorder.listener = new DispatchLambda(20, this);

        ViewBinding binding = this.binding;
        jb1.e(binding);
        AudioBinding audioBinding = (AudioBinding) binding;
        androidx.media3.ui.l_2 onClick = new androidx.media3.ui.l_2(10, this);
        audioBinding.takeButton.setOnClickListener(onClick);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        jb1.h(inflater, "inflater");
        // attachToRoot is false, so the parent only supplies layout parameters and the returned
        // view is the layout root.
        View inflate = inflater.inflate(LayoutRes.fragment_audio, parent, false);
        // id always holds the last id looked up, so the exception at the end names the first view
        // that was not found.
        int id = IdRes.audio_btn_take;
        ImageButton audioBtnTake = (ImageButton) i6.r_2.c(id, inflate);

        if (audioBtnTake != null) {
            id = IdRes.audio_tv_timer;
            CustomTextView timerView = (CustomTextView) i6.r_2.c(id, inflate);

            if (timerView != null) {
                id = IdRes.audio_visualizer;
                RecorderVisualizerView visualizerView = (RecorderVisualizerView) i6.r_2.c(id, inflate);

                if (visualizerView != null) {
                    id = IdRes.layout_toolbar;
                    View toolbarView = i6.r_2.c(id, inflate);
                    if (toolbarView != null) {
                        // The toolbar view must be present, but its binding is not kept in the
                        // AudioBinding.
                        ToolbarBinding.bind(toolbarView);
                        return new AudioBinding((ConstraintLayout) inflate, audioBtnTake, timerView, visualizerView);
                    }
                }
            }
        }

        // getResourceName returns the full package:type/name of the id, which makes the missing
        // view easy to locate in the layout.
        String missingId = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
