/*
 * Maps three-letter language codes to enum constants, localized display names and stored values.
 * Gson reads and writes the codes "DAN" and "SVE", and UNKNOWN under its own name.
 */
package com.evverix.evverix.model.gson

import android.content.Context
import androidx.room.TypeConverter
import com.google.gson.annotations.SerializedName
import com.evverix.evverix.R

enum class LanguageCodeEnum(val code: String) {
    @SerializedName("DAN")
    DANISH("DAN"),

    @SerializedName("SVE")
    SWEDISH("SVE"),

    UNKNOWN("-");

    companion object {
        /**
         * Exact, case-sensitive match, so "-", lowercase codes and anything else give UNKNOWN.
         */
        fun fromCountryCode(languageCode: String): LanguageCodeEnum {
            return when (languageCode) {
                "DAN" -> DANISH
                "SVE" -> SWEDISH
                else -> UNKNOWN
            }
        }

        /**
         * UNKNOWN gives an empty string, not a resource.
         */
        fun toStringRessource(languageCode: LanguageCodeEnum, context: Context): String {
            return when (languageCode) {
                DANISH -> context.getString(R.string.danish)
                SWEDISH -> context.getString(R.string.swedish)
                else -> ""
            }
        }
    }

    /**
     * Room stores the constant name, such as "DANISH", not the code. Any unmatched stored name
     * becomes UNKNOWN.
     */
    class Converter {
        @TypeConverter
        fun toEnum(value: String) = try { valueOf(value) } catch (e: Exception) { UNKNOWN }
        @TypeConverter
        fun toPrimitive(value: LanguageCodeEnum) = value.name
    }
}
