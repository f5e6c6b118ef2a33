/*
 * Fetches the device's current Firebase instance-ID token and, when it differs from the one saved
 * in AppPreferences, uploads it to the server with the three notification flags. The token is
 * saved only once the upload completes. refreshToken chains the callback-based token fetch, which
 * TokenFetcher wraps as an RxJava Single, into syncToken, and syncToken runs on the io scheduler.
 * Both branches of syncToken also call setSubscribed for each enabled topic, so topic
 * subscriptions are renewed on every refresh whether or not the token changed.
 */
package com.evverix.evverix.core.fcm

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.evverix.evverix.core.webservice.ApiService
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.model.gson.NotificationRequestBody
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Class responsible for managing current device FCM token. On demand it will fetch newest token
 * from FCM and send it with subscribed topics to server, keeping server up to date with devices current state.
 *
 * @param appPreferences AppPreferences delegate.
 * @param apiService ApiService delegate.
 */
class FcmTokenManager(
    private val appPreferences: AppPreferences,
    private val apiService: ApiService
) {

    /**
     * Refresh currently stored device FCM token. To be executed manually or in background
     * with [androidx.work.RxWorker].
     */
    fun refreshToken(): Completable {
        // Nothing runs until the returned Completable is subscribed, and each subscription starts
        // a new token fetch whose token then flows into syncToken.
        return fetchToken()
            .flatMapCompletable {
                // defer holds back the preference reads and topic calls until subscription.
                // subscribeOn moves that work onto the io scheduler instead of the thread that
                // delivered the token, which for Firebase task listeners is the main thread by
                // default.
                Completable.defer { syncToken(it) }
                    .subscribeOn(Schedulers.io())
            }
    }

    private fun fetchToken(): Single<String> {
        return Single.create(TokenFetcher)
    }

    private fun syncToken(token: String): Completable {
        // Example: stored "A", fetched "B" renews topics, calls the API and stores "B" on
        // completion. Fetched "A" only renews topics and returns an already-completed Completable.
        return if (appPreferences.gcmDeviceToken != token) {
            // Stored only after the API call succeeds, so if the upload fails a later run still
            // sees a different token and uploads it.

            if (appPreferences.isBridgeNotificationEnabled)
                // Topic calls are fire-and-forget: their outcome is only logged and never affects
                // the returned Completable.
                setSubscribed(
                    NotificationTopic.BRIDGE_STATUS,
                    appPreferences.isBridgeNotificationEnabled
                )
            if (appPreferences.isWindNotificationEnabled)
                setSubscribed(
                    NotificationTopic.WIND_STATUS,
                    appPreferences.isWindNotificationEnabled
                )
            if (appPreferences.isCommercialNotificationEnabled)
                setSubscribed(
                    NotificationTopic.INFORMATION,
                    appPreferences.isCommercialNotificationEnabled
                )

            // Flags are sent as the strings "1" or "0" together with the new token.
            return apiService.subscribeToPush(
                NotificationRequestBody(
                    if (appPreferences.isBridgeNotificationEnabled) "1" else "0",
                    if (appPreferences.isCommercialNotificationEnabled) "1" else "0",
                    if (appPreferences.isWindNotificationEnabled) "1" else "0",
                    token
                )
            ).doOnComplete { appPreferences.gcmDeviceToken = token }
        } else {
            if (appPreferences.isBridgeNotificationEnabled)
                setSubscribed(
                    NotificationTopic.BRIDGE_STATUS,
                    appPreferences.isBridgeNotificationEnabled
                )
            if (appPreferences.isWindNotificationEnabled)
                setSubscribed(
                    NotificationTopic.WIND_STATUS,
                    appPreferences.isWindNotificationEnabled
                )
            if (appPreferences.isCommercialNotificationEnabled)
                setSubscribed(
                    NotificationTopic.INFORMATION,
                    appPreferences.isCommercialNotificationEnabled
                )

            Completable.complete()

        }

    }

    /**
     * Holds no state, so one shared instance serves every subscription. Each subscribe call
     * requests the instance ID again and attaches fresh listeners bound to that subscriber's
     * emitter.
     */
    private object TokenFetcher : SingleOnSubscribe<String> {
        override fun subscribe(emitter: SingleEmitter<String>) {
            FirebaseInstanceId.getInstance().instanceId
                .let {
                    it.addOnSuccessListener(TokenSuccessListener(emitter))
                    it.addOnFailureListener(TokenFailureListener(emitter))
                    it.addOnCanceledListener(TokenCancelListener(emitter))
                }
        }

        class TokenSuccessListener(private val emitter: SingleEmitter<String>) :
            OnSuccessListener<InstanceIdResult> {
            override fun onSuccess(instanceIdResult: InstanceIdResult?) {
                // A null result becomes an error, so the Single never emits a null token.
                if (instanceIdResult != null) {
                    Timber.d("[FCM] Retrieved token successfully")
                    emitter.onSuccess(instanceIdResult.token)
                } else {
                    Timber.d("[FCM] Retrieved empty token")
                    emitter.onError(IllegalStateException("Retrieved empty token"))
                }
            }
        }

        class TokenFailureListener(private val emitter: SingleEmitter<String>) :
            OnFailureListener {
            override fun onFailure(exception: Exception) {
                emitter.onError(exception)
            }
        }

        class TokenCancelListener(private val emitter: SingleEmitter<String>) :
            OnCanceledListener {
            override fun onCanceled() {
                // Cancellation is also reported as an error, so refreshToken fails instead of
                // never terminating.
                emitter.onError(IllegalStateException("Retriving token was canceled"))
            }
        }
    }

}
