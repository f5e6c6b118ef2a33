/*
 * Provides the user SharedPreferences file under NamedConstants.USER_PREFERENCES, opened in
 * private mode from the Context inherited from AppComponent.
 */
package com.evverix.evverix.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class UserPreferencesModule {

    @Provides
    @Named(NamedConstants.USER_PREFERENCES)
    fun provideUserPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
                "evverix_preferences_user",
                Context.MODE_PRIVATE
        )
    }
}
