/*
 * Handles results for the daily report fragment, with mode choosing how each result object is
 * read. Mode 0 takes a child list and either refreshes the current adapter or builds a new one
 * from the filter spinner's selection. Mode 1 shows the child's info text in a dialog when it is
 * non-empty. Any other mode takes a count, shows a confirmation toast and reloads the daily info
 * when the count is 2.
 */
package app.dailyreport;

import android.view.View;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.injection.StringRes;
import app.mibeno.DismissDialogClickListener;
import app.report.DailyChildResult;
import app.ui.base.ErrorStateObserver;

import au.com.dortelio.domain.model.ChildDetailModel;
import au.com.dortelio.domain.model.UserModel;
import au.com.dortelio.ui.base.BaseActivity;
import au.com.dortelio.ui.view.CustomClickTextView;
import au.com.dortelio.ui.view.CustomTextView;

public final class ReportResultObserver extends ErrorStateObserver {

    public final int mode;
    public final DailyFragment fragment;

    public ReportResultObserver(DailyFragment fragment, int i) {
        super(fragment);
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onGenericError(Object obj) {
        String name = null;
        DailyFragment fragment;

        switch (this.mode) {
            case 0:
                DailyChildResult dailyChildResult = (DailyChildResult) obj;
                // The superclass receives the result before it is checked for null.
                super.onGenericError(dailyChildResult);
                if (dailyChildResult != null) {
                    this.fragment.getRefreshLayout().setRefreshing(false);

                    // An update result reuses fragment.adapter, so an earlier non-update result
                    // must already have created it.
                    if (dailyChildResult.isUpdate) {
                        fragment = this.fragment;
                        DailyReportAdapter adapter = fragment.adapter;
                        adapter.setItems(dailyChildResult.children);
                        adapter.notifyDataSetChanged();
                        return;
                    }

                    fragment = this.fragment;
                    BaseActivity baseActivity = fragment.getBaseActivity();
                    // The spinner's selected text becomes the adapter's report type, which is why
                    // that type must equal one of the localized strings it is compared with.
                    String obj2 = fragment.getSpnFilter().getSelectedItem().toString();

                    fragment.adapter = new DailyReportAdapter(baseActivity, dailyChildResult.children, obj2, fragment);
                    this.fragment.getRecyclerView().setAdapter(this.fragment.adapter);
                    return;
                }
                return;
            case 1:
                ChildDetailModel childDetailModel = (ChildDetailModel) obj;
                super.onGenericError(childDetailModel);
                if (childDetailModel != null) {
                    UserModel child = childDetailModel.child;
                    if (child != null) {
                        name = child.info;
                    }
                }
                // The dialog opens only for a non-empty info string and cannot be cancelled; only
                // its close button dismisses it.
                if (name != null && name.length() != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.getBaseActivity());
                    View dialogView = LayoutInflater.from(this.fragment.getBaseActivity()).inflate(au.com.dortelio.R.layout.dialog_child_message, null, false);
                    builder.setCancelable(false);
                    builder.setView(dialogView);
                    TextView messageView = (TextView) dialogView.findViewById(au.com.dortelio.R.id.dialog_child_message_tv);
                    String message = null;
                    if (childDetailModel != null) {
                        UserModel child = childDetailModel.child;
                        if (child != null) {
                            message = child.info;
                        }
                    }
                    messageView.setText(message);
                    final AlertDialog alertDialog = builder.create();
                    dialogView.findViewById(au.com.dortelio.R.id.dialog_child_message_btn_close).setOnClickListener(new DismissDialogClickListener(alertDialog, 10));
                    alertDialog.show();
                }
                return;
            default:
                Integer count = (Integer) obj;
                if (count != null) {
                    fragment = this.fragment;
                    fragment.showToast(StringRes.msg_daily_info_recorded);
                    // A count of 2 triggers the reload and returns early, so the superclass call
                    // below runs only for a null count or any other value.
                    if (count == 2) {
                        fragment.loadDailyInfo(true);
                        return;
                    }
                }
                // In this mode the superclass receives null, not the count.
                super.onGenericError(null);
                return;
        }
    }
}
