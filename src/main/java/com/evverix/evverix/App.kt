/*
 * Sets up the whole process at launch and is the Dagger injector host for activities and services.
 * onCreate installs global Rx error handling, WorkManager, Picasso, the Dagger graph, preference
 * migration, a notification channel, ThreeTen time zones and ViewPump fonts, then may start
 * voucher cleanup. Its injected fields are refilled from the user component or the app component
 * each time the auth state reports logged in or out, so the dispatching injectors it hands out
 * follow that state. The companion's accessors read through AppComponentHolder, so they only work
 * after AppComponentHolder.init has run.
 */
package com.evverix.evverix

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import androidx.work.Configuration
import androidx.work.WorkManager
import com.squareup.picasso.Picasso
import com.evverix.evverix.core.database.VoucherRepository
import com.evverix.evverix.di.AppComponentHolder
import com.evverix.evverix.migration.PreferencesMigrator
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.utils.VoucherCleanupService
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber
import com.jakewharton.threetenabp.AndroidThreeTen

class App : Application(), HasActivityInjector, HasServiceInjector {

    /**
     * Returned by activityInjector; filled by whichever component last injected this object.
     */
    @Inject
    lateinit var mActivityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>
    @Inject
    lateinit var mServiceDispatchingInjector: DispatchingAndroidInjector<Service>
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var voucherRepo : VoucherRepository

    override fun serviceInjector(): AndroidInjector<Service> {
        return mServiceDispatchingInjector
    }

    override fun activityInjector(): AndroidInjector<Activity> {
        return mActivityDispatchingAndroidInjector
    }

    /**
     * The auth-state and voucher-cleanup subscriptions are never disposed, so they last as long as
     * the process.
     */
    @SuppressLint("CheckResult")
    override fun onCreate() {
        super.onCreate()

        // Plant a debug tree only for the demo flavour
        if ("production" == "demo") {
            Timber.plant(Timber.DebugTree())
        }

        //Ignore errors that Rx could not deliver
        RxJavaPlugins.setErrorHandler { throwable -> }

        // No library manifest is merged into this build, so their initialisers don't run: WorkManager
        // and Picasso are set up here.
        WorkManager.initialize(this, Configuration.Builder().build())
        // Picasso allows the singleton to be set only once, before anything else uses it, so this
        // has to run early in onCreate.
        Picasso.setSingletonInstance(Picasso.Builder(this).build())

        //Main dagger component
        AppComponentHolder.init(this)

        // Re-inject whenever the user logs in or out
        AppComponentHolder.appComponent.authManager.observeAuthState().subscribe { loggedIn: Boolean ->
            if (loggedIn) {
                // Logged in: the user component fills the same fields, so they are replaced with
                // user-scoped instances.
                AppComponentHolder.userComponent.inject(this)
            } else {
                AppComponentHolder.appComponent.inject(this)
            }
        }

        //Perform any data migration needed here
        PreferencesMigrator.migrate(applicationContext)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.app_name)
            val notificationManager = getSystemService(NotificationManager::class.java)

            // A channel that already exists is left as it is, so calling this on every launch is
            // harmless.
            notificationManager?.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))
        }

        // This needs appPreferences to be injected by the auth-state callback above, or the
        // lateinit access throws.
        appPreferences.lastAppRunVersionCode = 56456

        AndroidThreeTen.init(this)

        startVoucherCleanupIfNeeded()

        //Needed by Calligraphy
        ViewPump.init(ViewPump.builder()
                .addInterceptor(CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/NewsGothicWO.ttf")
                                .setFontAttrId(R.attr.fontPath)
                                .build()))
                .build())


    }

    private fun startVoucherCleanupIfNeeded()
    {
        // Connectivity is read once, when this line runs. Inside map, blockingGet waits on the
        // voucher query, which runs before the network flag is checked. A query failure reaches
        // the subscriber as the throwable.
        Single.just(isNetworkConnected).map { networkConnected -> voucherRepo.hasVouchersEligibleForDeletion().blockingGet() && networkConnected }.subscribe { deletableVouchers, throwable ->

            if (deletableVouchers == true)
                // The service starts only if vouchers can be deleted and a network was connected.
                // For example, eligible vouchers but no network gives false, so nothing happens.
                startService(Intent(this, VoucherCleanupService::class.java))
            else if (throwable != null)
                // Reached only on error. A plain false result without an error is not logged.
                Timber.e(throwable, "Failed loading vouchers for deletion")
        }

    }


    companion object helper
    {
        // This reads through the user component, not the app component.
        val sessionToken: String
            get() = AppComponentHolder.userComponent.userPreferences.jwtToken

        // True as soon as any one network reports CONNECTED. An empty or null network list, or
        // only null infos, gives false.
        val isNetworkConnected: Boolean
            get() {
                var connectionDetected = false

                val connectivityManager = AppComponentHolder.appComponent.context.getSystemService(Service.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networks = connectivityManager.allNetworks

                if (networks != null) {
                    for (aNetwork in networks) {
                        val networkInfo = connectivityManager.getNetworkInfo(aNetwork)
                        // The names are compared as strings because detailedState is a
                        // DetailedState enum, not a State. A network in CONNECTING gives
                        // "CONNECTING" != "CONNECTED", so the loop goes on.
                        if (networkInfo?.detailedState?.name == NetworkInfo.State.CONNECTED.name) {
                            connectionDetected = true
                            break
                        }
                    }
                }
                return connectionDetected
            }

        // The content language and country ("da" or "sv"): API requests, topics and remote
        // config keys follow it.
        val currentSelectedLocale: String
            get() = AppComponentHolder.appComponent.appPreferences.countryOfResidence
    }

}
