/*
 * Runs the settings screen and carries out its view model's navigator requests. One request goes
 * back, one opens the privacy policy URL in a new task, and one shows a long snackbar with a
 * no-network message. On attach it injects and binds its view model and records a "settings"
 * screen view. On every resume it asks the view model to refresh its state. showError builds a
 * custom notifications dialog whose confirm button dismisses it and opens this app's system
 * details settings page, while the close button only dismisses it.
 */
package com.evverix.evverix.redesign.settings

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.evverix.evverix.BR
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.R
import com.evverix.evverix.databinding.SettingsBaseBinding
import com.evverix.evverix.di.analytics.AnalyticsTracker
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

class SettingsFragment : BaseScreen<SettingsViewModel, SettingsBaseBinding>(), SettingsViewModel.SettingsNavigator {

    @Inject
    lateinit var viewModelProvider: Provider<SettingsViewModel>

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun openBridgeDetails() {
        activity?.onBackPressed()
    }

    override fun openInformation() {
        // The URL is read from the url_privacy_policy string resource and handed to whatever app
        // handles ACTION_VIEW for it.
        val playStoreIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_privacy_policy)))
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(playStoreIntent)
    }

    override fun openWindDetails() {
        // A snackbar needs an anchor view, so nothing is shown if the fragment has no view.
        view?.let { Snackbar.make(it, R.string.no_network_action_error, Snackbar.LENGTH_LONG).show() }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        initBinding(R.layout.settings_fragment, BR.viewModel) {viewModelProvider.get()}
        super.onAttach(context)
        activity?.let { tracker.trackScreen(it, "settings") }
    }

    override fun onResume() {
        super.onResume()

        // This runs on each resume, including the return from the app details settings page that
        // showError's confirm button opens.
        viewModel.refreshState()
    }

    override fun showError() {
        val inflater = this.layoutInflater

        // The root is passed only so the inflated layout gets its layout params. attachToParent is
        // false because the dialog takes the view.
        val view = inflater.inflate(R.layout.custom_dialog, binding.root as ViewGroup, false)

        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        dialogTitle.text = getString(R.string.allow_notifications_header)

        val dialogBody = view.findViewById<TextView>(R.id.dialog_body)
        dialogBody.text = getString(R.string.allow_notifications_text)

        val confirmButton = view.findViewById<Button>(R.id.confirm_button)
        confirmButton.text = getString(R.string.allow_notifications_button)

        // create dialog
        val dialog = AlertDialog.Builder(context!!)
                .setView(view)
                .create()

        // onClick action to open settings
        view.findViewById<View>(R.id.confirm_button).setOnClickListener(OpenSettingsClickListener(dialog, this))

        // onClick action: dismiss the dialog
        view.findViewById<View>(R.id.close_button).setOnClickListener(DismissDialogClickListener(dialog))

        dialog.show()
    }

    /**
     * Dismisses the dialog first, then launches the settings page. If the fragment has lost its
     * activity, the dialog still closes but nothing is launched.
     */
    private class OpenSettingsClickListener internal constructor(private val dialog: AlertDialog, private val fragment: SettingsFragment) : View.OnClickListener {

        override fun onClick(view: View) {
            dialog.dismiss()

            val intent = Intent()
            // This is the standard application-details settings action. The "package" URI built
            // below selects this app's own page.
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"

            val activity = fragment.activity
            if (activity != null) {
                intent.data = Uri.fromParts("package", activity.packageName, null)
                fragment.startActivity(intent)
            }
        }
    }

    /**
     * Only closes the dialog, with no other effect.
     */
    private class DismissDialogClickListener internal constructor(private val dialog: AlertDialog) : View.OnClickListener {

        override fun onClick(v: View) {
            dialog.dismiss()
        }
    }
}
