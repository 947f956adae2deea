/*
 * Converts KeypointReport objects to and from JSON objects for Moshi, using eleven named
 * properties. Reading matches each key against a fixed name table and parses it with a delegate
 * adapter. A bit mask records which properties received a value: if every bit is cleared it calls
 * the normal constructor, otherwise Kotlin's synthetic default-argument constructor, so absent
 * properties take their declared defaults. That constructor is found by reflection on first need
 * and cached. Writing emits all eleven names in the same alphabetical order.
 */
package com.vallenix.android.ti.errorreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KeypointReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeypointReport>() {

    /**
     * The position of each name here is the index selectName returns, so branch 0 is
     * easyDifficultyLimit and branch 10 is stubbornWrongQuestionIds; reordering this list means
     * renumbering the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("easyDifficultyLimit",
        "easyQuestionCount", "fallibilityWrongQuestionIds", "hardQuestionCount", "keypointId",
        "middleQuestionCount", "name", "normalDifficultyLimit", "questionCount",
        "recommendWrongKeypoints", "stubbornWrongQuestionIds")

    /**
     * Delegate adapters are shared by properties of one type: doubleAdapter serves both difficulty
     * limits, intAdapter the four counts, and nullableListOfLongAdapter both question-id lists.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "easyDifficultyLimit")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "easyQuestionCount")

    /**
     * The element type is the boxed Long because a generic List holds objects, not primitive
     * longs.
     */
    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter<List<Long>?>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "fallibilityWrongQuestionIds")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "keypointId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfRecommendWrongKeypointAdapter:
        JsonAdapter<List<RecommendWrongKeypoint>?> =
        moshi.adapter<List<RecommendWrongKeypoint>?>(Types.newParameterizedType(List::class.java,
            RecommendWrongKeypoint::class.java), emptySet(), "recommendWrongKeypoints")

    @Volatile
    private var constructorRef: Constructor<KeypointReport>? = null

    /**
     * Capacity 36 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 14 for
     * the class name and one for the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("KeypointReport").append(')') }

    @Suppress("LocalVariableName")
    public override fun fromJson(reader: JsonReader): KeypointReport {
        var easyDifficultyLimit: Double = 0.0

        var easyQuestionCount: Int = 0

        // Starts with all bits set; bit i, in options order, is cleared once property i gets a
        // value, and bits still set at the end tell the defaults constructor which parameters to
        // default.
        var _mask0 = -1
        var fallibilityWrongQuestionIds: List<Long>? = null
        var hardQuestionCount: Int = 0

        var keypointId: Long = 0L

        var middleQuestionCount: Int = 0

        var name: String? = null
        var normalDifficultyLimit: Double = 0.0

        var questionCount: Int = 0

        var recommendWrongKeypoints: List<RecommendWrongKeypoint>? = null
        var stubbornWrongQuestionIds: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For non-nullable properties a JSON null makes the delegate return null, and
                // continue moves to the next key without clearing the bit, so that property falls
                // back to its constructor default.
                0 -> {
                    // easyDifficultyLimit
                    easyDifficultyLimit = doubleAdapter.fromJson(reader) ?: continue
                    _mask0 = _mask0 and 0b1.inv()
                }
                1 -> {
                    // easyQuestionCount
                    easyQuestionCount = intAdapter.fromJson(reader) ?: continue
                    _mask0 = _mask0 and 0b10.inv()
                }
                // Nullable properties accept a JSON null as a value and always clear their bit, so
                // an explicit null replaces any default.
                2 -> {
                    // fallibilityWrongQuestionIds
                    fallibilityWrongQuestionIds = nullableListOfLongAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b100.inv()
                }
                3 -> {
                    // hardQuestionCount
                    hardQuestionCount = intAdapter.fromJson(reader) ?: continue
                    _mask0 = _mask0 and 0b1000.inv()
                }
                4 -> {
                    // keypointId
                    keypointId = longAdapter.fromJson(reader) ?: continue
                    _mask0 = _mask0 and 0b10000.inv()
                }
                5 -> {
                    // middleQuestionCount
                    middleQuestionCount = intAdapter.fromJson(reader) ?: continue
                    _mask0 = _mask0 and 0b100000.inv()
                }
                6 -> {
                    // name
                    name = nullableStringAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b1000000.inv()
                }
                7 -> {
                    // normalDifficultyLimit
                    normalDifficultyLimit = doubleAdapter.fromJson(reader) ?: continue
                    _mask0 = _mask0 and 0b10000000.inv()
                }
                8 -> {
                    // questionCount
                    questionCount = intAdapter.fromJson(reader) ?: continue
                    _mask0 = _mask0 and 0b100000000.inv()
                }
                9 -> {
                    // recommendWrongKeypoints
                    recommendWrongKeypoints =
                            nullableListOfRecommendWrongKeypointAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b1000000000.inv()
                }
                10 -> {
                    // stubbornWrongQuestionIds
                    stubbornWrongQuestionIds = nullableListOfLongAdapter.fromJson(reader)
                    _mask0 = _mask0 and 0b10000000000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped whole, nested objects and arrays included, and no bit
                    // changes, so unknown keys never affect which constructor is chosen.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eleven field bits cleared: every property was read
        if (_mask0 == -2048) {
            @Suppress("UNCHECKED_CAST")
            return KeypointReport(
                easyDifficultyLimit = easyDifficultyLimit,
                easyQuestionCount = easyQuestionCount,
                fallibilityWrongQuestionIds = fallibilityWrongQuestionIds,
                hardQuestionCount = hardQuestionCount,
                keypointId = keypointId,
                middleQuestionCount = middleQuestionCount,
                name = name,
                normalDifficultyLimit = normalDifficultyLimit,
                questionCount = questionCount,
                recommendWrongKeypoints = recommendWrongKeypoints,
                stubbornWrongQuestionIds = stubbornWrongQuestionIds
            )
        } else {
            // Missing properties: use the synthetic defaults constructor with the mask
            val localConstructor: Constructor<KeypointReport> = this.constructorRef
                ?: KeypointReport::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Arguments follow the looked-up signature: the eleven values in options order, the
            // mask, and null for the marker that only identifies the synthetic constructor; bit i
            // must match parameter position i for the right defaults to apply.
            return localConstructor.newInstance(
                easyDifficultyLimit,
                easyQuestionCount,
                fallibilityWrongQuestionIds,
                hardQuestionCount,
                keypointId,
                middleQuestionCount,
                name,
                normalDifficultyLimit,
                questionCount,
                recommendWrongKeypoints,
                stubbornWrongQuestionIds,
                _mask0,
                null
            )
        }
    }

    @Suppress("LocalVariableName")
    public override fun toJson(writer: JsonWriter, `value`: KeypointReport?) {
        // A null report is rejected; nullable output needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, nullable ones included; whether a null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("easyDifficultyLimit")
        doubleAdapter.toJson(writer, value.easyDifficultyLimit)
        writer.name("easyQuestionCount")
        intAdapter.toJson(writer, value.easyQuestionCount)
        writer.name("fallibilityWrongQuestionIds")
        nullableListOfLongAdapter.toJson(writer, value.fallibilityWrongQuestionIds)
        writer.name("hardQuestionCount")
        intAdapter.toJson(writer, value.hardQuestionCount)
        writer.name("keypointId")
        longAdapter.toJson(writer, value.keypointId)
        writer.name("middleQuestionCount")
        intAdapter.toJson(writer, value.middleQuestionCount)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("normalDifficultyLimit")
        doubleAdapter.toJson(writer, value.normalDifficultyLimit)
        writer.name("questionCount")
        intAdapter.toJson(writer, value.questionCount)
        writer.name("recommendWrongKeypoints")
        nullableListOfRecommendWrongKeypointAdapter.toJson(writer, value.recommendWrongKeypoints)
        writer.name("stubbornWrongQuestionIds")
        nullableListOfLongAdapter.toJson(writer, value.stubbornWrongQuestionIds)
        writer.endObject()
    }
}
