/*
 * Row holder for a staff entry. It keeps the avatar, name and job-title views from the binding's
 * itemStaff fields and sends taps on the row layout to a MultiClickListener.
 */
package app.staff;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.o_2;

import app.databinding.DialogDiaryCompleteBinding;
import app.listboard.MultiTypeAdapter;
import app.ui.clicks2.MultiClickListener;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import com.google.android.gms.internal.ads.jb1;

public final class StaffViewHolder extends o_2 {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final CircularImageView avatarImage;
    public final CustomClickTextView nameText;
    public final CustomClickTextView jobTitleText;

    /**
     * Each view is cast to its widget type and passed with its binding name to jb1.g before being
     * stored. The click listener gets code 25, the adapter and this holder, so the adapter can
     * tell which row was tapped.
     */
    public StaffViewHolder(MultiTypeAdapter multiTypeAdapter, DialogDiaryCompleteBinding diaryCompleteBinding) {
        super(diaryCompleteBinding.getRoot());
        CircularImageView circularImageView = (CircularImageView) diaryCompleteBinding.itemStaffImv;
        jb1.g(circularImageView, "itemStaffImv");
        this.avatarImage = circularImageView;
        CustomClickTextView customClickTextView = (CustomClickTextView) diaryCompleteBinding.itemStaffTvName;
        jb1.g(customClickTextView, "itemStaffTvName");
        this.nameText = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) diaryCompleteBinding.itemStaffTvJobTitle;
        jb1.g(customClickTextView2, "itemStaffTvJobTitle");
        this.jobTitleText = customClickTextView2;
        ((LinearLayout) diaryCompleteBinding.itemStaffLayout).setOnClickListener(new MultiClickListener(25, multiTypeAdapter, this));
    }
}
