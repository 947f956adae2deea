/*
 * Reads and writes ExamineAnswer as a JSON object with the keys deduct, examines and type,
 * skipping unknown keys. fromJson collects each value into a local and then applies them to a new
 * ExamineAnswer, so absent keys keep the class defaults. toJson always writes all three keys in
 * that order.
 */
package com.vallenix.android.business.split.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExamineAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<ExamineAnswer>() {
    /**
     * Names are matched by position: 0 is deduct, 1 is examines and 2 is type, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deduct", "examines", "type")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "deduct")

    private val nullableMutableListOfExaminePointAdapter: JsonAdapter<MutableList<ExaminePoint>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, ExaminePoint::class.java), emptySet(), "examines")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ExamineAnswer").append(')')
        }

    override fun fromJson(reader: JsonReader): ExamineAnswer {
        var deduct: Float? = null
        var examines: MutableList<ExaminePoint>? = null
        // Records whether examines appeared at all, since null is both its default and a legal
        // value; a key that is present is applied even when its value is null.
        var examinesSet = false
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null value only fails when no earlier value was read.
                    val value = this.floatAdapter.fromJson(reader)
                    if (value != null) {
                        deduct = value
                    } else if (deduct == null) {
                        throw Util.unexpectedNull("deduct", "deduct", reader)
                    }
                }
                // Unlike deduct and type, a null here is accepted and replaces any list read
                // earlier under a duplicate key.
                1 -> {
                    examines = this.nullableMutableListOfExaminePointAdapter.fromJson(reader)
                    examinesSet = true
                }
                2 -> {
                    val value = this.intAdapter.fromJson(reader)
                    if (value != null) {
                        type = value
                    } else if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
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
        // Trace: {"deduct":1.5} gives deduct 1.5, examines null and type 226 (EXAMINE_TYPE) from
        // the constructor.
        val result = ExamineAnswer().apply {
            this.deduct = deduct ?: this.deduct
            if (examinesSet) {
                this.examines = examines
            }
            this.type = type ?: this.type
        }
        return result
    }

    /**
     * Null values throw. examines goes to the list adapter even when null, and type is written as
     * stored, not forced to EXAMINE_TYPE.
     */
    override fun toJson(writer: JsonWriter, value: ExamineAnswer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deduct")
        this.floatAdapter.toJson(writer, value.deduct)
        writer.name("examines")
        this.nullableMutableListOfExaminePointAdapter.toJson(writer, value.examines)
        writer.name("type")
        this.intAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
