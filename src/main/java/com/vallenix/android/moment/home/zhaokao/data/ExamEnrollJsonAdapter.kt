/*
 * Converts ExamEnroll to and from JSON with five keys. An options table maps names to branch
 * indices, and three shared delegates read and write the values. toJson emits every key in a fixed
 * order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

class ExamEnrollJsonAdapter(moshi: Moshi) : JsonAdapter<ExamEnroll>() {
    /**
     * The branch indices in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "articleId", "enrollNum", "positionNum",
        "title", "updateTime"
    )

    /**
     * Serves both articleId and updateTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "articleId"
    )

    /**
     * Serves both enrollNum and positionNum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "enrollNum"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ExamEnroll)"

    /**
     * No field is required: missing or null numeric keys leave 0, a missing title leaves null, and
     * unknown keys are skipped, so even an empty object yields ExamEnroll(0, 0, 0, null, 0).
     */
    override fun fromJson(reader: JsonReader): ExamEnroll {
        var articleId = 0L
        var enrollNum = 0
        var positionNum = 0
        var title: String? = null
        var updateTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    val v = longAdapter.fromJson(reader)
                        ?: continue
                    articleId = v
                }

                1 -> {
                    val v = intAdapter.fromJson(reader)
                        ?: continue
                    enrollNum = v
                }

                2 -> {
                    val v = intAdapter.fromJson(reader)
                        ?: continue
                    positionNum = v
                }

                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> {
                    val v = longAdapter.fromJson(reader)
                        ?: continue
                    updateTime = v
                }

                else -> {}
            }
        }
        reader.endObject()
        // The arguments are positional, so this call must match ExamEnroll's constructor order of
        // articleId, enrollNum, positionNum, title, updateTime.
        return ExamEnroll(articleId, enrollNum, positionNum, title, updateTime)
    }

    override fun toJson(writer: s88, value_: ExamEnroll?) {
        // Null input throws; wrap this adapter with nullSafe to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleId")
        longAdapter.toJson(writer, value_.articleId)
        writer.name("enrollNum")
        intAdapter.toJson(writer, value_.enrollNum)
        writer.name("positionNum")
        intAdapter.toJson(writer, value_.positionNum)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("updateTime")
        longAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
