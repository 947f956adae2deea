/*
 * Converts a FbIMMessageLocator to and from a JSON object with the keys msgID, userId, groupId,
 * timestamp and msgRandom, using Moshi adapters set up once per instance. fromJson collects the
 * field values and a bitmask of which defaultable fields it read. It then calls the normal
 * constructor, or the reflected Kotlin defaults constructor cached in constructorRef when any of
 * those fields was absent. toJson writes all five keys in a fixed order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class FbIMMessageLocatorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMMessageLocator>() {
    /**
     * Each key's index here is the value selectName returns in fromJson, so reordering the keys
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msgID", "userId", "groupId", "timestamp", "msgRandom")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msgID")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "timestamp")

    /**
     * Cached reflective lookup; concurrent first calls may each look the constructor up, and the
     * last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<FbIMMessageLocator>? = null

    override fun fromJson(reader: JsonReader): FbIMMessageLocator {
        // Starts with every bit set; bits 2, 4, 8 and 16 are cleared as userId, groupId, timestamp
        // and msgRandom are read, while msgID never clears a bit.
        var mask0 = -1
        var msgID = ""
        var timestamp = 0L
        var msgRandom = 0L
        reader.beginObject()
        var userId: String? = null
        var groupId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing or null msgID leaves the empty-string start value in place.
                0 -> msgID = stringAdapter.fromJson(reader) ?: msgID
                1 -> {
                    // Unlike the long fields, a JSON null here still clears the bit, so null is
                    // passed on rather than the declared default.
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> longAdapter.fromJson(reader)?.let {
                    timestamp = it
                    mask0 = mask0 and (8.inv())
                }
                4 -> longAdapter.fromJson(reader)?.let {
                    msgRandom = it
                    mask0 = mask0 and (16.inv())
                }
            }
        }

        reader.endObject()
        // All optional fields present: call the primary constructor; otherwise let the defaults constructor fill the gaps
        if (mask0 == -31) {
            return FbIMMessageLocator(
                msgID = msgID,
                userId = userId,
                groupId = groupId,
                timestamp = timestamp,
                msgRandom = msgRandom
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = constructorRef
                ?: (FbIMMessageLocator::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { constructorRef = it })
            // The last two arguments are the bitmask, whose set bits tell the constructor which
            // parameters to default, and null for the marker parameter.
            return constructor.newInstance(msgID, userId, groupId, timestamp, msgRandom, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FbIMMessageLocator?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msgID")
        stringAdapter.toJson(writer, value_.msgID)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("msgRandom")
        longAdapter.toJson(writer, value_.msgRandom)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 40 is the exact length of the resulting text.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("FbIMMessageLocator").append(')')
        }
    }
}
