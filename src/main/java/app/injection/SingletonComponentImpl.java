package app.injection;

import components.ComponentMarker;

import entrypoints.ApplicationEntryPoint;

import inject.InstanceProvider;

import modules.ContextModule;

import scoping.SingletonProvider;

/**
 * This is the root component. It owns the singleton providers that child components read through
 * their singletonComponent field.
 */
public final class SingletonComponentImpl implements ServiceProvider, ApplicationEntryPoint,
        dagger.hilt.android.internal.managers.d_2, ComponentMarker {

    public final SingletonComponentImpl self = this;
    public final ContextModule applicationModule;

    public final InstanceProvider gsonProvider;
    public final InstanceProvider httpClientProvider;
    public final InstanceProvider objectProvider;
    public final InstanceProvider contextHelperProvider;
    public final InstanceProvider glideRequestManagerProvider;
    public final InstanceProvider contentResolverProvider;
    public final InstanceProvider appDatabaseProvider;
    public final InstanceProvider databaseDaoProvider;

    public SingletonComponentImpl(ContextModule applicationModule) {
        this.applicationModule = applicationModule;

        // Each SwitchingProvider is wrapped so its binding yields one shared instance.
        // Construction only stores references, so nothing is built until the first get().
        this.gsonProvider = SingletonProvider.of(new SwitchingProvider(this, 0));
        this.httpClientProvider = SingletonProvider.of(new SwitchingProvider(this, 1));
        this.objectProvider = SingletonProvider.of(new SwitchingProvider(this, 2));
        this.contextHelperProvider = SingletonProvider.of(new SwitchingProvider(this, 3));
        this.glideRequestManagerProvider = SingletonProvider.of(new SwitchingProvider(this, 4));
        this.contentResolverProvider = SingletonProvider.of(new SwitchingProvider(this, 5));
        // Field order and id order differ here: the database uses id 7 and the DAO uses id 6. The
        // id alone decides what get() returns.
        this.appDatabaseProvider = SingletonProvider.of(new SwitchingProvider(this, 7));
        this.databaseDaoProvider = SingletonProvider.of(new SwitchingProvider(this, 6));
    }
}
