/*
 * Converts CircleBlankAccessory to and from JSON objects. fromJson reads known keys into locals
 * and skips unknown ones. It then builds the object with the no-argument constructor and assigns
 * only the properties whose keys appeared, so missing keys keep the class defaults. The type key
 * replaces the code set in init only when it is present and non-null. toJson writes all five keys,
 * type included.
 */
package com.vallenix.android.business.split.question.data.accessory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CircleBlankAccessoryJsonAdapter(moshi: Moshi) : JsonAdapter<CircleBlankAccessory>() {
    private val options: JsonReader.Options
    private val nullableListOfBlankSpecAdapter: JsonAdapter<List<BlankSpec>?>
    private val nullableStringAdapter: JsonAdapter<String?>
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?>
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?>
    private val intAdapter: JsonAdapter<Int>

    init {
        // Names are matched by index, so this order must agree with the when branches below: 0 is
        // blankElements and 4 is type.
        val readerOptions: JsonReader.Options = JsonReader.Options.of("blankElements", "choiceDesc", "circleDesc", "circleNames", "type")
        this.options = readerOptions

        val adapter: JsonAdapter<List<BlankSpec>?> = moshi.adapter(Types.newParameterizedType(List::class.java, BlankSpec::class.java), emptySet(), "blankSpecs")
        this.nullableListOfBlankSpecAdapter = adapter

        val adapter1: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "choiceDesc")
        this.nullableStringAdapter = adapter1

        // Built from the same List<String> type as circleNames; the nullable elements exist only
        // in the Kotlin declaration.
        val adapter2: JsonAdapter<List<String?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "circleDesc")
        this.nullableListOfNullableStringAdapter = adapter2

        val adapter3: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "circleNames")
        this.nullableListOfStringAdapter = adapter3

        val adapter4: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "type")
        this.intAdapter = adapter4
    }

    public override fun toString(): String {
        // 42 is the length of GeneratedJsonAdapter(CircleBlankAccessory).
        val sb: StringBuilder = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("CircleBlankAccessory").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): CircleBlankAccessory {
        var result0: List<BlankSpec>? = null
        var result1: String? = null
        var result2: List<String?>? = null
        var result3: List<String>? = null
        var result4: Int? = null
        // isSet flags separate a key that is present with a null value, which assigns null, from
        // an absent key, which leaves the property untouched.
        var isSet0: Boolean = false
        var isSet1: Boolean = false
        var isSet2: Boolean = false
        var isSet3: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result0 = this.nullableListOfBlankSpecAdapter.fromJson(reader)
                    isSet0 = true
                }

                1 -> {
                    result1 = this.nullableStringAdapter.fromJson(reader)
                    isSet1 = true
                }

                2 -> {
                    result2 = this.nullableListOfNullableStringAdapter.fromJson(reader)
                    isSet2 = true
                }

                3 -> {
                    result3 = this.nullableListOfStringAdapter.fromJson(reader)
                    isSet3 = true
                }

                4 -> {
                    val _v: Int? = this.intAdapter.fromJson(reader)
                    if (_v == null) {
                        // A null type throws only if no earlier type key gave a value; after one,
                        // the null is skipped and the earlier value kept.
                        if (result4 == null) {
                            throw Util.unexpectedNull("type", "type", reader)
                        }

                        continue
                    }

                    result4 = _v
                }
            }
        }

        reader.endObject()
        // Constructed first so init sets type to CIRCLE_BLANK_TYPE before the parsed values are
        // applied.
        val localObject: CircleBlankAccessory = CircleBlankAccessory()
        if (isSet0) {
            localObject.blankSpecs = result0
        }
        if (isSet1) {
            localObject.choiceDesc = result1
        }
        if (isSet2) {
            localObject.circleDesc = result2
        }
        if (isSet3) {
            localObject.circleNames = result3
        }
        // Example: with no type key, type stays 117; with "type":5 it becomes 5.
        localObject.type = result4?: localObject.type
        return localObject
    }

    public override fun toJson(writer: JsonWriter, accessory: CircleBlankAccessory?) {
        // Null input throws instead of writing JSON null; a caller that needs null output must
        // wrap the adapter with nullSafe().
        if (accessory == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blankElements")
        this.nullableListOfBlankSpecAdapter.toJson(writer, accessory.blankSpecs)
        writer.name("choiceDesc")
        this.nullableStringAdapter.toJson(writer, accessory.choiceDesc)
        writer.name("circleDesc")
        this.nullableListOfNullableStringAdapter.toJson(writer, accessory.circleDesc)
        writer.name("circleNames")
        this.nullableListOfStringAdapter.toJson(writer, accessory.circleNames)
        writer.name("type")
        this.intAdapter.toJson(writer, Integer.valueOf(accessory.type))
        writer.endObject()
    }
}
