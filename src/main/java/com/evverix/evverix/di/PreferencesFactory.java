/*
 * Supplies SharedPreferences for Dagger through AppModule.provideSharedPreferences. The module is
 * given a Context taken from the injected provider at the moment of each get call.
 */
package com.evverix.evverix.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreferencesFactory implements Factory<SharedPreferences>
{
  private final Provider<Context> context;
  private final AppModule module;

  public PreferencesFactory(AppModule paramAppModule, Provider<Context> paramProvider)
  {
    module = paramAppModule;
    context = paramProvider;
  }

  public static PreferencesFactory create(AppModule paramAppModule, Provider<Context> paramProvider)
  {
    return new PreferencesFactory(paramAppModule, paramProvider);
  }

  /**
   * Can be called without a factory instance when a Context is already at hand; a null return from
   * the module becomes a NullPointerException.
   */
  public static SharedPreferences providePreferences(AppModule paramAppModule, Context paramContext)
  {
    return Preconditions.checkNotNull(paramAppModule.provideSharedPreferences(paramContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedPreferences provideInstance(AppModule paramAppModule, Provider<Context> paramProvider)
  {
    return providePreferences(paramAppModule, paramProvider.get());
  }

  /**
   * Delegates to provideInstance, so no instance is kept between calls.
   */
  @Override
  public SharedPreferences get()
  {
    return provideInstance(module, context);
  }
}
