package dialogs;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** The screens' blocking progress dialog; the activity adds its progress view and shows it. */
public class LoadingDialog extends AppCompatDialog {
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
