/*
 * Reads and writes AnalysisRank as a JSON object with keys rank, score and user, delegating each
 * value to an adapter taken from the Moshi instance at construction. fromJson records in a bit
 * mask which defaulted parameters were present, then calls either the plain constructor or the
 * reflected default-argument constructor cached in constructorRef. toJson writes all three keys in
 * a fixed order and rejects a null root value.
 */
package com.vallenix.android.module.jingpinban.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor

class AnalysisRankJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalysisRank>() {
    /**
     * Name positions here are the indices selectName returns, so the when branches 0, 1 and 2
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rank", "score", "user")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "rank"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "score"
    )

    private val nullableUserVisibleInfoAdapter: JsonAdapter<AnalysisRank.UserVisibleInfo?> =
        moshi.adapter(
            AnalysisRank.UserVisibleInfo::class.java,
            emptySet(),
            "user"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(AnalysisRank)"
    }

    @Volatile
    private var constructorRef: Constructor<AnalysisRank>? = null

    override fun fromJson(reader: JsonReader): AnalysisRank {
        var rank: Int = 0
        var score: Double = 0.0
        var user: AnalysisRank.UserVisibleInfo? = null
        // All bits set means nothing read yet; bit 0 tracks rank and bit 2 tracks user, matching
        // their parameter positions, while score has no default and no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null from the adapter skips to the next key, leaving rank and its mask bit
                    // as if the key were absent.
                    val rankValue = intAdapter.fromJson(reader) ?: continue
                    rank = rankValue
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    val scoreValue = doubleAdapter.fromJson(reader) ?: continue
                    score = scoreValue
                }
                2 -> {
                    user = nullableUserVisibleInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Every parameter that has a default was read, so no defaults are needed
        if (mask0 == -6) {
            return AnalysisRank(
                rank = rank,
                score = score,
                user = user
            )
        } else {
            // Some default applies: for example with only rank read, mask0 is -2, bit 2 is still
            // set, and the synthetic constructor fills user with null. A missing score stays 0.0
            // in both paths.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Looked up once and cached; the volatile field lets other threads see the cached
                // constructor, and a race only repeats the lookup.
                localConstructor = AnalysisRank::class.java.getDeclaredConstructor(
                    Int::class.java,
                    Double::class.java,
                    AnalysisRank.UserVisibleInfo::class.java,
                    Int::class.java,
                    isi.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }

            return localConstructor!!.newInstance(
                rank,
                score,
                user,
                mask0,
                null
            )
        }
    }

    /**
     * A null user is passed to the nullable adapter, so whether the user key is kept depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: s88, rank: AnalysisRank?) {
        if (rank == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rank")
        intAdapter.toJson(writer, rank.rank)

        writer.name("score")
        doubleAdapter.toJson(writer, rank.score)

        writer.name("user")
        nullableUserVisibleInfoAdapter.toJson(writer, rank.user)

        writer.endObject()
    }
}
