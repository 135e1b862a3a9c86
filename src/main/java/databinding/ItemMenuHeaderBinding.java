package databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import au.com.dortelio.ui.view.CustomImageButton;
import au.com.dortelio.ui.view.CustomTextView;

/** View binding of item_menu_header: a menu group's header row. */
public final class ItemMenuHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CustomImageButton itemMenuBtnCollapse;
    public final LinearLayout itemMenuHeaderRatioHlStaff;
    public final HorizontalScrollView itemMenuHeaderRatioHsStaff;
    public final CustomTextView itemMenuTvHeader;
    public final CustomTextView itemMenuTvRatioChild;
    public final CustomTextView itemMenuTvStaffReq;

    /**
     * Arguments are stored as given; the three CustomTextView parameters share one type, so
     * swapping them compiles and silently mis-wires the fields.
     */
    public ItemMenuHeaderBinding(ConstraintLayout rootView, CustomImageButton itemMenuBtnCollapse,
            LinearLayout itemMenuHeaderRatioHlStaff, HorizontalScrollView itemMenuHeaderRatioHsStaff,
            CustomTextView itemMenuTvHeader, CustomTextView itemMenuTvRatioChild, CustomTextView itemMenuTvStaffReq) {
        this.rootView = rootView;
        this.itemMenuBtnCollapse = itemMenuBtnCollapse;
        this.itemMenuHeaderRatioHlStaff = itemMenuHeaderRatioHlStaff;
        this.itemMenuHeaderRatioHsStaff = itemMenuHeaderRatioHsStaff;
        this.itemMenuTvHeader = itemMenuTvHeader;
        this.itemMenuTvRatioChild = itemMenuTvRatioChild;
        this.itemMenuTvStaffReq = itemMenuTvStaffReq;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
