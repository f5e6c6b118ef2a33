/*
 * Gives an AlprAddFragment a provider of AddLicensePlateViewModel, storing the provider itself
 * rather than one built view model.
 */
package com.evverix.evverix.redesign.alpr;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlprAddFragment_MembersInjector {
  public static void injectPresenter(AlprAddFragment instance,
      Provider<AddLicensePlateViewModel> presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }
}
