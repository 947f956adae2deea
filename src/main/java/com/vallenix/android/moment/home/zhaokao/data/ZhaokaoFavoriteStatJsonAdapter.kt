/*
 * Converts ZhaokaoFavoriteStat to and from a JSON object of three integer counts, with one boxed
 * Int adapter shared by all three keys. Reading fills local defaults of 0 and builds the stat only
 * after endObject. Writing emits announcementNum, departmentNum and positionNum in that order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.util.Objects

class ZhaokaoFavoriteStatJsonAdapter(moshi: Moshi) : JsonAdapter<ZhaokaoFavoriteStat>() {
    private val options = JsonReader.Options.of("announcementNum", "departmentNum", "positionNum")
    /**
     * javaObjectType asks for the boxed Integer type, whose Moshi adapter returns null for JSON
     * null instead of failing; the readers below treat that null as absent.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "announcementNum")

    override fun fromJson(reader: JsonReader): ZhaokaoFavoriteStat {
        // A key that is missing or null keeps its 0, e.g. {"positionNum":3} decodes to counts 0, 0
        // and 3.
        var announcementNum = 0
        var departmentNum = 0
        var positionNum = 0

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matched no option and is still unread, so it is skipped together
            // with its value.
            when (reader.selectName(options)) {
                0 -> announcementNum = intAdapter.fromJson(reader) ?: continue
                1 -> departmentNum = intAdapter.fromJson(reader) ?: continue
                2 -> positionNum = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZhaokaoFavoriteStat(
            announcementNum = announcementNum,
            departmentNum = departmentNum,
            positionNum = positionNum
        )
    }

    override fun toJson(writer: JsonWriter, value: ZhaokaoFavoriteStat?) {
        // A null stat throws NullPointerException instead of writing JSON null; wrapping the
        // adapter with nullSafe() allows null.
        val value_ =
            Objects.requireNonNull<ZhaokaoFavoriteStat>(value,
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("announcementNum")
        intAdapter.toJson(writer, value_.announcementNum)
        writer.name("departmentNum")
        intAdapter.toJson(writer, value_.departmentNum)
        writer.name("positionNum")
        intAdapter.toJson(writer, value_.positionNum)
        writer.endObject()
    }

    /**
     * 41 is only the builder's starting capacity, and longer names still fit.
     */
    override fun toString(): String =
        buildString(41) { this.append("GeneratedJsonAdapter(").append("ZhaokaoFavoriteStat").append(')') }
}
