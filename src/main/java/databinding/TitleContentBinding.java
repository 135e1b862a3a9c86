/*
 * Binds a row layout with a title text view above a content text view under a LinearLayout root.
 * inflate always ends in bind. bind requires both text views and throws a NullPointerException
 * naming the first missing id. The root is exposed under two field names that hold the same
 * object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of item_title_content.xml: a title above its content (TitleContentHolder's row). */
public final class TitleContentBinding implements q7.a_2, viewbinding.ViewBinding {
    public final android.widget.LinearLayout rootView;
    /**
     * root is set to the same LinearLayout as rootView, so either name can be used.
     */
    public final android.widget.LinearLayout root;
    public final au.com.dortelio.ui.view.CustomTextView tvTitle;
    public final au.com.dortelio.ui.view.CustomTextView tvContent;

    /**
     * Takes no separate root argument; both root fields come from rootView.
     */
    public TitleContentBinding(android.widget.LinearLayout rootView, au.com.dortelio.ui.view.CustomTextView tvTitle, au.com.dortelio.ui.view.CustomTextView tvContent) {
        this.rootView = rootView;
        this.root = rootView;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static TitleContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added by hand
     * after an unattached inflate.
     */
    public static TitleContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(au.com.dortelio.R.layout.item_title_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * tv_title is checked before tv_content, and a missing title is reported even if the content
     * view is also missing. The cast needs a LinearLayout root.
     */
    public static TitleContentBinding bind(View root) {
        au.com.dortelio.ui.view.CustomTextView tvTitle = root.findViewById(au.com.dortelio.R.id.tv_title);
        if (tvTitle == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.tv_title)); }
        au.com.dortelio.ui.view.CustomTextView tvContent = root.findViewById(au.com.dortelio.R.id.tv_content);
        if (tvContent == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.tv_content)); }
        return new TitleContentBinding((android.widget.LinearLayout) root, tvTitle, tvContent);
    }
}
