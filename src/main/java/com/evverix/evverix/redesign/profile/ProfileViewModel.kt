/*
 * Holds the profile form's state, saves profile and password changes through the self-service API,
 * and keeps the form in step with the local database. onStarted refreshes the session cookie, sets
 * the language list and observes the countries. Each country emission reloads the customer, so the
 * spinner indexes are worked out against lists that are already loaded. The form edits a copy of
 * the stored customer, and that stored value is used to reset the form after a failed update.
 * Results and errors go to the ProfileView navigator as dialogs, back navigation or URL opens.
 */
package com.evverix.evverix.redesign.profile

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.webservice.ApiSelfService
import com.evverix.evverix.di.AppComponentHolder
import app.databinding.base.BaseViewModel
import com.evverix.evverix.model.gson.ChangePasword
import com.evverix.evverix.model.gson.Country
import com.evverix.evverix.model.gson.Customer
import com.evverix.evverix.model.gson.LanguageCodeEnum
import com.evverix.evverix.utils.AppUtils
import com.evverix.evverix.utils.AsyncRunner
import com.evverix.evverix.utils.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Dependencies arrive through the constructor; the fragment obtains the instance through its
 * injected provider.
 */
class ProfileViewModel(private val database: AppDatabase,
                       private val apiSelfService: ApiSelfService,
                       private val stringResources: StringResources,
                       private val authenticationManager: AuthenticationManager)
    : BaseViewModel<ProfileViewModel.ProfileView>() {

    /**
     * The fragment implements this, and every navigator call below is skipped when no view is
     * attached.
     */
    interface ProfileView {
        fun showDialog(title:String, message:String)
        fun navigateBack()
        
        fun openUrl(@StringRes urlRes: Int)
    }
    
    /**
     * The last customer read from the database, kept apart from the edited copy.
     */
    var customer: Customer? = null
    val customerField = ObservableField<Customer>()
    val countries = ObservableField<List<Country>>()
    /**
     * The spinner positions start at 0 and are replaced by indexOfFirst results, which are -1 when
     * nothing matches and null when the list is not loaded yet.
     */
    val countryIndex = ObservableField<Int?>(0)
    val telephonePrefixIndex = ObservableField<Int?>(0)
    val languageIndex = ObservableField<Int?>(0)

    /**
     * Password fields
     */
    val currentPassword = ObservableField<String>()
    /**
     * These three fields are bound two-way to the password inputs and are cleared after every
     * change attempt that reaches the server.
     */
    val newPassword = ObservableField<String>()
    val repeatPassword = ObservableField<String>()

    val languages = ObservableField<List<LanguageCodeEnum>>()

    /**
     * At least 8 characters, letters and digits only, with at least one lowercase letter, one
     * uppercase letter and one digit: "Abcdefg1" passes, "abcdefg1" fails with no capital, and
     * "Abcdef1!" fails on the '!'.
     */
    private val passwordRegex = Regex("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)[a-zA-Z\\d]{8,}")

    /**
     * Go back
     */
    fun goBack() {
        navigator?.navigateBack()
    }

    /**
     * Check the password data then change it
     */
    fun changePassword() {
        val password = currentPassword.get()
        val newPassword = newPassword.get()
        val repeatPassword = repeatPassword.get()

        // The checks run in order (all filled, both new entries equal, rule met), and only the
        // first failure is reported.
        if (password.isNullOrBlank() || newPassword.isNullOrBlank() ||
                repeatPassword.isNullOrBlank()) {

            navigator?.showDialog(stringResources.getString(R.string.error_title),
                    stringResources.getString(R.string.profile_password_not_filled))
        } else {
            if (newPassword != repeatPassword) {
                navigator?.showDialog(stringResources.getString(R.string.error_title),
                        stringResources.getString(R.string.profile_password_does_not_match))
            } else {
                val newPasswordFull = newPassword

                if (!passwordRegex.matches(newPasswordFull)) {
                    navigator?.showDialog(stringResources.getString(R.string.error_title),
                            stringResources.getString(R.string.profile_change_password_error))
                } else {
                    val changPassData = ChangePasword(
                            currentPassword = password, newPassword = newPasswordFull)

                    // The request runs on the IO scheduler and its result is handled on the main
                    // thread, where the bound fields and dialogs can be touched.
                    addDisposable(apiSelfService.changePassword(changPassData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The silent re-login uses the stored password, so it follows the change.
                            AppComponentHolder.userComponent.userPreferences.userPassword = newPasswordFull
                            this.currentPassword.set("")
                            this.newPassword.set("")
                            this.repeatPassword.set("")

                            navigator?.showDialog(stringResources.getString(R.string.success_title),
                                    stringResources.getString(R.string.profile_change_password_success))
                        }, { error ->
                            this.currentPassword.set("")
                            this.newPassword.set("")
                            this.repeatPassword.set("")
                            Timber.e("Error updating password %s", error.message)
                            navigator?.showDialog(stringResources.getString(R.string.error_title),
                                    stringResources.getString(R.string.something_went_wrong))
                        }))
                }
            }
        }
    }

    /**
     * Open forgotten password site
     */
    fun openForgottenPasswordPage() {
        navigator?.openUrl(R.string.url_forgotten_password)
    }

    /**
     * Update profile (with available customer data)
     */
    fun updateProfile() {
        // Nothing is sent until a customer has been loaded into the form.
        customerField.get()?.let {
            addDisposable(apiSelfService.updateProfile(it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ customer ->
                    AsyncRunner.run {
                        // The database write is moved off the main thread through AsyncRunner.
                        database.contentDao().updateCustomer(customer)
                    }
                }, { error ->
                    Timber.e("Error updating profile %s", error.message)
                    navigator?.showDialog(stringResources.getString(R.string.error_title),
                            AppUtils.getErrorMessage(error))

                    // Here `customer` is the stored property, not a lambda parameter, so the form
                    // goes back to the last saved data.
                    this.customerField.set(customer)
                }))
        }
    }

    /**
     * Reload stored customer data from database
     */
    fun loadCustomerDetails() {
        // The customer stream is subscribed again on each call, and each emission resets the form
        // copy and the three indexes.
        addDisposable(database.contentDao().streamCustomer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                this.customer = it
                // The form edits a copy, so the stored customer stays the one to revert to.
                this.customerField.set(it.copy(address = it.address.copy()))

                // For example, with countries [SE, DK] and an address country code of DK,
                // countryIndex becomes 1.
                this.countryIndex.set(this.countries.get()?.indexOfFirst {
                    it.code == customerField.get()?.address?.countryCode
                })

                this.telephonePrefixIndex.set(this.countries.get()?.indexOfFirst {
                    it.code == customerField.get()?.telephonePrefix
                })

                this.languageIndex.set(this.languages.get()?.indexOfFirst {
                    it == customerField.get()?.languageCode
                })
            }, { error ->
                Timber.e("Error loading customer %s", error.message)
            }))
    }

    /**
     * Load initial data (refresh cookie, set languages, load countries and then reload customer)
     */
    override fun onStarted() {
        super.onStarted()

        // The cookie refresh runs independently of the loads below; a failure is only logged.
        addDisposable(authenticationManager.ensureSessionCookie()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
            }, { error ->
                Timber.e("Error refreshing cookie %s", error.message)
            }))

        // The language choices are fixed to Swedish and Danish, in that order, and that order sets
        // languageIndex.
        val languageList = arrayListOf(LanguageCodeEnum.SWEDISH, LanguageCodeEnum.DANISH)
        languages.set(languageList)

        addDisposable(database.contentDao().observeCountries()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                countries.set(it)

                // The customer is reloaded only after the countries arrive, so the country and
                // prefix indexes can be found.
                loadCustomerDetails()
            }, { error ->
                Timber.e("Error loading customer %s", error.message)
            }))
    }

}
