/*
 * Shared RxJava error handler that logs every Throwable it receives through Timber under a
 * login-error message.
 */
package com.evverix.evverix.redesign.menu.home

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Consumer for logging errors.
 */
internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Error logging in:")
    }
}
