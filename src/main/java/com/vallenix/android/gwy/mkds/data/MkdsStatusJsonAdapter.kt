/*
 * Converts MkdsStatus to and from a JSON object with the keys st and dt. It uses one Int and one
 * Long adapter from the given Moshi and matches keys by their index in options.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MkdsStatusJsonAdapter(moshi: Moshi) : JsonAdapter<MkdsStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("st", "dt")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "st")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "dt")

    @Suppress("OPT_IN_USAGE")
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("MkdsStatus").append(')')
    }

    override fun fromJson(reader: JsonReader): MkdsStatus {
        // Both fields default to 0, so an empty object {} reads as st 0 and dt 0 rather than
        // failing.
        var st: Int = 0
        var dt: Long = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> st = intAdapter.fromJson(reader) ?: st
                1 -> dt = longAdapter.fromJson(reader) ?: dt
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped as a name plus its value; a repeated st or dt keeps
                    // the last one read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MkdsStatus(
            st = st,
            dt = dt
        )
    }

    override fun toJson(writer: JsonWriter, value: MkdsStatus?) {
        if (value == null) {
            // A null value is rejected outright instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("st")
        intAdapter.toJson(writer, value.st)
        writer.name("dt")
        longAdapter.toJson(writer, value.dt)
        writer.endObject()
    }
}
