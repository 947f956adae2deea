/*
 * Reads and writes MkdsReportData for one concrete report type, which is passed in types by
 * whoever builds the adapter. The init check runs before the property initializers, so a wrong
 * count fails before types[0] is read. fromJson collects the four keys into locals and, after
 * endObject, requires that report and sheetQuestionSolutionCdn were present. toJson writes all
 * four keys in declared order.
 */
package com.vallenix.android.gwy.mkds.data

import com.vallenix.android.business.question.data.report.ExerciseReport
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class MkdsReportDataJsonAdapter<T : ExerciseReport>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<MkdsReportData<T>>() {
    init {
      require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
          "but received ${types.size}"
      }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("memberReportFlag", "position",
            "report", "sheetQuestionSolutionCdn")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "memberReportFlag")

    private val nullablePositionReportAdapter: JsonAdapter<PositionReport?> =
            moshi.adapter(PositionReport::class.java, emptySet(), "position")

    @Suppress("UNCHECKED_CAST")
    private val tExerciseReportAdapter: JsonAdapter<T> = moshi.adapter<Any>(types[0], emptySet(),
            "report") as JsonAdapter<T>

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "sheetQuestionSolutionCdn")

    @Suppress("OPT_IN_USAGE")
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("MkdsReportData").append(')')
    }

    override fun fromJson(reader: JsonReader): MkdsReportData<T> {
        // A missing memberReportFlag stays 0, which makes hasMemberReport false; position stays
        // null when absent.
        var memberReportFlag: Int = 0
        var position: PositionReport? = null
        var report: T? = null
        var sheetQuestionSolutionCdn: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> memberReportFlag = intAdapter.fromJson(reader) ?: memberReportFlag
                1 -> position = nullablePositionReportAdapter.fromJson(reader)
                // An explicit null keeps a report read earlier under a repeated key; if there was
                // none, Util.unexpectedNull throws, naming the property and the reader's path.
                2 -> report = tExerciseReportAdapter.fromJson(reader) ?: report ?:
                        throw Util.unexpectedNull("report", "report", reader)
                // The same rule applies to the list: an empty array is accepted, but null with no
                // earlier value throws.
                3 -> sheetQuestionSolutionCdn = listOfStringAdapter.fromJson(reader) ?:
                        sheetQuestionSolutionCdn ?:
                        throw Util.unexpectedNull("sheetQuestionSolutionCdn",
                      "sheetQuestionSolutionCdn", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves report or the list null, and Util.missingProperty
        // throws here instead; for example, an object with report but no sheetQuestionSolutionCdn
        // fails at this point.
        return MkdsReportData<T>(
            memberReportFlag = memberReportFlag,
            position = position,
            report = report ?: throw Util.missingProperty("report", "report", reader),
            sheetQuestionSolutionCdn = sheetQuestionSolutionCdn ?:
                    throw Util.missingProperty("sheetQuestionSolutionCdn",
                    "sheetQuestionSolutionCdn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MkdsReportData<T>?) {
        if (value == null) {
            // A null top-level value is refused; callers that need null output wrap the adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("memberReportFlag")
        intAdapter.toJson(writer, value.memberReportFlag)
        writer.name("position")
        nullablePositionReportAdapter.toJson(writer, value.position)
        writer.name("report")
        tExerciseReportAdapter.toJson(writer, value.report)
        writer.name("sheetQuestionSolutionCdn")
        listOfStringAdapter.toJson(writer, value.sheetQuestionSolutionCdn)
        writer.endObject()
    }
}
