/*
 * Maps one key-point entry of a report between JSON and Kotlin through Moshi. An entry carries a
 * required type, a name, integer time and counts, score and full-mark doubles, and an optional
 * list of child entries of the same type. Reading a tree therefore recurses through the children
 * list adapter back into KeyPointItem decoding. Only type is enforced, and every other scalar
 * falls back to an empty string or zero.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

class ReportCommonStat_KeyPointItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportCommonStat.KeyPointItem>() {
    /**
     * Positions 0 to 7 must line up with the when branches in fromJson, and inserting a name here
     * shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "time",
            "questionCount", "correctCount", "score", "fullMark", "children")


    private val courseDetailTypeAdapter: JsonAdapter<ReportCommonStat.CourseDetailType> =
            moshi.adapter(ReportCommonStat.CourseDetailType::class.java, emptySet(), "type")


    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")


    /**
     * One Int adapter serves time, questionCount and correctCount; the Double adapter below serves
     * both score and fullMark.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "time")


    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "score")


    private val childrenAdapter:
            JsonAdapter<List<ReportCommonStat.KeyPointItem>> =
            moshi.adapter(qbi.newParameterizedType(List::class.java,
            ReportCommonStat.KeyPointItem::class.java), emptySet(), "children")


    /**
     * 51 is 21 prefix characters, 29 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("ReportCommonStat.KeyPointItem")
            append(')') }

    override fun fromJson(reader: JsonReader): ReportCommonStat.KeyPointItem {
        var type: ReportCommonStat.CourseDetailType? = null
        var name: String = ""
        var time: Int = 0
        var questionCount: Int = 0
        var correctCount: Int = 0
        var score: Double = 0.0
        var fullMark: Double = 0.0
        var children: List<ReportCommonStat.KeyPointItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null type with no earlier type throws unexpectedNull; once a valid type has
                // been read, a later null is dropped and the first value stands.
                0 -> type = this.courseDetailTypeAdapter.fromJson(reader) ?: if (type == null) {
                    throw isi.unexpectedNull("type", "type", reader)
                    } else {
                    continue
                }
                1 -> name = this.stringAdapter.fromJson(reader) ?: continue
                2 -> time = this.intAdapter.fromJson(reader) ?: continue
                3 -> questionCount = this.intAdapter.fromJson(reader) ?: continue
                4 -> correctCount = this.intAdapter.fromJson(reader) ?: continue
                5 -> score = this.doubleAdapter.fromJson(reader) ?: continue
                6 -> fullMark = this.doubleAdapter.fromJson(reader) ?: continue
                // Children are assigned without a null check, so "children": null and an absent
                // key both give null, and a repeated key replaces the earlier list.
                7 -> children = this.childrenAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReportCommonStat.KeyPointItem(
            type = type ?: throw isi.missingProperty("type", "type", reader),
            name = name,
            time = time,
            questionCount = questionCount,
            correctCount = correctCount,
            score = score,
            fullMark = fullMark,
            children = children
        )
    }

    /**
     * Throws on a null item; otherwise writes all eight keys in options order and recurses through
     * childrenAdapter for nested entries.
     */
    override fun toJson(writer: s88, item: ReportCommonStat.KeyPointItem?) {
        if (item == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.courseDetailTypeAdapter.toJson(writer, item.type)
        writer.name("name")
        this.stringAdapter.toJson(writer, item.name)
        writer.name("time")
        this.intAdapter.toJson(writer, item.time)
        writer.name("questionCount")
        this.intAdapter.toJson(writer, item.questionCount)
        writer.name("correctCount")
        this.intAdapter.toJson(writer, item.correctCount)
        writer.name("score")
        this.doubleAdapter.toJson(writer, item.score)
        writer.name("fullMark")
        this.doubleAdapter.toJson(writer, item.fullMark)
        writer.name("children")
        this.childrenAdapter.toJson(writer, item.children)
        writer.endObject()
    }
}
