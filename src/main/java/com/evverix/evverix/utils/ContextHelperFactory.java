/*
 * Supplies StringResources for dependency injection. get() passes the stored Context provider to
 * newInstance, which resolves a Context and wraps it in a new StringResources, so each get() call
 * builds a separate instance.
 */
package com.evverix.evverix.utils;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextHelperFactory implements Factory<StringResources> {
  private final Provider<Context> contextProvider;

  public ContextHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ContextHelperFactory create(Provider<Context> contextProvider) {
    return new ContextHelperFactory(contextProvider);
  }

  public static StringResources newInstance(Provider<Context> contextProvider) {
    return new StringResources(contextProvider.get());
  }

  @Override
  public StringResources get() {
    return newInstance(contextProvider);
  }
}
