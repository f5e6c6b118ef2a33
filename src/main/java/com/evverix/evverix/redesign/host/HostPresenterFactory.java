/*
 * Builds a HostNavigator from providers of AppPreferences, RemoteConfig, BridgeStatusPresenter and
 * StringResources; create wraps the four providers, and each get call resolves them and constructs
 * a new navigator.
 */
package com.evverix.evverix.redesign.host;

import com.evverix.evverix.di.prefs.AppPreferences;
import com.evverix.evverix.home.BridgeStatusPresenter;
import com.evverix.evverix.home.RemoteConfig;
import com.evverix.evverix.utils.StringResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HostPresenterFactory implements Factory<HostNavigator> {
  /**
   * Supplies the AppPreferences, the first navigator constructor argument.
   */
  private final Provider<AppPreferences> repositoryProvider;

  /**
   * Supplies the RemoteConfig, the second constructor argument.
   */
  private final Provider<RemoteConfig> sessionProvider;

  private final Provider<BridgeStatusPresenter> statusProvider;

  private final Provider<StringResources> utilsProvider;

  public HostPresenterFactory(Provider<AppPreferences> repositoryProvider,
      Provider<RemoteConfig> sessionProvider, Provider<BridgeStatusPresenter> statusProvider,
      Provider<StringResources> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.statusProvider = statusProvider;
    this.utilsProvider = utilsProvider;
  }

  public static HostPresenterFactory create(Provider<AppPreferences> repositoryProvider,
      Provider<RemoteConfig> sessionProvider, Provider<BridgeStatusPresenter> statusProvider,
      Provider<StringResources> utilsProvider) {
    return new HostPresenterFactory(repositoryProvider, sessionProvider, statusProvider, utilsProvider);
  }

  /**
   * Calls get on the providers in preferences, remote config, bridge status, strings order,
   * matching the HostNavigator constructor, so a failure in any provider stops construction before
   * the navigator exists.
   */
  public static HostNavigator newInstance(Provider<AppPreferences> repositoryProvider,
      Provider<RemoteConfig> sessionProvider, Provider<BridgeStatusPresenter> statusProvider,
      Provider<StringResources> utilsProvider) {
    return new HostNavigator(repositoryProvider.get(), sessionProvider.get(), statusProvider.get(), utilsProvider.get());
  }

  @Override
  public HostNavigator get() {
    return newInstance(repositoryProvider, sessionProvider, statusProvider, utilsProvider);
  }
}
