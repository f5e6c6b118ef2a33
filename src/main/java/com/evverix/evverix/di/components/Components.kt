package com.evverix.evverix.di.components

import android.content.Context
import com.evverix.evverix.di.AppComponentHolder

/**
 * Static access to the app graph for code that is not injected (the API services' companions).
 */
object Components {
    object app {
        /**
         * This getter runs on every read, so it always reaches the current app component.
         */
        val appContext: Context
            get() = AppComponentHolder.appComponent.context
    }
}
