package com.evverix.evverix.redesign.splash

import androidx.databinding.ObservableField
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.model.newmodels.category.Category
import i.b.a.e_2
import io.mvvm.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SplashViewModel(
        private val appPreferences: AppPreferences,
        private val offersAndGuidesRepository: ContentRepository,
        private val authenticationManager: AuthenticationManager,
        remoteConfigManager: RemoteConfig
) : BaseViewModel<SplashViewModel.SplashNavigator>() {

    private val loading = ObservableField(true)

    fun getLoading(): ObservableField<Boolean> = loading

    private var lastFetchTime = 0L

    interface SplashNavigator {
        fun navigateHome()
        fun showError()
    }

    /**
     * Runs the content check on every resume, so returning to this screen checks again.
     */
    override fun onResumeCalled() {
        super.onResumeCalled()
        checkOffersPresent()
    }

    private fun checkOffersPresent() {
        val disp = offersAndGuidesRepository.getCategories()
            .b(Schedulers.b())
            .a(AndroidSchedulers.mainThread())
            .a(Consumer<List<Category>> {
                // An empty category list means there is no cached content, so a full sync is
                // needed.
                if(!it.isEmpty()) {
                    checkCacheExpiry()
                } else {
                    fetchOffersAndGuides()
                }
            }, ErrorLogger)
        addDisposable(disp)
    }

    private fun checkCacheExpiry() {
        lastFetchTime = appPreferences.dataRefreshTimeStamp
        // The expiry is 43200 after the last fetch, twelve hours if the unit is seconds.
        val expiry = e_2.d(lastFetchTime).c(43200)
        // A timestamp of zero means content was never fetched, so a sync runs whatever the expiry
        // says.
        if (lastFetchTime == 0L || e_2.w().b(expiry)) {
            fetchOffersAndGuides()
        } else {
            navigator?.navigateHome()
        }
    }

    private fun fetchOffersAndGuides() {
        val disp = offersAndGuidesRepository.syncAll()
            .a(authenticationManager.refreshSession())
            .b(Schedulers.b())
            .a(AndroidSchedulers.mainThread())
            .a(Action {
                // The timestamp is written only after syncAll and the session refresh both
                // succeed, so a failed sync is retried on the next check.
                appPreferences.dataRefreshTimeStamp = System.currentTimeMillis()
                navigator?.navigateHome()
            }, Consumer<Throwable> {
                j.a.a.b(it)
                // the error dialog is only shown when there is no cached content yet
                if (lastFetchTime == 0L) {
                    navigator?.showError()
                }
            })
        addDisposable(disp)
    }

    object ErrorLogger: Consumer<Throwable> {
        override fun accept(e: Throwable) {
            j.a.a.b(e)
        }
    }
}
