/*
 * Holds a login failure code and message from the server and turns the code into a UserRepository
 * error type. Three known code strings each select their own type, and any other code, including
 * an empty one, falls back to SIGN_IN_ERROR.
 */
package com.evverix.evverix.model.gson

import com.evverix.evverix.utils.UserRepository

class LoginError(
        val code: String,
        val message: String
) {
    /**
     * Compares the code with the companion constants in order and stops at the first exact match.
     */
    val error: UserRepository.ErrorType
        get() {
            return if (code == LOGIN_ERROR_INACTIVE_USER) UserRepository.ErrorType.LOGIN_ERROR_INACTIVE_USER
            else if (code == LOGIN_ERROR_MULTIPLE_ACCOUNTS) UserRepository.ErrorType.LOGIN_ERROR_MULTIPLE_ACCOUNTS
            else if (code == LOGIN_ERROR_NO_SUBSCRIPTIONS_USER) UserRepository.ErrorType.LOGIN_ERROR_NO_SUBSCRIPTIONS_USER
            else UserRepository.ErrorType.SIGN_IN_ERROR
        }

    /**
     * Produces text such as ErrorBody{code='x', message='y'}.
     */
    override fun toString(): String {
        return "ErrorBody{" +
                "code='" + code + '\''.toString() +
                ", message='" + message + '\''.toString() +
                '}'.toString()
    }

    companion object {
        const val LOGIN_ERROR_INACTIVE_USER: String = "club.voucher.customer_not_active"
        const val LOGIN_ERROR_MULTIPLE_ACCOUNTS: String = "selfservice.login.multiple_emails"
        const val LOGIN_ERROR_NO_SUBSCRIPTIONS_USER: String = "selfservice.login.no_active_contracts"
    }
}
