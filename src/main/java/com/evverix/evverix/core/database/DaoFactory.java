/*
 * Creates VoucherRepository objects for Dagger from an AppDatabase provider and an ApiBaseService
 * provider. get() forwards to the static newInstance, which resolves both providers when it is
 * called and passes the database first and the base service second to the VoucherRepository
 * constructor.
 */
package com.evverix.evverix.core.database;

import com.evverix.evverix.core.webservice.ApiBaseService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaoFactory implements Factory<VoucherRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<ApiBaseService> baseServiceProvider;

  public DaoFactory(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiBaseService> baseServiceProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.baseServiceProvider = baseServiceProvider;
  }

  @Override
  public VoucherRepository get() {
    return newInstance(appDatabaseProvider, baseServiceProvider);
  }

  public static DaoFactory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiBaseService> baseServiceProvider) {
    return new DaoFactory(appDatabaseProvider, baseServiceProvider);
  }

  public static VoucherRepository newInstance(Provider<AppDatabase> appDatabaseProvider,
      Provider<ApiBaseService> baseServiceProvider) {
    return new VoucherRepository(appDatabaseProvider.get(), baseServiceProvider.get());
  }
}
