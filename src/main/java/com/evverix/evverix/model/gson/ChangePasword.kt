/*
 * Carries a current and a new password together as one object.
 */
package com.evverix.evverix.model.gson

data class ChangePasword(
        val currentPassword: String,
        val newPassword: String
)
