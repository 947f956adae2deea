/*
 * Converts ButtonTheme to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed name table and keeps the last value read for each field in locals. It then copies only the
 * fields that appeared onto a freshly built ButtonTheme, so absent keys keep the class defaults.
 * toJson writes all six fields in a fixed order. One string adapter serves the five string fields
 * and an int adapter serves order.
 */
package com.vallenix.android.yingyu.tab.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonThemeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonTheme>() {

    /**
     * Names are indexed 0 to 5 in this order; selectName returns these indexes, so the when
     * branches in fromJson must follow the same order.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("clickedColor", "clickedPic", "color", "name", "order", "pic")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "clickedColor")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "order")

    /**
     * Capacity 33 equals the length of the built text: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ButtonTheme").append(')')
    }

    override fun fromJson(reader: JsonReader): ButtonTheme {
        var clickedColor: String? = null
        var clickedPic: String? = null
        var color: String? = null
        var name: String? = null
        var order: Int? = null
        var pic: String? = null
        // The _set flags record whether a key appeared at all, so an explicit JSON null still
        // overwrites the field while a missing key leaves it as constructed.
        var clickedColor_set = 0
        var clickedPic_set = 0
        var color_set = 0
        var name_set = 0
        var pic_set = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clickedColor = nullableStringAdapter.fromJson(reader)
                    clickedColor_set = 1
                }
                1 -> {
                    clickedPic = nullableStringAdapter.fromJson(reader)
                    clickedPic_set = 1
                }
                2 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    color_set = 1
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    name_set = 1
                }
                4 -> {
                    // A null here throws unless an earlier order key already gave a value, in
                    // which case the null is ignored and the earlier value stays.
                    val result = intAdapter.fromJson(reader)
                    if (result == null) {
                        order = if (order == null) {
                            throw Util.unexpectedNull("order", "order", reader)
                        } else {
                            continue
                        }
                    } else {
                        order = result
                    }
                }
                5 -> {
                    pic = nullableStringAdapter.fromJson(reader)
                    pic_set = 1
                }
                -1 -> {
                    // Index -1 means an unknown name that selectName did not consume, so the name
                    // is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ButtonTheme()
                .also {
                    it.clickedColor = if (clickedColor_set == 1) clickedColor else it.clickedColor
                    it.clickedPic = if (clickedPic_set == 1) clickedPic else it.clickedPic
                    it.color = if (color_set == 1) color else it.color
                    it.name = if (name_set == 1) name else it.name
                    // order needs no flag because null means no value was read, so the default 1
                    // stays; for example {"name":"a"} yields order 1.
                    it.order = order ?: it.order
                    it.pic = if (pic_set == 1) pic else it.pic
                }
    }

    override fun toJson(writer: JsonWriter, value_: ButtonTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clickedColor")
        nullableStringAdapter.toJson(writer, value_.clickedColor)
        writer.name("clickedPic")
        nullableStringAdapter.toJson(writer, value_.clickedPic)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("pic")
        nullableStringAdapter.toJson(writer, value_.pic)
        writer.endObject()
    }
}
