/*
 * Handles a click on a row of the upcoming days list, with kind choosing between two actions. Kind
 * 0 forwards the row's model and the clicked view to the adapter's item click listener. Any other
 * kind toggles the row's expanded state while the row still needs a signature. Both look the model
 * up in the adapter's displayed items, and both do nothing when holder.d() is negative.
 */
package app.attendance;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.ReportModel;

import com.google.android.gms.internal.ads.jb1;

import listeners.ItemClickListener;

public final class HolderClickListener implements View.OnClickListener {
    public final int kind;
    public final UpcomingViewHolder holder;
    public final UpcomingDaysAdapter adapter;

    public HolderClickListener(UpcomingViewHolder holder, UpcomingDaysAdapter adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        UpcomingDaysAdapter adapter = this.adapter;
        o_2 holder = this.holder;
        switch (kind) {
            case 0:
                jb1.h(holder, "this$0");
                jb1.h(adapter, "this$1");
                if (holder.d() >= 0) {
                    Object item = adapter.displayItems.get(holder.d());
                    jb1.g(item, "get(...)");
                    ReportModel model = (ReportModel) item;
                    // The adapter's click listener must already be set here. The position passed
                    // on is the same holder.d() value used for the lookup.
                    ItemClickListener clickListener = adapter.clickListener;
                    jb1.e(clickListener);
                    jb1.e(view);
                    clickListener.onItemClick(holder.d(), view, model);
                }
                return;
            default:
                jb1.h(holder, "this$0");
                jb1.h(adapter, "this$1");
                if (holder.d() >= 0) {
                    Object item = adapter.displayItems.get(holder.d());
                    jb1.g(item, "get(...)");
                    ReportModel model = (ReportModel) item;
                    boolean signed = true;
                    // A row counts as signed once it has a sign-in signature and, if attending, a
                    // sign-out signature too. For an attending row with in set and out empty,
                    // signed stays false and the click toggles the row.
                    if (model.signatureIn.length() == 0 || (model.isAttending && model.signatureOut.length() == 0)) {
                        signed = false;
                    }
                    // Only items still waiting for a signature expand; one at a time
                    if (!signed) {
                        if (model.expanded) {
                            model.expanded = false;
                        } else {
                            model.expanded = true;
                            // adapter.reportModel remembers the last row expanded, so opening
                            // another row closes it. Collapsing a row leaves that reference set.
                            BaseModel previous = adapter.reportModel;
                            if (previous != null && previous != model) {
                                previous.expanded = false;
                            }
                            adapter.reportModel = model;
                        }
                        // Every toggle redraws the whole list, not just the two affected rows.
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
