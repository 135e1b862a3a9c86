package temperature;

import java.util.List;

import app.ui.base.ErrorStateObserver;
import au.com.dortelio.ui.temperaturedetails.TemperatureDetailActivity;

/**
 * The temperature checks screen's two streams: kind 0 gets the list of checks and shows it; kind 1
 * gets the other requests' results (the stats load, a deleted check), and a delete that went
 * through reloads the list.
 */
public final class TemperatureDetailObserver extends ErrorStateObserver {
    public final TemperatureDetailActivity activity;
    public final int kind;

    public TemperatureDetailObserver(TemperatureDetailActivity activity, int kind) {
        super(activity);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onGenericError(Object data) {
        super.onGenericError(data);
        if (kind == 0) {
            if (data instanceof List) {
                TemperatureDetailActivity.setupAdapter(activity, (List) data);
            }
        } else if (Boolean.TRUE.equals(data)) {
            activity.initData();
        }
    }
}
