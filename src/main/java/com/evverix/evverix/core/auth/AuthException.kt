/*
 * Signals a categorized login failure as an unchecked exception; ErrorType links each category to
 * a server code string, and fromCode maps a received code back to its category.
 */
package com.evverix.evverix.core.auth

class AuthException(private val errorType: ErrorType) : RuntimeException() {

    fun getErrorType(): ErrorType {
        return errorType
    }

    enum class ErrorType(private val code: String) {

        MULTIPLE_ACCOUNTS("selfservice.login.multiple_emails"),

        INACTIVE_USER("club.voucher.customer_not_active"),

        NO_BROPAS_USER("no_bropas_user"),

        NO_SUBSCRIPTIONS_USER("selfservice.login.no_active_contracts"),

        GENERIC("");

        companion object {

            /**
             * Any code that matches no constant falls back to GENERIC.
             */
            fun fromCode(code: String): ErrorType {
                for (ert in values()) {
                    if (code == ert.code) {
                        return ert
                    }
                }

                return GENERIC
            }
        }
    }

}
