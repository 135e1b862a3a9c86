package qr;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Minified name of Hilt's GeneratedComponentManager, whose generatedComponent() the decompiled
 * classes implement as d(). It extends the real interface, so Hilt's runtime finds the component
 * of any class that implements this one.
 */
public interface b_2 extends GeneratedComponentManager<Object> {

    /** The generated component (GeneratedComponentManager.generatedComponent). */
    Object d();

    @Override
    default Object generatedComponent() {
        return d();
    }
}
