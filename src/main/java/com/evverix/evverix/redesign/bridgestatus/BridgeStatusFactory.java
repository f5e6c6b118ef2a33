/*
 * Builds a BridgeCamViewModel from a provider of BridgeStatusPresenter; create wraps the provider,
 * and each get call constructs a fresh view model through newInstance.
 */
package com.evverix.evverix.redesign.bridgestatus;

import com.evverix.evverix.home.BridgeStatusPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BridgeStatusFactory implements Factory<BridgeCamViewModel> {
  private final Provider<BridgeStatusPresenter> statusProvider;

  public BridgeStatusFactory(Provider<BridgeStatusPresenter> statusProvider) {
    this.statusProvider = statusProvider;
  }

  public static BridgeStatusFactory create(Provider<BridgeStatusPresenter> statusProvider) {
    return new BridgeStatusFactory(statusProvider);
  }

  /**
   * Resolves the presenter provider at call time, so the view model gets whatever instance the
   * provider returns then.
   */
  public static BridgeCamViewModel newInstance(Provider<BridgeStatusPresenter> statusProvider) {
    return new BridgeCamViewModel(statusProvider.get());
  }

  @Override
  public BridgeCamViewModel get() {
    return newInstance(statusProvider);
  }
}
