/*
 * Static setters that store dependencies into fields of App: the activity and service dispatching
 * injectors, the AppPreferences object and the VoucherRepository. Each method assigns exactly one
 * field and returns, storing whatever value is passed as given.
 */
package com.evverix.evverix;

import android.app.Activity;
import android.app.Service;

import com.evverix.evverix.core.database.VoucherRepository;
import com.evverix.evverix.di.prefs.AppPreferences;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class AppMembersInjector {

    public static void injectActivityInjector(App instance, DispatchingAndroidInjector<Activity> injector) {
        instance.mActivityDispatchingAndroidInjector = injector;
    }

    public static void injectServiceInjector(App instance, DispatchingAndroidInjector<Service> injector) {
        instance.mServiceDispatchingInjector = injector;
    }

    public static void injectDispatcher(App instance, AppPreferences dispatcher) {
        instance.appPreferences = dispatcher;
    }

    public static void injectDatabase(App instance, VoucherRepository db) {
        instance.voucherRepo = db;
    }
}
