/*
 * Reads and writes CombineKey as a JSON object with the keys sheetType and combineKey, using a
 * Moshi Int adapter and a String adapter fetched once when the adapter is built. Reading matches
 * key names against a prebuilt options table and skips unknown keys. Fields start at 0 and an
 * empty string, so a key that is absent keeps that default.
 */
package com.vallenix.android.question.common.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class CombineKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CombineKey>() {

    /**
     * Index order must match the branches in fromJson: 0 is sheetType and 1 is combineKey.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sheetType", "combineKey")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(), "sheetType"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "combineKey"
    )

    override fun toString(): String {
        // Capacity 32 is exactly the label length: 21 for the prefix, 10 for CombineKey and 1 for
        // the closing parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(").append("CombineKey").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CombineKey {
        var sheetType = 0
        var combineKey = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter yields null, continue skips the assignment and the earlier value
                // stays. A repeated key overwrites what came before.
                0 -> sheetType = intAdapter.fromJson(reader) ?: continue
                1 -> combineKey = stringAdapter.fromJson(reader) ?: continue
                else -> Unit
            }
        }
        reader.endObject()
        return CombineKey(sheetType, combineKey)
    }

    override fun toJson(
        writer: JsonWriter,
        value: CombineKey?
    ) {
        // A null value throws here. Callers that need to write null must wrap this adapter with
        // nullSafe().
        val value = Objects.requireNonNull<CombineKey>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sheetType")
        intAdapter.toJson(writer, value.sheetType)
        writer.name("combineKey")
        stringAdapter.toJson(writer, value.combineKey)
        writer.endObject()
    }
}
