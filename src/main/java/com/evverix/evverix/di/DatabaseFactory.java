/*
 * Supplies the AppDatabase for Dagger: get takes a Context from the Context provider and hands it
 * to AppModule.provideDatabase, throwing if that returns null.
 */
package com.evverix.evverix.di;

import android.content.Context;

import com.evverix.evverix.core.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseFactory implements Factory<AppDatabase>
{
  private final Provider<Context> context;
  private final AppModule module;

  public DatabaseFactory(AppModule paramAppModule, Provider<Context> paramProvider)
  {
    module = paramAppModule;
    context = paramProvider;
  }

  public static DatabaseFactory create(AppModule paramAppModule, Provider<Context> paramProvider)
  {
    return new DatabaseFactory(paramAppModule, paramProvider);
  }

  /**
   * A null from the module raises a NullPointerException with the given message, so null is never
   * injected.
   */
  public static AppDatabase provideDatabase(AppModule paramAppModule, Context paramContext)
  {
    return Preconditions.checkNotNull(paramAppModule.provideDatabase(paramContext), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppDatabase provideInstance(AppModule paramAppModule, Provider<Context> paramProvider)
  {
    return provideDatabase(paramAppModule, paramProvider.get());
  }

  /**
   * Nothing is cached here, so each call runs the provider and the module method again.
   */
  @Override
  public AppDatabase get()
  {
    return provideInstance(module, context);
  }
}
