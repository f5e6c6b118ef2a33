/*
 * Dagger AndroidInjector for ProfileFragment: inject fills the fragment's injected members, and
 * the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.profile.ProfileFragment;

import dagger.android.AndroidInjector;

public abstract interface ProfileFragmentInjector extends AndroidInjector<ProfileFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<ProfileFragment>
  {
  }
}
