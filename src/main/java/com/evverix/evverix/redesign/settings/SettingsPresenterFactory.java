/*
 * Produces SettingsViewModel objects from an AuthenticationManager, AppPreferences, a
 * UserRepository and an AnalyticsTracker, each held as a Provider. Creating the factory only
 * stores the Providers. get() passes them to the static provideInstance, which resolves each one
 * and calls the view model constructor, so every get() yields a new SettingsViewModel.
 */
package com.evverix.evverix.redesign.settings;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.di.analytics.AnalyticsTracker;
import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.utils.UserRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsViewModel> {
  private final Provider<AuthenticationManager> authProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Supplies the UserRepository passed as the third constructor argument.
   */
  private final Provider<UserRepository> connectivityProvider;

  private final Provider<AnalyticsTracker> busProvider;

  public SettingsPresenterFactory(Provider<AuthenticationManager> authProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<UserRepository> connectivityProvider,
      Provider<AnalyticsTracker> busProvider) {
    this.authProvider = authProvider;
    this.preferencesProvider = preferencesProvider;
    this.connectivityProvider = connectivityProvider;
    this.busProvider = busProvider;
  }

  public static SettingsPresenterFactory create(
      Provider<AuthenticationManager> authProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<UserRepository> connectivityProvider,
      Provider<AnalyticsTracker> busProvider) {
    return new SettingsPresenterFactory(authProvider, preferencesProvider, connectivityProvider, busProvider);
  }

  public static SettingsViewModel provideInstance(
      Provider<AuthenticationManager> authProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<UserRepository> connectivityProvider,
      Provider<AnalyticsTracker> busProvider) {
    // Java resolves these arguments left to right, in constructor parameter order. Each Provider
    // is asked once per call, and a null Provider raises a NullPointerException before any view
    // model exists.
    return new SettingsViewModel(authProvider.get(), preferencesProvider.get(), connectivityProvider.get(), busProvider.get());
  }

  @Override
  public SettingsViewModel get() {
    return provideInstance(authProvider, preferencesProvider, connectivityProvider, busProvider);
  }
}
