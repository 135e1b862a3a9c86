/*
 * Wraps the temperature-detail layout: its LinearLayout root, a nested SpinnersBinding built from
 * the included layout_spinners view, and a SwipeListView found by id. Either inflate overload
 * inflates the layout and hands the root to bind, so every instance comes from bind or the public
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;
import binding.SpinnersBinding;

/** Binding of layout activity_temperature_detail: the views the code looks up. */
public final class ActivityTemperatureDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SpinnersBinding filterBar;
    public final SwipeListView recyclerView;

    public ActivityTemperatureDetailBinding(LinearLayout rootView, SpinnersBinding filterBar, SwipeListView recyclerView) {
        this.rootView = rootView;
        this.filterBar = filterBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTemperatureDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTemperatureDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_temperature_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTemperatureDetailBinding bind(View rootView) {
        // The filter bar is a separate binding object built from the view with id layout_spinners
        // rather than a single view; the list cast throws ClassCastException if
        // temperature_detail_rv holds another view class.
        return new ActivityTemperatureDetailBinding((LinearLayout) rootView,
                SpinnersBinding.bind(rootView.findViewById(R.id.layout_spinners)),
                (SwipeListView) rootView.findViewById(R.id.temperature_detail_rv));
    }
}
