/*
 * Holds the host screen's state for data binding and for the activity's observers. That state
 * covers the selected tab, the tab the indicator sits on, whether the bottom bar shows, what the
 * toolbar navigation opens, and the bridge status icon and title. The activity writes tabItem and
 * toolbarNavTarget and reacts to their change notifications. onStarted feeds the bridge status
 * fields from a stream and, once the remote config fetch completes, checks the two banner images.
 * Each banner's cache state is a timestamp and URL kept in preferences, which the Picasso prefetch
 * callbacks write or clear.
 */
package com.evverix.evverix.redesign.host

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.evverix.evverix.BR
import com.evverix.evverix.R
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.home.BridgeStatusPresenter
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.utils.StringResources
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import org.threeten.bp.Instant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.io.FileNotFoundException
import timber.log.Timber
import app.databinding.property.bindField

class HostNavigator(
    private val appPreferences: AppPreferences,
    private val remoteConfigManager: RemoteConfig,
    private val bridgeStatusManager: BridgeStatusPresenter,
    stringResources: StringResources,
) : app.databinding.base.BaseViewModel<HostNavigator.HostViewCallbacks>() {

    /**
     * Set by the activity's destination listener: true on tab screens, false on secondary screens.
     * It starts false.
     */
    var bottomBarVisible = ObservableField<Boolean>(false)

    /**
     * The selected tab; the activity navigates to its fragment when it changes.
     */
    @get:Bindable
    var tabItem: HostScreen by bindField(HostScreen.HOME, BR.tabItem)

    /**
     * The tab the tab bar indicator was last moved to.
     */
    val currentTab: ObservableField<HostScreen> =
        ObservableField(HostScreen.HOME)

    /**
     * What the toolbar navigation opens: the bridge status or the search.
     */
    @get:Bindable
    var toolbarNavTarget: ToolbarNavTarget by bindField(ToolbarNavTarget.BRIDGE_STATUS, BR.toolbarNavTarget, skipEqual = false)

    /**
     * Icon and title reflecting the current bridge status.
     */
    var navIcon = ObservableField<Drawable>(
        ContextCompat.getDrawable(
            AppComponentHolder.appComponent.context,
            R.drawable.ic_bridge_open
        )
    )
    /**
     * The icon and title start as the open-bridge values until the first status arrives.
     */
    var navTitle = ObservableField(stringResources.getString(R.string.bridge_status_header_open))

    override fun onStarted() {
        super.onStarted()
        // Updates are applied on the main thread because these observable fields drive views.
        val disposable = bridgeStatusManager
            .observeStatus()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                navIcon.set(
                    ContextCompat.getDrawable(
                        AppComponentHolder.appComponent.context,
                        status.iconResId
                    )
                )
                navTitle.set(status.statusHeader)
            }
        addStartDisposable(disposable)

        // Banner checks wait for the fetch so stored URLs are compared with fetched remote config
        // values. A false emission does nothing.
        addDisposable(
            remoteConfigManager.getFetchComplete()
                .subscribe({ isComplete ->
                    if (isComplete) {
                        refreshCacheIfStale()
                    }
                }, ErrorLogger)
        )
    }

    /**
     * Selects a tab by setting [tabItem].
     */
    fun selectTab(tab: HostScreen) {
        tabItem = tab
    }

    /**
     * Sets what the toolbar navigation opens.
     */
    fun onToolbarNavTarget(target: ToolbarNavTarget) {
        // Fire every time, even if the target is the same as previously: the field skips no equal value.
        toolbarNavTarget = target
    }

    private fun refreshCacheIfStale() {
        val homeBannerTimestamp = appPreferences.homeBannerRefreshTimestamp
        val clubBannerTimestamp = appPreferences.clubBannerRefreshTimestamp
        val homeBannerUrl = appPreferences.homeBannerURL
        val clubBannerUrl = appPreferences.clubBannerURL
        // A banner is reloaded when it was never stored, its refresh period has passed or its URL changed.
        val homeBannerExpiry = Instant.ofEpochMilli(homeBannerTimestamp).plusSeconds(604800L)
        val clubBannerExpiry = Instant.ofEpochMilli(clubBannerTimestamp).plusSeconds(604800L)

        if (homeBannerTimestamp == 0L ||
            Instant.now().isAfter(homeBannerExpiry) ||
            homeBannerUrl != remoteConfigManager.getHomeBannerPicUrl()
        ) {
            refreshHomeBanner()
        }
        if (clubBannerTimestamp == 0L ||
            Instant.now().isAfter(clubBannerExpiry) ||
            clubBannerUrl != remoteConfigManager.getClubBannerPicUrl()
        ) {
            refreshClubBanner()
        }
    }

    /**
     * Prefetches the club banner into Picasso's cache without a target. Success stores the time
     * and URL. A FileNotFoundException resets both so the next check retries, while other errors
     * leave the stored values unchanged. A blank URL also clears them, so with no banner
     * configured every completed fetch comes back here.
     */
    private fun refreshClubBanner() {
        if (!remoteConfigManager.getClubBannerPicUrl().isBlank()) {
            Picasso.get().load(remoteConfigManager.getClubBannerPicUrl())
                .fetch(object : Callback {
                    override fun onSuccess() {
                        appPreferences.clubBannerRefreshTimestamp = System.currentTimeMillis()
                        appPreferences.clubBannerURL = remoteConfigManager.getClubBannerPicUrl()
                    }

                    override fun onError(e: Exception?) {
                        if (e is FileNotFoundException) {
                            appPreferences.clubBannerRefreshTimestamp = 0L
                            appPreferences.clubBannerURL = null
                        }
                    }
                })
        } else {
            appPreferences.clubBannerRefreshTimestamp = 0L
            appPreferences.clubBannerURL = null
        }
    }

    /**
     * Mirrors refreshClubBanner for the home banner's URL and preference fields.
     */
    private fun refreshHomeBanner() {
        if (!remoteConfigManager.getHomeBannerPicUrl().isBlank()) {
            Picasso.get().load(remoteConfigManager.getHomeBannerPicUrl())
                .fetch(object : Callback {
                    override fun onSuccess() {
                        appPreferences.homeBannerRefreshTimestamp = System.currentTimeMillis()
                        appPreferences.homeBannerURL = remoteConfigManager.getHomeBannerPicUrl()
                    }

                    override fun onError(e: Exception?) {
                        if (e is FileNotFoundException) {
                            appPreferences.homeBannerRefreshTimestamp = 0L
                            appPreferences.homeBannerURL = null
                        }
                    }
                })
        } else {
            appPreferences.homeBannerRefreshTimestamp = 0L
            appPreferences.homeBannerURL = null
        }
    }

    /**
     * Logs errors from the fetch-complete stream, giving that subscription an error handler.
     */
    object ErrorLogger : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Empty type that HostActivity implements and the base view model is parameterized with.
     */
    interface HostViewCallbacks
}
