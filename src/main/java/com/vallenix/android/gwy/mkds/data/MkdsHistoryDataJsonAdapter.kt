/*
 * Converts MkdsHistoryData to and from JSON through Moshi with adapters built once from the Moshi
 * instance. fromJson collects each named value in a local and constructs the data class at the
 * end; only jamLabelList is required. toJson rejects a null object and writes the three fields in
 * declaration order.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MkdsHistoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<MkdsHistoryData>() {
    
    /**
     * fromJson's when branches rely on this order: 0 currentLabelId, 1 jamBriefReportList, 2
     * jamLabelList.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "currentLabelId",
            "jamBriefReportList",
            "jamLabelList"
        )
    
    /**
     * Requested with Long::class.java, which Kotlin maps to the primitive long type, unlike the
     * boxed type the entrance adapter uses.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "currentLabelId")
    
    private val nullableListOfMkdsBriefReportAdapter:
            JsonAdapter<List<MkdsBriefReport>?> =
        moshi.adapter<List<MkdsBriefReport>?>(
            Types.newParameterizedType(List::class.java, MkdsBriefReport::class.java),
            emptySet(),
            "jamBriefReportList"
        )
    
    private val listOfLabelAdapter: JsonAdapter<List<Label>> =
        moshi.adapter<List<Label>>(
            Types.newParameterizedType(List::class.java, Label::class.java),
            emptySet(),
            "jamLabelList"
        )
    
    override fun fromJson(reader: JsonReader): MkdsHistoryData {
        // Default for an absent currentLabelId; for example {"jamLabelList":[]} yields id 0, a
        // null report list and an empty label list.
        var currentLabelId = 0L
        var jamBriefReportList: List<MkdsBriefReport>? = null
        var jamLabelList: List<Label>? = null
        
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the adapter yields null, the continue keeps the current value rather than
                // storing null.
                0 -> currentLabelId = longAdapter.fromJson(reader) ?: continue@loop
                // Null is stored as read, so a null list after a non-null one replaces it.
                1 -> jamBriefReportList = nullableListOfMkdsBriefReportAdapter.fromJson(reader)
                // A null value keeps an earlier list, and fails only when none was read yet
                2 -> jamLabelList = listOfLabelAdapter.fromJson(reader) ?: jamLabelList
                    ?: throw Util.unexpectedNull("jamLabelList", "jamLabelList", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Reaching here without any non-null jamLabelList throws a missing-property error instead
        // of building the object.
        return MkdsHistoryData(
            currentLabelId = currentLabelId,
            jamBriefReportList = jamBriefReportList,
            jamLabelList = jamLabelList
                ?: throw Util.missingProperty("jamLabelList", "jamLabelList", reader)
        )
    }
    
    override fun toString() = "GeneratedJsonAdapter(MkdsHistoryData)"
    
    override fun toJson(writer: JsonWriter, data: MkdsHistoryData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentLabelId")
        longAdapter.toJson(writer, data.currentLabelId)
        writer.name("jamBriefReportList")
        nullableListOfMkdsBriefReportAdapter.toJson(writer, data.jamBriefReportList)
        writer.name("jamLabelList")
        listOfLabelAdapter.toJson(writer, data.jamLabelList)
        writer.endObject()
    }
}
