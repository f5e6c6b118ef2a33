/*
 * Describes one country as a Room row, keyed by its given code.
 */
package com.evverix.evverix.model.gson

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Gson reads phoneCode from the key phonecode, and the value may be null.
 */
@Keep
@Entity(tableName = "country")
data class Country (
    @PrimaryKey(autoGenerate = false) val code: String,
    val title: String,
    val priority: Int,
    @SerializedName("phonecode") val phoneCode: String?
)
