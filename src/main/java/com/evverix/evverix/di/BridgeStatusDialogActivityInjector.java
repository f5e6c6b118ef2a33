/*
 * Dagger AndroidInjector for BridgeStatusDialogActivity: inject fills the activity's injected
 * members, and the nested Builder creates the injector instance.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.bridgestatus.BridgeStatusDialogActivity;

import dagger.android.AndroidInjector;

public abstract interface BridgeStatusDialogActivityInjector extends AndroidInjector<BridgeStatusDialogActivity>
{
  public static abstract class Builder extends AndroidInjector.Builder<BridgeStatusDialogActivity>
  {
  }
}
