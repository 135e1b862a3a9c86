package com.bumptech.glide;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Minified helper (not a Glide class, only in its package): a view model's coroutine scope and a
 * null check, under the names the decompiled callers use.
 */
public final class d_2 {

    private d_2() {
    }

    /** ViewModelKt.getViewModelScope. */
    public static CoroutineScope B(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Preconditions.checkNotNull: the reference, or a NullPointerException if it is null. */
    public static <T> T l(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
