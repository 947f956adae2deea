/*
 * Reads and writes AiCatalogNode as a JSON object with nine fixed keys. It uses one delegate
 * adapter per field type, each obtained from the Moshi instance at construction. fromJson walks
 * the object key by key, matching names against a prebuilt option table and filling local
 * defaults, then builds the node once the object ends. toJson writes the same nine keys in the
 * same order. The int adapter is shared by level and bodyType, and the nested items list is read
 * through a list adapter for AiCatalogNode taken from Moshi.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AiCatalogNodeJsonAdapter(moshi: Moshi) : JsonAdapter<AiCatalogNode>() {
    /**
     * The index of each name here is the branch number used in fromJson, so reordering or
     * inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("seq", "title", "body",
            "items", "level", "pptPages", "timestampInMill", "bodyType", "question")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "seq")

    private val nullableListOfAiCatalogNodeAdapter: JsonAdapter<List<AiCatalogNode>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AiCatalogNode::class.java),
            emptySet(), "items")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "level")

    /**
     * List elements use the boxed Integer type because generic list elements cannot be primitive
     * int.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "pptPages")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "timestampInMill")

    private val nullableQuestionInfoAdapter: JsonAdapter<QuestionInfo?> =
            moshi.adapter(QuestionInfo::class.java, emptySet(), "question")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AiCatalogNode").append(')')
    }

    override fun fromJson(reader: JsonReader): AiCatalogNode {
        // Keys missing from the JSON leave these defaults: empty strings, zero numbers, and null
        // lists and question.
        var seq: String = ""
        var title: String = ""
        var body: String = ""
        var items: List<AiCatalogNode>? = null
        var level: Int = 0
        var pptPages: List<Int>? = null
        var timestampInMill: Long = 0L
        var bodyType: Int = 0
        var question: QuestionInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // For non-null fields, a null from the delegate keeps the current value instead of
                // storing null.
                0 -> seq = stringAdapter.fromJson(reader) ?: seq
                1 -> title = stringAdapter.fromJson(reader) ?: title
                2 -> body = stringAdapter.fromJson(reader) ?: body
                3 -> items = nullableListOfAiCatalogNodeAdapter.fromJson(reader)
                4 -> level = intAdapter.fromJson(reader) ?: level
                5 -> pptPages = nullableListOfIntAdapter.fromJson(reader)
                6 -> timestampInMill = longAdapter.fromJson(reader) ?: timestampInMill
                7 -> bodyType = intAdapter.fromJson(reader) ?: bodyType
                8 -> question = nullableQuestionInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return AiCatalogNode(seq = seq, title = title, body = body, items = items, level = level,
                pptPages = pptPages, timestampInMill = timestampInMill, bodyType = bodyType,
                question = question)
    }

    override fun toJson(writer: JsonWriter, value: AiCatalogNode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seq")
        stringAdapter.toJson(writer, value.seq)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("items")
        nullableListOfAiCatalogNodeAdapter.toJson(writer, value.items)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("pptPages")
        nullableListOfIntAdapter.toJson(writer, value.pptPages)
        writer.name("timestampInMill")
        longAdapter.toJson(writer, value.timestampInMill)
        writer.name("bodyType")
        intAdapter.toJson(writer, value.bodyType)
        writer.name("question")
        nullableQuestionInfoAdapter.toJson(writer, value.question)
        writer.endObject()
    }
}
