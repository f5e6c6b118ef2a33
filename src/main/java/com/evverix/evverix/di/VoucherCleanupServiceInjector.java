/*
 * Dagger AndroidInjector for VoucherCleanupService: inject fills the service's injected members,
 * and the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.utils.VoucherCleanupService;

import dagger.android.AndroidInjector;

public abstract interface VoucherCleanupServiceInjector extends AndroidInjector<VoucherCleanupService>
{
  public static abstract class Builder extends AndroidInjector.Builder<VoucherCleanupService>
  {
  }
}
