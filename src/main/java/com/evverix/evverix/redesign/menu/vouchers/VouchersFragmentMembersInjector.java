/*
 * Static setters for a VouchersFragment: one stores the VoucherListViewModel Provider, and the
 * other puts the given AnalyticsTracker into the fragment's tracker field.
 */
package com.evverix.evverix.redesign.menu.vouchers;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VouchersFragmentMembersInjector {
  public static void injectViewModelProvider(VouchersFragment instance,
      Provider<VoucherListViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectEventBus(VouchersFragment instance, AnalyticsTracker eventBus) {
    instance.tracker = eventBus;
  }
}
