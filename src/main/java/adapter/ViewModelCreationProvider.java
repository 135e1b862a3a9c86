package adapter;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

/** The owner's default CreationExtras, for a fragment's view-model lazy (kind tells the callers apart). */
public final class ViewModelCreationProvider implements Function0<CreationExtras> {
    public final Object owner;
    public final int kind;

    public ViewModelCreationProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CreationExtras invoke() {
        return (CreationExtras) OwnerParts.extras(owner);
    }
}
