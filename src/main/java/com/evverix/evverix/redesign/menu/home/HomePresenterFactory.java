/*
 * Creates HomeViewModel instances for dependency injection through Dagger's Factory interface.
 * Eight providers are stored in final fields when the factory is built, directly or through
 * create: authentication manager, BridgeStatusPresenter, HomePagePresenter, string resources,
 * database, ContentRepository, remote config and app preferences. Each get call hands them to
 * newInstance, which resolves every provider and passes the values to the HomeViewModel
 * constructor in that order. One factory can therefore produce many view models.
 */
package com.evverix.evverix.redesign.menu.home;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.home.BridgeStatusPresenter;
import com.evverix.evverix.home.HomePagePresenter;
import com.evverix.evverix.home.RemoteConfig;
import com.evverix.evverix.utils.StringResources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class HomePresenterFactory implements Factory<HomeViewModel> {
    private final Provider<AuthenticationManager> authProvider;

    /**
     * Supplies the BridgeStatusPresenter passed as the second constructor argument.
     */
    private final Provider<BridgeStatusPresenter> settingsProvider;

    /**
     * Supplies the HomePagePresenter passed as the third constructor argument.
     */
    private final Provider<HomePagePresenter> networkProvider;

    private final Provider<StringResources> utilsProvider;

    private final Provider<AppDatabase> databaseProvider;

    private final Provider<ContentRepository> dataProvider;

    private final Provider<RemoteConfig> preferencesProvider;

    private final Provider<AppPreferences> analyticsProvider;

    public HomePresenterFactory(Provider<AuthenticationManager> authProvider,
                                Provider<BridgeStatusPresenter> settingsProvider,
                                Provider<HomePagePresenter> networkProvider,
                                Provider<StringResources> utilsProvider,
                                Provider<AppDatabase> databaseProvider,
                                Provider<ContentRepository> dataProvider,
                                Provider<RemoteConfig> preferencesProvider,
                                Provider<AppPreferences> analyticsProvider) {
        this.authProvider = authProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
        this.utilsProvider = utilsProvider;
        this.databaseProvider = databaseProvider;
        this.dataProvider = dataProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Forwards the providers themselves, so nothing is resolved until newInstance runs, and each
     * call produces a new HomeViewModel.
     */
    @Override
    public HomeViewModel get() {
        return newInstance(authProvider,
                settingsProvider,
                networkProvider,
                utilsProvider,
                databaseProvider,
                dataProvider,
                preferencesProvider,
                analyticsProvider);
    }

    /**
     * Works the same as the constructor. The eight providers all have different type arguments, so
     * a call in the wrong order fails to compile instead of mixing up dependencies.
     */
    public static HomePresenterFactory create(Provider<AuthenticationManager> authProvider,
                                              Provider<BridgeStatusPresenter> settingsProvider,
                                              Provider<HomePagePresenter> networkProvider,
                                              Provider<StringResources> utilsProvider,
                                              Provider<AppDatabase> databaseProvider,
                                              Provider<ContentRepository> dataProvider,
                                              Provider<RemoteConfig> preferencesProvider,
                                              Provider<AppPreferences> analyticsProvider) {
        return new HomePresenterFactory(authProvider,
                settingsProvider,
                networkProvider,
                utilsProvider,
                databaseProvider,
                dataProvider,
                preferencesProvider,
                analyticsProvider);
    }

    /**
     * Public and static, so a HomeViewModel can be built straight from providers without a factory
     * instance.
     */
    public static HomeViewModel newInstance(
            Provider<AuthenticationManager> authProvider,
            Provider<BridgeStatusPresenter> settingsProvider,
            Provider<HomePagePresenter> networkProvider,
            Provider<StringResources> utilsProvider,
            Provider<AppDatabase> databaseProvider,
            Provider<ContentRepository> dataProvider,
            Provider<RemoteConfig> preferencesProvider,
            Provider<AppPreferences> analyticsProvider) {
        // The provider get calls run in parameter order. If any provider throws, construction
        // stops there and the later providers are never asked.
        return new HomeViewModel(authProvider.get(),
                settingsProvider.get(),
                networkProvider.get(),
                utilsProvider.get(),
                databaseProvider.get(),
                dataProvider.get(),
                preferencesProvider.get(),
                analyticsProvider.get());
    }
}
