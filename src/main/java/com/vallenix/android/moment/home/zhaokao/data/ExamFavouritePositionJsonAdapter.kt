/*
 * Converts ExamFavouritePosition to and from a JSON object using Moshi. fromJson matches each key
 * to an index in the options table, keeps the decoded values in local defaults, and builds the
 * object only after the closing brace. toJson writes the four fields in a fixed order. A missing
 * key or a JSON null leaves the default in place instead of failing.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExamFavouritePositionJsonAdapter(moshi: Moshi) : JsonAdapter<ExamFavouritePosition>() {
    /**
     * The order of these names sets the indexes that selectName returns, so reordering them means
     * changing the when branches in fromJson to match.
     */
    private val options = JsonReader.Options.of("id", "name", "department", "subDepartment")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    /**
     * This single adapter decodes and encodes name, department and subDepartment.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ExamFavouritePosition"})"
    }

    override fun fromJson(reader: JsonReader): ExamFavouritePosition {
        // These defaults survive when a key is absent or null; for example {"id":5} yields id 5
        // with all three strings empty.
        var id = 0L
        var name = ""
        var department = ""
        var subDepartment = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> longAdapter.fromJson(reader)?.let { id = it }
                1 -> stringAdapter.fromJson(reader)?.let { name = it }
                2 -> stringAdapter.fromJson(reader)?.let { department = it }
                3 -> stringAdapter.fromJson(reader)?.let { subDepartment = it }
                -1 -> {
                    // A key not in options returns -1, and both its name and value are skipped so
                    // the reader stays aligned on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExamFavouritePosition(
            id = id,
            name = name,
            department = department,
            subDepartment = subDepartment,
        )
    }

    override fun toJson(writer: JsonWriter, value: ExamFavouritePosition?) {
        // A null value is rejected here; callers that need nullable output wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("department")
        stringAdapter.toJson(writer, value.department)
        writer.name("subDepartment")
        stringAdapter.toJson(writer, value.subDepartment)
        writer.endObject()
    }
}
