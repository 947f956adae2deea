/*
 * Maps AncientExerciseId to and from a JSON object with id and tikuPrefix. Reading accepts the
 * keys in any order and skips unknown ones. It never checks that a key was present, so a missing
 * field quietly takes its local default. Writing emits both keys in a fixed order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AncientExerciseIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AncientExerciseId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "tikuPrefix")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tikuPrefix")

    override fun toString(): String = "GeneratedJsonAdapter(AncientExerciseId)"

    override fun fromJson(reader: JsonReader): AncientExerciseId {
        // Starting values used when a key is absent; for example, {"tikuPrefix":"a"} yields
        // AncientExerciseId(0, "a").
        var id: Long = 0L
        var tikuPrefix: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _result = longAdapter.fromJson(reader)
                    // A null result leaves the earlier value in place, whether that is the default
                    // or a value from a repeated id key.
                    if (_result != null) {
                        id = _result
                    }
                }
                1 -> {
                    val _result = stringAdapter.fromJson(reader)
                    if (_result != null) {
                        tikuPrefix = _result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AncientExerciseId(
            id = id,
            tikuPrefix = tikuPrefix
        )
    }

    override fun toJson(writer: JsonWriter, value: AncientExerciseId?) {
        // Nulls must be handled by a wrapping adapter, because this adapter writes only objects.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value.tikuPrefix)
        writer.endObject()
    }
}
