/*
 * Inflates activity_market_item_detail and binds its root LinearLayout, an ImageView and four
 * TextViews. inflate passes a null parent and never attaches the root. bind resolves each child
 * through require, which throws on the first missing id, so a binding from bind has no null
 * fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for layout/activity_market_item_detail.xml: the views this screen binds. */
public final class ActivityMarketItemDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView media;
    public final TextView title;
    public final TextView price;
    public final TextView category;
    public final TextView description;

    public ActivityMarketItemDetailBinding(LinearLayout rootView, ImageView media, TextView title, TextView price,
            TextView category, TextView description) {
        this.rootView = rootView;
        this.media = media;
        this.title = title;
        this.price = price;
        this.category = category;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMarketItemDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the XML root's layout_ attributes into
        // LayoutParams; the caller must supply those when adding the root.
        return bind(inflater.inflate(au.com.dortelio.R.layout.activity_market_item_detail, null, false));
    }

    /**
     * Java evaluates the arguments left to right, so lookups run media, title, price, category,
     * description, and the first missing id is the one reported. Each require infers its T from
     * the matching constructor parameter.
     */
    public static ActivityMarketItemDetailBinding bind(View root) {
        return new ActivityMarketItemDetailBinding((LinearLayout) root,
                require(root, au.com.dortelio.R.id.market_detail_imv_media),
                require(root, au.com.dortelio.R.id.market_detail_tv_title),
                require(root, au.com.dortelio.R.id.market_detail_tv_price),
                require(root, au.com.dortelio.R.id.market_detail_tv_category),
                require(root, au.com.dortelio.R.id.market_detail_tv_description));
    }

    /**
     * Searches root's descendants for id and turns a null result into a NullPointerException
     * naming the resource, so callers never receive null.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
