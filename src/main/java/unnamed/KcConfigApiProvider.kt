/*
 * Builds a config API client on the versioned base URL with a trailing slash added.
 */
package unnamed

/**
 * The getter calls createKcConfigApi on every access rather than caching the result.
 */
val kcConfigApi: ConfigApi
    get() = createKcConfigApi()

fun createKcConfigApi(): ConfigApi {
    return ServiceProvider.getDefault()
        .getService(ServerUrls.getVersionedBaseUrl() + "/", ConfigApi::class.java)
}
