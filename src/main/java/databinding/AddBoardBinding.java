/*
 * Binds the add-board layout: a ConstraintLayout root, a RecyclerView and a title edit field. Both
 * inflate overloads inflate activity_add_board and pass the root to bind, which performs the
 * lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_add_board: the views the code looks up. */
public final class AddBoardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * titleEdit is looked up by the id add_board_tv_title but cast as CustomEditText, so bind
     * throws ClassCastException unless the layout puts a CustomEditText or a subclass there.
     */
    public final CustomEditText titleEdit;

    public AddBoardBinding(ConstraintLayout rootView, RecyclerView recyclerView, CustomEditText titleEdit) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleEdit = titleEdit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AddBoardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is created with the parent only for layout params; it joins the parent only when
     * attachToParent is true.
     */
    public static AddBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddBoardBinding bind(View rootView) {
        return new AddBoardBinding((ConstraintLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.add_board_recycler_view),
                (CustomEditText) rootView.findViewById(R.id.add_board_tv_title));
    }
}
