package androidx.window.layout;

import androidx.core.util.Consumer;

/** A window-layout listener under its minified name: c receives each new WindowLayoutInfo (TaskRunnable kind 16). */
public final class b0_2 {
    public final Consumer<WindowLayoutInfo> c;

    public b0_2(Consumer<WindowLayoutInfo> c) {
        this.c = c;
    }
}
