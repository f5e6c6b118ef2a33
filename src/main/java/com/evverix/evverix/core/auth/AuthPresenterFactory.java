/*
 * Supplies LoginViewModel instances to Dagger from an AuthenticationManager provider and a
 * RemoteConfig provider. get() goes through the static newInstance, which resolves both providers
 * at call time, so each get() returns a new LoginViewModel whose dependencies depend on how those
 * providers are scoped.
 */
package com.evverix.evverix.core.auth;

import com.evverix.evverix.home.RemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthPresenterFactory implements Factory<LoginViewModel> {
  private final Provider<AuthenticationManager> authManagerProvider;

  /**
   * sessionProvider supplies the RemoteConfig, the second constructor argument.
   */
  private final Provider<RemoteConfig> sessionProvider;

  public AuthPresenterFactory(Provider<AuthenticationManager> authManagerProvider,
      Provider<RemoteConfig> sessionProvider) {
    this.authManagerProvider = authManagerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(authManagerProvider, sessionProvider);
  }

  public static AuthPresenterFactory create(Provider<AuthenticationManager> authManagerProvider,
      Provider<RemoteConfig> sessionProvider) {
    return new AuthPresenterFactory(authManagerProvider, sessionProvider);
  }

  public static LoginViewModel newInstance(Provider<AuthenticationManager> authManagerProvider,
      Provider<RemoteConfig> sessionProvider) {
    return new LoginViewModel(authManagerProvider.get(), sessionProvider.get());
  }
}
