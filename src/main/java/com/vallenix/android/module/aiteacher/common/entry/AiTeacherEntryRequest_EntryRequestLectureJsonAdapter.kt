/*
 * Converts an EntryRequestLecture to and from a JSON object with the keys lectureId and
 * userEntryType. fromJson notes in a bitmask whether userEntryType arrived. If it did, fromJson
 * calls the primary constructor; if not, it calls the Kotlin default-arguments constructor, which
 * is found once by reflection and kept in constructorRef. toJson writes both keys in a fixed
 * order.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntryRequest.EntryRequestLecture
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import java.io.IOException
import java.lang.reflect.Constructor

class AiTeacherEntryRequest_EntryRequestLectureJsonAdapter(moshi: Moshi) : JsonAdapter<EntryRequestLecture>() {

    /**
     * selectName returns 0 or 1 from this list, which picks the matching when branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lectureId", "userEntryType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "lectureId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "userEntryType")

    /**
     * Cached after the first reflective lookup. It is volatile so other threads see the stored
     * value, though two threads may both run the lookup on first use.
     */
    @Volatile
    private var constructorRef: Constructor<EntryRequestLecture>? = null
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntryRequest.EntryRequestLecture").append(')')
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): EntryRequestLecture {
        var lectureId: Long = 0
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
                    // A null result leaves lectureId at its earlier value and moves on to the next
                    // name.
                    lectureId = longAdapter.fromJson(reader) ?: continue

                }
                1 -> {
                    userEntryType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x0000_0002.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFF_FFFD is -1 with bit 0x2 cleared, so this holds only when userEntryType was read
        // as non-null.
        return if (mask0 == 0xFFFF_FFFD.toInt()) {
            EntryRequestLecture(lectureId, userEntryType)
        } else {
            // mask0 goes in as the extra int argument. By Kotlin's convention, each set bit asks
            // that constructor to use the declared default for the parameter at that position.
            val localConstructor: Constructor<EntryRequestLecture> = this.constructorRef ?:
                    EntryRequestLecture::class.java.getDeclaredConstructor(kotlin.Long::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
                            isi.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            localConstructor.newInstance(
                    lectureId,
                    userEntryType,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: EntryRequestLecture?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lectureId")
        longAdapter.toJson(writer, value_.lectureId)
        writer.name("userEntryType")
        intAdapter.toJson(writer, value_.userEntryType)
        writer.endObject()
    }
}
