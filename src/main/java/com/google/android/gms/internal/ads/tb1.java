package com.google.android.gms.internal.ads;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.m1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Minified helper: Hilt's default view-model factories and Kotlin's mutable-list cast, under the
 * names the decompiled callers use.
 */
public final class tb1 {

    private tb1() {
    }

    /** DefaultViewModelFactories.getActivityFactory: Hilt's factory for an activity. */
    public static m1_2 l(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return new FactoryView(DefaultViewModelFactories.getActivityFactory(activity, delegateFactory));
    }

    /** DefaultViewModelFactories.getFragmentFactory: Hilt's factory for a fragment. */
    public static m1_2 p(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return new FactoryView(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }

    /** TypeIntrinsics.asMutableList: the same list, typed mutable; null stays null. */
    public static <T> List<T> b(List<? extends T> list) {
        return (List<T>) TypeIntrinsics.asMutableList(list);
    }

    /** Hands both create calls to Hilt's factory, under the m1_2 type the callers return. */
    private static final class FactoryView implements m1_2 {
        private final ViewModelProvider.Factory factory;

        FactoryView(ViewModelProvider.Factory factory) {
            this.factory = factory;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return factory.create(modelClass);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return factory.create(modelClass, extras);
        }
    }
}
