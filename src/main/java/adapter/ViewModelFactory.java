package adapter;

import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The view-model factory for a fragment's view-model lazy: the owner's default factory, else the
 * fragment's (kind tells the callers apart).
 */
public class ViewModelFactory implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    public final Object owner;
    public final int kind;

    public ViewModelFactory(Fragment fragment, Object owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return (ViewModelProvider.Factory) OwnerParts.factory(fragment, owner);
    }
}
