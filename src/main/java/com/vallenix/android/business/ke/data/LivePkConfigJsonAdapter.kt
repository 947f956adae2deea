/*
 * Reads and writes LivePkConfig as a JSON object with the keys rounds, victorPoints, loserPoints
 * and drawPoints. Unlike the adapters that use a mask, it always calls the primary constructor
 * directly, so a missing key simply keeps its starting value from fromJson.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LivePkConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LivePkConfig>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("rounds", "victorPoints", "loserPoints", "drawPoints")

    /**
     * The parameterized List<PkInfo> type makes Moshi supply a list adapter that delegates each
     * element to the PkInfo adapter.
     */
    private val nullableListOfPkInfoAdapter: JsonAdapter<List<PkInfo>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PkInfo::class.java), emptySet(),
            "rounds")

    /**
     * This one adapter is shared by all three Int properties.
     */
    private val int_Adapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "victorPoints")

    override fun fromJson(reader: JsonReader): LivePkConfig {
        // These starting values are what an absent key yields: for example, {"victorPoints":3}
        // gives rounds null and 0 for both loserPoints and drawPoints.
        var rounds: List<PkInfo>? = null
        var victorPoints: Int = 0
        var loserPoints: Int = 0
        var drawPoints: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    rounds = nullableListOfPkInfoAdapter.fromJson(reader)
                }
                1 -> {
                    // A null from the adapter skips the assignment and leaves the previous value,
                    // which is 0 unless the key appeared earlier.
                    victorPoints = int_Adapter.fromJson(reader) ?: continue
                }
                2 -> {
                    loserPoints = int_Adapter.fromJson(reader) ?: continue
                }
                3 -> {
                    drawPoints = int_Adapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LivePkConfig(
            rounds = rounds,
            victorPoints = victorPoints,
            loserPoints = loserPoints,
            drawPoints = drawPoints
        )
    }

    /**
     * Writes all four keys in a fixed order; rounds is handed to the list adapter even when it is
     * null.
     */
    override fun toJson(writer: JsonWriter, value: LivePkConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rounds")
        nullableListOfPkInfoAdapter.toJson(writer, value.rounds)
        writer.name("victorPoints")
        int_Adapter.toJson(writer, value.victorPoints)
        writer.name("loserPoints")
        int_Adapter.toJson(writer, value.loserPoints)
        writer.name("drawPoints")
        int_Adapter.toJson(writer, value.drawPoints)
        writer.endObject()
    }

    /**
     * The capacity of 34 matches the length of "GeneratedJsonAdapter(LivePkConfig)".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LivePkConfig").append(')')
    }
}
