/*
 * Holds the club menu state: whether the user is authenticated and whether they count as a member,
 * plus an observable welcome text and banner URL for data binding. Construction seeds the banner
 * URL from preferences and subscribes to the authentication manager's auth-state stream. Each
 * event sets authenticated before member, then picks the welcome text. One button handler reads
 * member and either opens the signup URL through the navigator or refreshes the session. All
 * subscriptions go into one CompositeDisposable, which onDestroy clears.
 */
package com.evverix.evverix.redesign.menu.club

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.evverix.evverix.R
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.ContentRepository
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.home.RemoteConfig
import com.evverix.evverix.mapping.database.BaseViewModel
import com.evverix.evverix.utils.StringResources
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ClubMenuViewModel(private val authenticationManager: AuthenticationManager,
                        private val stringResources: StringResources,
                        private val remoteConfigManager: RemoteConfig,
                        private val navigationCallback: ClubViewModel.ClubNavigator?,
                        database: AppDatabase,
                        offersAndGuidesRepository: ContentRepository,
                        appPreferences: AppPreferences) : BaseViewModel(database, offersAndGuidesRepository,
        stringResources), ClubMenuContract {

    // Raw data binding ids of the changed bindable properties
    var member: Boolean = false
        @Bindable get
        set(isMember) {
            field = isMember
            notifyPropertyChanged(2)
            notifyPropertyChanged(7)
        }

    var authenticated = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(1)
            notifyPropertyChanged(7)
        }
    private val disposables = CompositeDisposable()
    val welcomeText = ObservableField<String>(stringResources.getString(R.string.club_welcome_info_unauthenticated))
    val clubBannerUrl = ObservableField<String>()

    init {
        // Pre-fills clubBannerUrl from the stored clubBannerURL preference before any
        // authentication event arrives.
        clubBannerUrl.set(appPreferences.clubBannerURL)
        observeAuthentication()
    }

    @get:Bindable
    val loginButtonText: Int
        get() = if (!member || authenticated) {
            R.string.login_button_text
        } else {
            R.string.home_become_club_member
        }

    /**
     * Logs in through the authentication manager
     */
    private fun login() {
        // Refreshes the session on the io scheduler and handles the result on the main thread; the
        // Boolean result is discarded and errors are only logged.
        disposables.add(authenticationManager.refreshSession(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpBooleanConsumer, ErrorLogConsumer))
    }

    private fun observeAuthentication() {
        disposables.add(authenticationManager.observeAuthState()
                .subscribe { isAuthenticated ->
                    if (isAuthenticated) {
                        // authenticated changes only on a true event, so after a false event it
                        // keeps its last value; that is why the welcome-text check below also
                        // requires isAuthenticated.
                        authenticated = authenticationManager.isLoggedIn
                        // Reads the authenticated value just set above, so on a true event a
                        // logged-in user always counts as a member.
                        member = AppComponentHolder.userComponent.userPreferences.isBroPasUser || authenticated
                    }
                    else {
                        member = false
                    }

                    if (isAuthenticated && authenticated) {
                        welcomeText.set(stringResources.getString(R.string.club_welcome_info_authenticated))
                    }
                    else {
                        welcomeText.set(stringResources.getString(R.string.club_welcome_info_unauthenticated))
                    }
                })
    }

    fun navigateToClub() {
        navigationCallback?.navigateToUrl(remoteConfigManager.getSignupUrl())
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    fun onButtonClicked() {
        // Example: a member is sent to the signup URL, and a non-member triggers a session
        // refresh.
        if (member) {
            navigateToClub()
        } else {
            login()
        }
    }
}
