/*
 * Wraps an inflated excursion parent-info view and looks up its two edit fields once, at
 * construction; bind is the only way to build one.
 */
package binding;

import android.view.View;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomEditText;

/** Binding of layout excursion_parent_info: the parent's name and the children going. */
public final class ExcursionParentInfoBinding {
    public final View rootView;
    public final CustomEditText excursionEdtParentName;
    public final CustomEditText excursionEdtChildren;

    private ExcursionParentInfoBinding(View rootView) {
        this.rootView = rootView;
        // No null check is made, so either field is null when the given view lacks that id.
        this.excursionEdtParentName = rootView.findViewById(R.id.excursion_edt_parent_name);
        this.excursionEdtChildren = rootView.findViewById(R.id.excursion_edt_children);
    }

    public static ExcursionParentInfoBinding bind(View rootView) {
        return new ExcursionParentInfoBinding(rootView);
    }
}
