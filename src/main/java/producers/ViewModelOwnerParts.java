package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * What a screen's view-model delegate asks its owner for: the owner's view-model store, its
 * default factory (Hilt's, on the Hilt_ bases) and its default creation extras.
 */
public final class ViewModelOwnerParts {
    private ViewModelOwnerParts() {
    }

    public static Object store(Object owner) {
        return ((ViewModelStoreOwner) owner).getViewModelStore();
    }

    public static Object factory(Object owner) {
        return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
    }

    public static CreationExtras extras(Object owner) {
        return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
    }
}
