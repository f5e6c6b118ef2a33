/*
 * Dagger AndroidInjector for MapFragment: inject fills the fragment's injected members, and the
 * nested Builder creates it.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.map.MapFragment;

import dagger.android.AndroidInjector;

public abstract interface MapFragmentInjector extends AndroidInjector<MapFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<MapFragment>
  {
  }
}
