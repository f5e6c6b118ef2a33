/*
 * Builds an AddLicensePlateViewModel from four dependency providers: create wraps them in a
 * factory, and each get call passes them to newInstance, which resolves every provider and calls
 * the view model constructor.
 */
package com.evverix.evverix.redesign.alpr;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.repository.LicensePlateRepository;
import com.evverix.evverix.utils.StringResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlprPresenterFactory implements Factory<AddLicensePlateViewModel> {
  private final Provider<LicensePlateRepository> repositoryProvider;

  private final Provider<StringResources> utilsProvider;

  private final Provider<AuthenticationManager> authProvider;

  /**
   * Supplies the AnalyticsTracker, passed last to the view model constructor.
   */
  private final Provider<AnalyticsTracker> apiProvider;

  public AlprPresenterFactory(Provider<LicensePlateRepository> repositoryProvider,
      Provider<StringResources> utilsProvider, Provider<AuthenticationManager> authProvider,
      Provider<AnalyticsTracker> apiProvider) {
    this.repositoryProvider = repositoryProvider;
    this.utilsProvider = utilsProvider;
    this.authProvider = authProvider;
    this.apiProvider = apiProvider;
  }

  public static AlprPresenterFactory create(Provider<LicensePlateRepository> repositoryProvider,
      Provider<StringResources> utilsProvider, Provider<AuthenticationManager> authProvider,
      Provider<AnalyticsTracker> apiProvider) {
    return new AlprPresenterFactory(repositoryProvider, utilsProvider, authProvider, apiProvider);
  }

  /**
   * Calls get on each provider once, in repository, strings, auth, analytics order to match the
   * constructor, so every call yields a new view model built from whatever the providers return at
   * that moment.
   */
  public static AddLicensePlateViewModel newInstance(Provider<LicensePlateRepository> repositoryProvider,
      Provider<StringResources> utilsProvider, Provider<AuthenticationManager> authProvider,
      Provider<AnalyticsTracker> apiProvider) {
    return new AddLicensePlateViewModel(repositoryProvider.get(), utilsProvider.get(), authProvider.get(), apiProvider.get());
  }

  @Override
  public AddLicensePlateViewModel get() {
    return newInstance(repositoryProvider, utilsProvider, authProvider, apiProvider);
  }
}
