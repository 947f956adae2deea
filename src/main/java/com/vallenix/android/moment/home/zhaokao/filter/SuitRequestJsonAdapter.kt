/*
 * Converts SuitRequest to and from a JSON object with the fields suitType and tags, handing each
 * field to a Moshi adapter that is built once in the constructor. Reading accepts the fields in
 * any order and skips unknown names. Writing always emits both fields, suitType first.
 */
package com.vallenix.android.moment.home.zhaokao.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88
import java.io.IOException

class SuitRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SuitRequest>() {
    public override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("SuitRequest").append(')') }

    /**
     * These positions are the indices that selectName returns: 0 for suitType, 1 for tags, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suitType",
        "tags")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "suitType")

    private val listOfArticleTagArgAdapter:
            JsonAdapter<List<FilterRequest.ArticleTagArg>> =
            moshi.adapter(qbi.newParameterizedType(List::class.java, FilterRequest.ArticleTagArg::class.java), emptySet(),
            "tags")

    override fun fromJson(reader: JsonReader): SuitRequest {
        // If the field is absent or null, this stays 0, so suitType is never required.
        var suitType: Int = 0
        var tags: List<FilterRequest.ArticleTagArg>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value keeps the previous one.
                0 -> suitType = intAdapter.fromJson(reader) ?: suitType
                // A null tags value falls back to a tags value read earlier in the same object,
                // and fails only if none was read.
                1 -> tags = listOfArticleTagArgAdapter.fromJson(reader) ?: tags ?: throw
                        isi.unexpectedNull("tags", "tags", reader)
            }
        }
        reader.endObject()

        // If tags is absent, a missing-property error is raised instead of building the request.
        return SuitRequest(
                suitType,
                tags ?: throw isi.missingProperty("tags", "tags", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: s88, value: SuitRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("suitType")
        intAdapter.toJson(writer, value.suitType)
        writer.name("tags")
        listOfArticleTagArgAdapter.toJson(writer, value.tags)
        writer.endObject()
    }
}
