/*
 * Typed access to the app preferences file: each var delegates to a PrefsStore helper bound to one
 * key and a default value. migrate rewrites values left by version code 1 into these keys and
 * deletes the old ones. Any other version code leaves the file untouched.
 */
package com.evverix.evverix.di.prefs

import android.content.SharedPreferences
import app.databinding.property.PrefsStore
import timber.log.Timber

@Suppress("MemberVisibilityCanBePrivate")
class AppPreferences(prefs: SharedPreferences) : PrefsStore(prefs) {
    /**
     * Zero is the default, and PreferencesMigrator reads it as a fresh install unless the legacy
     * first-start flag is false.
     */
    var lastAppRunVersionCode by intPref(key = "app_version_code", defaultVal = 0)

    var userCustomerId by nullableStringPref(key = "user_customer_id")

    /**
     * The default is "da". On a fresh install, PreferencesMigrator sets it to the device language
     * when that is "da" or "sv", and to "da" otherwise.
     */
    var countryOfResidence by stringPref(key = "country_of_residence", defaultVal = "da")

    var isBridgeNotificationEnabled by booleanPref(
        key = "notification_bridge",
        defaultVal = true
    )

    var isWindNotificationEnabled by booleanPref(
        key = "notification_wind",
        defaultVal = false
    )

    var isCommercialNotificationEnabled by booleanPref(
        key = "notification_commercial",
        defaultVal = true
    )

    var dataRefreshTimeStamp by longPref(
        key = "data_refresh_time_stamp",
        defaultVal = 0
    )

    var useBioMetricsPermitted by stringPref(
        key = "use_biometrics_permitted",
        defaultVal = "bio_permission_none"
    )
    var locationPermissionDenied by booleanPref(
        key = "location_permission_denied",
        defaultVal = false
    )

    var homeBannerRefreshTimestamp by longPref(
        key = "image_home_banner_refresh_time_stamp",
        defaultVal = 0
    )

    var clubBannerRefreshTimestamp by longPref(
        key = "image_club_banner_refresh_time_stamp",
        defaultVal = 0
    )

    var homeBannerURL by nullableStringPref(key = "image_home_banner_url")

    var clubBannerURL by nullableStringPref(key = "image_club_banner_url")

    var gcmDeviceToken by stringPref(key = "gcm_device_token", defaultVal = "")

    /**
     * A second run of case 1 finds the old keys already removed. It then reads the fallbacks and
     * sets all three flags to false and the country to "da".
     */
    fun migrate(versionCode: Int) {
        when (versionCode) {
            1 -> {
                Timber.d("Migrating ${AppPreferences::class.java} from original version...")
                // Migrate settings for original version
                // Notification settings
                isBridgeNotificationEnabled = (prefs.getString("notifyBridge", "0") == "1")
                isCommercialNotificationEnabled = (prefs.getString("notifyCommercial", "0") == "1")
                isWindNotificationEnabled = (prefs.getString("notifyWind", "0") == "1")
                // Country of residence
                countryOfResidence = prefs.getString("evverix_local", "da") ?: "da"
                // Remove old keys
                prefs.edit()
                        .remove("notifyBridge")
                        .remove("notifyCommercial")
                        .remove("notifyWind")
                        .remove("evverix_local")
                        .remove("evverix.FIRST_START")
                        .apply()
                // Old user credentials are removed in UserPreferences#migrate
            }
        }
    }
}
