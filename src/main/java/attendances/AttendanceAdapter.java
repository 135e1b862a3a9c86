/*
 * Turns a list of ReportModel rows into attendance list items and restyles each row fully on every
 * bind. onCreateViewHolder inflates the row, looks up every required view by id and wraps them in
 * an AttendanceViewHolder, throwing with the missing view's resource name if a lookup fails.
 * onBindViewHolder reads displayItems, which BaseAdapter2 fills from setItems. From each row it
 * derives the name label, note block, staff sign-in and sign-out lines, button visibility and
 * colours. A negative status switches the row to a second style with a revert button and white
 * text. The fragment passed in becomes clickListener, which the holders call with the clicked
 * position and item.
 */
package attendances;

import app.dispatch.StringFormatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseAdapter2;

import au.com.dortelio.domain.model.AttendanceModel;
import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.report.attendances.AttendancesFragment;
import au.com.dortelio.ui.view.CircularImageView;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

import com.google.android.gms.internal.ads.jb1;


import app.injection.ColorRes;
import app.injection.IdRes;
import app.injection.LayoutRes;
import app.injection.StringRes;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import me.AppUtils;

import databinding.ItemAttendanceBinding;

public final class AttendanceAdapter extends BaseAdapter2 {
    public final Context context;
    public final boolean isStaff;

    /**
     * setItems runs before clickListener is assigned. Holders read clickListener only at click
     * time, so it is set before any click can happen.
     */
    public AttendanceAdapter(BaseActivity context, AttendancesFragment fragment, List items, boolean isStaff) {
        this.context = context;
        this.isStaff = isStaff;

        setItems(items);
        this.clickListener = fragment;
    }

    /** The first letter of the row's child, shown by the fast-scroll bar. */
    public final Character a(int position) {
        Object item = displayItems.get(position);
        jb1.g(item, "get(...)");
        // An empty child name yields a space, so charAt(0) is never called on an empty string.
        return (((ReportModel) item).child.isEmpty() ? ' ' : ((ReportModel) item).child.charAt(0));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AttendanceViewHolder attendanceHolder = (AttendanceViewHolder) holder;

        Object item = displayItems.get(position);
        jb1.g(item, "get(...)");
        ReportModel model = (ReportModel) item;

        String sessionOfCare = model.sessionOfCare;
        // For child "Mia" with session "AM" the label is "Mia (AM)". An empty session leaves just
        // "Mia".
        String childName = sessionOfCare.length() > 0
                ? model.child + " (" + sessionOfCare + ")"
                : model.child;

        attendanceHolder.nameView.setText(childName);
        // Hidden first. The final visibility is set again further down once the attendance state
        // is known.
        attendanceHolder.newEntryButton.setVisibility(8);

        Context ctx = context;
        AppUtils.loadImage(ctx, attendanceHolder.avatarView, model.mediaUrl, "children", false);

        int priorityVisibility = model.isNorroTia ? View.VISIBLE : View.GONE;
        attendanceHolder.norroTiaTag.setVisibility(priorityVisibility);

        int pendingVisibility = model.pending ? View.VISIBLE : View.GONE;
        attendanceHolder.pendingView.setVisibility(pendingVisibility);

        AttendanceModel lastAttendance = (AttendanceModel) ks.p_2.x2(model.attendances);
        // Either a sign-in or a sign-out person id counts as the child having been handled. Both
        // empty means no one has signed the child in or out yet.
        boolean isSignedIn = lastAttendance.signInPersonId.length() > 0 || lastAttendance.signOutPersonId.length() > 0;

        int absentVisibility, newEntryVisibility;

        if (isSignedIn) {
            absentVisibility = View.GONE;

            // Case table: a sign-out id means a new entry is allowed unless the strict casual
            // booking pref is on. A sign-in id alone hides both buttons. No ids shows "not
            // attending" only when the row has exactly one attendance. With two attendances and no
            // ids, both buttons stay hidden.
            if (lastAttendance.signOutPersonId.length() != 0) {
                SharedPreferences prefs = AppUtils.prefs;
                // When AppUtils.prefs is null the row is treated as not strict, so the new-entry
                // button shows.
                boolean isStrict = prefs != null && prefs.getBoolean("PREF_CONFIG_CASUAL_BOOKING_STRICT", false);
                newEntryVisibility = isStrict ? View.GONE : View.VISIBLE;
            } else {
                newEntryVisibility = View.GONE;
            }
        } else {
            absentVisibility = model.attendances.size() == 1 ? View.VISIBLE : View.GONE;
            newEntryVisibility = View.GONE;
        }

        attendanceHolder.notAttButton.setVisibility(absentVisibility);
        attendanceHolder.newEntryButton.setVisibility(newEntryVisibility);

        String overview = model.note;

        if (model.staffComments.length() > 0) {
            // The separator is added only when earlier text exists. For example, note "", staff
            // comments "Ate well" and handover "Nap 1h" become "Ate well\nNap 1h" with no leading
            // newline.
            overview = overview + (overview.length() == 0 ? "" : "\n") + model.staffComments;
        }

        if (model.handover.length() > 0) {
            overview = overview + (overview.length() == 0 ? "" : "\n") + model.handover;
        }

        // The trimmed copy only decides emptiness, so a note of just spaces or newlines hides the
        // view. The untrimmed text is what gets shown.
        String trimmedNote = overview.trim();
        if (trimmedNote.length() == 0) {
            attendanceHolder.noteView.setVisibility(8);
        } else {
            attendanceHolder.noteView.setText(overview);
            attendanceHolder.noteView.setVisibility(0);
        }

        // 0 is View.VISIBLE and 8 is View.GONE. The colour indicator appears only for a
        // non-negative status.
        int indicatorVisibility = (model.status >= 0) ? 0 : 8;
        View indicator = attendanceHolder.indicatorView;
        indicator.setVisibility(indicatorVisibility);

        if ((model.status >= 0)) {
            int priority = model.status;
            // Status 0 maps to orange, 1 to colorAccent, 2 to blue, and any other non-negative
            // value, for example 5, to colorPrimary.
            int colorRes = priority != 0
                    ? priority != 1 ? priority != 2 ? ColorRes.colorPrimary : ColorRes.blue : ColorRes.colorAccent
                    : ColorRes.orange;
            indicator.setBackgroundResource(colorRes);
        }

        String staffInfo = "";

        // Every attendance contributes a sign-in line when it has a sign-in id and a sign-out line
        // when it has a sign-out id. A newline is inserted only between lines, so two full
        // sign-in/sign-out pairs give four lines with no trailing newline.
        for (Iterator it = model.attendances.iterator(); it.hasNext(); ) {
            AttendanceModel subModel = (AttendanceModel) it.next();

            if (subModel.signInPersonId.length() > 0) {
                if (staffInfo.length() > 0) {
                    staffInfo = staffInfo.concat("\n");
                }

                Context context = ctx;
                String signedInInfo;

                if (subModel.isAttending) {
                    String signedInStr = context.getString(StringRes.signed_in_by);
                    jb1.g(signedInStr, "getString(...)");

                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = subModel.signInPerson;
                    Date signInTime = subModel.signInTime;
                    // A missing sign-in time is passed as a null format argument, and the line is
                    // still produced.
                    formatArgs[1] = signInTime != null ? com.bumptech.glide.e_2.C(signInTime, "hh:mm a") : null;
                    signedInInfo = StringFormatter.formatArgs(formatArgs, 2, signedInStr, "format(format, *args)");
                } else {
                    signedInInfo = StringFormatter.appendAll(new StringBuilder("\u2022 "), model.userName, " - ", model.note);
                }

                staffInfo = StringFormatter.concat(staffInfo, signedInInfo);
            }

            if (subModel.signOutPersonId.length() > 0) {
                if (staffInfo.length() > 0) {
                    staffInfo = staffInfo.concat("\n");
                }

                String signedOutStr = ctx.getString(StringRes.signed_out_by);
                jb1.g(signedOutStr, "getString(...)");

                Object[] formatArgs = new Object[2];
                formatArgs[0] = subModel.signOutPerson;
                Date signOutTime = subModel.signOutTime;
                // A missing sign-out time is passed as a null format argument, just as for
                // sign-in.
                formatArgs[1] = signOutTime != null ? com.bumptech.glide.e_2.C(signOutTime, "hh:mm a") : null;

                staffInfo = StringFormatter.concat(staffInfo, StringFormatter.formatArgs(formatArgs, 2, signedOutStr, "format(format, *args)"));
            }
        }

        CustomTextView actionsView = attendanceHolder.actionsView;

        // The staff lines show only when there is text and the status is non-negative. Rows with a
        // negative status never show them, even when lines were built.
        if (staffInfo.length() <= 0 || !(model.status >= 0)) {
            actionsView.setVisibility(8);
        } else {
            actionsView.setText(staffInfo);
            actionsView.setVisibility(0);
        }

        View frontLayout = attendanceHolder.frontLayout;
        View reportLayout = attendanceHolder.reportLayout;
        View actionButton = attendanceHolder.changeRoomButton;
        View actionLabel = attendanceHolder.revertChangesButton;

        // Every branch sets both buttons, the selected state, the background and both text
        // colours. Recycled holders therefore carry nothing over from a previous row's style.
        if ((model.status >= 0)) {
            actionButton.setVisibility(0);
            actionLabel.setVisibility(8);

            frontLayout.setSelected(false);

            // Checked rows get the colorAttendanceChecked background. Unchecked rows are reset to
            // white.
            int bgColor = model.checked ? ColorRes.colorAttendanceChecked : ColorRes.white;
            Object colorLock = m3.h_2.a;
            reportLayout.setBackgroundColor(m3.d_2.a(ctx, bgColor));

            attendanceHolder.nameView.setTextColor(m3.d_2.a(ctx, ColorRes.colorPrimary));
            attendanceHolder.noteView.setTextColor(m3.d_2.a(ctx, ColorRes.item_list_content));
        } else {
            String staffType = "";
            SharedPreferences prefs = AppUtils.prefs;

            if (prefs != null) {
                staffType = prefs.getString("pref_staff_type", "");
            }

            // The front layout is selected only when ct.j_2.V matches the stored staff type
            // against "admin". A missing pref or a null value is compared as "".
            frontLayout.setSelected(ct.j_2.V(staffType == null ? "" : staffType, "admin", true));

            actionButton.setVisibility(8);
            // In this style the change-room button is hidden and the revert button is shown, the
            // reverse of the non-negative branch.
            actionLabel.setVisibility(0);

            int attendingColor = ColorRes.item_attendance_attending;
            Object colorLock = m3.h_2.a;
            reportLayout.setBackgroundColor(m3.d_2.a(ctx, attendingColor));

            attendanceHolder.noteView.setTextColor(m3.d_2.a(ctx, ColorRes.white));
            attendanceHolder.nameView.setTextColor(m3.d_2.a(ctx, ColorRes.white));
        }
    }

    @Override
    public final androidx.recyclerview.widget.o_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        jb1.h(parent, "parent");

        // attachToRoot is false because RecyclerView attaches the row itself. The root must be a
        // FrameLayout for the cast below to work.
        View itemView = LayoutInflater.from(context)
                .inflate(LayoutRes.item_attendance, parent, false);

        // resId always holds the id being looked up, so when a lookup fails the error after the
        // nested checks names exactly that view.
        int resId = IdRes.child_attendance_tv_note;
        CustomTextView noteView = (CustomTextView) i6.r_2.c(resId, itemView);

        if (noteView != null) {
            resId = IdRes.child_attendance_tv_pending;
            CustomTextView pendingView = (CustomTextView) i6.r_2.c(resId, itemView);

            if (pendingView != null) {
                resId = IdRes.item_attendance_btn_change_room;
                CustomClickTextView changeRoomBtn = (CustomClickTextView) i6.r_2.c(resId, itemView);

                if (changeRoomBtn != null) {
                    resId = IdRes.item_attendance_btn_new_entry;
                    CustomClickTextView newEntryBtn = (CustomClickTextView) i6.r_2.c(resId, itemView);

                    if (newEntryBtn != null) {
                        resId = IdRes.item_attendance_btn_not_att;
                        CustomClickTextView notAttBtn = (CustomClickTextView) i6.r_2.c(resId, itemView);

                        if (notAttBtn != null) {
                            resId = IdRes.item_attendance_btn_revert_changes;
                            CustomClickTextView revertBtn = (CustomClickTextView) i6.r_2.c(resId, itemView);

                            if (revertBtn != null) {
                                resId = IdRes.item_attendance_imv_avatar;
                                CircularImageView avatarView = (CircularImageView) i6.r_2.c(resId, itemView);

                                if (avatarView != null) {
                                    resId = IdRes.item_attendance_ll_name;
                                    LinearLayout nameLl = (LinearLayout) i6.r_2.c(resId, itemView);

                                    if (nameLl != null) {
                                        resId = IdRes.item_attendance_report_ll;
                                        ConstraintLayout reportLl = (ConstraintLayout) i6.r_2.c(resId, itemView);

                                        if (reportLl != null) {
                                            resId = IdRes.item_attendance_tv_actions;
                                            CustomTextView actionsView = (CustomTextView) i6.r_2.c(resId, itemView);

                                            if (actionsView != null) {
                                                resId = IdRes.item_attendance_tv_casual_booking_tag;
                                                CustomClickTextView casualTag = (CustomClickTextView) i6.r_2.c(resId, itemView);

                                                if (casualTag != null) {
                                                    resId = IdRes.item_attendance_tv_name;
                                                    CustomClickTextView nameView = (CustomClickTextView) i6.r_2.c(resId, itemView);

                                                    if (nameView != null) {
                                                        resId = IdRes.item_attendance_v_indicator;
                                                        View vIndicator = i6.r_2.c(resId, itemView);

                                                        if (vIndicator != null) {
                                                            resId = IdRes.item_report_view_back;
                                                            LinearLayout backView = (LinearLayout) i6.r_2.c(resId, itemView);

                                                            if (backView != null) {
                                                                resId = IdRes.item_report_view_front;
                                                                RelativeLayout frontView = (RelativeLayout) i6.r_2.c(resId, itemView);

                                                                if (frontView != null) {
                                                                    // The inflated root itself becomes the binding's
                                                                    // root view, alongside the fifteen child views found
                                                                    // above.
                                                                    FrameLayout itemAttendance = (FrameLayout) itemView;
                                                                    ItemAttendanceBinding binding = new ItemAttendanceBinding(itemAttendance,
                                                                            noteView,
                                                                            pendingView,
                                                                            changeRoomBtn,
                                                                            newEntryBtn,
                                                                            notAttBtn,
                                                                            revertBtn,
                                                                            avatarView,
                                                                            nameLl,
                                                                            reportLl,
                                                                            actionsView,
                                                                            casualTag,
                                                                            nameView,
                                                                            vIndicator,
                                                                            backView,
                                                                            frontView);
                                                                    return new AttendanceViewHolder(this, binding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the failing id into
        // its resource name for the exception message.
        String missingIdName = itemView.getResources().getResourceName(resId);
        String missingException = "Missing required view with ID: ".concat(missingIdName);
        throw new NullPointerException(missingException);
    }
}
