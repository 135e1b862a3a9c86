/*
 * Handles clicks on one day row of the list built by MixedContentAdapter. The mode picks the
 * action. Mode 0 asks the user to confirm an alert for that day through a dialog. Every other mode
 * passes the day's DayAvailabilityModel to the adapter's item click listener. Each instance keeps
 * its adapter and its holder, and reads the tapped day's position only when the click happens, so
 * the item looked up is the one the row shows at that moment.
 */
package app.norrotia;

import android.view.View;
import android.widget.LinearLayout;

import app.lanreza.ReportDialogListener;
import app.injection.StringRes;
import listeners.ItemClickListener;
import me.AppUtils;

import au.com.dortelio.domain.model.DayAvailabilityModel;

import com.google.android.gms.internal.ads.jb1;

public final class DayClickListener implements View.OnClickListener {

    /**
     * A value of 0 opens the alert confirmation dialog. Any other value takes the default branch
     * and forwards the click.
     */
    public final int mode;

    public final MixedContentAdapter adapter;

    public final NorroTiaDayViewHolder viewHolder;

    public DayClickListener(MixedContentAdapter mixedContentAdapter, NorroTiaDayViewHolder norroTiaDayViewHolder, int i) {

        mode = i;

        adapter = mixedContentAdapter;

        viewHolder = norroTiaDayViewHolder;

    }

    @Override
    public final void onClick(View view) {

        switch (mode) {

            case 0:

                MixedContentAdapter mixedContentAdapter = adapter;

                NorroTiaDayViewHolder norroTiaDayViewHolder = viewHolder;

                jb1.h(mixedContentAdapter, "this$0");

                jb1.h(norroTiaDayViewHolder, "this$1");

                // All four texts come from the adapter's context and are passed to
                // AppUtils.showDialog in this order, followed by the listener that handles the
                // confirmation.
                String string = mixedContentAdapter.context.getString(StringRes.casual_booking_day);

                jb1.g(string, "getString(...)");

                String string2 = mixedContentAdapter.context.getString(StringRes.alert_me_when_available);

                jb1.g(string2, "getString(...)");

                String string3 = mixedContentAdapter.context.getString(StringRes.ok);

                jb1.g(string3, "getString(...)");

                String string4 = mixedContentAdapter.context.getString(StringRes.cancel);

                jb1.g(string4, "getString(...)");

                // Asks for confirmation before registering an alert for the day. The OK branch is
                // handled by ReportDialogListener mode 1 with this adapter, holder and the day tapped.
                AppUtils.showDialog(mixedContentAdapter.context, string,
                        string2, string3, string4, new ReportDialogListener(1, mixedContentAdapter, norroTiaDayViewHolder,
                        mixedContentAdapter.displayItems.get(norroTiaDayViewHolder.d())), null, true);

                break;

            // The holder creates this listener with mode 1 for the day layout, and that value
            // lands in this branch.
            default:


                MixedContentAdapter mixedContentAdapter2 = adapter;
                NorroTiaDayViewHolder norroTiaDayViewHolder3 = viewHolder;

                jb1.h(mixedContentAdapter2, "this$0");
                jb1.h(norroTiaDayViewHolder3, "this$1");

                // The same position value from the holder is used both to index displayItems and
                // as the position passed to onItemClick.
                Object obj = mixedContentAdapter2.displayItems.get(norroTiaDayViewHolder3.d());

                jb1.g(obj, "get(...)");

                // The cast expects a DayAvailabilityModel at that index. Any other item type
                // throws ClassCastException.
                DayAvailabilityModel dayAvailabilityModel = (DayAvailabilityModel) obj;
                ItemClickListener clickListener = mixedContentAdapter2.clickListener;

                // When no listener is set on the adapter, the click is ignored.
                if (clickListener != null) {
                    int d = norroTiaDayViewHolder3.d();
                    LinearLayout linearLayout = norroTiaDayViewHolder3.dayLayout;

                    clickListener.onItemClick(d, linearLayout, dayAvailabilityModel);
                }
        }
    }
}
