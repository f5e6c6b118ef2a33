/*
 * Writes a VoucherRepository and an ApiService straight into a VoucherCleanupService's fields.
 * Each is set by its own static method, and the two can be called in either order.
 */
package com.evverix.evverix.utils;

import com.evverix.evverix.core.database.VoucherRepository;
import com.evverix.evverix.core.webservice.ApiService;

import dagger.MembersInjector;

public final class VoucherCleanupServiceMembersInjector {
  public static void injectDatabase(VoucherCleanupService instance, VoucherRepository database) {
    instance.voucherRepo = database;
  }

  public static void injectApiService(VoucherCleanupService instance, ApiService apiService) {
    instance.apiService = apiService;
  }
}
