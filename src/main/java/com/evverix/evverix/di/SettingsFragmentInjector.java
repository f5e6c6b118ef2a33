/*
 * Dagger AndroidInjector for SettingsFragment: inject fills the fragment's injected members, and
 * the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.settings.SettingsFragment;

import dagger.android.AndroidInjector;

public abstract interface SettingsFragmentInjector extends AndroidInjector<SettingsFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<SettingsFragment>
  {
  }
}
