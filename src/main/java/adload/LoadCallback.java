package adload;

import aderror.LoadError;

/** Callback of a full-screen ad load: a failure or the loaded ad. */
public abstract class LoadCallback {
    public abstract void onReady(LoadError error);

    public abstract void onEvent(Object event);
}
