/*
 * Fetches the app's remote configuration from a REST endpoint and answers key lookups against it.
 * loadConfig requests the response on an io thread and copies the non-null properties of the
 * nested parameter objects into the response's configMap. It then publishes the response through
 * the volatile configData field and wakes any waiting callers. get answers at once and returns
 * null when nothing matches; getAsync returns a Single that, while no config has loaded, waits up
 * to 15 seconds on the shared lock's condition. Lookups check configMap first and fall back to
 * reading a declared RemoteConfigData field of the same name by reflection.
 */
package com.vallenix.android.business.common

import com.vallenix.android.log.logback.ExternalMarker
import com.vallenix.android.network.IJsonable
import com.vallenix.android.retrofit.data.BaseRsp
import java.io.Serializable
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import unnamed.JsonHelper
import unnamed.Logs
import unnamed.ServerUrls
import unnamed.ServiceProvider
import io.reactivex.Single as c7g
import io.reactivex.schedulers.Schedulers as d6f
import com.squareup.moshi.Json as e58
import io.reactivex.Observable as kib
import com.squareup.moshi.JsonClass as p58
import retrofit2.http.Headers as rs6
import retrofit2.http.GET as sg6

@Suppress("USELESS_CAST")
object RemoteConfig {
    /**
     * Exposes the object to Java callers as a static field.
     */
    @JvmField
    val instance: RemoteConfig = this

    /**
     * The lock and its condition pair waiting callers in getAsync with signalConfigLoaded, which
     * runs after every load attempt, whether it succeeds or fails.
     */
    private val lock = ReentrantLock()
    private val condition = lock.newCondition()
    /**
     * Written from an io thread and read without the lock; volatile makes the published response,
     * with its already filled map, visible to readers on other threads.
     */
    @Volatile
    private var configData: RemoteConfigData? = null
    private val marker = ExternalMarker.create("remoteConfig")

    interface LotteryResultAdapter {
        // Relative to the versioned base URL; by standard HTTP caching, max-stale=60 accepts a
        // cached response up to 60 seconds past expiry.
        @sg6("apps/config")
        @rs6("Cache-Control:max-stale=60")
        fun getConfig(): c7g<BaseRsp<RemoteConfigData>>

        companion object {
            fun create(): LotteryResultAdapter {
                // Retrofit requires a base URL that ends in a slash, so one is appended.
                return ServiceProvider.getDefault().getService(ServerUrls.getVersionedBaseUrl() + "/", LotteryResultAdapter::class.java)
            }
        }
    }

    /**
     * The JSON keys params, stableParams, defaultAppConfig and emotions map to differently named
     * properties. verticalSwitchOn and appKefuConfig are non-null without defaults, so the
     * generated Moshi adapter rejects a response that lacks them.
     */
    @Suppress("PROVIDED_RUNTIME_TOO_LOW")
    @p58(generateAdapter = true)
    data class RemoteConfigData(
        @field:e58(name = "params")
        val appConfig: AppConfig?,
        @field:e58(name = "stableParams")
        val appStableConfig: AppStableConfig?,
        @field:e58(name = "defaultAppConfig")
        val globalConfig: GlobalConfig?,
        val verticalSwitchOn: Boolean,
        val appKefuConfig: KefuAppConfig,
        @e58(name = "emotions")
        val aiEmotions: List<AiEmotion>?,
        val bottomIconInfos: Map<String, BottomIconVO>?
    ) : Serializable {

        /**
         * Not read from JSON and skipped by Java serialization, so it starts empty; loadConfig
         * fills it before publishing.
         */
        @Transient
        val configMap: MutableMap<String, Any> = mutableMapOf()
    }

    /**
     * 对应 defaultAppConfig
     */
    @p58(generateAdapter = true)
    data class GlobalConfig(
        val params: GlobalParams?,
        val stableParams: GlobalStableParams?
    ) : Serializable

    @p58(generateAdapter = true)
    data class GlobalParams(
        val smartpen: SmartpenConfig?
    ) : Serializable

    @p58(generateAdapter = true)
    data class GlobalStableParams(
        val dnspod: DnspodConfig?
    ) : Serializable

    // ===================== 基础固化配置 =====================

    /**
     * 对应 stableParams
     */
    @p58(generateAdapter = true)
    data class AppStableConfig(
        val oaidConfig: OaidConfig?
    ) : Serializable


    // ================= 更新配置 =========================

    /**
     * 对应 params
     */
    @p58(generateAdapter = true)
    data class AppConfig(
        val versionUpgradeRules: List<AppUpgradeConfig>?,
        val grayFilters: Map<String, GrayFilter>?,
        val patchRules: List<TinkerPatchConfig>?
    ) : Serializable

    // region 应用更新相关
    @p58(generateAdapter = true)
    data class AppUpgradeConfig(
        val destPackageUrl: String,
        val destVersion: String,
        val changeLog: String,
        val comment: String?,
        val minSrcVersionCode: Int,
        val maxSrcVersionCode: Int,
        val minIdentityCode: Int,
        val maxIdentityCode: Int,
        val minAndroidVersion: Int,
        val mustSupportARM64: Boolean
    ) : Serializable

    /**
     * When the JSON omits enable, debugMode or a range bound, the defaults apply: 0 for the flags
     * and lower bounds, and Int.MAX_VALUE for the upper bounds.
     */
    @p58(generateAdapter = true)
    data class TinkerPatchConfig(
        val patchUrl: String,
        val baseTinkerId: String,
        val changeLog: String?,
        val enable: Int = 0,
        var debugMode: Int = 0,
        val minIdentityCode: Int = 0,
        val maxIdentityCode: Int = Int.MAX_VALUE,
        var minApiLevel: Int = 0,
        var maxApiLevel: Int = Int.MAX_VALUE
    ) : Serializable

    // endregion

    @p58(generateAdapter = true)
    data class OaidConfig(
        val pem: String,
        val expireDay: Int
    ) : Serializable

    @p58(generateAdapter = true)
    data class SmartpenConfig(
        val minVersion: String,
        val upgradeDesc: String
    ) : Serializable

    @p58(generateAdapter = true)
    data class DnspodConfig(
        val dnspodId: String,
        val dnspodKey: String
    ) : Serializable

    /**
     * 灰度规则
     */
    @p58(generateAdapter = true)
    data class GrayFilter(
        val minIdentityCode: Int = 0,
        val maxIdentityCode: Int = Int.MAX_VALUE,
        val minSrcVersionCode: Int = 0,
        val maxSrcVersionCode: Int = Int.MAX_VALUE
    ) : Serializable {

        /**
         * Lower bounds are inclusive and upper bounds exclusive, and both ranges must match. For
         * example, with identity bounds 0..100, identity 99 passes and identity 100 fails. With
         * the defaults, a value equal to Int.MAX_VALUE is excluded.
         */
        fun include(identity: Long, versionCode: Long): Boolean {
            // 用户编号不在范围，那么直接返回
            if (identity >= maxIdentityCode || identity < minIdentityCode) {
                return false
            }
            // 版本号不在范围，那么直接返回
            if (versionCode >= maxSrcVersionCode || versionCode < minSrcVersionCode) {
                return false
            }
            return true
        }
    }


    @p58(generateAdapter = true)
    class KefuAppConfig(
        val defaultUrl: String,
        val webPluginIdConfig: PluginConfig?
    ) : IJsonable {
        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }

        @p58(generateAdapter = true)
        class PluginConfig(
            val imUserKey: String?
        ) : IJsonable {
            override fun writeJson(): String {
                return JsonHelper.toJsonString(this)
            }
        }
    }

    @p58(generateAdapter = true)
    data class BottomIconVO(
        val iconName: String,
        val iconLabel: String,
        val iconDefaultUrl: String,
        val iconSelectedUrl: String,
        val nightModeIconDefaultUrl: String,
        val nightModeIconSelectedUrl: String
    ) : Serializable

    @Suppress("PROVIDED_RUNTIME_TOO_LOW")
    @p58(generateAdapter = true)
    class AiEmotion(
        val name: String,
        @e58(name = "thumbUrl")
        val smallAnimUrl: String?,
        @e58(name = "originUrl")
        val bigAnimUrl: String?
    ) {
        companion object {
            const val WAVING = "MAGIC_WAND_WAVING"
            const val HAPPY = "HAPPY"
            const val ADMIRABLE = "ADMIRABLE"
            const val WELCOMING = "WELCOMING"
            const val DISAPPOINTED = "DISAPPOINTED"
            const val ENCOURAGE = "ENCOURAGING"
            const val SAD = "SAD"
            const val THINKING = "THINKING"
            const val BLINKING = "BLINKING"
        }
    }

    // Wakes up callers of getAsync waiting for the config to be loaded
    private fun signalConfigLoaded() {
        // Condition.signalAll may only be called while the lock is held.
        lock.withLock {
            condition.signalAll()
        }
    }

    /**
     * Returns at once when the value is already known; otherwise, while no config has loaded,
     * waits on a background thread for the load, for at most 15 seconds.
     */
    fun <T> getAsync(key: String, clazz: Class<T>): c7g<T> {
        // On this path the value is emitted synchronously on the subscribing thread. A missing key
        // falls through to the waiting path instead.
        if (configData != null) {
            val value = getConfigValue(key, clazz)
            if (value != null) {
                return kib.just(value).singleOrError()
            }
        }
        // The lock taken here is released in the finally step of the chain
        return kib.just(1).observeOn(d6f.io())
            .map {
                // The lock is taken on the io thread because await must be called while the lock
                // is held.
                lock.lock()
                // await releases the lock while it waits and ends on a signal or after 15 seconds.
                // It is checked only once and its result is ignored, so a timeout, a failed load
                // or a spurious wakeup all fall through to the lookup. If that lookup yields null,
                // RxJava's map rejects it and the Single ends with an error.
                if (configData == null) condition.await(15, TimeUnit.SECONDS)
                getConfigValue(key, clazz) as T
            }.doFinally {
                lock.unlock()
            }.singleOrError()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> getConfigValue(key: String, clazz: Class<T>): T? {
        var dest: T? = null
        // A key present in configMap is served from the map. On this path clazz is not consulted,
        // and the cast to the erased T does not test the type.
        val hasValue = configData?.configMap?.containsKey(key) ?: false
        if (hasValue) {
            val value = configData?.configMap?.get(key) ?: return dest
            dest = value as? T
            return dest
        }

        try {
            // The field is looked up only once data exists. An unknown key makes getDeclaredField
            // throw, and the catch below returns null. For example, the key "appKefuConfig" reads
            // that backing field of the loaded response.
            val field =
                if (configData == null) null else RemoteConfigData::class.java.getDeclaredField(key)
            field?.isAccessible = true
            if (field == null) {
                return dest
            }
            // A field whose value is null yields null.
            dest = (field.get(configData) ?: return dest) as T
            if (!clazz.isInstance(dest)) {
                return null
            }
        } catch (e: Exception) {
            return null
        }
        return dest
    }

    fun loadConfig() {
        // doFinally signals the waiters after both success and error, so getAsync callers stop
        // waiting early even when loading fails.
        LotteryResultAdapter.create().getConfig()
            .subscribeOn(d6f.io())
            .observeOn(d6f.io())
            .doFinally { signalConfigLoaded() }
            .subscribe({ baseRsp ->
                if (!baseRsp.isSuccess) {
                    // A non-success response is only logged; configData keeps whatever value it
                    // had before.
                    Logs.logger.error(marker, "Illegal response, " + baseRsp.code + " " + baseRsp.msg)
                    return@subscribe
                }
                // 2. 提取 configMap
                baseRsp.data.apply {
                    // Keys are the property names of these classes, such as "versionUpgradeRules",
                    // "grayFilters", "oaidConfig", "smartpen" or "dnspod". Sources are copied in
                    // this order, so a later source overwrites an earlier key with the same name.
                    appConfig?.also { extractProperties(it, configMap) }
                    appStableConfig?.also { extractProperties(it, configMap) }
                    globalConfig?.also {
                        it.params?.also { extractProperties(it, configMap) }
                        it.stableParams?.also { extractProperties(it, configMap) }
                    }
                }

                // 1. 拷贝通用信息
                // configData is set only after configMap is filled, so a reader never sees a
                // partially filled map.
                configData = baseRsp.data
            }, { err ->
                err.printStackTrace()
                // On a request or parse error, configData also stays unchanged.
                Logs.logger.error(marker, "load remote config error", err)
            })
    }

    @Suppress("UNCHECKED_CAST")
    private fun extractProperties(source: Any, map: MutableMap<String, Any>) {
        val kotlinClass: KClass<out Any> = source::class

        kotlinClass.apply {
            memberProperties.forEach {
                val value = (it as KProperty1<Any, *>).get(source)
                if (value != null) {
                    map[it.name] = value
                }
            }
        }
    }

    /**
     * Never waits: returns null before the first load, for an unknown key, or when the reflected
     * field's value is not an instance of clazz.
     */
    fun <T> get(key: String, clazz: Class<T>): T? {
        return getConfigValue(key, clazz)
    }
}
