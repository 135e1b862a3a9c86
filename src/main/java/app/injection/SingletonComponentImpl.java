/*
 * Holds the application-wide singletons: each dependency is a SwitchingProvider wrapped in
 * DoubleCheck, so it is created on the first get() and the same instance is returned afterwards.
 * It also builds retained components that all share this instance, and it reports that no module
 * turns off the fragment getContext fix.
 */
package app.injection;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import injection.ServiceProvider;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class SingletonComponentImpl implements ServiceProvider, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * Used by the lambda below, so each retained component gets this same singleton component.
     */
    public final SingletonComponentImpl self = this;
    public final ApplicationContextModule applicationModule;

    public final Provider gsonProvider;
    public final Provider httpClientProvider;
    public final Provider objectProvider;
    public final Provider contextHelperProvider;
    public final Provider glideRequestManagerProvider;
    public final Provider contentResolverProvider;
    public final Provider appDatabaseProvider;
    public final Provider databaseDaoProvider;

    public SingletonComponentImpl(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;

        // The ids match the cases in SwitchingProvider.get(); a wrong id would reach its default
        // branch and throw AssertionError on first use, not here.
        this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.objectProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.contextHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.glideRequestManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.contentResolverProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        // Assigned before the DAO provider, though the order only matters once get() runs: case 6
        // reads this field at that moment to reach the database.
        this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.databaseDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Every call returns a builder, and each build creates a new retained component; nothing
        // here caches it.
        return () -> new ActivityRetainedComponentImpl(self);
    }

    /** No module disables the fragment getContext() fix. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
