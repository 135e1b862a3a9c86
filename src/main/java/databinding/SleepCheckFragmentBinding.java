/*
 * Holds the views of the fragment_report layout, including two nested bindings for included
 * sub-layouts: the date row and the spinner row. It has no inflate or bind. An instance is built
 * only through the public constructor, which stores each argument as is and adds two alias fields,
 * selectAll and spinnerGroup. The class implements ViewBinding and q7.a_2, and its single getRoot
 * method returns the root LinearLayout for both. getScrollBar and getTvTime return two of the
 * stored views.
 */
package databinding;

import binding.SpinnersBinding;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import com.turingtechnologies.materialscrollbar.TouchScrollBar;

/**
 * Binding of fragment_report, the room report lists (sleep checks, bottles, daily...): the date
 * row, the room spinners, the time field, the list and its scroll bar.
 */
public final class SleepCheckFragmentBinding implements ViewBinding, q7.a_2 {
    public final LinearLayout rootView;
    /**
     * A binding object, not a View. Callers reach its views through its own fields, and it can be
     * null only if the constructor was given null.
     */
    public final DialogDiaryCompleteBinding layoutLlDate;
    public final SpinnersBinding layoutSpinners;
    public final CustomImageButton reportListBtnSytalioTime;
    public final CheckBox reportListCbAll;
    public final CustomTextView reportListEdtSytalio;
    public final LinearLayout reportListLlSytalioTime;
    public final SwipeListView reportListRecyclerView;
    public final SwipeRefreshLayout reportListRefreshLayout;
    public final TouchScrollBar reportListTouchScrollBar;
    /** DailyFragment's names: the select-all box and the spinner row (its spinner = the group filter). */
    public final CheckBox selectAll;
    public final SpinnersBinding spinnerGroup;

    /**
     * Takes no selectAll or spinnerGroup parameter. Those fields copy reportListCbAll and
     * layoutSpinners, so each pair is always the same object.
     */
    public SleepCheckFragmentBinding(LinearLayout rootView, DialogDiaryCompleteBinding layoutLlDate,
            SpinnersBinding layoutSpinners, CustomImageButton reportListBtnSytalioTime,
            CheckBox reportListCbAll, CustomTextView reportListEdtSytalio,
            LinearLayout reportListLlSytalioTime, SwipeListView reportListRecyclerView,
            SwipeRefreshLayout reportListRefreshLayout, TouchScrollBar reportListTouchScrollBar) {
        this.rootView = rootView;
        this.layoutLlDate = layoutLlDate;
        this.layoutSpinners = layoutSpinners;
        this.reportListBtnSytalioTime = reportListBtnSytalioTime;
        this.reportListCbAll = reportListCbAll;
        this.reportListEdtSytalio = reportListEdtSytalio;
        this.reportListLlSytalioTime = reportListLlSytalioTime;
        this.reportListRecyclerView = reportListRecyclerView;
        this.reportListRefreshLayout = reportListRefreshLayout;
        this.reportListTouchScrollBar = reportListTouchScrollBar;
        this.selectAll = reportListCbAll;
        this.spinnerGroup = layoutSpinners;
    }

    /**
     * Returns the same reference as reportListTouchScrollBar, so callers may use either.
     */
    public TouchScrollBar getScrollBar() { return reportListTouchScrollBar; }

    /**
     * Returns reportListEdtSytalio, declared as CustomTextView despite the Edt in its name, so
     * only text-view methods are available without a cast.
     */
    public CustomTextView getTvTime() { return reportListEdtSytalio; }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
