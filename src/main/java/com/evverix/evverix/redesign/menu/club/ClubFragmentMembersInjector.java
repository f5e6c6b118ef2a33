package com.evverix.evverix.redesign.menu.club;

import com.evverix.evverix.di.analytics.AnalyticsTracker;

/**
 * Assigns to the fragment's fields by name, so ClubFragment must keep viewModelProvider and
 * tracker accessible from this package.
 */
public final class ClubFragmentMembersInjector implements d.b<ClubFragment> {
    public static void injectViewModelProvider(ClubFragment instance,
                                               g.a.a<com.evverix.evverix.redesign.menu.club.ClubViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectAnalytics(ClubFragment instance, AnalyticsTracker analytics) {
        instance.tracker = analytics;
    }
}
