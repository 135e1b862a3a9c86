/*
 * Binds the add-sell-item screen, a ConstraintLayout with a price icon, a status label, category
 * and status spinners, title, description and price fields, and a media list. inflate produces the
 * root view and delegates to bind, which requires all eight views and throws naming the first id
 * it cannot find. The fields are assigned only in the constructor, so a binding's views never
 * change after bind returns.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binding of activity_add_sell_item.xml: its root and the views the screen's code reads. */
public final class AddSellItemBinding implements q7.a_2, viewbinding.ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns that type and callers need no cast.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final android.widget.ImageView addMarketItemImvPrice;
    public final au.com.dortelio.ui.view.CustomTextView addMarketItemLbStatus;
    public final android.widget.Spinner addMarketItemSpnCategory;
    public final android.widget.Spinner addMarketItemSpnStatus;
    public final au.com.dortelio.ui.view.CustomEditText addMarketItemTvDes;
    public final au.com.dortelio.ui.view.CustomEditText addMarketItemTvPrice;
    public final au.com.dortelio.ui.view.CustomEditText addMarketItemTvTitle;
    public final androidx.recyclerview.widget.RecyclerView itemAddSellItemRvMedia;

    /**
     * The public constructor performs no checks; going through bind is what guarantees non-null
     * views.
     */
    public AddSellItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView addMarketItemImvPrice, au.com.dortelio.ui.view.CustomTextView addMarketItemLbStatus, android.widget.Spinner addMarketItemSpnCategory, android.widget.Spinner addMarketItemSpnStatus, au.com.dortelio.ui.view.CustomEditText addMarketItemTvDes, au.com.dortelio.ui.view.CustomEditText addMarketItemTvPrice, au.com.dortelio.ui.view.CustomEditText addMarketItemTvTitle, androidx.recyclerview.widget.RecyclerView itemAddSellItemRvMedia) {
        this.rootView = rootView;
        this.addMarketItemImvPrice = addMarketItemImvPrice;
        this.addMarketItemLbStatus = addMarketItemLbStatus;
        this.addMarketItemSpnCategory = addMarketItemSpnCategory;
        this.addMarketItemSpnStatus = addMarketItemSpnStatus;
        this.addMarketItemTvDes = addMarketItemTvDes;
        this.addMarketItemTvPrice = addMarketItemTvPrice;
        this.addMarketItemTvTitle = addMarketItemTvTitle;
        this.itemAddSellItemRvMedia = itemAddSellItemRvMedia;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent.
     */
    public static AddSellItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AddSellItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and applied by hand below, so the returned view
        // is always the layout's root, which bind needs for its lookups and its ConstraintLayout
        // cast.
        View root = inflater.inflate(au.com.dortelio.R.layout.activity_add_sell_item, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AddSellItemBinding bind(View root) {
        android.widget.ImageView addMarketItemImvPrice = root.findViewById(au.com.dortelio.R.id.add_market_item_imv_price);
        // Each check runs right after its lookup, so the order of these lines decides which
        // missing id is reported: if both the price icon and the media list are absent, the
        // message names add_market_item_imv_price.
        if (addMarketItemImvPrice == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.add_market_item_imv_price)); }
        au.com.dortelio.ui.view.CustomTextView addMarketItemLbStatus = root.findViewById(au.com.dortelio.R.id.add_market_item_lb_status);
        if (addMarketItemLbStatus == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.add_market_item_lb_status)); }
        android.widget.Spinner addMarketItemSpnCategory = root.findViewById(au.com.dortelio.R.id.add_market_item_spn_category);
        if (addMarketItemSpnCategory == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.add_market_item_spn_category)); }
        android.widget.Spinner addMarketItemSpnStatus = root.findViewById(au.com.dortelio.R.id.add_market_item_spn_status);
        if (addMarketItemSpnStatus == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.add_market_item_spn_status)); }
        au.com.dortelio.ui.view.CustomEditText addMarketItemTvDes = root.findViewById(au.com.dortelio.R.id.add_market_item_tv_des);
        if (addMarketItemTvDes == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.add_market_item_tv_des)); }
        au.com.dortelio.ui.view.CustomEditText addMarketItemTvPrice = root.findViewById(au.com.dortelio.R.id.add_market_item_tv_price);
        if (addMarketItemTvPrice == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.add_market_item_tv_price)); }
        au.com.dortelio.ui.view.CustomEditText addMarketItemTvTitle = root.findViewById(au.com.dortelio.R.id.add_market_item_tv_title);
        if (addMarketItemTvTitle == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.add_market_item_tv_title)); }
        androidx.recyclerview.widget.RecyclerView itemAddSellItemRvMedia = root.findViewById(au.com.dortelio.R.id.item_add_sell_item_rv_media);
        if (itemAddSellItemRvMedia == null) { throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(au.com.dortelio.R.id.item_add_sell_item_rv_media)); }
        // The root cast throws ClassCastException if the top view is not a ConstraintLayout, even
        // after all eight views were found.
        return new AddSellItemBinding((androidx.constraintlayout.widget.ConstraintLayout) root, addMarketItemImvPrice, addMarketItemLbStatus, addMarketItemSpnCategory, addMarketItemSpnStatus, addMarketItemTvDes, addMarketItemTvPrice, addMarketItemTvTitle, itemAddSellItemRvMedia);
    }
}
