/*
 * Moshi adapter that converts `AnnouncementSuitNum` to and from a JSON object with the integer
 * keys `suitNum` and `unReadNum`. Reading tolerates missing, null and unknown keys. Writing emits
 * both keys in a fixed order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AnnouncementSuitNumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnnouncementSuitNum>() {
    /**
     * Index 0 is `suitNum` and index 1 is `unReadNum`, matching the branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suitNum", "unReadNum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "suitNum")

    override fun toString(): String = StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("AnnouncementSuitNum").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): AnnouncementSuitNum {
        // These defaults survive whenever a key is absent or null. For example, `{"suitNum":4}`
        // reads as suitNum 4 and unReadNum 0.
        var suitNum: Int = 0
        var unReadNum: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // `continue` on null skips the assignment but leaves the reader positioned after
                // the value.
                0 -> suitNum = this.intAdapter.fromJson(reader) ?: continue
                1 -> unReadNum = this.intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

            }
        }
        reader.endObject()
        return AnnouncementSuitNum(
            suitNum = suitNum,
            unReadNum = unReadNum
                )
    }

    override fun toJson(writer: JsonWriter, value_: AnnouncementSuitNum?) {
        // A null object fails fast instead of producing output.
        val value_ = java.util.Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")!!

        writer.beginObject()
        writer.name("suitNum")
        this.intAdapter.toJson(writer, value_.suitNum)
        writer.name("unReadNum")
        this.intAdapter.toJson(writer, value_.unReadNum)
        writer.endObject()
    }
}
