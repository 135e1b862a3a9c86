package app.dispatch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

/** Minified helper: the layout inflater of a parent view, after a parameter null check. */
public final class b0_2 {

    private b0_2() {
    }

    /** Checks the parent (Intrinsics.checkNotNullParameter) and returns LayoutInflater.from its context. */
    public static LayoutInflater d(ViewGroup parent, String paramName) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return LayoutInflater.from(parent.getContext());
    }
}
