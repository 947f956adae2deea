/*
 * Builds the Android image base URL on the login host, picking the test domain on the dev server
 * and the prod domain otherwise.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

val IMAGE_BASE_URL: String
    get() = if (FbAppConfig.getInstance().isDevServer) {
        ApiHostProvider.getScheme() + ApiHostProvider.host("login.", ApiHosts.testDomain) + "/android/images"
    } else {
        "${ApiHostProvider.getScheme()}${ApiHostProvider.host("login.", ApiHosts.prodDomain)}/android/images"
    }

/**
 * Alias for IMAGE_BASE_URL, re-evaluated on each read.
 */
val defaultImageBaseUrl: String
    get() = IMAGE_BASE_URL
