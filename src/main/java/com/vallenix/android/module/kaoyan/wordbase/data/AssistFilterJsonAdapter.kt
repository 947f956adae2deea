/*
 * Converts AssistFilter to and from a JSON object with the keys "id" and "name", using one Int
 * adapter and one String adapter taken from the Moshi instance at construction. Reading collects
 * each key into a nullable local and builds the object at the end, with defaults for keys that
 * never appeared. Writing emits both keys in a fixed order.
 */
package com.vallenix.android.module.kaoyan.wordbase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssistFilter>() {
    /**
     * selectName returns 0 for "id" and 1 for "name", and the when branches in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    override fun toString(): String {
        // Capacity 34 is the exact result length: 21 for the prefix, 12 for "AssistFilter" and 1
        // for the closing parenthesis.
        val stringBuilder = StringBuilder(34)
        stringBuilder.append("GeneratedJsonAdapter(").append("AssistFilter").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): AssistFilter {
        var id: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.intAdapter.fromJson(reader) ?: continue
                1 -> name = this.stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "id" becomes 0 and a missing "name" becomes the empty string, so {} reads as
        // id 0 with an empty name.
        return AssistFilter(
            id = id ?: 0,
            name = name ?: ""
        )
    }

    override fun toJson(writer: JsonWriter, value: AssistFilter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
            writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
