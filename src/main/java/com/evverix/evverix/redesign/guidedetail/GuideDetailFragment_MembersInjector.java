/*
 * Fills a GuideDetailFragment's two injected members: a GuideDetailViewModel provider and an
 * AnalyticsTracker.
 */
package com.evverix.evverix.redesign.guidedetail;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class GuideDetailFragment_MembersInjector {
  public static void injectPresenter(GuideDetailFragment instance,
      Provider<GuideDetailViewModel> presenterProvider) {
    instance.mDetailViewModelProvider = presenterProvider;
  }

  /**
   * Unlike the view model, the tracker is stored as an instance, not a provider.
   */
  public static void injectTracker(GuideDetailFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }
}
