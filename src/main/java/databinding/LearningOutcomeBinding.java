/*
 * Holds the spinner row as a nested MarketCommentBinding, plus the outcome RecyclerView and the
 * search view, under one LinearLayout root. There is no inflate or bind, so whoever constructs it
 * must pass views already found.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.searchview.SearchView;

/**
 * Binding of activity_learning_outcomes (DormeViaActivity): the spinner row, the outcome list and
 * its search box.
 */
public final class LearningOutcomeBinding implements viewbinding.ViewBinding {
    public final LinearLayout rootView;
    public final MarketCommentBinding spinners;
    public final RecyclerView recyclerView;
    public final SearchView searchView;

    public LearningOutcomeBinding(LinearLayout rootView, MarketCommentBinding spinners, RecyclerView recyclerView, SearchView searchView) {
        this.rootView = rootView;
        this.spinners = spinners;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
