/*
 * Formats one usage record for display: exit date and time, a direction label, a rounded price,
 * and whether an exit date exists.
 */
package com.evverix.evverix.viewmodels.usage

import com.evverix.evverix.R
import com.evverix.evverix.model.newmodels.Usage
import com.evverix.evverix.utils.StringResources
import kotlin.math.roundToInt

class UsageItemViewModel(private val usage: Usage, private val stringResources: StringResources) {

    fun getExitDateTime(): String {
        // substringBeforeLast drops the part after the last colon, so "14:30:00" shows as "14:30";
        // a time with no colon is kept whole.
        return "${usage.usageExitDate} ${usage.usageExitTime.substringBeforeLast(':')}"
    }

    fun getDirectionLabel(): String {
        return if (usage.direction == 2) {
            stringResources.getString(R.string.swedish_languages_button)
        } else stringResources.getString(R.string.danish_languages_button)
    }

    fun getPriceText(): String {
        // roundToInt rounds half up, so 12.5 becomes 13.
        return "${usage.priceInclVAT.roundToInt()} ${usage.currencyCode}"
    }

    fun hasExitDate(): Boolean {
        return !usage.usageExitDate.isNullOrEmpty()
    }

}
