/*
 * Reads and writes PositionFeedbackDetail as a flat six-key JSON object. fromJson fills locals
 * that start at zero or empty-string defaults, overwrites them from each known key and skips
 * unknown keys. It then calls the primary constructor, so a missing key never throws and simply
 * yields its default.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class PositionFeedbackDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PositionFeedbackDetail>() {

    private val options: JsonReader.Options = JsonReader.Options.of("positionId", "title", "satisfy", "content", "reply", "status")

    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "positionId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "satisfy")

    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "reply")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PositionFeedbackDetail)"
    }

    override fun fromJson(reader: JsonReader): PositionFeedbackDetail {
        // These defaults end up in the result whenever a key is absent, or when it is sent as null
        // for every field except reply. For example, {"positionId": 7} gives title "", satisfy 0,
        // content "", reply null and status 0.
        var positionId: Long = 0
        var title: String = ""
        var satisfy: Int = 0
        var content: String = ""
        var reply: String? = null
        var status: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The ?: continue form skips the assignment when the adapter returns null and goes
                // straight to the next name, leaving the default untouched.
                0 -> positionId = longAdapter.fromJson(reader) ?: continue
                1 -> title = stringAdapter.fromJson(reader) ?: continue
                2 -> satisfy = intAdapter.fromJson(reader) ?: continue
                3 -> content = stringAdapter.fromJson(reader) ?: continue
                // reply is the only field that the input can set to null.
                4 -> reply = nullableStringAdapter.fromJson(reader)
                5 -> status = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional, so they must follow the constructor's parameter order.
        return PositionFeedbackDetail(
            positionId,
            title,
            satisfy,
            content,
            reply,
            status
        )
    }

    override fun toJson(writer: JsonWriter, value_: PositionFeedbackDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positionId")
        longAdapter.toJson(writer, value_.positionId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("satisfy")
        intAdapter.toJson(writer, value_.satisfy)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("reply")
        nullableStringAdapter.toJson(writer, value_.reply)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
