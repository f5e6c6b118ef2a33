/*
 * Dagger AndroidInjector for VoucherDetailFragment: inject fills the fragment's injected members,
 * and the nested Builder creates the injector instance.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.menu.vouchers.VoucherDetailFragment;

import dagger.android.AndroidInjector;

public abstract interface VoucherDetailFragmentInjector extends AndroidInjector<VoucherDetailFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<VoucherDetailFragment>
  {
  }
}
