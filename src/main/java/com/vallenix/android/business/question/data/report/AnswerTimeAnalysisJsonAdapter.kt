/*
 * Converts AnswerTimeAnalysis to and from a JSON object with the keys desc and answerTimeItems. On
 * reading, each key is matched against a prebuilt options table and its value goes to a String or
 * List<TimeItem> delegate, both taken from the Moshi instance at construction. Any other key is
 * skipped together with its value. On writing, both keys go out in a fixed order through the same
 * delegates. desc is lenient, while answerTimeItems must be present and non-null.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

@Suppress("unused", "DuplicatedCode")
internal class AnswerTimeAnalysisJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerTimeAnalysis>() {
    private val options: JsonReader.Options = JsonReader.Options.of("desc", "answerTimeItems")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "desc")
    private val listOfTimeItemAdapter: JsonAdapter<List<TimeItem>> =
            moshi.adapter(qbi.newParameterizedType(List::class.java, TimeItem::class.java), emptySet(),
                    "answerTimeItems")

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("AnswerTimeAnalysis").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): AnswerTimeAnalysis {
        reader.beginObject()
        // The empty-string default lets a missing desc, or a desc of JSON null, still build an
        // object; for example, {"answerTimeItems":[]} yields desc "" and an empty list.
        var desc: String = ""
        var answerTimeItems: List<TimeItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> desc = stringAdapter.fromJson(reader) ?: continue
                // A null list is an error only if no earlier answerTimeItems key gave a value; if
                // the key repeats with null, the earlier list is kept.
                1 -> answerTimeItems = listOfTimeItemAdapter.fromJson(reader)
                        ?: if (answerTimeItems == null) {
                            throw isi.unexpectedNull("answerTimeItems", "answerTimeItems", reader)
                        } else {
                            continue
                        }
                -1 -> {
                    // Index -1 means the key is not in options, so both its name and its value are
                    // consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when answerTimeItems never appeared in the object.
        return AnswerTimeAnalysis(desc, answerTimeItems ?: throw isi.missingProperty("answerTimeItems",
                "answerTimeItems", reader))
    }

    override fun toJson(writer: s88, analysis: AnswerTimeAnalysis?) {
        if (analysis == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("desc")
        stringAdapter.toJson(writer, analysis.desc)
        writer.name("answerTimeItems")
        listOfTimeItemAdapter.toJson(writer, analysis.answerTimeItems)
        writer.endObject()
    }
}
