/*
 * Converts UserAnswerInfo.Answer to and from a JSON object holding the integers deduct and type,
 * both handled by one shared Int adapter. A missing key, a null value or a duplicate key is
 * handled exactly as in the UserAnswerInfo adapter: zero default, null ignored, last non-null
 * value kept.
 */
package com.vallenix.android.module.jingpinban.training.analysis

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAnswerInfo_AnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserAnswerInfo.Answer>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "deduct",
        "type"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "deduct"
    )

    /**
     * Capacity 43 is the exact output length: 21 characters of prefix, 21 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UserAnswerInfo.Answer").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAnswerInfo.Answer {

        var deduct: Int? = 0
        var type: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // On a JSON null, continue leaves deduct at its previous value, so
                    // {"deduct":null,"type":2} yields deduct 0, type 2.
                    deduct = intAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    type = intAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can go on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAnswerInfo.Answer(
            deduct = deduct ?: 0,
            type = type ?: 0
        )
    }

    override fun toJson(writer: JsonWriter, answer: UserAnswerInfo.Answer?) {
        if (answer == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("deduct")
        intAdapter.toJson(writer, answer.deduct)

        writer.name("type")
        intAdapter.toJson(writer, answer.type)

        writer.endObject()
    }

}
