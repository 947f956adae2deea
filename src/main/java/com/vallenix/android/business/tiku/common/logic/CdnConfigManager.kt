/*
 * Keeps the CDN config that init fetches and hands out image URL bases. init requests the config
 * on the io scheduler. On success it stores the config and points the API host at the first tiku
 * entry. Until then, getImageUrls falls back to one default host chosen by dev or prod server.
 */
package com.vallenix.android.business.tiku.common.logic

import com.vallenix.android.common.FbAppConfig
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.ApiHostProvider
import unnamed.ApiHosts
import unnamed.ApiUrls
import unnamed.CdnConfigApi
import io.reactivex.schedulers.Schedulers as d6f

object CdnConfigManager {

    /** The one instance, as Java callers name it. */
    @JvmField
    val instance: CdnConfigManager = this

    /**
     * Null until init's request succeeds; read from other threads without synchronization.
     */
    var config: CdnConfig? = null

    /**
     * Returns a new list each call, so callers may change it freely.
     */
    fun getImageUrls(): MutableList<String> {
        val list = mutableListOf<String>()
        config?.run {
            list.addAll(image)
        } ?: kotlin.run {
            list.add(getDefaultHost())
        }
        return list
    }

    fun init() {
        CdnConfigApi.getApi().getCdnConfig().subscribeOn(d6f.io()).observeOn(d6f.io())
            .subscribe(object : BaseRspObserver<CdnConfig>() {
                public override fun onRspData(data: CdnConfig) {
                    config = data
                    // Takes the first tiku entry as the API host.
                    ApiUrls.getInstance().setHost(data.tiku[0])
                }
            })
    }

    /**
     * Builds the assets host for the test or prod domain, plus the images path.
     */
    fun getDefaultHost(): String {
        return when (FbAppConfig.getInstance().isDevServer) {
            true -> ApiHostProvider.host("assets.", ApiHosts.testDomain) + "/api/tarzan/images/"
            else -> ApiHostProvider.host("assets.", ApiHosts.prodDomain) + "/api/tarzan/images/"
        }
    }

}
