/*
 * Converts EpisodeExerciseItem to and from JSON by hand, using Moshi's streaming reader and
 * writer. Reading walks the object's names and matches each one by index against a fixed option
 * list. Each value is decoded with one of four shared per-type adapters. Writing emits all nine
 * fields in a fixed order through the same adapters. Fields missing from the input keep zero,
 * false or empty-string defaults and do not raise an error.
 */
package com.vallenix.android.gwy.question.exercise.ketang

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeExerciseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeExerciseItem>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so inserting
     * or reordering a name means renumbering the when branches; for example "limitTime" is index
     * 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "tikuPrefix",
        "tikuExerciseId", "finished", "limitTime", "questionCount", "tikuSheetId", "status",
        "sheetStatus")

    /**
     * Each adapter is looked up once at construction and shared by every field of its type, so
     * longAdapter serves tikuExerciseId, limitTime and tikuSheetId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "tikuExerciseId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "finished")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "questionCount")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EpisodeExerciseItem").append(')')
    }

    /**
     * Every field starts at a default so that missing keys still produce an object: input
     * {"title":"A"} yields title "A", an empty tikuPrefix, every number 0 and finished false.
     */
    override fun fromJson(reader: JsonReader): EpisodeExerciseItem {
        var title: String = ""
        var tikuPrefix: String = ""
        var tikuExerciseId: Long = 0L
        var finished: Boolean = false
        var limitTime: Long = 0L
        var questionCount: Int = 0
        var tikuSheetId: Long = 0L
        var status: Int = 0
        var sheetStatus: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis fallback means a null from the adapter leaves the earlier value in
                // place, whether that is the default or an earlier duplicate key; a later non-null
                // duplicate overwrites an earlier one.
                0 -> title = stringAdapter.fromJson(reader) ?: title
                1 -> tikuPrefix = stringAdapter.fromJson(reader) ?: tikuPrefix
                2 -> tikuExerciseId = longAdapter.fromJson(reader) ?: tikuExerciseId
                3 -> finished = booleanAdapter.fromJson(reader) ?: finished
                4 -> limitTime = longAdapter.fromJson(reader) ?: limitTime
                5 -> questionCount = intAdapter.fromJson(reader) ?: questionCount
                6 -> tikuSheetId = longAdapter.fromJson(reader) ?: tikuSheetId
                7 -> status = intAdapter.fromJson(reader) ?: status
                8 -> sheetStatus = intAdapter.fromJson(reader) ?: sheetStatus
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well as the name so the reader lands on the next
                    // key; a nested object or array is skipped whole.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // array or object.
        reader.endObject()
        return EpisodeExerciseItem(
            title = title,
            tikuPrefix = tikuPrefix,
            tikuExerciseId = tikuExerciseId,
            finished = finished,
            limitTime = limitTime,
            questionCount = questionCount,
            tikuSheetId = tikuSheetId,
            status = status,
            sheetStatus = sheetStatus
        )
    }

    /**
     * A null value throws instead of writing JSON null, so callers that need nulls must use the
     * nullSafe wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value: EpisodeExerciseItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value.tikuPrefix)
        writer.name("tikuExerciseId")
        longAdapter.toJson(writer, value.tikuExerciseId)
        writer.name("finished")
        booleanAdapter.toJson(writer, value.finished)
        writer.name("limitTime")
        longAdapter.toJson(writer, value.limitTime)
        writer.name("questionCount")
        intAdapter.toJson(writer, value.questionCount)
        writer.name("tikuSheetId")
        longAdapter.toJson(writer, value.tikuSheetId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("sheetStatus")
        intAdapter.toJson(writer, value.sheetStatus)
        writer.endObject()
    }
}
