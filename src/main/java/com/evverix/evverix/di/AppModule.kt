/*
 * Supplies app-wide bindings for AppComponent. The Context comes from the bound App, and from it
 * come the private preferences file named by NamedConstants.APP_PREFERENCES and the database. The
 * database is scoped, so the graph creates it only once.
 */
package com.evverix.evverix.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evverix.evverix.App
import com.evverix.evverix.core.database.AppDatabase
import com.evverix.evverix.core.database.createDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {
    @Provides
    fun provideContext(app: App): Context {
        return app.applicationContext
    }

    @Provides
    @Named(NamedConstants.APP_PREFERENCES)
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences("evverix_preferences", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideDatabase(context: Context): AppDatabase = createDatabase(context)

    /**
     * This binding is unscoped, so every injection gets a fresh Gson.
     */
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder().create()
    }
}
