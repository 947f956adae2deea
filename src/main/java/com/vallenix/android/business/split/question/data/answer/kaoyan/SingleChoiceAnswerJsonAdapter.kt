/*
 * Reads and writes SingleChoiceAnswer as a JSON object with the keys optionId and type, skipping
 * other keys. Reading builds the answer from optionId alone and then overwrites its type only if a
 * type value was read, so a missing type keeps the one the Answer constructor set. localRight is
 * neither read nor written.
 */
package com.vallenix.android.business.split.question.data.answer.kaoyan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter

class SingleChoiceAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<SingleChoiceAnswer>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("optionId", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "optionId"
    )

    @Volatile
    private var constructorRef: Constructor<SingleChoiceAnswer>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SingleChoiceAnswer" + ")"
    }

    override fun fromJson(reader: JsonReader): SingleChoiceAnswer {
        // Stays 0 when optionId is absent or null, and isDone() then reports true because 0 is not
        // negative.
        var optionId = 0
        var type: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    optionId = intAdapter.fromJson(reader) ?: continue
                }
                // A null type fails only if no type has been read yet; after an earlier non-null
                // type, the null is ignored and that earlier value is kept.
                1 -> type = intAdapter.fromJson(reader) ?: if (type == null) {
                    throw DefaultConstructorMarkerHolder.unexpectedNull("type", "type", reader)
                } else {
                    continue
                }
            }
        }
        reader.endObject()

        // Example: {"optionId":2} gives an answer with optionId 2 and type 101 from SINGLE_TYPE,
        // since type stays null here.
        return SingleChoiceAnswer(optionId).also { answer ->
            answer.type = type ?: answer.type
        }
    }

    override fun toJson(writer: JsonWriter, value: SingleChoiceAnswer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("optionId")
        intAdapter.toJson(writer, value.optionId)
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
