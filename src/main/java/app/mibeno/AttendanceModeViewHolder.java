/*
 * Holds the attendance row's views taken from an EightViewBinding, so the adapter can set text,
 * visibility and images without looking views up on each bind. It also makes the whole row
 * clickable.
 */
package app.mibeno;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.clicks2.MultiClickListener;

import com.google.android.gms.internal.ads.jb1;

import databinding.EightViewBinding;

public final class AttendanceModeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE;

    /**
     * All five view fields are final and set once here. A holder keeps the same views for its
     * whole life while their contents change on each bind.
     */
    public final CustomClickTextView tvModeName;
    public final CustomClickTextView tvModeParent;
    public final CustomClickTextView tvModeRoom;
    public final CircularImageView imvAvatar;
    public final CheckBox cbMode;

    public AttendanceModeViewHolder(AttendanceModeAdapter adapter, EightViewBinding binding) {
        // The binding's root becomes itemView, which is where the click listener below is
        // attached.
        super(binding.getRoot());
        CustomClickTextView customClickTextView = (CustomClickTextView) binding.itemAttendanceModeName;
        jb1.g(customClickTextView, "itemAttendanceModeName");
        this.tvModeName = customClickTextView;
        CustomClickTextView customClickTextView2 = (CustomClickTextView) binding.itemAttendanceModeParent;
        jb1.g(customClickTextView2, "itemAttendanceModeParent");
        this.tvModeParent = customClickTextView2;
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.itemAttendanceLl;
        jb1.g(constraintLayout, "itemAttendanceLl");
        CircularImageView circularImageView = (CircularImageView) binding.itemAttendanceImvAvatar;
        jb1.g(circularImageView, "itemAttendanceImvAvatar");
        this.imvAvatar = circularImageView;
        CustomClickTextView customClickTextView3 = (CustomClickTextView) binding.itemAttendanceModeRoom;
        jb1.g(customClickTextView3, "itemAttendanceModeRoom");
        this.tvModeRoom = customClickTextView3;
        CheckBox checkBox = (CheckBox) binding.itemAttendanceModeCb;
        jb1.g(checkBox, "itemAttendanceModeCb");
        this.cbMode = checkBox;
        // One MultiClickListener per holder gets the constant 2, the adapter and this holder, so a
        // click anywhere on the row goes through it. Because it is set in the constructor, it is
        // not replaced on rebind.
        this.itemView.setOnClickListener(new MultiClickListener(2, adapter, this));
    }

    static {
        DEFAULT_VIEW_TYPE = 0;
    }
}
