/*
 * Builds ExchangeApi services with a base URL made of the URL prefix, the schoolapi host on the
 * test or prod domain plus /tiku, and then /android/<tiCourse>/.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

object TikuApiFactory {
    @JvmStatic
    fun createTikuApi(tiCourse: String?): ExchangeApi {
        // A null tiCourse becomes the text null inside the URL.
        return ServiceProvider.getDefault().getService(
            ApiHostProvider.getUrlPrefix() + (if (FbAppConfig.getInstance().isDevServer) ApiHostProvider.host("schoolapi.", ApiHosts.testDomain) + "/tiku" else ApiHostProvider.host("schoolapi.", ApiHosts.prodDomain) + "/tiku") + "/android/" + tiCourse + "/",
            ExchangeApi::class.java
        )
    }

    fun getTikuApi(tiCourse: String?) = createTikuApi(tiCourse)
}
