/*
 * Reads and writes a FormOption as a JSON object with the keys optionId and name, using String
 * adapters taken from the Moshi instance. On reading, keys may come in any order and unknown keys
 * are skipped. On writing, both keys are always emitted, in the same order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_FormOptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.FormOption>() {
    /**
     * selectName returns 0 for optionId and 1 for name, and these indices must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "optionId",
        "name"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "optionId")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 47 is the exact result length: 21 for the prefix, 25 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.FormOption").append(')')
    }
    override fun fromJson(reader: JsonReader): FbIMCustomData.FormOption {
        var optionId: String = ""
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null optionId is ignored and the earlier or default value is kept, whereas a
                // null name is stored as it is.
                0 -> optionId = stringAdapter.fromJson(reader) ?: continue
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is mandatory here: an empty object yields a FormOption with a null name and the
        // default optionId.
        return FbIMCustomData.FormOption(
            optionId = optionId,
            name = name
        )
    }


    override fun toJson(writer: JsonWriter, option: FbIMCustomData.FormOption?) {
        if (option == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optionId")
        stringAdapter.toJson(writer, option.optionId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, option.name)
        writer.endObject()
    }
}
