/*
 * Handles results for the sleep check fragment: each instance is bound to the owning
 * CalvoTorFragment with a kind, and onGenericError dispatches on that kind. A child list result is
 * stored on the owner, filtered and ends the refresh. A recorded entry shows a confirmation
 * message and redraws the list.
 */
package app.ralbelia;

import com.google.android.gms.internal.ads.jb1;

import databinding.SleepCheckFragmentBinding;
import app.injection.StringRes;
import app.ui.base.ErrorStateObserver;

import java.util.List;

import q7.a_2;

public final class CalvoTorCallback extends ErrorStateObserver {

    public final int kind;
    public final CalvoTorFragment owner;

    public CalvoTorCallback(CalvoTorFragment owner, int kind) {
        super(owner);
        this.kind = kind;
        this.owner = owner;
    }

    // Kind 0 receives the loaded child list, any other kind the recorded sleep entry.
    @Override
    public final void onGenericError(Object data) {
        switch (this.kind) {
            // users is set before applyRoomFilter runs, and the refresh spinner stops only after
            // the new list is in place; the owner's binding must still exist at this point.
            case 0: {
                List list = (List) data;
                super.onGenericError(list);
                this.owner.users = list;
                this.owner.applyRoomFilter();
                a_2 binding = this.owner.binding;
                jb1.e(binding);
                ((SleepCheckFragmentBinding) binding).reportListRefreshLayout.setRefreshing(false);
                break;
            }
            default: {
                String string = (String) data;
                super.onGenericError(string);
                String str;
                // A sleep, rest or woke entry, judged against the localized strings, gets its own
                // text, a space, then sleep_time_recorded; any other position gets
                // msg_sleep_check_recorded instead.
                if (jb1.a(string,
                        this.owner.getString(StringRes.woke)) || jb1.a(
                        string,
                        this.owner.getString(StringRes.sleep)) || jb1.a(
                        string, this.owner.getString(StringRes.rest))) {
                    String recorded = this.owner.getString(
                            StringRes.sleep_time_recorded);
                    jb1.g(recorded, "getString(...)");
                    StringBuilder builder = new StringBuilder();
                    builder.append(string);
                    builder.append(' ');
                    builder.append(recorded);
                    str = builder.toString();
                } else {
                    str = this.owner.getString(
                            StringRes.msg_sleep_check_recorded);
                    jb1.g(str, "getString(...)");
                }
                this.owner.showMessage(str);
                // The adapter must be set before this callback fires; if it is null, jb1.B is
                // called and throw null raises a NullPointerException.
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.owner.adapter;
                if (adapter == null) {
                    jb1.B("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
