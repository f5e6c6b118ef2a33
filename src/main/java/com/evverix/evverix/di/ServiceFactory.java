/*
 * Supplies a Gson instance for Dagger from AppModule.provideGson, which takes no dependencies, so
 * the factory holds no Provider field.
 */
package com.evverix.evverix.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;

public final class ServiceFactory implements Factory<Gson>
{
  private final AppModule module;

  public ServiceFactory(AppModule paramAppModule)
  {
    module = paramAppModule;
  }

  public static ServiceFactory create(AppModule paramAppModule)
  {
    return new ServiceFactory(paramAppModule);
  }

  /**
   * If the module returns a null Gson, checkNotNull throws instead of returning.
   */
  public static Gson provideService(AppModule paramAppModule)
  {
    return Preconditions.checkNotNull(paramAppModule.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Gson provideInstance(AppModule paramAppModule)
  {
    return provideService(paramAppModule);
  }

  /**
   * Each call goes back to the module.
   */
  @Override
  public Gson get()
  {
    return provideInstance(module);
  }
}
