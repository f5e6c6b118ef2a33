/*
 * Shows and edits the signed-in user's profile by binding the profile layout to a ProfileViewModel
 * and acting as that model's ProfileView. Dagger injection and binding setup happen in onAttach,
 * so the view model exists before onViewCreated creates the spinner adapters. The adapters are
 * then filled whenever the model's country or language lists change. The model calls back into
 * showDialog, navigateBack and openUrl to show results, leave the screen or open a web page.
 */
package com.evverix.evverix.redesign.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Observable
import com.evverix.evverix.BaseScreen
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.databinding.ProfileFormBinding
import com.evverix.evverix.di.analytics.AnalyticsTracker
import com.evverix.evverix.utils.CountryAdapter
import com.evverix.evverix.utils.CountryPhoneCodeAdapter
import com.evverix.evverix.utils.LanguageSpinnerAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

/**
 * My profile fragment
 */
class ProfileFragment : BaseScreen<ProfileViewModel, ProfileFormBinding>(), ProfileViewModel.ProfileView {

    /**
     * Provider of view models. Injected by Dagger
     */
    @Inject
    lateinit var viewModelProvider: Provider<ProfileViewModel>

    /**
     * View model listener to get notified when country list loaded
     */
    private val countryListCallback = object : Observable.OnPropertyChangedCallback() {
        // Both the country spinner and the phone prefix spinner are fed from the same country
        // list, so one change refreshes both; a null list clears them as an empty one.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            countryCodeAdapter.setCountries(viewModel.countries.get() ?: emptyList())
            countryPhonePrefixAdapter.setCountries(viewModel.countries.get() ?: emptyList())
        }
    }

    /**
     * Used only to record the screen view when the fragment attaches.
     */
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * View model listener to get notified when language list loaded
     */
    private val languageListCallback = object : Observable.OnPropertyChangedCallback() {
        // A null language list is passed on as an empty list.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            languageAdapter.setLanguages(viewModel.languages.get() ?: emptyList())
        }
    }

    /**
     * Country code adapter
     */
    private lateinit var countryCodeAdapter: CountryAdapter

    /**
     * Country phone prefix adapter
     */
    private lateinit var countryPhonePrefixAdapter: CountryPhoneCodeAdapter

    /**
     * Language adapter
     */
    private lateinit var languageAdapter: LanguageSpinnerAdapter

    /**
     * {@inheritDoc}
     */
    override fun onAttach(context: Context) {
        // Injection has to come first, because initBinding below reads viewModelProvider and would
        // fail on an uninitialized lateinit.
        AndroidSupportInjection.inject(this)
        // The view model comes from the injected provider, and BR.viewModel is the layout variable
        // it is bound to.
        initBinding(R.layout.profile_fragment, BR.viewModel) { viewModelProvider.get() }
        super.onAttach(context)

        // The view is tracked only when the fragment has an activity at this point.
        activity?.let { tracker.trackScreen(it, "my_profile") }
    }


    /**
     * The list callbacks use the adapters, so they are registered here in the same call that
     * creates those adapters on the main thread.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.countries.addOnPropertyChangedCallback(countryListCallback)
        countryCodeAdapter = CountryAdapter(context!!)
        binding.countrySelect.adapter = countryCodeAdapter
        // A transparent popup background leaves the dropdown's look to the adapter's item views.
        binding.countrySelect.setPopupBackgroundResource(R.color.transparent)

        countryPhonePrefixAdapter = CountryPhoneCodeAdapter(context!!)
        binding.phonePrefixSelect.adapter = countryPhonePrefixAdapter
        binding.phonePrefixSelect.setPopupBackgroundResource(R.color.transparent)

        viewModel.languages.addOnPropertyChangedCallback(languageListCallback)
        languageAdapter = LanguageSpinnerAdapter(context!!)
    }


    /**
     * Show a dialog
     * @param title Title
     * @param message the message to show
     */
    override fun showDialog(title: String, message: String) {
        // The parent is passed only for layout parameters; false keeps the view out of the
        // fragment's hierarchy, because the dialog hosts it.
        val customView = layoutInflater.inflate(R.layout.custom_dialog, binding.root as ViewGroup, false)
        customView.findViewById<TextView>(R.id.dialog_title).text = title
        customView.findViewById<TextView>(R.id.dialog_body).text = message
        customView.findViewById<Button>(R.id.confirm_button).text = getString(R.string.ok)
        // Because the dialog cannot be cancelled, only the confirm and close buttons can dismiss
        // it.
        val builder = AlertDialog.Builder(context!!)
            .setView(customView)
            .setCancelable(false)
        val dialog = builder.create()
        // The dialog is created before these listeners are set, because they need a reference to
        // it in order to dismiss it.
        customView.findViewById<View>(R.id.confirm_button)
            .setOnClickListener { dialog.dismiss() }
        customView.findViewById<View>(R.id.close_button).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Navigate back
     */
    override fun navigateBack() {
        // Leaving the screen is handled by the activity's normal back handling; nothing happens
        // when the fragment is detached.
        activity?.onBackPressed()
    }
    
    /**
     * The URL is stored as a string resource, and any app that can view the parsed URI opens it in
     * a new task.
     */
    override fun openUrl(@StringRes urlRes: Int) {
        val uri = Uri.parse(resources.getString(urlRes))
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

}
