/*
 * Reads and writes AudioStatus as a JSON object keyed by the six property names, passing each
 * value to a Moshi adapter for its primitive type. While reading, a bitmask records which keys
 * arrived with non-null values. When all six did, the primary constructor is called directly.
 * Otherwise the Kotlin defaults constructor is found once by reflection, cached, and given the
 * mask so that absent properties take their declared defaults. Writing emits all six keys in
 * declaration order.
 */
package com.vallenix.android.cet.exercise.scan.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

/**
 * Converter to parse json to [AudioStatus].
 */
class AudioStatusJsonAdapter(moshi: Moshi) : JsonAdapter<AudioStatus>() {

    /**
     * Reflective lookup is cached here. Concurrent first reads may each look it up and store the
     * same constructor.
     */
    @field:Volatile private var constructorRef: Constructor<AudioStatus>? = null

    /**
     * Index order here must match the when branches in fromJson: 0 is progress through 5 for
     * questionOrder.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "progress",
            "speed",
            "isLineLoop",
            "playing",
            "materialId",
            "questionOrder"
        )

    /**
     * This adapter serves both progress and materialId, as booleanAdapter serves both isLineLoop
     * and playing.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "progress"
        )

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.javaPrimitiveType,
            emptySet(),
            "speed"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "isLineLoop"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "questionOrder"
        )

    override fun toString(): String {
        // The capacity of 33 is the exact length of "GeneratedJsonAdapter(AudioStatus)".
        return StringBuilder(33).apply {
            append("GeneratedJsonAdapter(")
            append("AudioStatus")
            append(')')
        }.toString()
    }

    override fun fromJson(reader: JsonReader): AudioStatus {
        // These locals are only placeholders. speed starts at 0f while the class default is 1f,
        // which is why absent keys go through the defaults constructor instead of these values.
        var progress: Long = 0L
        var speed: Float = 0f
        var isLineLoop: Boolean = false
        var playing: Boolean = false
        var materialId: Long = 0L
        var questionOrder: Int = 0

        // All bits start set. Each property read clears its own bit, bit 0 for progress up to bit
        // 5 for questionOrder.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    progress =
                        longAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    speed =
                        floatAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isLineLoop =
                        booleanAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    playing =
                        booleanAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    materialId =
                        longAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    questionOrder =
                        intAdapter.fromJson(reader) ?: continue
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }

        reader.endObject()
        // A value of 0xffffffc0 means all six low bits were cleared, so every property was read.
        // Example: if speed is missing, bit 1 stays set, the mask is 0xffffffc2, and the defaults
        // path gives speed 1f.
        return if (mask == 0xffffffc0.toInt()) {
            AudioStatus(
                progress = progress,
                speed = speed,
                isLineLoop = isLineLoop,
                playing = playing,
                materialId = materialId,
                questionOrder = questionOrder,
            )
        } else {
            // The defaults constructor takes the six properties, then an Int mask of which ones to
            // default, then a DefaultConstructorMarker.
            val localConstructorRef = constructorRef
                ?: AudioStatus::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                    .also { constructorRef = it }

            localConstructorRef.newInstance(
                progress,
                speed,
                isLineLoop,
                playing,
                materialId,
                questionOrder,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AudioStatus?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including those still at their defaults.
        writer.beginObject()
        writer.name("progress")
        longAdapter.toJson(writer, value.progress)
        writer.name("speed")
        floatAdapter.toJson(writer, value.speed)
        writer.name("isLineLoop")
        booleanAdapter.toJson(writer, value.isLineLoop)
        writer.name("playing")
        booleanAdapter.toJson(writer, value.playing)
        writer.name("materialId")
        longAdapter.toJson(writer, value.materialId)
        writer.name("questionOrder")
        intAdapter.toJson(writer, value.questionOrder)
        writer.endObject()
    }
}
