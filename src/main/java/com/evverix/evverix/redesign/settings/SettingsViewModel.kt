/*
 * Backs the settings screen with observable switch and language state bound to the view. On
 * construction the language flags are set from the current locale and the three notification
 * switches are filled from preferences without listening; change callbacks are attached only once
 * refreshState runs loadPreferences(true). Each switch callback first passes through handleToggle,
 * then writes the new value to preferences, updates the topic subscription, logs an analytics
 * event and syncs the user with the repository. Callbacks are detached while switches are set from
 * code, so reloads from preferences do not write back into them.
 */
package com.evverix.evverix.redesign.settings

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.evverix.evverix.App
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.fcm.NotificationTopic
import com.evverix.evverix.core.fcm.setSubscribed
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.utils.AppUtils
import com.evverix.evverix.utils.UserRepository
import app.databinding.base.BaseViewModel
import io.reactivex.functions.Consumer
import timber.log.Timber

class SettingsViewModel(
        private val authenticationManager: AuthenticationManager,
        private val appPreferences: AppPreferences,
        private val userRepository: UserRepository,
        private val analyticsTracker: AnalyticsTracker
) : BaseViewModel<SettingsViewModel.SettingsNavigator>() {

    interface SettingsNavigator {
        fun openBridgeDetails()
        fun openWindDetails()
        fun openInformation()
        fun showError()
    }

    /**
     * Mirrors the authentication state stream subscribed in onStarted; each emitted value is
     * copied here.
     */
    private val bridgeEnabled = ObservableField(false)

    fun getBridgeEnabled(): ObservableField<Boolean> = bridgeEnabled

    private val bridgeSwitch = ObservableField(false)

    fun getBridgeSwitch(): ObservableField<Boolean> = bridgeSwitch

    private val windSwitch = ObservableField(false)

    fun getWindSwitch(): ObservableField<Boolean> = windSwitch

    private val informationSwitch = ObservableField(false)

    fun getInformationSwitch(): ObservableField<Boolean> = informationSwitch

    private val danishSelected = ObservableField(false)

    fun getDanishSelected(): ObservableField<Boolean> = danishSelected

    private val englishSelected = ObservableField(false)

    fun getEnglishSelected(): ObservableField<Boolean> = englishSelected

    private val userName = ObservableField<String>()

    fun getUserName(): ObservableField<String> = userName

    /**
     * Exactly one language flag ends up set: the locale "da" selects Danish, and any other value,
     * including null, selects English.
     */
    init {
        when (App.helper.currentSelectedLocale) {
            "da" -> danishSelected.set(true)
            else -> englishSelected.set(true)
        }
        loadPreferences(false)
    }

    /**
     * With register true the callbacks are detached around the three set calls and reattached
     * afterwards, so copying preferences into the switches does not run the callbacks; with false
     * they are neither removed nor added.
     */
    private fun loadPreferences(register: Boolean) {
        if (register) {
            unregisterCallbacks()
        }

        bridgeSwitch.set(appPreferences.isBridgeNotificationEnabled)
        windSwitch.set(appPreferences.isWindNotificationEnabled)
        informationSwitch.set(appPreferences.isCommercialNotificationEnabled)

        if (register) {
            registerCallbacks()
        }
    }

    private val bridgeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (!handleToggle(bridgeSwitch)) {
                return
            }

            // A null switch value is stored as off.
            appPreferences.isBridgeNotificationEnabled = bridgeSwitch.get() ?: false
            setSubscribed(NotificationTopic.BRIDGE_STATUS, appPreferences.isBridgeNotificationEnabled)
            if (bridgeSwitch.get() == true) {
                analyticsTracker.logEvent("subscribe_bridge", null)
            } else {
                analyticsTracker.logEvent("unsubscribe_bridge", null)
            }

            // Turning bridge off while wind is on also turns wind off; because windCallback is
            // attached, that set runs it, which stores wind as off and unsubscribes its topic.
            if (appPreferences.isWindNotificationEnabled && bridgeSwitch.get() == false) {
                windSwitch.set(false)
            }
            syncUserData()
        }
    }

    private val windCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (!handleToggle(windSwitch)) {
                return
            }

            appPreferences.isWindNotificationEnabled = windSwitch.get() ?: false
            setSubscribed(NotificationTopic.WIND_STATUS, appPreferences.isWindNotificationEnabled)
            if (windSwitch.get() == true) {
                analyticsTracker.logEvent("subscribe_wind", null)
            } else {
                analyticsTracker.logEvent("unsubscribe_wind", null)
            }

            // wind notifications cannot stay on while bridge notifications are off
            if (!appPreferences.isBridgeNotificationEnabled && windSwitch.get() == true) {
                windSwitch.set(false)
            }
            syncUserData()
        }
    }

    private val informationCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            if (!handleToggle(informationSwitch)) {
                return
            }

            appPreferences.isCommercialNotificationEnabled = informationSwitch.get() ?: false
            setSubscribed(NotificationTopic.INFORMATION, appPreferences.isCommercialNotificationEnabled)
            if (informationSwitch.get() == true) {
                analyticsTracker.logEvent("subscribe_information", null)
            } else {
                analyticsTracker.logEvent("unsubscribe_information", null)
            }
            syncUserData()
        }
    }

    fun refreshState() {
        // True if any one of the three notification preferences is on.
        val userSubscribed = appPreferences.isBridgeNotificationEnabled || appPreferences.isWindNotificationEnabled || appPreferences.isCommercialNotificationEnabled
        // When system notifications are off but a subscription is still saved, the user record is
        // updated and the error is shown before the switches are reloaded.
        if (!AppUtils.areNotificationsEnabled() && userSubscribed) {
            refreshUser()
            navigator?.showError()
        }
        // Reloads the switches from preferences and attaches the callbacks, after which toggles by
        // the user take effect.
        loadPreferences(true)
    }

    fun selectDanish() {
        englishSelected.set(false)
        danishSelected.set(true)
        userRepository.updateLanguage("da")
    }

    fun selectEnglish() {
        danishSelected.set(false)
        englishSelected.set(true)
        userRepository.updateLanguage("sv")
    }

    fun onBridgeInfoClick() {
        navigator?.openBridgeDetails()
    }

    fun onInformationClick() {
        navigator?.openInformation()
    }

    override fun onStarted() {
        super.onStarted()
        userName.set(appPreferences.gcmDeviceToken)
        val disp = (authenticationManager.observeAuthState().subscribe(Consumer<Boolean> {
            bridgeEnabled.set(it)
        }))
        addDisposable(disp)
    }

    /**
     * Decides whether a switch change may go ahead. With system notifications off, the switches
     * are reloaded from preferences, which undoes the change, and false is returned. With no
     * network, the switch is flipped back to its previous value and false is returned. Otherwise
     * it returns true.
     */
    private fun handleToggle(field: ObservableField<Boolean>): Boolean {
        return when {
            !AppUtils.areNotificationsEnabled() -> {
                refreshUser()
                loadPreferences(true)
                navigator?.showError()
                false
            }
            !App.helper.isNetworkConnected -> {
                // revert the switch without re-triggering the callbacks
                unregisterCallbacks()
                // Example: the user turns a switch on, so it reads true here and is set back to
                // false.
                if (field.get() == true) {
                    field.set(false)
                } else {
                    field.set(true)
                }
                registerCallbacks()
                navigator?.openWindDetails()
                false
            }
            else -> true
        }
    }

    private fun registerCallbacks() {
        bridgeSwitch.addOnPropertyChangedCallback(bridgeCallback)
        windSwitch.addOnPropertyChangedCallback(windCallback)
        informationSwitch.addOnPropertyChangedCallback(informationCallback)
    }

    /**
     * Used around set calls made from code, so those writes do not re-enter the switch callbacks.
     */
    private fun unregisterCallbacks() {
        bridgeSwitch.removeOnPropertyChangedCallback(bridgeCallback)
        windSwitch.removeOnPropertyChangedCallback(windCallback)
        informationSwitch.removeOnPropertyChangedCallback(informationCallback)
    }

    /**
     * Updates a user that is already registered; otherwise it registers one, and if that fails it
     * calls logout(true) and logs the error. The empty subscribe handlers start the call and
     * absorb its error.
     */
    private fun syncUserData() {
        if (userRepository.isRegistered()) {
            userRepository.updateUser()
        } else {
            userRepository.registerUser().doOnError(Consumer<Throwable> {
                authenticationManager.logout(true)
                Timber.e(it)
            }).subscribe({}, {})
        }
    }

    private fun refreshUser() {
        userRepository.updateUser()
    }
}
