package com.evverix.evverix.migration

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evverix.evverix.BuildFlags
import com.evverix.evverix.di.AppComponentHolder
import java.util.Locale
import timber.log.Timber

object PreferencesMigrator {

    fun migrate(context: Context) {
        // Zero is the default when no version was ever stored, meaning either a fresh install or
        // an original-version install.
        var previousVersionCode = AppComponentHolder.appComponent.appPreferences.lastAppRunVersionCode

        // The original version wrote FIRST_START as false after first run; its presence separates
        // an upgrade from a fresh install.
        if (previousVersionCode == 0
                && !AppComponentHolder.appComponent.preferences.getBoolean("evverix.FIRST_START", true)
        ) {
            // The app has run before without a stored version code: treat it as the original version.
            previousVersionCode = 1
        }

        // Fresh install: derive the country of residence from the device language
        if (previousVersionCode == 0) {
            // Only "da" and "sv" are valid values; any other language, such as "en", stores "da".
            val language = Locale.getDefault().language
            // Default to Danish if not matching defined string values
            val localeString = if (language == "da" || language == "sv") language else "da"
            AppComponentHolder.appComponent.appPreferences.countryOfResidence = localeString
        }

        // Only upgrades from below 56456 migrate; fresh installs (0) and current versions skip it.
        if (previousVersionCode != 0 && previousVersionCode < 56456) {
            Timber.d("Performing migration from v$previousVersionCode to v56456...")
            // Perform migration
            try {
                // Failures are logged and swallowed so startup continues with whatever values are
                // already stored.
                migrateFromVersion(previousVersionCode)
            } catch (e: Exception) {
                Timber.d(e, "Preferences migration failed:")
                // Crash reporting is sent only when BuildFlags.DEBUG is set.
                if (BuildFlags.DEBUG) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * App preferences migrate first; user preferences only exist for a logged-in user.
     */
    private fun migrateFromVersion(versionCode: Int) {
        // App preferences
        AppComponentHolder.appComponent.appPreferences.migrate(versionCode)

        // User preferences
        if (AppComponentHolder.appComponent.authManager.isLoggedIn) {
            AppComponentHolder.userComponent.userPreferences.migrate(versionCode)
        }
    }
}
