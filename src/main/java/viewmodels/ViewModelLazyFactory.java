/*
 * Builds a ViewModelLazy directly from the producers a screen passes, filling in only a missing
 * factory; the two other names forward to create unchanged.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A fragment's view-model lazy: the model of the given class, from the store, extras and factory
 * the producers give, created on the first getValue().
 */
public final class ViewModelLazyFactory {
    private ViewModelLazyFactory() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <VM extends ViewModel> ViewModelLazy<VM> create(Fragment fragment, KClass<VM> type,
            Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // A null factoryProducer falls back to the fragment's own default factory, read when the
        // lazy first needs it; storeProducer and extrasProducer are passed on as given.
        Function0 factory = factoryProducer != null ? factoryProducer
                : (Function0) fragment::getDefaultViewModelProviderFactory;
        // The lifecycle constructor takes the factory before the extras, the reverse of this
        // method's parameter order.
        return new ViewModelLazy<>(type, storeProducer, factory, extrasProducer);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> createViewModelLazy(Fragment fragment,
            KClass<VM> type, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return create(fragment, type, storeProducer, extrasProducer, factoryProducer);
    }

    public static <VM extends ViewModel> ViewModelLazy<VM> viewModels(Fragment fragment,
            KClass<VM> type, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return create(fragment, type, storeProducer, extrasProducer, factoryProducer);
    }
}
