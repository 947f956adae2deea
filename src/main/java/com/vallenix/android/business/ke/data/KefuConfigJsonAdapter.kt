/*
 * Converts KefuConfig to and from JSON with Moshi's streaming API. fromJson keeps each matched
 * value in a local and records which properties were read in a bit mask. When the object closes,
 * the mask picks either the primary constructor or Kotlin's default-arguments constructor, which
 * is looked up once and cached. toJson writes all four keys in a fixed order and nests KefuInfo
 * through its own adapter.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class KefuConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KefuConfig>() {

    /**
     * selectName returns the position in this list, so the order must match the when branches
     * below, from 0 for hasOnlineChat to 3 for schoolKeFuConfig.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasOnlineChat",
            "hasPhoneSupport", "hasWechatInstructor", "schoolKeFuConfig")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "hasOnlineChat")

    private val nullableKefuInfoAdapter: JsonAdapter<KefuConfig.KefuInfo?> =
            moshi.adapter(KefuConfig.KefuInfo::class.java, emptySet(), "kefuInfo")

    @Volatile
    private var constructorRef: Constructor<KefuConfig>? = null

    /**
     * Capacity 32 is exactly the length of GeneratedJsonAdapter(KefuConfig).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("KefuConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): KefuConfig {
        var hasOnlineChat: Boolean? = false
        var hasPhoneSupport: Boolean? = false
        var hasWechatInstructor: Boolean? = false
        var kefuInfo: KefuConfig.KefuInfo? = null
        // Every bit starts set, meaning "use the default"; bit n is cleared once property n has
        // been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null makes the elvis operator continue the loop before the bit is
                    // cleared, so the flag keeps its default of false; a repeated key overwrites
                    // the earlier value.
                    hasOnlineChat = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    hasPhoneSupport = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hasWechatInstructor = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // Unlike the flags, a null here is stored and still counts as read.
                    kefuInfo = nullableKefuInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All properties were read: use the primary constructor; otherwise let the default-args constructor fill in the rest
        if (mask0 == 0xfffffff0.toInt()) {
            return KefuConfig(
                    hasOnlineChat = hasOnlineChat!!,
                    hasPhoneSupport = hasPhoneSupport!!,
                    hasWechatInstructor = hasWechatInstructor!!,
                    kefuInfo = kefuInfo
            )
        } else {
            // For example, if only hasPhoneSupport is present, mask0 = -1 and ~2 = 0xfffffffd.
            // Bits 0, 2 and 3 stay set, so the constructor supplies the defaults for
            // hasOnlineChat, hasWechatInstructor and kefuInfo.
            val localConstructor: Constructor<KefuConfig> = this.constructorRef ?:
                    KefuConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            KefuConfig.KefuInfo::class.java, Integer::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(hasOnlineChat, hasPhoneSupport, hasWechatInstructor,
                    kefuInfo, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KefuConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasOnlineChat")
        booleanAdapter.toJson(writer, value_.hasOnlineChat)
        writer.name("hasPhoneSupport")
        booleanAdapter.toJson(writer, value_.hasPhoneSupport)
        writer.name("hasWechatInstructor")
        booleanAdapter.toJson(writer, value_.hasWechatInstructor)
        writer.name("schoolKeFuConfig")
        nullableKefuInfoAdapter.toJson(writer, value_.kefuInfo)
        writer.endObject()
    }
}
