package galneza;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import app.ui.listing.TaskListingFragment;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.roster.RosterActivity;
import databinding.ActivityRosterBinding;

/**
 * Row clicks of the option pop-ups: kind 1 is the task listing's option menu (the picked
 * ListingMenuItem goes to the fragment's onItemClick, then the pop-up closes); kind 2 is the
 * roster's filter pop-up (the picked option's title is shown as the filter and the pop-up closes).
 */
public final class ListingOptionClickListener implements AdapterView.OnItemClickListener {
    private final int kind;
    private final Object items;
    private final Object host;

    public ListingOptionClickListener(int kind, Object items, Object host) {
        this.kind = kind;
        this.items = items;
        this.host = host;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 1) {
            TaskListingFragment fragment = (TaskListingFragment) host;
            fragment.getOptionPopup().dismiss();
            fragment.onItemClick(position, view, ((List<?>) items).get(position));
            return;
        }
        ListPopupWindow popup = (ListPopupWindow) items;
        RosterActivity activity = (RosterActivity) host;
        Object option = parent.getItemAtPosition(position);
        if (option instanceof SettingModel) {
            ((ActivityRosterBinding) activity.getBinding()).filterText.setText(((SettingModel) option).title);
        }
        popup.dismiss();
    }
}
