/*
 * Converts MkdsEntranceData to and from JSON through Moshi, holding one adapter per field type and
 * sharing the string-list adapter between sheetQuestionCdn and pdfCdn. fromJson reads names in any
 * order into locals, then builds the data class, throwing when statusKick or either CDN list never
 * received a non-null value; jamWholeTime alone is optional and defaults to 0. toJson throws on a
 * null object and otherwise writes all four fields in declaration order.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MkdsEntranceDataJsonAdapter(moshi: Moshi) : JsonAdapter<MkdsEntranceData>() {
    
    /**
     * Index order here matches the when branches: 0 statusKick through 3 jamWholeTime.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "statusKick",
            "sheetQuestionCdn",
            "pdfCdn",
            "jamWholeTime",
        )
    
    private val mkdsKickOutStatusAdapter: JsonAdapter<MkdsKickOutStatus> =
        moshi.adapter<MkdsKickOutStatus>(
            MkdsKickOutStatus::class.java,
            emptySet(),
            "statusKick",
        )
    
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "sheetQuestionCdn",
        )
    
    /**
     * javaObjectType asks for the boxed Long type, so the adapter can return null and let fromJson
     * skip the value.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(
            Long::class.javaObjectType,
            emptySet(),
            "jamWholeTime",
        )
    
    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): MkdsEntranceData {
        var statusKick: MkdsKickOutStatus? = null
        var sheetQuestionCdn: List<String>? = null
        var pdfCdn: List<String>? = null
        // Starts at 0, so a missing or null jamWholeTime yields 0 instead of an error.
        var jamWholeTime: Long = 0L
        
        reader.beginObject()
        mainLoop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value keeps an earlier value, and fails only when none was read yet
                0 -> statusKick = mkdsKickOutStatusAdapter.fromJson(reader) ?: statusKick
                    ?: throw Util.unexpectedNull("statusKick", "statusKick", reader)
                1 -> sheetQuestionCdn = listOfStringAdapter.fromJson(reader) ?: sheetQuestionCdn
                    ?: throw Util.unexpectedNull("sheetQuestionCdn", "sheetQuestionCdn", reader)
                2 -> pdfCdn = listOfStringAdapter.fromJson(reader) ?: pdfCdn
                    ?: throw Util.unexpectedNull("pdfCdn", "pdfCdn", reader)
                // For {"jamWholeTime":null} the continue leaves the previous value, 0 if none came
                // before.
                3 -> jamWholeTime = longAdapter.fromJson(reader) ?: continue@mainLoop
                -1 -> {
                    // Unknown names are consumed with their values, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields still null here never arrived with a value: for example
        // {"statusKick":{...},"pdfCdn":[]} fails with a missing sheetQuestionCdn.
        return MkdsEntranceData(
            statusKick = statusKick ?: throw Util.missingProperty("statusKick", "statusKick", reader),
            sheetQuestionCdn = sheetQuestionCdn
                ?: throw Util.missingProperty("sheetQuestionCdn", "sheetQuestionCdn", reader),
            pdfCdn = pdfCdn ?: throw Util.missingProperty("pdfCdn", "pdfCdn", reader),
            jamWholeTime = jamWholeTime,
        )
    }
    
    override fun toJson(writer: JsonWriter, data: MkdsEntranceData?) {
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusKick")
        mkdsKickOutStatusAdapter.toJson(writer, data.statusKick)
        writer.name("sheetQuestionCdn")
        listOfStringAdapter.toJson(writer, data.sheetQuestionCdn)
        writer.name("pdfCdn")
        listOfStringAdapter.toJson(writer, data.pdfCdn)
        writer.name("jamWholeTime")
        longAdapter.toJson(writer, data.jamWholeTime)
        writer.endObject()
    }
    
    override fun toString(): String = "GeneratedJsonAdapter(MkdsEntranceData)"
}
