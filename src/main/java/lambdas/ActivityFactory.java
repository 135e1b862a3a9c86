/*
 * Supplies, on each invoke, the held activity's default CreationExtras for a lazily created view
 * model; index is stored but does not change the result.
 */
package lambdas;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/** A screen's view-model lazy extras producer: the activity's default creation extras. */
public final class ActivityFactory implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final int index;

    public ActivityFactory(ComponentActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
