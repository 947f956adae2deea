/*
 * Converts TikuUserStudyEventPayload to and from JSON with Moshi. fromJson matches each name by
 * index against options and reads it into a local per field. A bitmask records which fields with
 * defaults were present, and the five required fields are checked after the object ends. The
 * result is then built either with the normal constructor or reflectively through the synthetic
 * defaults constructor. toJson writes all eight fields in declaration order. The per-type adapters
 * are fetched from Moshi once, at construction.
 */
package com.vallenix.android.exercise.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

class TikuUserStudyEventPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TikuUserStudyEventPayload>() {
    /**
     * The order of names here fixes the indices that selectName returns and that the when branches
     * in fromJson match, so reordering one without the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("studyTime", "startTime", "subType", "tikuPrefix",
            "questionId", "exerciseId", "sheetId", "jamId")

    /**
     * Shared by all five Long fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "studyTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "subType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "tikuPrefix")

    /**
     * The synthetic constructor is looked up lazily on the first decode that needs it, then
     * reused.
     */
    @Volatile
    private var constructorRef: Constructor<TikuUserStudyEventPayload>? = null

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("TikuUserStudyEventPayload").append(')') }

    override fun fromJson(reader: JsonReader): TikuUserStudyEventPayload {
        // studyTime and startTime start at their declared default of 0L, while the required fields
        // start null so that a missing value can be detected.
        var studyTime: Long? = 0L
        var startTime: Long? = 0L
        var subType: Int? = null
        var tikuPrefix: String? = null
        var questionId: Long? = null
        var exerciseId: Long? = null
        var sheetId: Long? = null
        var jamId: Long? = null
        // All 32 bits start set, and reading a field with a default clears its bit (0x01
        // studyTime, 0x02 startTime, 0x08 tikuPrefix). Bits still set tell the synthetic
        // constructor which defaults to use.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // studyTime
                    studyTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x0001.inv()
                }
                1 -> {
                    // startTime
                    startTime = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x0002.inv()
                }
                2 -> {
                    // subType
                    subType = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    // tikuPrefix
                    tikuPrefix = nullableStringAdapter.fromJson(reader)
                    // tikuPrefix is nullable, so an explicit null still counts as present and
                    // clears its bit.
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    // questionId
                    questionId = longAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    // exerciseId
                    exerciseId = longAdapter.fromJson(reader) ?: continue
                }
                6 -> {
                    // sheetId
                    sheetId = longAdapter.fromJson(reader) ?: continue
                }
                7 -> {
                    // jamId
                    jamId = longAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // property.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These fields have no default, so a missing key or a JSON null leaves them null and fails
        // here.
        if (subType == null) throw JsonDataException("Required value 'subType' missing or null at ${reader.path}")
        if (questionId == null) throw JsonDataException("Required value 'questionId' missing or null at ${reader.path}")
        if (exerciseId == null) throw JsonDataException("Required value 'exerciseId' missing or null at ${reader.path}")
        if (sheetId == null) throw JsonDataException("Required value 'sheetId' missing or null at ${reader.path}")
        if (jamId == null) throw JsonDataException("Required value 'jamId' missing or null at ${reader.path}")
        // 0xFFFFFFF4 is -1 with bits 0x01, 0x02 and 0x08 cleared, meaning all three defaulted
        // fields appeared. For example, JSON with the required fields plus only studyTime gives
        // 0xFFFFFFFE, so the reflective path fills startTime with 0 and tikuPrefix with null.
        if (mask0 == 0xFFFFFFF4.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TikuUserStudyEventPayload(
                studyTime = studyTime!!,
                startTime = startTime!!,
                subType = subType!!,
                tikuPrefix = tikuPrefix,
                questionId = questionId!!,
                exerciseId = exerciseId!!,
                sheetId = sheetId!!,
                jamId = jamId!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                TikuUserStudyEventPayload::class.java.getDeclaredConstructor(Long::class.java,
                Long::class.java, Int::class.java, String::class.java, Long::class.java, Long::class.java,
                Long::class.java, Long::class.java, Int::class.java, DefaultConstructorMarker::class.java).also {
                    // Stored so that later decodes skip the reflective lookup.
                    this.constructorRef = it
                }
            // Argument order must match the parameter list: the eight fields, then the mask, then
            // a null marker.
            return localConstructor.newInstance(
                studyTime, // $mask: 0x01
                startTime, // $mask: 0x02
                subType, // $mask: 0x04
                tikuPrefix, // $mask: 0x08
                questionId, // $mask: 0x10
                exerciseId, // $mask: 0x20
                sheetId, // $mask: 0x40
                jamId, // $mask: 0x80
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every field through the same adapters used for reading. A null payload throws instead
     * of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: TikuUserStudyEventPayload?) {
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
