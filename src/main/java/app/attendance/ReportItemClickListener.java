/*
 * Forwards a click on a report row to the adapter's item click listener. It passes the position
 * and report captured when the listener was built, together with the root layout of the holder's
 * signature binding. Nothing happens when the adapter has no click listener.
 */
package app.attendance;

import android.view.View;
import android.widget.LinearLayout;

import au.com.dortelio.domain.model.ReportModel;

import com.google.android.gms.internal.ads.jb1;

import app.ui.base.BaseAdapter2;

import listeners.ItemClickListener;

public final class ReportItemClickListener implements View.OnClickListener {
    public final UpcomingDaysAdapter adapter;
    public final ReportModel model;
    public final UpcomingViewHolder holder;
    /**
     * Fixed at construction and not read again from the holder when the click arrives.
     */
    public final int position;

    public ReportItemClickListener(UpcomingDaysAdapter adapter, ReportModel model, UpcomingViewHolder holder, int position) {
        this.adapter = adapter;
        this.model = model;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseAdapter2 adapter = this.adapter;
        jb1.h(adapter, "this$0");
        ReportModel model = this.model;
        jb1.h(model, "$report");
        UpcomingViewHolder holder = this.holder;
        jb1.h(holder, "$holder");
        ItemClickListener clickListener = adapter.clickListener;
        if (clickListener != null) {
            LinearLayout layout = (LinearLayout) holder.binding.getRoot();
            jb1.g(layout, "getRoot(...)");
            clickListener.onItemClick(position, layout, model);
        }
    }
}
