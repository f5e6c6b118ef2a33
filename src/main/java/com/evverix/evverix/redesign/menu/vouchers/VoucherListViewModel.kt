/*
 * Drives the voucher list screen from login and membership state plus the vouchers stored in the
 * database. onStarted subscribes to the auth state and to the voucher-with-offer stream. Database
 * results are wrapped as VoucherItem rows and cached in dbVouchers, so an auth change can rebuild
 * the list without another query. updateVouchers decides between real rows and placeholders.
 * headerText and buttonText are derived from isLoggedIn and broPasUser, whose setters raise change
 * notifications.
 */
package com.evverix.evverix.redesign.menu.vouchers

import androidx.databinding.Bindable
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.VoucherRepository
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.model.newmodels.voucher.VoucherWithOffer
import com.evverix.evverix.viewmodels.empty.EmptyVoucherItem
import com.evverix.evverix.viewmodels.empty.VoucherItem
import app.databinding.base.BaseViewModel
import app.ui.recycler.StableItem
import app.databinding.property.bindField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VoucherListViewModel(
    database: AppDatabase,
    private val voucherRepository: VoucherRepository,
    private val authenticationManager: AuthenticationManager,
    private val remoteConfigManager: RemoteConfig
) : BaseViewModel<VoucherListViewModel.VoucherListNavigator>() {

    /**
     * From here on, the name database refers to this DAO, not to the constructor's AppDatabase.
     */
    private val database = database.contentDao()

    /**
     * Stays null until the first database emission, so auth changes before then do not rebuild the
     * list.
     */
    private var dbVouchers: List<StableItem>? = null

    interface VoucherListNavigator {
        fun onVoucherSelected(voucher: VoucherWithOffer)
        fun openUrl(url: String)
    }

    /**
     * A single handler shared by every VoucherItem row, which forwards the tapped voucher to the
     * navigator.
     */
    private val voucherClickHandler: (VoucherWithOffer) -> Unit = {
        navigator?.onVoucherSelected(it)
    }

    // Raw ids of the generated binding properties
    @get:Bindable
    var broPasUser = false
        set(value) {
            field = value
            notifyPropertyChanged(1)
            notifyPropertyChanged(7)
        }

    @get:Bindable
    var isLoggedIn = authenticationManager.isLoggedIn
        set(value) {
            field = value
            notifyPropertyChanged(2)
            notifyPropertyChanged(7)
        }

    @get:Bindable
    val headerText: Int
        get() = if (isLoggedIn) R.string.vouchers_header else R.string.welcome_to

    @get:Bindable
    val buttonText: Int
        get() = if(isLoggedIn && !broPasUser)  R.string.home_become_club_member else R.string.login_button_text

    @get:Bindable var vouchers by bindField(emptyList<StableItem>(), BR.vouchers)
        private set

    fun onBecomeMemberClicked() {
        navigator?.openUrl(remoteConfigManager.getSignupUrl())
    }

    fun onLoginClicked() {
        navigator?.openUrl(remoteConfigManager.getPrivacyPolicyUrl())
    }

    /**
     * A logged-out user triggers a session refresh. Otherwise the signup URL opens.
     */
    fun onActionClicked() {
        if(!isLoggedIn) {
            subscribeAuthState()
        } else {
            onBecomeMemberClicked()
        }
    }

    private fun subscribeAuthState() {
        // Refreshes the session without setting any field here. Failures are only logged.
        authenticationManager.refreshSession().subscribeOn(Schedulers.io()).subscribeBy(onError = { Timber.e(it) })
    }

    override fun onStarted() {
        super.onStarted()

        authenticationManager.observeAuthState().subscribe { isAuth ->
            if(isAuth) {
                // broPasUser is read first because the isLoggedIn value on the next line depends
                // on it.
                broPasUser = AppComponentHolder.userComponent.userPreferences.isBroPasUser
                isLoggedIn = AppComponentHolder.userComponent.userPreferences.isOresundPayUser || broPasUser
            } else {
                isLoggedIn = false
            }
            // Rebuilds the list from the cached rows so the placeholder choice follows the new
            // auth state.
            dbVouchers?.let { updateVouchers(it) }
        }.also { addDisposable(it) }

        database.observeVouchersWithOffers()
            .map { it.map { item -> VoucherItem(voucherRepository, item, voucherClickHandler, true) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                Timber.d("${it.size} read from db}")

                dbVouchers = it
                updateVouchers(it)
            }
            .subscribeBy(onError = { Timber.e(it) })
            .also { addDisposable(it) }
    }

    /**
     * A logged-in user with rows who is a broPas user sees the rows. A logged-in user sees three
     * placeholders, with ids 0 to 2, when there are no rows or they are not a broPas user; for
     * example, logged in, not broPas, five rows gives three placeholders. A logged-out user sees
     * one placeholder.
     */
    private fun updateVouchers(items: List<StableItem>) {
        val empty: List<StableItem> = listOf(
            EmptyVoucherItem(0L),
            EmptyVoucherItem(1L),
            EmptyVoucherItem(2L)
        )

        vouchers = if (isLoggedIn) {
            if(items.isEmpty() || !broPasUser) {
                empty
            } else {
                items
            }

        } else {
            listOf(EmptyVoucherItem(0L))
        }
    }
}
