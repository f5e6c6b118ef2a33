/*
 * Dagger AndroidInjector for AlprDetailFragment: inject fills the fragment's injected members, and
 * the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.alpr.AlprDetailFragment;

import dagger.android.AndroidInjector;

public abstract interface AlprDetailFragmentInjector extends AndroidInjector<AlprDetailFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<AlprDetailFragment>
  {
  }
}
