/*
 * Reads and writes PositionAssistExamType as a JSON object whose only known key, examQueryConfigs,
 * holds an array. Each element is handed to the List<ExamQueryConfig> adapter obtained from Moshi,
 * and all other keys are skipped.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PositionAssistExamTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PositionAssistExamType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("examQueryConfigs")

    /**
     * Built from a parameterized List type so Moshi resolves the element adapter for
     * ExamQueryConfig.
     */
    private val listOfExamQueryConfigAdapter:
            JsonAdapter<List<PositionAssistExamType.ExamQueryConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PositionAssistExamType.ExamQueryConfig::class.java), emptySet(), "examQueryConfigs")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PositionAssistExamType").append(')') }

    override fun fromJson(reader: JsonReader): PositionAssistExamType {
        var examQueryConfigs: List<PositionAssistExamType.ExamQueryConfig>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null keeps a list read under an earlier duplicate key and otherwise
                // throws; with duplicates, the last non-null array wins.
                0 -> examQueryConfigs = listOfExamQueryConfigAdapter.fromJson(reader) ?: examQueryConfigs ?:
                    throw Util.unexpectedNull("examQueryConfigs", "examQueryConfigs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PositionAssistExamType().also {
            // If the key never appeared, this reads the unset lateinit property, which throws
            // UninitializedPropertyAccessException, so the key is effectively required.
            it.examQueryConfigs = examQueryConfigs ?: it.examQueryConfigs
        }
    }

    override fun toJson(writer: JsonWriter, value: PositionAssistExamType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("examQueryConfigs")
        // Reading value.examQueryConfigs likewise throws UninitializedPropertyAccessException when
        // the list was never assigned.
        listOfExamQueryConfigAdapter.toJson(writer, value.examQueryConfigs)
        writer.endObject()
    }
}
