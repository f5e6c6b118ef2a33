/*
 * Dagger AndroidInjector for SearchFragment: inject fills the fragment's injected members, and the
 * nested Builder creates it.
 */
package com.evverix.evverix.di;

import com.evverix.evverix.redesign.search.SearchFragment;

import dagger.android.AndroidInjector;

public abstract interface SearchFragmentInjector extends AndroidInjector<SearchFragment>
{
  public static abstract class Builder extends AndroidInjector.Builder<SearchFragment>
  {
  }
}
