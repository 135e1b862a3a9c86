/*
 * Holds the views of one attendance row so AttendanceAdapter can restyle them on every bind
 * without looking them up again. The constructor copies thirteen views out of an
 * ItemAttendanceBinding into final fields. It then gives six of them one shared click handler that
 * reports the row's current position, the clicked view and the matching item to the adapter's
 * clickListener.
 */
package attendances;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;

import databinding.ItemAttendanceBinding;

public final class AttendanceViewHolder extends androidx.recyclerview.widget.o_2 {
    public final CustomClickTextView newEntryButton;
    public final CustomClickTextView notAttButton;
    public final CustomClickTextView changeRoomButton;
    public final CustomClickTextView revertChangesButton;
    public final ConstraintLayout reportLayout;
    public final RelativeLayout frontLayout;
    public final View indicatorView;
    public final CustomTextView actionsView;
    public final CustomTextView pendingView;
    public final CustomTextView noteView;
    public final CircularImageView avatarView;
    public final CustomClickTextView nameView;
    public final CustomClickTextView norroTiaTag;

    public AttendanceViewHolder(AttendanceAdapter adapter, ItemAttendanceBinding binding) {
        // The binding's root becomes the holder's itemView, the view RecyclerView recycles.
        super(binding.rootView);

        CustomClickTextView nameTv = binding.itemAttendanceTvName;
        jb1.g(nameTv, "itemAttendanceTvName");
        this.nameView = nameTv;

        // The norroTiaTag field is filled from the binding's itemAttendanceTvNorroTiaTag entry.
        CustomClickTextView casualTag = binding.itemAttendanceTvNorroTiaTag;
        jb1.g(casualTag, "itemAttendanceTvNorroTiaTag");
        this.norroTiaTag = casualTag;

        CircularImageView avatar = (CircularImageView) binding.itemAttendanceImvAvatar;
        jb1.g(avatar, "itemAttendanceImvAvatar");
        this.avatarView = avatar;

        CustomTextView note = binding.childAttendanceTvNote;
        jb1.g(note, "childAttendanceTvNote");
        this.noteView = note;

        CustomClickTextView newEntry = binding.itemAttendanceBtnNewEntry;
        jb1.g(newEntry, "itemAttendanceBtnNewEntry");
        this.newEntryButton = newEntry;

        CustomClickTextView notAtt = binding.itemAttendanceBtnNotAtt;
        jb1.g(notAtt, "itemAttendanceBtnNotAtt");
        this.notAttButton = notAtt;

        CustomClickTextView changeRoom = binding.itemAttendanceBtnChangeRoom;
        jb1.g(changeRoom, "itemAttendanceBtnChangeRoom");
        this.changeRoomButton = changeRoom;

        CustomClickTextView revert = binding.itemAttendanceBtnRevertChanges;
        jb1.g(revert, "itemAttendanceBtnRevertChanges");
        this.revertChangesButton = revert;

        ConstraintLayout reportLl = (ConstraintLayout) binding.itemAttendanceReportLl;
        jb1.g(reportLl, "itemAttendanceReportLl");
        this.reportLayout = reportLl;

        RelativeLayout front = (RelativeLayout) binding.itemReportViewFront;
        jb1.g(front, "itemReportViewFront");
        this.frontLayout = front;

        View indicator = binding.itemAttendanceVIndicator;
        jb1.g(indicator, "itemAttendanceVIndicator");
        this.indicatorView = indicator;

        CustomTextView actions = binding.itemAttendanceTvActions;
        jb1.g(actions, "itemAttendanceTvActions");
        this.actionsView = actions;

        // pendingView, norroTiaTag, notAttButton and newEntryButton are shown or hidden per
        // row by the adapter on every bind.
        CustomTextView pending = binding.childAttendanceTvPending;
        jb1.g(pending, "childAttendanceTvPending");
        this.pendingView = pending;

        final AttendanceViewHolder holder = this;
        // The position is read when the click happens, not when the holder is built, so it follows
        // inserts, removals and moves.
        android.view.View.OnClickListener clickListener = view -> {
            int position = holder.getBindingAdapterPosition();
            // A negative position means the holder is not bound to an adapter position, so the
            // click is dropped. A click is also dropped while the adapter has no clickListener.
            if (position < 0 || adapter.clickListener == null) {
                return;
            }
            // The clicked view is passed along, so the one listener can tell which of the six
            // views was tapped.
            adapter.clickListener.onItemClick(position, view, adapter.displayItems.get(position));
        };
        // The six views share one handler. Adding a new clickable view to the row means
        // registering it here too.
        reportLayout.setOnClickListener(clickListener);
        notAttButton.setOnClickListener(clickListener);
        noteView.setOnClickListener(clickListener);
        changeRoomButton.setOnClickListener(clickListener);
        newEntryButton.setOnClickListener(clickListener);
        revertChangesButton.setOnClickListener(clickListener);
    }
}
