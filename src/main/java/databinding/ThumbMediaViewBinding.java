/*
 * Binds a media thumbnail strip laid out as four parallel sets of views, told apart by the
 * suffixes none, 1, 2 and 3. Each set has an add image, a play image, a ConstraintLayout
 * container, a thumbnail image and a play label. inflate always ends in bind. bind looks up all
 * twenty views under the root in a fixed order and throws a NullPointerException, built by
 * missing, naming the first absent id. A binding returned by bind therefore holds twenty non-null
 * views and a LinearLayout root. The constructor only copies its arguments into final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

/** Binding of layout_thumb_media_view.xml: the views its screen binds. */
public final class ThumbMediaViewBinding implements q7.a_2 {
    public final LinearLayout rootView;
    /**
     * The four add images. A field with no suffix maps to the id with no suffix, and field suffix
     * N maps to id suffix _N.
     */
    public final RectangleImageView itemThumbMediaViewBtnAdd;
    public final RectangleImageView itemThumbMediaViewBtnAdd1;
    public final RectangleImageView itemThumbMediaViewBtnAdd2;
    public final RectangleImageView itemThumbMediaViewBtnAdd3;
    /**
     * The four play images, one per set, following the same suffix rule.
     */
    public final ImageView itemThumbMediaViewBtnPlay;
    public final ImageView itemThumbMediaViewBtnPlay1;
    public final ImageView itemThumbMediaViewBtnPlay2;
    public final ImageView itemThumbMediaViewBtnPlay3;
    /**
     * The four ConstraintLayout containers. Which child views sit inside each one is decided by
     * the layout XML, not here.
     */
    public final ConstraintLayout itemThumbMediaViewCl;
    public final ConstraintLayout itemThumbMediaViewCl1;
    public final ConstraintLayout itemThumbMediaViewCl2;
    public final ConstraintLayout itemThumbMediaViewCl3;
    /**
     * The four thumbnail images, matching ids item_thumb_media_view_imv_thumb through
     * _imv_thumb_3.
     */
    public final RectangleImageView itemThumbMediaViewImvThumb;
    public final RectangleImageView itemThumbMediaViewImvThumb1;
    public final RectangleImageView itemThumbMediaViewImvThumb2;
    public final RectangleImageView itemThumbMediaViewImvThumb3;
    /**
     * The four clickable play labels, the last kind bind checks.
     */
    public final CustomClickTextView itemThumbMediaViewTvPlay;
    public final CustomClickTextView itemThumbMediaViewTvPlay1;
    public final CustomClickTextView itemThumbMediaViewTvPlay2;
    public final CustomClickTextView itemThumbMediaViewTvPlay3;

    /**
     * Parameters follow the field order exactly. All twenty-one are positional and several share a
     * type, so reordering arguments compiles but swaps views silently.
     */
    public ThumbMediaViewBinding(LinearLayout rootView, RectangleImageView itemThumbMediaViewBtnAdd, RectangleImageView itemThumbMediaViewBtnAdd1, RectangleImageView itemThumbMediaViewBtnAdd2, RectangleImageView itemThumbMediaViewBtnAdd3, ImageView itemThumbMediaViewBtnPlay, ImageView itemThumbMediaViewBtnPlay1, ImageView itemThumbMediaViewBtnPlay2, ImageView itemThumbMediaViewBtnPlay3, ConstraintLayout itemThumbMediaViewCl, ConstraintLayout itemThumbMediaViewCl1, ConstraintLayout itemThumbMediaViewCl2, ConstraintLayout itemThumbMediaViewCl3, RectangleImageView itemThumbMediaViewImvThumb, RectangleImageView itemThumbMediaViewImvThumb1, RectangleImageView itemThumbMediaViewImvThumb2, RectangleImageView itemThumbMediaViewImvThumb3, CustomClickTextView itemThumbMediaViewTvPlay, CustomClickTextView itemThumbMediaViewTvPlay1, CustomClickTextView itemThumbMediaViewTvPlay2, CustomClickTextView itemThumbMediaViewTvPlay3) {
        this.rootView = rootView;
        this.itemThumbMediaViewBtnAdd = itemThumbMediaViewBtnAdd;
        this.itemThumbMediaViewBtnAdd1 = itemThumbMediaViewBtnAdd1;
        this.itemThumbMediaViewBtnAdd2 = itemThumbMediaViewBtnAdd2;
        this.itemThumbMediaViewBtnAdd3 = itemThumbMediaViewBtnAdd3;
        this.itemThumbMediaViewBtnPlay = itemThumbMediaViewBtnPlay;
        this.itemThumbMediaViewBtnPlay1 = itemThumbMediaViewBtnPlay1;
        this.itemThumbMediaViewBtnPlay2 = itemThumbMediaViewBtnPlay2;
        this.itemThumbMediaViewBtnPlay3 = itemThumbMediaViewBtnPlay3;
        this.itemThumbMediaViewCl = itemThumbMediaViewCl;
        this.itemThumbMediaViewCl1 = itemThumbMediaViewCl1;
        this.itemThumbMediaViewCl2 = itemThumbMediaViewCl2;
        this.itemThumbMediaViewCl3 = itemThumbMediaViewCl3;
        this.itemThumbMediaViewImvThumb = itemThumbMediaViewImvThumb;
        this.itemThumbMediaViewImvThumb1 = itemThumbMediaViewImvThumb1;
        this.itemThumbMediaViewImvThumb2 = itemThumbMediaViewImvThumb2;
        this.itemThumbMediaViewImvThumb3 = itemThumbMediaViewImvThumb3;
        this.itemThumbMediaViewTvPlay = itemThumbMediaViewTvPlay;
        this.itemThumbMediaViewTvPlay1 = itemThumbMediaViewTvPlay1;
        this.itemThumbMediaViewTvPlay2 = itemThumbMediaViewTvPlay2;
        this.itemThumbMediaViewTvPlay3 = itemThumbMediaViewTvPlay3;
    }

    /**
     * Returns the LinearLayout root that bind cast and passed in.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are ignored and the caller must
     * add the root to a container.
     */
    public static ThumbMediaViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached, then adds the root itself when attachToParent is true. parent
     * must then be non-null, or addView throws.
     */
    public static ThumbMediaViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_thumb_media_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs twenty lookups in the order add, play, container, thumbnail, label, with each kind
     * going through suffixes none, 1, 2 and 3. For example, if only
     * item_thumb_media_view_btn_play_2 is absent, the first six lookups succeed and the seventh
     * throws with that id's resource name. Nothing after the first failure is checked.
     */
    public static ThumbMediaViewBinding bind(View rootView) {
        // id is reassigned before every lookup, so the missing call that follows always reports
        // the id just searched for.
        int id;
        // findChildViewById searches only the root's descendants. A view whose id matched the root
        // itself would not be found.
        id = R.id.item_thumb_media_view_btn_add;
        RectangleImageView itemThumbMediaViewBtnAdd = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnAdd == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_add_1;
        RectangleImageView itemThumbMediaViewBtnAdd1 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnAdd1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_add_2;
        RectangleImageView itemThumbMediaViewBtnAdd2 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnAdd2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_add_3;
        RectangleImageView itemThumbMediaViewBtnAdd3 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnAdd3 == null) {
            throw missing(rootView, id);
        }
        // Play images are typed ImageView while the add and thumbnail views are
        // RectangleImageView. A type mismatch in the layout shows up as ClassCastException, not as
        // a missing view.
        id = R.id.item_thumb_media_view_btn_play;
        ImageView itemThumbMediaViewBtnPlay = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_play_1;
        ImageView itemThumbMediaViewBtnPlay1 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnPlay1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_play_2;
        ImageView itemThumbMediaViewBtnPlay2 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnPlay2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_btn_play_3;
        ImageView itemThumbMediaViewBtnPlay3 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewBtnPlay3 == null) {
            throw missing(rootView, id);
        }
        // The four containers are looked up after all eight buttons, so a missing container is
        // reported only once every button is found.
        id = R.id.item_thumb_media_view_cl;
        ConstraintLayout itemThumbMediaViewCl = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewCl == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_cl_1;
        ConstraintLayout itemThumbMediaViewCl1 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewCl1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_cl_2;
        ConstraintLayout itemThumbMediaViewCl2 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewCl2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_cl_3;
        ConstraintLayout itemThumbMediaViewCl3 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewCl3 == null) {
            throw missing(rootView, id);
        }
        // The thumbnail lookups follow the same suffix rule as the groups above.
        id = R.id.item_thumb_media_view_imv_thumb;
        RectangleImageView itemThumbMediaViewImvThumb = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewImvThumb == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_imv_thumb_1;
        RectangleImageView itemThumbMediaViewImvThumb1 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewImvThumb1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_imv_thumb_2;
        RectangleImageView itemThumbMediaViewImvThumb2 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewImvThumb2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_imv_thumb_3;
        RectangleImageView itemThumbMediaViewImvThumb3 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewImvThumb3 == null) {
            throw missing(rootView, id);
        }
        // The labels are checked last. Reaching the constructor call means all twenty views were
        // found.
        id = R.id.item_thumb_media_view_tv_play;
        CustomClickTextView itemThumbMediaViewTvPlay = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewTvPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_tv_play_1;
        CustomClickTextView itemThumbMediaViewTvPlay1 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewTvPlay1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_tv_play_2;
        CustomClickTextView itemThumbMediaViewTvPlay2 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewTvPlay2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.item_thumb_media_view_tv_play_3;
        CustomClickTextView itemThumbMediaViewTvPlay3 = ViewBindings.findChildViewById(rootView, id);
        if (itemThumbMediaViewTvPlay3 == null) {
            throw missing(rootView, id);
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout, even
        // though every child was found.
        return new ThumbMediaViewBinding((LinearLayout) rootView, itemThumbMediaViewBtnAdd, itemThumbMediaViewBtnAdd1, itemThumbMediaViewBtnAdd2, itemThumbMediaViewBtnAdd3, itemThumbMediaViewBtnPlay, itemThumbMediaViewBtnPlay1, itemThumbMediaViewBtnPlay2, itemThumbMediaViewBtnPlay3, itemThumbMediaViewCl, itemThumbMediaViewCl1, itemThumbMediaViewCl2, itemThumbMediaViewCl3, itemThumbMediaViewImvThumb, itemThumbMediaViewImvThumb1, itemThumbMediaViewImvThumb2, itemThumbMediaViewImvThumb3, itemThumbMediaViewTvPlay, itemThumbMediaViewTvPlay1, itemThumbMediaViewTvPlay2, itemThumbMediaViewTvPlay3);
    }

    /**
     * Returns the exception rather than throwing it, so each call site writes throw and the
     * compiler knows that branch ends. getResourceName throws Resources.NotFoundException if the
     * id is unknown, which would replace this message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
