/*
 * Handles taps on a daily report row with one of two actions chosen at construction. Action 0
 * toggles the row's check box and writes yes or an empty string into the model field for the
 * adapter's report type. Any other action passes the row's model to the adapter's click listener.
 * Neither action does anything when the holder is not bound to a row.
 */
package app.dailyreport;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import au.com.dortelio.domain.model.ReportModel;

import app.injection.StringRes;
import listeners.ItemClickListener;

import com.google.android.gms.internal.ads.jb1;

public final class ReportItemClickListener implements View.OnClickListener {
    /**
     * 0 toggles the check box; every other value forwards the click.
     */
    public final int action;
    public final DailyReportViewHolder holder;
    public final DailyReportAdapter adapter;

    public ReportItemClickListener(DailyReportViewHolder dailyReportViewHolder, DailyReportAdapter dailyReportAdapter, int n) {
        this.action = n;
        this.holder = dailyReportViewHolder;
        this.adapter = dailyReportAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                ReportItemClickListener.notifyItemClick(this.holder, this.adapter, view);
                return;
            }
            // Case 0 falls out of the switch into the toggle code below.
            case 0: 
        }
        if (this.holder.getBindingAdapterPosition() < 0) {
            return;
        }
        // Toggle the row's check box and store the answer for the current report type
        CompoundButton checkBox = this.holder.checkBox;
        // The box is flipped before its state is read, so the stored answer reflects the new
        // state: an unchecked box becomes checked and stores yes.
        checkBox.setChecked(!checkBox.isChecked());
        Object item = this.adapter.displayItems.get(this.holder.getBindingAdapterPosition());
        ReportModel reportModel = (ReportModel) item;
        reportModel.isExpanded = true;
        String answer;
        if (checkBox.isChecked()) {
            answer = "yes";
        } else {
            answer = "";
        }
        String reportType = this.adapter.reportType;
        Context context = this.adapter.context;
        // Besides the meals, this toggle also sets sunscreen AM, sunscreen PM and insect
        // repellent. An unmatched type changes only isExpanded.
        if (jb1.a(reportType, context.getString(StringRes.morning_tea))) {
            reportModel.morningTeaText = answer;
        } else {
            boolean bl = jb1.a(reportType, context.getString(StringRes.lunch_1));
            if (!bl) {
                bl = jb1.a(reportType, context.getString(StringRes.lunch));
            }
            if (bl) {
                reportModel.lunch1Text = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.lunch_2))) {
                reportModel.lunch2Text = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.afternoon_tea))) {
                reportModel.afternoonTeaText = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.dinner))) {
                reportModel.dinnerText = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.breakfast))) {
                reportModel.breakfastText = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.daily_sunscreen_am))) {
                reportModel.sunScreenAm = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.daily_sunscreen_pm))) {
                reportModel.sunScreenPm = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.report_insect_repellent))) {
                reportModel.insectRepellent = answer;
            } else if (jb1.a(reportType, context.getString(StringRes.late_snack))) {
                reportModel.lateSnakeText = answer;
            }
        }
    }

    /**
     * Unlike the toggle, this path leaves isExpanded untouched. The listener always receives 0 as
     * its first argument, and if no click listener is set the tap is dropped.
     */
    private static final void notifyItemClick(DailyReportViewHolder dailyReportViewHolder, DailyReportAdapter dailyReportAdapter, View view) {
        if (dailyReportViewHolder.getBindingAdapterPosition() < 0) {
            return;
        }
        Object item = dailyReportAdapter.displayItems.get(dailyReportViewHolder.getBindingAdapterPosition());
        ReportModel reportModel = (ReportModel) item;
        ItemClickListener itemClickListener = dailyReportAdapter.clickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(0, view, reportModel);
        }
    }
}
