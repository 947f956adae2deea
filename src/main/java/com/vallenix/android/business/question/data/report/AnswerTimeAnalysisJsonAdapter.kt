package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import unnamed.isi
import unnamed.qbi
import unnamed.s88

@Suppress("unused", "DuplicatedCode")
internal class AnswerTimeAnalysisJsonAdapter(moshi: Moshi) : JsonAdapter<AnswerTimeAnalysis>() {
    private val options: JsonReader.b = JsonReader.b.a("desc", "answerTimeItems")

    private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(),
            "desc")
    private val listOfTimeItemAdapter: JsonAdapter<List<TimeItem>> =
            moshi.f(qbi.j(List::class.java, TimeItem::class.java), emptySet(),
                    "answerTimeItems")

    override fun toString(): String {
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(").append("AnswerTimeAnalysis").append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): AnswerTimeAnalysis {
        reader.b()
        // A missing desc key, or a null desc value, leaves this empty string instead of failing.
        var desc: String = ""
        var answerTimeItems: List<TimeItem>? = null
        while (reader.f()) {
            when (reader.M(options)) {
                0 -> desc = stringAdapter.fromJson(reader) ?: continue
                // A null list fails only if no earlier answerTimeItems was read; after that, a
                // repeated key with null keeps the earlier list.
                1 -> answerTimeItems = listOfTimeItemAdapter.fromJson(reader)
                        ?: if (answerTimeItems == null) {
                            throw isi.x("answerTimeItems", "answerTimeItems", reader)
                        } else {
                            continue
                        }
                -1 -> {
                    // Keys not listed in options land here and are never stored.
                    reader.T()
                    reader.a0()
                }
            }
        }
        reader.d()
        // Unlike desc, an absent answerTimeItems key fails here, so the list is required.
        return AnswerTimeAnalysis(desc, answerTimeItems ?: throw isi.o("answerTimeItems",
                "answerTimeItems", reader))
    }

    override fun toJson(writer: s88, analysis: AnswerTimeAnalysis?) {
        // This adapter cannot write null itself; the message points callers to nullSafe().
        if (analysis == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.y("desc")
        stringAdapter.toJson(writer, analysis.desc)
        writer.y("answerTimeItems")
        listOfTimeItemAdapter.toJson(writer, analysis.answerTimeItems)
        writer.g()
    }
}
