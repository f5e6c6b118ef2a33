/*
 * Dagger AndroidInjector for AlprAddFragment: inject fills the fragment's injected members, and
 * the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.alpr.AlprAddFragment;

import dagger.android.AndroidInjector;

public abstract interface AlprAddFragmentInjector extends AndroidInjector<AlprAddFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<AlprAddFragment>
  {
  }
}
