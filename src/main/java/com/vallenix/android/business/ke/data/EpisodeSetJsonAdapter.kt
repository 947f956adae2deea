/*
 * Converts EpisodeSet objects to and from JSON objects with Moshi, using one delegate adapter per
 * value type for the nine keys. fromJson reads the object key by key and keeps a bitmask of which
 * properties it actually read. If all nine were read it calls the plain constructor. Otherwise it
 * calls a reflected constructor that applies the declared defaults; that constructor is looked up
 * once and kept in constructorRef. toJson writes all nine keys in the same order as the read
 * options.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeSetJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeSet>() {
    /**
     * Cached defaults-aware constructor. It is Volatile so a value stored by one thread is seen by
     * others. Threads that race on the first use each repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeSet>? = null

    /**
     * selectName returns positions in this list, from 0 for id to 8 for
     * enableLatestPlayableEpisode, so the when branches and mask bits in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "subTitle",
        "currentTime",
        "episodeCount",
        "enabledTag",
        "createdTime",
        "lastAddEpisodeTime",
        "enableLatestPlayableEpisode"
    )

    /**
     * Each adapter serves every property of its type; the name passed is only that of the first
     * such property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet<Annotation>(),
        "id"
    )

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet<Annotation>(),
        "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet<Annotation>(),
        "currentTime"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet<Annotation>(),
        "episodeCount"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EpisodeSet)"
    }

    override fun fromJson(reader: JsonReader): EpisodeSet {
        var id = 0L
        var title: String? = null
        var subTitle: String? = null
        var currentTime = false
        var episodeCount = 0
        var enabledTag = false
        var createdTime = 0L
        var lastAddEpisodeTime = 0L
        var enableLatestPlayableEpisode = false
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its value, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // The value is stored and the bit cleared only for a non-null result; on null the
                // bit stays set and the declared default wins. If a key repeats, the later value
                // overwrites the earlier one.
                0 -> longAdapter.fromJson(reader)?.let { id = it; mask0 = mask0 and 1.inv() }
                1 -> {
                    // The String properties clear their bit even when the JSON value is null, so
                    // an explicit null replaces the declared default.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> booleanAdapter.fromJson(reader)?.let { currentTime = it; mask0 = mask0 and 8.inv() }
                4 -> intAdapter.fromJson(reader)?.let { episodeCount = it; mask0 = mask0 and 0x10.inv() }
                5 -> booleanAdapter.fromJson(reader)?.let { enabledTag = it; mask0 = mask0 and 0x20.inv() }
                6 -> longAdapter.fromJson(reader)?.let { createdTime = it; mask0 = mask0 and 0x40.inv() }
                7 -> longAdapter.fromJson(reader)?.let { lastAddEpisodeTime = it; mask0 = mask0 and 0x80.inv() }
                8 -> booleanAdapter.fromJson(reader)?.let { enableLatestPlayableEpisode = it; mask0 = mask0 and 0x100.inv() }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared (~0x1FF), which only happens once every
        // property was read.
        if (mask0 == -512) {
            return EpisodeSet(
                id,
                title,
                subTitle,
                currentTime,
                episodeCount,
                enabledTag,
                createdTime,
                lastAddEpisodeTime,
                enableLatestPlayableEpisode
            )
        }
        // Some properties are missing: use the synthetic constructor so their declared defaults apply
        val localConstructor: Constructor<EpisodeSet> = this.constructorRef
            ?: EpisodeSet::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 fills the extra Int parameter, where each set bit selects that property's default,
        // and null fills the marker slot. Example: JSON holding only id and title gives mask0 = -1
        // and ~1 and ~2 = -4, so bits 2 to 8 leave the other seven properties at their defaults.
        return localConstructor.newInstance(
            id,
            title,
            subTitle,
            currentTime,
            episodeCount,
            enabledTag,
            createdTime,
            lastAddEpisodeTime,
            enableLatestPlayableEpisode,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EpisodeSet?) {
        // A null value is rejected rather than written as JSON null; the message points to
        // nullSafe() for that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value.subTitle)

        writer.name("currentTime")
        // The JSON key is currentTime; Java reads the property as isCurrentTime().
        booleanAdapter.toJson(writer, value.currentTime)

        writer.name("episodeCount")
        intAdapter.toJson(writer, value.episodeCount)

        writer.name("enabledTag")
        booleanAdapter.toJson(writer, value.enabledTag)

        writer.name("createdTime")
        longAdapter.toJson(writer, value.createdTime)

        writer.name("lastAddEpisodeTime")
        longAdapter.toJson(writer, value.lastAddEpisodeTime)

        writer.name("enableLatestPlayableEpisode")
        booleanAdapter.toJson(writer, value.enableLatestPlayableEpisode)

        writer.endObject()
    }
}
