/*
 * Builds MapViewModel instances for dependency injection through Dagger's Factory interface. The
 * three providers are stored when the factory is made, either directly or through create. Each get
 * call passes them to newInstance, which takes one value from each provider and hands them to the
 * MapViewModel constructor in repository, database, string-resources order.
 */
package com.evverix.evverix.redesign.map;

import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.utils.StringResources;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class MapPresenterFactory implements Factory<MapViewModel> {
  private final Provider<ContentRepository> authProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<StringResources> utilsProvider;

  public MapPresenterFactory(Provider<ContentRepository> authProvider,
      Provider<AppDatabase> databaseProvider, Provider<StringResources> utilsProvider) {
    this.authProvider = authProvider;
    this.databaseProvider = databaseProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MapViewModel get() {
    return newInstance(authProvider, databaseProvider, utilsProvider);
  }

  public static MapPresenterFactory create(Provider<ContentRepository> authProvider,
      Provider<AppDatabase> databaseProvider, Provider<StringResources> utilsProvider) {
    return new MapPresenterFactory(authProvider, databaseProvider, utilsProvider);
  }

  public static MapViewModel newInstance(
      Provider<ContentRepository> authProvider, Provider<AppDatabase> databaseProvider,
      Provider<StringResources> utilsProvider) {
    // Each provider is asked again on every call, so every call returns a new view model.
    return new MapViewModel(authProvider.get(), databaseProvider.get(), utilsProvider.get());
  }
}
