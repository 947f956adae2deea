/*
 * Converts QuoteData to and from a JSON object keyed by its seven property names, using Moshi int,
 * string and long adapters. fromJson records in a bitmask which defaultable properties it read. It
 * builds QuoteData directly when all were present, or otherwise through the reflected Kotlin
 * defaults constructor, cached in constructorRef, so absent properties take their declared
 * defaults. toJson writes every property in declaration order and throws on a null value.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class QuoteDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuoteData>() {
    /**
     * Each key's index here is the value selectName returns and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "messageID", "messageSender", "messageAbstract", "messageTime", "messageSequence", "messageType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageID")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "messageTime")

    @Volatile
    private var constructorRef: Constructor<QuoteData>? = null

    override fun fromJson(reader: JsonReader): QuoteData {
        // Bits 1, 4, 8, 16, 32 and 64 stand for version, messageSender, messageAbstract,
        // messageTime, messageSequence and messageType; messageID's bit 2 is never cleared.
        var mask0 = -1
        // These start values only reach QuoteData when the matching key was read; a missing
        // version becomes VERSION_CODE through the defaults constructor, not 0.
        var version = 0
        var messageID = ""
        var messageSender = ""
        var messageAbstract = ""
        var messageTime = 0L
        var messageSequence = 0L
        reader.beginObject()
        var messageType = 0

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> intAdapter.fromJson(reader)?.let {
                    version = it
                    mask0 = mask0 and (1.inv())
                }
                // messageID clears no bit, so a missing or null value silently becomes the empty
                // string.
                1 -> messageID = stringAdapter.fromJson(reader) ?: messageID
                2 -> stringAdapter.fromJson(reader)?.let {
                    messageSender = it
                    mask0 = mask0 and (4.inv())
                }
                3 -> stringAdapter.fromJson(reader)?.let {
                    messageAbstract = it
                    mask0 = mask0 and (8.inv())
                }
                4 -> longAdapter.fromJson(reader)?.let {
                    messageTime = it
                    mask0 = mask0 and (16.inv())
                }
                5 -> longAdapter.fromJson(reader)?.let {
                    messageSequence = it
                    mask0 = mask0 and (32.inv())
                }
                6 -> intAdapter.fromJson(reader)?.let {
                    messageType = it
                    mask0 = mask0 and (64.inv())
                }
            }
        }

        reader.endObject()
        // All optional fields present: call the primary constructor; otherwise let the defaults constructor fill the gaps
        if (mask0 == -126) {
            return QuoteData(
                version = version,
                messageID = messageID,
                messageSender = messageSender,
                messageAbstract = messageAbstract,
                messageTime = messageTime,
                messageSequence = messageSequence,
                messageType = messageType
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef ?: (QuoteData::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it })
            return constructor.newInstance(version, messageID, messageSender, messageAbstract, messageTime, messageSequence, messageType, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuoteData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("messageID")
        stringAdapter.toJson(writer, value_.messageID)
        writer.name("messageSender")
        stringAdapter.toJson(writer, value_.messageSender)
        writer.name("messageAbstract")
        stringAdapter.toJson(writer, value_.messageAbstract)
        writer.name("messageTime")
        longAdapter.toJson(writer, value_.messageTime)
        writer.name("messageSequence")
        longAdapter.toJson(writer, value_.messageSequence)
        writer.name("messageType")
        intAdapter.toJson(writer, value_.messageType)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 31 is the exact length of the resulting text.
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("QuoteData").append(')')
        }
    }
}
