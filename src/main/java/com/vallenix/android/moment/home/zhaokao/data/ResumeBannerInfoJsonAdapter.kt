/*
 * Converts ResumeBannerInfo to and from JSON, routing the three string fields through one String
 * adapter and completionValue through an Int adapter. Parsing fills local defaults, overwrites
 * them from matching keys and builds the data class once the object ends. Writing emits the four
 * keys in declaration order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResumeBannerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResumeBannerInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "completion",
        "completionValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "completionValue")

    /**
     * The capacity 38 is 21 prefix characters, 16 for ResumeBannerInfo and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ResumeBannerInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ResumeBannerInfo {
        // Missing or null keys leave these defaults, so {"title":"A"} parses with content and
        // completion empty and completionValue 0.
        var title = ""
        var content = ""
        var completion = ""
        var completionValue = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The branch numbers must match the Options list: title is 0, content 1,
                // completion 2 and completionValue 3.
                0 -> title = stringAdapter.fromJson(reader) ?: continue
                1 -> content = stringAdapter.fromJson(reader) ?: continue
                2 -> completion = stringAdapter.fromJson(reader) ?: continue
                3 -> completionValue = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResumeBannerInfo(
            title = title,
            content = content,
            completion = completion,
            completionValue = completionValue
        )
    }

    override fun toJson(writer: JsonWriter, value_: ResumeBannerInfo?) {
        // Null input throws; wrapping the adapter with nullSafe() makes it write JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("completion")
        stringAdapter.toJson(writer, value_.completion)
        writer.name("completionValue")
        intAdapter.toJson(writer, value_.completionValue)
        writer.endObject()
    }
}
