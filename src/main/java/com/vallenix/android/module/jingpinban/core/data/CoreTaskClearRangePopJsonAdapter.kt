package com.vallenix.android.module.jingpinban.core.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.s88

internal class CoreTaskClearRangePopJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoreTaskClearRangePop>() {

    /**
     * The name order fixes the indexes 0 to 3 matched below.
     */
    private val options: JsonReader.b = JsonReader.b.a("hint", "needPop", "rangeType", "rangeTypeName")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.f(String::class.java, emptySet(), "hint")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.f(Boolean::class.java, emptySet(), "needPop")

    private val intAdapter: JsonAdapter<Int> =
        moshi.f(Int::class.java, emptySet(), "rangeType")


    /**
     * Absent fields get defaults: null strings, needPop false and rangeType 0.
     */
    override fun fromJson(reader: JsonReader): CoreTaskClearRangePop {
        reader.b()
        var hint: String? = null
        var needPop: Boolean = false
        var rangeType: Int = 0
        var rangeTypeName: String? = null

        while (reader.f()) {
            when (reader.M(options)) {
                -1 -> {
                    // An unknown field skips both its name and its value.
                    reader.T()
                    reader.a0()
                }

                0 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    val _tmp = booleanAdapter.fromJson(reader)
                    // A null boolean leaves the default false in place; rangeType below does the
                    // same with 0.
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
        reader.d()
        return CoreTaskClearRangePop(hint, needPop, rangeType, rangeTypeName)
    }

    override fun toJson(writer: s88, value_: CoreTaskClearRangePop?) {
        if (value_ == null) {
            // Null cannot be written here; a null-safe wrapper is required.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.y("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.y("needPop")
        booleanAdapter.toJson(writer, value_.needPop)
        writer.y("rangeType")
        intAdapter.toJson(writer, value_.rangeType)
        writer.y("rangeTypeName")
        nullableStringAdapter.toJson(writer, value_.rangeTypeName)
        writer.g()
    }

    /**
     * 43 is the initial buffer capacity, not a length limit.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CoreTaskClearRangePop").append(')')
    }
}
