/*
 * Lists the supported countries with the two-letter codes Gson uses as their JSON values.
 * fromCountryCode maps a code to a constant, and Converter stores the constant name, such as
 * "DENMARK", in Room.
 */
package com.evverix.evverix.core.auth.model

import androidx.room.TypeConverter

import com.google.gson.annotations.SerializedName

enum class CountryEnum(val code: String) {
    @SerializedName("da") DENMARK("da"),
    @SerializedName("sv") SWEDEN("sv"),
    UNKNOWN("-");

    companion object {
        /**
         * The match is exact, so "sv" gives SWEDEN while "SV" or "en" give UNKNOWN.
         */
        fun fromCountryCode(countryCode: String): CountryEnum {
            return when(countryCode) {
                DENMARK.code -> DENMARK
                SWEDEN.code -> SWEDEN
                else -> UNKNOWN
            }
        }
    }

    class Converter {

        @TypeConverter
        fun toPrimitive(value: CountryEnum): String {
            return value.name
        }

        @TypeConverter
        fun toEnum(value: String): CountryEnum {
            return try {
                CountryEnum.valueOf(value)

            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
