/*
 * Declares the Room database that holds the user, content, voucher, contract, licence plate and
 * customer tables, and exposes them through a single DAO; createDatabase builds the instance.
 */
package com.evverix.evverix.core.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.evverix.evverix.core.auth.model.User
import com.evverix.evverix.model.gson.Bizz
import com.evverix.evverix.model.gson.Contract
import com.evverix.evverix.model.gson.Country
import com.evverix.evverix.model.gson.Customer
import com.evverix.evverix.model.gson.LicensePlate
import com.evverix.evverix.model.newmodels.Usage
import com.evverix.evverix.model.newmodels.category.Category
import com.evverix.evverix.model.newmodels.destinations.Destination
import com.evverix.evverix.model.newmodels.guide.Guide
import com.evverix.evverix.model.newmodels.guide.GuideCategoryJoin
import com.evverix.evverix.model.newmodels.guide.GuideDestinationJoin
import com.evverix.evverix.model.newmodels.offers.Offer
import com.evverix.evverix.model.newmodels.offers.OfferCategoryJoin
import com.evverix.evverix.model.newmodels.voucher.Voucher

/**
 * The version must rise whenever an entity's schema changes, and because createDatabase sets a
 * destructive fallback, an upgrade with no migration drops and recreates every table. exportSchema
 * = false writes no schema file.
 */
@Database(
    entities = [
        User::class,

        Category::class,

        Guide::class,
        Offer::class,
        Destination::class,

        Voucher::class,

        Contract::class,

        GuideDestinationJoin::class,
        GuideCategoryJoin::class,
        OfferCategoryJoin::class,

        LicensePlate::class,
        Bizz::class,
        Country::class,
        Usage::class,
        Customer::class
    ],
    version = 18,
    exportSchema = false
)
/**
 * Converters applies database-wide, alongside the converters declared on User.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun contentDao(): ContentDao
}
