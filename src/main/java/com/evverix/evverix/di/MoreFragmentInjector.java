/*
 * Dagger AndroidInjector for MoreFragment: inject fills the fragment's injected members, and the
 * nested Builder creates it.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.menu.more.MoreFragment;

import dagger.android.AndroidInjector;

public abstract interface MoreFragmentInjector extends AndroidInjector<MoreFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<MoreFragment>
  {
  }
}
