/*
 * Converts EnrollItem values to and from JSON objects with Moshi. fromJson walks the object's keys
 * once and matches each against a fixed table of fifteen names. It decodes each value with one of
 * four child adapters into a local, then builds the EnrollItem from those locals. toJson writes
 * the same fifteen names back in table order. The child adapters are created once in the
 * constructor and reused by every call.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EnrollItemJsonAdapter(moshi: Moshi) : JsonAdapter<EnrollItem>() {
    /**
     * The key order here fixes the indexes that selectName returns, so the numbered branches in
     * fromJson must stay in step with it: "jamId" is 0 and "needWarnUser" is 14.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "jamId", "subject", "highLight", "timeInfo", "enrollNumber", "enrollMode",
            "status", "jamDuration", "startTime", "endTime", "dt", "enrollPosition",
            "popularImage", "popularUrl", "needWarnUser"
        )
    /**
     * One adapter per value type serves every field of that type, so this Long adapter also
     * decodes jamDuration, startTime, endTime and dt, even though it is requested under the name
     * jamId.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "jamId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subject")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "enrollNumber")
    private val nullableEnrollPositionAdapter: JsonAdapter<EnrollPosition?> = moshi.adapter(EnrollPosition::class.java, emptySet(), "enrollPosition")

    override fun toString(): String = "GeneratedJsonAdapter(EnrollItem)"

    override fun fromJson(reader: JsonReader): EnrollItem {
        reader.beginObject()
        // Locals start at 0, an empty string or null, so any key absent from the input keeps that
        // default; for example {"jamId":7} yields jamId 7, subject "" and enrollPosition null.
        var jamId: Long = 0
        var subject: String = ""
        var highLight: String = ""
        var timeInfo: String = ""
        var enrollNumber: Int = 0
        var enrollMode: Int = 0
        var status: Int = 0
        var jamDuration: Long = 0
        var startTime: Long = 0
        var endTime: Long = 0
        var dt: Long = 0
        var enrollPosition: EnrollPosition? = null
        var popularImage: String = ""
        var popularUrl: String = ""
        var needWarnUser: Int = 0
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins, because each branch reassigns its
            // local.
            when (reader.selectName(options)) {
                // The safe call assigns only when the adapter returns non-null; otherwise the
                // local keeps its current value.
                0 -> longAdapter.fromJson(reader)?.also { jamId = it }
                1 -> stringAdapter.fromJson(reader)?.also { subject = it }
                2 -> stringAdapter.fromJson(reader)?.also { highLight = it }
                3 -> stringAdapter.fromJson(reader)?.also { timeInfo = it }
                4 -> intAdapter.fromJson(reader)?.also { enrollNumber = it }
                5 -> intAdapter.fromJson(reader)?.also { enrollMode = it }
                6 -> intAdapter.fromJson(reader)?.also { status = it }
                7 -> longAdapter.fromJson(reader)?.also { jamDuration = it }
                8 -> longAdapter.fromJson(reader)?.also { startTime = it }
                9 -> longAdapter.fromJson(reader)?.also { endTime = it }
                10 -> longAdapter.fromJson(reader)?.also { dt = it }
                // Unlike the other branches, this one assigns the result directly, so a null
                // returned here replaces any earlier value.
                11 -> enrollPosition = nullableEnrollPositionAdapter.fromJson(reader)
                12 -> stringAdapter.fromJson(reader)?.also { popularImage = it }
                13 -> stringAdapter.fromJson(reader)?.also { popularUrl = it }
                14 -> intAdapter.fromJson(reader)?.also { needWarnUser = it }
                -1 -> {
                    // Both the name and the value must be skipped, so that the next selectName
                    // starts at a key rather than at an unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnrollItem(
            jamId, subject, highLight, timeInfo, enrollNumber, enrollMode, status,
            jamDuration, startTime, endTime, dt, enrollPosition, popularImage, popularUrl, needWarnUser
        )
    }

    /**
     * Writes the fields in the same order as the options table, and passes enrollPosition to its
     * nullable adapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: EnrollItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jamId")
        longAdapter.toJson(writer, value_.jamId)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("highLight")
        stringAdapter.toJson(writer, value_.highLight)
        writer.name("timeInfo")
        stringAdapter.toJson(writer, value_.timeInfo)
        writer.name("enrollNumber")
        intAdapter.toJson(writer, value_.enrollNumber)
        writer.name("enrollMode")
        intAdapter.toJson(writer, value_.enrollMode)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("jamDuration")
        longAdapter.toJson(writer, value_.jamDuration)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("dt")
        longAdapter.toJson(writer, value_.dt)
        writer.name("enrollPosition")
        nullableEnrollPositionAdapter.toJson(writer, value_.enrollPosition)
        writer.name("popularImage")
        stringAdapter.toJson(writer, value_.popularImage)
        writer.name("popularUrl")
        stringAdapter.toJson(writer, value_.popularUrl)
        writer.name("needWarnUser")
        intAdapter.toJson(writer, value_.needWarnUser)
        writer.endObject()
    }


}
