/*
 * Binds the dialog_child_note layout. inflate builds the view tree and passes its LinearLayout
 * root to bind, which finds the title, the edit field and the OK button by id; getRoot returns
 * that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout dialog_child_note: the views the code looks up. */
public final class DialogChildNoteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CustomTextView dialogChildNoteLbTitle;
    public final CustomEditText dialogChildNoteEdt;
    public final CustomClickTextView dialogChildNoteBtnOk;

    public DialogChildNoteBinding(LinearLayout rootView, CustomTextView dialogChildNoteLbTitle, CustomEditText dialogChildNoteEdt, CustomClickTextView dialogChildNoteBtnOk) {
        this.rootView = rootView;
        this.dialogChildNoteLbTitle = dialogChildNoteLbTitle;
        this.dialogChildNoteEdt = dialogChildNoteEdt;
        this.dialogChildNoteBtnOk = dialogChildNoteBtnOk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogChildNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogChildNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used here only for the root's layout parameters. Attaching happens through
        // addView, which needs a non-null parent when attachToParent is true, and bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_child_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogChildNoteBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException. An id missing
        // from the tree leaves its field null instead of failing.
        return new DialogChildNoteBinding((LinearLayout) rootView,
                (CustomTextView) rootView.findViewById(R.id.dialog_child_note_lb_title),
                (CustomEditText) rootView.findViewById(R.id.dialog_child_note_edt),
                (CustomClickTextView) rootView.findViewById(R.id.dialog_child_note_btn_ok));
    }
}
