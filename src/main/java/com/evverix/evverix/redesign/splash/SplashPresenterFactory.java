/*
 * Builds SplashViewModel objects for dependency injection from four providers. The constructor and
 * create only store the providers, so nothing is resolved until get() is called. get() hands the
 * stored providers to newInstance. newInstance calls get() on each one in turn and passes the
 * results by position to the SplashViewModel constructor, so every call yields a new view model.
 */
package com.evverix.evverix.redesign.splash;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.home.RemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashViewModel> {
  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<ContentRepository> databaseProvider;

  private final Provider<AuthenticationManager> authProvider;

  /**
   * Despite its name, this supplies the RemoteConfig, which newInstance passes as the fourth
   * constructor argument.
   */
  private final Provider<RemoteConfig> locationProvider;

  public SplashPresenterFactory(Provider<AppPreferences> repositoryProvider,
      Provider<ContentRepository> databaseProvider, Provider<AuthenticationManager> authProvider,
      Provider<RemoteConfig> locationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
    this.locationProvider = locationProvider;
  }

  public static SplashPresenterFactory create(Provider<AppPreferences> repositoryProvider,
      Provider<ContentRepository> databaseProvider, Provider<AuthenticationManager> authProvider,
      Provider<RemoteConfig> locationProvider) {
    return new SplashPresenterFactory(repositoryProvider, databaseProvider, authProvider, locationProvider);
  }

  public static SplashViewModel newInstance(Provider<AppPreferences> repositoryProvider,
      Provider<ContentRepository> databaseProvider, Provider<AuthenticationManager> authProvider,
      Provider<RemoteConfig> locationProvider) {
    // Argument order must match the SplashViewModel constructor: AppPreferences,
    // ContentRepository, AuthenticationManager, then RemoteConfig. Swapping two providers of
    // different types would not compile, but the field names do not reflect these types.
    return new SplashViewModel(repositoryProvider.get(), databaseProvider.get(), authProvider.get(), locationProvider.get());
  }

  @Override
  public SplashViewModel get() {
    return newInstance(repositoryProvider, databaseProvider, authProvider, locationProvider);
  }
}
