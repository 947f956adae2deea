/*
 * Converts MkdsEnrollList to and from JSON through Moshi, reusing adapters fetched from the Moshi
 * instance once at construction. fromJson reads each name once, matching it by its index in
 * options, collects the values in locals and builds the data class at the end; toJson writes the
 * three fields in a fixed order. Absent or null string fields become empty strings, so no field is
 * required.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MkdsEnrollListJsonAdapter(moshi: Moshi) : JsonAdapter<MkdsEnrollList>() {
    
    /**
     * fromJson's when branches depend on this index order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "headInfo",
            "enrollList",
            "prefix",
        )
    
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "headInfo",
        )
    
    private val nullableListOfEnrollItemAdapter: JsonAdapter<List<EnrollItem>?> =
        moshi.adapter<List<EnrollItem>?>(
            Types.newParameterizedType(
                List::class.java,
                EnrollItem::class.java,
            ),
            emptySet(),
            "enrollList",
        )
    
    override fun fromJson(reader: JsonReader): MkdsEnrollList {
        var headInfo: String? = null
        var enrollList: List<EnrollItem>? = null
        var prefix: String? = null
        
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null skips the assignment, so {"headInfo":null} leaves headInfo null here
                // and it becomes an empty string at construction.
                0 -> headInfo = stringAdapter.fromJson(reader) ?: continue@loop
                // A null is stored here, so a later null replaces an earlier list.
                1 -> enrollList = nullableListOfEnrollItemAdapter.fromJson(reader)
                2 -> prefix = stringAdapter.fromJson(reader) ?: continue@loop
                -1 -> {
                    // Unknown names are consumed with their values to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MkdsEnrollList(
            headInfo = headInfo ?: "",
            enrollList = enrollList,
            prefix = prefix ?: "",
        )
    }
    
    override fun toJson(writer: JsonWriter, value: MkdsEnrollList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headInfo")
        stringAdapter.toJson(writer, value.headInfo)
        writer.name("enrollList")
        nullableListOfEnrollItemAdapter.toJson(writer, value.enrollList)
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(MkdsEnrollList)"
}
