package galneza;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import java.util.List;

import android.content.Intent;

import app.injection.StringRes;
import app.roster.RosterDayBucketLoaderKt;
import au.com.dortelio.ui.documents.list.DocumentActivity;
import au.com.dortelio.ui.employeedetails.EmployeeDetailsActivity;
import au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity;
import au.com.dortelio.ui.parentnews.ParentNewsActivity;

import app.ui.listing.TaskListingFragment;
import au.com.dortelio.domain.model.SettingModel;
import au.com.dortelio.ui.roster.RosterActivity;
import databinding.ActivityRosterBinding;
import me.SessionHolder;

/**
 * Row clicks of the option pop-ups: kind 1 is the task listing's option menu (its rows are
 * SettingModels: my documents, my weekly timesheets, my employee details and early years news open
 * their screens, then the pop-up closes; the administrator portal has no address in the app and
 * opens nothing); kind 2 is the
 * roster's filter pop-up (the picked option's name is shown as the filter, the week's rows are filtered by it and the
 * pop-up closes).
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
            int res = ((SettingModel) ((List<?>) items).get(position)).res1;
            if (res == StringRes.my_document) {
                fragment.startActivity(new Intent(fragment.requireContext(), DocumentActivity.class).putExtra("intent_document_staff", 1));
            } else if (res == StringRes.my_weekly_timesheets) {
                fragment.startActivity(new Intent(fragment.requireContext(), MyWeeklyTimeSheetsActivity.class));
            } else if (res == StringRes.my_employee_details) {
                fragment.startActivity(new Intent(fragment.requireContext(), EmployeeDetailsActivity.class));
            } else if (res == StringRes.early_years_news) {
                fragment.startActivity(new Intent(fragment.requireContext(), ParentNewsActivity.class));
            }
            return;
        }
        ListPopupWindow popup = (ListPopupWindow) items;
        RosterActivity activity = (RosterActivity) host;
        Object option = parent.getItemAtPosition(position);
        if (option instanceof SettingModel) {
            SettingModel picked = (SettingModel) option;
            ((ActivityRosterBinding) activity.getBinding()).filterText.setText(picked.name);
            if (activity.getString(StringRes.not_restered_on).equals(picked.roomId)) {
                RosterDayBucketLoaderKt.filterNotRostered(activity.getRosterViewModel(), activity.classItems,
                        SessionHolder.getCentreId(), SessionHolder.getUserId(), SessionHolder.getUserToken());
            } else {
                RosterDayBucketLoaderKt.filterWeek(activity.getRosterViewModel(), activity.classItems, picked.roomId,
                        activity.getString(StringRes.my_shift), activity.getString(StringRes.leave_staffs));
            }
        }
        popup.dismiss();
    }
}
