/*
 * Turns incoming push messages into system notifications. handleMessage picks a NotificationData
 * subclass from the message's type. showNotification then builds the notification with a channel
 * from createChannelId and a tap action from createPendingIntent, and posts it through the
 * NotificationManager. Every resource and system service is reached through the context held by
 * AppComponentHolder.
 */
package com.evverix.evverix.core.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.redesign.host.HostActivity

private fun getNotificationManager() =
    AppComponentHolder.appComponent.context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

/**
 * The when covers all three NotificationType values, so every message is shown. Bridge and wind
 * messages read title and body from the data map, all others from the notification payload.
 */
fun handleMessage(message: RemoteMessage) {
    when (message.type()) {
        NotificationType.BRIDGE_STATUS -> showNotification(DataNotification(message))
        NotificationType.WIND_TYPE -> showNotification(WindNotification(message))
        NotificationType.UNKNOWN_TYPE -> showNotification(UnknownNotification(message))
    }
}

/**
 * On Android O and above, returns the id of a registered channel. Below O, returns a fixed string
 * that those versions do not use, since channels do not exist there.
 */
private fun createChannelId(notificationData: NotificationData) =

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // All three branches build the same channel from the same string resources, so every type
        // shares one channel id.
        val channel = when (notificationData.type) {
            NotificationType.BRIDGE_STATUS -> NotificationChannel(
                AppComponentHolder.appComponent.context.getString(R.string.notification_channel_id),
                AppComponentHolder.appComponent.context.getString(R.string.notification_channel_name),
                IMPORTANCE_DEFAULT
            ).apply {
                description =
                    AppComponentHolder.appComponent.context.getString(R.string.notification_channel_description)
            }
            NotificationType.WIND_TYPE -> NotificationChannel(
                AppComponentHolder.appComponent.context.getString(R.string.notification_channel_id),
                AppComponentHolder.appComponent.context.getString(R.string.notification_channel_name),
                IMPORTANCE_DEFAULT
            ).apply {
                description =
                    AppComponentHolder.appComponent.context.getString(R.string.notification_channel_description)
            }
            else -> NotificationChannel(
                AppComponentHolder.appComponent.context.getString(R.string.notification_channel_id),
                AppComponentHolder.appComponent.context.getString(R.string.notification_channel_name),
                IMPORTANCE_DEFAULT
            ).apply {
                description =
                    AppComponentHolder.appComponent.context.getString(R.string.notification_channel_description)
            }
        }

        // Creates the channel only on first use; later calls find it already registered and reuse
        // it.
        if (getNotificationManager().getNotificationChannel(channel.id) == null) {
            getNotificationManager().createNotificationChannel(channel)
        }
        channel.id
    } else
        "no_Channel_required"

/**
 * Uses the notification id as request code with FLAG_UPDATE_CURRENT. Notifications of the same
 * type therefore share one PendingIntent that reopens HostActivity, while different ids get
 * separate ones.
 */
private fun createPendingIntent(notificationData: NotificationData) =
    PendingIntent.getActivity(
        AppComponentHolder.appComponent.context,
        notificationData.id,
        Intent(
            AppComponentHolder.appComponent.context,
            HostActivity::class.java
        ),
        FLAG_UPDATE_CURRENT
    )

private fun showNotification(notificationData: NotificationData) {
    val notification = NotificationCompat.Builder(
        AppComponentHolder.appComponent.context,
        createChannelId(notificationData)
    )
        .setContentIntent(createPendingIntent(notificationData))
        .setSmallIcon(R.drawable.ic_push_icon)
        .setLargeIcon(
            BitmapFactory.decodeResource(
                AppComponentHolder.appComponent.context.resources,
                R.mipmap.ic_launcher
            )
        )
        .setAutoCancel(true)
        .setContentTitle(notificationData.title)
        .setContentText(notificationData.body)
        .setStyle(NotificationCompat.BigTextStyle().bigText(notificationData.body))
        .build()

    // The id doubles as the tag, so a new notification of the same type replaces the one already
    // shown instead of stacking. For example, two wind messages leave one visible notification.
    getNotificationManager().notify(notificationData.id.toString(), notificationData.id, notification)
}

/**
 * A missing or unrecognised "type" key maps to UNKNOWN_TYPE.
 */
fun RemoteMessage.type() = NotificationType.fromId(data["type"])
