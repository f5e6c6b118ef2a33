package com.evverix.evverix.utils

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Runs a block off the main thread (database writes); a failure is logged, never rethrown.
 */
object AsyncRunner {

    /**
     * The returned Disposable can be dropped. The block still runs, and any error only reaches
     * Timber.
     */
    fun run(block: () -> Unit): Disposable =
        Completable.fromAction(block)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
}
