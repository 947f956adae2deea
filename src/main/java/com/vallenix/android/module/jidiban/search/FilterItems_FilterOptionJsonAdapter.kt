/*
 * Converts FilterItems.FilterOption to and from a JSON object with the keys "id" and "name" by
 * passing each field to Moshi's long and string adapters. Reading fills in defaults for keys that
 * are missing or null and skips keys it does not know, while writing needs a non-null value.
 */
package com.vallenix.android.module.jidiban.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterItems_FilterOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FilterItems.FilterOption>() {

    /**
     * The index order here matches the branches in fromJson: 0 is "id" and 1 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("FilterItems.FilterOption").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): FilterItems.FilterOption {
        // These defaults stand when a key is absent or its value is null, so {"name":"A"} gives
        // FilterOption(0, "A").
        var id: Long = 0L
        var name: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
               // A null value runs continue, which keeps the default and goes on to the next key.
               0 -> id = longAdapter.fromJson(reader) ?: continue
               1 -> name = stringAdapter.fromJson(reader) ?: continue
               -1 -> {
                    // An unknown key is skipped together with its whole value, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FilterItems.FilterOption(id, name)
    }

    override fun toJson(writer: JsonWriter, value: FilterItems.FilterOption?) {
        // Null values are refused here, and the message points callers to nullSafe.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
