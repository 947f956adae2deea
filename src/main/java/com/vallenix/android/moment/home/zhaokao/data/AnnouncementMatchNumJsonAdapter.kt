/*
 * Moshi adapter that reads and writes `AnnouncementMatchNum` as a flat JSON object with two
 * integer keys. One shared integer adapter handles both fields. Keys that are missing, null or
 * unknown never cause a failure while reading.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnnouncementMatchNumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnnouncementMatchNum>() {
    /**
     * The position of each name here is the index returned by `selectName`, so the order must
     * match the `when` branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("matchAnnouncementNum",
        "matchPositionNum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "matchAnnouncementNum")

    override fun toString(): String = StringBuilder(42)
            .append("GeneratedJsonAdapter(").append("AnnouncementMatchNum").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): AnnouncementMatchNum {
        // Both counts start at 0, so a key absent from the JSON yields 0 rather than an error.
        var matchAnnouncementNum: Int = 0
        var matchPositionNum: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null makes the Elvis operator `continue` the loop. The field then keeps
                // its earlier value, so `{"matchAnnouncementNum":null}` reads as 0.
                0 -> matchAnnouncementNum = this.intAdapter.fromJson(reader) ?: continue
                1 -> matchPositionNum = this.intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return AnnouncementMatchNum(
            matchAnnouncementNum = matchAnnouncementNum,
            matchPositionNum = matchPositionNum
                )
    }

    override fun toJson(writer: JsonWriter, value_: AnnouncementMatchNum?) {
        // Writing a null value throws here with the message shown. `toJson` never writes a JSON
        // null for the whole object.
        val value_ = java.util.Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        writer.beginObject()
        writer.name("matchAnnouncementNum")
        this.intAdapter.toJson(writer, value_.matchAnnouncementNum)
        writer.name("matchPositionNum")
        this.intAdapter.toJson(writer, value_.matchPositionNum)
        writer.endObject()
    }
}
