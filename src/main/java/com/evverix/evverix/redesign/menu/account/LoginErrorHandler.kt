/*
 * Logs a failed session refresh and its throwable at error level through Timber.
 */
package com.evverix.evverix.redesign.menu.account

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error handler when login fails.
 */
internal object LoginErrorHandler: Consumer<Throwable> {
    override fun accept(err: Throwable?) {
        Timber.e(err, "Error logging in:")
    }
}
