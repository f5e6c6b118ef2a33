/*
 * Static setters for a VoucherDetailFragment: one stores the VoucherDetailViewModel Provider
 * itself, and the other puts the given AnalyticsTracker into the fragment's tracker field.
 */
package com.evverix.evverix.redesign.menu.vouchers;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VoucherDetailFragmentMembersInjector {
  public static void injectViewModelProvider(VoucherDetailFragment instance,
      Provider<VoucherDetailViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectEventBus(VoucherDetailFragment instance, AnalyticsTracker eventBus) {
    instance.tracker = eventBus;
  }
}
