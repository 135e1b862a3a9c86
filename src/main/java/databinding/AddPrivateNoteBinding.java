/*
 * Binds the add-private-note layout with a RelativeLayout root, a text edit, a media container and
 * a picture control. inflate builds the tree and calls bind, which casts the root and finds the
 * three children by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout activity_add_private_note: the views the code looks up. */
public final class AddPrivateNoteBinding implements q7.a_2 {
    public final RelativeLayout rootView;
    public final CustomEditText addPrivateNoteEdtText;
    public final RelativeLayout addPrivateNoteLlMedia;
    public final CustomClickTextView addPrivateNoteTvPic;

    public AddPrivateNoteBinding(RelativeLayout rootView, CustomEditText addPrivateNoteEdtText, RelativeLayout addPrivateNoteLlMedia, CustomClickTextView addPrivateNoteTvPic) {
        this.rootView = rootView;
        this.addPrivateNoteEdtText = addPrivateNoteEdtText;
        this.addPrivateNoteLlMedia = addPrivateNoteLlMedia;
        this.addPrivateNoteTvPic = addPrivateNoteTvPic;
    }

    /**
     * Returns the root typed as RelativeLayout, the same object that bind cast and stored.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static AddPrivateNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddPrivateNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below attaches the root when asked, and
        // needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.activity_add_private_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddPrivateNoteBinding bind(View rootView) {
        // There are no null checks: a child id absent from the layout leaves that field null, and
        // the constructor stores it unchanged.
        return new AddPrivateNoteBinding((RelativeLayout) rootView,
                (CustomEditText) rootView.findViewById(R.id.add_private_note_edt_text),
                (RelativeLayout) rootView.findViewById(R.id.add_private_note_ll_media),
                (CustomClickTextView) rootView.findViewById(R.id.add_private_note_tv_pic));
    }
}
