/*
 * Static entry points that build a fragment's view-model lazy from three producers: store,
 * creation extras and factory. createViewModelLazy only forwards to create, which passes
 * everything to androidx unchanged.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A fragment's view-model delegate (androidx FragmentViewModelLazyKt.createViewModelLazy). */
public final class ViewModelLazyFactory {
    private ViewModelLazyFactory() {
    }

    public static Lazy create(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        // The returned Lazy calls the producers only when its value is first read, not here.
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer,
                factoryProducer);
    }

    public static Lazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        return create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}
