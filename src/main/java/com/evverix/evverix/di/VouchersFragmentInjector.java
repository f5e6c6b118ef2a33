/*
 * Dagger AndroidInjector for VouchersFragment: inject fills the fragment's injected members, and
 * the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.menu.vouchers.VouchersFragment;

import dagger.android.AndroidInjector;

public abstract interface VouchersFragmentInjector extends AndroidInjector<VouchersFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<VouchersFragment>
  {
  }
}
