/*
 * Wraps the fragment_checklist layout: inflate builds the view tree, adds it to a parent only when
 * asked, and hands the root to bind. bind looks up the media view, media button, list and sign-off
 * button by id and keeps them in final fields for the screen to read. bind does no null checks, so
 * an id absent from the layout leaves its field null instead of failing here.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.MediaView;

/** Binding of layout fragment_checklist: the views the code looks up. */
public final class CheckListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MediaView mediaView;
    public final CustomClickTextView btnMedia;
    public final RecyclerView recyclerView;
    public final CustomClickTextView signOffButton;

    public CheckListBinding(LinearLayout rootView, MediaView mediaView, CustomClickTextView btnMedia, RecyclerView recyclerView, CustomClickTextView signOffButton) {
        this.rootView = rootView;
        this.mediaView = mediaView;
        this.btnMedia = btnMedia;
        this.recyclerView = recyclerView;
        this.signOffButton = signOffButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params until
        // the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    public static CheckListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from parent without
        // being added. The addView below then runs at most once, only when attachToParent is true,
        // and in that case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_checklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckListBinding bind(View rootView) {
        // findViewById searches the root and its descendants and yields null for an absent id. The
        // cast of rootView to LinearLayout throws ClassCastException if the layout's root is
        // another type.
        return new CheckListBinding((LinearLayout) rootView,
                (MediaView) rootView.findViewById(R.id.checklist_media_view),
                (CustomClickTextView) rootView.findViewById(R.id.checklist_btn_media),
                (RecyclerView) rootView.findViewById(R.id.checklist_rv),
                (CustomClickTextView) rootView.findViewById(R.id.checklist_btn_sign_off));
    }
}
