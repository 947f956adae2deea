/*
 * Reads and writes EntryRequestHome as a JSON object with tikuPrefix, quizId and userEntryType.
 * fromJson maps each key to an index via options and decodes the value with the string, nullable
 * long or int adapter. It clears a mask bit when userEntryType is present, and that mask picks the
 * plain constructor or a cached reflective constructor that fills in the default. toJson emits the
 * three fields in order and refuses a null object.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AiTeacherEntryRequest_EntryRequestHomeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiTeacherEntryRequest.EntryRequestHome>() {
    /**
     * The order here defines the indexes 0 to 2 that the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tikuPrefix", "quizId",
        "userEntryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "tikuPrefix")

    /**
     * Long::class.javaObjectType selects the boxed Long, so the adapter can produce and accept
     * null for the nullable quizId.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "quizId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "userEntryType")

    @Volatile
    private var constructorRef: Constructor<AiTeacherEntryRequest.EntryRequestHome>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntryRequest.EntryRequestHome")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): AiTeacherEntryRequest.EntryRequestHome {
        // If tikuPrefix is absent or its adapter yields null, this placeholder reaches the
        // constructor without any error.
        var tikuPrefix: String = ""
        // Starts as null so that a body without quizId decodes to null.
        var quizId: Long? = null
        var userEntryType: Int = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tikuPrefix = stringAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    // There is no continue here, so an explicit JSON null is stored as null rather
                    // than skipped.
                    quizId = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    userEntryType = intAdapter.fromJson(reader) ?: continue
                    // Bit 2 stands for userEntryType, the third constructor parameter and the only
                    // one with a default.
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffb is -1 with only bit 2 cleared, which means userEntryType was present and the
        // plain constructor suffices.
        if (mask0 == 0xfffffffb.toInt()) {
            return AiTeacherEntryRequest.EntryRequestHome(
                tikuPrefix = tikuPrefix,
                quizId = quizId,
                userEntryType = userEntryType
            )
        } else {
            // The reflective lookup lists a boxed Long to match the nullable quizId, followed by
            // the mask and the marker. For {"tikuPrefix":"a","quizId":null}, the mask stays -1, so
            // the default constructor sets userEntryType to 1.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiTeacherEntryRequest.EntryRequestHome> =
                this.constructorRef ?: AiTeacherEntryRequest.EntryRequestHome::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaObjectType, Int::class.java, Int::class.java,
                    DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(tikuPrefix, quizId, userEntryType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiTeacherEntryRequest.EntryRequestHome?): Unit
            = value_.let { value_ ->
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value_.tikuPrefix)
        writer.name("quizId")
        // A null quizId goes through the nullable adapter instead of causing an error.
        nullableLongAdapter.toJson(writer, value_.quizId)
        writer.name("userEntryType")
        intAdapter.toJson(writer, value_.userEntryType)
        writer.endObject()
    }
}
