package supplier;

import app.injection.SingletonComponentImpl;

import au.com.dortelio.Hilt_MyApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the root component for the application's component manager, on the application context.
 */
public final class AppComponentSupplier implements ComponentSupplier {
    public final Hilt_MyApplication application;

    public AppComponentSupplier(Hilt_MyApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule(application));
    }
}
