package handlers;

import au.com.dortelio.ui.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.OptionalFieldsModel;

/**
 * Shows a screen's loading state from a request state: loading while neither success nor error
 * has arrived, hidden once either has.
 */
public final class ObserverCallback implements Function1<Object, Unit> {
    public final int id;
    public final BaseActivity<?> activity;

    public ObserverCallback(int id, BaseActivity<?> activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof OptionalFieldsModel) {
            OptionalFieldsModel state = (OptionalFieldsModel) value;
            if (!state.isSuccess && !state.isError) {
                activity.showLoading();
            } else {
                activity.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }
}
