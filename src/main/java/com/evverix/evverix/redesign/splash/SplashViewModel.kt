/*
 * Decides at startup whether cached content is fresh enough to go home or must be fetched first.
 * onStarted loads the categories. A non-empty list leads to an age check against the stored
 * refresh time, and an empty list leads straight to a sync. A successful sync stamps the refresh
 * time and navigates home, while a failed one shows the error only when no refresh time was read.
 */
package com.evverix.evverix.redesign.splash

import androidx.databinding.ObservableField
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.model.newmodels.category.Category
import org.threeten.bp.Instant
import app.databinding.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class SplashViewModel(
        private val appPreferences: AppPreferences,
        private val offersAndGuidesRepository: ContentRepository,
        private val authenticationManager: AuthenticationManager,
        remoteConfigManager: RemoteConfig
) : BaseViewModel<SplashViewModel.SplashNavigator>() {

    private val loading = ObservableField(true)

    fun getLoading(): ObservableField<Boolean> = loading

    /**
     * Stays 0 unless checkCacheExpiry ran, so a sync started because no categories were cached
     * sees 0 on failure and shows the error.
     */
    private var lastFetchTime = 0L

    interface SplashNavigator {
        fun navigateHome()
        fun showError()
    }

    override fun onStarted() {
        super.onStarted()
        checkOffersPresent()
    }

    private fun checkOffersPresent() {
        val disp = offersAndGuidesRepository.getCategories()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<List<Category>> {
                if(!it.isEmpty()) {
                    checkCacheExpiry()
                } else {
                    fetchOffersAndGuides()
                }
            }, Consumer<Throwable> {
                ErrorLogger.accept(it)
                navigator?.showError()
            })
        addDisposable(disp)
    }

    private fun checkCacheExpiry() {
        lastFetchTime = appPreferences.dataRefreshTimeStamp
        // 43200 seconds is 12 hours: a stamp 13 hours old is past expiry and triggers a fetch,
        // while one 11 hours old goes straight home.
        val expiry = Instant.ofEpochMilli(lastFetchTime).plusSeconds(43200)
        // A stored stamp of 0 always forces a fetch.
        if (lastFetchTime == 0L || Instant.now().isAfter(expiry)) {
            fetchOffersAndGuides()
        } else {
            navigator?.navigateHome()
        }
    }

    private fun fetchOffersAndGuides() {
        // The session cookie step runs only after syncAll completes without error.
        val disp = offersAndGuidesRepository.syncAll()
            .andThen(authenticationManager.ensureSessionCookie())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action {
                appPreferences.dataRefreshTimeStamp = System.currentTimeMillis()
                navigator?.navigateHome()
            }, Consumer<Throwable> {
                Timber.e(it)
                // the error dialog is only shown when there is no cached content yet
                if (lastFetchTime == 0L) {
                    navigator?.showError()
                } else {
                    navigator?.navigateHome()
                }
            })
        addDisposable(disp)
    }

    object ErrorLogger: Consumer<Throwable> {
        override fun accept(e: Throwable) {
            Timber.e(e)
        }
    }
}
