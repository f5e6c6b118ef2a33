/*
 * Builds an AnalyticsTracker for Dagger from three providers: Context, AppDatabase and
 * AuthenticationManager. get resolves each provider and passes the results to the AnalyticsTracker
 * constructor in that order.
 */
package com.evverix.evverix.di.analytics;

import android.content.Context;

import com.evverix.evverix.core.auth.AuthenticationManager;
import com.evverix.evverix.core.database.AppDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AnalyticsTracker>
{
  private final Provider<AuthenticationManager> authManager;

  private final Provider<AppDatabase> appDatabase;

  private final Provider<Context> context;

  /**
   * Parameter order matters: Context, then AppDatabase, then AuthenticationManager, matching the
   * constructor arguments used in provideInstance.
   */
  public AccountRepositoryFactory(Provider<Context> paramProvider, Provider<AppDatabase> paramProvider2, Provider<AuthenticationManager> paramProvider3)
  {
    context = paramProvider;
    appDatabase = paramProvider2;
    authManager = paramProvider3;
  }

  public static AccountRepositoryFactory create(Provider<Context> paramProvider, Provider<AppDatabase> paramProvider2, Provider<AuthenticationManager> paramProvider3)
  {
    return new AccountRepositoryFactory(paramProvider, paramProvider2, paramProvider3);
  }

  /**
   * Creates a new AnalyticsTracker on each call, resolving the three providers from left to right.
   */
  public static AnalyticsTracker provideInstance(Provider<Context> paramProvider, Provider<AppDatabase> paramProvider2, Provider<AuthenticationManager> paramProvider3)
  {
    return new AnalyticsTracker(paramProvider.get(), paramProvider2.get(), paramProvider3.get());
  }

  /**
   * Uses the providers stored at construction.
   */
  @Override
  public AnalyticsTracker get()
  {
    return provideInstance(context, appDatabase, authManager);
  }
}
