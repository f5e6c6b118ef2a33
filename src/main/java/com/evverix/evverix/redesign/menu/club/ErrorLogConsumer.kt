/*
 * Logs a throwable from the login refresh through Timber at error level with a fixed message.
 */
package com.evverix.evverix.redesign.menu.club

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "Error logging in:")
    }
}
