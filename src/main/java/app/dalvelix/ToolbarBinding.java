/*
 * Holds the views of one staff diary row, so a view holder can reach them without searching the
 * tree. The constructor only stores what it is given, and getRoot returns the row's top-level
 * layout.
 */
package app.dalvelix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import databinding.ItemStaffDiaryContentBinding;

import q7.a_2;

/**
 * Binding of layout item_staff_diary, a staff diary row (built by MediaDiaryAdapter, read by
 * DalveLixItemViewHolder under this name). llTexts may be null.
 */
public final class ToolbarBinding implements a_2 {
    public final ConstraintLayout rootView;
    public final ImageView itemDalveLixImvCheck;
    public final LinearLayout llTexts;
    public final RecyclerView itemDalveLixRvStaff;
    public final CustomTextView itemDalveLixTvDes;
    public final CustomTextView itemDalveLixTvTime;
    public final CustomTextView itemDalveLixTvTitle;
    public final CustomClickTextView itemDalveLixTvViewPost;
    /**
     * The row's nested content views sit behind their own binding rather than as separate fields
     * here.
     */
    public final ItemStaffDiaryContentBinding contentBinding;
    public final View itemDalveLixView;

    /**
     * No view is looked up here, so whoever builds the binding must pass the row's views. Any null
     * passed in stays null in its field. Argument order matters, because several parameters share
     * the CustomTextView type and a swap would still compile.
     */
    public ToolbarBinding(ConstraintLayout rootView, ImageView itemDalveLixImvCheck, LinearLayout llTexts,
            RecyclerView itemDalveLixRvStaff, CustomTextView itemDalveLixTvDes, CustomTextView itemDalveLixTvTime,
            CustomTextView itemDalveLixTvTitle, CustomClickTextView itemDalveLixTvViewPost,
            ItemStaffDiaryContentBinding contentBinding, View itemDalveLixView) {
        this.rootView = rootView;
        this.itemDalveLixImvCheck = itemDalveLixImvCheck;
        this.llTexts = llTexts;
        this.itemDalveLixRvStaff = itemDalveLixRvStaff;
        this.itemDalveLixTvDes = itemDalveLixTvDes;
        this.itemDalveLixTvTime = itemDalveLixTvTime;
        this.itemDalveLixTvTitle = itemDalveLixTvTitle;
        this.itemDalveLixTvViewPost = itemDalveLixTvViewPost;
        this.contentBinding = contentBinding;
        this.itemDalveLixView = itemDalveLixView;
    }

    /**
     * Returns the same ConstraintLayout that the constructor stored as rootView.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
