/*
 * Reads and writes EpisodeStudyProgressData as a JSON object of five integer fields, using one Int
 * adapter fetched from the Moshi instance in init. fromJson matches each key against a prebuilt
 * Options table by index and skips unknown keys. It builds the object after the closing brace.
 * toJson writes the same five names in a fixed order.
 */
package com.vallenix.android.ke.my.detail.header.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ConstructorParameters:
 * totalEpisodeCount: kotlin.Int, startedEpisodeCount:
 * kotlin.Int, myWatchEpisodeCount: kotlin.Int,
 * statUserTotalWatchEpisodeCount: kotlin.Int,
 * statUserCount: kotlin.Int
 */
class EpisodeStudyProgressDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EpisodeStudyProgressData>() {
    /**
     * The when branches in fromJson depend on this index order, so reordering these names means
     * changing those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "totalEpisodeCount", "startedEpisodeCount", "myWatchEpisodeCount",
            "statUserTotalWatchEpisodeCount", "statUserCount"
        )

    private val intAdapter: JsonAdapter<Int>

    override fun fromJson(reader: JsonReader): EpisodeStudyProgressData {
        // A field missing from the JSON stays 0 and does not fail, so {"totalEpisodeCount":5}
        // gives a total of 5 and 0 for the rest.
        var totalEpisodeCount = 0
        var startedEpisodeCount = 0
        var myWatchEpisodeCount = 0
        var statUserTotalWatchEpisodeCount = 0
        var statUserCount = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options. Both that name and its value are
            // skipped so the reader stays lined up on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null from the adapter keeps the earlier value. If a key repeats, its last
                // non-null value wins.
                0 -> totalEpisodeCount = intAdapter.fromJson(reader) ?: totalEpisodeCount
                1 -> startedEpisodeCount = intAdapter.fromJson(reader) ?: startedEpisodeCount
                2 -> myWatchEpisodeCount = intAdapter.fromJson(reader) ?: myWatchEpisodeCount
                3 -> statUserTotalWatchEpisodeCount =
                    intAdapter.fromJson(reader) ?: statUserTotalWatchEpisodeCount
                4 -> statUserCount = intAdapter.fromJson(reader) ?: statUserCount
            }
        }
        reader.endObject()
        return EpisodeStudyProgressData(
            totalEpisodeCount, startedEpisodeCount,
            myWatchEpisodeCount, statUserTotalWatchEpisodeCount, statUserCount
        )
    }

    override fun toJson(writer: JsonWriter, data: EpisodeStudyProgressData?) {
        // A null object throws here and is not written as JSON null; calling nullSafe() on the
        // adapter handles nullable values.
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalEpisodeCount")
        intAdapter.toJson(writer, data.totalEpisodeCount)
        writer.name("startedEpisodeCount")
        intAdapter.toJson(writer, data.startedEpisodeCount)
        writer.name("myWatchEpisodeCount")
        intAdapter.toJson(writer, data.myWatchEpisodeCount)
        writer.name("statUserTotalWatchEpisodeCount")
        intAdapter.toJson(writer, data.statUserTotalWatchEpisodeCount)
        writer.name("statUserCount")
        intAdapter.toJson(writer, data.statUserCount)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(46)
            .append("GeneratedJsonAdapter(")
            .append("EpisodeStudyProgressData")
            .append(')')
            .toString()
    }

    /**
     * intAdapter has no initializer, so it gets its value here, before any fromJson or toJson call
     * can use it.
     */
    init {
        intAdapter = moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(),
            "totalEpisodeCount"
        )
    }
}
