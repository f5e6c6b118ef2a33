/*
 * Builds UserRepository objects for dependency injection from four providers. The constructor and
 * create only keep the providers. get() forwards them to newInstance, which resolves each one and
 * constructs a new UserRepository, so repeated get() calls never share an instance.
 */
package com.evverix.evverix.utils;

import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.core.webservice.ApiService;
import com.evverix.evverix.di.prefs.AppPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Factory<UserRepository> {
  private final Provider<ContentRepository> databaseProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Supplies the AppPreferences, which newInstance passes third.
   */
  private final Provider<AppPreferences> repositoryProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DataRepositoryFactory(Provider<ContentRepository> databaseProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppPreferences> repositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.repositoryProvider = repositoryProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static DataRepositoryFactory create(Provider<ContentRepository> databaseProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppPreferences> repositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataRepositoryFactory(databaseProvider, apiServiceProvider, repositoryProvider, appDatabaseProvider);
  }

  public static UserRepository newInstance(Provider<ContentRepository> databaseProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<AppPreferences> repositoryProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    // Provider results go in by position: ContentRepository, ApiService, AppPreferences, then
    // AppDatabase. This order must match the UserRepository constructor.
    return new UserRepository(databaseProvider.get(), apiServiceProvider.get(), repositoryProvider.get(), appDatabaseProvider.get());
  }

  @Override
  public UserRepository get() {
    return newInstance(databaseProvider, apiServiceProvider, repositoryProvider, appDatabaseProvider);
  }
}
