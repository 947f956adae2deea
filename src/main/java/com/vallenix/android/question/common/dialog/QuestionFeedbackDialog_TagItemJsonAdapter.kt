/*
 * Parses and writes QuestionFeedbackDialog.TagItem as a JSON object with the keys "tagId" and
 * "isSelected". Each value is handled by an Int or Boolean adapter obtained from Moshi. When
 * reading, fromJson records in a bit mask whether "isSelected" appeared. It then picks either the
 * plain two-argument constructor or the reflective default-aware constructor.
 */
package com.vallenix.android.question.common.dialog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class QuestionFeedbackDialog_TagItemJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionFeedbackDialog.TagItem>() {
    /**
     * The order of these names fixes the indices that selectName returns below: 0 for "tagId", 1
     * for "isSelected", and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tagId", "isSelected")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(), "tagId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "isSelected"
    )

    @Volatile
    private var constructorRef: Constructor<QuestionFeedbackDialog.TagItem>? = null

    override fun toString() = buildString(52) {
        append("GeneratedJsonAdapter(").append("QuestionFeedbackDialog.TagItem").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionFeedbackDialog.TagItem {
        var tagId = 0
        var isSelected = false
        // Bit set = parameter takes its default value in the synthetic constructor
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is ignored, so a missing or null "tagId" leaves tagId at 0.
                0 -> intAdapter.fromJson(reader)?.let { tagId = it }
                1 -> booleanAdapter.fromJson(reader)?.let {
                    isSelected = it
                    // Clears bit 1, so the mask goes from -1 to -3, which marks isSelected as
                    // supplied.
                    mask0 = mask0 and 2.inv()
                }
                else -> {
                    // Unknown keys and their values are skipped rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -3 means "isSelected" was read, so the ordinary constructor is enough.
        // Otherwise the mask stays -1 and the reflective path lets TagItem apply its own default
        // for isSelected.
        if (mask0 == -3) {
            return QuestionFeedbackDialog.TagItem(tagId, isSelected)
        }
        // The constructor lookup is cached in the volatile field. Concurrent first calls may each
        // look it up, and whichever writes last is the one kept.
        val localConstructor: Constructor<QuestionFeedbackDialog.TagItem> = this.constructorRef
            ?: QuestionFeedbackDialog.TagItem::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(tagId, isSelected, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: QuestionFeedbackDialog.TagItem?) {
        // A null value is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tagId")
        intAdapter.toJson(writer, value.tagId)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }
}
