/*
 * Row holder for one time sheet entry. It keeps eight views from the binding's itemTimeSheet
 * fields: avatar, name, day of week, note, roster target, roster hours, in/out times and total
 * hours. Unlike the staff and related-post holders, it wires no click listener, so any row
 * interaction must be set up elsewhere. Each view is cast to its widget type, so the binding must
 * come from a layout whose views have those types.
 */
package app.timesheet;

import androidx.recyclerview.widget.o_2;

import app.databinding.ChildFilterDialogBinding;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

public final class TimeSheetViewHolder extends o_2 {
    /**
     * The note and day-of-week views are CustomTextView, while the other text views are
     * CustomClickTextView.
     */
    public final CustomTextView noteText;
    public final CustomClickTextView nameText;
    public final CustomClickTextView rosterForText;
    public final CustomClickTextView rosterHoursText;
    public final CustomClickTextView inOutText;
    public final CustomClickTextView totalHoursText;
    public final CircularImageView avatarImage;
    public final CustomTextView dayOfWeekText;

    /**
     * Each binding field is cast and passed with its own name to jb1.g before being stored in the
     * matching final field.
     */
    public TimeSheetViewHolder(ChildFilterDialogBinding childFilterDialogBinding) {
        super(childFilterDialogBinding.getRoot());
        CustomTextView customTextView = (CustomTextView) childFilterDialogBinding.itemTimeSheetTvNote;
        jb1.g(customTextView, "itemTimeSheetTvNote");
        this.noteText = customTextView;
        CustomClickTextView customClickTextView = (CustomClickTextView) childFilterDialogBinding.itemTimeSheetTvName;
        jb1.g(customClickTextView, "itemTimeSheetTvName");
        this.nameText = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) childFilterDialogBinding.itemTimeSheetTvRosterFor;
        jb1.g(customClickTextView2, "itemTimeSheetTvRosterFor");
        this.rosterForText = customClickTextView2;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) childFilterDialogBinding.itemTimeSheetTvRosterHours;
        jb1.g(customClickTextView3, "itemTimeSheetTvRosterHours");
        this.rosterHoursText = customClickTextView3;
        CustomClickTextView customClickTextView4 = (CustomClickTextView) childFilterDialogBinding.itemTimeSheetTvInOut;
        jb1.g(customClickTextView4, "itemTimeSheetTvInOut");
        this.inOutText = customClickTextView4;
        CustomClickTextView customClickTextView5 = (CustomClickTextView) childFilterDialogBinding.itemTimeSheetTvTotalHours;
        jb1.g(customClickTextView5, "itemTimeSheetTvTotalHours");
        this.totalHoursText = customClickTextView5;
        CircularImageView circularImageView = (CircularImageView) childFilterDialogBinding.itemTimeSheetImvAvatar;
        jb1.g(circularImageView, "itemTimeSheetImvAvatar");
        this.avatarImage = circularImageView;
        CustomTextView customTextView2 = (CustomTextView) childFilterDialogBinding.itemTimeSheetTvDayOfWeek;
        jb1.g(customTextView2, "itemTimeSheetTvDayOfWeek");
        this.dayOfWeekText = customTextView2;
    }
}
