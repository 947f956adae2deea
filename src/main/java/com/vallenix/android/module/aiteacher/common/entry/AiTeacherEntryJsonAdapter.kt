/*
 * Converts AiTeacherEntry to and from JSON with Moshi. Some JSON names map onto differently named
 * properties: aiteacherDisplayed to showEntry, aiteacherActivated to enableChat, and
 * entryEmotionDisplayed to hintEmotionDisplay. fromJson matches each key against the options table
 * by index and keeps the last value seen for a key. It builds the entry only after endObject, so a
 * missing required field is reported once the whole object has been read. toJson writes the same
 * eleven names in the same order, and the nested userMember object goes through the adapter Moshi
 * supplies for AiTeacherMember.
 */
package com.vallenix.android.module.aiteacher.common.entry

import com.vallenix.android.module.aiteacher.common.entry.AiTeacherEntry.AiTeacherMember
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AiTeacherEntryJsonAdapter(moshi: Moshi) : JsonAdapter<AiTeacherEntry>() {
    /**
     * selectName returns the position of a name in this list, and the when branches in fromJson
     * use those positions, so adding or moving a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("aiTeacherUserId",
            "aiteacherDisplayed", "aiteacherActivated", "imToken", "userMember", "hint", "entryType",
            "openingVideoUrl", "entryEmotionDisplayed", "emotion", "tikuPrefix")

    /**
     * One adapter per type serves every property of that type. The name given here is just the
     * first such property; this adapter also reads imToken, hint, emotion and tikuPrefix.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "aiTeacherUserId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "showEntry")

    private val nullableAiTeacherMemberAdapter: JsonAdapter<AiTeacherMember?> =
            moshi.adapter(AiTeacherMember::class.java, emptySet(), "userMember")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "entryType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "openingVideoUrl")

    /**
     * Capacity 36 is exactly the length of the text built: 21 for the prefix, 14 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AiTeacherEntry").append(')')
    }

    override fun fromJson(reader: JsonReader): AiTeacherEntry {
        // Each property starts as null, so after the loop a null means the key never appeared.
        // Required properties are checked against that in the constructor call.
        var aiTeacherUserId: String? = null
        var showEntry: Boolean? = null
        var enableChat: Boolean? = null
        var imToken: String? = null
        var userMember: AiTeacherMember? = null
        var hint: String? = null
        var entryType: Int? = null
        var openingVideoUrl: String? = null
        var hintEmotionDisplay: Boolean? = null
        var emotion: String? = null
        var tikuPrefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable properties accept both a missing key and an explicit null, and either
                // way end as null.
                0 -> aiTeacherUserId = nullableStringAdapter.fromJson(reader)
                // Five properties are required: showEntry, enableChat, entryType, openingVideoUrl
                // and hintEmotionDisplay. An explicit JSON null for one of them fails here with
                // unexpectedNull, naming both the property and its JSON key.
                1 -> showEntry = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("showEntry", "aiteacherDisplayed", reader)
                2 -> enableChat = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableChat", "aiteacherActivated", reader)
                3 -> imToken = nullableStringAdapter.fromJson(reader)
                4 -> userMember = nullableAiTeacherMemberAdapter.fromJson(reader)
                5 -> hint = nullableStringAdapter.fromJson(reader)
                6 -> entryType = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entryType", "entryType", reader)
                7 -> openingVideoUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("openingVideoUrl", "openingVideoUrl", reader)
                8 -> hintEmotionDisplay = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hintEmotionDisplay", "entryEmotionDisplayed", reader)
                9 -> emotion = nullableStringAdapter.fromJson(reader)
                10 -> tikuPrefix = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key absent from the object fails here with missingProperty. For example, JSON
        // lacking entryEmotionDisplayed throws for hintEmotionDisplay even when every other field
        // is present.
        return AiTeacherEntry(
                aiTeacherUserId = aiTeacherUserId,
                showEntry = showEntry
                        ?: throw Util.missingProperty("showEntry", "aiteacherDisplayed", reader),
                enableChat = enableChat
                        ?: throw Util.missingProperty("enableChat", "aiteacherActivated", reader),
                imToken = imToken,
                userMember = userMember,
                hint = hint,
                entryType = entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
                openingVideoUrl = openingVideoUrl
                        ?: throw Util.missingProperty("openingVideoUrl", "openingVideoUrl", reader),
                hintEmotionDisplay = hintEmotionDisplay
                        ?: throw Util.missingProperty("hintEmotionDisplay", "entryEmotionDisplayed", reader),
                emotion = emotion,
                tikuPrefix = tikuPrefix
        )
    }

    override fun toJson(writer: JsonWriter, value_: AiTeacherEntry?) {
        // A null entry cannot be written directly; wrapping this adapter with nullSafe() handles
        // null before it reaches this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("aiTeacherUserId")
        // Nullable values that are null are handed to the writer as JSON null. Whether the name
        // and null then appear in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.aiTeacherUserId)
        // On output, showEntry goes back under its JSON name aiteacherDisplayed, so fromJson can
        // read this output back.
        writer.name("aiteacherDisplayed")
        booleanAdapter.toJson(writer, value_.showEntry)
        writer.name("aiteacherActivated")
        booleanAdapter.toJson(writer, value_.enableChat)
        writer.name("imToken")
        nullableStringAdapter.toJson(writer, value_.imToken)
        writer.name("userMember")
        nullableAiTeacherMemberAdapter.toJson(writer, value_.userMember)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.name("entryType")
        intAdapter.toJson(writer, value_.entryType)
        writer.name("openingVideoUrl")
        stringAdapter.toJson(writer, value_.openingVideoUrl)
        writer.name("entryEmotionDisplayed")
        booleanAdapter.toJson(writer, value_.hintEmotionDisplay)
        writer.name("emotion")
        nullableStringAdapter.toJson(writer, value_.emotion)
        writer.name("tikuPrefix")
        nullableStringAdapter.toJson(writer, value_.tikuPrefix)
        writer.endObject()
    }
}
