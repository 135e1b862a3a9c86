/*
 * Reloads the BranoTor list when the user swipes to refresh, asking the view model to load with
 * the filter captured at construction.
 */
package app.branotor;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import au.com.dortelio.ui.branotor.list.BranoTorActivity;

import com.google.android.gms.internal.ads.jb1;

public final class BranoTorRefreshListener implements OnRefreshListener {
    public final BranoTorActivity activity;
    public final String filter;


    public BranoTorRefreshListener(BranoTorActivity branoTorActivity, String str) {
        this.activity = branoTorActivity;
        this.filter = str;
    }

    @Override
    public final void onRefresh() {
        int i = BranoTorActivity.DEFAULT_POSITION;
        BranoTorActivity branoTorActivity = this.activity;
        jb1.h(branoTorActivity, "this$0");
        // The refresh indicator is hidden right away, before the reload is requested, so it never
        // waits for the load to finish.
        branoTorActivity.getBinding().refreshLayout.setRefreshing(false);
        String str = this.filter;
        branoTorActivity.getViewModel().loadBranoTor(str);
    }
}
