/*
 * Passed as the store producer of a view-model lazy, so it runs when the model is first read, not
 * when the lazy is built.
 */
package viewmodel;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Gives the view-model store of the owner the lazy resolves to. */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    public final Lazy ownerLazy;
    public final int index;

    public ViewModelStoreProducer(Lazy ownerLazy, int index) {
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public ViewModelStore invoke() {
        // The owner must be a ViewModelStoreOwner, or the cast throws ClassCastException; the
        // first call also resolves the owner lazy.
        return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
    }
}
