/*
 * Converts ExamNotifyUnreadNum to and from JSON using Moshi. fromJson reads three integer counts
 * by their index in options and builds the object after the closing brace. toJson writes them back
 * in the same order. Missing or null counts become 0, and keys outside options are ignored.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ExamNotifyUnreadNumJsonAdapter(moshi: Moshi) : JsonAdapter<ExamNotifyUnreadNum>() {
    /**
     * Their order fixes the indexes 0 to 2 handled in fromJson.
     */
    private val options = JsonReader.Options.of("unreadFavoriteRemindNum", "unreadPersonalRemindNum",
            "totalNumContent")

    /**
     * One integer adapter handles all three counts.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "unreadFavoriteRemindNum")

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ExamNotifyUnreadNum"})"
    }

    override fun fromJson(reader: JsonReader): ExamNotifyUnreadNum {
        // Each count starts at 0; {"totalNumContent":3} gives 0, 0 and 3. totalNumContent is taken
        // as read, not summed from the other two.
        var unreadFavoriteRemindNum = 0
        var unreadPersonalRemindNum = 0
        var totalNumContent = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> intAdapter.fromJson(reader)?.let { unreadFavoriteRemindNum = it }
                1 -> intAdapter.fromJson(reader)?.let { unreadPersonalRemindNum = it }
                2 -> intAdapter.fromJson(reader)?.let { totalNumContent = it }
                -1 -> {
                    // Unmatched keys skip both name and value to keep the reader positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExamNotifyUnreadNum(
                unreadFavoriteRemindNum = unreadFavoriteRemindNum,
                unreadPersonalRemindNum = unreadPersonalRemindNum,
                totalNumContent = totalNumContent
        )
    }

    override fun toJson(writer: JsonWriter, value: ExamNotifyUnreadNum?) {
        // A null value throws unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unreadFavoriteRemindNum")
        intAdapter.toJson(writer, value.unreadFavoriteRemindNum)
        writer.name("unreadPersonalRemindNum")
        intAdapter.toJson(writer, value.unreadPersonalRemindNum)
        writer.name("totalNumContent")
        intAdapter.toJson(writer, value.totalNumContent)
        writer.endObject()
    }
}
