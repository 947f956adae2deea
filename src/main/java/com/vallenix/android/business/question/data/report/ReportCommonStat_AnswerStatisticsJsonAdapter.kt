/*
 * Converts an answer-statistics report object to and from a JSON object with Moshi. Six counters
 * share one Int adapter and the score uses a Double adapter. fromJson matches each key to the
 * options table by index, so the table order and the when branches must stay in step. toJson
 * writes the same seven keys back in that order. Every field is optional on read, and an absent
 * key or a null from a delegate leaves the zero default in place.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class ReportCommonStat_AnswerStatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportCommonStat.AnswerStatistics>() {
    /**
     * These positions are what selectName returns; for example "score" yields 5, which fromJson
     * routes to the Double branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionCount",
            "answerCount", "correctCount", "subjCount", "elapseTime", "score",
            "unAnswerableCount")


    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "questionCount")


    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "score")


    /**
     * The capacity 55 is the exact length: 21 for "GeneratedJsonAdapter(", 33 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("ReportCommonStat.AnswerStatistics")
            append(')') }

    override fun fromJson(reader: JsonReader): ReportCommonStat.AnswerStatistics {
        var questionCount: Int = 0
        var answerCount: Int = 0
        var correctCount: Int = 0
        var subjCount: Int = 0
        var elapseTime: Int = 0
        var score: Double = 0.0
        var unAnswerableCount: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // When the delegate returns null, continue skips the assignment, so the field
                // keeps its default or a value from an earlier duplicate key.
                0 -> questionCount = this.intAdapter.fromJson(reader) ?: continue
                1 -> answerCount = this.intAdapter.fromJson(reader) ?: continue
                2 -> correctCount = this.intAdapter.fromJson(reader) ?: continue
                3 -> subjCount = this.intAdapter.fromJson(reader) ?: continue
                4 -> elapseTime = this.intAdapter.fromJson(reader) ?: continue
                5 -> score = this.doubleAdapter.fromJson(reader) ?: continue
                6 -> unAnswerableCount = this.intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // selectName gives -1 for names outside the options, so the unknown name and
                    // its whole value, nested content included, are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportCommonStat.AnswerStatistics(
            questionCount = questionCount,
            answerCount = answerCount,
            correctCount = correctCount,
            subjCount = subjCount,
            elapseTime = elapseTime,
            score = score,
            unAnswerableCount = unAnswerableCount
        )
    }

    override fun toJson(writer: s88, statistics: ReportCommonStat.AnswerStatistics?) {
        // A null value throws instead of being written as JSON null; callers that need null output
        // wrap this adapter with nullSafe().
        if (statistics == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionCount")
        this.intAdapter.toJson(writer, statistics.questionCount)
        writer.name("answerCount")
        this.intAdapter.toJson(writer, statistics.answerCount)
        writer.name("correctCount")
        this.intAdapter.toJson(writer, statistics.correctCount)
        writer.name("subjCount")
        this.intAdapter.toJson(writer, statistics.subjCount)
        writer.name("elapseTime")
        this.intAdapter.toJson(writer, statistics.elapseTime)
        writer.name("score")
        this.doubleAdapter.toJson(writer, statistics.score)
        writer.name("unAnswerableCount")
        this.intAdapter.toJson(writer, statistics.unAnswerableCount)
        writer.endObject()
    }
}
