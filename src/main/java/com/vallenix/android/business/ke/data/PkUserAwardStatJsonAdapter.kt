/*
 * Converts PkUserAwardStat to and from JSON. Reading walks the object key by key and stores each
 * recognised value in a local that starts at false or null. It builds the result only after
 * endObject, and it skips unknown keys. Writing always emits all four keys, and null lists are
 * handed to their adapters as they are.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PkUserAwardStatJsonAdapter(moshi: Moshi) : JsonAdapter<PkUserAwardStat>() {
    /**
     * selectName returns the index of a key in this list, and branches 0 to 3 depend on this
     * order.
     */
    private val options = JsonReader.Options.of("alreadyAddTutor", "alreadyDeleteTutor", "tips", "pkAwards")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "alreadyAddTutor")
    /**
     * Types.newParameterizedType gives the element type, so tips reads as List<String> and
     * pkAwards as List<PkAward>.
     */
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tips")
    private val nullableListOfPkAwardAdapter = moshi.adapter<List<PkAward>?>(Types.newParameterizedType(List::class.java, PkAward::class.java), emptySet(), "pkAwards")

    override fun fromJson(reader: JsonReader): PkUserAwardStat {
        reader.beginObject()
        var alreadyAddTutor = false
        var alreadyDeleteTutor = false
        var tips: List<String>? = null
        var pkAwards: List<PkAward>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> alreadyAddTutor = booleanAdapter.fromJson(reader) ?: continue
                1 -> alreadyDeleteTutor = booleanAdapter.fromJson(reader) ?: continue
                // Unlike the flags, a null from the list adapters is stored, so a JSON null leaves
                // the field null.
                2 -> tips = nullableListOfStringAdapter.fromJson(reader)
                3 -> pkAwards = nullableListOfPkAwardAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PkUserAwardStat(alreadyAddTutor = alreadyAddTutor, alreadyDeleteTutor = alreadyDeleteTutor, tips = tips, pkAwards = pkAwards)
    }

    override fun toJson(writer: JsonWriter, value_: PkUserAwardStat?) {
        // Null values are rejected; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alreadyAddTutor")
        booleanAdapter.toJson(writer, value_.alreadyAddTutor)
        writer.name("alreadyDeleteTutor")
        booleanAdapter.toJson(writer, value_.alreadyDeleteTutor)
        writer.name("tips")
        nullableListOfStringAdapter.toJson(writer, value_.tips)
        writer.name("pkAwards")
        nullableListOfPkAwardAdapter.toJson(writer, value_.pkAwards)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for "GeneratedJsonAdapter(", 15 for the class name and 1
     * for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PkUserAwardStat").append(')')
    }
}
