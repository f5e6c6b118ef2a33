/*
 * Supplies AppPreferences to Dagger by pulling SharedPreferences from its provider on every get
 * and wrapping it in a newly built store.
 */
package com.evverix.evverix.di.prefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds {@link AppPreferences} from the injected {@link SharedPreferences}.
 */
public final class PreferenceStoreFactory implements Factory<AppPreferences> {

  private final Provider<SharedPreferences> preferencesProvider;

    public PreferenceStoreFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

  /**
   * Same effect as the constructor; the provider is only stored, so SharedPreferences is first
   * requested on get.
   */
  public static PreferenceStoreFactory create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceStoreFactory(preferencesProvider);
  }

  public static AppPreferences createStore(Provider<SharedPreferences> preferencesProvider) {
    // Each call asks the provider again and constructs a new AppPreferences, so reuse across
    // callers depends entirely on how the caller scopes this factory.
    return new AppPreferences(preferencesProvider.get());
  }

  @Override
  public AppPreferences get() {
    return createStore(preferencesProvider);
  }
}
