/*
 * Supplies a Context for Dagger by taking the App from its provider and passing it to
 * AppModule.provideContext. get, provideInstance and provideContext form one chain, and a null
 * result fails fast.
 */
package com.evverix.evverix.di;

import android.content.Context;

import com.evverix.evverix.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFactory implements Factory<Context>
{
  private final Provider<App> app;
  private final AppModule module;

  public ContextFactory(AppModule paramAppModule, Provider<App> paramProvider)
  {
    module = paramAppModule;
    app = paramProvider;
  }

  public static ContextFactory create(AppModule paramAppModule, Provider<App> paramProvider)
  {
    return new ContextFactory(paramAppModule, paramProvider);
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with this message if the module
   * method returns null.
   */
  public static Context provideContext(AppModule paramAppModule, App paramApp)
  {
    return Preconditions.checkNotNull(paramAppModule.provideContext(paramApp), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Context provideInstance(AppModule paramAppModule, Provider<App> paramProvider)
  {
    return provideContext(paramAppModule, paramProvider.get());
  }

  @Override
  public Context get()
  {
    return provideInstance(module, app);
  }
}
