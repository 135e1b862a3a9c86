/*
 * Receives results for the children attendance screen and applies them to the activity, with the
 * mode fixed at construction deciding how each value is read. Modes 0 and 1 pass a list to
 * bindList, which fills either the child spinner or the attendance list. Mode 2 writes a returned
 * signature onto the matching row of the days adapter, and any other mode shows a message
 * resource. Every branch hands the value to the parent observer before it touches the activity.
 */
package app.attendance;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.dortelio.domain.model.ReportModel;
import au.com.dortelio.ui.childrenattendances.ChildrenAttendancesActivity;

import com.google.android.gms.internal.ads.jb1;

import app.injection.LayoutRes;
import app.injection.StringRes;

import app.norrotia.ChildSpinnerAdapter;

import app.ui.base.ErrorStateObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AttendanceResultObserver extends ErrorStateObserver {
    /**
     * Selects which result this observer handles: 0 is the child list, 1 an attendance page, 2 a
     * signature result, and any other value a message resource id.
     */
    public final int mode;
    /**
     * Screen whose views, adapters and report list each mode reads or replaces.
     */
    public final ChildrenAttendancesActivity activity;

    /**
     * kind is stored without checking, so any value outside 0 to 2 falls through to the message
     * branch.
     */
    public AttendanceResultObserver(ChildrenAttendancesActivity activity, int kind) {
        super(activity);
        this.mode = kind;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    this.activity = activity;
                    return;
                }
                this.activity = activity;
                return;
            }
            this.activity = activity;
            return;
        }
        this.activity = activity;
    }

    @Override
    public final void onGenericError(Object t8) {
        int mode = this.mode;
        ChildrenAttendancesActivity activity = this.activity;
        switch (mode) {
            case 0:
                bindList((List) t8);
                return;
            case 1:
                bindList((List) t8);
                return;
            case 2:
                {
                    UpdateAttendanceResult result = (UpdateAttendanceResult) t8;
                    super.onGenericError(result);
                    // A null result only reaches the parent, so no message is shown and no row is
                    // updated.
                    if (result != null) {
                        boolean found = true;
                        activity.showMessage(StringRes.your_signature_recorded);
                        UpcomingDaysAdapter listener = activity.getDaysAdapter();
                        Integer position = null;
                        // With no days adapter set, the handler ends with an exception after the
                        // message has already been shown.
                        if (listener == null) {
                            jb1.B("attendanceAdapter");
                            throw null;
                        }
                        String id = result.id;
                        jb1.h(id, "id");
                        String signature = result.signature;
                        jb1.h(signature, "signature");
                        List items = listener.sourceItems;
                        // Finds the first row whose id equals the result id. For ids [a, b, c] and
                        // id b the loop stops with index 1, and running off the end sets -1. A
                        // null source list leaves position null.
                        if (items != null) {
                            Iterator iterator = items.iterator();
                            int index = 0;
                            while (true) {
                                if (iterator.hasNext()) {
                                    if (!jb1.a(((ReportModel) iterator.next()).id, id)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                position = index;
                                break;
                            }
                        }
                        // Having no list or no match leaves every row untouched.
                        if (position == null || position.intValue() < 0) {
                            found = false;
                        }
                        if (found) {
                            List items1 = listener.sourceItems;
                            jb1.e(items1);
                            // The matched row gets the same returned value as both its sign-in and
                            // its sign-out signature, and then only that row is redrawn.
                            ReportModel model = (ReportModel) items1.get(position);
                            model.getClass();
                            model.signatureIn = signature;
                            List items2 = listener.sourceItems;
                            jb1.e(items2);
                            ReportModel model1 = (ReportModel) items2.get(position);
                            model1.getClass();
                            model1.signatureOut = signature;
                            listener.notifyItemChanged(position);
                        }
                    }
                    return;
                }
            default:
                {
                    Integer messageId = (Integer) t8;
                    super.onGenericError(messageId);
                    // A null id shows nothing.
                    if (messageId != null) {
                        messageId.intValue();
                        activity.showMessage(messageId);
                        int msgNotAttendanceSuccess = StringRes.msg_not_attendance_success;
                        // Only this message also reloads attendances, starting again at 0.
                        if (messageId.intValue() == msgNotAttendanceSuccess) {
                            activity.loadAttendances(0);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Applies a fetched list. Mode 0 builds the child spinner, and any other mode updates the
     * attendance list and its paging.
     */
    public final void bindList(List list) {
        int mode = this.mode;
        ChildrenAttendancesActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    super.onGenericError(list);
                    Collection collection = (Collection) list;
                    // A null or empty list leaves the current spinner adapter in place.
                    if (collection != null && !collection.isEmpty()) {
                        int idRes = LayoutRes.item_spn_daily;
                        // The spinner is then bound to whatever adapter the activity reports after
                        // the set.
                        activity.setChildAdapter(new ChildSpinnerAdapter(idRes, activity, list));
                        databinding.ChildrenAttendancesBinding binding = (databinding.ChildrenAttendancesBinding) activity.getBinding();
                        ChildSpinnerAdapter adapter = activity.getChildAdapter();
                        binding.spnChildren.setAdapter(adapter);
                    }
                    return;
                }
            default:
                {
                    super.onGenericError(list);
                    SwipeRefreshLayout swipeRefresh = ((databinding.ChildrenAttendancesBinding) activity.getBinding()).refreshLayout;
                    // Stops the pull-to-refresh indicator even when the list is null.
                    swipeRefresh.setRefreshing(false);
                    // The next page (of 50) may be asked for, unless this one came short.
                    activity.getLoadMoreListener().onPageLoaded(list == null ? 50 : list.size(), 50);
                    // A null list is reported to the loader as a full page of 50 but changes no
                    // rows. Likewise 50 items count as full, while 20 count as short.
                    if (list != null) {
                        // When paging, rows are appended to the existing report list, which must
                        // be an ArrayList for the cast. Calendar events are then recomputed and
                        // the whole adapter is redrawn.
                        if (activity.isLoadMore()) {
                            ((ArrayList) activity.getReports()).addAll((Collection) list);
                            ChildrenAttendancesActivity.updateCalendarEvents(activity);
                            UpcomingDaysAdapter adapter = activity.getDaysAdapter();
                            if (adapter == null) {
                                jb1.B("attendanceAdapter");
                                throw null;
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A fresh load reads the filter spinner's label. Only the
                            // upcoming_attendance label gives swipe mode 3, and every other label
                            // gives 0.
                            String selected = ((databinding.ChildrenAttendancesBinding) activity.getBinding()).spnFilter.getSelectedItem().toString();
                            databinding.ChildrenAttendancesBinding binding = (databinding.ChildrenAttendancesBinding) activity.getBinding();
                            int swipeMode = 0;
                            if (jb1.a(selected, activity.getString(StringRes.upcoming_attendance))) {
                                swipeMode = 3;
                            }
                            binding.revAttendances.setSwipeMode(swipeMode);
                            // The incoming list replaces the reports outright, so it must itself
                            // be an ArrayList. A new adapter built from the filter label and those
                            // reports is set on the list after calendar events are refreshed.
                            activity.setReports((ArrayList) list);
                            String selected2 = ((databinding.ChildrenAttendancesBinding) activity.getBinding()).spnFilter.getSelectedItem().toString();
                            activity.setDaysAdapter(new UpcomingDaysAdapter(activity, selected2, activity.getReports()));
                            ChildrenAttendancesActivity.updateCalendarEvents(activity);
                            databinding.ChildrenAttendancesBinding binding2 = (databinding.ChildrenAttendancesBinding) activity.getBinding();
                            UpcomingDaysAdapter adapter2 = activity.getDaysAdapter();
                            if (adapter2 == null) {
                                jb1.B("attendanceAdapter");
                                throw null;
                            }
                            binding2.revAttendances.setAdapter(adapter2);
                        }
                    }
                    return;
                }
        }
    }
}
