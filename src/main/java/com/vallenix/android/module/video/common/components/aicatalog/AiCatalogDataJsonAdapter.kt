/*
 * Reads and writes AiCatalogData one field at a time. fromJson streams the object's keys into
 * local variables that start at defaults, then builds the object once the reader has closed it.
 * toJson writes the five fields in a fixed order.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AiCatalogDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AiCatalogData>() {
    /**
     * The order of these names fixes the indices 0 to 4 that the when in fromJson switches on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "brief", "pptPageCount", "commentStatus", "items")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "pptPageCount")
    private val commentStatusAdapter: JsonAdapter<CommentStatus> =
        moshi.adapter(CommentStatus::class.java, emptySet(), "commentStatus")
    private val nullableListOfAiCatalogNodeAdapter: JsonAdapter<List<AiCatalogNode>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AiCatalogNode::class.java),
            emptySet(),
            "items"
        )

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("AiCatalogData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AiCatalogData {
        // A title or brief that is missing, or null in the JSON, stays as the empty string. A
        // missing pptPageCount stays 0.
        var title: String = ""
        var brief: String = ""
        var pptPageCount: Int = 0
        var commentStatus: CommentStatus? = null
        var items: List<AiCatalogNode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: title
                1 -> brief = stringAdapter.fromJson(reader) ?: brief
                // nullSafe turns a JSON null into Kotlin null, so the count keeps its earlier
                // value instead of failing.
                2 -> pptPageCount = intAdapter.nullSafe().fromJson(reader) ?: pptPageCount
                // commentStatus is required. A JSON null keeps a value already read from an
                // earlier duplicate key, and otherwise throws unexpectedNull.
                3 -> commentStatus = commentStatusAdapter.fromJson(reader)
                    ?: commentStatus
                    ?: throw Util.unexpectedNull(
                        "commentStatus",
                        "commentStatus",
                        reader
                    )
                // items may be null, and a later null replaces an earlier list.
                4 -> items = nullableListOfAiCatalogNodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names not in options give -1. The name and its whole value are skipped.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the commentStatus key never appeared, missingProperty is thrown here after the reader
        // has closed the object.
        return AiCatalogData(
            title = title,
            brief = brief,
            pptPageCount = pptPageCount,
            commentStatus = commentStatus ?: throw Util.missingProperty(
                "commentStatus",
                "commentStatus",
                reader
            ),
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiCatalogData?) {
        // A null value is rejected, so callers that need nulls must wrap this adapter in nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("title")
            stringAdapter.toJson(this, value_.title)
            name("brief")
            stringAdapter.toJson(this, value_.brief)
            name("pptPageCount")
            intAdapter.toJson(this, value_.pptPageCount)
            name("commentStatus")
            commentStatusAdapter.toJson(this, value_.commentStatus)
            name("items")
            nullableListOfAiCatalogNodeAdapter.toJson(this, value_.items)
            endObject()
        }
    }
}
