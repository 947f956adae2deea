/*
 * Converts a LectureCard to and from a JSON object of fourteen keys: thirteen optional strings and
 * the integer btnType. fromJson walks the object once and sends each recognised key, by its table
 * index, to the string adapter or the int adapter. It skips any other key, then passes all values
 * to the constructor; no key is required. toJson writes the fourteen keys back in table order.
 */
package com.vallenix.android.module.im.common.message.data

import com.vallenix.android.module.im.common.message.data.FbIMCustomData.LectureCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_LectureCardJsonAdapter(moshi: Moshi) : JsonAdapter<LectureCard>() {
    /**
     * The when branches in fromJson use each name's position here, 0 for "icon" through 13 for
     * "activeIcon", so the table and the branches must be changed together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "title", "subTitle",
            "lectureName", "lectureDesc", "teacherName", "teacherIcon", "btnStartColor",
            "btnEndColor", "btnTextColor", "btnText", "btnType", "btnUrl", "activeIcon")

    /**
     * A single nullable string adapter handles all thirteen string keys in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "btnType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(FbIMCustomData.LectureCard)"
    }

    override fun fromJson(reader: JsonReader): LectureCard {
        var icon: String? = null
        var title: String? = null
        var subTitle: String? = null
        var lectureName: String? = null
        var lectureDesc: String? = null
        var teacherName: String? = null
        var teacherIcon: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        // btnType is the only non-null field; it stays 0 when its key is absent or the adapter
        // yields null.
        var btnType: Int = 0
        var btnUrl: String? = null
        var activeIcon: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped, even when that value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
                // String keys take the last value seen, null included: {"title":"A","title":null}
                // leaves title null.
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> subTitle = nullableStringAdapter.fromJson(reader)
                3 -> lectureName = nullableStringAdapter.fromJson(reader)
                4 -> lectureDesc = nullableStringAdapter.fromJson(reader)
                5 -> teacherName = nullableStringAdapter.fromJson(reader)
                6 -> teacherIcon = nullableStringAdapter.fromJson(reader)
                7 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                8 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                9 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                10 -> btnText = nullableStringAdapter.fromJson(reader)
                11 -> {
                    // A null result keeps the earlier btnType, for example 0 when none came
                    // before.
                    val _value = intAdapter.fromJson(reader)
                    if (_value != null) {
                        btnType = _value
                    }
                }
                12 -> btnUrl = nullableStringAdapter.fromJson(reader)
                13 -> activeIcon = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An empty object {} gives a card whose strings are all null and whose btnType is 0.
        return LectureCard(
                icon = icon,
                title = title,
                subTitle = subTitle,
                lectureName = lectureName,
                lectureDesc = lectureDesc,
                teacherName = teacherName,
                teacherIcon = teacherIcon,
                btnStartColor = btnStartColor,
                btnEndColor = btnEndColor,
                btnTextColor = btnTextColor,
                btnText = btnText,
                btnType = btnType,
                btnUrl = btnUrl,
                activeIcon = activeIcon
        )
    }

    override fun toJson(writer: JsonWriter, value_: LectureCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is passed to the writer even when its value is null; the writer's
        // serializeNulls setting decides whether such null entries appear in the output.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("lectureName")
        nullableStringAdapter.toJson(writer, value_.lectureName)
        writer.name("lectureDesc")
        nullableStringAdapter.toJson(writer, value_.lectureDesc)
        writer.name("teacherName")
        nullableStringAdapter.toJson(writer, value_.teacherName)
        writer.name("teacherIcon")
        nullableStringAdapter.toJson(writer, value_.teacherIcon)
        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, value_.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, value_.btnEndColor)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, value_.btnTextColor)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)
        writer.name("btnType")
        // btnType is always written as a number, so a card read without that key is written back
        // with 0.
        intAdapter.toJson(writer, value_.btnType)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value_.btnUrl)
        writer.name("activeIcon")
        nullableStringAdapter.toJson(writer, value_.activeIcon)
        writer.endObject()
    }
}
