/*
 * Observer for MyWeeklyTimeSheetsFragment that plays one of two roles, chosen by type. With type 0
 * it pushes each non-null time sheet list into the fragment's adapter and hides the loading view.
 * With any other type it reloads the time sheets when it receives TRUE.
 */
package app.timesheet;

import databinding.ContentBinding;
import app.listboard.MultiTypeAdapter;
import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

import java.util.List;

import androidx.viewbinding.ViewBinding;

public final class LiveDataObserver extends ErrorStateObserver {
    // 0 observes the time sheet list, any other value the reload flag.
    public final int type;

    public final MyWeeklyTimeSheetsFragment fragment;

    public LiveDataObserver(MyWeeklyTimeSheetsFragment fragment, int type) {
        super(fragment);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onGenericError(Object value) {
        List list;
        int type = this.type;
        MyWeeklyTimeSheetsFragment fragment = this.fragment;
        switch (type) {
            case 0:
                list = (List) value;
                // The base handling in ErrorStateObserver runs first, for both roles.
                super.onGenericError(list);
                // A null list changes nothing, and the loading view stays as it is.
                if (list != null) {
                    fragment.getClass();
                    MultiTypeAdapter multiTypeAdapter = fragment.adapter;
                    if (multiTypeAdapter != null) {
                        multiTypeAdapter.updateItems(list);
                        ViewBinding viewBinding = fragment.binding;
                        jb1.e(viewBinding);
                        ((ContentBinding) viewBinding).loadingView.setVisibility(8);
                        return;
                    }
                    // Reached only if the adapter was never set. jb1.B receives the field name,
                    // and throw null ends the method.
                    jb1.B("adapter");
                    throw null;
                }
                return;
            default:
                Boolean reload = (Boolean) value;
                super.onGenericError(reload);
                // Only Boolean.TRUE triggers a reload. Null and false are ignored.
                if (jb1.a(reload, Boolean.TRUE)) {
                    fragment.loadTimeSheets();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNetworkError() {
        switch (this.type) {
            // The list observer skips the base network-error handling, so only the reload observer
            // reports network errors.
            case 0:
                return;
            default:
                super.onNetworkError();
                return;
        }
    }
}
