/*
 * Reads and writes ExaminePoint as a JSON object with the keys startIndex, endIndex, value and
 * score, handing each value to a Moshi adapter that is obtained once when the adapter is built.
 * While reading, a bit mask records which fields arrived. If all four did, the primary constructor
 * is called directly. Otherwise a defaults-aware constructor, found by reflection, receives the
 * mask so that absent fields take the class's declared defaults. That constructor is looked up on
 * first need and cached in constructorRef.
 */
package com.vallenix.android.business.question.data.answer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExaminePointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExaminePoint>() {
    /**
     * selectName returns the position of a name in this list, so the branch numbers in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startIndex", "endIndex",
        "value", "score")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "startIndex")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "score")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; two threads
     * racing here just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExaminePoint>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ExaminePoint)"

    override fun fromJson(reader: JsonReader): ExaminePoint {
        var startIndex = 0
        var endIndex = 0
        var value: String? = null
        var score = 0f
        reader.beginObject()
        // All bits start set, and each field read clears its own bit (startIndex 1, endIndex 2,
        // value 4, score 8); a bit still set later means that parameter uses its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intAdapter.fromJson(reader).let {
                    if (it != null) {
                        startIndex = it
                        mask = mask and 1.inv()
                    }
                }
                1 -> intAdapter.fromJson(reader).let {
                    if (it != null) {
                        endIndex = it
                        mask = mask and 2.inv()
                    }
                }
                // value clears its bit even when the JSON holds null, because null is a real value
                // for this nullable field.
                2 -> value = nullableStringAdapter.fromJson(reader)
                    .also { mask = mask and 4.inv() }
                3 -> floatAdapter.fromJson(reader).let {
                    if (it != null) {
                        score = it
                        mask = mask and 8.inv()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"startIndex":3,"score":0.5} clears the 1 and 8 bits, giving 0xfffffff6, so
        // this test fails and endIndex and value fall to their defaults through the constructor
        // below.
        return if (mask == 0xfffffff0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ExaminePoint(
                startIndex = startIndex,
                endIndex = endIndex,
                value = value,
                score = score
            )
        } else {
            val localConstructor: Constructor<ExaminePoint> = constructorRef ?:
            ExaminePoint::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
                String::class.java, Float::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter at the end of the reflected signature.
            localConstructor.newInstance(
                startIndex,
                endIndex,
                value,
                score,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ExaminePoint?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startIndex")
        intAdapter.toJson(writer, value.startIndex)
        writer.name("endIndex")
        intAdapter.toJson(writer, value.endIndex)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("score")
        floatAdapter.toJson(writer, value.score)
        writer.endObject()
    }
}
