package com.zenletia.galtabex

import unnamed.ApiHostProvider

/**
 * Addresses of the kc app's servers.
 */
object AppConfig {

    /** The kc web pages' base address (the app.backend setting), without a trailing slash. */
    @JvmStatic
    fun webBaseUrl(): String = ApiHostProvider.backend.trimEnd('/')

    /** The kc api's base address (the app.backend setting). */
    @JvmStatic
    fun baseUrl(): String = ApiHostProvider.baseUrl()
}
