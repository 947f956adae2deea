/*
 * Reads and writes EpisodeNode as a JSON object with the keys nodeType, payload, localCacheEpisode
 * and localCacheEpisodeSet, handing each value to an adapter taken from Moshi at construction.
 * fromJson gathers the values, builds the node with the plain constructor when both constructor
 * keys were seen or with Kotlin's defaults constructor otherwise, then sets the cache fields.
 * toJson writes all four keys, caches included.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class EpisodeNodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeNode>() {

    /**
     * The position of each name is the branch number selectName returns in fromJson; an unlisted
     * key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nodeType",
        "payload",
        "localCacheEpisode",
        "localCacheEpisodeSet"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "nodeType"
    )

    private val nullableStringAtJsonStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        setOf(JsonString()),
        "payload"
    )

    private val nullableEpisodeAdapter: JsonAdapter<Episode?> = moshi.adapter(
        Episode::class.java, emptySet(), "localCacheEpisode"
    )

    private val nullableEpisodeSetAdapter: JsonAdapter<EpisodeSet?> = moshi.adapter(
        EpisodeSet::class.java, emptySet(), "localCacheEpisodeSet"
    )

    @Volatile
    private var constructorRef: Constructor<EpisodeNode>? = null

    override fun fromJson(reader: JsonReader): EpisodeNode {
        var intVal = 0
        var stringVal: String? = null
        var episodeVal: Episode? = null
        var episodeSetVal: EpisodeSet? = null
        // Bit 0 stands for nodeType and bit 1 for payload; a set bit asks the constructor to use
        // that parameter's default. Clearing both turns -1 (all bits set) into -4 (binary ending
        // in 00).
        var mask = -1
        var useEpisode = false
        var useEpisodeSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val v = intAdapter.fromJson(reader)
                    // A null result leaves bit 0 set, so nodeType falls back to its default of 0.
                    if (v != null) { intVal = v; mask = mask and 0x00000001.inv() }
                }
                1 -> {
                    stringVal = nullableStringAtJsonStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, since null is an allowed payload
                    // value.
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    episodeVal = nullableEpisodeAdapter.fromJson(reader)
                    useEpisode = true
                }
                3 -> {
                    episodeSetVal = nullableEpisodeSetAdapter.fromJson(reader)
                    useEpisodeSet = true
                }
            }
        }
        reader.endObject()

        val result = if (mask == -4) {
            EpisodeNode(intVal, stringVal)
        } else {
            // The synthetic constructor takes both parameters, the mask of defaulted ones and a
            // marker; it is found by reflection on first need and reused from constructorRef.
            val constructor = constructorRef ?: EpisodeNode::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            constructor.newInstance(intVal, stringVal, mask, null)
        }

        // The cache fields are not constructor parameters, so they are set on the built object,
        // and only when their key appeared.
        if (useEpisode) result.localCacheEpisode = episodeVal
        if (useEpisodeSet) result.localCacheEpisodeSet = episodeSetVal

        return result
    }

    override fun toJson(writer: JsonWriter, value: EpisodeNode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("nodeType")
        intAdapter.toJson(writer, value.nodeType)
        writer.name("payload")
        nullableStringAtJsonStringAdapter.toJson(writer, value.payload)
        writer.name("localCacheEpisode")
        nullableEpisodeAdapter.toJson(writer, value.localCacheEpisode)
        writer.name("localCacheEpisodeSet")
        nullableEpisodeSetAdapter.toJson(writer, value.localCacheEpisodeSet)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(").append("EpisodeNode").append(')') }
}
