package app.timesheet;

import android.app.Activity;

import app.ui.base.BaseView;
import app.ui.base.ErrorStateObserver;

import app.listboard.MultiTypeAdapter;

import au.com.dortelio.ui.childdocument.ChildDocumentActivity;
import au.com.dortelio.ui.feedback.FeedbackActivity;
import au.com.dortelio.ui.parentnews.ParentNewsActivity;
import au.com.dortelio.ui.splash.SplashActivity;
import au.com.dortelio.ui.tagstaff.TagStaffActivity;
import au.com.dortelio.ui.velnovex.add.AddStaffMeetingActivity;
import au.com.dortelio.ui.velnovex.details.StaffMeetingDetailsActivity;

import databinding.ParentNewsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a screen's request state. ErrorStateObserver shows loading and failures; a
 * finished request reaches onGenericError with its data. The splash screen then goes on to route
 * the user; the parent news screen shows the loaded articles; the feedback screen closes once the
 * feedback is saved; the centre's staff are listed on the staff profile screen; a child's documents
 * and the staff to tag are listed; a saved staff meeting
 * closes its form with RESULT_OK, and an answered one marks its details screen to return RESULT_OK;
 * the other screens only hide their loading view.
 */
public final class ResultCallback extends ErrorStateObserver {
    private final Object host;

    public ResultCallback(BaseView host) {
        super(host);
        this.host = host;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (host instanceof SplashActivity) {
            ((SplashActivity) host).routeUser();
        } else if (host instanceof ParentNewsActivity) {
            ParentNewsActivity activity = (ParentNewsActivity) host;
            ParentNewsBinding binding = activity.getBinding();
            binding.refreshView.setRefreshing(false);
            List articles = data instanceof List ? (List) data : new ArrayList();
            binding.recyclerView.setAdapter(new MultiTypeAdapter(14, activity, articles));
        } else if (host instanceof au.com.dortelio.ui.staffprofile.StaffProfileActivity) {
            // The centre's staff (GET staff/getall) are listed as staff profile rows (type 24); a tapped
            // row opens the staff window at its position over this list (onItemClick).
            au.com.dortelio.ui.staffprofile.StaffProfileActivity activity = (au.com.dortelio.ui.staffprofile.StaffProfileActivity) host;
            List staff = data instanceof List ? (List) data : new ArrayList();
            activity.staffList = staff;
            activity.getBinding().staffProfileRecyclerView.setAdapter(new MultiTypeAdapter(activity, activity, staff, 24));
        } else if (host instanceof ChildDocumentActivity) {
            ((ChildDocumentActivity) host).showDocuments(data);
        } else if (host instanceof au.com.dortelio.ui.obtarex.ObtaRexActivity) {
            ((au.com.dortelio.ui.obtarex.ObtaRexActivity) host).showDates(data);
        } else if (host instanceof TagStaffActivity) {
            ((TagStaffActivity) host).showStaff(data);
        } else if (host instanceof FeedbackActivity && Boolean.TRUE.equals(data)) {
            ((FeedbackActivity) host).finish();
        } else if (host instanceof AddStaffMeetingActivity && Boolean.TRUE.equals(data)) {
            ((AddStaffMeetingActivity) host).setResult(Activity.RESULT_OK);
            ((AddStaffMeetingActivity) host).finish();
        } else if (host instanceof StaffMeetingDetailsActivity && Boolean.TRUE.equals(data)) {
            ((StaffMeetingDetailsActivity) host).resultOk = true;
        }
    }
}
