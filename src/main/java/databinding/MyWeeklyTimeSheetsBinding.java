package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_my_weekly_time_sheets: the views the code looks up. */
public final class MyWeeklyTimeSheetsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout root;

    public MyWeeklyTimeSheetsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.root = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyWeeklyTimeSheetsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyWeeklyTimeSheetsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_weekly_time_sheets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyWeeklyTimeSheetsBinding bind(View rootView) {
        return new MyWeeklyTimeSheetsBinding((LinearLayout) rootView);
    }
}
