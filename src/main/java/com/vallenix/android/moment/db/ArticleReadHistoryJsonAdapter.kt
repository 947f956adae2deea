/*
 * Converts ArticleReadHistory to and from a JSON object keyed id, articleId, uid, type and time.
 * fromJson accepts keys in any order, ignores unknown ones, and leaves absent or null values at 0.
 * toJson writes the five fields in a fixed order and rejects a null value. The entity is built
 * directly when id is present. Otherwise it goes through the Kotlin default-argument constructor,
 * which is cached after its first lookup.
 */
package com.vallenix.android.moment.db

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import java.util.Objects

class ArticleReadHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleReadHistory>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "articleId", "uid", "type", "time")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "articleId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ArticleReadHistory").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleReadHistory {
        reader.beginObject()

        var id: Int = 0
        var articleId: Long = 0L
        var uid: Int = 0
        var type: Int = 0
        var time: Long = 0
        // Bit 0 stays set while "id" is absent, so the constructor default is used for it
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> articleId = longAdapter.fromJson(reader) ?: continue
                2 -> uid = intAdapter.fromJson(reader) ?: continue
                // A missing type falls back to 0, which equals TYPE_ARTICLE.
                3 -> type = intAdapter.fromJson(reader) ?: continue
                4 -> time = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"articleId":5,"uid":2} leaves mask at -1, so the reflective path runs and id
        // takes its default of 0. Adding "id":7 clears bit 0, which makes mask -2 and selects the
        // direct call.
        return if (mask == -2) ArticleReadHistory(
            id, articleId, uid,
            type, time
        ) else (this.constructorRef ?: ArticleReadHistory::class.java.getDeclaredConstructor(
            Int::class.java, Long::class.java, Int::class.java,
            Int::class.java, Long::class.java, Int::class.java, isi.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }).newInstance(
            id, articleId, uid,
            type, time, mask, null
        )
    }

    @Volatile
    private var constructorRef: Constructor<ArticleReadHistory>? = null

    override fun toJson(writer: s88, value: ArticleReadHistory?) {
        // A null value fails here with a NullPointerException whose message points callers to
        // nullSafe().
        val history: ArticleReadHistory = Objects.requireNonNull(
            value,
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )!!
        writer.beginObject()

        writer.name("id")
        intAdapter.toJson(writer, history.id)

        writer.name("articleId")
        longAdapter.toJson(writer, history.articleId)

        writer.name("uid")
        intAdapter.toJson(writer, history.uid)

        writer.name("type")
        intAdapter.toJson(writer, history.type)

        writer.name("time")
        longAdapter.toJson(writer, history.time)

        writer.endObject()
    }
}
