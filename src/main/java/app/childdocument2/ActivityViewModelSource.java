/*
 * Wraps a ComponentActivity in a zero-argument Kotlin function whose invoke() hands back one of
 * two objects the activity already owns: its default ViewModelProvider.Factory or its
 * ViewModelStore. The selector is fixed at construction, and invoke() routes to one of two helper
 * methods. Each helper asks the activity afresh on every call, so nothing is cached here. Because
 * invoke() returns Object, a caller must know which selector it built the instance with and cast
 * the result to match. The activity reference is held for as long as this object lives.
 */
package app.childdocument2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.jb1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity 0 so that instances can be passed anywhere a Function0 is expected; it
 * carries no state beyond its two final fields.
 */
public final class ActivityViewModelSource extends Lambda implements Function0 {
    // Chooses whether invoke() supplies the activity's default factory or its view model store.
    public final int selector;
    /**
     * The activity that both helpers read from; it is final, so it cannot be replaced after
     * construction.
     */
    public final ComponentActivity activity;

    /**
     * super(0) records the function arity, which must stay 0 to match Function0. The selector is
     * stored without any range check, so any int is accepted, and values with no case of their own
     * fall to the default branches.
     */
    public ActivityViewModelSource(ComponentActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    /**
     * Returns the activity's default factory for every selector: each case, including default,
     * makes the same call and passes the result with its label to jb1.g before returning it. The
     * switch here changes nothing, so invoke() is the only place where the selector decides the
     * outcome.
     */
    public final ViewModelProvider.Factory defaultViewModelProviderFactory() {
        int selector = this.selector;
        ComponentActivity activity = this.activity;
        switch (selector) {
            case 0: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 4: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 6: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 8: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 10: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 12: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 14: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 16: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 18: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 20: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 22: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 24: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            case 26: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
            // Reached by selectors such as 2 or 28 that have no case of their own. It still yields
            // the factory, so invoke() can send 28 here even though this switch has no case for
            // it.
            default: {
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                jb1.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        }
    }

    /**
     * Mirrors the factory helper: every branch, default included, fetches the activity's
     * ViewModelStore, hands it with its label to jb1.g and returns it, so the result does not
     * depend on the selector.
     */
    public final ViewModelStore viewModelStore() {
        int selector = this.selector;
        ComponentActivity activity = this.activity;
        switch (selector) {
            case 1: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 5: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 7: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 9: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 11: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 13: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 15: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 17: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 19: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 21: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 23: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 25: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            case 27: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
            // Covers 0, 2, 3 and every other value outside the listed odd cases, and it still
            // returns the store.
            default: {
                ViewModelStore store = activity.getViewModelStore();
                jb1.g(store, "viewModelStore");
                return store;
            }
        }
    }

    /**
     * Chooses the returned object from the selector. Selector 0 and each even value from 4 to 28
     * give the factory. Selector 1, each odd value from 5 to 27, and every other value, such as 2,
     * 3, 29 or a negative number, give the store.
     */
    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return defaultViewModelProviderFactory();
            case 1:
                return viewModelStore();
            case 4:
                return defaultViewModelProviderFactory();
            case 5:
                return viewModelStore();
            case 6:
                return defaultViewModelProviderFactory();
            case 7:
                return viewModelStore();
            case 8:
                return defaultViewModelProviderFactory();
            case 9:
                return viewModelStore();
            case 10:
                return defaultViewModelProviderFactory();
            case 11:
                return viewModelStore();
            case 12:
                return defaultViewModelProviderFactory();
            case 13:
                return viewModelStore();
            case 14:
                return defaultViewModelProviderFactory();
            case 15:
                return viewModelStore();
            case 16:
                return defaultViewModelProviderFactory();
            case 17:
                return viewModelStore();
            case 18:
                return defaultViewModelProviderFactory();
            case 19:
                return viewModelStore();
            case 20:
                return defaultViewModelProviderFactory();
            case 21:
                return viewModelStore();
            case 22:
                return defaultViewModelProviderFactory();
            case 23:
                return viewModelStore();
            case 24:
                return defaultViewModelProviderFactory();
            case 25:
                return viewModelStore();
            case 26:
                return defaultViewModelProviderFactory();
            case 27:
                return viewModelStore();
            // 28 is the last factory case. Selector 28 has no case in the factory helper, so it
            // reaches that helper's default branch, which still returns the factory.
            case 28:
                return defaultViewModelProviderFactory();
            // Unlisted selectors, for example 2, land here and get the view model store. Changing
            // this branch changes the result for every value not named above.
            default:
                return viewModelStore();
        }
    }
}
