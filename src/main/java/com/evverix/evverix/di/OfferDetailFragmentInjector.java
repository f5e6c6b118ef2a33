/*
 * Dagger AndroidInjector for OfferDetailFragment: inject fills the fragment's injected members,
 * and the nested Builder creates the injector instance.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.offerdetail.OfferDetailFragment;

import dagger.android.AndroidInjector;

public abstract interface OfferDetailFragmentInjector extends AndroidInjector<OfferDetailFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<OfferDetailFragment>
  {
  }
}
