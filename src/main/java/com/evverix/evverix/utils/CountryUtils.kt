package com.evverix.evverix.utils

import android.content.Context
import android.telephony.TelephonyManager

object CountryUtils {

    /**
     * The lower-case ISO country of the SIM, else of the mobile network, else [fallback].
     */
    fun countryCode(context: Context, fallback: String?): String? {
        // If the service is missing or is not a TelephonyManager, the cast gives null and the
        // result is the fallback.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // An empty SIM country falls through to the network one, and an empty network one to the
        // fallback. For example, "DK" becomes "dk".
        val iso = telephony?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotEmpty() }
        return iso?.lowercase() ?: fallback
    }
}
