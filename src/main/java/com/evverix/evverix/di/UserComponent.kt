/*
 * Per-user subgraph: its builder binds a user id. With UserPreferencesModule and the parent's
 * bindings, it supplies the license plate repository and user preferences.
 */
package com.evverix.evverix.di

import com.evverix.evverix.App
import com.evverix.evverix.di.prefs.UserPreferences
import com.evverix.evverix.repository.LicensePlateRepository
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [UserPreferencesModule::class])
interface UserComponent {
    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        fun setUserId(userId: String): Builder
        fun build(): UserComponent
    }

    fun inject(app: App)

    fun getUserRepository(): LicensePlateRepository
    val userPreferences: UserPreferences
}
