/*
 * Inflates or binds activity_daily_info_detail and keeps its LinearLayout root and the
 * DailyInfoView with id daily_info_detail_view. The constructor stores that one view under three
 * field names, so dailyInfoView, content and dailyInfoDetailView are always the same object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.dailyinfoviews.DailyInfoView;

/** Binding of layout activity_daily_info_detail: the views the code looks up. */
public final class DailyInfoDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DailyInfoView dailyInfoView;
    public final DailyInfoView content;
    public final DailyInfoView dailyInfoDetailView;

    public DailyInfoDetailBinding(LinearLayout rootView, DailyInfoView dailyInfoView) {
        this.rootView = rootView;
        this.dailyInfoView = dailyInfoView;
        this.content = dailyInfoView;
        this.dailyInfoDetailView = dailyInfoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DailyInfoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DailyInfoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false, the parent still supplies the root's layout params. The root is added
        // to the parent by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_daily_info_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DailyInfoDetailBinding bind(View rootView) {
        // bind expects a LinearLayout root; a root of any other type fails the cast.
        return new DailyInfoDetailBinding((LinearLayout) rootView,
                (DailyInfoView) rootView.findViewById(R.id.daily_info_detail_view));
    }
}
