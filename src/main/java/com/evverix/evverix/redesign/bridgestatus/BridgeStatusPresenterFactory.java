/*
 * Builds a BridgeStatusViewModel from providers of BridgeStatusPresenter and StringResources;
 * create wraps them, and each get call resolves both providers and constructs a new view model.
 */
package com.evverix.evverix.redesign.bridgestatus;

import com.evverix.evverix.home.BridgeStatusPresenter;
import com.evverix.evverix.utils.StringResources;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BridgeStatusPresenterFactory implements Factory<BridgeStatusViewModel> {
  private final Provider<BridgeStatusPresenter> statusProvider;

  private final Provider<StringResources> utilsProvider;

  public BridgeStatusPresenterFactory(Provider<BridgeStatusPresenter> statusProvider,
      Provider<StringResources> utilsProvider) {
    this.statusProvider = statusProvider;
    this.utilsProvider = utilsProvider;
  }

  public static BridgeStatusPresenterFactory create(Provider<BridgeStatusPresenter> statusProvider,
      Provider<StringResources> utilsProvider) {
    return new BridgeStatusPresenterFactory(statusProvider, utilsProvider);
  }

  /**
   * Resolves the presenter before the string resources, matching the constructor's argument order;
   * swapping them would not compile since the types differ.
   */
  public static BridgeStatusViewModel newInstance(Provider<BridgeStatusPresenter> statusProvider,
      Provider<StringResources> utilsProvider) {
    return new BridgeStatusViewModel(statusProvider.get(), utilsProvider.get());
  }

  @Override
  public BridgeStatusViewModel get() {
    return newInstance(statusProvider, utilsProvider);
  }
}
