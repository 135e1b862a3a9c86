package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/**
 * A report detail row: ReportAdapter builds it for the swipeable change and sleep-check rows
 * (item_sytalio_detail, item_sleep_check_detail: a delete button behind the entry's columns), and
 * inflate gives the plain entry row (item_child_detail) with no delete button. btnDelete and
 * itemChildDetailLayout are the delete button, details and itemChildDetail the entry's columns,
 * under the names the holders read; the itemChildDetail* views are those columns.
 */
public final class ChildDetailBinding implements q7.a_2 {
    public final View rootView;
    public final View root;
    public final int kind;
    public final CustomClickTextView btnDelete;
    public final CustomClickTextView itemChildDetailLayout;
    public final ChildDetailBinding2 details;
    public final ChildDetailBinding2 itemChildDetail;
    public final CustomTextView itemChildDetailAction;
    public final CustomTextView itemChildDetailStaff;
    public final CustomTextView itemChildDetailTime;

    public ChildDetailBinding(View rootView, CustomClickTextView btnDelete, ChildDetailBinding2 details) {
        this(rootView, btnDelete, details, 0);
    }

    public ChildDetailBinding(View rootView, CustomClickTextView btnDelete, ChildDetailBinding2 details, int kind) {
        this.rootView = rootView;
        this.root = rootView;
        this.kind = kind;
        this.btnDelete = btnDelete;
        this.itemChildDetailLayout = btnDelete;
        this.details = details;
        this.itemChildDetail = details;
        this.itemChildDetailAction = details.itemChildDetailAction;
        this.itemChildDetailStaff = details.itemChildDetailStaff;
        this.itemChildDetailTime = details.itemChildDetailTime;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The plain entry row, not attached to parent (a list row). */
    public static ChildDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ChildDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_child_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChildDetailBinding(view, null, ChildDetailBinding2.bind(view));
    }
}
