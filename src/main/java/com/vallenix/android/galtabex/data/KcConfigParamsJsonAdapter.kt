/*
 * Reads and writes KcConfigParams with Moshi. fromJson reads only the showCustomerService key and
 * skips any others. A one-bit mask records whether a non-null value was read, and that picks the
 * plain constructor or the cached default-argument constructor. toJson writes the single property
 * back as a number.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KcConfigParamsJsonAdapter(moshi: Moshi) : JsonAdapter<KcConfigParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showCustomerService")

    /**
     * The boxed Integer type is requested here, while the HomeBanner adapter asks for the
     * primitive int class.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "showCustomerService")

    @Volatile
    private var constructorRef: Constructor<KcConfigParams>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KcConfigParams").append(')')
    }

    /**
     * showCustomerService starts at 0, matching the constructor default, so both return paths
     * yield 0 when the key is missing.
     */
    override fun fromJson(reader: JsonReader): KcConfigParams {
        var showCustomerService = 0
        reader.beginObject()

        // A cleared bit marks a property that was read; set bits take the constructor's default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter triggers continue before the mask bit is cleared, so
                    // the value stays 0 and the mask stays -1.
                    showCustomerService = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Only a read value clears bit 0. For example, {"showCustomerService": 1} gives a mask of
        // 0xfffffffe and builds KcConfigParams(1) directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            KcConfigParams(showCustomerService)
        } else {
            // The cached constructor takes the property, the mask and the marker. It is used only
            // when the key was missing or null.
            val localConstructor: Constructor<KcConfigParams> = this.constructorRef ?: KcConfigParams::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(showCustomerService,
                    mask0, null)
        }
    }

    /**
     * A null KcConfigParams throws here instead of being written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: KcConfigParams?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showCustomerService")
        intAdapter.toJson(writer, value_.showCustomerService)
        writer.endObject()
    }
}
