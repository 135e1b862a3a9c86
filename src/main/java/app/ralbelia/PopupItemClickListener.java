/*
 * Handles a pick in the position popup for one child row: the chosen option's groupTitle becomes
 * the child's position, the adapter's clickListener is told, and the popup closes. The option
 * list, child, adapter, row holder and popup are all fixed at construction.
 */
package app.ralbelia;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import au.com.dortelio.domain.model.BaseModel;
import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.jb1;

import listeners.ItemClickListener;

import java.util.ArrayList;

public final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    public final ArrayList items;
    public final CalvoTorAdapter adapter;
    public final UserModel user;
    public final SleepReportViewHolder holder;
    public final ListPopupWindow popup;

    public PopupItemClickListener(
            ArrayList items,
            UserModel user,
            CalvoTorAdapter adapter,
            SleepReportViewHolder holder,
            ListPopupWindow listPopupWindow) {
        this.items = items;
        this.user = user;
        this.adapter = adapter;
        this.holder = holder;
        this.popup = listPopupWindow;
    }

    @Override
    public final void onItemClick(
            AdapterView parent, View view, int position, long id) {
        jb1.h(this.items, "$items");
        jb1.h(this.user, "$user");
        jb1.h(this.adapter, "this$0");
        jb1.h(this.holder, "this$1");
        jb1.h(this.popup, "$popup");
        Object obj = this.items.get(position);
        jb1.g(obj, "get(...)");
        String groupTitle = ((BaseModel) obj).groupTitle;
        jb1.h(groupTitle, "<set-?>");
        // The child is updated before the listener fires, so the listener receives a user that
        // already carries the new position.
        this.user.position = groupTitle;
        CalvoTorAdapter calvoTorAdapter = adapter;
        ItemClickListener itemClickListener = calvoTorAdapter.clickListener;
        if (itemClickListener != null) {
            // The holder's current binding adapter position is passed, not the popup index; the
            // call is skipped when the adapter has no clickListener.
            itemClickListener.onItemClick(
                    this.holder.getBindingAdapterPosition(), view, this.user);
        }
        this.popup.dismiss();
    }
}
