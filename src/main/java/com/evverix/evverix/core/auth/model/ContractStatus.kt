/*
 * Gson reads and writes contract statuses as the strings "0" to "4", while Converter stores them
 * in Room by constant name, such as "BLOCKED_CARD".
 */
package com.evverix.evverix.core.auth.model

import androidx.room.TypeConverter

import com.google.gson.annotations.SerializedName

enum class ContractStatus {
    @SerializedName("0") UNKNOWN,
    @SerializedName("1") ACTIVE,
    @SerializedName("2") BLOCKED_CARD,
    @SerializedName("3") BLOCKED,
    @SerializedName("4") INACTIVE;

    class Converter {

        @TypeConverter
        fun toPrimitive(value: ContractStatus): String {
            return value.name
        }

        @TypeConverter
        fun toEnum(value: String): ContractStatus {
            // A stored name that matches no constant makes valueOf throw, so the status falls back
            // to UNKNOWN.
            return try {
                ContractStatus.valueOf(value)
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
