/*
 * Gives a BridgeCamTwoFragment the same kind of BridgeCamViewModel provider that
 * BridgeCamOneFragment receives, stored as a provider.
 */
package com.evverix.evverix.redesign.bridgestatus;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BridgeStatusSecondaryMembersInjector {
  public static void injectPresenter(BridgeCamTwoFragment instance, Provider<BridgeCamViewModel> presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }
}
