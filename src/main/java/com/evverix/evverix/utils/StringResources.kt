package com.evverix.evverix.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * Gives view models and repositories the app's strings without holding an Activity.
 */
class StringResources(private val context: Context) {

    /**
     * The spread operator passes the array as separate format arguments; without it the whole
     * array would be a single argument.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)
}
