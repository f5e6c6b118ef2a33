/*
 * Dagger AndroidInjector for HostActivity: inject fills the activity's injected members, and the
 * nested Builder creates it.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.host.HostActivity;

import dagger.android.AndroidInjector;

public abstract interface HostActivityInjector extends AndroidInjector<HostActivity>
{
  public static abstract class Builder extends AndroidInjector.Builder<HostActivity>
  {
  }
}
