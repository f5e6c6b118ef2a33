/*
 * Stores the given SplashViewModel Provider in the fragment's viewModelProvider field by direct
 * assignment and does nothing else.
 */
package com.evverix.evverix.redesign.splash;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SplashFragmentMembersInjector {
  public static void injectProvider(SplashFragment instance, Provider<SplashViewModel> provider) {
    instance.viewModelProvider = provider;
  }
}
