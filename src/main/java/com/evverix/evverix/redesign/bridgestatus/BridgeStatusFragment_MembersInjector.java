/*
 * Gives a BridgeCamOneFragment a provider of BridgeCamViewModel, storing the provider itself
 * rather than a built view model.
 */
package com.evverix.evverix.redesign.bridgestatus;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BridgeStatusFragment_MembersInjector {
  public static void injectPresenter(BridgeCamOneFragment instance, Provider<BridgeCamViewModel> presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }
}
