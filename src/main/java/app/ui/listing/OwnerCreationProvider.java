package app.ui.listing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * One of the view-model delegate's producers for the owner the lazy resolves to. Built with the
 * fragment it gives the view-model factory (the owner's default one, else the fragment's); built
 * without it gives the owner's default creation extras (empty when it has none). The screens name
 * the two roles under both class names.
 */
@SuppressWarnings("rawtypes")
public final class OwnerCreationProvider implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;
    public final int index;

    public OwnerCreationProvider(Lazy owner, int index) {
        this(null, owner, index);
    }

    public OwnerCreationProvider(Fragment fragment, Lazy owner, int index) {
        this.fragment = fragment;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        HasDefaultViewModelProviderFactory withDefaults =
                value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
        if (fragment != null) {
            return withDefaults != null ? withDefaults.getDefaultViewModelProviderFactory()
                    : fragment.getDefaultViewModelProviderFactory();
        }
        return withDefaults != null ? withDefaults.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
