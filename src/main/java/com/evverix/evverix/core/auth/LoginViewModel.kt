/*
 * Holds the login form state and drives authentication for the login dialog. Login is enabled once
 * username and password are both non-empty; onLoginClicked subscribes to
 * authenticationManager.login and toggles isInProgress around the request. On success it either
 * dismisses the navigator or turns a missing BroPas flag into an AuthException. Every failure goes
 * through handleLoginError, which picks the dialog texts for LoginView.showDialog. setEetsLogin
 * must be called before openPasswordReset for the eets URL to be chosen.
 */
package com.evverix.evverix.core.auth

import androidx.annotation.StringRes
import androidx.databinding.Bindable
import com.evverix.evverix.App
import com.evverix.evverix.R
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.di.AppComponentHolder
import timber.log.Timber
import app.databinding.property.bindFields
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class LoginViewModel(
    private val authenticationManager: AuthenticationManager,
    private val remoteConfigManager: RemoteConfig
) : app.databinding.base.BaseViewModel<LoginViewModel.LoginView>() {

    // the numbers are the data binding ids notified on change
    @get:Bindable
    var username: String by bindFields("", 28, 27)
    /**
     * Both fields also notify id 27, so observers of that id hear about edits to either one.
     */
    @get:Bindable
    var password: String by bindFields("", 9, 27)

    @get:Bindable
    var isInProgress: Boolean by bindFields(false, 3)
        /**
         * Only the login subscription below changes the flag.
         */
        private set

    @Bindable
    fun isLoginEnabled() = username.isNotEmpty() && password.isNotEmpty()

    private var eetsLogin: Boolean = false

    fun setEetsLogin(value: Boolean) {
        eetsLogin = value
    }

    init {
        // When a session already exists, the stored login id prefills the username; a null id
        // leaves it empty.
        if (authenticationManager.isLoggedIn) {
            val customerNumber = AppComponentHolder.userComponent.userPreferences.userLoginId
            username = customerNumber ?: ""
        }
    }

    /**
     * Returns null when no navigator is attached.
     */
    fun close(): Unit? {
        return navigator?.onClose()
    }

    fun openPasswordReset() {
        if (eetsLogin) {
            navigator?.openUrl(remoteConfigManager.getResetPasswordEetsUrl())
        } else {
            navigator?.openUrl(remoteConfigManager.getResetPasswordClubUrl())
        }
    }

    fun onLoginClicked() {
        Timber.d("Login triggered: %s", username)
        login()
    }

    fun openRegistration() {
        navigator?.openUrl(remoteConfigManager.getPrivacyPolicyUrl())
    }

    fun openHelp() {
        navigator?.openUrl(remoteConfigManager.getBropasUrl())
    }

    private fun login() {
        // Captured before the request, so it reflects whether a session existed before this login,
        // which waives the BroPas check below.
        val eetsBronLogin: Boolean = authenticationManager.isLoggedIn

        addDisposable(
            authenticationManager.login(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(Consumer<Disposable> { isInProgress = true })
                .doFinally(Action { isInProgress = false })
                .subscribe(Action {
                    // A successful login still fails with NO_BROPAS_USER unless the stored profile
                    // is a BroPas user or a session existed beforehand.
                    if (AppComponentHolder.userComponent.userPreferences.isBroPasUser || eetsBronLogin) {
                        navigator?.dismiss()
                    } else {
                        handleLoginError(AuthException(AuthException.ErrorType.NO_BROPAS_USER))
                    }
                }, Consumer<Throwable> { handleLoginError(it) })
        )
    }

    private fun handleLoginError(throwable: Throwable) {
        Timber.d(throwable, "An error has been encountered during login:")

        // Defaults used for GENERIC errors and for non-auth failures while connected.
        @StringRes var message = R.string.wrong_username_password
        @StringRes var btnLabel = R.string.ok
        @StringRes var dialogTitle = R.string.error_title
        var showRegistrationText = false
        var showContactCenterText = false

        //  throwable handling
        if (throwable is AuthException)

            //  AuthException handling
            when (throwable.getErrorType()) {

                AuthException.ErrorType.MULTIPLE_ACCOUNTS -> {
                    dialogTitle = R.string.multiple_accounts_login_error_header
                    message =  R.string.multiple_accounts_login_error
                }

                AuthException.ErrorType.INACTIVE_USER -> {
                    dialogTitle = R.string.inactive_account_login_error_title
                    btnLabel = R.string.inactive_account_login_button_text
                    message = R.string.inactive_account_login_error_message
                    showRegistrationText = true
                }

                AuthException.ErrorType.NO_BROPAS_USER -> {
                    dialogTitle = R.string.no_bropas_dialog_title
                    btnLabel = R.string.inactive_account_login_button_text
                    message = R.string.no_bropas_dialog_message
                    showContactCenterText = true
                }

                AuthException.ErrorType.NO_SUBSCRIPTIONS_USER -> {
                    dialogTitle = R.string.no_subscriptions_login_error_title
                    message = R.string.no_subscriptions_login_error_message
                }

                else -> { }
            }

        //  connection error
        else if (!App.helper.isNetworkConnected)
            // Only reached for non-AuthException failures; with no network, only the message
            // changes and the title and button keep their defaults.
            message = R.string.login_error_no_network_message

        // A URL is passed only for inactive or no-BroPas errors, and a cancel label only for
        // no-BroPas; e.g. INACTIVE_USER yields url_sign_up and a null cancel label, so confirm
        // opens the sign-up page and close only hides the dialog.
        navigator?.showDialog(dialogTitle, message, btnLabel, if (!showRegistrationText && !showContactCenterText) null else R.string.url_sign_up, if (showContactCenterText) R.string.inactive_account_bropas_dialog_cancel_button else null)
    }

    interface LoginView {
        fun showDialog(@StringRes title: Int, @StringRes message: Int, @StringRes confirmText: Int, @StringRes urlRes: Int?, @StringRes cancelText: Int?)
        fun openUrl(url: String)
        fun dismiss()
        fun onClose()
    }
}
