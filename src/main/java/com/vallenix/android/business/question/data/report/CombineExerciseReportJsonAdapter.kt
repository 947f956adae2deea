/*
 * Reads and writes CombineExerciseReport as a JSON object with six named fields, passing each
 * field's value to an adapter taken from the Moshi instance at construction. fromJson walks the
 * object once, matches each key by its index in options, skips unknown keys and then builds the
 * report. toJson writes all six keys in a fixed order, and writes userAnswers even when it is
 * null. exerciseId and sheetType fall back to an empty string and zero, while ancientExerciseId,
 * subReports and switchVO must appear with non-null values.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CombineExerciseReportJsonAdapter(moshi: Moshi) : JsonAdapter<CombineExerciseReport>() {
    /**
     * Indices 0 to 5 of these names must match the branches in fromJson; reordering the names
     * without updating the when would assign values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("exerciseId", "ancientExerciseId", "sheetType", "subReports",
                "userAnswers", "switchVO")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "exerciseId")

    private val ancientExerciseIdAdapter: JsonAdapter<AncientExerciseId> =
            moshi.adapter<AncientExerciseId>(AncientExerciseId::class.java, emptySet(),
                    "ancientExerciseId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "sheetType")

    private val listOfReportSubDataAdapter: JsonAdapter<List<ReportSubData>> =
            moshi.adapter<List<ReportSubData>>(Types.newParameterizedType(List::class.java,
                    ReportSubData::class.java), emptySet(), "subReports")

    private val nullableMapOfStringAnswerStatAdapter: JsonAdapter<Map<String, AnswerStat>?> =
            moshi.adapter<Map<String, AnswerStat>?>(Types.newParameterizedType(Map::class.java,
                    String::class.java, AnswerStat::class.java), emptySet(), "userAnswers")

    private val switchVOAdapter: JsonAdapter<SwitchVO> = moshi.adapter<SwitchVO>(SwitchVO::class.java,
            emptySet(), "switchVO")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CombineExerciseReport").append(')') }

    override fun fromJson(reader: JsonReader): CombineExerciseReport {
        // exerciseId and sheetType keep these defaults when their keys are absent; the three
        // required fields start null so that missing ones can be detected after the loop.
        var exerciseId: String = ""
        var ancientExerciseId: AncientExerciseId? = null
        var sheetType: Int = 0
        var subReports: List<ReportSubData>? = null
        var userAnswers: Map<String, AnswerStat>? = null
        var switchVO: SwitchVO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null keeps the current value, so {"exerciseId":null} yields an empty
                // exerciseId rather than an error.
                0 -> exerciseId = stringAdapter.fromJson(reader) ?: exerciseId
                // A JSON null throws here unless an earlier duplicate key already set a value, in
                // which case that value is kept.
                1 -> ancientExerciseId = ancientExerciseIdAdapter.fromJson(reader) ?: ancientExerciseId
                        ?: throw Util.unexpectedNull("ancientExerciseId", "ancientExerciseId", reader)
                2 -> sheetType = intAdapter.fromJson(reader) ?: sheetType
                3 -> subReports = listOfReportSubDataAdapter.fromJson(reader) ?: subReports ?: throw
                        Util.unexpectedNull("subReports", "subReports", reader)
                // This is the only nullable field, so a JSON null overwrites any value set by an
                // earlier duplicate key.
                4 -> userAnswers = nullableMapOfStringAnswerStatAdapter.fromJson(reader)
                5 -> switchVO = switchVOAdapter.fromJson(reader) ?: switchVO
                        ?: throw Util.unexpectedNull("switchVO", "switchVO", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field whose key never appeared in the object throws a missing-property error
        // that names the JSON key.
        return CombineExerciseReport(
            exerciseId = exerciseId,
            ancientExerciseId = ancientExerciseId ?: throw Util.missingProperty("ancientExerciseId",
                    "ancientExerciseId", reader),
            sheetType = sheetType,
            subReports = subReports ?: throw Util.missingProperty("subReports", "subReports", reader),
            userAnswers = userAnswers,
            switchVO = switchVO ?: throw Util.missingProperty("switchVO", "switchVO", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CombineExerciseReport?) {
        // A null report is rejected; callers must wrap the adapter with nullSafe to write JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exerciseId")
        stringAdapter.toJson(writer, value_.exerciseId)
        writer.name("ancientExerciseId")
        ancientExerciseIdAdapter.toJson(writer, value_.ancientExerciseId)
        writer.name("sheetType")
        intAdapter.toJson(writer, value_.sheetType)
        writer.name("subReports")
        listOfReportSubDataAdapter.toJson(writer, value_.subReports)
        writer.name("userAnswers")
        nullableMapOfStringAnswerStatAdapter.toJson(writer, value_.userAnswers)
        writer.name("switchVO")
        switchVOAdapter.toJson(writer, value_.switchVO)
        writer.endObject()
    }
}
