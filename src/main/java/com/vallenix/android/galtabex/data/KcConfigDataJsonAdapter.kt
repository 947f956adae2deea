/*
 * Reads and writes KcConfigData with Moshi. fromJson reads only the "params" key, passes its value
 * to the nested KcConfigParams adapter, and skips every other key. A one-bit mask records whether
 * params was present. That choice picks the plain constructor or the cached default-argument one.
 * toJson always writes params, so a null value appears as a JSON null.
 */
package com.vallenix.android.galtabex.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KcConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<KcConfigData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("params")

    /**
     * The nested adapter is obtained from the same Moshi instance, so the KcConfigParams adapter
     * handles the inner object.
     */
    private val nullableKcConfigParamsAdapter: JsonAdapter<KcConfigParams?> = moshi.adapter(KcConfigParams::class.java, emptySet(), "params")

    @Volatile
    private var constructorRef: Constructor<KcConfigData>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KcConfigData").append(')')
    }

    /**
     * params may come back null either because the key is absent or because its value is a JSON
     * null; only the mask tells these apart.
     */
    override fun fromJson(reader: JsonReader): KcConfigData {
        reader.beginObject()

        var params: KcConfigParams? = null
        // A cleared bit marks a property that was read; set bits take the constructor's default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    params = nullableKcConfigParamsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means params was read, even if its value was null. An untouched
        // mask of -1 means the key was absent, so the constructor default, also null, is applied.
        return if (mask0 == 0xfffffffe.toInt()) {
            KcConfigData(params)
        } else {
            // The lookup asks for one property parameter, then the mask int and the marker, and
            // caches the result in constructorRef for later calls.
            val localConstructor: Constructor<KcConfigData> = this.constructorRef ?:
                    KcConfigData::class.java.getDeclaredConstructor(KcConfigParams::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                    localConstructor.newInstance(params,
                            mask0, null)
        }
    }

    /**
     * Passing a null KcConfigData throws; the exception message points to nullSafe() for that
     * case.
     */
    override fun toJson(writer: JsonWriter, value_: KcConfigData?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("params")
        nullableKcConfigParamsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
