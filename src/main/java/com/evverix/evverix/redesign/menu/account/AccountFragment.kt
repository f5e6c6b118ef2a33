/*
 * Hosts the account screen: it binds AccountViewModel to the account layout and acts as that view
 * model's navigator, so the view model's requests arrive here as calls that open the self-service
 * URL, move to plate or profile screens, or start device authentication. The authentication method
 * comes from DeviceAuthUtils.getAuthMethod. ENDPOINT goes straight to
 * viewModel.authenticate(true), FINGERPRINT runs a cipher-backed FingerprintManagerCompat scan
 * behind a custom dialog, and BIOMETRIC shows a system BiometricPrompt. Success in either sensor
 * flow calls dispatchPendingAction. Failures from both flows share the failedAttempts counter and
 * fall back to authenticate(true) after three.
 */
package com.evverix.evverix.redesign.menu.account

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.biometrics.BiometricPrompt
import android.hardware.fingerprint.FingerprintManager
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.AccountFragmentBinding
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.utils.DeviceAuthUtils
import com.evverix.evverix.utils.DeviceAuthUtils.Companion.AuthMethod
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

class AccountFragment : BaseScreen<AccountViewModel, AccountFragmentBinding>(),
    AccountViewModel.AccountNavigator {

    @Inject
    lateinit var viewModelProvider: Provider<AccountViewModel>

    @Inject
    lateinit var remoteConfigManager: RemoteConfig

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Set only by the fingerprint flow, so its callbacks and notifyAuthFailed can close the scan
     * dialog. The setup dialog uses its own local variable instead.
     */
    private var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Counts sensor failures from both flows, and nothing else in this fragment resets it. It goes
     * back to 0 only when the third failure triggers the fallback.
     */
    private var failedAttempts = 0
    /**
     * Once a lockout error sets this, it is never cleared, so every later biometric request on
     * this fragment instance skips the prompt and uses the fallback.
     */
    private var biometricLockedOut = false

    /**
     * Used for the prompt's negative button: pressing it only closes the prompt, and nothing is
     * dispatched.
     */
    private object EmptyClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {}
    }

    override fun onAttach(context: Context) {
        // Injection has to run before initBinding and super.onAttach, because the view-model
        // factory lambda reads the injected provider.
        AndroidSupportInjection.inject(this)
        initBinding(
            R.layout.account_fragment,
            BR.viewModel,
            { viewModelProvider.get() }
        )
        super.onAttach(context)

        // Records the screen view only when the fragment has an activity at attach time.
        activity?.apply {
            tracker.trackScreen(this, SCREEN_NAME)
        }
    }

    override fun onPause() {
        super.onPause()
        // platesLoaded follows the resumed state: it is false while the fragment is paused and
        // true again in onResume.
        viewModel.platesLoaded = false
    }

    override fun onResume() {
        super.onResume()
        viewModel.platesLoaded = true
    }

    // Navigation
    override fun showLoginRequired() {
        // showLoginRequired, showNotice and showAccountInfo all open the same self-service URL
        // from remote config.
        openUrl(remoteConfigManager.getSelfServiceUrl())
    }

    override fun showBiometricError() {
        // Despite its name, this starts authentication with the device's method. Any AuthMethod
        // not listed here does nothing.
        when (DeviceAuthUtils.getAuthMethod(context!!)) {
            AuthMethod.ENDPOINT -> viewModel.authenticate(true)
            AuthMethod.FINGERPRINT -> authenticateWithFingerprint()
            AuthMethod.BIOMETRIC -> authenticateWithBiometrics()
            else -> {}
        }
    }

    override fun showNotice() {
        openUrl(remoteConfigManager.getSelfServiceUrl())
    }

    override fun showAccountInfo() {
        openUrl(remoteConfigManager.getSelfServiceUrl())
    }

    override fun openUrl(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // NEW_TASK opens the URL handler in its own task. startActivity throws if no installed app
        // can handle the URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun promptBiometricSetup() {
        when (DeviceAuthUtils.getAuthMethod(context!!)) {
            // With the ENDPOINT method the user is not asked, and the view model gets a refusal at
            // once.
            AuthMethod.ENDPOINT -> viewModel.onBiometricResult(false)
            else -> {
                activity?.also {
                    // The parent is given only for layout params; attachToRoot is false so that
                    // the dialog owns the view.
                    val view = layoutInflater.inflate(R.layout.request_biometrics_dialog, binding.root as ViewGroup, false)
                    val dialog = AlertDialog.Builder(activity!!)
                        .setView(view)
                        .create()

                    view.findViewById<View>(R.id.cancel_button).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            viewModel.onBiometricResult(false)
                            dialog.dismiss()
                        }
                    })

                    view.findViewById<View>(R.id.confirm_button).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View) {
                            viewModel.onBiometricResult(true)
                            dialog.dismiss()
                        }
                    })

                    // A transparent window background leaves only the inflated layout's own
                    // background visible.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Taps outside the dialog do not close it, so the user picks one of the two
                    // buttons. Each button reports its result once and then dismisses the dialog.
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.show()
                }
            }

        }
    }

    override fun openEditPlate(item: LicensePlate?) {
        // A null plate is ignored. Otherwise its serialNo is passed to the detail screen through
        // the activity's nav host.
        item?.also {
            val action = AccountNavDirections.actionToAlprDetailFragment(it.serialNo)
            val navHost =
                Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
            navHost.navigate(action)
        }
    }

    override fun openEditProfile() {
        Timber.d("navigateToProfilePage")
        // Uses this fragment's own NavController, while the plate screens look up
        // nav_host_fragment through the activity.
        NavHostFragment.findNavController(this).navigate(AccountNavDirections.actionAccountToProfileFragment())
    }

    override fun openAddPlate() {
        val action = AccountNavDirections.actionToAlprAddFragment()
        val navHost =
            Navigation.findNavController(activity as Activity, R.id.nav_host_fragment)
        navHost.navigate(action)
    }

    // Auth
    @TargetApi(Build.VERSION_CODES.P)
    private fun authenticateWithBiometrics() {
        if (biometricLockedOut) {
            viewModel.authenticate(true)
            return
        }

        val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                // Only lockout errors are handled. Other errors, such as pressing the negative
                // button, leave the pending action undispatched.
                if (errMsgId == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT ||
                    errMsgId == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT
                ) {
                    viewModel.authenticate(true)
                    biometricLockedOut = true
                }
            }

            override fun onAuthenticationFailed() {
                // Passes false, so the failure still counts toward the fallback but no toast is
                // shown.
                notifyAuthFailed(false)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                viewModel.dispatchPendingAction()
            }
        }

        activity?.also {
            val biometricPrompt = BiometricPrompt.Builder(context)
                .setTitle(getString(R.string.finger_print_dialog_header))
                .setDescription(getString(R.string.finger_print_dialog_body))
                .setNegativeButton(getString(R.string.finger_print_dialog_button), it.mainExecutor, EmptyClickListener)
                .build()

            // The CancellationSignal is not kept, so nothing in this class can cancel the prompt.
            biometricPrompt.authenticate(CancellationSignal(), it.mainExecutor, authenticationCallback)
        }
    }

    private fun authenticateWithFingerprint() {
        val cipher = DeviceAuthUtils.prepareCipher()
        val cancellationSignal = androidx.core.os.CancellationSignal()
        // When no cipher can be prepared, the scan is skipped and authenticate(true) runs without
        // showing a dialog.
        if (cipher != null) {

            val context = this.context!!
            val manager = FingerprintManagerCompat.from(context)

            val cryptoObject = FingerprintManagerCompat.CryptoObject(cipher)
            manager.authenticate(cryptoObject, 0, cancellationSignal, object : FingerprintManagerCompat.AuthenticationCallback() {
                override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                    // A cancel error comes from this class's own cancellationSignal.cancel(),
                    // called by the dialog's button or cancel listener, so it is not counted as a
                    // failure.
                    if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                        notifyAuthFailed()
                    }
                }

                override fun onAuthenticationFailed() {
                    notifyAuthFailed()
                }

                override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                    dialog?.dismiss()
                    viewModel.dispatchPendingAction()
                }
            }, null)
        } else {
            viewModel.authenticate(true)
            return
        }

        // The dialog is built after the scan has started. It is only a UI for the scan that is
        // already listening.
        val view = layoutInflater.inflate(R.layout.fingerprint_dialog, binding.root as ViewGroup, false)
        dialog = AlertDialog.Builder(context!!)
            .setView(view)
            .create()
        // Back press or other cancellation stops the sensor. The button below calls cancel itself
        // because dismiss() does not fire the cancel listener.
        dialog?.setOnCancelListener { cancellationSignal.cancel() }

        view.findViewById<View>(R.id.cancel_button).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                cancellationSignal.cancel()
                dialog?.dismiss()
            }
        })

        dialog?.show()
    }

    /**
     * Dismisses any fingerprint dialog, then counts the failure. For example, with usePasscode
     * true, failures 1 and 2 show a toast and failure 3 resets the count to 0 and calls
     * authenticate(true). Biometric failures pass false, so they reach the fallback without
     * toasts.
     */
    private fun notifyAuthFailed(usePasscode: Boolean = true) {
        dialog?.dismiss()
        failedAttempts += 1

        if (failedAttempts > 2) {
            failedAttempts = 0
            viewModel.authenticate(true)
        } else if (usePasscode) {
            Toast.makeText(activity, getString(R.string.finger_print_error_toast), Toast.LENGTH_LONG).show()
        }
    }

    companion object {
        private const val SCREEN_NAME = "my_account"
    }
}
