/*
 * Static setters for a ProfileFragment: one stores the ProfileViewModel Provider, and the other
 * puts the given AnalyticsTracker into the fragment's tracker field.
 */
package com.evverix.evverix.redesign.profile;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ProfileFragmentMembersInjector {
  public static void injectViewModelProvider(ProfileFragment instance,
      Provider<ProfileViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectEventBus(ProfileFragment instance, AnalyticsTracker eventBus) {
    instance.tracker = eventBus;
  }
}
