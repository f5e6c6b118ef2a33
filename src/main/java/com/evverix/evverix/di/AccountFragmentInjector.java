/*
 * Dagger AndroidInjector for AccountFragment: inject fills the fragment's injected members, and
 * the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.menu.account.AccountFragment;

import dagger.android.AndroidInjector;

public abstract interface AccountFragmentInjector extends AndroidInjector<AccountFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<AccountFragment>
  {
  }
}
