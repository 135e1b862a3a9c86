/*
 * Builds the menu in code as a vertical column of image buttons, one per drawable id in ITEMS,
 * using each id as the icon, the view id and the value passed to handleMenuItem. A tap dismisses
 * the dialog, then reports its icon; the dismissal also reaches onDismiss, which reports
 * ic_action_close, so a tapped item is followed by a close report.
 */
package homemenu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import app.injection.DrawableRes;
import app.main.MainMenuHandler;

/**
 * The main screen's home pop-up menu: one button per item, each item known by its icon. A tap
 * hands the icon's id to the listener; closing the menu hands it the close icon.
 */
public final class HomeMenuDialog extends DialogFragment {
    /**
     * Array order is the top-to-bottom button order; the last entry, ic_action_close, reports the
     * same id that onDismiss sends.
     */
    public static final int[] ITEMS = {
            DrawableRes.ic_popup_text, DrawableRes.ic_pop_up_learning, DrawableRes.ic_popup_missing,
            DrawableRes.ic_popup_booking, DrawableRes.ic_popup_not_tag, DrawableRes.ic_popup_handover,
            DrawableRes.ic_tab_calendar, DrawableRes.ic_baseline_login, DrawableRes.ic_baseline_live_help,
            DrawableRes.ic_action_close};

    /**
     * May stay null; both report paths check it, so the menu still opens and closes without one.
     */
    public MainMenuHandler listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout menu = new LinearLayout(requireContext());
        menu.setOrientation(LinearLayout.VERTICAL);
        for (int icon : ITEMS) {
            ImageButton item = new ImageButton(requireContext());
            item.setImageResource(icon);
            item.setId(icon);
            item.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    listener.handleMenuItem(icon);
                }
            });
            menu.addView(item);
        }
        return menu;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.handleMenuItem(DrawableRes.ic_action_close);
        }
    }
}
