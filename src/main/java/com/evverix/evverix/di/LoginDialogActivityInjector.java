/*
 * Dagger AndroidInjector for LoginDialogActivity: inject fills the activity's injected members,
 * and the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.core.auth.LoginDialogActivity;

import dagger.android.AndroidInjector;

public abstract interface LoginDialogActivityInjector extends AndroidInjector<LoginDialogActivity>
{
  public static abstract class Builder extends AndroidInjector.Builder<LoginDialogActivity>
  {
  }
}
