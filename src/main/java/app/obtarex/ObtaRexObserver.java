/*
 * Routes each value that reaches the base error-state observer to the fragment, and observerType
 * picks how the value is treated. With type 0 the value is a list of time sheets, which is stored
 * on the fragment, pushed into its adapter and then shown by hiding the loading view. With any
 * other type the value is a Boolean that can trigger loadTimeSheets on the fragment. Both branches
 * first pass the value to the base handler.
 */
package app.obtarex;

import app.ui.base.ErrorStateObserver;

import au.com.dortelio.ui.obtarex.ObtaRexFragment;

import com.google.android.gms.internal.ads.jb1;

import databinding.ContentBinding;

import java.util.List;

public final class ObtaRexObserver extends ErrorStateObserver {

    public final ObtaRexFragment fragment;
    /**
     * 0 makes onGenericError cast the value to a List, and any other number makes it cast the
     * value to a Boolean, so the wrong pairing throws ClassCastException.
     */
    public final int observerType;

    public ObtaRexObserver(
        final ObtaRexFragment fragment,
        final int observerType
    ) {
        super(fragment);
        this.observerType = observerType;
        this.fragment = fragment;
    }

    @Override
    public final void onGenericError(
        final Object value
    ) {
        final int observerType = this.observerType;
        final ObtaRexFragment ofFragment = this.fragment;
        switch (observerType) {
            default: {
                final Boolean loaded = (Boolean)value;
                super.onGenericError(loaded);
                if (jb1.a(loaded, Boolean.TRUE)) {
                    // Asks the fragment to reload its time sheets and ends handling here.
                    ofFragment.loadTimeSheets();
                    return;
                }
                break;
            }
            case 0: {
                final List list = (List)value;
                super.onGenericError(list);
                // A null list is ignored after the base handler has seen it, and the screen is
                // left unchanged.
                if (list != null) {
                    // The same list object goes to the fragment and to the adapter, then the whole
                    // list is redrawn.
                    ofFragment.setSheets(list);
                    final StaffTimeSheetAdapter staffTimeSheetAdapter = ofFragment.adapter;
                    if (staffTimeSheetAdapter != null) {
                        staffTimeSheetAdapter.setItems(list);
                        staffTimeSheetAdapter.notifyDataSetChanged();
                        // After the refresh, the binding's loading view is hidden (8 is
                        // View.GONE).
                        final q7.a_2 binding = ofFragment.binding;
                        jb1.e(binding);
                        ((ContentBinding)binding).loadingView.setVisibility(8);
                        return;
                    }
                    jb1.B("adapter");
                    // Reached only when the fragment has no adapter, so this branch always ends in
                    // a NullPointerException.
                    throw null;
                }
                break;
            }
        }
    }
}
