/*
 * Sends Firebase Analytics events with shared context attached: days since the last trip exit,
 * login state and a coarse country bucket. The constructor starts an asynchronous usage read and
 * sets the country, so events logged before that read delivers carry last_trip as -1. Both log
 * methods build a fresh Bundle from the fields' values at the moment of the call.
 */
package com.evverix.evverix.di.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.model.newmodels.Usage
import com.evverix.evverix.utils.CountryUtils

import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalDate

class AnalyticsTracker(context: Context,
                       private val database: AppDatabase,
                       private val authManager: AuthenticationManager) {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * Stays -1 until a usage list with at least one entry has been read.
     */
    private var lastTripTime: Long = -1
    private var currentCountry: String? = null

    init {
        loadLastTripTime()
        updateCurrentCountry(context)
    }

    private fun loadLastTripTime() {
        // Reads on the io scheduler and writes the field on the main thread; each emitted list
        // recomputes it from its first entry, and an empty list leaves it unchanged. An error ends
        // the subscription, so later emissions are not seen.
        database.contentDao().streamUsages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Usage>> { list ->
                    val latestUsage = list.firstOrNull()
                    latestUsage?.let {
                        // Expects ISO yyyy-MM-dd text; any other format throws into the error
                        // consumer below.
                        val usageTime = LocalDate.parse(latestUsage.usageExitDate)
                        val now = LocalDate.now()
                        // Elapsed time since the last trip exit, e.g. now 5000 minus exit 2000
                        // gives 3000 in the units toEpochDay returns.
                        lastTripTime = now.toEpochDay() - usageTime.toEpochDay()
                    }
                }, Consumer<Throwable> {
                    // Keeps the previous value when the usages cannot be read or parsed.
                })
    }

    fun logEvent(eventName: String, itemName: String?) {
        val bundle = Bundle().apply {
            itemName?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            putLong("last_trip", lastTripTime)
            // Sent as a boolean here, whereas logEventWithVoucher sends this same key as the
            // string "true" or "false".
            putBoolean("logged_in", authManager.isLoggedIn)
            putString("current_country", currentCountry)
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logEventWithVoucher(eventName: String, itemName: String?, closeToVoucher: Boolean?) {
        val bundle = Bundle().apply {
            itemName?.let { putString(FirebaseAnalytics.Param.ITEM_NAME, it) }
            putLong("last_trip", lastTripTime)
            putString("logged_in", if (authManager.isLoggedIn) "true" else "false")
            putString("current_country", currentCountry)
            // Null maps to "na", so this key is present in every voucher event, unlike the
            // optional item name.
            if (closeToVoucher != null) {
                if (closeToVoucher) {
                    putString("close_to_voucher_location", "true")
                }
                else {
                    putString("close_to_voucher_location", "false")
                }
            } else {
                putString("close_to_voucher_location", "na")
            }
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun trackScreen(activity: Activity, screenName: String) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    fun updateCurrentCountry(context: Context) {
        // Null becomes "unknown", "dk" and "se" pass through unchanged, and any other code, e.g.
        // "de", becomes "other".
        val country = CountryUtils.countryCode(context, null)
        currentCountry = when (country) {
            null -> "unknown"
            "dk", "se" -> country
            else -> "other"
        }
    }
}
