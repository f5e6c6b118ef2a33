/*
 * Creates AccountViewModel instances for dependency injection through Dagger's Factory interface.
 * The five providers are kept in final fields from construction, either directly or through
 * create. get forwards them to newInstance, which resolves each one and passes the values to the
 * AccountViewModel constructor. The order is the same everywhere: authentication manager, string
 * resources, database, remote config, then app preferences. Any change to the view model's
 * constructor must keep the constructor, create and newInstance in step.
 */
package com.evverix.evverix.redesign.menu.account;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.home.RemoteConfig;
import com.evverix.evverix.utils.StringResources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountPresenterFactory implements Factory<AccountViewModel> {

    private final Provider<AuthenticationManager> authProvider;

    private final Provider<StringResources> utilsProvider;

    private final Provider<AppDatabase> databaseProvider;

    private final Provider<RemoteConfig> preferencesProvider;

    private final Provider<AppPreferences> analyticsProvider;

    public AccountPresenterFactory(Provider<AuthenticationManager> authProvider,
                                   Provider<StringResources> utilsProvider,
                                   Provider<AppDatabase> databaseProvider,
                                   Provider<RemoteConfig> preferencesProvider,
                                   Provider<AppPreferences> analyticsProvider) {
        this.authProvider = authProvider;
        this.utilsProvider = utilsProvider;
        this.databaseProvider = databaseProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public AccountViewModel get() {
        return newInstance(authProvider, utilsProvider, databaseProvider, preferencesProvider, analyticsProvider);
    }

    public static AccountPresenterFactory create(Provider<AuthenticationManager> authProvider,
                                                 Provider<StringResources> utilsProvider,
                                                 Provider<AppDatabase> databaseProvider,
                                                 Provider<RemoteConfig> preferencesProvider,
                                                 Provider<AppPreferences> analyticsProvider) {
        return new AccountPresenterFactory(authProvider, utilsProvider, databaseProvider, preferencesProvider, analyticsProvider);
    }

    public static AccountViewModel newInstance(
      Provider<AuthenticationManager> authProvider, Provider<StringResources> utilsProvider,
      Provider<AppDatabase> databaseProvider, Provider<RemoteConfig> preferencesProvider,
      Provider<AppPreferences> analyticsProvider) {
        // Every provider is asked again on each call, so each get returns a new view model.
        // Whether the dependencies themselves are shared is decided by the providers.
        return new AccountViewModel(authProvider.get(), utilsProvider.get(), databaseProvider.get(), preferencesProvider.get(), analyticsProvider.get());
    }
}
