/*
 * Reads and writes TagSelectResult as a JSON object with a single "data" key holding a list of
 * lists of ArticleTag. Each ArticleTag is handled by the adapter Moshi supplies for that type.
 */
package com.vallenix.android.moment.home.zhaokao.region

import com.vallenix.android.business.moment.bean.ArticleTag
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

class TagSelectResultJsonAdapter(moshi: Moshi) : JsonAdapter<TagSelectResult>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableListOfListOfArticleTagAdapter: JsonAdapter<List<List<ArticleTag>>?> =
        moshi.adapter(
            qbi.newParameterizedType(
                List::class.java,
                qbi.newParameterizedType(List::class.java, ArticleTag::class.java)
            ), emptySet(), "data"
        )

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("TagSelectResult").append(')')
        }
    /**
     * A missing "data" key leaves data null. Unknown keys and their values are skipped, so extra
     * fields are ignored.
     */
    override fun fromJson(reader: JsonReader): TagSelectResult {
        var data: List<List<ArticleTag>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfListOfArticleTagAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TagSelectResult(
            data = data
        )
    }
    /**
     * A null result throws instead of writing JSON null; data is passed to the list adapter even
     * when it is null.
     */
    override fun toJson(writer: s88, value: TagSelectResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfListOfArticleTagAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
