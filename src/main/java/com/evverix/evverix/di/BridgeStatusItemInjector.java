/*
 * Dagger AndroidInjector for BridgeCamTwoFragment: inject fills the fragment's injected members,
 * and the nested Builder creates the injector instance.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.bridgestatus.BridgeCamTwoFragment;

import dagger.android.AndroidInjector;

public abstract interface BridgeStatusItemInjector extends AndroidInjector<BridgeCamTwoFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<BridgeCamTwoFragment>
  {
  }
}
