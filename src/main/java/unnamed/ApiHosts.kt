package unnamed

import com.vallenix.android.common.FbAppConfig

object ApiHosts {
    @JvmField
    var prodDomain: String = "prod.example"

    @JvmField
    var testDomain: String = "test.example"

    /**
     * Every val host below is built once when the object initialises. Reassigning prodDomain or
     * testDomain later does not change them.
     */
    @JvmField
    val domain: String = if (FbAppConfig.getInstance().isDevServer) testDomain else prodDomain

    @JvmField
    val heraHost: String = ApiHostProvider.getPrefix() + "hera-webapp." + domain

    @JvmField
    val algoHost: String = ApiHostProvider.getPrefix() + "algo." + domain

    @JvmField
    val loginHost: String = ApiHostProvider.getPrefix() + "login." + domain

    @JvmField
    val marketHost: String = ApiHostProvider.getPrefix() + "market-api." + domain

    @JvmField
    val wwwHost: String = ApiHostProvider.getPrefix() + "www." + domain

    /**
     * Always the production domain with https and no prefix, even on the dev server.
     */
    @JvmField
    val wwwHttpsBase: String = "https://www.${prodDomain}"

    @JvmField
    val depotHost: String = ApiHostProvider.getPrefix() + "depot." + domain

    @JvmField
    val depotHttpsBase: String = "https://depot.${prodDomain}"

    @JvmField
    val mobileHost: String = ApiHostProvider.getPrefix() + "m." + domain

    @JvmField
    val orcHost: String = ApiHostProvider.getPrefix() + "orc." + domain

    @JvmField
    val urlImgHost: String = ApiHostProvider.getPrefix() + "urlimg." + domain

    @JvmField
    val cometHost: String = ApiHostProvider.getPrefix() + "comet." + domain

    @JvmStatic
    fun serviceHost(service: String): String {
        // Reads the domain vars on each call, so unlike the vals this follows later changes to
        // prodDomain or testDomain.
        return ApiHostProvider.getPrefix() + "${service}." + (if (FbAppConfig.getInstance().isDevServer) testDomain else prodDomain)
    }
}
