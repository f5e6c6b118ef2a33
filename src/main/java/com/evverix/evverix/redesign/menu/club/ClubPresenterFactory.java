/*
 * Creates ClubViewModel instances for dependency injection through Dagger's Factory interface.
 * Seven providers are captured in final fields when the factory is built, directly or through
 * create: the database, ContentRepository, authentication manager, string resources, remote
 * config, app preferences and an Android Context. Each get call forwards them to newInstance,
 * which resolves every provider and passes the results to the ClubViewModel constructor in that
 * same order.
 */
package com.evverix.evverix.redesign.menu.club;

import android.content.Context;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.home.RemoteConfig;
import com.evverix.evverix.utils.StringResources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClubPresenterFactory implements Factory<ClubViewModel> {
    private final Provider<AppDatabase> databaseProvider;
    private final Provider<ContentRepository> cacheDaoProvider;
    private final Provider<AuthenticationManager> authProvider;
    private final Provider<StringResources> utilsProvider;
    private final Provider<RemoteConfig> preferencesProvider;
    private final Provider<AppPreferences> analyticsProvider;
    /**
     * The Context is resolved only inside newInstance, so the view model receives whatever this
     * provider returns at that moment.
     */
    private final Provider<Context> contextProvider;

    public ClubPresenterFactory(Provider<AppDatabase> databaseProvider,
                                Provider<ContentRepository> cacheDaoProvider,
                                Provider<AuthenticationManager> authProvider,
                                Provider<StringResources> utilsProvider,
                                Provider<RemoteConfig> preferencesProvider,
                                Provider<AppPreferences> analyticsProvider,
                                Provider<Context> contextProvider) {
        this.databaseProvider = databaseProvider;
        this.cacheDaoProvider = cacheDaoProvider;
        this.authProvider = authProvider;
        this.utilsProvider = utilsProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ClubViewModel get() {
        // Passes the providers rather than their values, so resolution happens on each call and
        // each call yields a new ClubViewModel.
        return newInstance(databaseProvider,
                cacheDaoProvider,
                authProvider,
                utilsProvider,
                preferencesProvider,
                analyticsProvider,
                contextProvider);
    }

    /**
     * Works the same as calling the constructor. The seven providers carry different type
     * arguments, so passing them in the wrong order fails to compile.
     */
    public static ClubPresenterFactory create(Provider<AppDatabase> databaseProvider,
                                              Provider<ContentRepository> cacheDaoProvider,
                                              Provider<AuthenticationManager> authProvider,
                                              Provider<StringResources> utilsProvider,
                                              Provider<RemoteConfig> preferencesProvider,
                                              Provider<AppPreferences> analyticsProvider,
                                              Provider<Context> contextProvider) {
        return new ClubPresenterFactory(databaseProvider,
                cacheDaoProvider,
                authProvider,
                utilsProvider,
                preferencesProvider,
                analyticsProvider,
                contextProvider);
    }

    public static ClubViewModel newInstance(
            Provider<AppDatabase> databaseProvider,
            Provider<ContentRepository> cacheDaoProvider,
            Provider<AuthenticationManager> authProvider,
            Provider<StringResources> utilsProvider,
            Provider<RemoteConfig> preferencesProvider,
            Provider<AppPreferences> analyticsProvider,
            Provider<Context> contextProvider) {
        // Each provider's get is called once here, in parameter order, so a provider that throws
        // stops construction before the view model exists.
        return new ClubViewModel(databaseProvider.get(),
                cacheDaoProvider.get(),
                authProvider.get(),
                utilsProvider.get(),
                preferencesProvider.get(),
                analyticsProvider.get(),
                contextProvider.get());
    }
}
