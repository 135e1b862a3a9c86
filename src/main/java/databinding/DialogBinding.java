package databinding;

import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import q7.a_2;

/** Binding of layout dialog_rsvp_people (the event's number-of-people dialog). */
public final class DialogBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final CustomClickTextView btnOk;
    public final CustomTextView title;
    public final Spinner spinner;

    /** kind is the decompiled constructor's variant tag; it is not kept. */
    public DialogBinding(ConstraintLayout rootView, CustomClickTextView btnOk, CustomTextView title, Spinner spinner, int kind) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.title = title;
        this.spinner = spinner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
