/*
 * Maps an EpisodeQuickAskData value to and from a JSON object of thirteen keys using Moshi's
 * streaming API. Unlike the template and card adapters here, its strings are non-null. Every field
 * starts at an empty string, false or 0, and a null returned by an adapter never replaces the
 * current value. Three delegate adapters, for String, Boolean and Int, are resolved once in the
 * constructor and shared by fromJson and toJson. toJson writes every key in the options order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_EpisodeQuickAskDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.EpisodeQuickAskData>() {
    /**
     * selectName returns a name's position in this list, from 0 for startIcon to 12 for btnType,
     * and the when branches in fromJson are keyed to those positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startIcon",
        "title", "hasPic", "picUrl", "picJumpUrl", "picIsVideoScreenShot", "hasBtn", "btnStartColor",
        "btnEndColor", "btnText", "btnTextColor", "btnUrl", "btnType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startIcon")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasPic")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("FbIMCustomData.EpisodeQuickAskData")
            append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.EpisodeQuickAskData {
        // These defaults are what the constructor receives for any key missing from the input, so
        // an empty object yields empty strings, false flags and btnType 0.
        var startIcon: String = ""
        var title: String = ""
        var hasPic: Boolean = false
        var picUrl: String = ""
        var picJumpUrl: String = ""
        var picIsVideoScreenShot: Boolean = false
        var hasBtn: Boolean = false
        var btnStartColor: String = ""
        var btnEndColor: String = ""
        var btnText: String = ""
        var btnTextColor: String = ""
        var btnUrl: String = ""
        var btnType: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            // The elvis keeps the current value when the adapter returns null, while a later
            // duplicate key with a non-null value replaces the earlier one; each branch below
            // follows this rule.
            0 -> startIcon = stringAdapter.fromJson(reader) ?: startIcon
            1 -> title = stringAdapter.fromJson(reader) ?: title
            2 -> hasPic = booleanAdapter.fromJson(reader) ?: hasPic
            3 -> picUrl = stringAdapter.fromJson(reader) ?: picUrl
            4 -> picJumpUrl = stringAdapter.fromJson(reader) ?: picJumpUrl
            5 -> picIsVideoScreenShot = booleanAdapter.fromJson(reader) ?: picIsVideoScreenShot
            6 -> hasBtn = booleanAdapter.fromJson(reader) ?: hasBtn
            7 -> btnStartColor = stringAdapter.fromJson(reader) ?: btnStartColor
            8 -> btnEndColor = stringAdapter.fromJson(reader) ?: btnEndColor
            9 -> btnText = stringAdapter.fromJson(reader) ?: btnText
            10 -> btnTextColor = stringAdapter.fromJson(reader) ?: btnTextColor
            11 -> btnUrl = stringAdapter.fromJson(reader) ?: btnUrl
            12 -> btnType = intAdapter.fromJson(reader) ?: btnType
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // An unknown key such as "extra" gives -1. skipName and skipValue then consume it
                // and its whole value, nested objects included, so the loop resumes at the next
                // key.
                reader.skipValue()
            }
            }
        }
        // endObject must follow the loop so the reader is left past this object's closing brace
        // for the caller.
        reader.endObject()
        return FbIMCustomData.EpisodeQuickAskData(
            startIcon = startIcon,
            title = title,
            hasPic = hasPic,
            picUrl = picUrl,
            picJumpUrl = picJumpUrl,
            picIsVideoScreenShot = picIsVideoScreenShot,
            hasBtn = hasBtn,
            btnStartColor = btnStartColor,
            btnEndColor = btnEndColor,
            btnText = btnText,
            btnTextColor = btnTextColor,
            btnUrl = btnUrl,
            btnType = btnType
        )
    }

    override fun toJson(writer: JsonWriter, data: FbIMCustomData.EpisodeQuickAskData?) {
        // A null data argument throws, so callers that may hold null must wrap this adapter with
        // nullSafe().
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startIcon")
        stringAdapter.toJson(writer, data.startIcon)
        writer.name("title")
        stringAdapter.toJson(writer, data.title)
        writer.name("hasPic")
        booleanAdapter.toJson(writer, data.hasPic)
        writer.name("picUrl")
        stringAdapter.toJson(writer, data.picUrl)
        writer.name("picJumpUrl")
        stringAdapter.toJson(writer, data.picJumpUrl)
        writer.name("picIsVideoScreenShot")
        booleanAdapter.toJson(writer, data.picIsVideoScreenShot)
        writer.name("hasBtn")
        booleanAdapter.toJson(writer, data.hasBtn)
        writer.name("btnStartColor")
        stringAdapter.toJson(writer, data.btnStartColor)
        writer.name("btnEndColor")
        stringAdapter.toJson(writer, data.btnEndColor)
        writer.name("btnText")
        stringAdapter.toJson(writer, data.btnText)
        writer.name("btnTextColor")
        stringAdapter.toJson(writer, data.btnTextColor)
        writer.name("btnUrl")
        stringAdapter.toJson(writer, data.btnUrl)
        writer.name("btnType")
        intAdapter.toJson(writer, data.btnType)
        writer.endObject()
    }
}
