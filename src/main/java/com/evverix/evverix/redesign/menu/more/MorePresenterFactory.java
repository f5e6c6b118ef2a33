/*
 * Builds MoreViewModel instances from a ContentRepository and an AuthenticationManager, each
 * supplied through a Provider. The factory only keeps the two Providers. get() passes them to the
 * static provideInstance, which resolves both and calls the constructor, so each get() returns a
 * new view model.
 */
package com.evverix.evverix.redesign.menu.more;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.ContentRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MorePresenterFactory implements Factory<MoreViewModel> {
  private final Provider<ContentRepository> databaseProvider;

  private final Provider<AuthenticationManager> authProvider;

  public MorePresenterFactory(Provider<ContentRepository> databaseProvider,
      Provider<AuthenticationManager> authProvider) {
    this.databaseProvider = databaseProvider;
    this.authProvider = authProvider;
  }

  public static MorePresenterFactory create(
      Provider<ContentRepository> databaseProvider,
      Provider<AuthenticationManager> authProvider) {
    return new MorePresenterFactory(databaseProvider, authProvider);
  }

  public static MoreViewModel provideInstance(
      Provider<ContentRepository> databaseProvider,
      Provider<AuthenticationManager> authProvider) {
    // The Providers are resolved here, not when the factory is built, so a null Provider only
    // fails at this point, with a NullPointerException.
    return new MoreViewModel(databaseProvider.get(), authProvider.get());
  }

  @Override
  public MoreViewModel get() {
    return provideInstance(databaseProvider, authProvider);
  }
}
