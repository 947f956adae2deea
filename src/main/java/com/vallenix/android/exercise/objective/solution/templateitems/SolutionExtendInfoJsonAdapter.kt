/*
 * Reads and writes SolutionExtendInfo as a JSON object holding one integer field, showWrongPick,
 * and hands the integer itself to an Int adapter obtained from Moshi. Reading matches each key
 * against a prebuilt options table and skips any key it does not know.
 */
package com.vallenix.android.exercise.objective.solution.templateitems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import java.util.Objects

internal class SolutionExtendInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionExtendInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("showWrongPick")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "showWrongPick")

    override fun fromJson(reader: JsonReader): SolutionExtendInfo {
        // Stays 0 when the key is absent or its value is null.
        var showWrongPick = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps the default
                0 -> showWrongPick = (intAdapter.fromJson(reader) ?: continue)
                -1 -> {
                    // An unknown key is dropped with its value, which keeps the reader lined up on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SolutionExtendInfo(
            showWrongPick = showWrongPick
        )
    }

    override fun toJson(writer: JsonWriter, value: SolutionExtendInfo?) {
        // A null value is rejected here; writing null needs this adapter wrapped with nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("showWrongPick")
        intAdapter.toJson(writer, value!!.showWrongPick)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SolutionExtendInfo)"
    }
}
