/*
 * Maps SelectedExamInfo to and from a five-key JSON object, sharing one Long adapter across
 * enrollEndTime, enrollStartTime and id, with separate Int and String adapters for recruitNum and
 * title. Parsing never fails on missing keys: each field starts at a default, and the data class
 * is built after endObject. Writing produces all five keys in the same order as the options list.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectedExamInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectedExamInfo>() {

    /**
     * selectName returns the position in this list, and the when branches in fromJson use it to
     * pick the field, so reordering this list means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enrollEndTime",
        "enrollStartTime", "id", "recruitNum", "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "enrollEndTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "recruitNum")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * The capacity 38 fits the 21-character prefix, the 16-character class name and the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SelectedExamInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectedExamInfo {
        // The times and id default to 0L and the count to 0; an absent or null key leaves them
        // there, so an enrollStartTime of 0 may mean the key was missing.
        var enrollEndTime = 0L
        var enrollStartTime = 0L
        var id = 0L
        var recruitNum = 0
        var title = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enrollEndTime = longAdapter.fromJson(reader) ?: continue
                1 -> enrollStartTime = longAdapter.fromJson(reader) ?: continue
                2 -> id = longAdapter.fromJson(reader) ?: continue
                3 -> recruitNum = intAdapter.fromJson(reader) ?: continue
                4 -> title = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectedExamInfo(
            enrollEndTime = enrollEndTime,
            enrollStartTime = enrollStartTime,
            id = id,
            recruitNum = recruitNum,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelectedExamInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enrollEndTime")
        longAdapter.toJson(writer, value_.enrollEndTime)
        writer.name("enrollStartTime")
        longAdapter.toJson(writer, value_.enrollStartTime)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("recruitNum")
        intAdapter.toJson(writer, value_.recruitNum)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
