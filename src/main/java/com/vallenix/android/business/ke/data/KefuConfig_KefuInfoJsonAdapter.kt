/*
 * Converts KefuConfig.KefuInfo to and from JSON with Moshi's streaming API. fromJson reads up to
 * six nullable string properties into locals and marks each one as read by clearing its bit in a
 * mask. It then builds the object through the normal constructor when all six were seen, or
 * otherwise through Kotlin's default-arguments constructor, which is fetched by reflection once
 * and cached. toJson writes the six keys back in a fixed order, using robotName for imAccount.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class KefuConfig_KefuInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KefuConfig.KefuInfo>() {

    /**
     * selectName returns the position in this list, and the when branches below rely on it;
     * reordering the list would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("robotName", "phone",
            "skillGroup", "wechatInstructorUrl", "udeskGroupId", "udeskPhone")

    /**
     * One adapter serves all six properties, because each of them is a String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "imAccount")

    @Volatile
    private var constructorRef: Constructor<KefuConfig.KefuInfo>? = null

    /**
     * 41 is the length of GeneratedJsonAdapter(KefuConfig.KefuInfo).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("KefuConfig.KefuInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): KefuConfig.KefuInfo {
        var imAccount: String? = null
        var phone: String? = null
        var skillGroup: String? = null
        var wechatInstructorUrl: String? = null
        var udeskGroupId: String? = null
        var udeskPhone: String? = null
        // -1 sets all 32 bits; bits 0 to 5 track the six properties in the order of options.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is stored as null and still clears the bit, unlike the Boolean
                    // flags in KefuConfigJsonAdapter, whose nulls are skipped.
                    imAccount = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    skillGroup = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    wechatInstructorUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    udeskGroupId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    udeskPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // All properties were read: use the primary constructor; otherwise let the default-args constructor fill in the rest
        if (mask0 == 0xffffffc0.toInt()) {
            return KefuConfig.KefuInfo(
                    imAccount = imAccount,
                    phone = phone,
                    skillGroup = skillGroup,
                    wechatInstructorUrl = wechatInstructorUrl,
                    udeskGroupId = udeskGroupId,
                    udeskPhone = udeskPhone
            )
        } else {
            // For example, a body with only phone and udeskPhone leaves mask0 = 0xffffffdd. Bits
            // 0, 2, 3 and 4 remain set, so the constructor takes the default null for imAccount,
            // skillGroup, wechatInstructorUrl and udeskGroupId. The trailing null fills the
            // DefaultConstructorMarker parameter.
            val localConstructor: Constructor<KefuConfig.KefuInfo> = this.constructorRef ?:
                    KefuConfig.KefuInfo::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Integer::class.javaPrimitiveType,
                            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
            return localConstructor.newInstance(imAccount, phone, skillGroup, wechatInstructorUrl,
                    udeskGroupId, udeskPhone, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KefuConfig.KefuInfo?) {
        // Passing a null KefuInfo here throws; writing a nullable value needs the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("robotName")
        nullableStringAdapter.toJson(writer, value_.imAccount)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("skillGroup")
        nullableStringAdapter.toJson(writer, value_.skillGroup)
        writer.name("wechatInstructorUrl")
        nullableStringAdapter.toJson(writer, value_.wechatInstructorUrl)
        writer.name("udeskGroupId")
        nullableStringAdapter.toJson(writer, value_.udeskGroupId)
        writer.name("udeskPhone")
        nullableStringAdapter.toJson(writer, value_.udeskPhone)
        writer.endObject()
    }
}
