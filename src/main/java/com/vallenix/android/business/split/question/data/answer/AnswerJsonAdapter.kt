/*
 * Wraps the polymorphic adapter from Answer's factory so Moshi can read and write any Answer,
 * writing JSON null for a null value.
 */
package com.vallenix.android.business.split.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnswerJsonAdapter(val moshi: Moshi) : JsonAdapter<Answer>() {
    /**
     * A null result from create fails this cast when the adapter is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    val adapter: JsonAdapter<Answer> =
        Answer.getFactory().create(Answer::class.java, mutableSetOf(), moshi) as JsonAdapter<Answer>

    override fun fromJson(reader: JsonReader): Answer? {
        return adapter.fromJson(reader)
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        if (value == null) {
            writer.nullValue()
        } else {
            adapter.toJson(writer, value)
        }
    }
}
