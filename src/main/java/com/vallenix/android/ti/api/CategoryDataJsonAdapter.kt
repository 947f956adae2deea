/*
 * Reads and writes CategoryData as a JSON object with four keys. fromJson matches each key against
 * options by index, fills locals that start with defaults, skips unknown keys and then builds the
 * object, so missing or null scalar fields fall back to the defaults instead of failing. toJson
 * writes the same four keys in a fixed order.
 */
package com.vallenix.android.ti.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

class CategoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryData>() {
    /**
     * The order here fixes the indices 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseKeypointVOS",
            "version", "showStyle", "actionStatus")

    private val nullableListOfKeyPointItemAdapter: JsonAdapter<List<KeyPointItem>?> =
            moshi.adapter(JsonTypes.newParameterizedType(List::class.java, KeyPointItem::class.java), emptySet(),
                    "KeyPointItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "version")

    /**
     * This one adapter serves both showStyle and actionStatus.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "showStyle")

    override fun toString(): String = "GeneratedJsonAdapter(CategoryData)"

    override fun fromJson(reader: JsonReader): CategoryData {
        reader.beginObject()
        var KeyPointItems: List<KeyPointItem>? = null
        // A missing version gives "", and missing ints give 0.
        var version = ""
        var showStyle = 0
        var actionStatus = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is kept, since the list field is nullable.
                0 -> KeyPointItems = nullableListOfKeyPointItemAdapter.fromJson(reader)
                // A JSON null makes the adapter return null, and continue keeps the default, so
                // "version": null leaves "".
                1 -> version = stringAdapter.fromJson(reader) ?: continue
                2 -> showStyle = intAdapter.fromJson(reader) ?: continue
                3 -> actionStatus = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryData(
                KeyPointItems = KeyPointItems,
                version = version,
                showStyle = showStyle,
                actionStatus = actionStatus
        )
    }

    override fun toJson(writer: JsonWriter, data: CategoryData?) {
        // A null value throws here with this message; callers that need null must wrap the adapter
        // in nullSafe.
        Objects.requireNonNull<CategoryData?>(data,
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("baseKeypointVOS")
        nullableListOfKeyPointItemAdapter.toJson(writer, data!!.KeyPointItems)
        writer.name("version")
        stringAdapter.toJson(writer, data.version)
        writer.name("showStyle")
        intAdapter.toJson(writer, data.showStyle)
        writer.name("actionStatus")
        intAdapter.toJson(writer, data.actionStatus)
        writer.endObject()
    }
}
