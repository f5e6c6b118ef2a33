package com.evverix.evverix

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric keeps one class loader for all tests of a configuration, so the app graph held in
 * AppComponentHolder would outlive the App that built it: it is dropped before each test's App
 * starts, as it is when Android starts a new process.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val holder = sandbox.robolectricClassLoader.loadClass("com.evverix.evverix.di.AppComponentHolder")
        holder.getDeclaredField("_appComponent").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
