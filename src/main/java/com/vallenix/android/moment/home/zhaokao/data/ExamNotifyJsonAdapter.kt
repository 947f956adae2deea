/*
 * Reads and writes ExamNotify as a JSON object with seven keys using Moshi. fromJson walks the
 * keys, dispatches on their index in options, stores each value in a local with a default, and
 * constructs the object once the object closes. articleSummaryRetList is the one field that must
 * arrive non-null; the others fall back to 0, 0L or "" when missing or null. toJson emits all
 * seven keys in declaration order and refuses a null value.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.business.moment.bean.Article
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExamNotifyJsonAdapter(moshi: Moshi) : JsonAdapter<ExamNotify>() {
    /**
     * Positions 0 to 6 here must line up with the branches of the when in fromJson.
     */
    private val options = JsonReader.Options.of("articleNum", "articleSummaryRetList", "positionNum",
            "remindId", "status", "title", "updatedTime")

    /**
     * Shared by articleNum, positionNum and status.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "articleNum")

    /**
     * The parameterized type lets Moshi resolve the Article element type of the list rather than
     * treating it as a raw List.
     */
    private val listOfArticleAdapter = moshi.adapter<List<Article>>(
            Types.newParameterizedType(List::class.java, Article::class.java), emptySet(),
            "articleSummaryRetList")

    /**
     * Shared by remindId and updatedTime.
     */
    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "remindId")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ExamNotify"})"
    }

    override fun fromJson(reader: JsonReader): ExamNotify {
        var articleNum = 0
        // Left nullable so the end of fromJson can tell whether a list was ever read.
        var articleSummaryRetList: List<Article>? = null
        var positionNum = 0
        var remindId = 0L
        var status = 0
        var title = ""
        var updatedTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intAdapter.fromJson(reader)?.let { articleNum = it }
                1 -> {
                    val list = listOfArticleAdapter.fromJson(reader)
                    // A JSON null only fails if no earlier non-null list was seen; with a repeated
                    // key, [a] followed by null keeps [a].
                    if (list != null) {
                        articleSummaryRetList = list
                    } else if (articleSummaryRetList == null) {
                        throw Util.unexpectedNull("articleSummaryRetList",
                                "articleSummaryRetList", reader)
                    }
                }
                2 -> intAdapter.fromJson(reader)?.let { positionNum = it }
                3 -> longAdapter.fromJson(reader)?.let { remindId = it }
                4 -> intAdapter.fromJson(reader)?.let { status = it }
                5 -> stringAdapter.fromJson(reader)?.let { title = it }
                6 -> longAdapter.fromJson(reader)?.let { updatedTime = it }
                -1 -> {
                    // Unknown keys are skipped as a name-value pair so parsing continues with the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If articleSummaryRetList never appeared, construction throws a missing-property error
        // instead of building the object.
        return ExamNotify(
                articleNum = articleNum,
                articleSummaryRetList = articleSummaryRetList
                        ?: throw Util.missingProperty("articleSummaryRetList",
                                "articleSummaryRetList", reader),
                positionNum = positionNum,
                remindId = remindId,
                status = status,
                title = title,
                updatedTime = updatedTime
        )
    }

    override fun toJson(writer: JsonWriter, value: ExamNotify?) {
        // Writing null throws; nullSafe() is needed for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleNum")
        intAdapter.toJson(writer, value.articleNum)
        writer.name("articleSummaryRetList")
        listOfArticleAdapter.toJson(writer, value.articleSummaryRetList)
        writer.name("positionNum")
        intAdapter.toJson(writer, value.positionNum)
        writer.name("remindId")
        longAdapter.toJson(writer, value.remindId)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value.updatedTime)
        writer.endObject()
    }
}
