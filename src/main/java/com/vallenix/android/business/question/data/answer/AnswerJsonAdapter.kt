/*
 * Wraps the polymorphic adapter from Answer.factory as an ordinary JsonAdapter for the Answer base
 * type.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class AnswerJsonAdapter(
    val moshi: Moshi,
) : JsonAdapter<Answer>() {

    val adapter : JsonAdapter<Answer> =
        Answer.factory.create(Answer::class.java, mutableSetOf(), moshi) as JsonAdapter<Answer>

    override fun fromJson(reader: JsonReader): Answer? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        // Null is written as JSON null here and never reaches the delegate.
        if (value == null) {
            writer.nullValue()
        } else {
            adapter.toJson(writer, value)
        }
    }
}
