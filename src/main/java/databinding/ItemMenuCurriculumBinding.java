package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;

/** View binding for layout/item_menu_curriculum.xml: the curriculum strip of a menu row. */
public final class ItemMenuCurriculumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout itemCurriculumLlAvatar;
    public final HorizontalScrollView itemCurriculumHsAvatar;
    public final CustomClickTextView itemCurriculumTv;
    public final AppCompatImageView itemCurriculumImvDone;

    public ItemMenuCurriculumBinding(ConstraintLayout rootView, LinearLayout itemCurriculumLlAvatar,
            HorizontalScrollView itemCurriculumHsAvatar, CustomClickTextView itemCurriculumTv,
            AppCompatImageView itemCurriculumImvDone) {
        this.rootView = rootView;
        this.itemCurriculumLlAvatar = itemCurriculumLlAvatar;
        this.itemCurriculumHsAvatar = itemCurriculumHsAvatar;
        this.itemCurriculumTv = itemCurriculumTv;
        this.itemCurriculumImvDone = itemCurriculumImvDone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMenuCurriculumBinding bind(View root) {
        // Order here is the index used in the casts below: slot 0 the avatar LinearLayout, 1 the
        // HorizontalScrollView, 2 the text, 3 the done image. Adding a view means appending its id
        // and casting the matching index.
        int[] ids = {R.id.item_curriculum_ll_avatar, R.id.item_curriculum_hs_avatar, R.id.item_curriculum_tv,
                R.id.item_curriculum_imv_done};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            // Example: if item_curriculum_tv is absent, the loop throws at i = 2 and the casts
            // never run.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + root.getResources().getResourceName(ids[i]));
            }
        }
        return new ItemMenuCurriculumBinding((ConstraintLayout) root, (LinearLayout) views[0],
                (HorizontalScrollView) views[1], (CustomClickTextView) views[2], (AppCompatImageView) views[3]);
    }
}
