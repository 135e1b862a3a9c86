/*
 * Forwards a step-button click to the holder's adjustWaterCount. Action 0 and every other action
 * end in the same call, and the clicked view's id decides whether the count rises or falls.
 */
package app.dailyreport;

import android.view.View;

public final class WaterStepClickListener implements View.OnClickListener {
    public final int action;
    public final DailyReportViewHolder holder;

    public WaterStepClickListener(DailyReportViewHolder dailyReportViewHolder, int n) {
        this.action = n;
        this.holder = dailyReportViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            default: {
                WaterStepClickListener.adjustCount(this.holder, view);
                return;
            }
            // Case 0 falls through to the direct call below; other actions reach the same method
            // through adjustCount.
            case 0: 
        }
        DailyReportViewHolder dailyReportViewHolder = this.holder;
        dailyReportViewHolder.adjustWaterCount(view);
    }

    private static final void adjustCount(DailyReportViewHolder dailyReportViewHolder, View view) {
        dailyReportViewHolder.adjustWaterCount(view);
    }
}
