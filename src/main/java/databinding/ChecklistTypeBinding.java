/*
 * Wraps the fragment_checklist_type layout: previous and next image buttons around a date text, a
 * filter text, a list and a log-out button. inflate builds the tree, optionally attaches it, and
 * passes the root to bind. bind fetches each view by id into final fields, which callers then read
 * to wire up the screen.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout fragment_checklist_type: the views the code looks up. */
public final class ChecklistTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView btnPrevious;
    public final CustomTextView tvDate;
    public final ImageView btnNext;
    public final CustomClickTextView filterText;
    public final RecyclerView recyclerView;
    public final CustomClickTextView btnLogOut;

    public ChecklistTypeBinding(LinearLayout rootView, ImageView btnPrevious, CustomTextView tvDate, ImageView btnNext, CustomClickTextView filterText, RecyclerView recyclerView, CustomClickTextView btnLogOut) {
        this.rootView = rootView;
        this.btnPrevious = btnPrevious;
        this.tvDate = tvDate;
        this.btnNext = btnNext;
        this.filterText = filterText;
        this.recyclerView = recyclerView;
        this.btnLogOut = btnLogOut;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ChecklistTypeBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the root's layout_ attributes get nothing to resolve against,
        // so the caller supplies params when it adds the view.
        return inflate(inflater, null, false);
    }

    public static ChecklistTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so the manual addView below runs at most once. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.fragment_checklist_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ChecklistTypeBinding bind(View rootView) {
        // No lookup here is checked: an id absent from the layout leaves its field null. A view of
        // the wrong class throws ClassCastException at its cast, and a root that is not a
        // LinearLayout fails the first cast.
        return new ChecklistTypeBinding((LinearLayout) rootView,
                (ImageView) rootView.findViewById(R.id.checklist_type_btn_previous),
                (CustomTextView) rootView.findViewById(R.id.checklist_type_tv_date),
                (ImageView) rootView.findViewById(R.id.checklist_type_btn_next),
                (CustomClickTextView) rootView.findViewById(R.id.checklist_type_tv_filter),
                (RecyclerView) rootView.findViewById(R.id.checklist_type_rv),
                (CustomClickTextView) rootView.findViewById(R.id.checklist_type_btn_log_out));
    }
}
