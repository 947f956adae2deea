/*
 * Converts CoreTaskClearRangePop to and from a JSON object with the keys hint, needPop, rangeType
 * and rangeTypeName, passing each value to a Moshi adapter obtained once in the constructor.
 * fromJson matches each name against a prebuilt options table, skips names it doesn't know and
 * leaves any key that is missing at false, 0 or null. toJson writes all four keys every time,
 * nulls included.
 */
package com.vallenix.android.module.jingpinban.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88

internal class CoreTaskClearRangePopJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoreTaskClearRangePop>() {

    /**
     * The order here fixes the indexes 0 to 3 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hint", "needPop", "rangeType", "rangeTypeName")

    /**
     * Shared by hint and rangeTypeName, which both map to nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "hint")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "needPop")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "rangeType")


    override fun fromJson(reader: JsonReader): CoreTaskClearRangePop {
        reader.beginObject()
        var hint: String? = null
        // These starting values are what the result holds when the key is absent from the object.
        var needPop: Boolean = false
        var rangeType: Int = 0
        var rangeTypeName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 is an unknown name; its name and value are both skipped so the reader
                    // stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    val _tmp = booleanAdapter.fromJson(reader)
                    // A null from the adapter leaves the default in place instead of being
                    // assigned to the non-null field.
                    if (_tmp != null) {
                        needPop = _tmp
                    }
                }

                2 -> {
                    val _tmp = intAdapter.fromJson(reader)
                    if (_tmp != null) {
                        rangeType = _tmp
                    }
                }

                3 -> {
                    rangeTypeName = nullableStringAdapter.fromJson(reader)
                }

            }
        }
        reader.endObject()
        return CoreTaskClearRangePop(hint, needPop, rangeType, rangeTypeName)
    }

    override fun toJson(writer: s88, value_: CoreTaskClearRangePop?) {
        if (value_ == null) {
            // Null values are refused; the adapter has to be wrapped with nullSafe() to write
            // them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("needPop")
        booleanAdapter.toJson(writer, value_.needPop)
        writer.name("rangeType")
        intAdapter.toJson(writer, value_.rangeType)
        writer.name("rangeTypeName")
        nullableStringAdapter.toJson(writer, value_.rangeTypeName)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CoreTaskClearRangePop").append(')')
    }
}
