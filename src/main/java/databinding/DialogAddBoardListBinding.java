/*
 * Binds the dialog_add_board_list layout. inflate builds the view tree and passes its root to
 * bind, which finds the OK button, the edit field and the title by id and stores them with the
 * root. bind always uses the four-view constructor, so any binding made through inflate or bind
 * has kind 0.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomTextView;

/** Binding of layout dialog_add_board_list: the views the code looks up. */
public final class DialogAddBoardListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomClickTextView dialogBoardListBtnOk;
    public final CustomEditText dialogBoardListEdt;
    public final CustomTextView dialogBoardListLbTitle;
    /** Which dialog of the board screen the views belong to (0: add or rename a list). */
    public final int kind;

    public DialogAddBoardListBinding(ConstraintLayout rootView, CustomClickTextView dialogBoardListBtnOk, CustomEditText dialogBoardListEdt, CustomTextView dialogBoardListLbTitle) {
        this.rootView = rootView;
        this.dialogBoardListBtnOk = dialogBoardListBtnOk;
        this.dialogBoardListEdt = dialogBoardListEdt;
        this.dialogBoardListLbTitle = dialogBoardListLbTitle;
        this.kind = 0;
    }

    /**
     * Stores kind exactly as given, with no range check.
     */
    public DialogAddBoardListBinding(ConstraintLayout rootView, CustomClickTextView dialogBoardListBtnOk, CustomEditText dialogBoardListEdt, CustomTextView dialogBoardListLbTitle, int kind) {
        this.rootView = rootView;
        this.dialogBoardListBtnOk = dialogBoardListBtnOk;
        this.dialogBoardListEdt = dialogBoardListEdt;
        this.dialogBoardListLbTitle = dialogBoardListLbTitle;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a parent and is attached nowhere.
     */
    public static DialogAddBoardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAddBoardListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false still lets the inflater use parent for the root's layout parameters.
        // Attaching is done afterwards by addView, so bind always receives the layout's own root.
        // When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_add_board_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAddBoardListBinding bind(View rootView) {
        // The root must be a ConstraintLayout or the cast throws ClassCastException. An id missing
        // from the tree makes findViewById return null, which casts fine and leaves that field
        // null.
        return new DialogAddBoardListBinding((ConstraintLayout) rootView,
                (CustomClickTextView) rootView.findViewById(R.id.dialog_board_list_btn_ok),
                (CustomEditText) rootView.findViewById(R.id.dialog_board_list_edt),
                (CustomTextView) rootView.findViewById(R.id.dialog_board_list_lb_title));
    }
}
