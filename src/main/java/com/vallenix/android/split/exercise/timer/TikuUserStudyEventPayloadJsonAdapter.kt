/*
 * Maps a TikuUserStudyEventPayload to and from a JSON object with eight fixed keys, using Moshi
 * adapters for Long, Int and nullable String values. While reading, fromJson keeps a bit mask in
 * which only studyTime, startTime and tikuPrefix clear a bit when they are read. If all three were
 * read, it calls the normal constructor. Otherwise it calls the Kotlin default-argument
 * constructor through reflection, and the set bits tell it which declared defaults to use. toJson
 * writes every property back in a fixed key order.
 */
package com.vallenix.android.split.exercise.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class TikuUserStudyEventPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TikuUserStudyEventPayload>() {

    /**
     * The index of each name in this list is the case number that selectName returns in fromJson.
     */
    private val options = JsonReader.Options.of("studyTime", "startTime", "subType",
        "tikuPrefix", "questionId", "exerciseId", "sheetId", "jamId")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
        "studyTime")

    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "subType")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
        "tikuPrefix")

    /**
     * This is looked up lazily and cached. If two threads race, both may look it up, and the later
     * write just replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<TikuUserStudyEventPayload>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TikuUserStudyEventPayload"})"
    }

    override fun fromJson(reader: JsonReader): TikuUserStudyEventPayload {
        // These zero or null values only reach the object for properties whose defaults are not
        // requested through mask0.
        var studyTime: Long = 0
        var startTime: Long = 0
        var subType: Int = 0
        var tikuPrefix: String? = null
        var questionId: Long = 0
        var exerciseId: Long = 0
        var sheetId: Long = 0
        var jamId: Long = 0
        // All bits start set. A read clears bit 0 for studyTime, bit 1 for startTime and bit 3 for
        // tikuPrefix, and no other key changes the mask.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so a payload with
                    // extra fields still parses.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null result jumps to the next key, so the local default stays and the mask
                    // bit stays set.
                    studyTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    startTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    subType = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    // A null here is a real value, so the bit is cleared even when the JSON holds
                    // null.
                    tikuPrefix = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    questionId = longAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    exerciseId = longAdapter.fromJson(reader) ?: continue
                }
                6 -> {
                    sheetId = longAdapter.fromJson(reader) ?: continue
                }
                7 -> {
                    jamId = longAdapter.fromJson(reader) ?: continue
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == 0xfffffff4.toInt()) {
            return TikuUserStudyEventPayload(
                studyTime = studyTime,
                startTime = startTime,
                subType = subType,
                tikuPrefix = tikuPrefix,
                questionId = questionId,
                exerciseId = exerciseId,
                sheetId = sheetId,
                jamId = jamId
            )
        } else {
            // Example: if startTime is absent, mask0 ends as 0xfffffff6, which does not match
            // 0xfffffff4, and bit 1 stays set so the constructor uses startTime's declared
            // default.
            val localConstructor = this.constructorRef ?:
                TikuUserStudyEventPayload::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                ).also {
                    this.constructorRef = it
                }
            // The last two arguments are the default mask and the marker slot, which is always
            // passed as null.
            return localConstructor.newInstance(
                studyTime,
                startTime,
                subType,
                tikuPrefix,
                questionId,
                exerciseId,
                sheetId,
                jamId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TikuUserStudyEventPayload?) {
        // This adapter never writes JSON null for the whole object, so callers must wrap it for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("studyTime")
        longAdapter.toJson(writer, value_.studyTime)

        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)

        writer.name("subType")
        intAdapter.toJson(writer, value_.subType)

        writer.name("tikuPrefix")
        nullableStringAdapter.toJson(writer, value_.tikuPrefix)

        writer.name("questionId")
        longAdapter.toJson(writer, value_.questionId)

        writer.name("exerciseId")
        longAdapter.toJson(writer, value_.exerciseId)

        writer.name("sheetId")
        longAdapter.toJson(writer, value_.sheetId)

        writer.name("jamId")
        longAdapter.toJson(writer, value_.jamId)

        writer.endObject()
    }
}
