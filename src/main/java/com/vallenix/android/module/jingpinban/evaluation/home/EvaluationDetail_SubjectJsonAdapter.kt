/*
 * Converts JSON objects to and from EvaluationDetail.Subject with Moshi, reading id through a Long
 * adapter and title through a nullable String adapter. Neither key is required: a missing or null
 * id yields 0 and a missing title yields null. Unknown keys are skipped, and toJson always writes
 * both keys.
 */
package com.vallenix.android.module.jingpinban.evaluation.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class EvaluationDetail_SubjectJsonAdapter(moshi: Moshi
) : JsonAdapter<EvaluationDetail.Subject>() {
    /**
     * Index 0 maps to id and 1 to title, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("id", "title")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java
            , emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
    emptySet(), "title")

    override fun toString(): String = StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("EvaluationDetail.Subject").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): EvaluationDetail.Subject {
        var id: Long = 0L
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id is ignored, so {"id":null} leaves id at 0.
                0 -> longAdapter.fromJson(reader)?.let { id = it }
                // Unlike id, title is assigned directly, so an explicit null overwrites any title
                // read earlier for a repeated key.
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EvaluationDetail.Subject(
                id = id,
                title = title
        )
    }

    /**
     * Both keys are always written, and a null title goes out as JSON null through the nullable
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value_: EvaluationDetail.Subject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
