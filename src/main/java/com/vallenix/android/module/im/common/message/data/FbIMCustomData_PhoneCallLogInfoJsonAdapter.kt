/*
 * Maps FbIMCustomData.PhoneCallLogInfo to a JSON object with an integer callStatus and two
 * nullable texts, and back again. init fills the name table and the int and string adapters from
 * Moshi before any call can run. fromJson dispatches on each key's table index. toJson writes
 * callStatus, senderText and receiverText in that order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FbIMCustomData_PhoneCallLogInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCustomData.PhoneCallLogInfo>() {
    private val options: JsonReader.Options

    /**
     * Serves only callStatus. Both text keys share nullableStringAdapter.
     */
    private val intAdapter: JsonAdapter<Int>

    private val nullableStringAdapter: JsonAdapter<String?>

    override fun toString(): String {
        // 53 is the exact length: 21 for the prefix, 31 for "FbIMCustomData.PhoneCallLogInfo" and
        // 1 for ')'.
        val stringBuilder: StringBuilder = StringBuilder(53)
        stringBuilder.append("GeneratedJsonAdapter(")
            .append("FbIMCustomData.PhoneCallLogInfo")
            .append(')')
        return stringBuilder.toString()
    }

    public override fun fromJson(reader: JsonReader): FbIMCustomData.PhoneCallLogInfo {
        // 0 is the value used when callStatus is absent, e.g. {"senderText":"a"} gives
        // PhoneCallLogInfo(0, "a", null).
        var callStatus: Int = 0
        var senderText: String? = null
        var receiverText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Keeps the current value if the adapter returns null, so a null callStatus
                    // leaves 0 or whatever value was read earlier.
                    callStatus = intAdapter.fromJson(reader) ?: callStatus
                }
                1 -> senderText = nullableStringAdapter.fromJson(reader)
                2 -> receiverText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments go by position, so they must follow the constructor's parameter order.
        return FbIMCustomData.PhoneCallLogInfo(callStatus, senderText, receiverText)
    }

    public override fun toJson(
        writer: JsonWriter,
        value_: FbIMCustomData.PhoneCallLogInfo?
    ) {
        // Null input throws NullPointerException before anything reaches the writer.
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values."))
        } else {
            writer.beginObject()
            writer.name("callStatus")
            intAdapter.toJson(writer, value_.callStatus)
            writer.name("senderText")
            nullableStringAdapter.toJson(writer, value_.senderText)
            writer.name("receiverText")
            nullableStringAdapter.toJson(writer, value_.receiverText)
            writer.endObject()
            return
        }
    }

    init {
        // The names are listed in branch order: callStatus is 0, senderText 1 and receiverText 2.
        val options = JsonReader.Options.of("callStatus", "senderText", "receiverText")
        this.options = options
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "callStatus")
        this.intAdapter = intAdapter
        val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "senderText")
        this.nullableStringAdapter = nullableStringAdapter
    }
}
