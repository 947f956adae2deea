/*
 * Converts ArticleRelated to and from a JSON object with Moshi. The article list is decoded
 * through a parameterized List<Article> adapter obtained from the Moshi instance, and showMore
 * through a boolean adapter. fromJson collects both values in locals, skips unknown names, and
 * passes the values to the constructor after the object closes. toJson writes both keys in a fixed
 * order and throws on a null value.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "unused")
public class ArticleRelatedJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleRelated>() {
    /**
     * The indices match the when branches: 0 is articleList and 1 is showMore.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articleList", "showMore")

    private val nullableListOfArticleAdapter: JsonAdapter<List<Article>?> =
            moshi.adapter<List<Article>?>(JsonTypes.newParameterizedType(List::class.java,
                    Article::class.java), emptySet(), "articleList")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
            emptySet(), "showMore")

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ArticleRelated").append(')') }

    public override fun fromJson(reader: JsonReader): ArticleRelated {
        var articleList: List<Article>? = null
        var showMore: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // articleList accepts an explicit null, and a missing key also leaves it null.
                0 -> articleList = nullableListOfArticleAdapter.fromJson(reader)
                // A null showMore is ignored through continue, which leaves it false.
                1 -> showMore = booleanAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleRelated(
                articleList = articleList,
                showMore = showMore
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ArticleRelated?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleList")
        nullableListOfArticleAdapter.toJson(writer, value_.articleList)
        writer.name("showMore")
        booleanAdapter.toJson(writer, value_.showMore)
        writer.endObject()
    }
}
