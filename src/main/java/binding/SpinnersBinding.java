/*
 * Holds a spinner row's root layout, its filter row and two spinners, and exposes each under
 * several field and getter names so screens reading different names can share one object. bind
 * looks up the report-list ids first. Where a spinner is absent, it falls back to second_spinner
 * for the filter and first_spinner for the room.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;

/** Binding of layout_spinners: the filter row (a filter spinner) and the room spinner. */
public final class SpinnersBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout container;
    public final LinearLayout reportListLlFilter;
    public final LinearLayout filterLayout;
    public final Spinner spinner;
    public final Spinner reportListSpnFilter;
    public final Spinner roomSpinner;
    public final Spinner reportListSpnRoom;

    /**
     * Each of the three view arguments is stored under two or three aliases that refer to the same
     * object, so an adapter set through spinner is also seen through reportListSpnFilter.
     */
    public SpinnersBinding(LinearLayout rootView, LinearLayout filterRow, Spinner filter, Spinner room) {
        this.rootView = rootView;
        this.container = filterRow;
        this.reportListLlFilter = filterRow;
        this.filterLayout = filterRow;
        this.spinner = filter;
        this.reportListSpnFilter = filter;
        this.roomSpinner = room;
        this.reportListSpnRoom = room;
    }

    /** The casual booking screen's names: its room spinner is roomSpinner, its child spinner spinner. */
    public LinearLayout getLayoutSpinnersRoot() { return rootView; }

    /**
     * getSpinnerChild and getChildSpinner both return the filter spinner.
     */
    public Spinner getSpinnerChild() { return spinner; }

    public Spinner getChildSpinner() { return spinner; }

    public Spinner getSpinnerRoom() { return roomSpinner; }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** layout_spinners: the room spinner is first_spinner, the filter spinner second_spinner. */
    public static SpinnersBinding bind(View rootView) {
        // A report_list id missing from the layout gives null here, which selects the fallback id
        // below; the cast lets null pass without error.
        Spinner filter = (Spinner) rootView.findViewById(R.id.report_list_spn_filter);
        Spinner room = (Spinner) rootView.findViewById(R.id.report_list_spn_room);
        // rootView must itself be a LinearLayout or the cast throws ClassCastException; the filter
        // row is not checked and may be null.
        return new SpinnersBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.report_list_ll_filter),
                filter != null ? filter : (Spinner) rootView.findViewById(R.id.second_spinner),
                room != null ? room : (Spinner) rootView.findViewById(R.id.first_spinner));
    }
}
