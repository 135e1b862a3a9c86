/*
 * Holds the recording screen's views: a take button, a timer text and a visualizer. getRoot
 * returns the ConstraintLayout that contains them.
 */
package app.databinding;

import android.widget.ImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.audio.RecorderVisualizerView;

import q7.a_2;

/** Binding of layout fragment_audio (built by the screen's inflateBinding). */
public final class AudioBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final ImageButton audioBtnTake;
    public final CustomTextView audioTvTimer;
    public final RecorderVisualizerView audioVisualizer;
    /** audioBtnTake and audioTvTimer as the recorder names them. */
    public final ImageButton takeButton;
    public final CustomTextView timerText;

    /**
     * Only four views are passed in; the two alias fields are filled from them here.
     */
    public AudioBinding(ConstraintLayout rootView, ImageButton audioBtnTake, CustomTextView audioTvTimer, RecorderVisualizerView audioVisualizer) {
        this.rootView = rootView;
        this.audioBtnTake = audioBtnTake;
        this.audioTvTimer = audioTvTimer;
        this.audioVisualizer = audioVisualizer;
        // The aliases point at the very same view objects, so a listener or text set through
        // either name is seen through both.
        this.takeButton = audioBtnTake;
        this.timerText = audioTvTimer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
