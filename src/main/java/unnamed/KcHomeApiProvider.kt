/*
 * Builds a CetApi service. The dev-server flag chooses the test or production school API host, and
 * the base URL ends with the course segment.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

fun createKcHomeApi(tiCourse: String): CetApi {
    val baseTestApiPrefix =
        if (FbAppConfig.getInstance().isDevServer) ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" else ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku"
    val baseApiUrl = ApiHostProvider.getUrlPrefix() + baseTestApiPrefix
    return ServiceProvider.getDefault().getService(
        "$baseApiUrl/android/$tiCourse/",
        CetApi::class.java
    )
}

/**
 * Builds a new service on every call; this function caches nothing.
 */
fun getKcHomeApi(tiCourse: String): CetApi {
    return createKcHomeApi(tiCourse)
}
