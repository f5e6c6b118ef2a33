/*
 * Builds a GuideDetailViewModel from a ContentRepository provider; create wraps the provider, and
 * each get call resolves it and constructs a new view model.
 */
package com.evverix.evverix.redesign.guidedetail;

import com.evverix.evverix.core.database.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuideFactory implements Factory<GuideDetailViewModel> {
  private final Provider<ContentRepository> databaseProvider;

  public GuideFactory(Provider<ContentRepository> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static GuideFactory create(Provider<ContentRepository> databaseProvider) {
    return new GuideFactory(databaseProvider);
  }

  /**
   * The repository is fetched from the provider on every call rather than once in the constructor.
   */
  public static GuideDetailViewModel newInstance(Provider<ContentRepository> databaseProvider) {
    return new GuideDetailViewModel(databaseProvider.get());
  }

  @Override
  public GuideDetailViewModel get() {
    return newInstance(databaseProvider);
  }
}
