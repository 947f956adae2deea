/*
 * Converts FbIMCloudCustomData.ClientRequestCustomData to and from JSON, using one nullable String
 * adapter for all three properties. fromJson reads messageId, command and context in any order,
 * skips other keys, and leaves absent ones null. It then calls the constructor directly, because
 * the class has no defaults and so needs no presence mask. toJson rejects a null value and writes
 * the three keys in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as s88

class FbIMCloudCustomData_ClientRequestCustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCloudCustomData.ClientRequestCustomData>() {
    /**
     * Indexes 0 to 2 returned by selectName correspond to the three branches of the when in
     * fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageId",
            "command", "context")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "messageId")

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("FbIMCloudCustomData.ClientRequestCustomData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCloudCustomData.ClientRequestCustomData
            {
        var messageId: String? = null
        var command: String? = null
        var context: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested or not, are dropped.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> messageId = nullableStringAdapter.fromJson(reader)
                1 -> command = nullableStringAdapter.fromJson(reader)
                2 -> context = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key not read is passed as null, which every parameter accepts.
        return FbIMCloudCustomData.ClientRequestCustomData(
                messageId = messageId,
                command = command,
                context = context
        )
    }

    override fun toJson(writer: s88, value: FbIMCloudCustomData.ClientRequestCustomData?) {
        // Writing a nullable value requires wrapping this adapter with nullSafe(); otherwise a
        // null value throws here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageId")
        nullableStringAdapter.toJson(writer, value.messageId)
        writer.name("command")
        nullableStringAdapter.toJson(writer, value.command)
        writer.name("context")
        nullableStringAdapter.toJson(writer, value.context)
        writer.endObject()
    }
}
