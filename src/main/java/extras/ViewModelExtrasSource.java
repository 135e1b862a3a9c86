/*
 * Supplies a view-model delegate's creation extras on demand. Each invoke asks ViewModelOwnerParts
 * for the owner's extras, so they are read when the view model is created, not when this producer
 * is built.
 */
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import producers.ViewModelOwnerParts;

/** Producer for a screen's view-model delegate: the owner's default creation extras. */
public final class ViewModelExtrasSource implements Function0<CreationExtras> {
    private final Object owner;
    private final int index;

    public ViewModelExtrasSource(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public CreationExtras invoke() {
        return ViewModelOwnerParts.extras(owner);
    }
}
