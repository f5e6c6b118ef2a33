/*
 * Dagger AndroidInjector for GuideDetailFragment: inject fills the fragment's injected members,
 * and the nested Builder creates the injector instance.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.guidedetail.GuideDetailFragment;

import dagger.android.AndroidInjector;

public abstract interface GuideDetailFragmentInjector extends AndroidInjector<GuideDetailFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<GuideDetailFragment>
  {
  }
}
