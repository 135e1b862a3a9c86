/*
 * Toggles outcome selection for a tapped row. Mode 0 flips the clicked outcome's isSelected and
 * refreshes that row only. Any other mode flips the clicked item, copies its new state to every
 * item in displayItems that jb1.a matches by primaryId, and refreshes the whole list. Both modes
 * ignore the click when the holder's d() is negative.
 */
package app.dormevia;

import android.view.View;

import app.lanreza.DetailAdapter;

import au.com.dortelio.domain.model.OutComeModel;

import com.google.android.gms.internal.ads.jb1;

import java.util.Iterator;

public final class OutcomeClickListener implements View.OnClickListener {
    public final int mode;
    public final OutcomeViewHolder viewHolder;
    public final DetailAdapter adapter;

    public OutcomeClickListener(OutcomeViewHolder outcomeViewHolder, DetailAdapter detailAdapter, int mode) {
        this.mode = mode;
        this.viewHolder = outcomeViewHolder;
        this.adapter = detailAdapter;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        DetailAdapter detailAdapter = this.adapter;
        OutcomeViewHolder outcomeViewHolder = this.viewHolder;
        switch (mode) {
            case 0:
                jb1.h(outcomeViewHolder, "this$0");
                jb1.h(detailAdapter, "this$1");
                // d() is read again for each use; a negative value ends the click without changing
                // anything.
                if (outcomeViewHolder.d() >= 0) {
                    Object obj = detailAdapter.displayItems.get(outcomeViewHolder.d());
                    jb1.g(obj, "get(...)");
                    ((OutComeModel) obj).isSelected ^= true;
                    detailAdapter.notifyItemChanged(outcomeViewHolder.d());
                    return;
                }
                return;
            default:
                jb1.h(outcomeViewHolder, "this$0");
                jb1.h(detailAdapter, "this$1");
                if (outcomeViewHolder.d() >= 0) {
                    Object obj2 = detailAdapter.displayItems.get(outcomeViewHolder.d());
                    jb1.g(obj2, "get(...)");
                    OutComeModel outComeModel = (OutComeModel) obj2;
                    outComeModel.isSelected ^= true;
                    // The clicked item is also visited and gets its own value back, so the loop
                    // needs no special case for it.
                    Iterator it = detailAdapter.displayItems.iterator();
                    while (it.hasNext()) {
                        OutComeModel outComeModel2 = (OutComeModel) it.next();
                        if (jb1.a(outComeModel.primaryId, outComeModel2.primaryId)) {
                            outComeModel2.isSelected = outComeModel.isSelected;
                        }
                    }
                    // The whole list is refreshed because several rows may have changed.
                    detailAdapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
