package bindings;

import android.view.View;

/**
 * View lookup for hand-written bindings: the direct child, or the first descendant, of root with
 * the given id, through androidx.viewbinding.ViewBindings. Arguments come id first.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View root) {
        return androidx.viewbinding.ViewBindings.findChildViewById(root, id);
    }
}
