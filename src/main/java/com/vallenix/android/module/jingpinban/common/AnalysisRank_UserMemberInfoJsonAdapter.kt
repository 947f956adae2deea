/*
 * Converts AnalysisRank.UserMemberInfo to and from a JSON object with keys jumpUrl, showVip and
 * vipIcon, using one string adapter for both URL fields and a Boolean adapter for showVip.
 * fromJson clears a mask bit for each key it reads, uses the plain constructor when all three were
 * present, and otherwise calls the reflected default-argument constructor cached in constructorRef
 * so absent keys take their declared defaults.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

class AnalysisRank_UserMemberInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisRank.UserMemberInfo>() {
    /**
     * Order fixes the selectName indices: 0 jumpUrl, 1 showVip, 2 vipIcon.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "jumpUrl", "showVip", "vipIcon"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "jumpUrl"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "showVip"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalysisRank.UserMemberInfo)"
    }

    @Volatile
    private var constructorRef: Constructor<AnalysisRank.UserMemberInfo>? = null

    override fun fromJson(reader: JsonReader): AnalysisRank.UserMemberInfo {
        var jumpUrl: String? = null
        var showVip: Boolean = false
        var vipIcon: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so it is skipped before its
                    // value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is stored and still clears bit 0, so it counts as
                    // present.
                    jumpUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // If the Boolean adapter yields null, the key is treated as absent and showVip
                    // keeps its default through the mask.
                    val showVipValue = booleanAdapter.fromJson(reader) ?: continue
                    showVip = showVipValue
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    vipIcon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        // Keys can arrive in any order and a repeated key overwrites the earlier value;
        // construction waits until the object is closed.
        reader.endObject()
        // Every parameter that has a default was read, so no defaults are needed
        if (mask0 == -8) {
            return AnalysisRank.UserMemberInfo(
                jumpUrl,
                showVip,
                vipIcon
            )
        } else {
            // Example: reading only showVip clears bit 1 of -1, giving -3; bits 0 and 2 remain
            // set, so jumpUrl and vipIcon fall back to null.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = AnalysisRank.UserMemberInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.java,
                    String::class.java,
                    Int::class.java,
                    isi.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            return localConstructor!!.newInstance(
                jumpUrl,
                showVip,
                vipIcon,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every field, including null URLs, in declaration order; a null root value throws
     * instead of writing null.
     */
    override fun toJson(writer: s88, userMemberInfo: AnalysisRank.UserMemberInfo?) {
        if (userMemberInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jumpUrl")
        nullableStringAdapter.toJson(writer, userMemberInfo.jumpUrl)

        writer.name("showVip")
        booleanAdapter.toJson(writer, userMemberInfo.showVip)

        writer.name("vipIcon")
        nullableStringAdapter.toJson(writer, userMemberInfo.vipIcon)

        writer.endObject()
    }
}
