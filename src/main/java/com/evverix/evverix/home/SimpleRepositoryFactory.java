/*
 * Supplies RemoteConfig objects to Dagger through one shared, eagerly built factory instance. Each
 * get, like create, returns a new RemoteConfig rather than a cached one.
 */
package com.evverix.evverix.home;

import dagger.internal.Factory;

public final class SimpleRepositoryFactory implements Factory<RemoteConfig> {
    private static final SimpleRepositoryFactory instance = new SimpleRepositoryFactory();

    public static SimpleRepositoryFactory getInstance() {
        return instance;
    }

    public static RemoteConfig create() {
        return new RemoteConfig();
    }

    @Override
    public RemoteConfig get() {
        return create();
    }
}
