/*
 * Holds the document screen's root, its recycler list and its search view. It has no inflate or
 * bind, so the caller must pass views found in that layout, and getRoot returns rootView as given.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.searchview.SearchView;

import q7.a_2;

/** Binding of layout activity_document (built by DocumentActivity.inflateBinding). */
public final class ActivityDocumentBinding implements a_2 {
    public final LinearLayout rootView;
    public final RecyclerView documentRecyclerView;
    public final SearchView documentSearchView;

    public ActivityDocumentBinding(LinearLayout rootView, RecyclerView documentRecyclerView, SearchView documentSearchView) {
        this.rootView = rootView;
        this.documentRecyclerView = documentRecyclerView;
        this.documentSearchView = documentSearchView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
