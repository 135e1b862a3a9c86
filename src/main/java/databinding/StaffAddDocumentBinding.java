/*
 * Holds the views of an add-document form: four radio buttons and the RadioGroup that contains
 * them, title and description edit fields, and a media row with its clickable label. The class has
 * only a constructor and getRoot, with no inflate or bind, so whoever builds it must find every
 * view and pass it in. The constructor does not check any view for null.
 */
package databinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;

import q7.a_2;

/** Binding of layout activity_staff_add_document (built by the screen's inflateBinding). */
public final class StaffAddDocumentBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final RadioButton rbnEmployment;
    public final RadioButton rbnFilterOther;
    public final RadioButton rbnQualifications;
    public final RadioButton rbnTrainingCoursesPrograms;
    public final RadioGroup rgpType;
    public final CustomEditText staffAddDocumentItemEdtDes;
    public final CustomEditText staffAddDocumentItemEdtTitle;
    public final RelativeLayout staffAddDocumentRlMedia;
    public final CustomClickTextView staffAddDocumentTvMedia;

    /**
     * The constructor only stores the references it is given. A null argument is stored as is and
     * surfaces later as a NullPointerException wherever that field is used.
     */
    public StaffAddDocumentBinding(ConstraintLayout rootView, RadioButton rbnEmployment, RadioButton rbnFilterOther, RadioButton rbnQualifications, RadioButton rbnTrainingCoursesPrograms, RadioGroup rgpType, CustomEditText staffAddDocumentItemEdtDes, CustomEditText staffAddDocumentItemEdtTitle, RelativeLayout staffAddDocumentRlMedia, CustomClickTextView staffAddDocumentTvMedia) {
        this.rootView = rootView;
        this.rbnEmployment = rbnEmployment;
        this.rbnFilterOther = rbnFilterOther;
        this.rbnQualifications = rbnQualifications;
        this.rbnTrainingCoursesPrograms = rbnTrainingCoursesPrograms;
        this.rgpType = rgpType;
        this.staffAddDocumentItemEdtDes = staffAddDocumentItemEdtDes;
        this.staffAddDocumentItemEdtTitle = staffAddDocumentItemEdtTitle;
        this.staffAddDocumentRlMedia = staffAddDocumentRlMedia;
        this.staffAddDocumentTvMedia = staffAddDocumentTvMedia;
    }

    /**
     * Returns the same root that was passed to the constructor, typed as ConstraintLayout so
     * callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
