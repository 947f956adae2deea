/*
 * Reads and writes MkdsDesc by hand. fromJson fills two strings from matching names and skips
 * unknown ones, then builds the object directly. toJson writes both fields.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MkdsDescJsonAdapter(moshi: Moshi) : JsonAdapter<MkdsDesc>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "jamDesc",
            "combineKey"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "jamDesc")

    override fun toString(): String = "GeneratedJsonAdapter(" + "MkdsDesc" + ")"

    override fun fromJson(reader: JsonReader): MkdsDesc {

        var jamDesc = ""
        var combineKey = ""

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent value leaves the local empty, so missing input still yields an
                // MkdsDesc.
                0 -> stringAdapter.fromJson(reader)?.let { jamDesc = it }
                1 -> stringAdapter.fromJson(reader)?.let { combineKey = it }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The adapter supplies its own empty defaults, so the plain constructor is called without
        // any presence mask or reflection.
        return MkdsDesc(jamDesc, combineKey)
    }

    override fun toJson(writer: JsonWriter, plainValue: MkdsDesc?) {
        // A null value throws; callers wrap the adapter with nullSafe() to write nulls.
        val value: MkdsDesc = plainValue ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("jamDesc")
        stringAdapter.toJson(writer, value.jamDesc)
        writer.name("combineKey")
        stringAdapter.toJson(writer, value.combineKey)
        writer.endObject()
    }
}
