/*
 * Converts CommentParam objects to and from JSON objects with nine named properties, handing each
 * value to a Moshi adapter for its type; properties of the same type share one adapter. fromJson
 * collects values into locals and records in mask0 which of the seven defaultable properties,
 * reqId through referCommentId, were present. The mask decides whether the primary constructor is
 * called directly or a cached reflective default-argument constructor is used. toJson writes the
 * same nine names in a fixed order.
 */
package com.vallenix.android.business.moment.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88

internal class CommentParamJsonAdapter(moshi: Moshi) : JsonAdapter<CommentParam>() {
    /**
     * selectName returns the position of the matched name, so this order must match the when
     * branches in fromJson: 0 is targetId and 8 is referCommentId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("targetId", "targetType", "reqId", "hint", "pageId", "addForward", "topicId", "subjectName", "referCommentId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "targetId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "targetType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "hint")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "addForward")

    @Volatile
    private var constructorRef: Constructor<CommentParam>? = null

    /**
     * Capacity 34 is the exact length of the text: a 21-character prefix, the 12-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CommentParam").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentParam {
        var targetId = 0L
        var targetType = 0
        var reqId = 0L
        var hint: String? = null
        var pageId: String? = null
        var addForward = false
        var topicId = 0
        var subjectName: String? = null
        var referCommentId = 0L
        // Every bit starts set, and reading the property at index n clears bit n for indices 2
        // through 8 only; targetId and targetType clear no bit, so they never affect the
        // constructor choice.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null, continue moves to the next name, keeping the
                    // starting value and, for masked properties, leaving the bit set.
                    targetId = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    targetType = intAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    reqId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    pageId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    addForward = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    topicId = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    subjectName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    referCommentId = longAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // selectName returns -1 for an unknown name without consuming it, so the name
                    // is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaultable properties were read: the primary constructor can be used directly.
        return if (mask0 == -509) {
            // -509 is -1 with bits 0x4 through 0x100 cleared, since their sum is 508, which means
            // all seven defaultable properties were read.
            CommentParam(targetId, targetType, reqId, hint, pageId, addForward, topicId,
                subjectName, referCommentId)
        } else {
            // Otherwise the synthetic constructor takes the nine values plus mask0 and a marker,
            // and each bit still set makes Kotlin use that parameter's declared default. For
            // example, JSON holding only reqId and hint leaves mask0 at -13, so pageId through
            // referCommentId get defaults.
            val localConstructor: Constructor<CommentParam> = constructorRef ?:
            CommentParam::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                String::class.java, Long::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, isi.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                    constructorRef = it
                }
            localConstructor.newInstance(targetId, targetType, reqId, hint, pageId, addForward,
                topicId, subjectName, referCommentId, mask0, null)
        }
    }

    /**
     * Null strings are passed to the writer too; unless the writer serializes nulls, a null value
     * drops its name from the output.
     */
    override fun toJson(writer: s88, value: CommentParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetId")
        longAdapter.toJson(writer, value.targetId)
        writer.name("targetType")
        intAdapter.toJson(writer, value.targetType)
        writer.name("reqId")
        longAdapter.toJson(writer, value.reqId)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value.hint)
        writer.name("pageId")
        nullableStringAdapter.toJson(writer, value.pageId)
        writer.name("addForward")
        booleanAdapter.toJson(writer, value.addForward)
        writer.name("topicId")
        intAdapter.toJson(writer, value.topicId)
        writer.name("subjectName")
        nullableStringAdapter.toJson(writer, value.subjectName)
        writer.name("referCommentId")
        longAdapter.toJson(writer, value.referCommentId)
        writer.endObject()
    }
}
