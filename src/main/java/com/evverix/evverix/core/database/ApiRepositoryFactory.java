/*
 * Builds ContentRepository objects for Dagger from providers of the AppDatabase, ApiService,
 * ApiBaseService and StringResources. create() and the constructor only keep the providers. get()
 * delegates to the static newInstance, which resolves each provider once and passes the four
 * results, in that order, to the ContentRepository constructor.
 */
package com.evverix.evverix.core.database;

import com.evverix.evverix.core.webservice.ApiBaseService;
import com.evverix.evverix.core.webservice.ApiService;
import com.evverix.evverix.utils.StringResources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiRepositoryFactory implements Factory<ContentRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<ApiBaseService> baseServiceProvider;

  /**
   * utilsProvider yields the StringResources instance, the fourth constructor argument.
   */
  private final Provider<StringResources> utilsProvider;

  public ApiRepositoryFactory(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiBaseService> baseServiceProvider,
      Provider<StringResources> utilsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ContentRepository get() {
    return newInstance(appDatabaseProvider, apiServiceProvider, baseServiceProvider, utilsProvider);
  }

  public static ApiRepositoryFactory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiBaseService> baseServiceProvider,
      Provider<StringResources> utilsProvider) {
    return new ApiRepositoryFactory(appDatabaseProvider, apiServiceProvider, baseServiceProvider, utilsProvider);
  }

  public static ContentRepository newInstance(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiService> apiServiceProvider, Provider<ApiBaseService> baseServiceProvider,
      Provider<StringResources> utilsProvider) {
    // Each call builds a new ContentRepository; whether the database and services inside it are
    // shared across calls is decided by how their providers are scoped.
    return new ContentRepository(appDatabaseProvider.get(), apiServiceProvider.get(), baseServiceProvider.get(), utilsProvider.get());
  }
}
