/*
 * Fills in an AccountFragment's dependencies by direct field assignment: the AccountViewModel
 * provider, the RemoteConfig instance stored as remoteConfigManager, and the analytics tracker
 * stored as tracker. Each method is independent of the others, so they can run in any order.
 */
package com.evverix.evverix.redesign.menu.account;

import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.home.RemoteConfig;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AccountFragmentMembersInjector {
    public static void injectViewModelProvider(AccountFragment instance,
                                               Provider<com.evverix.evverix.redesign.menu.account.AccountViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }

    public static void injectPreferences(AccountFragment instance, RemoteConfig preferences) {
        instance.remoteConfigManager = preferences;
    }

    public static void injectAnalytics(AccountFragment instance, AnalyticsTracker analytics) {
        instance.tracker = analytics;
    }
}
