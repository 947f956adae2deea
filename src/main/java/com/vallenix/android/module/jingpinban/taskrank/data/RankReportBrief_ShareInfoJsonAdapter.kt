/*
 * Reads and writes RankReportBrief.ShareInfo as a JSON object through Moshi. Each of its three
 * String fields goes through an adapter fetched from the Moshi instance when this adapter is
 * built. fromJson matches the object's names against a fixed option list whose positions choose
 * the when branch, and toJson writes the same three names in a fixed order.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RankReportBrief_ShareInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<RankReportBrief.ShareInfo>() {
    /**
     * Each name's index here is its branch number in fromJson, so reordering these strings means
     * reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shareDesc", "title", "shareId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "shareDesc")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "shareId")

    override fun toString(): String {
        return StringBuilder(47).run {
            append("GeneratedJsonAdapter(");
            append("RankReportBrief.ShareInfo")
            append(')')
            toString()
        }
    }

    override fun fromJson(reader: JsonReader): RankReportBrief.ShareInfo {
        reader.beginObject()
        var shareDesc: String? = null
        // shareId is non-null, so it starts from a default that stays when the key is absent.
        var shareId: String = ""
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the three options are dropped together with their whole value,
                    // nested or not.
                    reader.skipName();reader.skipValue()
                }
                0 -> {
                    shareDesc = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // A JSON null keeps whatever shareId held before instead of failing.
                    shareId = stringAdapter.fromJson(reader) ?: shareId
                }
            }
        }
        reader.endObject()
        return RankReportBrief.ShareInfo(
            shareDesc = shareDesc,
            title = title,
            shareId = shareId,
        )
    }

    override fun toJson(writer: JsonWriter, RankReportBrief_shareInfo: RankReportBrief.ShareInfo?) {
        // Null input is rejected; callers that need to write null must use the nullSafe wrapper.
        if (RankReportBrief_shareInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shareDesc")
        nullableStringAdapter.toJson(writer, RankReportBrief_shareInfo.shareDesc)
        writer.name("title")
        nullableStringAdapter.toJson(writer, RankReportBrief_shareInfo.title)
        writer.name("shareId")
        stringAdapter.toJson(writer, RankReportBrief_shareInfo.shareId)
        writer.endObject()
    }
}
