/*
 * Creates ProfileViewModel instances from an AppDatabase, an ApiSelfService, a StringResources and
 * an AuthenticationManager, each kept as a Provider. The constructor and create() store the
 * Providers without resolving them. get() delegates to the static provideInstance, which resolves
 * all four at call time and constructs a new view model on each call.
 */
package com.evverix.evverix.redesign.profile;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.webservice.ApiSelfService;
import com.evverix.evverix.utils.StringResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfileViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ApiSelfService> apiProvider;

  private final Provider<StringResources> prefsProvider;

  private final Provider<AuthenticationManager> authProvider;

  public ProfilePresenterFactory(Provider<AppDatabase> databaseProvider,
      Provider<ApiSelfService> apiProvider,
      Provider<StringResources> prefsProvider,
      Provider<AuthenticationManager> authProvider) {
    this.databaseProvider = databaseProvider;
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
    this.authProvider = authProvider;
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four Providers.
   */
  public static ProfilePresenterFactory create(
      Provider<AppDatabase> databaseProvider,
      Provider<ApiSelfService> apiProvider,
      Provider<StringResources> prefsProvider,
      Provider<AuthenticationManager> authProvider) {
    return new ProfilePresenterFactory(databaseProvider, apiProvider, prefsProvider, authProvider);
  }

  public static ProfileViewModel provideInstance(
      Provider<AppDatabase> databaseProvider,
      Provider<ApiSelfService> apiProvider,
      Provider<StringResources> prefsProvider,
      Provider<AuthenticationManager> authProvider) {
    // The Providers are queried left to right, matching the view model's parameter order. A null
    // Provider throws a NullPointerException here rather than at factory creation.
    return new ProfileViewModel(databaseProvider.get(), apiProvider.get(), prefsProvider.get(), authProvider.get());
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(databaseProvider, apiProvider, prefsProvider, authProvider);
  }
}
