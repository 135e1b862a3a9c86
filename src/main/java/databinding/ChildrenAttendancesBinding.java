/*
 * Binds activity_children_attendances: a calendar, a line view, a refresh container, a swipe list
 * of attendances, and two spinners for a child and a filter. The three inflate overloads all
 * funnel into the one that inflates and optionally attaches. That overload hands the root to bind,
 * which fetches every view through require, so an absent id fails at bind time rather than
 * surfacing later as a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.ui.view.CalendarView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

/** View binding for layout/activity_children_attendances.xml: the views this screen binds. */
public final class ChildrenAttendancesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CalendarView calendarView;
    public final View lineChildren;
    public final SwipeRefreshLayout refreshLayout;
    public final SwipeListView revAttendances;
    public final Spinner spnChildren;
    public final Spinner spnFilter;

    public ChildrenAttendancesBinding(LinearLayout rootView, CalendarView calendarView, View lineChildren, SwipeRefreshLayout refreshLayout, SwipeListView revAttendances, Spinner spnChildren, Spinner spnFilter) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.lineChildren = lineChildren;
        this.refreshLayout = refreshLayout;
        this.revAttendances = revAttendances;
        this.spnChildren = spnChildren;
        this.spnFilter = spnFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChildrenAttendancesBinding inflate(LayoutInflater inflater) {
        // No parent: the root's layout_ attributes stay unapplied and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ChildrenAttendancesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Parent is kept only for layout params; the view is returned unattached.
        return inflate(inflater, parent, false);
    }

    public static ChildrenAttendancesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that addView below runs at most once. When attachToParent
        // is true, parent must not be null.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_children_attendances, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChildrenAttendancesBinding bind(View root) {
        // Lookups run in field order, and the first absent id throws, so later views are never
        // searched.
        CalendarView calendarView = require(root, au.com.dortelio.R.id.calendar_view);
        View lineChildren = require(root, au.com.dortelio.R.id.line_children);
        SwipeRefreshLayout refreshLayout = require(root, au.com.dortelio.R.id.refresh_layout);
        SwipeListView revAttendances = require(root, au.com.dortelio.R.id.rev_attendances);
        Spinner spnChildren = require(root, au.com.dortelio.R.id.spn_children);
        Spinner spnFilter = require(root, au.com.dortelio.R.id.spn_filter);
        // The root is cast to LinearLayout only after all six views were found. A root of another
        // type throws ClassCastException here.
        return new ChildrenAttendancesBinding((LinearLayout) root, calendarView, lineChildren, refreshLayout, revAttendances, spnChildren, spnFilter);
    }

    /**
     * T is inferred from the assignment target, so a view of the wrong class fails with
     * ClassCastException at the caller, not in this method. findChildViewById searches the root's
     * children and returns null when none of them carries the id.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the int id into its package:type/name text, so the message
            // names the layout id that was not found.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
