/*
 * Lazily supplies either an activity's default ViewModelProvider.Factory or its ViewModelStore
 * through Function0.invoke, the choice fixed by the variant given at construction. invoke is the
 * only place where the variant makes a difference: it routes to one of two getters, and each
 * getter's switch has identical branches, so a getter returns the same kind of object whatever the
 * variant. Both getters ask the activity again on every call rather than keeping a result, so the
 * value reflects the activity at the moment invoke runs.
 */
package app.sunscreen.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.jb1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Supplies activity-owned view model plumbing through Function0.invoke. Values outside 0 to 12,
 * including negative ones and even ones such as 14, go to the view model store.
 */
public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    // Even variants supply the default factory, odd ones the view model store.
    public final int variant;
    /**
     * Held for the whole life of this supplier; every invoke reads from it.
     */
    public final ComponentActivity activity;

    public ActivityViewModelSupplier(ComponentActivity componentActivity, int variant) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.variant = variant;
        this.activity = componentActivity;
    }

    public final ViewModelProvider.Factory getDefaultFactory() {
        // Every branch makes the same call, so calling this directly on an odd variant, such as 7,
        // still returns the default factory.
        switch (this.variant) {
            case 0:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
                jb1.g(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.activity.getDefaultViewModelProviderFactory();
                jb1.g(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            case 4:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = this.activity.getDefaultViewModelProviderFactory();
                jb1.g(defaultViewModelProviderFactory3, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory3;
            case 6:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = this.activity.getDefaultViewModelProviderFactory();
                jb1.g(defaultViewModelProviderFactory4, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory4;
            case 8:
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = this.activity.getDefaultViewModelProviderFactory();
                jb1.g(defaultViewModelProviderFactory5, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory5;
            case 10:
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = this.activity.getDefaultViewModelProviderFactory();
                jb1.g(defaultViewModelProviderFactory6, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory6;
            // Reached from invoke only for variant 12, since invoke sends the other even values 0
            // to 10 through their own cases and everything outside 0 to 12 to the store.
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = this.activity.getDefaultViewModelProviderFactory();
                jb1.g(defaultViewModelProviderFactory7, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory7;
        }
    }

    public final ViewModelStore getViewModelStore() {
        // As in getDefaultFactory, all branches are the same; the case labels do not change the
        // result.
        switch (this.variant) {
            case 1:
                ViewModelStore viewModelStore = this.activity.getViewModelStore();
                jb1.g(viewModelStore, "viewModelStore");
                return viewModelStore;
            case 3:
                ViewModelStore viewModelStore2 = this.activity.getViewModelStore();
                jb1.g(viewModelStore2, "viewModelStore");
                return viewModelStore2;
            case 5:
                ViewModelStore viewModelStore3 = this.activity.getViewModelStore();
                jb1.g(viewModelStore3, "viewModelStore");
                return viewModelStore3;
            case 7:
                ViewModelStore viewModelStore4 = this.activity.getViewModelStore();
                jb1.g(viewModelStore4, "viewModelStore");
                return viewModelStore4;
            case 9:
                ViewModelStore viewModelStore5 = this.activity.getViewModelStore();
                jb1.g(viewModelStore5, "viewModelStore");
                return viewModelStore5;
            case 11:
                ViewModelStore viewModelStore6 = this.activity.getViewModelStore();
                jb1.g(viewModelStore6, "viewModelStore");
                return viewModelStore6;
            // Reached from invoke for every value outside 0 to 12, such as 13, 14 or -1, since the
            // odd values 1 to 11 have their own cases above.
            default:
                ViewModelStore viewModelStore7 = this.activity.getViewModelStore();
                jb1.g(viewModelStore7, "viewModelStore");
                return viewModelStore7;
        }
    }

    /**
     * Returns Object because the raw Function0 declares invoke that way; the runtime type is
     * either a ViewModelProvider.Factory or a ViewModelStore.
     */
    @Override // app.func.Producer
    public final Object invoke() {
        // Traces: variant 5 returns the store, variant 12 the factory, and 14 or -3 fall to
        // default and return the store.
        switch (this.variant) {
            case 0:
                return getDefaultFactory();
            case 1:
                return getViewModelStore();
            case 2:
                return getDefaultFactory();
            case 3:
                return getViewModelStore();
            case 4:
                return getDefaultFactory();
            case 5:
                return getViewModelStore();
            case 6:
                return getDefaultFactory();
            case 7:
                return getViewModelStore();
            case 8:
                return getDefaultFactory();
            case 9:
                return getViewModelStore();
            case 10:
                return getDefaultFactory();
            case 11:
                return getViewModelStore();
            case 12:
                return getDefaultFactory();
            default:
                return getViewModelStore();
        }
    }
}
