/*
 * Maps a WeekReport card to and from a JSON object: eleven fields covering the icon, titles, a
 * list of WeekReportDataItem rows and the button styling. fromJson walks the keys in the order
 * they arrive and routes each one through one of three adapters fetched once from Moshi. A
 * nullable String adapter serves nine fields, a list adapter serves "reportItemList" and an Int
 * adapter serves "btnType". Fields missing from the input keep their starting values: null for all
 * of them except btnType, which starts at 0. toJson writes all eleven keys in the order of the
 * options table.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FbIMCustomData_WeekReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FbIMCustomData.WeekReport>() {
    /**
     * selectName returns the position in this list, so "reportItemList" is index 3 and "btnType"
     * is index 8; inserting a key shifts every later branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "subTitle"
            , "reportItemList", "btnStartColor", "btnEndColor", "btnTextColor", "btnText",
            "btnType", "btnUrl", "activeIcon")

    /**
     * This one adapter is shared by all nine string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * The parameterized type lets Moshi look up an adapter for List<WeekReportDataItem> rather
     * than for a raw List.
     */
    private val nullableListOfWeekReportDataItemAdapter: JsonAdapter<List<FbIMCustomData.WeekReportDataItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                        FbIMCustomData.WeekReportDataItem::class.java),
                emptySet(), "reportItemList")

    /**
     * btnType is the only non-null field here and the only number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "btnType")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FbIMCustomData.WeekReport")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.WeekReport {
        var icon: String? = null
        var title: String? = null
        var subTitle: String? = null
        var reportItemList: List<FbIMCustomData.WeekReportDataItem>? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        // 0 is the btnType used when the key is missing or its adapter returns null.
        var btnType: Int = 0
        var btnUrl: String? = null
        var activeIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, e.g. "title":"A" followed by
            // "title":"B" gives title "B".
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped together with their values, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subTitle = nullableStringAdapter.fromJson(reader)
                // Each element is decoded by the adapter Moshi supplies for WeekReportDataItem.
                3 -> reportItemList = nullableListOfWeekReportDataItemAdapter.fromJson(reader)
                4 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                5 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                6 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                7 -> btnText = nullableStringAdapter.fromJson(reader)
                // If the adapter returns null, continue keeps btnType at its current value, which
                // is 0 unless an earlier "btnType" set it.
                8 -> btnType = intAdapter.fromJson(reader) ?: continue
                9 -> btnUrl = nullableStringAdapter.fromJson(reader)
                10 -> activeIcon = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FbIMCustomData.WeekReport(
                icon = icon,
                title = title,
                subTitle = subTitle,
                reportItemList = reportItemList,
                btnStartColor = btnStartColor,
                btnEndColor = btnEndColor,
                btnTextColor = btnTextColor,
                btnText = btnText,
                btnType = btnType,
                btnUrl = btnUrl,
                activeIcon = activeIcon
        )
    }

    override fun toJson(writer: JsonWriter, value_: FbIMCustomData.WeekReport?) {
        // Throws on null input; wrap the adapter with nullSafe() to accept nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as in the options table, and null fields still pass
        // through their nullable adapters after their names.
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("reportItemList")
        nullableListOfWeekReportDataItemAdapter.toJson(writer, value_.reportItemList)
        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, value_.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, value_.btnEndColor)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, value_.btnTextColor)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)
        writer.name("btnType")
        // btnType is always written as a number, including the default 0.
        intAdapter.toJson(writer, value_.btnType)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value_.btnUrl)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, value_.activeIcon)
        writer.endObject()
    }
}
