/*
 * Inflates activity_message_list and exposes its root plus a filter LinearLayout, a RecyclerView,
 * a SwipeRefreshLayout, a SearchView and a CustomTextView, and also a mutable mark-all-read view.
 * bind fills the final fields through the constructor and then sets the mutable one. None of these
 * findViewById lookups is null-checked, so any field can be null when the layout lacks its id.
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
import au.com.dortelio.ui.view.searchview.SearchView;

/** Binding of layout activity_message_list: the views the code looks up. */
public final class ActivityMessageListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout messageListLlFilter;
    public final RecyclerView messageListRecyclerView;
    public final SwipeRefreshLayout messageListRl;
    public final SearchView messageListSearchView;
    public final CustomTextView messageListTvFilter;
    /**
     * Not final and not a constructor parameter: only bind assigns it, so a binding made with the
     * constructor alone leaves it null. Its type is plain View, so callers need a cast to reach
     * subclass methods.
     */
    public View messageListBtnMarkAllRead;

    public ActivityMessageListBinding(LinearLayout rootView, LinearLayout messageListLlFilter, RecyclerView messageListRecyclerView, SwipeRefreshLayout messageListRl, SearchView messageListSearchView, CustomTextView messageListTvFilter) {
        this.rootView = rootView;
        this.messageListLlFilter = messageListLlFilter;
        this.messageListRecyclerView = messageListRecyclerView;
        this.messageListRl = messageListRl;
        this.messageListSearchView = messageListSearchView;
        this.messageListTvFilter = messageListTvFilter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true a null parent throws at addView; attachToRoot false keeps the
     * returned view the layout root for bind's cast.
     */
    public static ActivityMessageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMessageListBinding bind(View rootView) {
        // Absent ids give null, which the casts pass through into the fields; a view of another
        // class throws ClassCastException here.
        ActivityMessageListBinding binding = new ActivityMessageListBinding((LinearLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.message_list_ll_filter),
                (RecyclerView) rootView.findViewById(R.id.message_list_recycler_view),
                (SwipeRefreshLayout) rootView.findViewById(R.id.message_list_rl),
                (SearchView) rootView.findViewById(R.id.message_list_search_view),
                (CustomTextView) rootView.findViewById(R.id.message_list_tv_filter));
        // Set after construction because the constructor has no parameter for it; a null result is
        // stored as is.
        binding.messageListBtnMarkAllRead = rootView.findViewById(R.id.message_list_btn_mark_all_read);
        return binding;
    }
}
