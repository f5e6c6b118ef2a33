package com.evverix.evverix.redesign.menu.club;

import android.content.Context;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.home.RemoteConfig;
import com.evverix.evverix.utils.StringResources;

/**
 * cacheDaoProvider yields the ContentRepository and analyticsProvider yields AppPreferences, so
 * the field names do not describe what they hold.
 */
public final class ClubPresenterFactory implements d.d.c_2<ClubViewModel> {
    private final g.a.a<AppDatabase> databaseProvider;
    private final g.a.a<ContentRepository> cacheDaoProvider;
    private final g.a.a<AuthenticationManager> authProvider;
    private final g.a.a<StringResources> utilsProvider;
    private final g.a.a<RemoteConfig> preferencesProvider;
    private final g.a.a<AppPreferences> analyticsProvider;
    /**
     * The Context comes from a provider like the other dependencies, so whichever Context is bound
     * in the graph is what ClubViewModel receives.
     */
    private final g.a.a<Context> contextProvider;

    public ClubPresenterFactory(g.a.a<AppDatabase> databaseProvider,
                                g.a.a<ContentRepository> cacheDaoProvider,
                                g.a.a<AuthenticationManager> authProvider,
                                g.a.a<StringResources> utilsProvider,
                                g.a.a<RemoteConfig> preferencesProvider,
                                g.a.a<AppPreferences> analyticsProvider,
                                g.a.a<Context> contextProvider) {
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
        // Each get() returns a new ClubViewModel; sharing one instance must be handled by the
        // caller.
        return newInstance(databaseProvider,
                cacheDaoProvider,
                authProvider,
                utilsProvider,
                preferencesProvider,
                analyticsProvider,
                contextProvider);
    }

    public static ClubPresenterFactory create(g.a.a<AppDatabase> databaseProvider,
                                              g.a.a<ContentRepository> cacheDaoProvider,
                                              g.a.a<AuthenticationManager> authProvider,
                                              g.a.a<StringResources> utilsProvider,
                                              g.a.a<RemoteConfig> preferencesProvider,
                                              g.a.a<AppPreferences> analyticsProvider,
                                              g.a.a<Context> contextProvider) {
        return new ClubPresenterFactory(databaseProvider,
                cacheDaoProvider,
                authProvider,
                utilsProvider,
                preferencesProvider,
                analyticsProvider,
                contextProvider);
    }

    public static ClubViewModel newInstance(
            g.a.a<AppDatabase> databaseProvider,
            g.a.a<ContentRepository> cacheDaoProvider,
            g.a.a<AuthenticationManager> authProvider,
            g.a.a<StringResources> utilsProvider,
            g.a.a<RemoteConfig> preferencesProvider,
            g.a.a<AppPreferences> analyticsProvider,
            g.a.a<Context> contextProvider) {
        // Seven dependencies resolved in one pass, in the order the ClubViewModel constructor
        // declares: database, repository, authentication, strings, remote config, preferences,
        // context. Every provider is called each time, so none is resolved early or reused between
        // view models. Any constructor change must be matched here and in create.
        return new ClubViewModel(databaseProvider.get(),
                cacheDaoProvider.get(),
                authProvider.get(),
                utilsProvider.get(),
                preferencesProvider.get(),
                analyticsProvider.get(),
                contextProvider.get());
    }
}
