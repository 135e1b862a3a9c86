package app.timesheet;

import app.ui.base.BaseView;
import app.ui.base.ErrorStateObserver;

import app.listboard.MultiTypeAdapter;

import au.com.dortelio.ui.childdocument.ChildDocumentActivity;
import au.com.dortelio.ui.feedback.FeedbackActivity;
import au.com.dortelio.ui.parentnews.ParentNewsActivity;
import au.com.dortelio.ui.splash.SplashActivity;
import au.com.dortelio.ui.tagstaff.TagStaffActivity;

import databinding.ParentNewsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Observer of a screen's request state. ErrorStateObserver shows loading and failures; a
 * finished request reaches onGenericError with its data. The splash screen then goes on to route
 * the user; the parent news screen shows the loaded articles; the feedback screen closes once the
 * feedback is saved; a child's documents and the staff to tag are listed; the other screens only hide their loading view.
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
        } else if (host instanceof ChildDocumentActivity) {
            ((ChildDocumentActivity) host).showDocuments(data);
        } else if (host instanceof TagStaffActivity) {
            ((TagStaffActivity) host).showStaff(data);
        } else if (host instanceof FeedbackActivity && Boolean.TRUE.equals(data)) {
            ((FeedbackActivity) host).finish();
        }
    }
}
