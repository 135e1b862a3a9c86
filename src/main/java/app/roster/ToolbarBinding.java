/*
 * Holds the views of one roster row so RosterItemViewHolder can fill them without repeated
 * lookups. Every field is final and set once by the constructor. getRoot exposes the row's outer
 * LinearLayout, which the adapter uses as the item view.
 */
package app.roster;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import q7.a_2;

/**
 * Binding of layout item_roster, a roster data row (built by RosterAdapter, read by
 * RosterItemViewHolder under this name; the toolbar's binding is databinding.ToolbarBinding).
 */
public final class ToolbarBinding implements a_2 {
    /**
     * The outermost view of the row; the other views are its descendants.
     */
    public final LinearLayout root;
    public final CircularImageView itemRosterImvAvatar;
    public final ConstraintLayout itemRosterLl;
    public final CustomClickTextView itemRosterTvHeader;
    public final CustomClickTextView itemRosterTvLunch;
    public final CustomClickTextView itemRosterTvName;
    public final CustomClickTextView itemRosterTvNameStaffFilter;
    public final CustomClickTextView itemRosterTvQualify;
    public final CustomClickTextView itemRosterTvRoom;
    public final CustomClickTextView itemRosterTvShift;

    /**
     * Seven parameters share the type CustomClickTextView, so passing them in the wrong order
     * still compiles but binds text to the wrong view. Callers must follow this parameter order
     * exactly.
     */
    public ToolbarBinding(LinearLayout root, CircularImageView itemRosterImvAvatar, ConstraintLayout itemRosterLl,
            CustomClickTextView itemRosterTvHeader, CustomClickTextView itemRosterTvLunch, CustomClickTextView itemRosterTvName,
            CustomClickTextView itemRosterTvNameStaffFilter, CustomClickTextView itemRosterTvQualify,
            CustomClickTextView itemRosterTvRoom, CustomClickTextView itemRosterTvShift) {
        this.root = root;
        this.itemRosterImvAvatar = itemRosterImvAvatar;
        this.itemRosterLl = itemRosterLl;
        this.itemRosterTvHeader = itemRosterTvHeader;
        this.itemRosterTvLunch = itemRosterTvLunch;
        this.itemRosterTvName = itemRosterTvName;
        this.itemRosterTvNameStaffFilter = itemRosterTvNameStaffFilter;
        this.itemRosterTvQualify = itemRosterTvQualify;
        this.itemRosterTvRoom = itemRosterTvRoom;
        this.itemRosterTvShift = itemRosterTvShift;
    }

    /**
     * Returns the same root every time, so the row keeps one view for its whole life.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
