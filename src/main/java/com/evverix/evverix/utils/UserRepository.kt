package com.evverix.evverix.utils

import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.core.webservice.ApiService
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.model.gson.NotificationRequestBody
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * The device's side of the user: its registration for pushes on the server, the content language
 * and what has to happen on the server when the user logs out.
 */
class UserRepository(
    private val contentRepository: ContentRepository,
    private val apiService: ApiService,
    private val appPreferences: AppPreferences,
    private val database: AppDatabase
) {
    enum class LanguageChangeEvent { START_CHANGED_LANGUAGES, DONE_CHANGED_LANGUAGES }

    enum class ErrorType {
        LOGIN_ERROR_INACTIVE_USER,
        LOGIN_ERROR_MULTIPLE_ACCOUNTS,
        LOGIN_ERROR_NO_SUBSCRIPTIONS_USER,
        SIGN_IN_ERROR
    }

    enum class VoucherAction { VOUCHER_LOADED, VOUCHER_LOAD_FAILED }

    /**
     * A PublishSubject only hands on events sent after subscribing, so a late subscriber can miss
     * START.
     */
    private val languageEvents = PublishSubject.create<LanguageChangeEvent>()

    fun languageChangedEvents(): Observable<LanguageChangeEvent> = languageEvents

    /**
     * Sent with login and logout so the server can tell this installation's sessions apart.
     */
    fun getAppVersion(): String = appPreferences.lastAppRunVersionCode.toString()

    /**
     * The device stays registered for pushes only while it has a token.
     */
    fun isRegistered(): Boolean = appPreferences.gcmDeviceToken.isNotEmpty()

    /**
     * Sends the device's token and notification choices to the server.
     */
    fun registerUser(): Completable = Completable.defer {
        // This sits inside defer, so the flags and token are read on each subscription, not when
        // the Completable is built.
        apiService.subscribeToPush(
            NotificationRequestBody(
                flag(appPreferences.isBridgeNotificationEnabled),
                flag(appPreferences.isCommercialNotificationEnabled),
                flag(appPreferences.isWindNotificationEnabled),
                appPreferences.gcmDeviceToken
            )
        )
    }

    fun updateUser() {
        // Fire and forget: a failure is only logged, and nothing keeps the subscription.
        registerUser().subscribe({}, { Timber.e(it) })
    }

    /**
     * Stores the new content language, then loads the content again in it; the events let the
     * screens block input meanwhile.
     */
    fun updateLanguage(language: String) {
        // The value is stored before syncAll() is called, so it is already in place when the sync
        // runs.
        appPreferences.countryOfResidence = language
        languageEvents.onNext(LanguageChangeEvent.START_CHANGED_LANGUAGES)
        // DONE follows both success and failure through doFinally. The user is registered again
        // only when the sync completes.
        contentRepository.syncAll()
            .doOnComplete { updateUser() }
            .doFinally { languageEvents.onNext(LanguageChangeEvent.DONE_CHANGED_LANGUAGES) }
            .subscribe({}, { Timber.e(it) })
    }

    /**
     * Loads the content again, e.g. after a user of another country logged in.
     */
    fun refreshUserContent() {
        contentRepository.syncAll().subscribe({}, { Timber.e(it) })
    }

    /**
     * Removes the device's link to the user on the server; logging out goes on when that fails.
     */
    fun handleUserLogout(): Completable =
        if (isRegistered()) apiService.unsubscribeFromPush(appPreferences.gcmDeviceToken).onErrorComplete()
        else Completable.complete()

    /**
     * The server gets each notification choice as "1" or "0".
     */
    private fun flag(enabled: Boolean) = if (enabled) "1" else "0"
}
