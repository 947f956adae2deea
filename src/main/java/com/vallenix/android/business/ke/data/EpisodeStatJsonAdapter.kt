/*
 * Converts EpisodeStat objects to and from JSON objects with Moshi through three shared delegate
 * adapters for Long, Int and Float values. fromJson reads each known key into a local and clears
 * one bit of mask0 per property read. It builds the result with the plain constructor when all ten
 * were present, or else with a reflected constructor that fills the missing ones from
 * EpisodeStat's zero defaults. The reflected constructor is found on first need and reused through
 * constructorRef. toJson writes all ten keys in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EpisodeStatJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodeStat>() {
    /**
     * Holds the reflected constructor after its first lookup; Volatile makes a stored value
     * visible across threads, and a concurrent first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EpisodeStat>? = null

    /**
     * Positions here are the indices selectName returns, 0 for episodeId up to 9 for updateTime;
     * they must line up with the when branches and the mask bits below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "episodeId",
        "scoreCount",
        "avgScore",
        "fiveGradeAvgScore",
        "oneStarCount",
        "twoStarCount",
        "threeStarCount",
        "fourStarCount",
        "fiveStarCount",
        "updateTime"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet<Annotation>(),
        "episodeId"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet<Annotation>(),
        "scoreCount"
    )

    /**
     * Both float properties, avgScore and fiveGradeAvgScore, go through this single adapter.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java,
        emptySet<Annotation>(),
        "avgScore"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(EpisodeStat)"
    }

    override fun fromJson(reader: JsonReader): EpisodeStat {
        var episodeId = 0L
        var scoreCount = 0
        var avgScore = 0f
        var fiveGradeAvgScore = 0f
        var oneStarCount = 0
        var twoStarCount = 0
        var threeStarCount = 0
        var fourStarCount = 0
        var fiveStarCount = 0
        var updateTime = 0L
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values and leave mask0 unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                // Only a non-null result is stored and clears the bit; a null result keeps the bit
                // set so the zero default applies. A duplicated key keeps its last value.
                0 -> longAdapter.fromJson(reader)?.let { episodeId = it; mask0 = mask0 and 1.inv() }
                1 -> intAdapter.fromJson(reader)?.let { scoreCount = it; mask0 = mask0 and 2.inv() }
                2 -> floatAdapter.fromJson(reader)?.let { avgScore = it; mask0 = mask0 and 4.inv() }
                3 -> floatAdapter.fromJson(reader)?.let { fiveGradeAvgScore = it; mask0 = mask0 and 8.inv() }
                4 -> intAdapter.fromJson(reader)?.let { oneStarCount = it; mask0 = mask0 and 0x10.inv() }
                5 -> intAdapter.fromJson(reader)?.let { twoStarCount = it; mask0 = mask0 and 0x20.inv() }
                6 -> intAdapter.fromJson(reader)?.let { threeStarCount = it; mask0 = mask0 and 0x40.inv() }
                7 -> intAdapter.fromJson(reader)?.let { fourStarCount = it; mask0 = mask0 and 0x80.inv() }
                8 -> intAdapter.fromJson(reader)?.let { fiveStarCount = it; mask0 = mask0 and 0x100.inv() }
                9 -> longAdapter.fromJson(reader)?.let { updateTime = it; mask0 = mask0 and 0x200.inv() }
            }
        }
        reader.endObject()
        // -1024 is -1 with its low ten bits cleared (~0x3FF), meaning every property was read and
        // no defaults are needed.
        if (mask0 == -1024) {
            return EpisodeStat(
                episodeId,
                scoreCount,
                avgScore,
                fiveGradeAvgScore,
                oneStarCount,
                twoStarCount,
                threeStarCount,
                fourStarCount,
                fiveStarCount,
                updateTime
            )
        }
        // Some properties are missing: use the synthetic constructor so their declared defaults apply
        val localConstructor: Constructor<EpisodeStat> = this.constructorRef
            ?: EpisodeStat::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask is passed as the extra Int parameter, where set bits select defaults, and null
        // fills the marker slot. Example: JSON with only episodeId and updateTime gives mask0 = -1
        // and ~1 and ~0x200 = -514, so bits 1 to 8 leave the scores and star counts at zero.
        return localConstructor.newInstance(
            episodeId,
            scoreCount,
            avgScore,
            fiveGradeAvgScore,
            oneStarCount,
            twoStarCount,
            threeStarCount,
            fourStarCount,
            fiveStarCount,
            updateTime,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EpisodeStat?) {
        // Writing a null EpisodeStat throws instead of emitting JSON null; the message points to
        // nullSafe() for nullable use.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Keys are written in the same order as options, so output read back through fromJson
        // clears all ten bits and takes the plain constructor.
        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)

        writer.name("scoreCount")
        intAdapter.toJson(writer, value.scoreCount)

        writer.name("avgScore")
        floatAdapter.toJson(writer, value.avgScore)

        writer.name("fiveGradeAvgScore")
        floatAdapter.toJson(writer, value.fiveGradeAvgScore)

        writer.name("oneStarCount")
        intAdapter.toJson(writer, value.oneStarCount)

        writer.name("twoStarCount")
        intAdapter.toJson(writer, value.twoStarCount)

        writer.name("threeStarCount")
        intAdapter.toJson(writer, value.threeStarCount)

        writer.name("fourStarCount")
        intAdapter.toJson(writer, value.fourStarCount)

        writer.name("fiveStarCount")
        intAdapter.toJson(writer, value.fiveStarCount)

        writer.name("updateTime")
        longAdapter.toJson(writer, value.updateTime)

        writer.endObject()
    }
}
