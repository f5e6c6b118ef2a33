/*
 * Backs the home screen through data binding: the layout reads observable fields and two offer
 * adapters that Rx streams fill, and click handlers forward to a HomeNavigator. onStart subscribes
 * to bridge status, the home page content and the authentication state, and each true
 * authentication result starts database streams for contracts, vouchers and the latest usage.
 * Authenticated here means logged in and flagged as a BroPas or OresundPay user. The voucher,
 * card-blocked and usage visibility fields each also require the matching flag. Categories from
 * the home page are kept in a behavior relay so clicks and subscribers can read the latest list.
 */
package com.evverix.evverix.redesign.menu.home

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import app.databinding.base.BaseViewModel
import app.databinding.property.bindField
import com.jakewharton.rxrelay2.BehaviorRelay
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.auth.model.CustomerType
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.guide.GuideItemViewModel
import com.evverix.evverix.home.BridgeStatus
import com.evverix.evverix.home.BridgeStatusPresenter
import com.evverix.evverix.home.HomePagePresenter
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.model.gson.BridgeStatusGson
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.viewmodels.vouchers.VoucherListViewModel
import com.evverix.evverix.offer.OfferAdapter
import com.evverix.evverix.offer.OfferItemViewModel
import com.evverix.evverix.utils.StringResources
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatterBuilder
import java.util.Locale
import timber.log.Timber

/**
 * navigator is nullable, so each navigation request uses a safe call and is silently skipped when
 * no navigator is attached.
 */
class HomeViewModel(
        private val authenticationManager: AuthenticationManager,
        private val bridgeStatusManager: BridgeStatusPresenter,
        private val homeDataManager: HomePagePresenter,
        private val stringResources: StringResources,
        private val database: AppDatabase,
        private val offersAndGuidesRepository: ContentRepository,
        private val remoteConfigManager: RemoteConfig,
        private val appPreferences: AppPreferences
) : BaseViewModel<HomeViewModel.HomeNavigator>() {

    val welcomeHeader = ObservableField("")
    val cardBlocked = ObservableField(false)
    val bridgeClosed = ObservableField(false)
    val businessCustomer = ObservableField(false)
    val bridgeStatusIcon = ObservableField<Drawable>()
    val bridgeStatus = ObservableField<BridgeStatus>()
    val offersFirstCountField = ObservableField(0)
    val offersSecondCountField = ObservableField(0)
    val featuredOffer = ObservableField<OfferItemViewModel>()
    val offersFirstHalf = OfferAdapter()
    val offersSecondHalf = OfferAdapter()
    /**
     * These start at 5 and are overwritten with the real half sizes whenever a home page arrives
     * with an offer carousel.
     */
    val offersFirstCount = ObservableField<Int>(5)
    val offersSecondCount = ObservableField<Int>(5)
    val firstCategoryItems = ObservableField<GuideItemViewModel>()
    /**
     * This is separate from cardBlocked: only showCardBlockedMessage sets it, while cardBlocked
     * follows the contract data.
     */
    val cardBlockedVisible = ObservableField(false)
    val vouchers = ObservableField<VoucherListViewModel>()
    val vouchersVisible = ObservableField(false)
    val secondCategoryItems = ObservableField<GuideItemViewModel>()
    val usageVisible = ObservableField(false)
    val lastUsageDirection = ObservableField<String>()
    val lastUsageTime = ObservableField<String>()
    val appVersionText = ObservableField<String>()
    val welcomeVisible = ObservableField(true)

    /**
     * Holds the latest selected categories from the home page and replays them to each new
     * subscriber of categories; onCategoryClicked reads its current value directly.
     */
    private val categoriesRelay = BehaviorRelay.create<List<Category>>()

    val categories: Observable<List<Category>>
        get() = categoriesRelay

    /**
     * Starts from the login state at construction, but observeAuthentication later narrows it to
     * logged-in users flagged as BroPas or OresundPay; every write fires the binding notifications
     * below.
     */
    @get:Bindable
    var isAuthenticated: Boolean = authenticationManager.isLoggedIn
        set(value) {
            field = value
            // Data binding ids of the properties that depend on the authentication state
            notifyPropertyChanged(2)
            notifyPropertyChanged(19)
            notifyPropertyChanged(11)
        }

    @get:Bindable
    var broPasUser by bindField(false, BR.broPasUser)

    @get:Bindable
    var oresundPayUser by bindField(false, BR.oresundPayUser)

    /**
     * Built once with the default locale and the system zone; with an English locale, 2020-03-15
     * becomes 15. March 2020.
     */
    private val dateFormatter = DateTimeFormatterBuilder()
            .appendPattern("dd. MMMM y")
            .toFormatter(Locale.getDefault())
            .withZone(ZoneId.of(ZoneId.systemDefault().id))

    /**
     * Both texts derive from isAuthenticated, the same flag onLoginClicked uses to choose between
     * a session refresh and the signup URL.
     */
    @get:Bindable
    val loginButtonText: Int
        get() = if (!isAuthenticated) R.string.login_button_text else R.string.home_become_club_member

    @get:Bindable
    val welcomeInfoText: Int
        get() = if (isAuthenticated) R.string.home_welcome_info_authenticated else R.string.home_welcome_info_unauthenticated

    private fun openSignupUrl() {
        navigator?.openUrl(remoteConfigManager.getSignupUrl())
    }

    private fun login() {
        // Refreshes the session on an IO thread; the Boolean result is discarded and only errors
        // are logged. It is tracked with addDisposable, not addStartDisposable like the data
        // streams.
        val disposable = authenticationManager.refreshSession(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpBooleanConsumer, ErrorLogConsumer)

        addDisposable(disposable)
    }

    private fun loadVouchers() {
        val disposable = database.contentDao().observeVouchersWithOffers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { vouchers ->
                    val latestVouchers = vouchers.take(3)
                    this@HomeViewModel.vouchers.set(VoucherListViewModel(latestVouchers, navigator) { voucher ->
                        navigator?.openVoucher(voucher.voucher.voucherId)
                    })
                    // The section is shown only when at least one voucher exists and the user is
                    // both authenticated and a BroPas user; an empty list hides it regardless.
                    if (latestVouchers.isNotEmpty()) {
                        vouchersVisible.set(isAuthenticated && broPasUser)
                    } else {
                        vouchersVisible.set(false)
                    }
                }
        addStartDisposable(disposable)
    }

    private fun observeAuthentication() {
        val disposable = authenticationManager.observeAuthState().subscribe { isAuthenticated ->
            this.isAuthenticated = if (isAuthenticated) {
                broPasUser = AppComponentHolder.userComponent.userPreferences.isBroPasUser
                oresundPayUser = AppComponentHolder.userComponent.userPreferences.isOresundPayUser
                (oresundPayUser || broPasUser)
            } else false

            // Each true emission subscribes to the contract, voucher and usage streams anew; a
            // false emission resets the header to the generic text and hides every user-specific
            // section.
            if (this.isAuthenticated) {
                welcomeHeader.set(authenticationManager.getUserName())
                businessCustomer.set(AppComponentHolder.userComponent.userPreferences.customerType == CustomerType.BUSINESS.name)
                loadContracts()
                loadVouchers()
                loadLatestUsage()
            } else {
                welcomeHeader.set(stringResources.getString(R.string.home_welcome_header))
                cardBlocked.set(false)
                usageVisible.set(false)
                vouchersVisible.set(false)
                businessCustomer.set(false)
            }
        }

        addStartDisposable(disposable)
    }

    private fun loadContracts() {
        val disposable = database.contentDao().observeContracts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { contracts ->
                    for (contract in contracts) {
                        // Only ever sets cardBlocked here; it is cleared only when the user is
                        // no longer authenticated.
                        if (contract.cardBlocked) {
                            // Evaluated for each blocked contract, so one blocked card is enough,
                            // but it still yields false for users without the OresundPay flag.
                            cardBlocked.set(isAuthenticated && oresundPayUser)
                        }
                    }
                }
        addStartDisposable(disposable)
    }

    private fun loadLatestUsage() {
        val disposable = database.contentDao().streamUsages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ usages ->
                    val latestUsage = usages.firstOrNull()
                    // Only the first usage in the emitted list is shown; an empty list leaves the
                    // previous text and visibility untouched.
                    if (latestUsage != null) {
                        // usageExitDate must be an ISO date such as 2020-03-15, or parse throws
                        // and the error is logged.
                        val date = LocalDate.parse(latestUsage.usageExitDate)
                        val formattedDate = dateFormatter.format(date)
                        // Drops the seconds: an exit time of 14:32:05 gives 14:32, so the text
                        // reads like 15. March 2020 14:32.
                        val timeFormatted = "$formattedDate ${latestUsage.usageExitTime.substringBeforeLast(':')}"
                        lastUsageTime.set(timeFormatted)
                        // Direction 2 selects the Swedish-language button string, and any other
                        // value selects the Danish one.
                        lastUsageDirection.set(
                                if (latestUsage.direction == 2) stringResources.getString(R.string.swedish_languages_button)
                                else stringResources.getString(R.string.danish_languages_button))
                        // Like the card warning, usage needs both authentication and the
                        // OresundPay flag.
                        usageVisible.set(isAuthenticated && oresundPayUser)
                    }
                }, { Timber.e(it) })
        addStartDisposable(disposable)
    }

    fun onLoginClicked() {
        // isAuthenticated is also false for logged-in users without either flag, so they get a
        // session refresh rather than the signup URL.
        if (!isAuthenticated) {
            login()
        } else {
            openSignupUrl()
        }
    }

    fun onAccountClicked() {
        openSignupUrl()
    }

    fun onBridgeStatusClicked() {
        navigator?.openBridgeStatus()
    }

    fun onContactClicked() {
        navigator?.openClub()
    }

    fun onSupportClicked() {
        navigator?.openVouchers()
    }

    /**
     * Settings opens the self-service URL from remote config rather than an in-app screen.
     */
    fun onSettingsClicked() {
        navigator?.openUrl(remoteConfigManager.getSelfServiceUrl())
    }

    interface HomeNavigator {
        fun openCategory(categoryId: Int, categoryName: String)
        fun openOffer(offerId: Int?)
        fun openUrl(url: String)
        fun openGuide(guideId: Int?)
        fun openVoucher(voucherId: Int?)
        fun openLogin()
        fun openClub()
        fun openBridgeStatus()
        fun openVouchers()
    }

    /**
     * Subscribes in a fixed order: bridge status, then home page, then authentication, each
     * registered through addStartDisposable.
     */
    override fun onStart() {
        super.onStart()

        // The app's version code, stored at each start.
        appVersionText.set(appPreferences.lastAppRunVersionCode.toString())

        addStartDisposable(bridgeStatusManager.observeStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bridgeStatus ->
                    this@HomeViewModel.bridgeStatus.set(bridgeStatus)
                    // Any traffic status other than OPEN counts as closed; the icon is resolved
                    // through the application context from the status's resource id.
                    bridgeClosed.set(bridgeStatus.status != BridgeStatusGson.BridgeTrafficStatus.OPEN)
                    bridgeStatusIcon.set(ContextCompat.getDrawable(AppComponentHolder.appComponent.context, bridgeStatus.iconResId))
                })

        addStartDisposable(homeDataManager.observeHomePage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { homePage ->

                    featuredOffer.set(OfferItemViewModel(homePage.specialOffer, stringResources, navigator))

                    homePage?.offerCarousel?.let { carouselOffers ->
                        val offerCount = carouselOffers.size / 2
                        // The first half is never capped: 30 offers put 15 in it.
                        offersFirstHalf.setOffers(carouselOffers.take(offerCount).map {
                            OfferItemViewModel(it, stringResources, navigator)
                        })
                        // Counts are read back from the adapters so they match what each adapter
                        // was given.
                        offersFirstCount.set(offersFirstHalf.getOffers().size)

                        // Example: 7 offers give offerCount 3, so the first half holds indices 0
                        // to 2 and the second holds 3 to 6. With 14 offers, the first half holds 0
                        // to 6 and the second only 7 to 9.
                        val offerEnd = if (carouselOffers.size > 10) 10 else carouselOffers.size
                        // The start is capped at offerEnd, so from 22 offers upward (11 and 10)
                        // the second half is empty.
                        offersSecondHalf.setOffers(carouselOffers.subList(minOf(offerCount, offerEnd), offerEnd).map {
                            OfferItemViewModel(it, stringResources, navigator)
                        })
                        offersSecondCount.set(offersSecondHalf.getOffers().size)
                    }

                    firstCategoryItems.set(GuideItemViewModel(homePage.guideOne, navigator))

                    // Categories are pushed only when the page carries them; otherwise the relay
                    // keeps the previous list.
                    homePage.selectedCategories?.let { categoriesRelay.accept(it) }

                    secondCategoryItems.set(GuideItemViewModel(homePage.guideTwo, navigator))
                })

        observeAuthentication()
    }

    fun showCardBlockedMessage() {
        // Nothing in this class sets it back to false.
        cardBlockedVisible.set(true)
    }

    fun onCategoryClicked(index: Int) {
        // Does nothing before the first category list arrives; an index outside the list throws
        // IndexOutOfBoundsException.
        categoriesRelay.value?.let { list ->
            val category = list[index]
            navigator?.openCategory(category.id, category.name)
        }
    }

    fun setCategoryFilter(categoryId: Int, categoryName: String) {
        // Keeps the current destination from the filter state and switches the type to CATEGORY
        // with the given category; with no prior state, the destination fields are null.
        val currentState = offersAndGuidesRepository.getFilterState().value
        offersAndGuidesRepository.getFilterState().accept(ContentRepository.FilterState(ContentRepository.FilterType.CATEGORY, currentState?.destinationId, currentState?.destinationName, categoryId, categoryName))
    }

    fun onResumeNoop() {

    }
}
