package app.viewbinding;

import android.view.View;

import views.ViewFinder;

/** The view-binding lookup (androidx.viewbinding.ViewBindings) under the name some adapters use: see views.ViewFinder. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildView(int id, View root) {
        return ViewFinder.findChildView(id, root);
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
