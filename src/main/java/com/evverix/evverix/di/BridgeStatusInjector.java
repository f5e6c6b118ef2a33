/*
 * Dagger AndroidInjector for BridgeCamOneFragment: inject fills the fragment's injected members,
 * and the nested Builder creates the injector.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.bridgestatus.BridgeCamOneFragment;

import dagger.android.AndroidInjector;

public abstract interface BridgeStatusInjector extends AndroidInjector<BridgeCamOneFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<BridgeCamOneFragment>
  {
  }
}
