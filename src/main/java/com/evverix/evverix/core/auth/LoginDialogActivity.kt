/*
 * Shows the login form as a dialog-styled activity and serves as the LoginView for LoginViewModel.
 * onCreate picks the plain or eets layout from an intent extra, passes the mode to the view model,
 * sizes the window and masks the username field. The view model then calls back into showDialog,
 * openUrl, dismiss and onClose. Both ways this class ends itself, dismiss and back press, call
 * authenticationManager.finishRefresh.
 */
package com.evverix.evverix.core.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.evverix.evverix.BaseActivity
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.LoginDialogBinding
import com.evverix.evverix.databinding.LoginEetsDialogBinding
import javax.inject.Inject
import javax.inject.Provider
import dagger.android.AndroidInjection
import timber.log.Timber

class LoginDialogActivity : BaseActivity<LoginViewModel, ViewDataBinding>(), LoginViewModel.LoginView {
    @Inject
    lateinit var viewModelProvider: Provider<LoginViewModel>
    @Inject
    lateinit var authenticationManager: AuthenticationManager

    private var eetsMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Read before initBinding because it decides which layout is inflated.
        eetsMode = intent.getBooleanExtra(STRING_EETS, false)
        initBinding(if(eetsMode) R.layout.login_eets_dialog else R.layout.login_dialog, BR.viewModel, { viewModelProvider.get() })
        super.onCreate(savedInstanceState)
        // Tells the view model which reset-password URL to use later.
        getViewModel().setEetsLogin(eetsMode)

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Integer math takes 90% of the display width, e.g. 1080 px gives 972 px; the height wraps
        // the content.
        val width = displayMetrics.widthPixels * 90 / 100
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)

        if (eetsMode) {
            (getBinding() as LoginEetsDialogBinding).apply {
                // Both layouts mask the username input like a password and focus its layout.
                usernameInput.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                usernameInput.transformationMethod = PasswordTransformationMethod()
                usernameLayout.requestFocus()
            }
        } else {
            (getBinding() as LoginDialogBinding).apply {
                usernameInput.setRawInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                usernameInput.transformationMethod = PasswordTransformationMethod()
                usernameLayout.requestFocus()
            }
        }
        // Taps outside the window leave it open, so closing goes through the handlers that call
        // finishRefresh.
        setFinishOnTouchOutside(false)
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // NEW_TASK lets the app that handles the URL open in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun showDialog(@StringRes title: Int, @StringRes message: Int, @StringRes confirmText: Int, @StringRes urlRes: Int?, @StringRes cancelText: Int?) {
        val layoutInflater = layoutInflater
        // Inflated against the binding root only for layout params; attachToRoot is false so the
        // view goes into the AlertDialog instead.
        val view: View = layoutInflater.inflate(R.layout.custom_dialog, getBinding().root as ViewGroup, false)
        val titletextview = view.findViewById<TextView>(R.id.dialog_title)
        val bodytextview = view.findViewById<TextView>(R.id.dialog_body)
        titletextview.setText(title)
        bodytextview.setText(message)

        val confirmButton = view.findViewById<Button>(R.id.confirm_button)
        confirmButton.setText(confirmText)

        // The cancel button is made visible only when a label is passed.
        if (cancelText != null) {
            val cancelButton = view.findViewById<Button>(R.id.cancel_button)
            cancelButton.setText(cancelText)
            cancelButton.visibility = View.VISIBLE
        }

        val alertDialog = AlertDialog.Builder(this)
            .setView(view)
            .create()

        view.findViewById<View>(R.id.confirm_button).setOnClickListener(ConfirmClickListener(alertDialog, this, urlRes, cancelText))
        // Cancel ends the whole activity via dismiss, not just the dialog.
        view.findViewById<View>(R.id.cancel_button).setOnClickListener { dismiss() }
        // With a cancel label, close ends the activity; without one, only the dialog closes.
        view.findViewById<View>(R.id.close_button).setOnClickListener(CloseClickListener(alertDialog, this, urlRes, cancelText))

        alertDialog.show()
    }

    override fun dismiss() {
        authenticationManager.finishRefresh()
        finish()
    }

    override fun onClose() {
        onBackPressed()
    }

    /**
     * Back press also ends the refresh; onClose routes the view model's close action here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("Token renewal process cancelled.")
        authenticationManager.finishRefresh()
    }

    /**
     * Closes the dialog, then opens the optional URL resource through the activity.
     */
    private class ConfirmClickListener internal constructor(private val dialog: AlertDialog, private val activity: LoginDialogActivity, private val urlRes: Int?, cancelText: Int?) : View.OnClickListener {

        override fun onClick(view: View?) {
            dialog.dismiss()
            urlRes?.let { activity.openUrlResource(it) }
        }
    }

    private class CloseClickListener internal constructor(private val dialog: AlertDialog, private val activity: LoginDialogActivity, urlRes: Int?, private val cancelText: Int?) : View.OnClickListener {

        override fun onClick(view: View?) {
            if(cancelText != null) {
                activity.dismiss()
            } else {
                dialog.dismiss()
            }
        }
    }

    fun openUrlResource(@StringRes urlRes: Int) {
        openUrl(resources.getString(urlRes))
    }

    companion object {
        /**
         * Intent extra key carrying the eets flag read in onCreate.
         */
        private val STRING_EETS = "eets"

        fun start(context: Context, eets: Boolean) {
            val intent = Intent(context, LoginDialogActivity::class.java)
                .putExtra(STRING_EETS, eets)
            // NEW_TASK allows starting from a non-activity context; CLEAR_TOP brings back an
            // existing instance in the task instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
