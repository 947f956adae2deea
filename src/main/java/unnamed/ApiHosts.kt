/*
 * Builds the backend host strings once, when the object is first used, by joining the prefix from
 * ApiHostProvider with a service subdomain on the chosen domain. The dev-server flag is read only
 * at that moment, so the cached fields keep their values even if the flag or either domain var
 * changes later. The two HttpsBase fields instead use the scheme and prodDomain. serviceHost
 * rebuilds its result on every call.
 */
package unnamed

import com.vallenix.android.common.FbAppConfig

object ApiHosts {
    @JvmField
    var prodDomain: String = ApiHostProvider.backendHost()

    @JvmField
    var testDomain: String = ApiHostProvider.backendHost()

    @JvmField
    val domain: String = if (FbAppConfig.getInstance().isDevServer) testDomain else prodDomain

    @JvmField
    val heraHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("hera-webapp.", domain)

    @JvmField
    val algoHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("algo.", domain)

    @JvmField
    val loginHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("login.", domain)

    @JvmField
    val marketHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("market-api.", domain)

    @JvmField
    val wwwHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("www.", domain)

    /**
     * Always the production domain with no prefix, even on the dev server.
     */
    @JvmField
    val wwwHttpsBase: String = ApiHostProvider.getScheme() + ApiHostProvider.host("www.", prodDomain)

    @JvmField
    val depotHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("depot.", domain)

    /**
     * Like wwwHttpsBase, this ignores the dev-server flag and always points at prodDomain.
     */
    @JvmField
    val depotHttpsBase: String = ApiHostProvider.getScheme() + ApiHostProvider.host("depot.", prodDomain)

    @JvmField
    val mobileHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("m.", domain)

    /**
     * The mobile web app's host, whose pages are hash routes such as /#/lecturedetail/...
     */
    @JvmField
    val webHost: String = mobileHost

    @JvmField
    val orcHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("orc.", domain)

    @JvmField
    val urlImgHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("urlimg.", domain)

    @JvmField
    val cometHost: String = ApiHostProvider.getPrefix() + ApiHostProvider.host("comet.", domain)

    @JvmStatic
    fun serviceHost(service: String): String {
        // This re-reads the flag and the current domain vars on each call. For example, service
        // "algo" gives the same text as algoHost as long as nothing has changed since
        // initialisation.
        return ApiHostProvider.getPrefix() + ApiHostProvider.host("${service}.", if (FbAppConfig.getInstance().isDevServer) testDomain else prodDomain)
    }
}
