/*
 * Base application class that gets its application component from a component manager built with
 * AppComponentSupplier, and checks that component once at startup before normal Application
 * creation continues.
 */
package au.com.dortelio;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import injection.ServiceProvider;

import supplier.AppComponentSupplier;

public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new AppComponentSupplier(this));

    @Override
    public final Object generatedComponent() {
        // Delegates to the shared manager, which supplies the component built through
        // AppComponentSupplier.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag makes the component lookup run at most once per application instance.
        if (!injected) {
            injected = true;
            ServiceProvider component = (ServiceProvider) componentManager.generatedComponent();
            MyApplication application = (MyApplication) this;
            // The component has nothing to inject here; only its presence is checked.
            component.getClass();
        }
        super.onCreate();
    }
}
