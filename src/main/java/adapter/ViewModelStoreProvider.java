package adapter;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;

/** The owner's ViewModelStore, for a fragment's view-model lazy (kind tells the callers apart). */
public final class ViewModelStoreProvider implements Function0<ViewModelStore> {
    public final Object owner;
    public final int kind;

    public ViewModelStoreProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelStore invoke() {
        return (ViewModelStore) OwnerParts.store(owner);
    }
}
