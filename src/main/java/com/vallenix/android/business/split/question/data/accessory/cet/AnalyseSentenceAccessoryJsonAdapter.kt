/*
 * Moshi adapter that reads and writes AnalyseSentenceAccessory as a JSON object with the keys
 * solutionDetails and type. Reading walks the object once and matches each key against options by
 * index. It hands the list to a child adapter built from the given Moshi instance and skips
 * unknown keys. The result comes from the no-argument constructor, and only the properties whose
 * keys appeared are then assigned. Writing emits both keys in a fixed order.
 */
package com.vallenix.android.business.split.question.data.accessory.cet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter as s88
import java.io.IOException

class AnalyseSentenceAccessoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyseSentenceAccessory>() {
    /**
     * These indices drive the when branches in fromJson (0 is solutionDetails, 1 is type), so
     * reordering the names means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("solutionDetails", "type")

    private val nullableListOfAnalyseSentenceDetailAdapter: JsonAdapter<List<AnalyseSentenceDetail>?> =
        moshi.adapter(JsonTypes.newParameterizedType(List::class.java, AnalyseSentenceDetail::class.java), emptySet(),
            "solutionDetails")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")
    override fun toString(): String {
        // 46 is the exact length of GeneratedJsonAdapter(AnalyseSentenceAccessory): 21 + 24 + 1
        // characters.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("AnalyseSentenceAccessory").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AnalyseSentenceAccessory {
        var solutionDetails: List<AnalyseSentenceDetail>? = null
        var type: Int? = null
        // Tells an absent key apart from an explicit null, since both leave solutionDetails null.
        var solutionDetails_set = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key both name and value must be consumed, so the reader ends
                    // up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    solutionDetails = nullableListOfAnalyseSentenceDetailAdapter.fromJson(reader)
                    solutionDetails_set = true
                }
                1 -> {
                    val tmp = intAdapter.fromJson(reader)
                    // A JSON null for type throws unexpectedNull only when no earlier type key
                    // supplied a value; otherwise the earlier value stands.
                    if (tmp == null) {
                        if (type == null) {
                            throw DefaultConstructorMarkerHolder
                                .unexpectedNull("type", "type", reader)
                        }
                    } else {
                        type = tmp
                    }
                }
            }
        }
        reader.endObject()
        val result = AnalyseSentenceAccessory()
        if (solutionDetails_set) {
            result.solutionDetails = solutionDetails
        }
        // A missing type keeps the 1007 set by init; for example {"type":5} gives 5 and {} gives
        // 1007.
        result.type = type ?: result.type
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: s88, value_: AnalyseSentenceAccessory?) {
        // Null values are rejected; callers that need null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("solutionDetails")
        nullableListOfAnalyseSentenceDetailAdapter.toJson(writer, value_.solutionDetails)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
