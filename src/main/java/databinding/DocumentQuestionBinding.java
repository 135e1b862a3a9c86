/*
 * Holds four views of the document questions screen: a note CustomEditText, a logo
 * CustomImageButton and a LinearLayout of questions under a ConstraintLayout root. There is no
 * inflate or bind here, so whoever builds the binding looks the views up and passes them in; the
 * constructor stores them unchecked, nulls included.
 */
package databinding;

import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.CustomImageButton;

import q7.a_2;

/** Binding of layout activity_document_questions (built by the screen's inflateBinding). */
public final class DocumentQuestionBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final CustomEditText documentQuestionEdtNote;
    public final CustomImageButton documentQuestionImvLogo;
    public final LinearLayout documentQuestionLlQuests;

    public DocumentQuestionBinding(ConstraintLayout rootView, CustomEditText documentQuestionEdtNote, CustomImageButton documentQuestionImvLogo, LinearLayout documentQuestionLlQuests) {
        this.rootView = rootView;
        this.documentQuestionEdtNote = documentQuestionEdtNote;
        this.documentQuestionImvLogo = documentQuestionImvLogo;
        this.documentQuestionLlQuests = documentQuestionLlQuests;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
