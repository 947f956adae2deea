package unnamed

import com.vallenix.android.common.FbAppConfig

fun createKcHomeApi(tiCourse: String): KcHomeApi {
    val baseTestApiPrefix =
        if (FbAppConfig.getInstance().isDevServer) "schoolapi.test-host.example/tiku" else "schoolapi.app-host.example/tiku"
    // The result is the URL prefix, then the host path, then "/android/<tiCourse>/".
    val baseApiUrl = ApiHostConfig.getUrlPrefix() + baseTestApiPrefix
    return ApiClient.getInstance().getApi(
        "$baseApiUrl/android/$tiCourse/",
        KcHomeApi::class.java
    )
}

/**
 * Creates a new API object on every call. Nothing is cached.
 */
fun getKcHomeApi(tiCourse: String): KcHomeApi {
    return createKcHomeApi(tiCourse)
}
