package config

import unnamed.ApiHostProvider

/**
 * The kc app's API base address (the app.backend setting), as KCSuperRetrofit builds its calls on it.
 */
object BaseUrlConfig {

    @JvmStatic
    fun getBaseUrl(): String = ApiHostProvider.backend
}
