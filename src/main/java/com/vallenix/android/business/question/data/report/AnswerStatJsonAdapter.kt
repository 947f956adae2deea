/*
 * Maps AnswerStat to and from a flat JSON object of five keys. One string adapter is shared
 * between key and prefix, and there is one adapter each for the long, int and float fields.
 * Reading fills local defaults first, then overwrites each one as its key appears in any order,
 * ignoring unknown keys and null results, and builds the data class once the object closes. No
 * field is required, so incomplete JSON still produces an AnswerStat. Writing emits all five keys
 * in the order declared here.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnswerStatJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnswerStat>() {
    /**
     * Branch numbers in fromJson are positions in this list, so any reordering or insertion of
     * names must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "id", "prefix", "status",
        "scoreRate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "status")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
        emptySet(), "scoreRate")

    override fun toString(): String = "GeneratedJsonAdapter(AnswerStat)"

    override fun fromJson(reader: JsonReader): AnswerStat {
        // Starting values for absent keys; for example, {"key":"k","status":2} gives id 0, an
        // empty prefix and scoreRate 0f alongside the key and status that were read.
        var key: String = ""
        var id: Long = 0L
        var prefix: String = ""
        var status: Int = 0
        var scoreRate: Float = 0f
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _result = stringAdapter.fromJson(reader)
                    if (_result != null) {
                        key = _result
                    }
                }
                1 -> {
                    val _result = longAdapter.fromJson(reader)
                    if (_result != null) {
                        id = _result
                    }
                }
                2 -> {
                    // prefix reuses the same string adapter as key, and only the branch number
                    // decides which local variable it fills.
                    val _result = stringAdapter.fromJson(reader)
                    if (_result != null) {
                        prefix = _result
                    }
                }
                3 -> {
                    val _result = intAdapter.fromJson(reader)
                    if (_result != null) {
                        status = _result
                    }
                }
                4 -> {
                    val _result = floatAdapter.fromJson(reader)
                    if (_result != null) {
                        scoreRate = _result
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before construction so that the reader is left positioned after this
        // object for any enclosing reader.
        reader.endObject()
        return AnswerStat(
            key = key,
            id = id,
            prefix = prefix,
            status = status,
            scoreRate = scoreRate
        )
    }

    override fun toJson(writer: JsonWriter, value: AnswerStat?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("scoreRate")
        floatAdapter.toJson(writer, value.scoreRate)
        writer.endObject()
    }
}
