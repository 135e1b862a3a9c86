/*
 * Binds the staff reflections layout: a LinearLayout root, a swipe refresh layout, a recycler view
 * and a text view. inflate loads the layout and passes its root to bind, which looks up each child
 * once with findViewById and stores it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout fragment_staff_reflections: the views the code looks up. */
public final class FragmentStaffReflectionsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout staffReflectionsSrl;
    public final RecyclerView staffReflectionsRv;
    public final CustomTextView staffReflectionsTvEmpty;

    public FragmentStaffReflectionsBinding(LinearLayout rootView, SwipeRefreshLayout staffReflectionsSrl, RecyclerView staffReflectionsRv, CustomTextView staffReflectionsTvEmpty) {
        this.rootView = rootView;
        this.staffReflectionsSrl = staffReflectionsSrl;
        this.staffReflectionsRv = staffReflectionsRv;
        this.staffReflectionsTvEmpty = staffReflectionsTvEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentStaffReflectionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the root's layout params come from parent, then adds the root
     * itself only when attachToParent is true, which needs a non-null parent.
     */
    public static FragmentStaffReflectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_staff_reflections, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Calls findViewById directly, so an absent id leaves its field null and a view of another
     * class throws ClassCastException; the root must be a LinearLayout.
     */
    public static FragmentStaffReflectionsBinding bind(View rootView) {
        return new FragmentStaffReflectionsBinding((LinearLayout) rootView,
                (SwipeRefreshLayout) rootView.findViewById(R.id.staff_reflections_srl),
                (RecyclerView) rootView.findViewById(R.id.staff_reflections_rv),
                (CustomTextView) rootView.findViewById(R.id.staff_reflections_tv_empty));
    }
}
