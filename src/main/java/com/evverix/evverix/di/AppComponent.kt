/*
 * Declares the app-wide singleton Dagger graph built from AppModule and NetworkModule, with the
 * App bound at build time. It hands auth, FCM token, preference and context objects to code that
 * cannot take them by injection.
 */
package com.evverix.evverix.di

import android.content.Context
import android.content.SharedPreferences
import com.evverix.evverix.App
import com.evverix.evverix.di.prefs.AppPreferences
import com.evverix.evverix.core.auth.AuthenticationManager
import com.evverix.evverix.core.fcm.FcmTokenManager
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
        modules = [
            (AppModule::class), (NetworkModule::class)
        ]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setApp(app: App): Builder
        fun build(): AppComponent
    }

    fun inject(app: App)

    val authManager: AuthenticationManager

    fun getFcmRepository(): FcmTokenManager

    val appPreferences: AppPreferences

    val preferences: SharedPreferences

    /**
     * Each call returns a builder for a subgraph that inherits these bindings and adds
     * UserPreferencesModule.
     */
    fun getUserComponentBuilder(): UserComponent.Builder

    val context: Context
}
