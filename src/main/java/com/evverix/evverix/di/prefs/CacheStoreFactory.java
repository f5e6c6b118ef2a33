/*
 * Supplies UserPreferences to Dagger by reading the SharedPreferences provider each time get is
 * called and wrapping the result in a new store object.
 */
package com.evverix.evverix.di.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds {@link UserPreferences} from the injected {@link SharedPreferences}.
 */
public final class CacheStoreFactory implements Factory<UserPreferences> {

  private final Provider<SharedPreferences> preferencesProvider;

    public CacheStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

  /**
   * Equivalent to the constructor; the provider is stored without being called, so nothing is read
   * until get.
   */
  public static CacheStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new CacheStoreFactory(preferencesProvider);
  }

  public static UserPreferences createStore(Provider<SharedPreferences> preferencesProvider) {
    // Calls the provider once per invocation and builds a fresh store, so two get calls yield two
    // distinct UserPreferences objects unless the caller keeps one.
    return new UserPreferences(preferencesProvider.get());
  }

  @Override
  public UserPreferences get() {
    return createStore(preferencesProvider);
  }
}
