/*
 * Converts a QuestionInfo to and from a flat JSON object with five keys, using Moshi's long,
 * String and boolean adapters. Reading walks the object once and matches each key to its index in
 * the options table. Unknown keys are skipped, and absent or null values keep the defaults.
 * Writing always emits all five keys in a fixed order. The JSON key tikuQuestionEncodeCheckInfo
 * maps to the encodeCheckInfo property.
 */
package com.vallenix.android.module.video.common.components.aicatalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Objects

class QuestionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionInfo>() {

    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches in fromJson switch on, so reordering this list requires reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tikuQuestionId", "tikuPrefix", "tikuQuestionEncodeCheckInfo", "canFavourite", "favourite")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "tikuQuestionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tikuPrefix")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "canFavourite")

    override fun toString(): String  = StringBuilder(34).append("GeneratedJsonAdapter(").append("QuestionInfo").append(')').toString()

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): QuestionInfo {
        // Defaults are 0, the empty string and false; they are used when a key is missing or its
        // value decodes to null.
        var tikuQuestionId = 0L
        var tikuPrefix = ""
        var encodeCheckInfo = ""
        var canFavourite = false
        var favourite = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in the options table gives -1, and both its name and its whole
                    // value are consumed so the next loop turn starts on a fresh key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A null adapter result leaves the default in place and moves on to the next key.
                0 -> tikuQuestionId = longAdapter.fromJson(reader) ?: continue
                1 -> tikuPrefix = stringAdapter.fromJson(reader) ?: continue
                2 -> encodeCheckInfo = stringAdapter.fromJson(reader) ?: continue
                3 -> canFavourite = booleanAdapter.fromJson(reader) ?: continue
                4 -> favourite = booleanAdapter.fromJson(reader) ?: continue
            }
        }
        reader.endObject()
        return QuestionInfo(
                tikuQuestionId = tikuQuestionId,
                tikuPrefix = tikuPrefix,
                encodeCheckInfo = encodeCheckInfo,
                canFavourite = canFavourite,
                favourite = favourite
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: QuestionInfo?) {
        // A null value throws NullPointerException with this message instead of writing JSON null.
        val source = Objects.requireNonNull<QuestionInfo>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tikuQuestionId")
        longAdapter.toJson(writer, source.tikuQuestionId)
        writer.name("tikuPrefix")
        stringAdapter.toJson(writer, source.tikuPrefix)
        // This name must match entry 2 of the options table for a written object to read back into
        // encodeCheckInfo.
        writer.name("tikuQuestionEncodeCheckInfo")
        stringAdapter.toJson(writer, source.encodeCheckInfo)
        writer.name("canFavourite")
        booleanAdapter.toJson(writer, source.canFavourite)
        writer.name("favourite")
        booleanAdapter.toJson(writer, source.favourite)
        writer.endObject()
    }
}
