/*
 * Binds the medication list layout: a filter row, its filter button, a swipe-refresh container and
 * a list. bind takes each view by id without null checks, so a missing id leaves its field null.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;

/** Binding of layout activity_medication_list: the views the code looks up. */
public final class MedicationListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout filterLayout;
    /**
     * btnFilter is kept as a plain View with no cast, so any widget carrying that id fits.
     */
    public final View btnFilter;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public MedicationListBinding(LinearLayout rootView, LinearLayout filterLayout, View btnFilter, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.btnFilter = btnFilter;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MedicationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MedicationListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so bind always receives the inflated
        // root; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_medication_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MedicationListBinding bind(View rootView) {
        // Only the casts can fail here, when a found view has another type; the root must be a
        // LinearLayout.
        return new MedicationListBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.medication_list_ll_filter),
                rootView.findViewById(R.id.medication_list_btn_filter),
                (SwipeRefreshLayout) rootView.findViewById(R.id.medication_list_srl),
                (RecyclerView) rootView.findViewById(R.id.medication_list_rv));
    }
}
