/*
 * Keeps one process-wide AppComponent: init must run exactly once with the App before either
 * getter is read, or they throw.
 */
package com.evverix.evverix.di

import com.evverix.evverix.App

object AppComponentHolder {
    private var _appComponent: AppComponent? = null

    val appComponent: AppComponent
        get() = _appComponent ?: throw IllegalStateException(
                "Application appComponent not initialized."
        )

    /**
     * This is not cached here: each read asks the authentication manager for its current user
     * component.
     */
    val userComponent: UserComponent
        get() = appComponent.authManager.getUserComponent()

    fun init(app: App) {
        if (this._appComponent != null) {
            // Component already initialized
            throw IllegalStateException("Application Component already initialized")
        }

        this._appComponent =
            DaggerAppComponent.builder()
                .setApp(app)
                .build()
    }
}
