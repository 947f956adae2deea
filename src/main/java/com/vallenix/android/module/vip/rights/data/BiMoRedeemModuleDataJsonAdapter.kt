/*
 * Reads and writes BiMoRedeemModuleData as a JSON object with the keys userBimoRedeemCodes, rule,
 * jumpUrl and value. Reading matches keys by index against a fixed options table and skips unknown
 * keys. The list is handed to a Moshi list adapter with BiMoRedeemCode elements, and the scalars
 * go to String and Float adapters. Writing emits the four keys in a fixed order.
 */
package com.vallenix.android.module.vip.rights.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class BiMoRedeemModuleDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BiMoRedeemModuleData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userBimoRedeemCodes",
            "rule", "jumpUrl", "value")

    /**
     * Built from a parameterized List type so that Moshi converts each element as a
     * BiMoRedeemCode.
     */
    private val nullableListOfBiMoRedeemCodeAdapter:
            JsonAdapter<List<BiMoRedeemCode>?> =
            moshi.adapter(JsonTypes.newParameterizedType(List::class.java, BiMoRedeemCode::class.java), emptySet(),
                    "userBimoRedeemCodes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "rule")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
            emptySet(), "value")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("BiMoRedeemModuleData").append(')')
    }

    override fun fromJson(reader: JsonReader): BiMoRedeemModuleData {
        // Unlike the other locals, the list starts null, so an absent key leaves
        // userBimoRedeemCodes null.
        var userBimoRedeemCodes: List<BiMoRedeemCode>? = null
        var rule: String? = ""
        var jumpUrl: String? = ""
        var value: Float? = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no continue here, so an explicit JSON null is stored. With a repeated
                // key, {"userBimoRedeemCodes":[],"userBimoRedeemCodes":null} ends with null.
                0 -> userBimoRedeemCodes = nullableListOfBiMoRedeemCodeAdapter.fromJson(reader)
                1 -> rule = stringAdapter.fromJson(reader) ?: continue
                2 -> jumpUrl = stringAdapter.fromJson(reader) ?: continue
                // A JSON null keeps the prior value, so {"value":null} ends with 0.0.
                3 -> value = floatAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return BiMoRedeemModuleData(
            userBimoRedeemCodes = userBimoRedeemCodes,
            rule = rule!!,
            jumpUrl = jumpUrl!!,
            value = value!!
        )
    }

    override fun toJson(writer: JsonWriter, value_: BiMoRedeemModuleData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userBimoRedeemCodes")
        // The name is written even when the list is null, which leaves the list adapter to encode
        // the null.
        nullableListOfBiMoRedeemCodeAdapter.toJson(writer,
                value_.userBimoRedeemCodes)
        writer.name("rule")
        stringAdapter.toJson(writer, value_.rule)
        writer.name("jumpUrl")
        stringAdapter.toJson(writer, value_.jumpUrl)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
