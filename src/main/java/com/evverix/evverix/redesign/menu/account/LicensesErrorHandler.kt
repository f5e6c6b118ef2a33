package com.evverix.evverix.redesign.menu.account

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Error handler when retrieve licenses fails.
 */
internal object LicensesErrorHandler: Consumer<Throwable> {
    /**
     * The throwable is not logged; only a warning is written.
     */
    override fun accept(err: Throwable?) {
        Timber.w("retrieveLicenses failed!")
    }
}
