/*
 * Fetches the remote customer-service app config and keeps it in a companion-level cache shared by
 * all instances. loadUdeskConfig answers from the cache at once when it holds a value. Otherwise
 * it requests "appKefuConfig" asynchronously, stores the result and calls back on the main thread.
 * kefuConfig throws until a non-null config has been stored.
 */
package com.vallenix.android.kefu.udesk

import android.app.Application
import com.vallenix.android.business.common.RemoteConfig
import io.reactivex.functions.Consumer as Consumer2
import io.reactivex.android.schedulers.AndroidSchedulers as MainSchedulers

class UdeskKefuModule {

    fun init(application: Application) {

    }

    /**
     * 获取kefuConfig。
     * @param result null 为config获取失败。
     */
    fun loadUdeskConfig(result: ((RemoteConfig.KefuAppConfig?) -> Unit)?) {
        val config = cachedKefuConfig
        if (config != null) {
            result?.invoke(config)
            return
        }
        // On failure the callback gets null and the cache is left as it was.
        RemoteConfig.getAsync("appKefuConfig", RemoteConfig.KefuAppConfig::class.java).observeOn(MainSchedulers.mainThread()).subscribe(Consumer2 { o: kotlin.Any? ->
            val kefuAppConfig = o as RemoteConfig.KefuAppConfig?
            setKefuConfig(kefuAppConfig)
            result?.invoke(kefuAppConfig)
        }, Consumer2 { e: kotlin.Any? ->
            result?.invoke(null)
        })
    }

    val kefuConfig: RemoteConfig.KefuAppConfig
        get() = cachedKefuConfig ?: throw java.lang.IllegalArgumentException("Null KefuConfig.")

    companion object {
        private var cachedKefuConfig: RemoteConfig.KefuAppConfig? = null
        val instance: UdeskKefuModule = UdeskKefuModule()
        private fun setKefuConfig(config: RemoteConfig.KefuAppConfig?) {
            cachedKefuConfig = config
        }
    }
}
