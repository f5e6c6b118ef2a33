/*
 * Assigns each of the members injected into a HostActivity: a Fragment injector dispatcher, a
 * HostNavigator provider, app preferences, the ApiService, and an AnalyticsTracker set on two
 * fields.
 */
package com.evverix.evverix.redesign.host;

import androidx.fragment.app.Fragment;

import com.evverix.evverix.core.webservice.ApiService;
import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.di.prefs.AppPreferences;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class HostActivity_MembersInjector {
  public static void injectFragmentInjector(HostActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.dispatchingFragmentInjector = fragmentInjector;
  }

  /**
   * Sets analyticsTracker; injectTracker sets the separate tracker field, so both must be called
   * for both fields to be filled.
   */
  public static void injectAnalytics(HostActivity instance, AnalyticsTracker analytics) {
    instance.analyticsTracker = analytics;
  }

  /**
   * Only the navigator arrives as a provider; every other member is stored as a ready instance.
   */
  public static void injectPresenter(HostActivity instance, Provider<HostNavigator> presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }

  public static void injectPreferences(HostActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectApiService(HostActivity instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectTracker(HostActivity instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
