/*
 * Converts RecommendWrongKeypoint objects to and from JSON for Moshi. Reading collects each
 * recognised key into a local, then builds the object with its no-argument constructor and assigns
 * only what was read, so absent keys keep the class's property defaults. Non-nullable numbers use
 * boxed locals where null means not yet seen. The two nullable properties use separate flags
 * because null is a valid value for them. Writing emits all five names.
 */
package com.vallenix.android.ti.errorreport

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecommendWrongKeypointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendWrongKeypoint>() {

    /**
     * The index of each name is its branch number in fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("easyQuestionCount", "keypointId",
        "keypointName", "questionCount", "questionIds")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "easyQuestionCount")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "keypointId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "keypointName")

    private val nullableListOfLongAdapter: JsonAdapter<List<Long>?> =
        moshi.adapter<List<Long>?>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "questionIds")

    /**
     * Capacity 44 is the exact result length: 21 characters of prefix, 22 for the class name and
     * one parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RecommendWrongKeypoint").append(')') }

    @Suppress("LocalVariableName")
    public override fun fromJson(reader: JsonReader): RecommendWrongKeypoint {
        // Null in these locals means the key has not yet supplied a value; it is never a final
        // value for the Int and Long properties.
        var easyQuestionCount: Int? = null
        var keypointId: Long? = null
        var keypointName: String? = null
        var questionCount: Int? = null
        var questionIds: List<Long>? = null
        // These flags tell an explicit JSON null apart from an absent key, which the null value
        // alone cannot.
        var keypointName_isSet = false
        var questionIds_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // easyQuestionCount
                    val setter_easyQuestionCount = intAdapter.fromJson(reader)
                    // A JSON null keeps a value already read for a repeated key and fails only if
                    // none was seen: {"easyQuestionCount":3,"easyQuestionCount":null} yields 3,
                    // while a lone null throws a JsonDataException naming the property.
                    if (setter_easyQuestionCount != null) {
                        easyQuestionCount = setter_easyQuestionCount
                    } else if(easyQuestionCount == null) {
                        throw Util.unexpectedNull("easyQuestionCount", "easyQuestionCount", reader)
                    }
                }
                1 -> {
                    // keypointId
                    val setter_keypointId = longAdapter.fromJson(reader)
                    if (setter_keypointId != null) {
                        keypointId = setter_keypointId
                    } else if(keypointId == null) {
                        throw Util.unexpectedNull("keypointId", "keypointId", reader)
                    }
                }
                2 -> {
                    // keypointName
                    keypointName = nullableStringAdapter.fromJson(reader)
                    keypointName_isSet = true
                }
                3 -> {
                    // questionCount
                    val setter_questionCount = intAdapter.fromJson(reader)
                    if (setter_questionCount != null) {
                        questionCount = setter_questionCount
                    } else if(questionCount == null) {
                        throw Util.unexpectedNull("questionCount", "questionCount", reader)
                    }
                }
                4 -> {
                    // questionIds
                    questionIds = nullableListOfLongAdapter.fromJson(reader)
                    questionIds_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object starts with its class defaults; each elvis assignment keeps the default 0
        // when that key never supplied a value.
        @Suppress("UNCHECKED_CAST")
        val result = RecommendWrongKeypoint()
        result.easyQuestionCount = easyQuestionCount ?: result.easyQuestionCount
        result.keypointId = keypointId ?: result.keypointId
        // Assigned only when the key appeared, so an explicit null is stored and an absent key
        // leaves the class default.
        if(keypointName_isSet) {
            result.keypointName = keypointName
        }
        result.questionCount = questionCount ?: result.questionCount
        if(questionIds_isSet) {
            result.questionIds = questionIds
        }
        return result
    }

    @Suppress("LocalVariableName")
    public override fun toJson(writer: JsonWriter, `value`: RecommendWrongKeypoint?) {
        // A null value is rejected; nullable output needs nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five properties are written in the same alphabetical order as options.
        writer.beginObject()
        writer.name("easyQuestionCount")
        intAdapter.toJson(writer, value.easyQuestionCount)
        writer.name("keypointId")
        longAdapter.toJson(writer, value.keypointId)
        writer.name("keypointName")
        nullableStringAdapter.toJson(writer, value.keypointName)
        writer.name("questionCount")
        intAdapter.toJson(writer, value.questionCount)
        writer.name("questionIds")
        nullableListOfLongAdapter.toJson(writer, value.questionIds)
        writer.endObject()
    }
}
