/*
 * Binds the activity_tag_people layout. inflate loads it unattached, adds it to a parent on
 * request, and passes the root to bind, which finds four required children and throws a
 * NullPointerException naming the first one missing. The constructor then exposes the filter
 * layout under four field names and the room text under two, all sharing the same view objects.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

/** Binding of activity_tag_people.xml, as TagPeopleActivity.java binds it. */
public final class ActivityTagPeopleBinding implements q7.a_2 {
    public final RelativeLayout rootView;
    public final LinearLayout filterLayout;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final CustomTextView roomView;
    public final LinearLayout filterContainer;
    public final LinearLayout filterContainerTablet;
    public final LinearLayout filterAnchor;
    /** roomView under the name TagPeopleObserver uses. */
    public final CustomTextView roomNameView;

    /**
     * Only five views are passed in. filterContainer, filterContainerTablet and filterAnchor are
     * all set to filterLayout, so code using any of them works on the same LinearLayout, never a
     * separate tablet view.
     */
    public ActivityTagPeopleBinding(RelativeLayout rootView, LinearLayout filterLayout, RecyclerView recyclerView, SearchView searchView, CustomTextView roomView) {
        this.rootView = rootView;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.roomView = roomView;
        this.filterContainer = filterLayout;
        this.filterContainerTablet = filterLayout;
        this.filterAnchor = filterLayout;
        this.roomNameView = roomView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This is the only inflate overload. When attachToParent is true, parent must be non-null for
     * addView.
     */
    public static ActivityTagPeopleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tag_people, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTagPeopleBinding bind(View root) {
        // ViewBindings.findChildViewById searches the root's children rather than the root itself,
        // so an id placed on the root element would not be found here.
        LinearLayout filterLayout = ViewBindings.findChildViewById(root, R.id.tag_people_ll_filter);
        if (filterLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tag_people_ll_filter));
        }
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.tag_people_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tag_people_recycler_view));
        }
        SearchView searchView = ViewBindings.findChildViewById(root, R.id.tag_people_search_view);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tag_people_search_view));
        }
        CustomTextView roomView = ViewBindings.findChildViewById(root, R.id.tag_people_tv_room);
        if (roomView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tag_people_tv_room));
        }
        // Checks run in the order filter, list, search, room, and the root cast happens last, so a
        // root that is not a RelativeLayout throws ClassCastException only after all four children
        // have been found.
        return new ActivityTagPeopleBinding((RelativeLayout) root, filterLayout, recyclerView, searchView, roomView);
    }
}
