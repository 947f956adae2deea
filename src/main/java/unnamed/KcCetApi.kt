package unnamed

import com.vallenix.android.common.FbAppConfig

fun createKcCetApi(): BannerApi {
    // Dev servers use the staging host. The ApiHostProvider prefix always comes first.
    val url: String = if (FbAppConfig.getInstance()
            .isDevServer()
    ) ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" else ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku"
    return ServiceProvider.getDefault().getService(
        ApiHostProvider.getUrlPrefix() + url
                + "/android/", BannerApi::class.java
    )
}

/**
 * Calls createKcCetApi on every access and does not hold the result.
 */
fun getKcCetApi(): BannerApi = createKcCetApi()
