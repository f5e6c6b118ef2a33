/*
 * Produces VoucherListViewModel instances from an AppDatabase, a VoucherRepository, an
 * AuthenticationManager and a RemoteConfig, each held as a Provider. Construction and create()
 * just keep the Providers. get() forwards them to the static provideInstance, which resolves each
 * one and builds a fresh view model, so repeated get() calls never reuse a view model.
 */
package com.evverix.evverix.redesign.menu.vouchers;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.VoucherRepository;
import com.evverix.evverix.home.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VouchersPresenterFactory implements Factory<VoucherListViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<VoucherRepository> voucherDaoProvider;

  private final Provider<AuthenticationManager> authProvider;

  /**
   * Supplies the RemoteConfig that becomes the fourth view model constructor argument.
   */
  private final Provider<RemoteConfig> trackerProvider;

  public VouchersPresenterFactory(Provider<AppDatabase> databaseProvider,
      Provider<VoucherRepository> voucherDaoProvider,
      Provider<AuthenticationManager> authProvider,
      Provider<RemoteConfig> trackerProvider) {
    this.databaseProvider = databaseProvider;
    this.voucherDaoProvider = voucherDaoProvider;
    this.authProvider = authProvider;
    this.trackerProvider = trackerProvider;
  }

  public static VouchersPresenterFactory create(
      Provider<AppDatabase> databaseProvider,
      Provider<VoucherRepository> voucherDaoProvider,
      Provider<AuthenticationManager> authProvider,
      Provider<RemoteConfig> trackerProvider) {
    return new VouchersPresenterFactory(databaseProvider, voucherDaoProvider, authProvider, trackerProvider);
  }

  public static VoucherListViewModel provideInstance(
      Provider<AppDatabase> databaseProvider,
      Provider<VoucherRepository> voucherDaoProvider,
      Provider<AuthenticationManager> authProvider,
      Provider<RemoteConfig> trackerProvider) {
    // Arguments are evaluated left to right, so the Providers are resolved in the same order as
    // the constructor's parameters. Reordering them would not compile unless the types still line
    // up. A null Provider fails only here.
    return new VoucherListViewModel(databaseProvider.get(), voucherDaoProvider.get(), authProvider.get(), trackerProvider.get());
  }

  @Override
  public VoucherListViewModel get() {
    return provideInstance(databaseProvider, voucherDaoProvider, authProvider, trackerProvider);
  }
}
