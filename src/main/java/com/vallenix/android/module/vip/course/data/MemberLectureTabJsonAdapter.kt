/*
 * Reads and writes MemberLectureTab as a JSON object with keys id, courseId and name, delegating
 * each value to Moshi's Int and String adapters. Reading tolerates missing, null and unknown keys
 * by falling back to defaults, while writing rejects a null tab.
 */
package com.vallenix.android.module.vip.course.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberLectureTabJsonAdapter(moshi: Moshi) : JsonAdapter<MemberLectureTab>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "courseId", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MemberLectureTab").append(')') }

    override fun fromJson(reader: JsonReader): MemberLectureTab {
        // Missing keys keep these defaults, so an empty object {} yields MemberLectureTab(0, 0,
        // "").
        var id: Int? = 0
        var courseId: Int? = 0
        var name: String? = ""
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched key in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // A JSON null keeps the previous value instead of failing, e.g. {"id": null}
                // leaves id at 0.
                0 -> id = intAdapter.fromJson(reader) ?: id
                1 -> courseId = intAdapter.fromJson(reader) ?: courseId
                2 -> name = stringAdapter.fromJson(reader) ?: name
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberLectureTab(id ?: 0, courseId ?: 0, name ?: "")
    }

    override fun toJson(writer: JsonWriter, value: MemberLectureTab?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("courseId")
        intAdapter.toJson(writer, value.courseId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
