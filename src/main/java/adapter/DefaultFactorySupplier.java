package adapter;

import androidx.fragment.app.Fragment;

/** ViewModelFactory under the name TimelineFragment uses. */
public final class DefaultFactorySupplier extends ViewModelFactory {
    public DefaultFactorySupplier(Fragment fragment, Object owner, int kind) {
        super(fragment, owner, kind);
    }
}
