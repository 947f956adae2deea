/*
 * Converts LiveConfig objects to and from JSON objects with nine fixed keys, reading each value
 * through shared Long, Boolean and Int adapters obtained from Moshi. While reading, fromJson
 * clears one bit of a mask for each key it finds. If every key was found it calls the plain
 * constructor; otherwise it looks up the default-argument constructor by reflection, caches it,
 * and passes the mask so that absent properties take their defaults. toJson writes all nine keys
 * every time, in the same order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiveConfig>() {
    /**
     * The key order defines the indices that selectName returns and that fromJson switches on;
     * index n corresponds to mask bit 1 shl n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("episodeId", "supportMultiGroup", "videoDisplayType",
            "exerciseBizType", "avForwardType", "verticalModeType", "supportRtmp",
            "supportPk", "supportUserNoteStroke")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "episodeId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "supportMultiGroup")

    /**
     * This one adapter is shared by all four Int properties.
     */
    private val int_Adapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "videoDisplayType")

    /**
     * Volatile cache of the default-argument constructor; two threads may both do the reflective
     * lookup, but each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LiveConfig>? = null

    override fun fromJson(reader: JsonReader): LiveConfig {
        var episodeId: Long = 0L
        var supportMultiGroup: Boolean = false
        var videoDisplayType: Int = 0
        var exerciseBizType: Int = 0
        var avForwardType: Int = 0
        var verticalModeType: Int = 0
        var supportRtmp: Boolean = false
        var supportPk: Boolean = false
        var supportUserNoteStroke: Boolean = false
        // Starts with every bit set; each key read clears its own bit, so a bit that is still set
        // marks a property that was never read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null, continue skips clearing the bit, so the
                    // property is treated as absent and receives its default.
                    episodeId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    supportMultiGroup = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    videoDisplayType = int_Adapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    exerciseBizType = int_Adapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    avForwardType = int_Adapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    verticalModeType = int_Adapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    supportRtmp = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    supportPk = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    supportUserNoteStroke = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine properties were read, so no defaults are needed
        return if (mask0 == -512) {
            LiveConfig(
                episodeId = episodeId,
                supportMultiGroup = supportMultiGroup,
                videoDisplayType = videoDisplayType,
                exerciseBizType = exerciseBizType,
                avForwardType = avForwardType,
                verticalModeType = verticalModeType,
                supportRtmp = supportRtmp,
                supportPk = supportPk,
                supportUserNoteStroke = supportUserNoteStroke
            )
        } else {
            // Example: if only episodeId and supportPk were present, bits 0 and 7 are cleared, so
            // mask0 is -130 and the constructor substitutes defaults for the other seven
            // parameters.
            val localConstructor = this.constructorRef ?:
                    LiveConfig::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The argument order must match the lookup above: nine values, then the mask, then
            // null for the marker parameter. The values passed for absent properties are the
            // placeholders set at the top, and the defaults replace them.
            localConstructor.newInstance(
                episodeId,
                supportMultiGroup,
                videoDisplayType,
                exerciseBizType,
                avForwardType,
                verticalModeType,
                supportRtmp,
                supportPk,
                supportUserNoteStroke,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written, including zeros and false, so the output does not depend on which
     * keys were present when the object was read.
     */
    override fun toJson(writer: JsonWriter, value: LiveConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episodeId")
        longAdapter.toJson(writer, value.episodeId)
        writer.name("supportMultiGroup")
        booleanAdapter.toJson(writer, value.supportMultiGroup)
        writer.name("videoDisplayType")
        int_Adapter.toJson(writer, value.videoDisplayType)
        writer.name("exerciseBizType")
        int_Adapter.toJson(writer, value.exerciseBizType)
        writer.name("avForwardType")
        int_Adapter.toJson(writer, value.avForwardType)
        writer.name("verticalModeType")
        int_Adapter.toJson(writer, value.verticalModeType)
        writer.name("supportRtmp")
        booleanAdapter.toJson(writer, value.supportRtmp)
        writer.name("supportPk")
        booleanAdapter.toJson(writer, value.supportPk)
        writer.name("supportUserNoteStroke")
        booleanAdapter.toJson(writer, value.supportUserNoteStroke)
        writer.endObject()
    }

    /**
     * The capacity of 32 is exactly the length of "GeneratedJsonAdapter(LiveConfig)".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LiveConfig").append(')')
    }
}
