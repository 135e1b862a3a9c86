/*
 * Supplies an activity's default CreationExtras as a Function0. Each invoke reads them from the
 * activity at that moment rather than caching them.
 */
package app.callbacks;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/** Gives an activity's default view-model creation extras (the activity view-model delegate). */
public final class CreationExtrasSupplier implements Function0<CreationExtras> {
    public final ComponentActivity activity;
    public final int index;

    public CreationExtrasSupplier(ComponentActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
