/*
 * Converts an EntryRequestQuestion to and from a JSON object with six keys, reading each through a
 * shared Int, String or Long adapter. fromJson accepts the keys in any order and stores them in
 * locals seeded with 0 or the empty string. It clears bit 5 of mask0 once userEntryType is read as
 * non-null. With that bit cleared it calls the primary constructor; otherwise it passes the mask
 * to the Kotlin default-arguments constructor, looked up once and cached in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest.EntryRequestQuestion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import java.io.IOException
import java.lang.reflect.Constructor

class AiTeacherEntryRequest_EntryRequestQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<EntryRequestQuestion>() {

    /**
     * selectName returns a position in this list, from 0 for questionEntryType to 5 for
     * userEntryType, and the when branches in fromJson follow that numbering.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionEntryType", "tikuPrefix",
            "tikuIdType", "tikuId", "sheetType", "userEntryType")

    /**
     * This one Int adapter serves questionEntryType, tikuIdType, sheetType and userEntryType.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "questionEntryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "tikuPrefix")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "tikuId")

    @Volatile
    private var constructorRef: Constructor<EntryRequestQuestion>? = null
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntryRequest.EntryRequestQuestion").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EntryRequestQuestion {
        var questionEntryType: Int = 0
        var tikuPrefix: String = ""
        var tikuIdType: Int = 0
        var tikuId: Long = 0
        var sheetType: Int = 0
        var userEntryType: Int = 0
        // Bit n stands for constructor parameter n. Starting at -1 sets every bit, and only bit 5
        // (userEntryType, 0x20) is ever cleared here.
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
                    // A value the adapter returns as null leaves the local unchanged, and continue
                    // goes straight to the next name.
                    questionEntryType = intAdapter.fromJson(reader) ?: continue

                }
                1 -> {
                    tikuPrefix = stringAdapter.fromJson(reader) ?: continue

                }
                2 -> {
                    tikuIdType = intAdapter.fromJson(reader) ?: continue

                }
                3 -> {
                    tikuId = longAdapter.fromJson(reader) ?: continue

                }
                4 -> {
                    sheetType = intAdapter.fromJson(reader) ?: continue

                }
                5 -> {
                    userEntryType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x0000_0020.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFF_FFDF equals -1 with 0x20 cleared. For example, {"userEntryType":1} moves mask0
        // from -1 to 0xFFFF_FFDF and takes this branch. Input without that key leaves mask0 at -1
        // and takes the reflective path.
        return if (mask0 == 0xFFFF_FFDF.toInt()) {
            EntryRequestQuestion(
                    questionEntryType = questionEntryType,
                    tikuPrefix = tikuPrefix,
                    tikuIdType = tikuIdType,
                    tikuId = tikuId,
                    sheetType = sheetType,
                    userEntryType = userEntryType
            )
        } else {
            // The parameter types are the six fields in declaration order, then an int for the
            // mask, then DefaultConstructorMarker. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<EntryRequestQuestion> = this.constructorRef ?:
                    EntryRequestQuestion::class.java.getDeclaredConstructor(kotlin.Int::class.javaPrimitiveType,
                            kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType,
                            kotlin.Long::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                            kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                            isi.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The arguments follow the same order, with null passed in the marker slot. Set bits
            // in mask0 ask Kotlin to use the declared defaults for those positions.
            localConstructor.newInstance(
                    questionEntryType,
                    tikuPrefix,
                    tikuIdType,
                    tikuId,
                    sheetType,
                    userEntryType,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EntryRequestQuestion?) {
        // Writing a null value requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionEntryType")
        intAdapter.toJson(writer, value_.questionEntryType)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, value_.tikuPrefix)
        writer.name("tikuIdType")
        intAdapter.toJson(writer, value_.tikuIdType)
        writer.name("tikuId")
        longAdapter.toJson(writer, value_.tikuId)
        writer.name("sheetType")
        intAdapter.toJson(writer, value_.sheetType)
        writer.name("userEntryType")
        intAdapter.toJson(writer, value_.userEntryType)
        writer.endObject()
    }
}
