/*
 * Builds the Room database in the file evverix.db, which is dropped and rebuilt whenever the
 * schema version changes without a migration.
 */
@file:JvmName("DatabaseProvider")

package com.evverix.evverix.core.database

import android.content.Context

import androidx.room.Room

fun createDatabase(context: Context): AppDatabase {
    return Room.databaseBuilder(
        context,
        AppDatabase::class.java, "evverix.db"
    )
        .fallbackToDestructiveMigration()
        .build()
}
