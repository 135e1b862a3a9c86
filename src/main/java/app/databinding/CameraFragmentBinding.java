/*
 * Binds the fragment_camera_unavailable layout. inflate inflates without ever attaching to the
 * parent, then bind looks up the preview, switch, flash and timer views by id and stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;

/** Binding of layout fragment_camera_unavailable (CameraFragment): the preview area, the lens switch and flash buttons, the recording timer. */
public final class CameraFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Kept as a plain View, so callers cast it to whatever preview type they need.
     */
    public final View previewView;
    public final ImageButton switchButton;
    public final ImageButton flashButton;
    public final TextView timerText;

    public CameraFragmentBinding(LinearLayout rootView, View previewView, ImageButton switchButton, ImageButton flashButton, TextView timerText) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.switchButton = switchButton;
        this.flashButton = flashButton;
        this.timerText = timerText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent only supplies layout parameters and may be null. The view is never attached, so the
     * caller must add it to the hierarchy.
     */
    public static CameraFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return bind(inflater.inflate(R.layout.fragment_camera_unavailable, parent, false));
    }

    public static CameraFragmentBinding bind(View rootView) {
        // previewView is stored uncast, so any view type under camera_preview_view is accepted.
        // The buttons and the timer are cast, and a view of the wrong type throws a
        // ClassCastException. A missing id leaves null in that field.
        return new CameraFragmentBinding((LinearLayout) rootView, rootView.findViewById(R.id.camera_preview_view),
                (ImageButton) rootView.findViewById(R.id.camera_switch_button),
                (ImageButton) rootView.findViewById(R.id.camera_flash_button),
                (TextView) rootView.findViewById(R.id.camera_timer_text));
    }
}
