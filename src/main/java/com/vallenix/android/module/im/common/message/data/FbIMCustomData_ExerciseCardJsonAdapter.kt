/*
 * Moves an ExerciseCard between JSON and Kotlin with the same ten keys, types and defaults as the
 * AiTeacherCommonTemplate adapter. fromJson starts every string at null and btnType at 0, then
 * fills fields as their keys appear in any order. It builds the card once the object ends. toJson
 * writes all ten keys in options order. One nullable String adapter serves the nine string fields
 * and one Int adapter serves btnType, both obtained from Moshi when the adapter is constructed.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_ExerciseCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.ExerciseCard>() {
    /**
     * Index order here fixes the when branches below: title is 0, btnType is 7 and activeIcon is
     * 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subTitle", "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "btnUrl",
        "btnType", "icon", "activeIcon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

    /**
     * Returns a fixed label naming the card type; 49 only sizes the initial builder.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("FbIMCustomData.ExerciseCard")
            append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.ExerciseCard {
        var title: String? = null
        var subTitle: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        var btnUrl: String? = null
        var btnType: Int = 0
        var icon: String? = null
        var activeIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // String fields take the adapter's result directly, so a later duplicate key replaces
            // an earlier value, even when the adapter reads it as null. Missing keys leave the
            // field null.
            0 -> title = nullableStringAdapter.fromJson(reader)
            1 -> subTitle = nullableStringAdapter.fromJson(reader)
            2 -> btnStartColor = nullableStringAdapter.fromJson(reader)
            3 -> btnEndColor = nullableStringAdapter.fromJson(reader)
            4 -> btnTextColor = nullableStringAdapter.fromJson(reader)
            5 -> btnText = nullableStringAdapter.fromJson(reader)
            6 -> btnUrl = nullableStringAdapter.fromJson(reader)
            // btnType instead keeps its current value, starting at 0, whenever the adapter returns
            // null.
            7 -> btnType = intAdapter.fromJson(reader) ?: btnType
            8 -> icon = nullableStringAdapter.fromJson(reader)
            9 -> activeIcon = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return FbIMCustomData.ExerciseCard(
            title = title,
            subTitle = subTitle,
            btnStartColor = btnStartColor,
            btnEndColor = btnEndColor,
            btnTextColor = btnTextColor,
            btnText = btnText,
            btnUrl = btnUrl,
            btnType = btnType,
            icon = icon,
            activeIcon = activeIcon
        )
    }

    override fun toJson(writer: JsonWriter, card: FbIMCustomData.ExerciseCard?) {
        // Rejects a null card with NullPointerException before anything has been written to the
        // writer.
        if (card == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, card.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, card.subTitle)
        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, card.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, card.btnEndColor)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, card.btnTextColor)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, card.btnText)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, card.btnUrl)
        writer.name("btnType")
        // btnType is written as a number; the strings go through the nullable adapter, which
        // accepts null fields.
        intAdapter.toJson(writer, card.btnType)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, card.icon)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, card.activeIcon)
        writer.endObject()
    }
}
