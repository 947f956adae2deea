/*
 * Converts JSON objects to and from EvaluationDetail.SubjectEvaluation with Moshi, using child
 * adapters that are looked up once from the Moshi instance when the adapter is built. fromJson
 * walks the object's keys and matches each one by index against a fixed option table. It passes
 * each value to the matching child adapter and builds the object after endObject. toJson writes
 * the same four keys in a fixed order through the same child adapters. The exercise list and the
 * subject are required and non-null, while the two counts fall back to 0 when absent or null.
 */
package com.vallenix.android.module.jingpinban.evaluation.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil

class EvaluationDetail_SubjectEvaluationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EvaluationDetail.SubjectEvaluation>() {
    /**
     * The order of these names fixes the indices returned by selectName, so it must match the when
     * branches in fromJson: 0 is evaluationExercises and 3 is totalCount.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("evaluationExercises", "subject", "finishCount", "totalCount")
    private val listOfEvaluationExerciseAdapter:
            JsonAdapter<List<EvaluationExercise>> =
            moshi.adapter<List<EvaluationExercise>>(JsonTypes.newParameterizedType(List::class.java
            , EvaluationExercise::class.java), emptySet(), "evaluationExercises")
    private val subjectAdapter: JsonAdapter<EvaluationDetail.Subject> =
            moshi.adapter<EvaluationDetail.Subject>(EvaluationDetail.Subject::class.java,
            emptySet(), "subject")
    /**
     * One Int adapter serves both finishCount and totalCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "finishCount")

    override fun toString(): String = StringBuilder(56)
            .append("GeneratedJsonAdapter(").append("EvaluationDetail.SubjectEvaluation")
            .append(')').toString()

    override fun fromJson(reader: JsonReader): EvaluationDetail.SubjectEvaluation {
        var evaluationExercises: List<EvaluationExercise>? = null
        var subject: EvaluationDetail.Subject? = null
        var finishCount: Int = 0
        var totalCount: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null keeps any value already read for a repeated key and throws only if
                // none exists, so {"evaluationExercises":null} alone throws, but a second null
                // occurrence after a real list keeps the list.
                0 -> evaluationExercises = listOfEvaluationExerciseAdapter.fromJson(reader) ?:
                        evaluationExercises ?: throw MoshiUtil.unexpectedNull("evaluationExercises",
                                "evaluationExercises", reader)
                1 -> subject = subjectAdapter.fromJson(reader) ?: subject ?: throw
                        MoshiUtil.unexpectedNull("subject", "subject", reader)
                // A null count is ignored, leaving 0 or the earlier value, and no error is raised.
                2 -> intAdapter.fromJson(reader)?.let { finishCount = it }
                3 -> intAdapter.fromJson(reader)?.let { totalCount = it }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence of a required key is only detectable here, after the loop, where a still-null
        // field throws missingProperty; the counts have no such check, so a missing count silently
        // becomes 0.
        return EvaluationDetail.SubjectEvaluation(
                evaluationExercises = evaluationExercises ?: throw
                MoshiUtil.missingProperty("evaluationExercises", "evaluationExercises", reader),
                subject = subject ?: throw MoshiUtil.missingProperty("subject", "subject", reader),
                finishCount = finishCount,
                totalCount = totalCount
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null, so callers that need nulls
     * must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: EvaluationDetail.SubjectEvaluation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("evaluationExercises")
        listOfEvaluationExerciseAdapter.toJson(writer, value_.evaluationExercises)
        writer.name("subject")
        subjectAdapter.toJson(writer, value_.subject)
        writer.name("finishCount")
        intAdapter.toJson(writer, value_.finishCount)
        writer.name("totalCount")
        intAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
