/*
 * Converts CetGoodsData to and from JSON with Moshi, covering only the contentType, id and
 * lectureSummary properties inherited from Goods. fromJson collects values into local variables
 * while scanning the object. It then creates a fresh CetGoodsData and copies in only what the
 * input supplied, so absent keys keep the defaults of Goods. toJson writes the three names in a
 * fixed order and rejects a null value.
 */
package com.vallenix.android.yingyu.tab.lecture.data

import com.vallenix.android.business.ke.data.Goods
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CetGoodsDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CetGoodsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentType", "id", "lectureSummary")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "contentType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val nullableLectureSummaryAdapter: JsonAdapter<Goods.LectureSummary?> =
            moshi.adapter(Goods.LectureSummary::class.java, emptySet(), "lectureSummary")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("CetGoodsData").append(')') }

    override fun fromJson(reader: JsonReader): CetGoodsData {
        // Null here means the key has not been read yet, which lets the builder below tell a
        // missing key from a present one.
        var contentType: Int? = null
        var id: Long? = null
        var lectureSummary: Goods.LectureSummary? = null
        // Tracks whether the key appeared at all, because lectureSummary is nullable and a null
        // local cannot tell an explicit JSON null apart from an absent key.
        var lectureSummary_isSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value != null) {  
                        contentType = value  
                    } else {
                        // A null value fails only when no earlier occurrence of the key has set
                        // one; in {"id":5,"id":null} the id stays 5.
                        if (contentType == null) {
                            throw Util.unexpectedNull("contentType", "contentType", reader)
                        }
                    }
                }
                1 -> {
                    val value = longAdapter.fromJson(reader)
                    if (value != null) {  
                        id = value  
                    } else {
                        if (id == null) {
                            throw Util.unexpectedNull("id", "id", reader)
                        }
                    }
                }
                2 -> {
                    lectureSummary = nullableLectureSummaryAdapter.fromJson(reader)
                    lectureSummary_isSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Falling back to this.contentType and this.id keeps the values set by the no-arg
        // constructor when the input lacked those keys.
        val result = CetGoodsData().apply {
            this.contentType = contentType ?: this.contentType
            this.id = id ?: this.id
        }
        if (lectureSummary_isSet) {
            result.lectureSummary = lectureSummary
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CetGoodsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentType")
        intAdapter.toJson(writer, value_.contentType)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("lectureSummary")
        nullableLectureSummaryAdapter.toJson(writer, value_.lectureSummary)
        writer.endObject()
    }
}
