package com.evverix.evverix

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Method

/**
 * Robolectric keeps one class loader for all tests of a configuration, so the singletons that App
 * sets up (its graph, WorkManager, Picasso, the location client) would outlive the App that built them: they are dropped
 * after each test, as they are when Android ends a process.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        // This is the loader that holds the app classes for this test. Another loader would reach
        // other copies of the statics.
        val loader = bootstrappedMethod.declaringClass.classLoader
        for ((owner, field) in listOf(
            "com.evverix.evverix.di.AppComponentHolder" to "_appComponent",
            "androidx.work.impl.WorkManagerImpl" to "sDefaultInstance",
            "androidx.work.impl.WorkManagerImpl" to "sDelegatedInstance",
            "com.squareup.picasso.Picasso" to "singleton",
            "com.evverix.evverix.utils.LocationHelper" to "apiClient"
        )) {
            // These are static fields, so the receiver is null. A class or field that cannot be
            // found throws and fails the test.
            Class.forName(owner, true, loader).getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        super.afterTest(method, bootstrappedMethod)
    }
}
