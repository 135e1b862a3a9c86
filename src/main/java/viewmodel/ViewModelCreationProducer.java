package viewmodel;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Gives the default creation extras of the owner the lazy resolves to, or empty extras when the
 * owner has no default factory.
 */
public final class ViewModelCreationProducer implements Function0<CreationExtras> {
    public final Lazy ownerLazy;
    public final int index;

    public ViewModelCreationProducer(Lazy ownerLazy, int index) {
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public CreationExtras invoke() {
        Object owner = ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
