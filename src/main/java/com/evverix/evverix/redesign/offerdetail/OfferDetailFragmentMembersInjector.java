/*
 * Static setters for an OfferDetailFragment: one stores the OfferDetailViewModel Provider itself,
 * and the other puts the given AnalyticsTracker into the fragment's tracker field.
 */
package com.evverix.evverix.redesign.offerdetail;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfferDetailFragmentMembersInjector {
  public static void injectViewModelProvider(OfferDetailFragment instance,
      Provider<OfferDetailViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectEventBus(OfferDetailFragment instance, AnalyticsTracker eventBus) {
    instance.tracker = eventBus;
  }
}
