/*
 * Sets up Firebase Remote Config and serves URL strings chosen by the current locale. The
 * constructor chains three asynchronous steps: settings, then defaults, then fetch-and-activate.
 * Each step starts only if the one before it succeeded. Getters return whatever values are active
 * when they are called, so callers can watch getFetchComplete to wait for the fetch first.
 */
package com.evverix.evverix.home

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.evverix.evverix.App
import com.evverix.evverix.R
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class RemoteConfig {

    private var remoteConfig = Firebase.remoteConfig
    /**
     * Starts at false and becomes true once fetchAndActivate finishes. Being a BehaviorSubject, it
     * replays the latest value to each new subscriber.
     */
    private val fetchComplete = BehaviorSubject.createDefault(false)

    init {
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            // Limits network fetches to one per hour; fetches inside that window are served from
            // cached values.
            minimumFetchIntervalInSeconds = 3600
        }).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
                    .addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            remoteConfig.fetchAndActivate()
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        Timber.d("Fetch Succeeded")
                                    } else {
                                        Timber.d("Fetch Failed")
                                    }
                                    // Emitted whether the fetch succeeded or failed. If the
                                    // settings or defaults step fails, this line is never reached
                                    // and the value stays false.
                                    fetchComplete.onNext(true)
                                }
                            // Logged as soon as the fetch is started, before its result arrives.
                            Timber.d("Set default Succeeded")
                        } else {
                            Timber.d("Set default Failed")
                        }
                    }
            } else {
                Timber.d("config failed")
            }
        }
    }

    fun getFetchComplete(): Observable<Boolean> {
        return fetchComplete
    }

    fun getBropasUrl(): String {
        // The key is built from App.currentSelectedLocale on every call, so a locale change takes
        // effect on the next call; the other URL getters work the same way.
        return remoteConfig.getString("url_bropas_" + App.currentSelectedLocale)
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return remoteConfig
    }

    fun getHomeBannerPicUrl(): String {
        return remoteConfig.getString("url_homebanner_pic_" + App.currentSelectedLocale)
    }

    fun getClubBannerPicUrl(): String {
        return remoteConfig.getString("url_clubbanner_pic_" + App.currentSelectedLocale)
    }

    fun getSignupUrl(): String {
        return remoteConfig.getString("url_signup_" + App.currentSelectedLocale)
    }

    fun getSelfServiceUrl(): String {
        return remoteConfig.getString("url_selfservice_" + App.currentSelectedLocale)
    }

    fun getPrivacyPolicyUrl(): String {
        return remoteConfig.getString("url_privacypolicy_" + App.currentSelectedLocale)
    }

    fun getResetPasswordEetsUrl(): String {
        return remoteConfig.getString("url_resetpassword_eets_" + App.currentSelectedLocale)
    }

    fun getResetPasswordClubUrl(): String {
        return remoteConfig.getString("url_resetpassword_club_" + App.currentSelectedLocale)
    }
}
