/*
 * Sets the dependencies of a LoginDialogActivity: injectMembers assigns nothing, so the fields are
 * filled only through the two static helpers, which write straight into the activity's
 * authenticationManager and viewModelProvider fields.
 */
package com.evverix.evverix.core.auth;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginDialogMembersInjector implements MembersInjector<LoginDialogActivity> {
  @Override
  public void injectMembers(LoginDialogActivity instance) {
  }

  public static void injectAuthManager(LoginDialogActivity instance,
      AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  public static void injectPresenterProvider(LoginDialogActivity instance,
      Provider<LoginViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
