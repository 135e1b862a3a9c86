/*
 * Holds the views of one group header row for MenuAdapter, which fills them in
 * onBindParentViewHolder. It also swaps the collapse arrow when setExpanded is called.
 */
package app.menu;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemMenuHeaderBinding;
import app.injection.DrawableRes;
import app.ui.viewholder.ExpandableViewHolder;

/**
 * Header row of an expandable menu group. Its views come from ItemMenuHeaderBinding.
 */
public final class MenuHeaderViewHolder extends ExpandableViewHolder {

    public final CustomTextView headerView;
    /**
     * Shows the room's count. For non-room headers it is hidden, and its colours are reused for
     * the title.
     */
    public final CustomTextView ratioView;
    /**
     * Holds the reqd staffing text for rooms and is emptied for other headers.
     */
    public final CustomTextView staffReqView;
    public final CustomImageButton collapseButton;
    /**
     * Receives the staff avatars and is cleared when a room has no staff.
     */
    public final LinearLayout ratioLayout;
    public final HorizontalScrollView ratioScroll;

    public MenuHeaderViewHolder(ItemMenuHeaderBinding headerBinding) {
        super(headerBinding.getRoot());

        CustomTextView customTextView = headerBinding.itemMenuTvHeader;
        jb1.g(customTextView, "itemMenuTvHeader");
        this.headerView = customTextView;

        CustomTextView customTextView2 = (CustomTextView) headerBinding.itemMenuTvRatioChild;
        jb1.g(customTextView2, "itemMenuTvRatioChild");
        this.ratioView = customTextView2;

        CustomTextView customTextView3 = (CustomTextView) headerBinding.itemMenuTvStaffReq;
        jb1.g(customTextView3, "itemMenuTvStaffReq");
        this.staffReqView = customTextView3;

        CustomImageButton customImageButton = (CustomImageButton) headerBinding.itemMenuBtnCollapse;
        jb1.g(customImageButton, "itemMenuBtnCollapse");
        this.collapseButton = customImageButton;

        LinearLayout linearLayout = (LinearLayout) headerBinding.itemMenuHeaderRatioHlStaff;
        jb1.g(linearLayout, "itemMenuHeaderRatioHlStaff");
        this.ratioLayout = linearLayout;

        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) headerBinding.itemMenuHeaderRatioHsStaff;
        jb1.g(horizontalScrollView, "itemMenuHeaderRatioHsStaff");
        this.ratioScroll = horizontalScrollView;
    }

    /**
     * true selects ic_menu_arrow_right and false selects ic_arrow_down. Only the icon changes; the
     * title and colours stay as last bound.
     */
    @Override
    public final void setExpanded(boolean z) {
        this.collapseButton.setImageResource(
                z ? DrawableRes.ic_menu_arrow_right : DrawableRes.ic_arrow_down
        );
    }
}
