/*
 * Converts MemberGuideBean to and from JSON with Moshi. fromJson walks the object once, matching
 * each name to an index in options and filling local defaults, then builds the bean, so absent
 * keys yield empty strings and zero. toJson writes all eight fields in a fixed order. One string
 * adapter and one int adapter serve every field of their type.
 */
package com.vallenix.android.zhaojiao.common.member.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberGuideBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberGuideBean>() {
    /**
     * The order of these names fixes the indices selectName returns, which the when branches in
     * fromJson depend on. Adding a field means appending it here and adding a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "desc", "submitText",
        "cancelText", "submitUrl", "submitType",
        "track", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "submitType")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MemberGuideBean")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MemberGuideBean {
        // These defaults apply when a key is missing. For example, {"title":"Hi"} gives title Hi,
        // every other string empty, and submitType and status 0, which the dialog treats as a deal
        // rather than a route.
        var title: String = ""
        var desc: String = ""
        var submitText: String = ""
        var cancelText: String = ""
        var submitUrl: String = ""
        var submitType: Int = 0
        var track: String = ""
        var status: Int = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When the adapter returns null, continue moves on to the next name and keeps the
                // default instead of storing null.
                0 -> title = stringAdapter.fromJson(reader) ?: continue
                1 -> desc = stringAdapter.fromJson(reader) ?: continue
                2 -> submitText = stringAdapter.fromJson(reader) ?: continue
                3 -> cancelText = stringAdapter.fromJson(reader) ?: continue
                4 -> submitUrl = stringAdapter.fromJson(reader) ?: continue
                5 -> submitType = intAdapter.fromJson(reader) ?: continue
                6 -> track = stringAdapter.fromJson(reader) ?: continue
                7 -> status = intAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader stands at the next name when
                    // the loop checks hasNext again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MemberGuideBean(
            title = title,
            desc = desc,
            submitText = submitText,
            cancelText = cancelText,
            submitUrl = submitUrl,
            submitType = submitType,
            track = track,
            status = status
        )
    }

    /**
     * No field is optional here: all eight are written in the same order as options, and a null
     * bean throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MemberGuideBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("desc")
        stringAdapter.toJson(writer, value_.desc)
        writer.name("submitText")
        stringAdapter.toJson(writer, value_.submitText)
        writer.name("cancelText")
        stringAdapter.toJson(writer, value_.cancelText)
        writer.name("submitUrl")
        stringAdapter.toJson(writer, value_.submitUrl)
        writer.name("submitType")
        intAdapter.toJson(writer, value_.submitType)
        writer.name("track")
        stringAdapter.toJson(writer, value_.track)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
