/*
 * Converts SolutionExtendInfo to and from a JSON object with the single integer field
 * showWrongPick. It uses Moshi's option matching for reading and an Int adapter obtained from the
 * supplied Moshi.
 */
package com.vallenix.android.split.exercise.objective.solution.templateitems

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class SolutionExtendInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SolutionExtendInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("showWrongPick"))
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "showWrongPick")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("SolutionExtendInfo").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SolutionExtendInfo {
        // A missing key leaves 0, so the flag reads as false.
        var showWrongPick: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value read wins.
                0 -> showWrongPick = intAdapter.fromJson(reader) ?: showWrongPick
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields never fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SolutionExtendInfo(showWrongPick)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SolutionExtendInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("showWrongPick")
        intAdapter.toJson(writer, value.showWrongPick)
        writer.endObject()
    }


}
