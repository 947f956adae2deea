package com.zenletia.galtabex

import unnamed.ApiHostProvider

/**
 * Addresses of the kc app's servers.
 */
object AppConfig {

    /** The kc web pages' base address (the app.backend setting), without a trailing slash. */
    @JvmStatic
    fun webBaseUrl(): String = ApiHostProvider.backend.trimEnd('/')
}
