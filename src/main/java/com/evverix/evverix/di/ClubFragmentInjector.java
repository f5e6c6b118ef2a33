/*
 * Dagger AndroidInjector for ClubFragment: inject fills the fragment's injected members, and the
 * nested Builder creates it.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.menu.club.ClubFragment;

import dagger.android.AndroidInjector;

public abstract interface ClubFragmentInjector extends AndroidInjector<ClubFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<ClubFragment>
  {
  }
}
