/*
 * Keeps the user's signed-in session: it logs in through the self-service API, stores credentials
 * and account flags in user-scoped preferences, caches returned assets through the content DAO,
 * and logs out by clearing all of it. A BehaviorSubject holds the signed-in flag, seeded from the
 * stored customer ID at construction, and every logged-in check reads it. Callers get a JWT
 * through getJwtToken, which falls back to refreshSession when the stored token is empty or
 * expiring. refreshSession lets one caller start either a silent re-login with the stored
 * credentials or the login dialog. Other callers wait on a shared CountDownLatch until
 * finishRefresh releases it.
 */
package com.evverix.evverix.core.auth

import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.WorkerThread
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.evverix.evverix.App
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.VoucherRepository
import com.evverix.evverix.core.webservice.ApiBaseService
import com.evverix.evverix.core.webservice.ApiSelfService
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.di.UserComponent
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.model.gson.LoginError
import com.evverix.evverix.model.gson.LoginResponse
import com.evverix.evverix.utils.AsyncRunner
import com.evverix.evverix.utils.UserRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import okhttp3.ResponseBody
import timber.log.Timber
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import com.auth0.android.jwt.JWT

class AuthenticationManager(
    private val voucherRepo: VoucherRepository,
    private val userRepository: UserRepository,
    private val appPreferences: AppPreferences,
    private val apiService: ApiSelfService,
    private val gson: Gson,
    private val database: AppDatabase,
    private val apiBaseService: ApiBaseService,
    private val context: Context
) {
    /**
     * Built lazily by initUserComponent and dropped on logout; getUserComponent throws while it is
     * null.
     */
    private var userComponent: UserComponent? = null

    private val crashlytics = FirebaseCrashlytics.getInstance()

    private val contentDao = database.contentDao()

    /**
     * Starts at false, so isLoggedIn's non-null assertion holds even before any login.
     */
    private val authSubject = BehaviorSubject.createDefault(false)

    /**
     * Created fresh by each refresh that actually starts and counted down only in finishRefresh;
     * every refreshSession caller blocks on whichever latch is current.
     */
    @Volatile
    private var tokenLatch: CountDownLatch? = null

    /**
     * Read once without the lock and again inside synchronized(this), so that only one caller
     * starts a refresh while later callers skip straight to waiting.
     */
    @Volatile
    private var refreshInProgress = false

    /**
     * Reset to false when a refresh starts and set to true by a successful silent refresh or
     * login; refreshSession combines it with the token checks.
     */
    @Volatile
    private var loginSucceeded = false

    init {
        // If customer ID is null, user has not logged in. Otherwise, initialize user scope.
        appPreferences.userCustomerId?.let {
            Timber.i("User authenticated. Initializing Authenticated Scope...")
            initUserComponent(it)

            authSubject.onNext(true)
        }
    }

    private fun loadUsage(): Completable {
        // The usage rows are written through AsyncRunner, so the Completable finishes without
        // waiting for the insert; request errors are logged and still passed downstream.
        return apiService.getUsage()
            .doOnSuccess { usageWrapper ->
                AsyncRunner.run {
                    contentDao.insertUsages(usageWrapper.usage)
                }
            }
            .doOnError { Timber.e(it) }
            .ignoreElement()
    }

    @WorkerThread
    private fun clearUserData(): Completable {
        // The backend-side logout handling runs first, and local state is wiped only if it
        // completes. Preferences are cleared while the scope is still present, then observers see
        // false, then the local scope is dropped. The table deletes are only queued.
        return userRepository.handleUserLogout()
            .doOnComplete {
                appPreferences.userCustomerId = null

                // Delete all user data
                AppComponentHolder.userComponent.userPreferences.clear()

                authSubject.onNext(false)

                clearUserComponent()

                AsyncRunner.run { contentDao.deleteAllCustomers() }
                AsyncRunner.run { contentDao.deleteAllLicensePlates() }
                AsyncRunner.run { contentDao.deleteAllBizz() }
                AsyncRunner.run { contentDao.deleteAllContracts() }
                AsyncRunner.run { contentDao.deleteAllVouchers() }
                AsyncRunner.run { contentDao.deleteAllUsages() }
            }
    }

    /**
     * Refreshes the session cookie silently in the background, i.e. without showing
     * any dialog to the User.
     */
    private fun refreshSessionCookie(): Completable {
        // Fails at call time, before any Completable exists, so callers must check isLoggedIn
        // first.
        if (!isLoggedIn) {
            throw IllegalStateException("User should have logged in before refreshing the session cookie")
        }

        // Uses the credentials that handleLoginResponse saved; the non-null assertions expect both
        // to be present.
        val customerNo = getUserComponent().userPreferences.userLoginId!!
        val password = getUserComponent().userPreferences.userPassword!!
        // A successful response with a token saves it and refreshes the cached assets and plan
        // flags. A missing token turns into a "Missing token" error, and a failed response becomes
        // the error from parseLoginError.
        return apiService.login(customerNo, password, userRepository.getAppVersion())
            .map { response ->
                if (response.isSuccessful) {
                    response.body()?.token?.let { token ->
                        (response.body()?.token)?.let {
                            AppComponentHolder.userComponent.userPreferences.jwtToken = it
                        }

                        response.body()?.let { response ->
                            // Perform Async Asset Updates
                            AsyncRunner.run { contentDao.insertCustomer(response.customer) }
                            AsyncRunner.run { contentDao.insertLicensePlates(response.licenseplates) }
                            AsyncRunner.run { contentDao.insertBizzes(response.bizzes) }
                            AsyncRunner.run { contentDao.insertContracts(response.contracts) }

                            AppComponentHolder.userComponent.userPreferences
                                .isOresundPayUser = response.isOresundPayUser ?: false
                            AppComponentHolder.userComponent.userPreferences
                                .isBroPasUser = response.isBroPasUser ?: false
                            AppComponentHolder.userComponent.userPreferences.contractStatus = response.club.contractStatus.name
                            AppComponentHolder.userComponent.userPreferences.isPlusActive = response.club.plus && response.club.plusStatus == 1
                        }
                        loginSucceeded = true

                        return@map token
                    } ?: throw IllegalStateException("Missing token")
                } else {
                    throw parseLoginError(response.errorBody()!!)
                }
            }
            .ignoreElement()
    }

    /**
     * Logs a user in and stores the returned session data.
     */
    fun login(username: String, password: String): Completable {
        // The request runs on the io scheduler and the response is handled on the main thread.
        // Throwing inside doOnSuccess turns the success into an error, so a failed response, or an
        // account with neither the OresundPay nor the BroPas flag set to true, reaches subscribers
        // as an error.
        return apiService.login(username, password, userRepository.getAppVersion())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { response ->
                if (!response.isSuccessful) {
                    Timber.e("ERROR: $response")
                    throw parseLoginError(response.errorBody()!!)
                } else if (response.body()?.isOresundPayUser == true || response.body()?.isBroPasUser == true) {
                    response.body()?.let {
                        handleLoginResponse(it, username, password)
                    }
                } else {
                    throw AuthException(AuthException.ErrorType.INACTIVE_USER)
                }
            }
            .doOnError(::handleFailedLogin)
            .ignoreElement()
    }

    /**
     * Sets up the user scope before writing preferences, because the preference writes go through
     * the user component. Observers learn about the login before the assets are stored, since
     * those inserts and the country, voucher and usage loads are only started here and not
     * awaited.
     */
    private fun handleLoginResponse(response: LoginResponse, customerNo: String, password: String) {
        loginSucceeded = true

        Timber.i("User authenticated. Initializing Authenticated Scope...")
        initUserComponent(response.session.customerNo)
        appPreferences.userCustomerId = response.session.customerNo

        AppComponentHolder.userComponent.userPreferences.apply {
            userLoginId = customerNo
            userPassword = password
            userName = response.session.name
            userEmail = response.session.email
            isPlusMember = response.session.plus
            customerType = response.session.customerType.name
            loginTimestamp = System.currentTimeMillis()
            isOresundPayUser = response.isOresundPayUser ?: false
            isBroPasUser = response.isBroPasUser ?: false
            contractStatus = response.club.contractStatus.name
            isPlusActive = response.club.plus && response.club.plusStatus == 1
        }
        response.token?.let {
            AppComponentHolder.userComponent.userPreferences.jwtToken = it
        }
        authSubject.onNext(true)

        // Save all assets into database.
        AsyncRunner.run { contentDao.insertCustomer(response.customer) }
        AsyncRunner.run { contentDao.insertLicensePlates(response.licenseplates) }
        AsyncRunner.run { contentDao.insertBizzes(response.bizzes) }
        AsyncRunner.run { contentDao.insertContracts(response.contracts) }

        // If the user's country differs from the app's country code, let the repository update the user's content.
        if (response.session.country.code != App.helper.currentSelectedLocale) {
            userRepository.refreshUserContent()
        }

        // Load countries into the database.
        loadCountries().subscribe({}, { Timber.e(it) })

        // Load vouchers and usages
        voucherRepo.loadVouchers()
            .subscribe(
                {},
                {
                    Timber.e(it)
                    crashlytics.recordException(it)
                }
            )
        AppComponentHolder.userComponent.getUserRepository()
        loadUsage()
            .subscribe({}, { Timber.e(it) })
    }

    /**
     * Does nothing once a scope exists, so a later call with a different customer ID keeps the
     * first scope.
     */
    private fun initUserComponent(customerId: String) {
        if (userComponent != null) {
            Timber.d(UserComponent::class.java.toString() + " is already initialized")
            return
        }

        userComponent = AppComponentHolder.appComponent.getUserComponentBuilder()
            .setUserId(customerId)
            .build()
    }

    private fun clearUserComponent() {
        userComponent = null
    }

    /**
     * Returns the exception rather than throwing it, so callers decide where to throw. A body that
     * cannot be parsed into LoginError becomes a RuntimeException that wraps the cause.
     */
    private fun parseLoginError(body: ResponseBody): RuntimeException {
        return try {
            val errorModel = gson.fromJson(
                body.charStream(),
                LoginError::class.java
            )
            Timber.d("Received login error response: %s", errorModel)
            AuthException(AuthException.ErrorType.fromCode(errorModel.code))
        } catch (e: Throwable) {
            RuntimeException("Failed to process error response body: " + e.message, e)
        }
    }

    private fun handleFailedLogin(error: Throwable) {
        Timber.d(error, "Failed login:")
    }

    /**
     * Name of the logged-in user, or null if nobody is logged in.
     */
    fun getUserName(): String? {
        // Returns null when logged out instead of going to the user scope.
        if (!isLoggedIn) return null
        return AppComponentHolder.userComponent.userPreferences.userName
    }

    val isLoggedIn: Boolean
        get() = authSubject.value!!

    /**
     * Runs the steps in a fixed order: countries, then vouchers, then usage. The first failure
     * ends the chain. When logged out it completes at once without any request.
     */
    fun loadUserData(): Completable {
        return if (isLoggedIn)
            loadCountries()
                .andThen(voucherRepo.loadVouchers())
                .andThen(loadUsage())
        else
            Completable.fromAction {
                Timber.d("Not authenticated")
            }
    }

    /**
     * No scheduler is set, so the insert runs on whatever thread the countries response arrives
     * on.
     */
    fun loadCountries(): Completable {
        return apiBaseService.getCountries()
            .flatMapCompletable { countries ->
                Completable.fromAction {
                    contentDao.insertCountries(countries)
                }
            }
    }

    fun clearJwtToken() {
        if (!isLoggedIn) return
        // Blanking the token makes the next getJwtToken call go through refreshSession.
        getUserComponent().userPreferences.jwtToken = ""
    }

    /**
     * Releases every thread waiting in refreshSession and lets the next call start a new refresh.
     * It is the only place the latch is counted down, so a refresh that ends without it leaves
     * waiters blocked.
     */
    fun finishRefresh() {
        tokenLatch?.countDown()
        refreshInProgress = false
    }

    /**
     * Silently calls the login endpoint to refresh the session cookie, if the user is logged in.
     */
    fun ensureSessionCookie(): Completable {
        // When logged out it completes quietly instead of letting refreshSessionCookie throw.
        return if (isLoggedIn)
            refreshSessionCookie()
        else
            Completable.fromAction {
                Timber.d("Not authenticated")
            }
    }

    /**
     * Get the current user's scope.
     * @throws IllegalStateException if scope is not initialized
     */
    fun getUserComponent(): UserComponent {
        return userComponent
            ?: throw IllegalStateException(UserComponent::class.java.toString() + " is not initialized")
    }

    /**
     * True if the token library reports the given JWT token as due for renewal,
     * checked with a margin of 20.
     */
    private fun isTokenExpiring(token: String): Boolean {
        return JWT(token).isExpired(20L)
    }

    /**
     * Observe if this [AuthenticationManager] is authenticated or not. Check [isLoggedIn]
     * to immediately retrieve the latest state.
     */
    fun observeAuthState(): Observable<Boolean> {
        return authSubject
    }

    /**
     * Logs the current user out of the application. Optionally logs out of the backend as well.
     */
    fun logout(remoteLogout: Boolean) {
        // Must be called only while logged in, or it throws.
        if (!isLoggedIn) throw IllegalStateException("User is already logged out")

        // retry(2) allows up to three remote attempts, and onErrorComplete swallows the final
        // failure, so local data is cleared even when the server logout fails. With no network or
        // with remoteLogout false, only local data is cleared.
        val doRemoteLogout = if (App.helper.isNetworkConnected && remoteLogout) {
            Timber.i("Logging out user from remote server...")
            apiService.logout(userRepository.getAppVersion())
                .retry(2)
                .doOnError { e -> Timber.d(e, "Failed to log out from remote server:") }
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
        } else Completable.complete()
        // Subscribed here and not returned, so callers cannot wait for the logout or see its
        // errors.
        doRemoteLogout
            .andThen(clearUserData())
            .doOnComplete { Timber.i("Successfully logged out") }
            .doOnError { e -> Timber.d(e, "Failed to log out:") }
            .subscribe()
    }

    @AnyThread
    fun refreshSession(
        forceDialog: Boolean = false,
        eetsMode: Boolean = false
    ): Single<Boolean> {
        // The callable does its work once per subscription, and it blocks the subscribing thread
        // on the latch until the refresh ends.
        return Single.fromCallable(Callable
        {
            if (!refreshInProgress) {
                synchronized(this) {
                    if (!refreshInProgress) {
                        refreshInProgress = true
                        tokenLatch = CountDownLatch(1)
                        loginSucceeded = false
                        if (isLoggedIn && !forceDialog) {
                            // On a Completable, blockingGet returns the error, or null on success.
                            // A failed silent refresh falls back to the dialog and leaves the
                            // latch open, so waiters keep waiting. A success releases them at
                            // once.
                            refreshSessionCookie().blockingGet()?.let { error ->
                                Timber.i(error, "Failed to silently refresh session cookie:")
                                LoginDialogActivity.start(context, eetsMode)
                            } ?: finishRefresh()
                        } else {
                            // Chosen when logged out or when forceDialog is set; waiters stay
                            // blocked until finishRefresh is called.
                            LoginDialogActivity.start(context, eetsMode)
                        }
                    }
                }
            }

            // The result is true only if the scope exists, the token is neither blank nor
            // expiring, and the last refresh set loginSucceeded. For example, a successful login
            // whose response had no token still yields false.
            return@Callable try {
                // Wait until the silent refresh or the login dialog has finished.
                tokenLatch!!.await()
                val success = loginSucceeded
                // The state is reset when the next refresh starts, so following calls do not always return true.

                !(userComponent == null || getUserComponent().userPreferences.jwtToken.isBlank() || isTokenExpiring(
                    getUserComponent().userPreferences.jwtToken
                )
                ) && success
            } catch (e: InterruptedException) {
                Timber.d("Interruption while waiting for token renewal...")
                // An interrupted wait counts as an unauthorized refresh.
                false
            }
        })
    }

    /**
     * Retrieves a fresh token from the server, if the token has not been
     * issued yet or is about to expire, and returns it for further processing.
     */
    @AnyThread
    fun getJwtToken(): Single<String> {
        // Logged-out callers get an exception thrown at call time, not an error Single.
        return if (isLoggedIn) {
            // defer reads the token again on each subscription, so a token stored after this call
            // is still picked up.
            Single.defer(Callable {
                val token = getUserComponent().userPreferences.jwtToken

                // A stored token that is non-empty and not expiring is returned without a network
                // call.
                if (token.isNotEmpty() && !isTokenExpiring(token)) {
                    Single.just(token)
                } else {
                    refreshSession()
                        .map { authorized ->
                            if (!authorized) {
                                // A false refresh result becomes an error, so subscribers never
                                // receive a stale or blank token.
                                throw MessageException("Token could not be renewed: user cancelled authorization process")
                            }
                            getUserComponent().userPreferences.jwtToken
                        }
                }
            })
        } else throw IllegalStateException("User should have logged in before requesting a JWT token")
    }
}
