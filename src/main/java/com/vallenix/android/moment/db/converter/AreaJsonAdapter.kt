/*
 * Reads and writes an Area as a JSON object with the keys id and name, handing each value to an
 * adapter from Moshi. Reading matches keys by their index in options and skips unknown ones. A
 * repeated key keeps its last value. id must be present and non-null, while name may be absent or
 * null.
 */
package com.vallenix.android.moment.db.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class AreaJsonAdapter(moshi: Moshi) : JsonAdapter<Area>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Area").append(')')
    }

    override fun fromJson(reader: JsonReader): Area {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id fails here, before the check at the end for a missing id.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped together with its value, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Area(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: Area?) {
        // A null Area is rejected instead of written. After that, both keys are written in a fixed
        // order: id, then name.
        val area: Area = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )!!
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, area.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, area.name)
        writer.endObject()
    }
}
