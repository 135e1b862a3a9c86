/*
 * Builds the view holder for the attendances screen: a date bar, filter bar, room spinner, refresh
 * layout, swipe list, scroll bar and progress bar under a RelativeLayout. bind resolves each view
 * through require, which throws NullPointerException naming the first absent ID. It also hands the
 * two included bars to their own bindings. The inflate overloads funnel into the three-argument
 * form, which inflates detached and adds to parent only on request.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;
import com.turingtechnologies.materialscrollbar.TouchScrollBar;

/** View binding for layout/fragment_attendances.xml: the views this screen binds. */
public final class AttendancesBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LayoutDateBarBinding dateBar;
    public final LayoutFilterBarBinding filterBar;
    public final Spinner roomSpinner;
    public final SwipeRefreshLayout swipeRefresh;
    public final SwipeListView recyclerView;
    public final TouchScrollBar scrollBar;
    public final ProgressBar progress;

    public AttendancesBinding(RelativeLayout rootView, LayoutDateBarBinding dateBar, LayoutFilterBarBinding filterBar, Spinner roomSpinner, SwipeRefreshLayout swipeRefresh, SwipeListView recyclerView, TouchScrollBar scrollBar, ProgressBar progress) {
        this.rootView = rootView;
        this.dateBar = dateBar;
        this.filterBar = filterBar;
        this.roomSpinner = roomSpinner;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.scrollBar = scrollBar;
        this.progress = progress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AttendancesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never attaches; parent only supplies layout params for the inflated root.
     */
    public static AttendancesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static AttendancesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_attendances, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AttendancesBinding bind(View root) {
        // The bars are checked first, so a layout lacking the date bar fails here before any other
        // ID is looked up; the found include roots go to the nested bindings' bind.
        LayoutDateBarBinding dateBar = LayoutDateBarBinding.bind(require(root, au.com.dortelio.R.id.layout_date_bar));
        LayoutFilterBarBinding filterBar = LayoutFilterBarBinding.bind(require(root, au.com.dortelio.R.id.layout_filter_bar));
        Spinner roomSpinner = require(root, au.com.dortelio.R.id.attendances_spn_room);
        SwipeRefreshLayout swipeRefresh = require(root, au.com.dortelio.R.id.attendances_refresh_layout);
        SwipeListView recyclerView = require(root, au.com.dortelio.R.id.attendances_recycler_view);
        TouchScrollBar scrollBar = require(root, au.com.dortelio.R.id.attendances_scroll_bar);
        ProgressBar progress = require(root, au.com.dortelio.R.id.attendances_progress);
        return new AttendancesBinding((RelativeLayout) root, dateBar, filterBar, roomSpinner, swipeRefresh, recyclerView, scrollBar, progress);
    }

    /**
     * T is inferred from the assignment target, so a view of the wrong class fails with
     * ClassCastException at the caller's assignment rather than here.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
