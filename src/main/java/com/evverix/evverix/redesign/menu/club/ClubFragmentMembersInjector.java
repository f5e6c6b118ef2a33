/*
 * Supplies a ClubFragment's dependencies by direct field assignment. One method stores the
 * ClubViewModel provider in viewModelProvider, and the other stores the analytics tracker in
 * tracker, with no checks on either value.
 */
package com.evverix.evverix.redesign.menu.club;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class ClubFragmentMembersInjector {
    public static void injectViewModelProvider(ClubFragment instance,
                                               Provider<com.evverix.evverix.redesign.menu.club.ClubViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectAnalytics(ClubFragment instance, AnalyticsTracker analytics) {
        instance.tracker = analytics;
    }
}
