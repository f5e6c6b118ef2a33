package com.evverix.evverix.di

/**
 * Qualifiers that keep the app-wide and the per-user SharedPreferences bindings apart.
 */
object NamedConstants {
    const val APP_PREFERENCES = "app_preferences"
    const val USER_PREFERENCES = "user_preferences"
}
