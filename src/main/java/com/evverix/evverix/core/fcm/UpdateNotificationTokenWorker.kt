/*
 * Background WorkManager job that runs FcmTokenManager.refreshToken and turns the outcome into a
 * work result. Completion gives success, while any error is logged and gives retry, so WorkManager
 * runs the job again later.
 */
package com.evverix.evverix.core.fcm

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.evverix.evverix.App
import com.evverix.evverix.di.AppComponentHolder
import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import timber.log.Timber

class UpdateNotificationTokenWorker(
    context: Context, workerParameters: WorkerParameters
) : RxWorker(context, workerParameters) {

    /**
     * Set in init only when the application context is App. createWork relies on this, since
     * reading the field while unset throws.
     */
    lateinit var notificationTokenManager: FcmTokenManager

    init {
        applicationContext.let {
            if (it is App) {
                notificationTokenManager = AppComponentHolder.appComponent.getFcmRepository()
            }
        }
    }

    companion object {}

    /**
     * doOnError only logs. onErrorReturn then converts the error, so the Single always succeeds
     * with either success or retry.
     */
    override fun createWork(): Single<Result> {
        return notificationTokenManager.refreshToken()
            .doOnComplete(RefreshSuccessAction)
            .doOnError(RefreshErrorConsumer)
            .toSingle(SuccessResultCallable)
            .onErrorReturn(RetryOnErrorMapper)
    }

    private object RefreshSuccessAction : Action {
        override fun run() {
            Timber.i("Token refreshed successfully")
        }
    }

    private object RefreshErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            Timber.e("Could not refresh notifications token")
        }
    }

    private object SuccessResultCallable : Callable<Result> {
        override fun call(): Result {
            return Result.success()
        }
    }

    private object RetryOnErrorMapper : Function<Throwable, Result> {
        override fun apply(it: Throwable): Result {
            return Result.retry()
        }
    }

}
