/*
 * Typed access to the user preferences file through PrefsStore delegates, covering credentials,
 * profile, membership flags, the JWT and contract status. For version code 1 only, migrate copies
 * the old username and password out of the app-wide preferences exposed by AppComponentHolder and
 * then removes them there. AppComponentHolder must therefore be initialised first. clear wipes the
 * whole file.
 */
package com.evverix.evverix.di.prefs

import android.content.SharedPreferences
import app.databinding.property.PrefsStore
import com.evverix.evverix.core.auth.model.ContractStatus
import com.evverix.evverix.di.AppComponentHolder
import timber.log.Timber

class UserPreferences(prefs: SharedPreferences) : PrefsStore(prefs) {
    var userLoginId by nullableStringPref(key = "user_login_id")

    var userPassword by nullableStringPref(key = "user_password")

    var userName by nullableStringPref(key = "user_name")

    var userEmail by stringPref(key = "User_email", defaultVal = "")

    var customerType by nullableStringPref(key = "customer_type")

    var isPlusMember by booleanPref(key = "is_plus_member", defaultVal = false)

    var loginTimestamp by longPref(key = "login_timestamp", defaultVal = 0)

    var jwtToken by stringPref(key = "jwt_token", defaultVal = "")

    var isOresundPayUser by booleanPref(key = "is_oresund_pay_user", defaultVal = false)

    var isBroPasUser by booleanPref(key = "is_bropas_user", defaultVal = false)

    fun migrate(versionCode: Int) {
        when (versionCode) {
            1 -> {
                Timber.d("Migrating ${UserPreferences::class.java} from original version...")
                // Migrate settings for original version
                val oldPreferences = AppComponentHolder.appComponent.preferences
                // Get old login credentials
                userLoginId = oldPreferences.getString("evverix.USER_USERNAME", null)
                // When an old key is absent, getString returns null, and that null is what gets
                // assigned here and to userLoginId above.
                userPassword = oldPreferences.getString("evverix.USER_PASSWORD", null)
                // We've gotten the data we need, remove old keys
                oldPreferences.edit()
                        .remove("com.evverix.SESSION_KEY")
                        .remove("evverix.USER_USERNAME")
                        .remove("evverix.USER_PASSWORD")
                        .apply()
            }
        }
    }

    // The club's contract status and plus state from the login response; the offer claim gate reads them
    var contractStatus by nullableStringPref(key = "contract_status")

    var isPlusActive by booleanPref(key = "is_plus_active", defaultVal = false)

    /**
     * This is true only for the exact ACTIVE enum name. A null status, for example before any
     * login, makes both this and isNewAccount false.
     */
    val isActiveAccount: Boolean
        get() = contractStatus == ContractStatus.ACTIVE.name

    val isNewAccount: Boolean
        get() = contractStatus == ContractStatus.UNKNOWN.name

    // Drops every stored user fact on logout
    fun clear() = prefs.edit().clear().apply()
}
