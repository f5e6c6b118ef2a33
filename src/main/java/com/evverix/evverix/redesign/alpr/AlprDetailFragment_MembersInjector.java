/*
 * Gives an AlprDetailFragment the same AddLicensePlateViewModel provider type the add screen uses,
 * storing the provider rather than an instance.
 */
package com.evverix.evverix.redesign.alpr;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlprDetailFragment_MembersInjector {
  public static void injectPresenter(AlprDetailFragment instance,
      Provider<AddLicensePlateViewModel> presenterProvider) {
    instance.viewModelProvider = presenterProvider;
  }
}
