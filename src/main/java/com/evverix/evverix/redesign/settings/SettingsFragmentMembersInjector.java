/*
 * Static setters for a SettingsFragment: one stores the SettingsViewModel Provider, and the other
 * puts the given AnalyticsTracker into the fragment's tracker field.
 */
package com.evverix.evverix.redesign.settings;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SettingsFragmentMembersInjector {
  public static void injectViewModelProvider(SettingsFragment instance,
      Provider<SettingsViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectEventBus(SettingsFragment instance, AnalyticsTracker eventBus) {
    instance.tracker = eventBus;
  }
}
