/*
 * Creates VoucherDetailViewModel objects from four Providers: VoucherRepository, StringResources,
 * AppDatabase and AnalyticsTracker. The constructor and create() only store the Providers, and
 * nothing is resolved until get(), which hands them to the static provideInstance. provideInstance
 * calls get() on each Provider and passes the results to the view model constructor, so every
 * get() on this factory returns a newly built view model.
 */
package com.evverix.evverix.redesign.menu.vouchers;

import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.VoucherRepository;
import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.utils.StringResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VoucherDetailPresenterFactory implements Factory<VoucherDetailViewModel> {
  private final Provider<VoucherRepository> voucherDaoProvider;

  private final Provider<StringResources> prefsProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<AnalyticsTracker> busProvider;

  public VoucherDetailPresenterFactory(Provider<VoucherRepository> voucherDaoProvider,
      Provider<StringResources> prefsProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AnalyticsTracker> busProvider) {
    this.voucherDaoProvider = voucherDaoProvider;
    this.prefsProvider = prefsProvider;
    this.databaseProvider = databaseProvider;
    this.busProvider = busProvider;
  }

  public static VoucherDetailPresenterFactory create(
      Provider<VoucherRepository> voucherDaoProvider,
      Provider<StringResources> prefsProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AnalyticsTracker> busProvider) {
    return new VoucherDetailPresenterFactory(voucherDaoProvider, prefsProvider, databaseProvider, busProvider);
  }

  public static VoucherDetailViewModel provideInstance(
      Provider<VoucherRepository> voucherDaoProvider,
      Provider<StringResources> prefsProvider,
      Provider<AppDatabase> databaseProvider,
      Provider<AnalyticsTracker> busProvider) {
    // Java evaluates arguments left to right, so the Providers are queried in parameter order.
    // Each position must match the constructor's parameter type. A null Provider throws a
    // NullPointerException here, not at construction.
    return new VoucherDetailViewModel(voucherDaoProvider.get(), prefsProvider.get(), databaseProvider.get(), busProvider.get());
  }

  @Override
  public VoucherDetailViewModel get() {
    return provideInstance(voucherDaoProvider, prefsProvider, databaseProvider, busProvider);
  }
}
