/*
 * Builds BridgeStatusPresenter instances for Dagger injection from an ApiBaseService provider and
 * a StringResources provider. Callers either keep a factory made by create and call get for each
 * presenter, or call the static newInstance with the providers directly.
 */
package com.evverix.evverix.home;

import com.evverix.evverix.core.webservice.ApiBaseService;
import com.evverix.evverix.utils.StringResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridgeStatusRepositoryFactory implements Factory<BridgeStatusPresenter> {


    private final Provider<ApiBaseService> apiServiceProvider;
    private final Provider<StringResources> utilsProvider;

    public BridgeStatusRepositoryFactory(Provider<ApiBaseService> apiServiceProvider, Provider<StringResources> utilsProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    public static BridgeStatusRepositoryFactory create(Provider<ApiBaseService> apiServiceProvider, Provider<StringResources> utilsProvider) {
        return new BridgeStatusRepositoryFactory(apiServiceProvider, utilsProvider);
    }

    public static BridgeStatusPresenter newInstance(Provider<ApiBaseService> apiServiceProvider, Provider<StringResources> utilsProvider) {
        // Both providers are read on every call and a new presenter is constructed each time, so
        // get never caches a presenter.
        return new BridgeStatusPresenter(apiServiceProvider.get(), utilsProvider.get());
    }

    @Override
    public BridgeStatusPresenter get() {
        return newInstance(apiServiceProvider, utilsProvider);
    }
}
