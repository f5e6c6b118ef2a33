package com.evverix.evverix.redesign.map;

import com.evverix.evverix.core.database.AppDatabase;
import com.evverix.evverix.core.database.ContentRepository;
import com.evverix.evverix.utils.StringResources;

/**
 * Each get() builds a fresh MapViewModel; nothing is cached, so callers that need one shared
 * instance must keep it themselves.
 */
public final class MapPresenterFactory implements d.d.c_2<MapViewModel> {
  private final g.a.a<ContentRepository> authProvider;

  private final g.a.a<AppDatabase> databaseProvider;

  private final g.a.a<StringResources> utilsProvider;

  public MapPresenterFactory(g.a.a<ContentRepository> authProvider,
      g.a.a<AppDatabase> databaseProvider, g.a.a<StringResources> utilsProvider) {
    this.authProvider = authProvider;
    this.databaseProvider = databaseProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MapViewModel get() {
    // The providers are resolved inside newInstance on every call, so each MapViewModel receives
    // whatever its providers hand out at that moment.
    return newInstance(authProvider, databaseProvider, utilsProvider);
  }

  public static MapPresenterFactory create(g.a.a<ContentRepository> authProvider,
      g.a.a<AppDatabase> databaseProvider, g.a.a<StringResources> utilsProvider) {
    return new MapPresenterFactory(authProvider, databaseProvider, utilsProvider);
  }

  public static MapViewModel newInstance(
      g.a.a<ContentRepository> authProvider, g.a.a<AppDatabase> databaseProvider,
      g.a.a<StringResources> utilsProvider) {
    // Argument order must match the MapViewModel constructor: repository, database, then strings.
    // Swapping two providers of different types fails to compile, but the order still has to track
    // any constructor change.
    return new MapViewModel(authProvider.get(), databaseProvider.get(), utilsProvider.get());
  }
}
