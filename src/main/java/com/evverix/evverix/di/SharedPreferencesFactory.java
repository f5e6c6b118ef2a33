/*
 * Supplies SharedPreferences for Dagger from UserPreferencesModule.provideUserPreferences, not
 * from AppModule. The module is given a Context drawn from the provider on each get, and a null
 * result throws.
 */
package com.evverix.evverix.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences>
{
  private final Provider<Context> context;
  private final UserPreferencesModule module;

  public SharedPreferencesFactory(UserPreferencesModule paramUserPreferencesModule, Provider<Context> paramProvider)
  {
    module = paramUserPreferencesModule;
    context = paramProvider;
  }

  public static SharedPreferencesFactory create(UserPreferencesModule paramUserPreferencesModule, Provider<Context> paramProvider)
  {
    return new SharedPreferencesFactory(paramUserPreferencesModule, paramProvider);
  }

  /**
   * Resolves the Context provider, then delegates to providePreferences, which performs the null
   * check.
   */
  public static SharedPreferences provideInstance(UserPreferencesModule paramUserPreferencesModule, Provider<Context> paramProvider)
  {
    return providePreferences(paramUserPreferencesModule, paramProvider.get());
  }

  /**
   * Throws a NullPointerException with this message if the module returns null, so consumers never
   * receive a null SharedPreferences.
   */
  public static SharedPreferences providePreferences(UserPreferencesModule paramUserPreferencesModule, Context paramContext)
  {
    return Preconditions.checkNotNull(paramUserPreferencesModule.provideUserPreferences(paramContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * There is no caching: every call repeats the provider lookup and the module call.
   */
  @Override
  public SharedPreferences get()
  {
    return provideInstance(module, context);
  }
}
