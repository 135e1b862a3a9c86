/*
 * Routes every click to the holder's onClick with the tapped view. The type only records where the
 * listener was attached (0 the row, 1 and 2 the second and third images), with 2 reaching the
 * default branch, and every branch takes the same path.
 */
package app.ui.listing;

import android.view.View;

import com.google.android.gms.internal.ads.jb1;

public final class ReportItemClickListener implements View.OnClickListener {

    private final int TYPE_1 = 0;
    private final int TYPE_2 = 1;

    public final ReportListingViewHolder holder;
    public final int type;

    public ReportItemClickListener(final ReportListingViewHolder holder, final int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        final ReportListingViewHolder holder = this.holder;
        switch (type) {
            case TYPE_1:
                jb1.h(holder, "this$0");
                jb1.e(v);
                holder.onClick(v);
                break;
            case TYPE_2:
                jb1.h(holder, "this$0");
                jb1.e(v);
                holder.onClick(v);
                break;
            default:
                jb1.h(holder, "this$0");
                jb1.e(v);
                holder.onClick(v);
                break;
        }
    }
}
