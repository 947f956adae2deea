/*
 * Converts PublicClassNumbers to and from a JSON object with four properties. fromJson reads names
 * in any order, decodes each value with the shared Int or Boolean adapter and clears that
 * property's bit in a mask, skipping unknown names. A full set of properties goes straight to the
 * public constructor. A partial set goes through a cached reflective constructor that applies the
 * class defaults to the missing ones. toJson emits all four properties in option order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import java.util.Objects

public class PublicClassNumbersJsonAdapter(moshi: Moshi) : JsonAdapter<PublicClassNumbers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lastEpisodeCount", "todayEpisodeCount",
            "upcomingEpisodeCount", "hasEpisodeTomorrow")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "lastEpisodeCount")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "hasEpisodeTomorrow")

    @Volatile
    private var constructorRef: Constructor<PublicClassNumbers>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PublicClassNumbers)"

    override fun fromJson(reader: JsonReader): PublicClassNumbers {
        var lastEpisodeCount: Int = 0
        var todayEpisodeCount: Int = 0
        var upcomingEpisodeCount: Int = 0
        var hasEpisodeTomorrow: Boolean = false
        // Each field read clears its bit; bits left set fall back to the constructor defaults.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result continues the loop without clearing bit 0x1, so
                    // lastEpisodeCount keeps its default of 0; the other three branches behave the
                    // same way.
                    lastEpisodeCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    todayEpisodeCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    upcomingEpisodeCount = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    hasEpisodeTomorrow = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // For example, a body with only todayEpisodeCount leaves mask0 = ~0x2, not ~0xf, so the
        // reflective constructor fills lastEpisodeCount, upcomingEpisodeCount and
        // hasEpisodeTomorrow with 0, 0 and false.
        return if (mask0 == 0xf.inv()) {
            PublicClassNumbers(lastEpisodeCount, todayEpisodeCount, upcomingEpisodeCount,
                    hasEpisodeTomorrow)
        } else {
            // The parameter list is the four property types, then the Int mask and the marker
            // class; the result is cached in constructorRef after the first lookup.
            val constructorRef = this.constructorRef ?:
                    PublicClassNumbers::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            return constructorRef.newInstance(lastEpisodeCount, todayEpisodeCount, upcomingEpisodeCount, hasEpisodeTomorrow, mask0, null)
        }
    }

    /**
     * Passing null throws NullPointerException instead of writing a JSON null.
     */
    override fun toJson(writer: s88, value_: PublicClassNumbers?): Unit =
            with(Objects.requireNonNull<PublicClassNumbers>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")) {
        writer.beginObject()
        writer.name("lastEpisodeCount")
        intAdapter.toJson(writer, lastEpisodeCount)
        writer.name("todayEpisodeCount")
        intAdapter.toJson(writer, todayEpisodeCount)
        writer.name("upcomingEpisodeCount")
        intAdapter.toJson(writer, upcomingEpisodeCount)
        writer.name("hasEpisodeTomorrow")
        booleanAdapter.toJson(writer, hasEpisodeTomorrow)
        writer.endObject()
    }
}
