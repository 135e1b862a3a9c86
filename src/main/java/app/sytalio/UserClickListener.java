/*
 * Resolves the clicked report row to its UserModel at click time and forwards it to the adapter's
 * item click listener. The row comes from the adapter's displayItems at the index returned by
 * holder.d(), which is called again for the index passed to onItemClick.
 */
package app.sytalio;

import android.view.View;

import androidx.recyclerview.widget.o_2;

import app.listboard.MultiTypeAdapter;
import listeners.ItemClickListener;
import app.ui.base.BaseAdapter2;
import au.com.dortelio.domain.model.UserModel;

import com.google.android.gms.internal.ads.jb1;

/**
 * Click handler shared by the name and sytalio views of a report row; mode picks a branch, and both
 * branches do the same.
 */
public final class UserClickListener implements View.OnClickListener {
    /**
     * 0 selects the first branch; any other value selects the default branch.
     */
    public final int mode;
    public final MultiTypeAdapter adapter;
    public final ReportViewHolder holder;

    public UserClickListener(MultiTypeAdapter multiTypeAdapter, ReportViewHolder reportViewHolder, int mode) {
        this.mode = mode;
        this.adapter = multiTypeAdapter;
        this.holder = reportViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        o_2 holder = this.holder;
        BaseAdapter2 baseAdapter = adapter;

        switch (mode) {
            case 0:
                jb1.h(baseAdapter, "this$0");
                jb1.h(holder, "this$1");
                // Reads displayItems, not the sourceItems list that SytalioMenuItemClickListener
                // updates. The item must be a UserModel, or the cast throws ClassCastException.
                Object obj = baseAdapter.displayItems.get(holder.d());
                jb1.g(obj, "get(...)");
                UserModel user = (UserModel) obj;
                ItemClickListener listener = baseAdapter.clickListener;
                // If no click listener is set on the adapter, the click does nothing.
                if (listener != null) {
                    jb1.e(view);
                    listener.onItemClick(holder.d(), view, user);
                }
                break;
            default:
                jb1.h(baseAdapter, "this$0");
                jb1.h(holder, "this$1");
                Object obj2 = baseAdapter.displayItems.get(holder.d());
                jb1.g(obj2, "get(...)");
                UserModel user2 = (UserModel) obj2;
                ItemClickListener listener2 = baseAdapter.clickListener;
                if (listener2 != null) {
                    jb1.e(view);
                    listener2.onItemClick(holder.d(), view, user2);
                }
                break;
        }
    }
}
