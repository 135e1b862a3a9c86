package views;

import android.view.View;

/** views.ViewFinder under the name some callers use: finds a view by id below a root view. */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChildView(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findChild(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }

    public static View findView(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
