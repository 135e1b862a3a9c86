/*
 * Groups the library list screen's views under its ConstraintLayout root: the filter text, the
 * down button, the search view, the list, its refresh layout and the empty-state text. The
 * constructor stores four of these views twice, once under the layout-derived name and once under
 * a shorter alias. As a result, recyclerView, emptyView, titleView and refreshLayout always point
 * at the same objects as their long-named fields.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;
import au.com.dortelio.ui.view.searchview.SearchView;

import q7.a_2;

/** Binding of layout activity_library (built by the screen's inflateBinding). */
public final class LibraryListBinding implements a_2, viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomImageButton libraryListImvDown;
    public final RecyclerView libraryListRecyclerView;
    public final SwipeRefreshLayout libraryListRefreshLayout;
    public final SearchView libraryListSearchView;
    public final CustomTextView libraryListTvFilter;
    public final CustomTextView libraryListTxtEmpty;
    /** The same views under the names other classes read them by. */
    public final RecyclerView recyclerView;
    public final CustomTextView emptyView;
    public final CustomTextView titleView;
    public final SwipeRefreshLayout refreshLayout;

    public LibraryListBinding(ConstraintLayout rootView, CustomImageButton libraryListImvDown, RecyclerView libraryListRecyclerView, SwipeRefreshLayout libraryListRefreshLayout, SearchView libraryListSearchView, CustomTextView libraryListTvFilter, CustomTextView libraryListTxtEmpty) {
        this.rootView = rootView;
        this.libraryListImvDown = libraryListImvDown;
        this.libraryListRecyclerView = libraryListRecyclerView;
        this.libraryListRefreshLayout = libraryListRefreshLayout;
        this.libraryListSearchView = libraryListSearchView;
        this.libraryListTvFilter = libraryListTvFilter;
        this.libraryListTxtEmpty = libraryListTxtEmpty;
        // Each alias is assigned from the same parameter as its long-named field, and both are
        // final, so the two names can never refer to different views. titleView is the filter
        // text, not a separate title view.
        this.recyclerView = libraryListRecyclerView;
        this.emptyView = libraryListTxtEmpty;
        this.titleView = libraryListTvFilter;
        this.refreshLayout = libraryListRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
