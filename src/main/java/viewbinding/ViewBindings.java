package viewbinding;

import android.view.View;

/** The generated bindings' child lookup under the name some screens import (root's direct child with the id). */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View root) {
        return views.ViewFinder.findChildViewById(id, root);
    }
}
