/*
 * Binds fragment_content: a relative-layout root holding a pull-to-refresh container, a list and a
 * progress bar. inflate builds the tree and optionally attaches it, then bind checks each of the
 * three views in turn before building the binding. The progress bar is exposed under three field
 * names, so code using any of them reads the same widget. The single getRoot serves every binding
 * interface the class declares.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of fragment_content.xml: its root and the views the screen's code reads. */
public final class ContentBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.RelativeLayout rootView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * progressView and loadingView are set to this same object, so showing or hiding through any
     * of the three names changes one widget.
     */
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ProgressBar progressView;
    public final android.widget.ProgressBar loadingView;

    public ContentBinding(android.widget.RelativeLayout rootView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.ProgressBar progressBar) {
        this.rootView = rootView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.progressView = progressBar;
        this.loadingView = progressBar;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }

    public static ContentBinding inflate(LayoutInflater inflater) {
        // No parent: the root's layout_ attributes stay unapplied and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent lends layout params while attach stays false. The addView below then runs once if
        // asked, and needs parent non-null.
        View root = inflater.inflate(au.com.dortelio.R.layout.fragment_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ContentBinding bind(View root) {
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = root.findViewById(au.com.dortelio.R.id.content_refresh);
        // Each check throws before the next lookup, so the message names the first view not found.
        // For example, with content_refresh present but content_rv absent, the second check fails
        // and the progress bar is never searched.
        if (swipeRefreshLayout == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.content_refresh)); }
        androidx.recyclerview.widget.RecyclerView recyclerView = root.findViewById(au.com.dortelio.R.id.content_rv);
        if (recyclerView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.content_rv)); }
        android.widget.ProgressBar progressBar = root.findViewById(au.com.dortelio.R.id.content_progress);
        if (progressBar == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.content_progress)); }
        // The root cast comes last: a root that is not a RelativeLayout throws ClassCastException
        // only after all three views were found.
        return new ContentBinding((android.widget.RelativeLayout) root, swipeRefreshLayout, recyclerView, progressBar);
    }
}
