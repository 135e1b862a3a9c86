/*
 * Keeps references to the views of one roster row, read once from a ToolbarBinding. The
 * constructor reads each view once, casts it and stores it in a public final field. Nothing else
 * runs after construction, so callers fill the row through these fields.
 */
package app.roster;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.o_2;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;


public final class RosterItemViewHolder extends o_2
{
    /**
     * The nine view fields are final and set only here, so a holder stays tied to the views of the
     * binding it was built from. Rebinding changes their content, never the references.
     */
    public final ConstraintLayout itemLayout;
    public final CircularImageView      avatar;
    public final CustomClickTextView    nameText;
    public final CustomClickTextView    lunchText;
    public final CustomClickTextView    qualifyText;
    public final CustomClickTextView    roomText;
    public final CustomClickTextView    shiftText;
    public final CustomClickTextView    staffFilterNameText;
    public final CustomClickTextView    headerText;
    
    /**
     * Each binding member is cast to a concrete view type. If the layout declares a different type
     * for one of these ids, construction stops with ClassCastException at that field.
     */
    public RosterItemViewHolder(final ToolbarBinding toolbarBinding) {
        // The binding root must be a LinearLayout, since it is cast before being handed to the
        // superclass constructor.
        super((LinearLayout)toolbarBinding.root);
        final ConstraintLayout itemRosterLl = (ConstraintLayout)toolbarBinding.itemRosterLl;
        jb1.g(itemRosterLl, "itemRosterLl");
        this.itemLayout = itemRosterLl;
        final CircularImageView itemRosterImvAvatar = (CircularImageView)toolbarBinding.itemRosterImvAvatar;
        jb1.g(itemRosterImvAvatar, "itemRosterImvAvatar");
        this.avatar = itemRosterImvAvatar;
        final CustomClickTextView itemRosterTvName = (CustomClickTextView)toolbarBinding.itemRosterTvName;
        jb1.g(itemRosterTvName, "itemRosterTvName");
        this.nameText = itemRosterTvName;
        final CustomClickTextView itemRosterTvLunch = (CustomClickTextView)toolbarBinding.itemRosterTvLunch;
        jb1.g(itemRosterTvLunch, "itemRosterTvLunch");
        this.lunchText = itemRosterTvLunch;
        final CustomClickTextView itemRosterTvQualify = (CustomClickTextView)toolbarBinding.itemRosterTvQualify;
        jb1.g(itemRosterTvQualify, "itemRosterTvQualify");
        this.qualifyText = itemRosterTvQualify;
        final CustomClickTextView itemRosterTvRoom = (CustomClickTextView)toolbarBinding.itemRosterTvRoom;
        jb1.g(itemRosterTvRoom, "itemRosterTvRoom");
        this.roomText = itemRosterTvRoom;
        final CustomClickTextView itemRosterTvShift = (CustomClickTextView)toolbarBinding.itemRosterTvShift;
        jb1.g(itemRosterTvShift, "itemRosterTvShift");
        this.shiftText = itemRosterTvShift;
        final CustomClickTextView itemRosterTvNameStaffFilter = (CustomClickTextView)toolbarBinding.itemRosterTvNameStaffFilter;
        jb1.g(itemRosterTvNameStaffFilter, "itemRosterTvNameStaffFilter");
        this.staffFilterNameText = itemRosterTvNameStaffFilter;
        final CustomClickTextView itemRosterTvHeader = (CustomClickTextView)toolbarBinding.itemRosterTvHeader;
        jb1.g(itemRosterTvHeader, "itemRosterTvHeader");
        this.headerText = itemRosterTvHeader;
    }
}
