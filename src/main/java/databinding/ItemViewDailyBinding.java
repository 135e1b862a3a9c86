package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomTextView;

/** A child's cell (avatar and name) in the name column of DailyInfoView and AttendanceReportView: item_view_daily. */
public final class ItemViewDailyBinding implements ViewBinding {
    /**
     * The root field is named root here, not rootView as in the other bindings.
     */
    public final LinearLayout root;
    public final CircularImageView itemViewDailyImvAvatar;
    public final CustomTextView itemViewDailyTvName;

    public ItemViewDailyBinding(LinearLayout root, CircularImageView itemViewDailyImvAvatar, CustomTextView itemViewDailyTvName) {
        this.root = root;
        this.itemViewDailyImvAvatar = itemViewDailyImvAvatar;
        this.itemViewDailyTvName = itemViewDailyTvName;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ItemViewDailyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemViewDailyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_view_daily, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemViewDailyBinding bind(View view) {
        // id always holds the id last looked up, so the error message names the view that was
        // missing: with the avatar found but the name absent, id has moved on to
        // item_view_daily_tv_name.
        int id = R.id.item_view_daily_imv_avatar;
        CircularImageView avatar = view.findViewById(id);
        if (avatar != null) {
            id = R.id.item_view_daily_tv_name;
            CustomTextView name = view.findViewById(id);
            if (name != null) {
                return new ItemViewDailyBinding((LinearLayout) view, avatar, name);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
