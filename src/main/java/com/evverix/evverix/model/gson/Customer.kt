/*
 * Describes one customer as a Room row keyed by customerNo, with the Address fields stored as
 * columns of the same table.
 */
package com.evverix.evverix.model.gson

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * LanguageCodeEnum values are stored through its Converter, and only the var fields can be
 * reassigned.
 */
@Keep
@Entity(tableName = "customer")
@TypeConverters(LanguageCodeEnum.Converter::class)
data class Customer(
    @PrimaryKey(autoGenerate = false) val customerNo: String,
    val name: String,
    @Embedded val address: Address,
    var attention: String,
    var email: String,
    var languageCode: LanguageCodeEnum,
    var telephone: String,
    var telephonePrefix: String,
    val isEditable: Boolean,
    var sendOffers: Boolean
) : Any()
