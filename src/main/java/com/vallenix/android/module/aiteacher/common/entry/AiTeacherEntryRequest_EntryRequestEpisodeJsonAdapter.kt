/*
 * Reads and writes EntryRequestEpisode as a JSON object with episodeId, bizId, bizType and
 * userEntryType. fromJson matches each key against options by index and feeds the value through
 * the long, string or int adapter. It records in a bitmask whether userEntryType was seen, and
 * that mask chooses between the plain constructor and a reflective one that applies the class
 * default. The reflective constructor is looked up at most once per thread race and kept in
 * constructorRef. toJson writes all four fields in a fixed order and rejects a null value.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AiTeacherEntryRequest_EntryRequestEpisodeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AiTeacherEntryRequest.EntryRequestEpisode>() {
    /**
     * selectName returns the position in this list, and the when branches in fromJson switch on
     * that position, so the order here must match them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("episodeId", "bizId",
        "bizType", "userEntryType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "episodeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "bizId")

    /**
     * Shared by bizType and userEntryType, which are both Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "bizType")

    /**
     * Volatile so a constructor found on one thread is visible to others; two threads racing may
     * each look it up, which only repeats the same reflection.
     */
    @Volatile
    private var constructorRef: Constructor<AiTeacherEntryRequest.EntryRequestEpisode>? = null

    /**
     * A capacity of 63 is exactly the length of the finished label.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntryRequest.EntryRequestEpisode")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): AiTeacherEntryRequest.EntryRequestEpisode {
        var episodeId: Long = 0L
        var bizId: String = ""
        var bizType: Int = 0
        var userEntryType: Int = 0
        // Each set bit marks a constructor parameter whose default should apply; starting at -1
        // marks all of them.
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
                    // If the adapter yields null, continue skips the assignment and the local
                    // keeps its placeholder. An absent episodeId, bizId or bizType is not reported
                    // either.
                    episodeId = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    bizId = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    bizType = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    userEntryType = intAdapter.fromJson(reader) ?: continue
                    // Bit 3 stands for userEntryType, the fourth constructor parameter and the
                    // only one with a default.
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffff7 means userEntryType was read, so the plain constructor can take
        // every value directly. For example, if the JSON holds userEntryType 9, mask0 becomes -1
        // and not 8, which equals 0xfffffff7.
        if (mask0 == 0xfffffff7.toInt()) {
            return AiTeacherEntryRequest.EntryRequestEpisode(
                episodeId = episodeId,
                bizId = bizId,
                bizType = bizType,
                userEntryType = userEntryType
            )
        } else {
            // Otherwise, the Kotlin default-argument constructor is used: its trailing Int is the
            // mask, and its last parameter is the marker, passed as null. For
            // {"episodeId":5,"bizId":"b","bizType":2}, the mask stays -1, so userEntryType comes
            // out as 4.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AiTeacherEntryRequest.EntryRequestEpisode> =
                this.constructorRef ?: AiTeacherEntryRequest.EntryRequestEpisode::class.java.getDeclaredConstructor(Long::class.java,
                    String::class.java, Int::class.java, Int::class.java, Int::class.java,
                    DefaultConstructorMarker::class.java).also {
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(episodeId, bizId, bizType,
                userEntryType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: AiTeacherEntryRequest.EntryRequestEpisode?):
            Unit = value_.let { value_ ->
        if (value_ == null) {
            // The message points to nullSafe because this adapter does not accept null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // userEntryType is always written, so even a default value is sent explicitly.
        writer.beginObject()
        writer.name("episodeId")
        longAdapter.toJson(writer, value_.episodeId)
        writer.name("bizId")
        stringAdapter.toJson(writer, value_.bizId)
        writer.name("bizType")
        intAdapter.toJson(writer, value_.bizType)
        writer.name("userEntryType")
        intAdapter.toJson(writer, value_.userEntryType)
        writer.endObject()
    }
}
