/*
 * Reads and writes QRCodeInfo as a JSON object with three keys, all handled by one nullable String
 * adapter. fromJson records in a bit mask which keys appeared. It then calls the primary
 * constructor when all three were seen. Otherwise it calls a constructor found by reflection that
 * gives absent fields their Kotlin default values, and keeps that constructor in a volatile cache
 * field.
 */
package com.vallenix.android.module.video.live.common.components.qrcode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QRCodeInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QRCodeInfo>() {
    /**
     * The order of the keys fixes the indices that selectName returns: 0, 1 and 2 in the when
     * below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("popupQRCodeUrl", "popupQRCodeBgPicUrl", "popupJumpPath")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "popupQRCodeUrl")

    @Volatile
    private var constructorRef: Constructor<QRCodeInfo>? = null

    override fun fromJson(reader: JsonReader): QRCodeInfo {
        var popupQRCodeUrl: String? = null
        var popupQRCodeBgPicUrl: String? = null
        var popupJumpPath: String? = null

        // Starts with every bit set, and each key read clears its own bit (bit 0, 1 or 2), so a
        // bit still set means that parameter takes its default. A JSON null still counts as
        // present.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    popupQRCodeUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    popupQRCodeBgPicUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    popupJumpPath = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all three keys are seen, the mask is 0xfffffff8. If only popupJumpPath is seen, the
        // mask is 0xfffffffb, bits 0 and 1 stay set, and the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            return QRCodeInfo(popupQRCodeUrl, popupQRCodeBgPicUrl, popupJumpPath)
        } else {
            val localConstructor: Constructor<QRCodeInfo> = this.constructorRef ?: QRCodeInfo::class.java
                .getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(popupQRCodeUrl, popupQRCodeBgPicUrl, popupJumpPath, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QRCodeInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null values go to the writer, which leaves out the name and value unless serializeNulls
        // is enabled.
        writer.name("popupQRCodeUrl")
        nullableStringAdapter.toJson(writer, value_.popupQRCodeUrl)
        writer.name("popupQRCodeBgPicUrl")
        nullableStringAdapter.toJson(writer, value_.popupQRCodeBgPicUrl)
        writer.name("popupJumpPath")
        nullableStringAdapter.toJson(writer, value_.popupJumpPath)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("QRCodeInfo").append(')')
    }
}
