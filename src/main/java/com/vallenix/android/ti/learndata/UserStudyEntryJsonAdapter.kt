/*
 * Reads and writes UserStudyEntry as a JSON object with the single key entryShowStatus, skipping
 * any other key while reading.
 */
package com.vallenix.android.ti.learndata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserStudyEntryJsonAdapter(moshi: Moshi) : JsonAdapter<UserStudyEntry>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("entryShowStatus")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "entryShowStatus")

    override fun fromJson(reader: JsonReader): UserStudyEntry {
        // Starts non-null so the final !! holds: a missing key, or a JSON null that hits ?:
        // continue, leaves this initial value.
        var entryShowStatus: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> entryShowStatus = stringAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return UserStudyEntry(entryShowStatus!!)
    }

    /**
     * Writes exactly one key; a null value_ is rejected, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: UserStudyEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entryShowStatus")
        stringAdapter.toJson(writer, value_.entryShowStatus)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserStudyEntry)"
    }
}
