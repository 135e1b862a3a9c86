package adapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

/**
 * What a fragment's `by viewModels { owner }` needs from its owner (a kotlin.Lazy of the owner, or
 * the owner itself): the store, the creation extras and the factory, as androidx.fragment does.
 */
final class OwnerParts {
    private OwnerParts() {
    }

    static Object owner(Object owner) {
        return owner instanceof Lazy ? ((Lazy<?>) owner).getValue() : owner;
    }

    static Object store(Object owner) {
        return ((ViewModelStoreOwner) owner(owner)).getViewModelStore();
    }

    static Object extras(Object owner) {
        Object value = owner(owner);
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    static Object factory(Fragment fragment, Object owner) {
        Object value = owner(owner);
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}
