/*
 * Reads and writes ExaminePoint objects as JSON objects with the keys startIndex, endIndex, value
 * and score, and skips any other key. While reading, each field starts at a fallback value and a
 * bitmask records which keys were present with a usable value. If all four were present, the plain
 * four-argument constructor is called; otherwise a constructor looked up by reflection, which
 * takes the mask, lets the class supply its own defaults for the missing parameters. Writing emits
 * all four keys in a fixed order.
 */
package com.vallenix.android.business.split.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter

class ExaminePointJsonAdapter(moshi: Moshi) : JsonAdapter<ExaminePoint>() {

    private val options: JsonReader.Options = JsonReader.Options.of("startIndex", "endIndex", "value", "score")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startIndex")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "score")

    /**
     * Caches the reflected constructor after its first lookup so reflection is not repeated on
     * later reads; volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<ExaminePoint>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExaminePoint)"

    override fun fromJson(reader: JsonReader): ExaminePoint {
        var startIndex = 0
        var endIndex = 0
        var value: String? = null
        var score = 0f
        // All bits start set; each key that is read clears its own bit, so a set bit marks a
        // parameter the class should default.
        var mask = -1

        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here jumps to the next key before the bit is cleared, so
                    // startIndex is treated as missing and defaulted, not set to 0.
                    startIndex = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    endIndex = intAdapter.fromJson(reader) ?: continue
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // Unlike the numeric fields, a JSON null is stored as null and still counts as
                    // present.
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    score = floatAdapter.fromJson(reader) ?: continue
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        
        reader.endObject()
        
        // Only the low four bits are cleared when every key was read, e.g. -1 with bits 1, 2, 4
        // and 8 cleared gives 0xfffffff0.
        if (mask == 0xfffffff0.toInt()) {
            return ExaminePoint(startIndex, endIndex, value, score)
        }

        // Example: JSON with only startIndex and value leaves mask 0xfffffffa, so this path runs
        // and endIndex and score come from the class's defaults.
        val localConstructor = constructorRef ?: ExaminePoint::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, Float::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        return localConstructor.newInstance(startIndex, endIndex, value, score, mask, null)
    }

    override fun toJson(writer: JsonWriter, point: ExaminePoint?) {
        if (point == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startIndex")
        intAdapter.toJson(writer, point.startIndex)
        writer.name("endIndex")
        intAdapter.toJson(writer, point.endIndex)
        writer.name("value")
        nullableStringAdapter.toJson(writer, point.value)
        writer.name("score")
        floatAdapter.toJson(writer, point.score)
        writer.endObject()
    }
}
