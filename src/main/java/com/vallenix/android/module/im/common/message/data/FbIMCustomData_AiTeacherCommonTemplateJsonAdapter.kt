/*
 * Converts an AiTeacherCommonTemplate value to and from a JSON object using Moshi's streaming
 * reader and writer. fromJson reads keys in any order and matches each one against the options
 * table. It routes each value through one of two delegate adapters, which are resolved once from
 * the Moshi instance in the constructor. toJson writes all ten keys back in a fixed order. Nine
 * fields are nullable strings and btnType is an Int, so a missing string key stays null and a
 * missing btnType stays 0.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_AiTeacherCommonTemplateJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.AiTeacherCommonTemplate>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subTitle", "btnStartColor", "btnEndColor", "btnTextColor", "btnText", "btnUrl",
        "btnType", "icon", "activeIcon")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

    /**
     * Returns only a label naming the target type; 60 is an initial buffer capacity, not a limit.
     */
    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("FbIMCustomData.AiTeacherCommonTemplate")
            append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.AiTeacherCommonTemplate {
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
            // For example, {"btnType":2,"extra":1} gives index 7 for btnType and -1 for extra,
            // which is skipped, so the result has btnType 2 and every string null. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
            0 -> title = nullableStringAdapter.fromJson(reader)
            1 -> subTitle = nullableStringAdapter.fromJson(reader)
            2 -> btnStartColor = nullableStringAdapter.fromJson(reader)
            3 -> btnEndColor = nullableStringAdapter.fromJson(reader)
            4 -> btnTextColor = nullableStringAdapter.fromJson(reader)
            5 -> btnText = nullableStringAdapter.fromJson(reader)
            6 -> btnUrl = nullableStringAdapter.fromJson(reader)
            // If the adapter yields null, the earlier value is kept, which starts at 0.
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
        return FbIMCustomData.AiTeacherCommonTemplate(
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

    override fun toJson(writer: JsonWriter, template: FbIMCustomData.AiTeacherCommonTemplate?) {
        // A null template is rejected rather than written as JSON null.
        if (template == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, template.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, template.subTitle)
        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, template.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, template.btnEndColor)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, template.btnTextColor)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, template.btnText)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, template.btnUrl)
        writer.name("btnType")
        intAdapter.toJson(writer, template.btnType)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, template.icon)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, template.activeIcon)
        writer.endObject()
    }
}
