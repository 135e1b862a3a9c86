package app.jaltenia;

import java.util.List;

import app.ui.base.ErrorStateObserver;
import temperature.TemperatureAdapter;

/**
 * The temperature-check report's two streams: kind 0 the children's report rows (shown in a
 * temperature entry list), kind 1 the result of saving one check (reloads the rows).
 */
public final class JalteNiaObserver extends ErrorStateObserver {
    public final JalteNiaFragment fragment;
    public final int kind;

    public JalteNiaObserver(JalteNiaFragment fragment, int kind) {
        super(fragment);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onGenericError(Object data) {
        super.onGenericError(data);
        fragment.getRefreshLayout().setRefreshing(false);
        if (kind == 0) {
            if (data instanceof List) {
                TemperatureAdapter adapter = new TemperatureAdapter(fragment.getBaseActivity(), (List<?>) data);
                adapter.clickListener = fragment;
                fragment.getRecyclerView().setAdapter(adapter);
            }
        } else if (Boolean.TRUE.equals(data)) {
            fragment.onRefreshData(false);
        }
    }
}
