/*
 * Converts FbIMCloudCustomData to and from JSON with Moshi, using a Moshi-supplied adapter for
 * each property type, created once when this adapter is constructed. fromJson reads the six known
 * keys in any order, skips unknown ones, and records in a bitmask which keys it saw. If all six
 * were present it calls the primary constructor; otherwise it calls the Kotlin defaults
 * constructor through reflection, so absent properties get their declared defaults. toJson writes
 * all six keys in a fixed order through the same adapters.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88

class FbIMCloudCustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCloudCustomData>() {
    /**
     * The index selectName returns is the position in this list, so the order must match the when
     * branches in fromJson and the bit each branch clears: index 0 clears 0x1, and index 5 clears
     * 0x20.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messageId",
            "messageReply", "gptConversationId", "cMsgBizType", "serverCustomData",
            "clientCustomData")

    /**
     * Shared by both String properties, serverMessageId and msgExtensionType, even though its name
     * argument mentions only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "serverMessageId")

    private val nullableQuoteDataAdapter: JsonAdapter<QuoteData?> =
            moshi.adapter(QuoteData::class.java, emptySet(), "messageReply")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "gptConversationId")

    private val nullableServiceCustomDataAdapter: JsonAdapter<FbIMCloudCustomData.ServiceCustomData?>
            = moshi.adapter(FbIMCloudCustomData.ServiceCustomData::class.java, emptySet(),
            "serverCustomData")

    private val nullableClientRequestCustomDataAdapter:
            JsonAdapter<FbIMCloudCustomData.ClientRequestCustomData?> =
                    moshi.adapter(FbIMCloudCustomData.ClientRequestCustomData::class.java, emptySet(),
            "clientCustomData")

    @Volatile
    private var constructorRef: Constructor<FbIMCloudCustomData>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FbIMCloudCustomData").append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCloudCustomData {
        var serverMessageId: String? = null
        var messageReply: QuoteData? = null
        var gptConversationId: Long? = null
        var msgExtensionType: String? = null
        var serverCustomData: FbIMCloudCustomData.ServiceCustomData? = null
        var clientCustomData: FbIMCloudCustomData.ClientRequestCustomData? = null
        // Starts with all bits set; reading key i clears bit i, so a set bit among the low six
        // means that parameter still needs its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key is discarded together with its whole value, including
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with an explicit null still clears its bit and passes null. A
                    // repeated key overwrites the earlier value.
                    serverMessageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    messageReply = nullableQuoteDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    gptConversationId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    msgExtensionType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    serverCustomData = nullableServiceCustomDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    clientCustomData = nullableClientRequestCustomDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the starting mask with the low six bits cleared, meaning every key was
        // read. For example, JSON holding only messageId and cMsgBizType clears bits 0x1 and 0x8,
        // leaving 0xfffffff6, so the else branch runs.
        return if (mask0 == 0xffffffc0.toInt()) {
            FbIMCloudCustomData(
                    serverMessageId = serverMessageId,
                    messageReply = messageReply,
                    gptConversationId = gptConversationId,
                    msgExtensionType = msgExtensionType,
                    serverCustomData = serverCustomData,
                    clientCustomData = clientCustomData
            )
        } else {
            // The defaults constructor takes the six properties, then an Int mask, then the
            // DefaultConstructorMarker; the parameter types must match that signature exactly, or
            // the lookup fails.
            val localConstructorRef = this.constructorRef ?:
                    FbIMCloudCustomData::class.java.getDeclaredConstructor(
                            String::class.java, QuoteData::class.java, Long::class.javaObjectType,
                            String::class.java, FbIMCloudCustomData.ServiceCustomData::class.java,
                            FbIMCloudCustomData.ClientRequestCustomData::class.java,
                            Int::class.javaPrimitiveType, DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with their defaults; the
            // trailing null fills the marker slot.
            localConstructorRef.newInstance(
                    serverMessageId,
                    messageReply,
                    gptConversationId,
                    msgExtensionType,
                    serverCustomData,
                    clientCustomData,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: s88, value: FbIMCloudCustomData?) {
        // A null top-level value is rejected here; writing a nullable value requires wrapping this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even for null properties; each null is passed on to the property's
        // own adapter.
        writer.beginObject()
        writer.name("messageId")
        nullableStringAdapter.toJson(writer, value.serverMessageId)
        writer.name("messageReply")
        nullableQuoteDataAdapter.toJson(writer, value.messageReply)
        writer.name("gptConversationId")
        nullableLongAdapter.toJson(writer, value.gptConversationId)
        writer.name("cMsgBizType")
        nullableStringAdapter.toJson(writer, value.msgExtensionType)
        writer.name("serverCustomData")
        nullableServiceCustomDataAdapter.toJson(writer, value.serverCustomData)
        writer.name("clientCustomData")
        nullableClientRequestCustomDataAdapter.toJson(writer, value.clientCustomData)
        writer.endObject()
    }
}
