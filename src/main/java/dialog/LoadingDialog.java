package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Progress dialog shown while media is prepared or a form is sent: a spinner and an optional
 * message. It cannot be cancelled by the user; the screen dismisses it.
 */
public class LoadingDialog extends DialogFragment {
    public String message;
    private LinearLayout layout;
    private TextView text;

    public LoadingDialog() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        layout = new LinearLayout(requireContext());
        text = null;
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(requireContext()));
        if (message != null && !message.isEmpty()) {
            text = new TextView(requireContext());
            text.setText(message);
            layout.addView(text);
        }
        dialog.setContentView(layout);
        dialog.setCancelable(false);
        return dialog;
    }

    /** Shows how far an upload has got, in percent, as the dialog's message. */
    public void setProgress(int percent) {
        this.message = percent + "%";
        if (layout != null) {
            if (text == null) {
                text = new TextView(layout.getContext());
                layout.addView(text);
            }
            text.setText(message);
        }
    }
}
