/*
 * Assembles OfferDetailViewModel objects from six Providers: ContentRepository, StringResources,
 * UserRepository, AuthenticationManager, OfferClaimManager and AnalyticsTracker. The instance only
 * stores these Providers. get() hands all six to the static provideInstance, which resolves each
 * and calls the view model constructor, so every get() produces a new view model. provideInstance
 * can also be called directly with other Providers, bypassing the stored ones.
 */
package com.evverix.evverix.redesign.offerdetail;

import com.evverix.evverix.OfferClaimManager;
import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.utils.StringResources;
import com.evverix.evverix.utils.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferDetailPresenterFactory implements Factory<OfferDetailViewModel> {
  private final Provider<ContentRepository> offerDaoProvider;

  private final Provider<StringResources> prefsProvider;

  /**
   * Supplies the UserRepository passed as the third constructor argument.
   */
  private final Provider<UserRepository> connectivityProvider;

  private final Provider<AuthenticationManager> authProvider;

  /**
   * Supplies the OfferClaimManager passed as the fifth constructor argument.
   */
  private final Provider<OfferClaimManager> offerStoreProvider;

  private final Provider<AnalyticsTracker> busProvider;

  /**
   * Performs no null checks, so a missing Provider goes unnoticed until get() is called.
   */
  public OfferDetailPresenterFactory(Provider<ContentRepository> offerDaoProvider,
      Provider<StringResources> prefsProvider,
      Provider<UserRepository> connectivityProvider,
      Provider<AuthenticationManager> authProvider,
      Provider<OfferClaimManager> offerStoreProvider,
      Provider<AnalyticsTracker> busProvider) {
    this.offerDaoProvider = offerDaoProvider;
    this.prefsProvider = prefsProvider;
    this.connectivityProvider = connectivityProvider;
    this.authProvider = authProvider;
    this.offerStoreProvider = offerStoreProvider;
    this.busProvider = busProvider;
  }

  public static OfferDetailPresenterFactory create(
      Provider<ContentRepository> offerDaoProvider,
      Provider<StringResources> prefsProvider,
      Provider<UserRepository> connectivityProvider,
      Provider<AuthenticationManager> authProvider,
      Provider<OfferClaimManager> offerStoreProvider,
      Provider<AnalyticsTracker> busProvider) {
    return new OfferDetailPresenterFactory(offerDaoProvider, prefsProvider, connectivityProvider, authProvider, offerStoreProvider, busProvider);
  }

  public static OfferDetailViewModel provideInstance(
      Provider<ContentRepository> offerDaoProvider,
      Provider<StringResources> prefsProvider,
      Provider<UserRepository> connectivityProvider,
      Provider<AuthenticationManager> authProvider,
      Provider<OfferClaimManager> offerStoreProvider,
      Provider<AnalyticsTracker> busProvider) {
    // The six get() calls run left to right, in parameter order, and each result goes straight
    // into the matching constructor position. If any Provider is null, a NullPointerException is
    // thrown here and no view model is created.
    return new OfferDetailViewModel(offerDaoProvider.get(), prefsProvider.get(), connectivityProvider.get(), authProvider.get(), offerStoreProvider.get(), busProvider.get());
  }

  @Override
  public OfferDetailViewModel get() {
    return provideInstance(offerDaoProvider, prefsProvider, connectivityProvider, authProvider, offerStoreProvider, busProvider);
  }
}
