/*
 * Inflates or wraps the curriculum row, whose root is a ConstraintLayout, and keeps a checkbox, a
 * horizontal scroller with its avatar LinearLayout, a progress bar, a RelativeLayout and three
 * text views. inflate leads to bind, which finds each child by id. toolbarBtnLeft is not looked up
 * but set to the root itself. getRoot and getRootLayout both return the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;

/** Binding of layout item_curriculum: the views the code looks up. */
public final class ItemCurriculumBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CheckBox itemCurriculumCbCheck;
    public final HorizontalScrollView itemCurriculumHsAvatar;
    /**
     * Holds the same object as rootView, because bind passes the root for this parameter; changes
     * made through it affect the whole row.
     */
    public final ConstraintLayout toolbarBtnLeft;
    public final LinearLayout itemCurriculumLlAvatar;
    public final ProgressBar itemCurriculumPercent;
    public final RelativeLayout itemCurriculumRl;
    public final CustomClickTextView itemCurriculumTv;
    public final CustomClickTextView itemCurriculumTvPercent;
    public final CustomClickTextView itemCurriculumTvPost;

    public ItemCurriculumBinding(ConstraintLayout rootView, CheckBox itemCurriculumCbCheck, HorizontalScrollView itemCurriculumHsAvatar, ConstraintLayout toolbarBtnLeft, LinearLayout itemCurriculumLlAvatar, ProgressBar itemCurriculumPercent, RelativeLayout itemCurriculumRl, CustomClickTextView itemCurriculumTv, CustomClickTextView itemCurriculumTvPercent, CustomClickTextView itemCurriculumTvPost) {
        this.rootView = rootView;
        this.itemCurriculumCbCheck = itemCurriculumCbCheck;
        this.itemCurriculumHsAvatar = itemCurriculumHsAvatar;
        this.toolbarBtnLeft = toolbarBtnLeft;
        this.itemCurriculumLlAvatar = itemCurriculumLlAvatar;
        this.itemCurriculumPercent = itemCurriculumPercent;
        this.itemCurriculumRl = itemCurriculumRl;
        this.itemCurriculumTv = itemCurriculumTv;
        this.itemCurriculumTvPercent = itemCurriculumTvPercent;
        this.itemCurriculumTvPost = itemCurriculumTvPost;
    }

    /**
     * Returns the same object as getRoot, under a different name.
     */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout attributes are not turned into layout params.
     */
    public static ItemCurriculumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching, then added to parent only when attachToParent is
     * true; a null parent works only when it is false.
     */
    public static ItemCurriculumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_curriculum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for any id the layout lacks, so those fields may be null. Only a
     * root that is not a ConstraintLayout fails here, at the cast.
     */
    public static ItemCurriculumBinding bind(View rootView) {
        return new ItemCurriculumBinding((ConstraintLayout) rootView,
                (CheckBox) rootView.findViewById(R.id.item_curriculum_cb_check),
                (HorizontalScrollView) rootView.findViewById(R.id.item_curriculum_hs_avatar),
                (ConstraintLayout) rootView,
                (LinearLayout) rootView.findViewById(R.id.item_curriculum_ll_avatar),
                (ProgressBar) rootView.findViewById(R.id.item_curriculum_percent),
                (RelativeLayout) rootView.findViewById(R.id.item_curriculum_rl),
                (CustomClickTextView) rootView.findViewById(R.id.item_curriculum_tv),
                (CustomClickTextView) rootView.findViewById(R.id.item_curriculum_tv_percent),
                (CustomClickTextView) rootView.findViewById(R.id.item_curriculum_tv_post));
    }
}
