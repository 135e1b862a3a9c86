/*
 * Binds layout_custom_grid_media_view: a frame-layout root with a grid and four media cells. Each
 * cell is a constraint layout holding a thumbnail, a play icon, a play text and an add image.
 * inflate builds the tree and optionally attaches it, then bind looks up all twenty-one views one
 * after another with ViewBindings.findChildViewById. bind stops at the first absent view with a
 * NullPointerException that names it. The first cell's fields carry no suffix, and the other three
 * cells carry 1, 2 and 3.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import au.com.dortelio.R;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.RectangleImageView;

/** Binding of layout_custom_grid_media_view.xml: the views its screen binds. */
public final class CustomGridMediaBinding implements q7.a_2 {
    public final FrameLayout rootView;
    /**
     * The grid is looked up first, so a layout without R.id.grid fails before any cell is
     * searched.
     */
    public final GridLayout grid;
    /**
     * First cell, with no index suffix: its container, thumbnail, play icon, play text and add
     * image. Each later group repeats these five in the same order.
     */
    public final ConstraintLayout customGridMediaViewCl;
    public final RectangleImageView customGridMediaViewImvThumb;
    public final ImageView customGridMediaViewBtnPlay;
    public final CustomClickTextView customGridMediaViewTvPlay;
    public final RectangleImageView customGridMediaViewBtnAdd;
    /**
     * Second cell: the same five views with suffix 1.
     */
    public final ConstraintLayout customGridMediaViewCl1;
    public final RectangleImageView customGridMediaViewImvThumb1;
    public final ImageView customGridMediaViewBtnPlay1;
    public final CustomClickTextView customGridMediaViewTvPlay1;
    public final RectangleImageView customGridMediaViewBtnAdd1;
    /**
     * Third cell, suffix 2.
     */
    public final ConstraintLayout customGridMediaViewCl2;
    public final RectangleImageView customGridMediaViewImvThumb2;
    public final ImageView customGridMediaViewBtnPlay2;
    public final CustomClickTextView customGridMediaViewTvPlay2;
    public final RectangleImageView customGridMediaViewBtnAdd2;
    /**
     * Fourth cell, suffix 3.
     */
    public final ConstraintLayout customGridMediaViewCl3;
    public final RectangleImageView customGridMediaViewImvThumb3;
    public final ImageView customGridMediaViewBtnPlay3;
    public final CustomClickTextView customGridMediaViewTvPlay3;
    public final RectangleImageView customGridMediaViewBtnAdd3;

    /**
     * Parameters come in the order bind finds the views: the grid, then for each cell its
     * container, thumbnail, play icon, play text and add image. Two same-typed arguments swapped
     * would still compile and would cross the fields.
     */
    public CustomGridMediaBinding(FrameLayout rootView, GridLayout grid, ConstraintLayout customGridMediaViewCl, RectangleImageView customGridMediaViewImvThumb, ImageView customGridMediaViewBtnPlay, CustomClickTextView customGridMediaViewTvPlay, RectangleImageView customGridMediaViewBtnAdd, ConstraintLayout customGridMediaViewCl1, RectangleImageView customGridMediaViewImvThumb1, ImageView customGridMediaViewBtnPlay1, CustomClickTextView customGridMediaViewTvPlay1, RectangleImageView customGridMediaViewBtnAdd1, ConstraintLayout customGridMediaViewCl2, RectangleImageView customGridMediaViewImvThumb2, ImageView customGridMediaViewBtnPlay2, CustomClickTextView customGridMediaViewTvPlay2, RectangleImageView customGridMediaViewBtnAdd2, ConstraintLayout customGridMediaViewCl3, RectangleImageView customGridMediaViewImvThumb3, ImageView customGridMediaViewBtnPlay3, CustomClickTextView customGridMediaViewTvPlay3, RectangleImageView customGridMediaViewBtnAdd3) {
        this.rootView = rootView;
        this.grid = grid;
        this.customGridMediaViewCl = customGridMediaViewCl;
        this.customGridMediaViewImvThumb = customGridMediaViewImvThumb;
        this.customGridMediaViewBtnPlay = customGridMediaViewBtnPlay;
        this.customGridMediaViewTvPlay = customGridMediaViewTvPlay;
        this.customGridMediaViewBtnAdd = customGridMediaViewBtnAdd;
        this.customGridMediaViewCl1 = customGridMediaViewCl1;
        this.customGridMediaViewImvThumb1 = customGridMediaViewImvThumb1;
        this.customGridMediaViewBtnPlay1 = customGridMediaViewBtnPlay1;
        this.customGridMediaViewTvPlay1 = customGridMediaViewTvPlay1;
        this.customGridMediaViewBtnAdd1 = customGridMediaViewBtnAdd1;
        this.customGridMediaViewCl2 = customGridMediaViewCl2;
        this.customGridMediaViewImvThumb2 = customGridMediaViewImvThumb2;
        this.customGridMediaViewBtnPlay2 = customGridMediaViewBtnPlay2;
        this.customGridMediaViewTvPlay2 = customGridMediaViewTvPlay2;
        this.customGridMediaViewBtnAdd2 = customGridMediaViewBtnAdd2;
        this.customGridMediaViewCl3 = customGridMediaViewCl3;
        this.customGridMediaViewImvThumb3 = customGridMediaViewImvThumb3;
        this.customGridMediaViewBtnPlay3 = customGridMediaViewBtnPlay3;
        this.customGridMediaViewTvPlay3 = customGridMediaViewTvPlay3;
        this.customGridMediaViewBtnAdd3 = customGridMediaViewBtnAdd3;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CustomGridMediaBinding inflate(LayoutInflater inflater) {
        // No parent: the root's layout_ attributes stay unapplied and the view is not attached.
        return inflate(inflater, null, false);
    }

    public static CustomGridMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params. Attaching is done by hand below, only when asked, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_custom_grid_media_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomGridMediaBinding bind(View rootView) {
        // id is reassigned before each lookup, so missing() always reports the view whose search
        // just failed. For example, if only custom_grid_media_view_btn_play2 is absent, thirteen
        // lookups succeed and the fourteenth throws naming that id.
        int id;
        id = R.id.grid;
        // findChildViewById searches the root's children and returns null when none of them
        // carries the id. The result is typed by the variable, so a view of the wrong class throws
        // ClassCastException on this line rather than taking the null branch.
        GridLayout grid = ViewBindings.findChildViewById(rootView, id);
        if (grid == null) {
            throw missing(rootView, id);
        }
        // First cell's five lookups begin here. Each failure ends bind before the next lookup, so
        // later cells are never searched.
        id = R.id.custom_grid_media_view_cl;
        ConstraintLayout customGridMediaViewCl = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewCl == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_imv_thumb;
        RectangleImageView customGridMediaViewImvThumb = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewImvThumb == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_play;
        ImageView customGridMediaViewBtnPlay = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_tv_play;
        CustomClickTextView customGridMediaViewTvPlay = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewTvPlay == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_add;
        RectangleImageView customGridMediaViewBtnAdd = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnAdd == null) {
            throw missing(rootView, id);
        }
        // Second cell: the same five ids with suffix 1, checked in the same order.
        id = R.id.custom_grid_media_view_cl1;
        ConstraintLayout customGridMediaViewCl1 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewCl1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_imv_thumb1;
        RectangleImageView customGridMediaViewImvThumb1 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewImvThumb1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_play1;
        ImageView customGridMediaViewBtnPlay1 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnPlay1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_tv_play1;
        CustomClickTextView customGridMediaViewTvPlay1 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewTvPlay1 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_add1;
        RectangleImageView customGridMediaViewBtnAdd1 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnAdd1 == null) {
            throw missing(rootView, id);
        }
        // Third cell: the same five ids with suffix 2.
        id = R.id.custom_grid_media_view_cl2;
        ConstraintLayout customGridMediaViewCl2 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewCl2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_imv_thumb2;
        RectangleImageView customGridMediaViewImvThumb2 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewImvThumb2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_play2;
        ImageView customGridMediaViewBtnPlay2 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnPlay2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_tv_play2;
        CustomClickTextView customGridMediaViewTvPlay2 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewTvPlay2 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_add2;
        RectangleImageView customGridMediaViewBtnAdd2 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnAdd2 == null) {
            throw missing(rootView, id);
        }
        // Fourth cell, suffix 3. Its add image is the last lookup, so passing that check means
        // every view was found.
        id = R.id.custom_grid_media_view_cl3;
        ConstraintLayout customGridMediaViewCl3 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewCl3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_imv_thumb3;
        RectangleImageView customGridMediaViewImvThumb3 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewImvThumb3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_play3;
        ImageView customGridMediaViewBtnPlay3 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnPlay3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_tv_play3;
        CustomClickTextView customGridMediaViewTvPlay3 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewTvPlay3 == null) {
            throw missing(rootView, id);
        }
        id = R.id.custom_grid_media_view_btn_add3;
        RectangleImageView customGridMediaViewBtnAdd3 = ViewBindings.findChildViewById(rootView, id);
        if (customGridMediaViewBtnAdd3 == null) {
            throw missing(rootView, id);
        }
        // Reached only when all twenty-one lookups succeeded. The FrameLayout cast of the root
        // comes last and throws ClassCastException for a root of another type.
        return new CustomGridMediaBinding((FrameLayout) rootView, grid, customGridMediaViewCl, customGridMediaViewImvThumb, customGridMediaViewBtnPlay, customGridMediaViewTvPlay, customGridMediaViewBtnAdd, customGridMediaViewCl1, customGridMediaViewImvThumb1, customGridMediaViewBtnPlay1, customGridMediaViewTvPlay1, customGridMediaViewBtnAdd1, customGridMediaViewCl2, customGridMediaViewImvThumb2, customGridMediaViewBtnPlay2, customGridMediaViewTvPlay2, customGridMediaViewBtnAdd2, customGridMediaViewCl3, customGridMediaViewImvThumb3, customGridMediaViewBtnPlay3, customGridMediaViewTvPlay3, customGridMediaViewBtnAdd3);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw missing(...) and
     * the compiler sees that branch end. getResourceName turns the int id into its
     * package:type/name text for the message.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
