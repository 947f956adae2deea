/*
 * Builds the shared Moshi from a base configuration plus the globally registered factories, then
 * installs it and an error logger into JsonUtil2. setup initialises SpCache first and then calls
 * createMoshi. Factories added after that take effect only when createMoshi runs again.
 */
package com.vallenix.android.json

import android.app.Application
import android.util.Log
import com.vallenix.android.log.logback.ExternalMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.JsonConfig
import com.squareup.moshi.Types as JsonTypes
import unnamed.JsonUtil2
import unnamed.Logs
import unnamed.UnitObject
import unnamed.SpCache

object JsonMapper {

    val factories = mutableListOf<JsonAdapter.Factory>()

    /**
     * Returns the live mutable list itself, not a copy.
     */
    fun adapters(): List<JsonAdapter.Factory> {
        return factories
    }

    @JvmStatic
    fun setup(application: Application) {
        SpCache.init(application)

        createMoshi()
    }

    @JvmStatic
    fun createMoshi(): Moshi {
        // 基于已有配置创建新的 Moshi，并加入已注册的适配器
        val builder = JsonConfig.moshi.newBuilder()
        // These are added before the checking factory, so Moshi consults them first, in
        // registration order.
        for (adapter in factories) {
            builder.add(adapter)
        }
        val moshi = builder
            .add(JsonAdapter.Factory { type, _, _ ->
                val listClass = MutableList::class.java
                val rawType = JsonTypes.getRawType(type)

                // 只检查集合声明类型，不提供适配器
                if (listClass.isAssignableFrom(rawType) && rawType != MutableList::class.java ||
                    MutableSet::class.java.isAssignableFrom(rawType) && rawType != MutableSet::class.java ||
                    MutableMap::class.java.isAssignableFrom(rawType) && rawType != MutableMap::class.java) {
                    Log.e("Json", "$type 集合类型使用接口（List、Set、Map），不应该是具体的实现类")
                }

                // Returning null lets lookup continue with later factories; a field declared as
                // ArrayList only logs the error.
                null
            })
            .build()

        JsonUtil2.setMoshi(moshi)

        // Every message goes to error level, and the original level travels only inside the
        // marker.
        JsonUtil2.setLogger { level, additionalInfo, msg ->
            val marker = ExternalMarker.create(level, additionalInfo)
            Logs.logger.error(marker,msg)
            UnitObject
        }

        return moshi
    }
}
