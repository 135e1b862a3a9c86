/*
 * Holds the root LinearLayout of the hazard log screen with its log-out view, RecyclerView and
 * SwipeRefreshLayout, each set once through the constructor; getRoot returns that root.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomClickTextView;

/** Binding of activity_hazard_log (ElteRexActivity): the hazard log list and its log-out button. */
public final class HazardLogBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final CustomClickTextView elteRexBtnLogOut;
    public final RecyclerView elteRexRecyclerView;
    public final SwipeRefreshLayout elteRexRefresh;

    /**
     * Views are taken as given, with no lookup or null check, so the caller must find them under
     * rootView first.
     */
    public HazardLogBinding(LinearLayout rootView, CustomClickTextView elteRexBtnLogOut, RecyclerView elteRexRecyclerView, SwipeRefreshLayout elteRexRefresh) {
        this.rootView = rootView;
        this.elteRexBtnLogOut = elteRexBtnLogOut;
        this.elteRexRecyclerView = elteRexRecyclerView;
        this.elteRexRefresh = elteRexRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
