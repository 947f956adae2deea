/*
 * Converts ArticleAreaHistory to and from a JSON object with the keys id, articleId, uid, areas
 * and time. fromJson matches each key by its position in options and fills local variables. It
 * then builds the entity with the plain constructor, or, when id was absent, through a reflective
 * constructor that takes a default mask. toJson writes all five fields in a fixed order. One Int
 * adapter and one Long adapter serve every field of that type.
 */
package com.vallenix.android.moment.db

import com.vallenix.android.moment.db.converter.Area
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import java.util.Objects

class ArticleAreaHistoryJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleAreaHistory>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "articleId", "uid", "areas", "time")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "articleId")

    private val listOfAreaAdapter: JsonAdapter<List<Area>> =
        moshi.adapter(
            qbi.newParameterizedType(List::class.java, Area::class.java),
            emptySet(), "areas"
        )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ArticleAreaHistory").append(')')
    }

    override fun fromJson(reader: JsonReader): ArticleAreaHistory {
        reader.beginObject()

        // Primitive fields start at zero, so a missing or null articleId, uid or time becomes 0
        // instead of failing.
        var id: Int = 0
        var articleId: Long = 0L
        var uid: Int = 0
        var areas: List<Area>? = null
        var time: Long = 0L
        // Bit 0 stays set while "id" is absent, so the constructor default is used for it
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null leaves id at 0 and skips the mask update, so it is treated like
                    // a missing key.
                    id = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> articleId = longAdapter.fromJson(reader) ?: continue
                2 -> uid = intAdapter.fromJson(reader) ?: continue
                // A null areas value keeps an areas list read earlier from a repeated key, and
                // throws only when none has been read yet.
                3 -> areas = listOfAreaAdapter.fromJson(reader) ?: areas ?: throw isi.unexpectedNull(
                    "areas",
                    "areas",
                    reader
                )

                4 -> time = longAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask is -1 at the start and becomes -2 once id is read, so -2 means every field came
        // from JSON. Otherwise bit 0 tells the synthetic constructor to use the default id of 0.
        return if (mask == -2) ArticleAreaHistory(
            id,
            articleId,
            uid,
            areas ?: throw isi.missingProperty("areas", "areas", reader),
            time
        ) else (this.constructorRef ?: ArticleAreaHistory::class.java.getDeclaredConstructor(
            Int::class.java,
            Long::class.java,
            Int::class.java,
            List::class.java,
            Long::class.java,
            Int::class.java,
            isi.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it })
            .newInstance(
                id,
                articleId,
                uid,
                areas ?: throw isi.missingProperty("areas", "areas", reader),
                time,
                mask,
                null
            )
    }

    /**
     * Caches the constructor after its first lookup; concurrent first calls may each look it up,
     * which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<ArticleAreaHistory>? = null
    override fun toJson(writer: s88, value: ArticleAreaHistory?) {
        val history: ArticleAreaHistory = Objects.requireNonNull(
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

        writer.name("areas")
        listOfAreaAdapter.toJson(writer, history.areas)

        writer.name("time")
        longAdapter.toJson(writer, history.time)

        writer.endObject()
    }
}
