/*
 * Handles the two values that BottlesFragment observes, and the mode chosen at construction
 * decides how each value is read. Mode 0 receives a DailyChildResult: it stops the refresh
 * indicator and installs a new ReportAdapter on the fragment's list. Every other mode receives a
 * Boolean submit result. Both branches first pass the value to the base observer.
 */
package bottles;

import au.com.dortelio.ui.view.swipelistview.SwipeListView;

import app.ui.base.ErrorStateObserver;

import com.google.android.gms.internal.ads.jb1;

import app.injection.StringRes;

import app.report.DailyChildResult;

public final class BottlesObserver extends ErrorStateObserver {

    public final int mode;

    public final BottlesFragment fragment;

    public BottlesObserver(BottlesFragment fragment, int mode) {
        super(fragment);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onGenericError(final Object value) {
        switch (mode) {
            case 0:
                DailyChildResult result = (DailyChildResult) value;
                super.onGenericError(result);
                fragment.getRefreshLayout().setRefreshing(false);
                // A null result still produces an adapter, built with a null child list. The
                // fragment's adapter field is replaced on every result, so onTitleChanged always
                // reads selections from the latest list.
                fragment.adapter = new ReportAdapter(fragment.getBaseActivity(), fragment, result != null ? result.children : null);
                SwipeListView recyclerView = fragment.getRecyclerView();
                recyclerView.setAdapter(fragment.adapter);
                break;
            default: {
                Boolean success = (Boolean) value;
                super.onGenericError(success);
                // Only an explicit TRUE counts as success; false or null does nothing more. On
                // success, a confirmation toast is shown, the time field is cleared and all rows
                // are redrawn.
                if (jb1.a(success, Boolean.TRUE)) {
                    fragment.showToast(StringRes.recorded);
                    fragment.getTvSytalio().setText("");
                    ReportAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }
}
