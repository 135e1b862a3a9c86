package app.menu;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import app.databinding.AdminItemBinding;
import app.injection.DrawableRes;
import app.ui.viewholder.ExpandableViewHolder;

/**
 * Header row of an expandable menu group. Its views come from AdminItemBinding.
 */
public final class MenuHeaderViewHolder extends ExpandableViewHolder {

    public final CustomTextView headerView;
    public final CustomTextView ratioView;
    public final CustomTextView staffReqView;
    public final CustomImageButton collapseButton;
    public final LinearLayout ratioLayout;
    public final HorizontalScrollView ratioScroll;

    public MenuHeaderViewHolder(AdminItemBinding adminItemBinding) {
        // The binding root becomes the item view.
        super(adminItemBinding.getRoot());

        CustomTextView customTextView = adminItemBinding.itemMenuTvHeader;
        jb1.g(customTextView, "itemMenuTvHeader");
        this.headerView = customTextView;

        // The binding fields are cast to concrete view types. A layout with a different type at
        // any of these ids throws ClassCastException.
        CustomTextView customTextView2 = (CustomTextView) adminItemBinding.itemMenuTvRatioChild;
        jb1.g(customTextView2, "itemMenuTvRatioChild");
        this.ratioView = customTextView2;

        CustomTextView customTextView3 = (CustomTextView) adminItemBinding.itemMenuTvStaffReq;
        jb1.g(customTextView3, "itemMenuTvStaffReq");
        this.staffReqView = customTextView3;

        CustomImageButton customImageButton = (CustomImageButton) adminItemBinding.itemMenuBtnCollapse;
        jb1.g(customImageButton, "itemMenuBtnCollapse");
        this.collapseButton = customImageButton;

        LinearLayout linearLayout = (LinearLayout) adminItemBinding.itemMenuHeaderRatioHlStaff;
        jb1.g(linearLayout, "itemMenuHeaderRatioHlStaff");
        this.ratioLayout = linearLayout;

        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) adminItemBinding.itemMenuHeaderRatioHsStaff;
        jb1.g(horizontalScrollView, "itemMenuHeaderRatioHsStaff");
        this.ratioScroll = horizontalScrollView;
    }

    @Override
    public final void setExpanded(boolean z) {
        // Here true selects the right arrow. MenuAdapter maps header.expanded the other way round
        // when binding, so whichever runs last sets the icon.
        this.collapseButton.setImageResource(
                z ? DrawableRes.ic_menu_arrow_right : DrawableRes.ic_arrow_down
        );
    }
}
