/*
 * Converts Label to and from a JSON object with "id" and "name" keys. fromJson accepts the keys in
 * any order and skips unknown ones. Absent keys fall back to 0 and an empty string, so
 * {"name":"a"} gives Label(0, "a"). toJson writes id first, then name.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LabelJsonAdapter(moshi: Moshi): JsonAdapter<Label>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")


    override fun toString(): String = "GeneratedJsonAdapter(Label)"

    override fun fromJson(reader: JsonReader): Label {
        var id: Long = 0
        reader.beginObject()
        var name: String = ""
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The safe call leaves the default in place when the Long adapter returns null.
                0 -> longAdapter.fromJson(reader)?.also { id = it }
                1 -> stringAdapter.fromJson(reader)?.also { name = it }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Label(id, name)

    }

    override fun toJson(writer: JsonWriter, value_: Label?) {

        // A null label is refused with an exception instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

}
