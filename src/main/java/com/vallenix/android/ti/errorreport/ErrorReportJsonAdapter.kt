/*
 * Converts ErrorReport to and from JSON with Moshi, handling a single key, the nullable list of
 * keypoint reports. Reading skips unknown keys, and it tracks whether the key appeared. Writing
 * always emits the key, even when the list is null.
 */
package com.vallenix.android.ti.errorreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorReport>() {
    private val options: JsonReader.Options = JsonReader.Options.of("wrongKeypointRoortReports")
    private val nullableListOfKeypointReportAdapter: JsonAdapter<List<KeypointReport>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, KeypointReport::class.java
            ), emptySet(), "wrongKeypointRoortReports"
        )

    override fun toString(): String {
        return StringBuilder(33)
            .append("GeneratedJsonAdapter(").append("ErrorReport").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ErrorReport {
        var wrongKeypointRoortReports: List<KeypointReport>?
        reader.beginObject()
        var wrongKeypointRoortReportsSet = false
        wrongKeypointRoortReports = null
        while (reader.hasNext()) {
            // selectName returns the key's index in the options, or -1 for any other key, which is
            // skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    wrongKeypointRoortReports =
                        nullableListOfKeypointReportAdapter.fromJson(reader)
                    // The flag separates an absent key from an explicit null. An explicit null
                    // assigns null, while an absent key leaves ErrorReport's default untouched.
                    wrongKeypointRoortReportsSet = true
                }
            }
        }
        reader.endObject()
        val result = ErrorReport()
        if (wrongKeypointRoortReportsSet) {
            result.wrongKeypointRoortReports = wrongKeypointRoortReports
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ErrorReport?) {
        // A null report is rejected rather than written. Callers that need null output must wrap
        // this adapter with nullSafe().
        val nullSafe = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("wrongKeypointRoortReports")
        // A null list is delegated to the list adapter, which receives the null directly.
        nullableListOfKeypointReportAdapter.toJson(writer, nullSafe.wrongKeypointRoortReports)
        writer.endObject()
    }
}
