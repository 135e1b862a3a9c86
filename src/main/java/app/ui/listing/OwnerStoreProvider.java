/*
 * Store producer for a view-model delegate: each call reads the lazy owner, creating it on first
 * use, and returns that owner's store. The owner must be a ViewModelStoreOwner, or the cast
 * throws.
 */
package app.ui.listing;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Gives the view-model store of the owner the lazy resolves to. */
public final class OwnerStoreProvider implements Function0<ViewModelStore> {
    public final Lazy owner;
    public final int index;

    public OwnerStoreProvider(Lazy owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public ViewModelStore invoke() {
        return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
