/*
 * Builds a LicensePlateRepository for Dagger from providers of ApiService, ApiSelfService and
 * AppDatabase. Each provider is resolved on every get, and the results go to the repository
 * constructor in that order.
 */
package com.evverix.evverix.repository;

import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.webservice.ApiSelfService;
import com.evverix.evverix.core.webservice.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceRepositoryFactory implements Factory<LicensePlateRepository>
{
  private final Provider<ApiService> apiService;

  private final Provider<ApiSelfService> apiSelfService;

  private final Provider<AppDatabase> appDatabase;

  /**
   * The three providers must be passed as ApiService, ApiSelfService, AppDatabase; they are only
   * stored here and are not resolved until get.
   */
  public ServiceRepositoryFactory(Provider<ApiService> paramProvider, Provider<ApiSelfService> paramProvider2, Provider<AppDatabase> paramProvider3)
  {
    apiService = paramProvider;
    apiSelfService = paramProvider2;
    appDatabase = paramProvider3;
  }

  public static ServiceRepositoryFactory create(Provider<ApiService> paramProvider, Provider<ApiSelfService> paramProvider2, Provider<AppDatabase> paramProvider3)
  {
    return new ServiceRepositoryFactory(paramProvider, paramProvider2, paramProvider3);
  }

  /**
   * Static, so it can be called without a factory instance; each call constructs a new
   * LicensePlateRepository from freshly resolved providers.
   */
  public static LicensePlateRepository provideInstance(Provider<ApiService> paramProvider, Provider<ApiSelfService> paramProvider2, Provider<AppDatabase> paramProvider3)
  {
    return new LicensePlateRepository(paramProvider.get(), paramProvider2.get(), paramProvider3.get());
  }

  @Override
  public LicensePlateRepository get()
  {
    return provideInstance(apiService, apiSelfService, appDatabase);
  }
}
