/*
 * Reads and writes QuestionCardItem as a JSON object with the fields materialKeys and key, using
 * adapters from Moshi for a nullable string list and a string. Reading matches names against a
 * fixed option table by index, skips unknown fields, and fills in defaults for absent ones.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class QuestionCardItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionCardItem>() {

    /**
     * Index 0 is materialKeys and index 1 is key, and this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("materialKeys", "key")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "materialKeys"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = "GeneratedJsonAdapter(" + "QuestionCardItem" + ')'

    override fun fromJson(reader: JsonReader): QuestionCardItem {
        reader.beginObject()
        var materialKeys: List<String>? = null
        // An absent or null key gives an empty string rather than an error, and a later duplicate
        // key overwrites an earlier one.
        var key: String = ""

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> materialKeys = nullableListOfStringAdapter.fromJson(reader)
                // A null key keeps the previous value.
                1 -> key = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown names are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return QuestionCardItem(materialKeys, key)
    }

    override fun toJson(writer: JsonWriter, value_: QuestionCardItem?) {
        Objects.requireNonNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("materialKeys")
        nullableListOfStringAdapter.toJson(writer, value_!!.materialKeys)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
