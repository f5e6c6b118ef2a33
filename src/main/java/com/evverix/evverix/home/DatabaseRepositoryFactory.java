/*
 * Builds HomePagePresenter instances for Dagger from a ContentRepository provider and a
 * StringResources provider. A factory made by create resolves both providers again and constructs
 * a new presenter on every get call. The static newInstance does the same work for callers that
 * already hold the providers.
 */
package com.evverix.evverix.home;

import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.utils.StringResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatabaseRepositoryFactory implements Factory<HomePagePresenter> {

    private final Provider<ContentRepository> databaseProvider;
    private final Provider<StringResources> utilsProvider;

    public DatabaseRepositoryFactory(Provider<ContentRepository> databaseProvider, Provider<StringResources> utilsProvider) {
        this.databaseProvider = databaseProvider;
        this.utilsProvider = utilsProvider;
    }

    public static DatabaseRepositoryFactory create(Provider<ContentRepository> databaseProvider, Provider<StringResources> utilsProvider) {
        return new DatabaseRepositoryFactory(databaseProvider, utilsProvider);
    }

    public static HomePagePresenter newInstance(Provider<ContentRepository> databaseProvider, Provider<StringResources> utilsProvider) {
        // No caching happens here, so each call yields a distinct presenter.
        return new HomePagePresenter(databaseProvider.get(), utilsProvider.get());
    }

    @Override
    public HomePagePresenter get() {
        return newInstance(databaseProvider, utilsProvider);
    }
}
