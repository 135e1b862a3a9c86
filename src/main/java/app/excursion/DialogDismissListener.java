/*
 * Dialog button handler whose action is picked by the int given to the constructor. Types 0 and 1
 * dismiss only when the dialog is non-null. Type 2 records the current time through
 * AppUtils.setUpdatePromptTime and does not dismiss here. Every other value, listed or not,
 * dismisses directly.
 */
package app.excursion;

import android.content.DialogInterface;

import au.com.dortelio.ui.excursion.ExcursionActivity;
import au.com.dortelio.ui.main.MainActivity;
import au.com.dortelio.ui.quasadex.QuasaDexActivity;
import au.com.dortelio.ui.view.messageview.MessageView;

import com.google.android.gms.internal.ads.jb1;

import app.home.TimelineFragment;

import me.AppUtils;

import java.util.Date;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Selects the switch branch in onClick. ExcursionClickListener passes 0 for the child picker's
     * OK button.
     */
    public final int type;

    public DialogDismissListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                int excursionDefault = ExcursionActivity.DEFAULT_VALUE;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 1:
                int filterNone = TimelineFragment.FILTER_NONE;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 2:
                int mainDefault = MainActivity.DEFAULT_VALUE;
                // Only this branch does more than close: new Date().getTime() gives epoch
                // milliseconds, which are stored as the update prompt time.
                AppUtils.setUpdatePromptTime(new Date().getTime());
                return;
            case 3:
                // From here on the dialog is dereferenced without a null check, so these types
                // need a non-null dialog.
                dialogInterface.dismiss();
                return;
            case 4:
                int noSelection = QuasaDexActivity.NO_SELECTION;
                jb1.h(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                dialogInterface.dismiss();
                return;
            case 7:
                jb1.h(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 8:
                int messageDefault = MessageView.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
