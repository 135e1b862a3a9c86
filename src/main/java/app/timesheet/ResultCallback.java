package app.timesheet;

import android.app.Activity;

import app.ui.base.BaseView;
import app.ui.base.ErrorStateObserver;

import app.listboard.MultiTypeAdapter;

import au.com.dortelio.ui.childdocument.ChildDocumentActivity;
import au.com.dortelio.ui.feedback.FeedbackActivity;
import au.com.dortelio.ui.parentnews.ParentNewsActivity;
import au.com.dortelio.ui.parentsignchildrenin.MibeNoChildrenInActivity;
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
 * the staff to tag, the users not tagged, a child's private notes, a parent's children to tag
 * and the related posts are listed; the weekly time sheets get a page per week; a saved staff meeting
 * closes its form with RESULT_OK, and an answered one marks its details screen to return RESULT_OK;
 * a saved private note closes its screen with RESULT_OK, a saved post feedback with the post id and
 * the feedback; a saved program closes its
 * editor with RESULT_OK and the program as typed;
 * the report listing shows the task listing and its drawer menu once the centre is loaded;
 * a password or PIN reset tells its outcome and, once updated, closes;
 * the staff notifications list each loaded page;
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
        } else if (host instanceof au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity && data instanceof InitDateRangeResult) {
            // The selectable weeks (TimeSheetDatesLoader) become one time sheet page each (ContentPagerAdapter
            // kind 2: MyWeeklyTimeSheetsFragment), opened at the current week.
            au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity activity = (au.com.dortelio.ui.myweeklytimesheets.MyWeeklyTimeSheetsActivity) host;
            InitDateRangeResult weeks = (InitDateRangeResult) data;
            databinding.MyWeeklyTimeSheetsBinding binding = (databinding.MyWeeklyTimeSheetsBinding) activity.getBinding();
            app.norrotia.ContentPagerAdapter adapter = new app.norrotia.ContentPagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle(), weeks.dateRange, 2);
            binding.viewPager.setAdapter(adapter);
            new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
            binding.viewPager.setCurrentItem(weeks.currentPosition, false);
        } else if (host instanceof au.com.dortelio.ui.nottagged.NotTaggedActivity) {
            // The users not tagged lately are listed as not-tagged rows (type 12); none shows the empty text.
            databinding.NotTaggedBinding binding = (databinding.NotTaggedBinding) ((au.com.dortelio.ui.nottagged.NotTaggedActivity) host).getBinding();
            List users = data instanceof List ? (List) data : new ArrayList();
            binding.notTaggedEmpty.setVisibility(users.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
            binding.notTaggedRecyclerView.setAdapter(new MultiTypeAdapter(12, (android.content.Context) host, users));
        } else if (host instanceof au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity) {
            // The child's private notes are listed as note rows (type 15).
            au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity activity = (au.com.dortelio.ui.privatenotes.list.PrivateNoteActivity) host;
            databinding.PrivateNotesBinding binding = (databinding.PrivateNotesBinding) activity.getBinding();
            binding.privateNoteRefresh.setRefreshing(false);
            List notes = data instanceof List ? (List) data : new ArrayList();
            binding.privateNoteRecyclerView.setAdapter(new MultiTypeAdapter(15, activity, notes));
        } else if (host instanceof au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity && data instanceof List) {
            // The parent's own children, with those already picked ticked.
            ((au.com.dortelio.ui.parenttagchild.ParentTagChildrenActivity) host).adapter.setList((List) data);
        } else if (host instanceof au.com.dortelio.ui.relatedposts.RelatedPostsActivity && data instanceof app.relatedpost.GetRelatedPostResult) {
            // A first page replaces the related posts, a further page is added after them.
            au.com.dortelio.ui.relatedposts.RelatedPostsActivity activity = (au.com.dortelio.ui.relatedposts.RelatedPostsActivity) host;
            app.relatedpost.GetRelatedPostResult page = (app.relatedpost.GetRelatedPostResult) data;
            if (!page.loadMore) activity.relatedPosts.clear();
            if (page.posts != null) activity.relatedPosts.addAll(page.posts);
            activity.mAdapter.setItems(activity.relatedPosts);
            activity.mAdapter.notifyDataSetChanged();
        } else if (host instanceof app.ui.clicks2.NotificationFragment) {
            ((app.ui.clicks2.NotificationFragment) host).showNotifications(data);
        } else if (host instanceof ChildDocumentActivity) {
            ((ChildDocumentActivity) host).showDocuments(data);
        } else if (host instanceof au.com.dortelio.ui.obtarex.ObtaRexActivity) {
            ((au.com.dortelio.ui.obtarex.ObtaRexActivity) host).showDates(data);
        } else if (host instanceof TagStaffActivity) {
            ((TagStaffActivity) host).showStaff(data);
        } else if (host instanceof FeedbackActivity && Boolean.TRUE.equals(data)) {
            ((FeedbackActivity) host).finish();
        } else if (host instanceof au.com.dortelio.ui.postfeedback.add.AddPostFeedbackActivity && Boolean.TRUE.equals(data)) {
            // A saved post feedback closes its form with RESULT_OK, the post id and the feedback (DialogClickHandler
            // kind 6), which the timeline row or the post that opened it adds to the post's feedback.
            new adapter.DialogClickHandler(6, host).onClick(null, 0);
        } else if (host instanceof au.com.dortelio.ui.privatenotes.add.AddPrivateNoteActivity && Boolean.TRUE.equals(data)) {
            // A saved note closes its screen with RESULT_OK; the list that opened it loads again.
            ((Activity) host).setResult(Activity.RESULT_OK);
            ((Activity) host).finish();
        } else if (host instanceof AddStaffMeetingActivity && Boolean.TRUE.equals(data)) {
            ((AddStaffMeetingActivity) host).setResult(Activity.RESULT_OK);
            ((AddStaffMeetingActivity) host).finish();
        } else if (host instanceof au.com.dortelio.ui.updateprogram.UpdateProgramActivity && data != null) {
            // A saved program goes back to the program screen with what was typed (its evaluation, and its
            // reflection as the list's one entry, where the editor reads them) and the editor closes.
            au.com.dortelio.ui.updateprogram.UpdateProgramActivity activity = (au.com.dortelio.ui.updateprogram.UpdateProgramActivity) host;
            databinding.ActivityUpdateProgramBinding binding = activity.getBinding();
            activity.program.programEvaluation = String.valueOf(binding.btnUpdateProgramEvaluation.getText());
            if (activity.program.programReflection.isEmpty()) activity.program.programReflection.add(new au.com.dortelio.domain.model.ProgramModel());
            activity.program.programReflection.get(0).reflection = String.valueOf(binding.btnUpdateProgramReflection.getText());
            activity.showToast(app.injection.StringRes.updated);
            activity.setResult(Activity.RESULT_OK, new android.content.Intent().putExtra("intent_curriculum_program_id", (android.os.Parcelable) activity.program));
            activity.finish();
        } else if (host instanceof StaffMeetingDetailsActivity && Boolean.TRUE.equals(data)) {
            ((StaffMeetingDetailsActivity) host).resultOk = true;
        } else if (host instanceof au.com.dortelio.ui.report.reports.ReportActivity && data instanceof List) {
            // The centre's rooms are kept for the report page's room spinner (the fragments read
            // selectedItems), and the page the task listing named ("intent_report_page") is shown.
            au.com.dortelio.ui.report.reports.ReportActivity activity = (au.com.dortelio.ui.report.reports.ReportActivity) host;
            activity.selectedItems = (List) data;
            String page = String.valueOf(activity.getIntent().getStringExtra("intent_report_page"));
            androidx.fragment.app.Fragment fragment;
            if (page.equals(activity.getString(app.injection.StringRes.daily_info))) fragment = new app.dailyreport.DailyFragment();
            else if (page.equals(activity.getString(app.injection.StringRes.sleep_check))) fragment = new app.ralbelia.CalvoTorFragment();
            else if (page.equals(activity.getString(app.injection.StringRes.title_bottle))) fragment = new bottles.BottlesFragment();
            else if (page.equals(activity.getString(app.injection.StringRes.sytalio_changes))) fragment = new app.sytalio.SytalioChangesFragment();
            else if (page.equals(activity.getString(app.injection.StringRes.sunscreen_application))) fragment = new app.sunscreen.SunscreenFragment();
            else if (page.equals(activity.getString(app.injection.StringRes.temperature_checks))) fragment = new app.jaltenia.JalteNiaFragment();
            else fragment = new au.com.dortelio.ui.report.attendances.AttendancesFragment();
            if (activity.getSupportFragmentManager().findFragmentById(app.injection.IdRes.activity_container) == null) {
                activity.getSupportFragmentManager().beginTransaction().replace(app.injection.IdRes.activity_container, fragment).commit();
            }
        } else if (host instanceof au.com.dortelio.ui.report.listing.ReportListingActivity) {
            // Once the centre is loaded, the task listing is shown with the menu in the drawer.
            androidx.fragment.app.FragmentManager manager = ((au.com.dortelio.ui.report.listing.ReportListingActivity) host).getSupportFragmentManager();
            if (manager.findFragmentById(app.injection.IdRes.activity_container) == null) {
                manager.beginTransaction().replace(app.injection.IdRes.activity_container, app.ui.listing.SessionPrefs.newSelectTaskFragment(true))
                        .replace(app.injection.IdRes.menu_container, new au.com.dortelio.ui.menu.MenuFragment()).commit();
            }
        } else if (host instanceof au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity && data instanceof List) {
            // A child's injury reports (GET tasks/galneza/child) are kept whole for the status filter
            // and listed as incident rows (type 7), as the picker's current choice selects them; a tapped row opens its details.
            au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity activity = (au.com.dortelio.ui.parentincidentreports.ParentIncidentReportsActivity) host;
            activity.setInjuryList(new ArrayList<Object>((List) data));
            activity.setInjuryAdapter(new MultiTypeAdapter(activity, activity, new ArrayList<Object>((List) data), 7));
            activity.getBinding().parentIncidentReportsRv.setAdapter(activity.getInjuryAdapter());
            activity.onItemSelected(null, null, activity.getBinding().parentIncidentReportsStatusSpn.getSelectedItemPosition(), 0);
        } else if (host instanceof au.com.dortelio.ui.resetpassword.ResetPasswordActivity && data instanceof login.LoginResult) {
            // The service's word on the new password or PIN: "updated" is told and the screen closes;
            // another is told as a failure and the screen stays for another try.
            au.com.dortelio.ui.resetpassword.ResetPasswordActivity activity = (au.com.dortelio.ui.resetpassword.ResetPasswordActivity) host;
            boolean updated = "updated".equals(((login.LoginResult) data).getResult());
            activity.showToast(updated ? app.injection.StringRes.updated : app.injection.StringRes.err_update_password_fail);
            if (updated) activity.finish();
        } else if (host instanceof MibeNoChildrenInActivity && data instanceof List) {
            // Today's attendances of the parent's children become the sign-in screen's "children".
            MibeNoChildrenInActivity activity = (MibeNoChildrenInActivity) host;
            androidx.fragment.app.Fragment shown = activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (shown != null) {
                android.os.Bundle args = shown.getArguments() != null ? shown.getArguments() : new android.os.Bundle();
                args.putParcelableArrayList("children", new ArrayList<android.os.Parcelable>((List) data));
                if (shown.getArguments() == null) shown.setArguments(args);
                activity.refreshChildFragment();
            }
        }
    }
}
