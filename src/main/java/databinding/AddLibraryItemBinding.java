/*
 * Holds the add-library-item views twice over: five fields named after the layout ids and five
 * aliases pointing to the same objects. It has no inflate or bind method of its own, so a caller
 * must find the views and pass them to the constructor.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomEditText;
import au.com.dortelio.ui.view.ScalingImageView;

import q7.a_2;

/** Binding of layout activity_add_library_item (built by the screen's inflateBinding). */
public final class AddLibraryItemBinding implements a_2, viewbinding.ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomClickTextView addLibraryItemBtnSubmit;
    public final CustomEditText addLibraryItemEdtAuthor;
    public final CustomEditText addLibraryItemEdtDes;
    public final CustomEditText addLibraryItemEdtTitle;
    public final ScalingImageView addLibraryItemImvThumb;
    /** The same views under the names other classes read them by. */
    public final CustomClickTextView btnAdd;
    public final CustomEditText etAuthor;
    public final CustomEditText etDescription;
    public final CustomEditText etTitle;
    public final ScalingImageView imvThumbnail;

    public AddLibraryItemBinding(ConstraintLayout rootView, CustomClickTextView addLibraryItemBtnSubmit, CustomEditText addLibraryItemEdtAuthor, CustomEditText addLibraryItemEdtDes, CustomEditText addLibraryItemEdtTitle, ScalingImageView addLibraryItemImvThumb) {
        this.rootView = rootView;
        this.addLibraryItemBtnSubmit = addLibraryItemBtnSubmit;
        this.addLibraryItemEdtAuthor = addLibraryItemEdtAuthor;
        this.addLibraryItemEdtDes = addLibraryItemEdtDes;
        this.addLibraryItemEdtTitle = addLibraryItemEdtTitle;
        this.addLibraryItemImvThumb = addLibraryItemImvThumb;
        // Aliases are assigned from the parameters, so each pair, such as btnAdd and
        // addLibraryItemBtnSubmit, is always one instance; a null argument makes both fields of
        // that pair null.
        this.btnAdd = addLibraryItemBtnSubmit;
        this.etAuthor = addLibraryItemEdtAuthor;
        this.etDescription = addLibraryItemEdtDes;
        this.etTitle = addLibraryItemEdtTitle;
        this.imvThumbnail = addLibraryItemImvThumb;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
