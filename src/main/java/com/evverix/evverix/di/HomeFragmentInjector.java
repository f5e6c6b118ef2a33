/*
 * Dagger AndroidInjector for HomeFragment: inject fills the fragment's injected members, and the
 * nested Builder creates it.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.menu.home.HomeFragment;

import dagger.android.AndroidInjector;

public abstract interface HomeFragmentInjector extends AndroidInjector<HomeFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<HomeFragment>
  {
  }
}
