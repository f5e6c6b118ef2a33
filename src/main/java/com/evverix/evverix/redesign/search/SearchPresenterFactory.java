/*
 * Builds SearchViewModel instances from a single AppDatabase Provider. get() delegates to the
 * static provideInstance, which resolves the Provider and constructs a new view model on each
 * call.
 */
package com.evverix.evverix.redesign.search;

import com.evverix.evverix.core.database.AppDatabase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchViewModel> {
  private final Provider<AppDatabase> databaseProvider;

  public SearchPresenterFactory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static SearchPresenterFactory create(Provider<AppDatabase> databaseProvider) {
    return new SearchPresenterFactory(databaseProvider);
  }

  public static SearchViewModel provideInstance(Provider<AppDatabase> databaseProvider) {
    // The database is fetched at call time, so a null Provider fails here.
    return new SearchViewModel(databaseProvider.get());
  }

  @Override
  public SearchViewModel get() {
    return provideInstance(databaseProvider);
  }
}
