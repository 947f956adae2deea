package com.zenletia.galtabex.account.model

/**
 * What a login, registration or password reset form sends: the phone number, the password and the
 * SMS code (each null where the form has none) and where the user came from.
 */
data class LoginParams(
        val phoneNumber: String,
        val password: String?,
        val smsCode: String?,
        val from: String?
)
