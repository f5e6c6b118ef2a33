/*
 * Creates AuthenticationManager instances for Dagger from eight providers: the VoucherRepository,
 * UserRepository, AppPreferences, ApiSelfService, Gson, AppDatabase, ApiBaseService and an Android
 * Context. The constructor and create() only store the providers. get() hands them to the static
 * newInstance, which calls get() on each one and passes the results straight to the
 * AuthenticationManager constructor. Resolution happens per call, so whether repeated get() calls
 * share the same dependencies depends on how each provider is scoped elsewhere.
 */
package com.evverix.evverix.core.auth;

import android.content.Context;

import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.VoucherRepository;
import com.evverix.evverix.core.webservice.ApiBaseService;
import com.evverix.evverix.core.webservice.ApiSelfService;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.utils.UserRepository;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthManagerFactory implements Factory<AuthenticationManager> {
  /**
   * Each provider is known by its type parameter, not its name: databaseProvider supplies the
   * VoucherRepository, preferencesProvider the UserRepository, clientProvider the AppPreferences
   * and dataServiceProvider the Gson instance.
   */
  private final Provider<VoucherRepository> databaseProvider;

  private final Provider<UserRepository> preferencesProvider;

  private final Provider<AppPreferences> clientProvider;

  private final Provider<ApiSelfService> selfServiceProvider;

  private final Provider<Gson> dataServiceProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiBaseService> baseServiceProvider;

  private final Provider<Context> contextProvider;

  public AuthManagerFactory(Provider<VoucherRepository> databaseProvider,
      Provider<UserRepository> preferencesProvider, Provider<AppPreferences> clientProvider,
      Provider<ApiSelfService> selfServiceProvider, Provider<Gson> dataServiceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiBaseService> baseServiceProvider,
      Provider<Context> contextProvider) {
    this.databaseProvider = databaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.clientProvider = clientProvider;
    this.selfServiceProvider = selfServiceProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.baseServiceProvider = baseServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationManager get() {
    return newInstance(databaseProvider, preferencesProvider, clientProvider, selfServiceProvider, dataServiceProvider, appDatabaseProvider, baseServiceProvider, contextProvider);
  }

  public static AuthManagerFactory create(Provider<VoucherRepository> databaseProvider,
      Provider<UserRepository> preferencesProvider, Provider<AppPreferences> clientProvider,
      Provider<ApiSelfService> selfServiceProvider, Provider<Gson> dataServiceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiBaseService> baseServiceProvider,
      Provider<Context> contextProvider) {
    return new AuthManagerFactory(databaseProvider, preferencesProvider, clientProvider, selfServiceProvider, dataServiceProvider, appDatabaseProvider, baseServiceProvider, contextProvider);
  }

  public static AuthenticationManager newInstance(Provider<VoucherRepository> databaseProvider,
      Provider<UserRepository> preferencesProvider, Provider<AppPreferences> clientProvider,
      Provider<ApiSelfService> selfServiceProvider, Provider<Gson> dataServiceProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<ApiBaseService> baseServiceProvider,
      Provider<Context> contextProvider) {
    // The eight get() calls run left to right and must line up with the AuthenticationManager
    // constructor parameters, so any change to that constructor has to be mirrored here, in the
    // constructor, in create() and in this method's signature.
    return new AuthenticationManager(databaseProvider.get(), preferencesProvider.get(), clientProvider.get(), selfServiceProvider.get(), dataServiceProvider.get(), appDatabaseProvider.get(), baseServiceProvider.get(), contextProvider.get());
  }
}
