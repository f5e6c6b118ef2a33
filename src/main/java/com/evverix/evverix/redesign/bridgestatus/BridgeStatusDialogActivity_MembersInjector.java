/*
 * Assigns the two injected members of a BridgeStatusDialogActivity: a provider of
 * BridgeStatusViewModel and the dispatcher that handles Fragment injection.
 */
package com.evverix.evverix.redesign.bridgestatus;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class BridgeStatusDialogActivity_MembersInjector {
  public static void injectPresenter(BridgeStatusDialogActivity instance,
      Provider<BridgeStatusViewModel> presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }

  /**
   * Stores the dispatcher typed for Fragment, the kind of injector dagger.android uses to inject
   * fragments.
   */
  public static void injectFragmentInjector(BridgeStatusDialogActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentInjector;
  }
}
