/*
 * Static setters for a MoreFragment: one stores the MoreViewModel Provider in the fragment, and
 * the other puts the given AnalyticsTracker into the fragment's tracker field.
 */
package com.evverix.evverix.redesign.menu.more;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MoreFragmentMembersInjector {
  public static void injectViewModelProvider(MoreFragment instance,
      Provider<MoreViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectEventBus(MoreFragment instance, AnalyticsTracker eventBus) {
    instance.tracker = eventBus;
  }
}
