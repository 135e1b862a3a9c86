package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.dortelio.R;

/** View binding for layout/item_menu_curriculum.xml: the curriculum strip of a menu row. */
public final class ItemMenuCurriculumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout itemCurriculumLlAvatar;

    public ItemMenuCurriculumBinding(ConstraintLayout rootView, LinearLayout itemCurriculumLlAvatar) {
        this.rootView = rootView;
        this.itemCurriculumLlAvatar = itemCurriculumLlAvatar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMenuCurriculumBinding bind(View root) {
        LinearLayout avatar = ViewBindings.findChildViewById(root, R.id.item_curriculum_ll_avatar);
        if (avatar == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(R.id.item_curriculum_ll_avatar));
        }
        return new ItemMenuCurriculumBinding((ConstraintLayout) root, avatar);
    }
}
