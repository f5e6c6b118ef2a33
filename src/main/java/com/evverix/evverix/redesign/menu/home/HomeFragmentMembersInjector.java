/*
 * Sets a HomeFragment's dependencies by direct field assignment: the HomeViewModel provider, the
 * RemoteConfig instance held as remoteConfigManager, and the analytics tracker held as tracker. No
 * value is checked, so a null argument is stored as it is.
 */
package com.evverix.evverix.redesign.menu.home;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.home.RemoteConfig;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class HomeFragmentMembersInjector {
    public static void injectViewModelProvider(HomeFragment instance,
                                               Provider<com.evverix.evverix.redesign.menu.home.HomeViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectPreferences(HomeFragment instance, RemoteConfig preferences) {
        instance.remoteConfigManager = preferences;
    }

    public static void injectAnalytics(HomeFragment instance, AnalyticsTracker analytics) {
        instance.tracker = analytics;
    }
}
