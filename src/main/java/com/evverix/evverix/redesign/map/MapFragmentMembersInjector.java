/*
 * Sets the dependencies a MapFragment needs by plain field assignment. One method stores the
 * MapViewModel provider in viewModelProvider, and the other stores the analytics tracker in
 * tracker.
 */
package com.evverix.evverix.redesign.map;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class MapFragmentMembersInjector {
  public static void injectViewModelProvider(com.evverix.evverix.redesign.map.MapFragment instance,
      Provider<com.evverix.evverix.redesign.map.MapViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectAnalytics(com.evverix.evverix.redesign.map.MapFragment instance,
      AnalyticsTracker analytics) {
    instance.tracker = analytics;
  }
}
