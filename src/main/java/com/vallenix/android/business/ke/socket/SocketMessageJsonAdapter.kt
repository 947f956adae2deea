/*
 * Converts SocketMessage to and from JSON through Moshi. The payload goes through an adapter
 * qualified with JsonString, so whatever adapter the Moshi instance registers for that annotation
 * handles its text. The type field uses a plain nullable string adapter. fromJson builds the
 * message with its no-arg constructor and then assigns the fields it read.
 */
package com.vallenix.android.business.ke.socket

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("UNCHECKED_CAST", "RedundantVisibilityModifier", "unused")
public class SocketMessageJsonAdapter(moshi: Moshi) : JsonAdapter<SocketMessage>() {
    /**
     * Names are matched by index: 0 is payload and 1 is type, in step with the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "type")

    private val stringAtJsonStringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, setOf(JsonString()), "payload")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "type")

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SocketMessage").append(')') }

    public override fun fromJson(reader: JsonReader): SocketMessage {
        var payload: String = ""
        var type: String? = null
        // Records whether type appeared at all, so a missing key leaves the constructor's value in
        // place while an explicit null is still assigned.
        var type_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null payload value is skipped with continue, so payload stays empty.
                0 ->
                    payload = stringAtJsonStringAdapter.fromJson(reader) ?: continue
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    type_Set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocketMessage().also {
            it.payload = payload
            if (type_Set) {
                it.type = type
            }
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SocketMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        stringAtJsonStringAdapter.toJson(writer, value_.payload)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
