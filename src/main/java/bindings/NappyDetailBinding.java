/*
 * Binds the report detail layout, wrapping its nested spinner row in a SpinnersBinding and holding
 * its swipe list. Instances come only from the public constructor or inflate, which binds the
 * nested row itself; there is no bind method.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.swipelistview.SwipeListView;
import binding.SpinnersBinding;

/**
 * Binding of activity_report_detail, the detail lists of the room reports (nappy changes, sleep
 * checks, bottles): the room spinners and the list. The spinner row goes by the names each screen
 * reads it under.
 */
public final class NappyDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * filterBar, header, content, reportList and filters all point at the same SpinnersBinding.
     */
    public final SpinnersBinding filterBar;
    public final SpinnersBinding header;
    public final SpinnersBinding content;
    public final SpinnersBinding reportList;
    public final SpinnersBinding filters;
    public final SwipeListView recyclerView;

    public NappyDetailBinding(LinearLayout rootView, SpinnersBinding spinners, SwipeListView recyclerView) {
        this.rootView = rootView;
        this.filterBar = spinners;
        this.header = spinners;
        this.content = spinners;
        this.reportList = spinners;
        this.filters = spinners;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static NappyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * a is another name for the single-argument inflate, with the same result.
     */
    public static NappyDetailBinding a(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NappyDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // layout_spinners must resolve to a LinearLayout: a null view makes SpinnersBinding.bind
        // throw at its first lookup, and a view of another type fails its cast.
        return new NappyDetailBinding((LinearLayout) root,
                SpinnersBinding.bind(root.findViewById(R.id.layout_spinners)),
                (SwipeListView) root.findViewById(R.id.report_detail_rv));
    }
}
