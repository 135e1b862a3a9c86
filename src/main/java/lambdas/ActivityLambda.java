package lambdas;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * A screen's view-model lazy producers: an odd index gives the activity's view-model store, an
 * even one its default view-model factory.
 */
public final class ActivityLambda implements Function0<Object> {
    public final ComponentActivity activity;
    public final int index;

    public ActivityLambda(ComponentActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index % 2 == 1) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelProviderFactory();
    }
}
