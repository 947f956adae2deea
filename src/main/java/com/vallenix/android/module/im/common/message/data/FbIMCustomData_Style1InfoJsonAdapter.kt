/*
 * Turns FbIMCustomData.Style1Info into a JSON object of seven nullable strings plus one integer,
 * btnType, and rebuilds the object from such JSON. init prepares the name table and fetches a
 * string adapter and an int adapter from Moshi. fromJson routes each key through its table index
 * to one of eight locals and then calls the constructor. toJson names the eight keys in table
 * order, and btnType comes last in both directions.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_Style1InfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FbIMCustomData.Style1Info>() {
    /**
     * Each name's position in this table is its branch number in fromJson, from title at 0 through
     * btnType at 7.
     */
    private val options: JsonReader.Options

    private val nullableStringAdapter: JsonAdapter<String?>

    /**
     * Used for btnType only.
     */
    private val intAdapter: JsonAdapter<Int>

    override fun toString(): String {
        // 47 is the exact length: 21 for the prefix, 25 for "FbIMCustomData.Style1Info" and 1 for
        // ')'.
        val stringBuilder = StringBuilder(47)
        stringBuilder
            .append("GeneratedJsonAdapter(")
            .append("FbIMCustomData.Style1Info")
            .append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.Style1Info {
        var title: String? = null
        var startIcon: String? = null
        var btnText: String? = null
        var btnTextColor: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnUrl: String? = null
        // Default when btnType is absent, e.g. {"title":"t"} gives Style1Info("t", null, null,
        // null, null, null, null, 0).
        var btnType = 0
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any name outside the table. That branch skips both the name
            // and the value, so unknown keys are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> startIcon = nullableStringAdapter.fromJson(reader)
                2 -> btnText = nullableStringAdapter.fromJson(reader)
                3 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                4 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                5 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                6 -> btnUrl = nullableStringAdapter.fromJson(reader)
                7 -> {
                    // A null from the adapter leaves btnType unchanged.
                    btnType = intAdapter.fromJson(reader) ?: btnType
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the Style1Info constructor, with
        // btnType last.
        return FbIMCustomData.Style1Info(
            title, startIcon, btnText, btnTextColor,
            btnStartColor, btnEndColor, btnUrl, btnType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FbIMCustomData.Style1Info?,
    ) {
        // Null input throws NullPointerException. Callers must wrap this adapter with nullSafe()
        // to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call names all eight keys in the same order as the name table, so the output shape
        // does not depend on which fields are set.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("startIcon")
        nullableStringAdapter.toJson(writer, value_.startIcon)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, value_.btnTextColor)
        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, value_.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, value_.btnEndColor)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value_.btnUrl)
        writer.name("btnType")
        intAdapter.toJson(writer, value_.btnType)
        writer.endObject()
    }

    init {
        val options = JsonReader.Options.of(
            "title",
            "startIcon",
            "btnText",
            "btnTextColor",
            "btnStartColor",
            "btnEndColor",
            "btnUrl",
            "btnType"
        )
        this.options = options
        // Requested under "title" but shared by all seven string keys.
        val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")
        this.nullableStringAdapter = nullableStringAdapter
        val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java, emptySet(),
            "btnType"
        )
        this.intAdapter = intAdapter
    }
}
