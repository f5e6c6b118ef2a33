/*
 * Supplies ApiBaseService objects for Dagger. create() always returns the one shared factory
 * instance, while get() and newInstance build a new ApiBaseService on every call.
 */
package com.evverix.evverix.core.webservice;

import dagger.internal.Factory;

public final class ApiBaseServiceFactory implements Factory<ApiBaseService> {
  private static final ApiBaseServiceFactory INSTANCE = new ApiBaseServiceFactory();

  @Override
  public ApiBaseService get() {
    return newInstance();
  }

  public static ApiBaseServiceFactory create() {
    return INSTANCE;
  }

  public static ApiBaseService newInstance() {
    return new ApiBaseService();
  }
}
