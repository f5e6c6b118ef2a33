/*
 * Supplies ApiService objects for Dagger. create() returns the shared factory, while get() and
 * newInstance create a new ApiService each time.
 */
package com.evverix.evverix.core.webservice;

import dagger.internal.Factory;

public final class ApiServiceFactory implements Factory<ApiService> {
  private static final ApiServiceFactory INSTANCE = new ApiServiceFactory();

  @Override
  public ApiService get() {
    return newInstance();
  }

  public static ApiServiceFactory create() {
    return INSTANCE;
  }

  public static ApiService newInstance() {
    return new ApiService();
  }
}
