/*
 * Builds a course's tiku base URL from the common host, then the schoolapi sub-host for the dev or
 * prod domain plus "/tiku", then "/android/<course>/".
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

/**
 * 题库基础地址
 */
fun tikuBaseUrl(tiCourse: String): String {
    val subHost = if (FbAppConfig.getInstance().isDevServer == true) {
        ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku"
    } else {
        ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku"
    }
    val commonBaseUrl = ApiHostProvider.getHost()
    return String.format("%s%s/android/%s/", commonBaseUrl, subHost, tiCourse)
}
