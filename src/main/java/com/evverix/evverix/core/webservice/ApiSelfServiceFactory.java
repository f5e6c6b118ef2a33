/*
 * Supplies ApiSelfService objects for Dagger. create() hands out a single shared factory, and each
 * get() or newInstance call constructs a fresh ApiSelfService.
 */
package com.evverix.evverix.core.webservice;

import dagger.internal.Factory;

public final class ApiSelfServiceFactory implements Factory<ApiSelfService> {
  private static final ApiSelfServiceFactory INSTANCE = new ApiSelfServiceFactory();

  @Override
  public ApiSelfService get() {
    return newInstance();
  }

  public static ApiSelfServiceFactory create() {
    return INSTANCE;
  }

  public static ApiSelfService newInstance() {
    return new ApiSelfService();
  }
}
