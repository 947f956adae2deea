package com.zenletia.galtabex.hole.signin

import java.io.Serializable

/**
 * What the web page opening the check-in diary hands it: the page title and the name of its
 * JavaScript function to call once the diary is sent.
 */
data class SignInPushBody(
        val title: String?,
        val callback: String?
) : Serializable
