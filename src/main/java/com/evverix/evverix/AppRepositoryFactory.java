/*
 * Builds OfferClaimManager objects for Dagger from a ContentRepository provider and a
 * VoucherRepository provider. get() defers to the static newInstance, which pulls one value from
 * each provider at call time, so nothing is resolved when create() or the constructor runs.
 */
package com.evverix.evverix;

import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.core.database.VoucherRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppRepositoryFactory implements Factory<OfferClaimManager> {
  private final Provider<ContentRepository> repositoryProvider;

  private final Provider<VoucherRepository> authProvider;

  public AppRepositoryFactory(Provider<ContentRepository> repositoryProvider,
      Provider<VoucherRepository> authProvider) {
    this.repositoryProvider = repositoryProvider;
    this.authProvider = authProvider;
  }

  @Override
  public OfferClaimManager get() {
    return newInstance(repositoryProvider, authProvider);
  }

  public static AppRepositoryFactory create(Provider<ContentRepository> repositoryProvider,
      Provider<VoucherRepository> authProvider) {
    return new AppRepositoryFactory(repositoryProvider, authProvider);
  }

  public static OfferClaimManager newInstance(Provider<ContentRepository> repositoryProvider,
      Provider<VoucherRepository> authProvider) {
    // The ContentRepository goes first and the VoucherRepository second, matching the
    // OfferClaimManager constructor order.
    return new OfferClaimManager(repositoryProvider.get(), authProvider.get());
  }
}
