/*
 * Dagger AndroidInjector for SplashFragment: inject fills the fragment's injected members, and the
 * nested Builder creates it.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.splash.SplashFragment;

import dagger.android.AndroidInjector;

public abstract interface SplashFragmentInjector extends AndroidInjector<SplashFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<SplashFragment>
  {
  }
}
