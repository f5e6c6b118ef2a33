/*
 * Static setters for a SearchFragment: one stores the SearchViewModel Provider, and the other puts
 * the given AnalyticsTracker into the fragment's tracker field.
 */
package com.evverix.evverix.redesign.search;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchFragmentMembersInjector {
  public static void injectViewModelProvider(SearchFragment instance,
      Provider<SearchViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectEventBus(SearchFragment instance, AnalyticsTracker eventBus) {
    instance.tracker = eventBus;
  }
}
