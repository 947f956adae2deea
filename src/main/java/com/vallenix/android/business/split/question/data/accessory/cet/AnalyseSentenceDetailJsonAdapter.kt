/*
 * Moshi adapter that reads and writes AnalyseSentenceDetail. Reading collects each known key into
 * a local, skips unknown keys and tracks in mask$0 whether duration was supplied. If it was, the
 * primary constructor is called directly. Otherwise the Kotlin default-arguments constructor is
 * looked up once by reflection, cached in constructorRef and invoked with the mask, so duration
 * takes its default. Writing emits all five keys in declaration order.
 */
package com.vallenix.android.business.split.question.data.accessory.cet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.io.IOException
import java.lang.reflect.Constructor

class AnalyseSentenceDetailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyseSentenceDetail>() {
    /**
     * Index order matches the when branches in fromJson: 0 to 4 map to solutionChinese,
     * solutionEnglish, audioId, duration and url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("solutionChinese", "solutionEnglish", "audioId",
        "duration", "url")

    /**
     * One nullable string adapter serves all four string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "solutionChinese")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "duration")

    /**
     * Filled lazily by fromJson and volatile so other threads see the stored constructor; a race
     * between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AnalyseSentenceDetail>? = null
    override fun toString(): String {
        // 43 is the length of GeneratedJsonAdapter(AnalyseSentenceDetail): 21 + 21 + 1.
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("AnalyseSentenceDetail").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): AnalyseSentenceDetail {
        // Absent string keys leave their locals null, which the nullable properties accept.
        var solutionChinese: String? = null
        var solutionEnglish: String? = null
        var audioId: String? = null
        var duration: Long = 0L
        var url: String? = null
        // All bits set means every defaultable parameter takes its default; bit 3 (0x8) stands for
        // duration, the fourth constructor parameter and the only one with a default.
        var `mask$0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> solutionChinese = nullableStringAdapter.fromJson(reader)
                1 -> solutionEnglish = nullableStringAdapter.fromJson(reader)
                2 -> audioId = nullableStringAdapter.fromJson(reader)
                3 -> {
                    val tmp = longAdapter.fromJson(reader)
                    // A JSON null for duration is skipped like an absent key, leaving bit 3 set so
                    // the default 0 applies.
                    if (tmp == null) {
                        continue
                    } else {
                        duration = tmp
                    }
                    // Clearing bit 3 records that duration came from the JSON, turning -1 into
                    // 0xFFFFFFF7.
                    `mask$0` = `mask$0` and 0x00000008.inv()
                }
                4 -> url = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xFFFFFFF7 means duration was read, so no defaults are needed and the primary
        // constructor suffices.
        return if (`mask$0` == 0xFFFFFFF7.toInt()) {
            AnalyseSentenceDetail(
                solutionChinese = solutionChinese,
                solutionEnglish = solutionEnglish,
                audioId = audioId,
                duration = duration,
                url = url
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // This is the synthetic constructor Kotlin emits for default arguments: the five
                // parameters, then an int mask, then a DefaultConstructorMarker.
                localConstructor = AnalyseSentenceDetail::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Long::class.javaPrimitiveType,
                    String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Passes the mask, still -1 here, so the constructor replaces the placeholder duration
            // with 0L; the trailing null fills the marker slot.
            localConstructor.newInstance(solutionChinese,
                solutionEnglish,
                audioId,
                duration,
                url,
                `mask$0`,
            null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: s88, value_: AnalyseSentenceDetail?) {
        // Null values are rejected; wrap this adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("solutionChinese")
        nullableStringAdapter.toJson(writer, value_.solutionChinese)
        writer.name("solutionEnglish")
        nullableStringAdapter.toJson(writer, value_.solutionEnglish)
        writer.name("audioId")
        nullableStringAdapter.toJson(writer, value_.audioId)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
