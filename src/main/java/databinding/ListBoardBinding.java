/*
 * Binds activity_list_board's list and refresh layout under a LinearLayout root. Both inflate
 * overloads end in bind, which builds the binding from whatever findViewById returns.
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

/** Binding of layout activity_list_board: the views the code looks up. */
public final class ListBoardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView rclView;
    public final SwipeRefreshLayout refresh;

    public ListBoardBinding(LinearLayout rootView, RecyclerView rclView, SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.rclView = rclView;
        this.refresh = refresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ListBoardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the returned view is the layout root that bind casts. When
        // attachToParent is true the root is added here, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_list_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListBoardBinding bind(View rootView) {
        // recycler_view and refresh_layout are looked up anywhere below the root; if one is
        // absent, findViewById yields null and that field stays null instead of throwing.
        return new ListBoardBinding((LinearLayout) rootView,
                (RecyclerView) rootView.findViewById(R.id.recycler_view),
                (SwipeRefreshLayout) rootView.findViewById(R.id.refresh_layout));
    }
}
