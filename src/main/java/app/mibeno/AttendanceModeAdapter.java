/*
 * Binds ReportModel rows into attendance list items. onCreateViewHolder inflates
 * item_attendance_mode, looks up six child views by id and wraps them in an EightViewBinding for
 * an AttendanceModeViewHolder. onBindViewHolder fills the child name and room. When
 * showAttendanceStatus is set, it also fills a parent-and-time line, a background colour and an
 * avatar thumbnail. That extra state comes from the item's parent ids: a non-empty sign-out id
 * marks the row recorded, and otherwise a non-empty sign-in id shows the sign-in line.
 */
package app.mibeno;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;

import app.ui.base.BaseAdapter2;

import compat.ColorConstants;
import compat.ColorResolver;

import com.google.android.gms.internal.ads.jb1;

import databinding.EightViewBinding;

import listeners.ItemClickListener;

import au.com.dortelio.R;

import app.dispatch.StringFormatter;

import me.AppUtils;

import views.ViewLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class AttendanceModeAdapter extends BaseAdapter2 {
    public final ArrayList recordedItems;
    /**
     * Used for colour lookups and thumbnail loading; the constructor takes a BaseActivity here.
     */
    public final Context context;
    /**
     * Fixed at construction. When false, every bind hides the parent text and avatar and leaves
     * the background as it was.
     */
    public final boolean showAttendanceStatus;

    public AttendanceModeAdapter(
            BaseActivity context,
            ItemClickListener itemClickListener,
            List items,
            boolean showAttendanceStatus) {
        this.context = context;
        this.showAttendanceStatus = showAttendanceStatus;
        setItems(items);
        recordedItems = new ArrayList();
        super.clickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AttendanceModeViewHolder viewHolder = (AttendanceModeViewHolder) holder;
        // position indexes displayItems, the base adapter's list. Each element must be a
        // ReportModel, or the cast throws.
        Object obj = displayItems.get(position);
        jb1.g(obj, "get(...)");
        ReportModel item = (ReportModel) obj;

        viewHolder.tvModeName.setText(item.child);
        final String room = item.room;
        // room must be non-null. An empty room hides the view with GONE, so the row closes up
        // instead of leaving a blank gap.
        if (room.length() == 0) {
            viewHolder.tvModeRoom.setVisibility(View.GONE);
        } else {
            viewHolder.tvModeRoom.setVisibility(View.VISIBLE);
            viewHolder.tvModeRoom.setText(room);
        }
        String str;
        if (showAttendanceStatus) {
            viewHolder.tvModeParent.setVisibility(View.VISIBLE);
            viewHolder.imvAvatar.setVisibility(View.VISIBLE);
            // Example: signOutParentId "p3" makes the row recorded whatever signInParentId holds.
            // With signOutParentId "" and signInParentId "p7", the sign-in branch runs. With both
            // empty, the parent text is blank and the background white.
            boolean isRecorded = item.signOutParentId.length() > 0;

            if (isRecorded) {
                // Sign-out text keeps parent and time on one line. The time argument is null when
                // signOut is null.
                str = StringFormatter.format(
                        new Object[]{
                                item.signOutParent,
                                item.signOut != null ?
                                        com.bumptech.glide.e_2.C(item.signOut, "hh:mma") :
                                        null
                        },
                        2,
                        Locale.US,
                        "%s (%s)",
                        "format(locale, format, *args)"
                );
                Object lock = ColorConstants.LOCK;
                // Every branch in the status path sets a background, so a recycled row never keeps
                // the disabled colour of an earlier recorded item.
                viewHolder.itemView.setBackgroundColor(
                        ColorResolver.getColor(context, R.color.item_attendance_disabled)
                );
            } else {
                if (!hasNotes(item)) {
                    Object lock = ColorConstants.LOCK;
                    viewHolder.itemView.setBackgroundColor(
                            ColorResolver.getColor(context, R.color.white)
                    );
                    str = "";
                } else {
                    // The newline puts the sign-in time under the parent name, unlike the one-line
                    // sign-out text.
                    str = StringFormatter.format(
                            new Object[]{
                                    item.signInParent,
                                    item.signIn != null ?
                                            com.bumptech.glide.e_2.C(item.signIn, "hh:mma") :
                                            null
                            },
                            2,
                            Locale.US,
                            "%s\n(%s)",
                            "format(locale, format, *args)"
                    );
                    Object lock = ColorConstants.LOCK;
                    viewHolder.itemView.setBackgroundColor(
                            ColorResolver.getColor(context, R.color.white)
                    );
                }
            }

            viewHolder.tvModeParent.setText(str);
            viewHolder.imvAvatar.setVisibility(View.VISIBLE);
            // Loaded on each bind, so a recycled avatar view is given the current child's
            // thumbnail.
            AppUtils.loadThumbnail(
                    context,
                    viewHolder.imvAvatar,
                    item.childId,
                    "children",
                    false
            );
        } else {
            // Both views use GONE, so the row shrinks to name and room.
            viewHolder.tvModeParent.setVisibility(View.GONE);
            viewHolder.imvAvatar.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = StringFormatter.getInflater(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.item_attendance_mode, parent, false);
        // id is reassigned before each lookup, so when a lookup fails it still names that view for
        // the exception below.
        int id = R.id.item_attendance_imv_avatar;
        CircularImageView circularImageView = (CircularImageView) ViewLookup.findChild(
                id,
                view
        );
        if (circularImageView != null) {
            // The inflated root is itself the ConstraintLayout, and it is passed to the binding
            // twice, as its first and third arguments.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.item_attendance_mode_cb;
            CheckBox checkBox = (CheckBox) ViewLookup.findChild(
                    id,
                    view
            );
            if (checkBox != null) {
                id = R.id.item_attendance_mode_ll_name;
                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChild(
                        id,
                        view
                );
                if (linearLayout != null) {
                    id = R.id.item_attendance_mode_name;
                    CustomClickTextView customClickTextView = (CustomClickTextView) ViewLookup.findChild(
                            id,
                            view
                    );
                    if (customClickTextView != null) {
                        id = R.id.item_attendance_mode_parent;
                        CustomClickTextView customClickTextView2 =
                                (CustomClickTextView) ViewLookup.findChild(
                                        id,
                                        view
                                );
                        if (customClickTextView2 != null) {
                            id = R.id.item_attendance_mode_room;
                            CustomClickTextView customClickTextView3 =
                                    (CustomClickTextView) ViewLookup.findChild(
                                            id,
                                            view
                                    );
                            if (customClickTextView3 != null) {
                                // Argument order must match EightViewBinding's constructor,
                                // because AttendanceModeViewHolder reads the views back by field
                                // name.
                                EightViewBinding binding = new EightViewBinding(
                                        constraintLayout,
                                        circularImageView,
                                        constraintLayout,
                                        checkBox,
                                        linearLayout,
                                        customClickTextView,
                                        customClickTextView2,
                                        customClickTextView3
                                );
                                return new AttendanceModeViewHolder(this, binding);
                            }
                        }
                    }
                }
            }
        }
        // Example: if item_attendance_mode_parent is absent, the message ends with that view's
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * True when a sign-in parent id is present; signInParentId must be non-null. onBindViewHolder
     * only asks this after finding no sign-out parent.
     */
    public static boolean hasNotes(ReportModel reportModel) {
        return reportModel.signInParentId.length() > 0;
    }
}
