/*
 * Queues a one-off run of UpdateNotificationTokenWorker under a fixed unique name.
 */
package com.evverix.evverix.core.fcm

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import timber.log.Timber

private const val FCM_NOTIFICATION_TOKEN_WORK = "update-notification-work"

fun scheduleUpdate() {
    val work = OneTimeWorkRequest.Builder(UpdateNotificationTokenWorker::class.java).build()
    // KEEP drops the new request while a run with this name is pending or running, so repeated
    // token callbacks do not pile up.
    WorkManager.getInstance().enqueueUniqueWork(FCM_NOTIFICATION_TOKEN_WORK, ExistingWorkPolicy.KEEP, work)
    Timber.i("Notification token work scheduled")
}
