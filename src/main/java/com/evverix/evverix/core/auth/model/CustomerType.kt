/*
 * Gson reads customer types from the strings "0" and "1", and Room stores them by constant name.
 */
package com.evverix.evverix.core.auth.model

import androidx.room.TypeConverter

import com.google.gson.annotations.SerializedName

enum class CustomerType {
    @SerializedName("0") PRIVATE,
    @SerializedName("1") BUSINESS;

    class Converter {

        @TypeConverter
        fun toPrimitive(value: CustomerType): String {
            return value.name
        }

        @TypeConverter
        fun toEnum(value: String): CustomerType {
            // An unrecognised stored name falls back to PRIVATE rather than failing.
            return try {
                CustomerType.valueOf(value)
            } catch (e: Exception) {
                PRIVATE
            }
        }
    }
}
