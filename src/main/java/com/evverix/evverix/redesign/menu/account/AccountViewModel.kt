/*
 * Holds the account menu's screen state: login and authorization flags, card fields, plates,
 * business entries and monthly usages. onStarted subscribes to the auth state, and each logged-in,
 * authorized emission starts the database streams that fill those fields on the main thread. Plate
 * and profile edits are gated. requestPendingAction stores the wanted action, then either starts
 * an auth-only session refresh or shows a biometric error. The contractsLoaded and platesLoaded
 * setters call maybeAuthenticate, which continues the pending action only when auth is pending and
 * loggedIn and both flags are true. Every subscription is handed to addStartDisposable.
 */
package com.evverix.evverix.redesign.menu.account

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.account.bizz.BizzSelectionViewModel
import com.evverix.evverix.licenseplate.LicensePlatesViewModel
import com.evverix.evverix.viewmodels.usage.UsageListViewModel
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.auth.model.CustomerType
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.model.gson.Contract
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.utils.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Screen state for the account menu; its navigator, reached through navigator, receives every screen
 * change, and the base class's onStarted() starts observing the auth state.
 */
class AccountViewModel(
    private val authenticationManager: AuthenticationManager,
    private val stringResources: StringResources,
    database: AppDatabase,
    private val remoteConfigManager: RemoteConfig,
    private val appPreferences: AppPreferences
) : app.databinding.base.BaseViewModel<AccountViewModel.AccountNavigator>() {

    /**
     * Every call goes through the nullable navigator, so screen changes are dropped when none is
     * attached.
     */
    interface AccountNavigator {
        fun openUrl(url: String)
        fun openAddPlate()
        fun openEditPlate(licensePlate: LicensePlate?)
        fun openEditProfile()
        fun showAccountInfo()
        fun showLoginRequired()
        fun showBiometricError()
        fun showNotice()
        fun promptBiometricSetup()
    }

    /**
     * The edit remembered while authentication runs; dispatchPendingAction turns it into a
     * navigator call, and NONE does nothing.
     */
    enum class PendingAction {
        NONE,
        ADD_PLATE,
        EDIT_PLATE,
        EDIT_PROFILE
    }

    private val dao = database.contentDao()

    /**
     * Starts from the auth manager but is overwritten by onStarted, where it also requires EETS
     * status.
     */
    @get:Bindable
    var loggedIn: Boolean = authenticationManager.isLoggedIn
        set(value) {
            field = value
            // Each write, even of an unchanged value, re-notifies the authenticated and header
            // bindings.
            notifyPropertyChanged(BR.authenticated)
            notifyPropertyChanged(BR.headerLargeText)
            notifyPropertyChanged(BR.headerText)
        }

    @get:Bindable
    var eetsAuthorized : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.oresundPayUser)
            notifyPropertyChanged(BR.headerLargeText)
            notifyPropertyChanged(BR.headerText)
        }
    @get:Bindable
    var hasEets : Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.broPasUser)
            notifyPropertyChanged(BR.headerText)
        }
    val loginInfo = ObservableField("")

    /**
     * Content for credit card area
     */
    val cardType = ObservableField("...")
    val cardNumber = ObservableField("...")
    val validDate = ObservableField("...")
    val licensePlates = ObservableField<LicensePlatesViewModel>()
    val bizzes = ObservableField<BizzSelectionViewModel>()
    val canAddPlate = ObservableField(true)

    /**
     * Monthly usage list containing the recent month usages.
     */
    val usages = ObservableField<UsageListViewModel>()

    val businessCustomer = ObservableField(false)

    /**
     * Each write re-notifies contentViewEditable and retries maybeAuthenticate, so loading order
     * does not matter.
     */
    var platesLoaded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.contentViewEditable)

            maybeAuthenticate()
        }

    /**
     * Written by authenticate() as loggedIn && authSuccess; the write retries maybeAuthenticate so
     * a pending action can continue.
     */
    var contractsLoaded = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.contractsLoaded)

            maybeAuthenticate()
        }

    /**
     * Set only by authenticate(authOnly = true) and cleared by startBiometricFlow, so the
     * biometric flow runs once per request.
     */
    private var authPending = false


    @get:Bindable
    val loginHeaderLargeRes get() = when {
        // Example: loggedIn true, eetsAuthorized false, hasEets true gives the not_eets large
        // header; any logged-out state gives the unauthorized one.
        loggedIn && (eetsAuthorized || hasEets) -> if (eetsAuthorized) R.string.account_login_header_large_eets_authorized else R.string.account_login_header_large_not_eets
        else -> R.string.account_login_header_large_eets_unauthorized
    }

    @get:Bindable
    val loginHeaderRes get() = when {
        loggedIn && (eetsAuthorized || hasEets) -> R.string.account_login_header_eets_authorized
        else -> R.string.account_login_header_eets_unauthorized
    }

    fun login() {
        authenticate()
    }

    fun openEetsInfo() {
        navigator?.openUrl(remoteConfigManager.getSignupUrl())
    }

    fun openHelp() {
        navigator?.openUrl(remoteConfigManager.getPrivacyPolicyUrl())
    }

    fun openTermsPage() {
        navigator?.openUrl(remoteConfigManager.getSelfServiceUrl())
    }

    /**
     * Keeps the tapped plate so dispatchPendingAction can pass it to openEditPlate.
     */
    private val onPlateSelected: (licensePlate: LicensePlate) -> Unit = {
        selectedPlate = it
        requestPendingAction(PendingAction.EDIT_PLATE)
    }
    private val onAddPlate: () -> Unit = {
        requestPendingAction(PendingAction.ADD_PLATE)
    }

    init {
        loginInfo.set(stringResources.getString(R.string.account_login_info_unauthorized))
    }

    fun editProfile() {
        requestPendingAction(PendingAction.EDIT_PROFILE)
    }

    fun signOut() {
        authenticationManager.logout(true)
    }

    private var pendingAction = PendingAction.NONE
    private var selectedPlate: LicensePlate? = null

    fun dispatchPendingAction() {
        when (pendingAction) {
            PendingAction.ADD_PLATE -> navigator?.openAddPlate()
            PendingAction.EDIT_PLATE -> navigator?.openEditPlate(selectedPlate)
            PendingAction.EDIT_PROFILE -> navigator?.openEditProfile()
            PendingAction.NONE -> { /* no-op */ }
        }
    }

    private fun startBiometricFlow() {
        authPending = false

        // "bio_permission_none" means biometrics was never set up, so the user is prompted
        // instead; onBiometricResult dispatches the action afterwards.
        if (appPreferences.useBioMetricsPermitted == "bio_permission_none") {
            navigator?.promptBiometricSetup()
        } else {
            dispatchPendingAction()
        }
    }

    private fun maybeAuthenticate() {
        // All four conditions must hold at once; each setter calls this again, so the last flag to
        // arrive triggers the flow.
        if (authPending && loggedIn && contractsLoaded && platesLoaded)
            startBiometricFlow()
    }

    /** Fetch the list of BIZZ. */
    private fun loadBizzes() {
        val disposable = dao.streamBizzes()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { v ->
                this.bizzes.set(BizzSelectionViewModel(v.take(3), navigator))
            }
        addStartDisposable(disposable)
    }

    /** Fetch the list of monthly usage and trigger the display */
    private fun loadUsages() {
        val disposable = dao.streamUsages()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { v ->
                // Send max 4 usages to view model.
                this.usages.set(UsageListViewModel(v.take(4), stringResources, navigator))
            }
        addStartDisposable(disposable)
    }

    private fun loadContracts(){
        val disposable = dao.streamContracts()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { contracts ->

                computeCanAddPlate(contracts)

                // Placeholders are reset on every emission so card data from an earlier list does
                // not linger when the new list has no card contract.
                cardType.set("...")
                cardNumber.set("...")
                validDate.set("...")

                // Filter credit card contract
                contracts.filter {
                    it.paymentType.equals("KREDITKORT")
                }.forEach {
                    // With several credit-card contracts, later ones overwrite earlier non-blank
                    // fields field by field.
                    if(it.cardType.isNotBlank()) cardType.set(it.cardType)
                    if(it.cardNo.isNotBlank()) cardNumber.set(it.cardNo)
                    if(it.validDate.isNotBlank()) validDate.set(it.validDate)
                }

            }
        addStartDisposable(disposable)
    }

    /**
     * Allows adding plates only for non-business customers with exactly one contract in status 3.
     *
     * @param contracts list of contracts of this user
     */
    private fun computeCanAddPlate(contracts: List<Contract>) {
        val customerTypeAsString = AppComponentHolder.userComponent.userPreferences.customerType
        // A null stored type stays null, which is not BUSINESS; valueOf throws on a string that
        // matches no enum constant.
        val customerType = customerTypeAsString?.let { CustomerType.valueOf(customerTypeAsString) }
        // Example: statuses [3, 1] give 1, so adding is allowed; [3, 3] give 2 and [] gives 0,
        // both blocked.
        val numPlatesInProgress = contracts.filter { it.status == 3 }.size
        canAddPlate.set(customerType != CustomerType.BUSINESS
                && numPlatesInProgress != 0 && numPlatesInProgress <= 1)
    }

    private fun loadLicensePlates(customerType : String?){
        val disposable = dao.streamLicensePlates()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(LicensesErrorHandler)
            .subscribe { v ->
                this.licensePlates.set(
                    LicensePlatesViewModel(
                        customerType,
                        v.take(3), /* only the 3 first */
                        onPlateSelected,
                        onAddPlate,
                        navigator))

            }

        addStartDisposable(disposable)
    }

    private fun requestPendingAction(action: PendingAction) {
        pendingAction = action

        val permission = appPreferences.useBioMetricsPermitted

        // Any other value, including "bio_permission_granted", takes the biometric-error branch
        // instead of refreshing.
        if (permission == "bio_permission_none" || permission == "bio_permission_denied") {
            // Biometrics has not been setup or denied, request auth
            authenticate(true)
        } else {
            // biometrics was previously granted
            navigator?.showBiometricError()
        }
    }

    fun authenticate(authOnly : Boolean = false) {
        // login() passes false, so only refreshes started by requestPendingAction can lead to the
        // biometric flow.
        authPending = authOnly

        val disposable = authenticationManager.refreshSession(authOnly, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ authSuccess ->
                contractsLoaded = loggedIn && authSuccess
            }, LoginErrorHandler)
        addStartDisposable(disposable)
    }

    fun onBiometricResult(success: Boolean) {
        // The stored value picks the branch of the next requestPendingAction: granted leads to the
        // biometric error, denied to a new auth-only refresh.
        appPreferences.useBioMetricsPermitted = if (success) "bio_permission_granted" else "bio_permission_denied"
        dispatchPendingAction()
    }

    override fun onStarted() {
        super.onStarted()

        val disposable = authenticationManager.observeAuthState()
            .subscribe {
                // Preferences are read only on a true emission; on false the old flags stay, but
                // loggedIn still becomes false.
                if (it) {
                    hasEets = AppComponentHolder.userComponent.userPreferences.isBroPasUser
                    eetsAuthorized = AppComponentHolder.userComponent.userPreferences.isOresundPayUser
                }

                // An authenticated user with neither EETS flag counts as logged out. Example: it
                // true, hasEets true, eetsAuthorized false gives loggedIn true, the not_eets info
                // text and no data streams.
                loggedIn = it && (eetsAuthorized || hasEets)

                notifyPropertyChanged(BR.headerLargeText)
                notifyPropertyChanged(BR.headerText)

                if (loggedIn) {
                    if (eetsAuthorized) {

                        val customerType = AppComponentHolder.userComponent.userPreferences.customerType
                        businessCustomer.set(customerType == CustomerType.BUSINESS.name)

                        // Streams start again on each authorized emission.
                        loadContracts()
                        loadLicensePlates(customerType)
                        loadBizzes()
                        loadUsages()

                        val customer = AppComponentHolder.userComponent.userPreferences
                        this.loginInfo.set(stringResources.getString(
                            R.string.account_login_info_eets_authorized,
                            customer.userName!!,
                            customer.userEmail,
                            customer.userLoginId!!.capitalize()
                        ))

                    } else {
                        this.loginInfo.set(stringResources.getString(R.string.account_login_info_not_eets))
                    }

                } else {
                    this.loginInfo.set(stringResources.getString(R.string.account_login_info_eets_unauthorized))
                }

            }

        addStartDisposable(disposable)
    }
}
