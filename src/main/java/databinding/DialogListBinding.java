/*
 * Inflates or wraps the dialog_list layout and exposes its root LinearLayout, a RecyclerView and a
 * close ImageView. Both inflate overloads end in bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first id it cannot find, so a binding built through
 * bind never holds a null child. rootView, root and rootLayout all refer to the same root view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;

/** Binding of dialog_list.xml: the views its screen binds. */
public final class DialogListBinding implements q7.a_2 {
    public final LinearLayout rootView;
    public final LinearLayout root;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ImageView closeButton;

    public DialogListBinding(LinearLayout rootView, RecyclerView recyclerView, ImageView closeButton) {
        this.rootView = rootView;
        this.root = rootView;
        this.rootLayout = rootView;
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so bind always receives the
        // layout's own root; inflating with attach true would return the parent instead. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogListBinding bind(View rootView) {
        int id;
        id = R.id.dialog_list_recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw missing(rootView, id);
        }
        id = R.id.dialog_list_btn_close;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            throw missing(rootView, id);
        }
        // The cast requires the layout root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new DialogListBinding((LinearLayout) rootView, recyclerView, closeButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
