/*
 * Inflates or wraps the helpful website layout and exposes its root LinearLayout and its one
 * required RecyclerView. Both inflate overloads lead to bind, which looks the list up by id and
 * fails at once if it is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_helpful_website.xml: its root and the views the screen's code reads. */
public final class HelpfulWebsiteBinding implements q7.a_2, viewbinding.ViewBinding, binding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    public final androidx.recyclerview.widget.RecyclerView websiteRecyclerView;

    public HelpfulWebsiteBinding(android.widget.LinearLayout rootView, androidx.recyclerview.widget.RecyclerView websiteRecyclerView) {
        this.rootView = rootView;
        this.websiteRecyclerView = websiteRecyclerView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static HelpfulWebsiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes attachToRoot as false, so the root gets layout params from parent without
     * being added to it. It is added afterwards only when asked, and that needs a non-null parent.
     */
    public static HelpfulWebsiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_helpful_website, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HelpfulWebsiteBinding bind(View root) {
        androidx.recyclerview.widget.RecyclerView websiteRecyclerView = root.findViewById(au.com.dortelio.R.id.website_recycler_view);
        // A missing list throws here, naming the id, before any binding object exists.
        if (websiteRecyclerView == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.website_recycler_view)); }
        return new HelpfulWebsiteBinding((android.widget.LinearLayout) root, websiteRecyclerView);
    }
}
