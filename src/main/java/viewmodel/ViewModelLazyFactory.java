/*
 * Static entry points that hand a fragment and a view-model class to fragment-ktx's
 * createViewModelLazy and return its lazy, plus one color-filter helper. Building the lazy creates
 * no model; the model is made or found in the store on the first read of its value.
 */
package viewmodel;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The fragment view-model delegate (fragment-ktx createViewModelLazy) under the names the screens
 * call it by: store, creation extras and factory come from the three producers.
 */
public final class ViewModelLazyFactory {
    private ViewModelLazyFactory() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                                    Function0 extrasProducer, Function0 factoryProducer) {
        return (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer,
                extrasProducer, factoryProducer);
    }

    @SuppressWarnings("rawtypes")
    public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                           Function0 extrasProducer, Function0 factoryProducer) {
        // viewModels and create only forward to createViewModelLazy, so any change there covers
        // all three names.
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    @SuppressWarnings("rawtypes")
    public static ViewModelLazy create(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                       Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** A filter that paints a drawable in the given color. */
    public static ColorFilter createColorFilter(int color) {
        // SRC_ATOP keeps the drawable's alpha and replaces its color, so transparent areas stay
        // clear: color 0xFFFF0000 turns every visible pixel red.
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
