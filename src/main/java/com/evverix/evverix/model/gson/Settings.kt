/*
 * Holds the user's offer opt-in flag and chosen language code.
 */
package com.evverix.evverix.model.gson

data class Settings(
    val sendOffers: Boolean,
    val languageCode: LanguageCodeEnum
)
