/*
 * Serializes FbIMCustomData.QuestionAskCard to a ten-key JSON object and parses it back through
 * Moshi. Nine keys are strings read through one shared nullable string adapter, and btnType is an
 * integer read through an int adapter. Both adapters and the name table are set up once in init.
 * fromJson matches each incoming key to its table index, fills one local per key and builds the
 * card positionally. toJson writes all ten keys in the table's order.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_QuestionAskCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FbIMCustomData.QuestionAskCard>() {
    /**
     * Branch numbers 0 to 9 in fromJson are positions in this table, so the two must change
     * together.
     */
    private val options: JsonReader.Options

    /**
     * Reused for all nine string keys, although it was requested under the name "icon".
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val intAdapter: JsonAdapter<Int>

    override fun toString(): String {
        // 52 is exactly the output length: 21 for the prefix, 30 for
        // "FbIMCustomData.QuestionAskCard" and 1 for ')'.
        val stringBuilder = StringBuilder(52)
        stringBuilder
            .append("GeneratedJsonAdapter(")
            .append("FbIMCustomData.QuestionAskCard")
            .append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): FbIMCustomData.QuestionAskCard {
        var icon: String? = null
        var title: String? = null
        var content: String? = null
        // This local shadows the options field, which is why the loop below reads this.options.
        // Without the qualifier it would pass a String? instead of the name table and would not
        // compile.
        var options: String? = null
        var btnStartColor: String? = null
        var btnEndColor: String? = null
        var btnTextColor: String? = null
        var btnText: String? = null
        // A missing btnType gives 0, and missing string keys give null.
        var btnType = 0
        var btnUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped together with their values, so extra fields
            // from the sender are tolerated.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> icon = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> content = nullableStringAdapter.fromJson(reader)
                3 -> options = nullableStringAdapter.fromJson(reader)
                4 -> btnStartColor = nullableStringAdapter.fromJson(reader)
                5 -> btnEndColor = nullableStringAdapter.fromJson(reader)
                6 -> btnTextColor = nullableStringAdapter.fromJson(reader)
                7 -> btnText = nullableStringAdapter.fromJson(reader)
                8 -> {
                    // A null from the int adapter keeps the current btnType, so a null btnType
                    // still leaves 0.
                    btnType = intAdapter.fromJson(reader) ?: btnType
                }
                9 -> btnUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The ten values are passed positionally and must match the constructor's parameter order.
        // The options passed here is the local string, not the name table.
        return FbIMCustomData.QuestionAskCard(
            icon,
            title,
            content,
            options,
            btnStartColor,
            btnEndColor,
            btnTextColor,
            btnText,
            btnType,
            btnUrl
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FbIMCustomData.QuestionAskCard?,
    ) {
        // Throws for a null card. Writing null needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the name table: icon first, btnType ninth and
        // btnUrl last.
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value_.content)
        writer.name("options")
        nullableStringAdapter.toJson(writer, value_.options)
        writer.name("btnStartColor")
        nullableStringAdapter.toJson(writer, value_.btnStartColor)
        writer.name("btnEndColor")
        nullableStringAdapter.toJson(writer, value_.btnEndColor)
        writer.name("btnTextColor")
        nullableStringAdapter.toJson(writer, value_.btnTextColor)
        writer.name("btnText")
        nullableStringAdapter.toJson(writer, value_.btnText)
        writer.name("btnType")
        intAdapter.toJson(writer, value_.btnType)
        writer.name("btnUrl")
        nullableStringAdapter.toJson(writer, value_.btnUrl)
        writer.endObject()
    }

    init {
        // The order here fixes both the when branch numbers in fromJson and the meaning of index
        // 3, which is the "options" key itself.
        val options = JsonReader.Options.of(
            "icon",
            "title",
            "content",
            "options",
            "btnStartColor",
            "btnEndColor",
            "btnTextColor",
            "btnText",
            "btnType",
            "btnUrl"
        )
        this.options = options
        val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "icon")
        this.nullableStringAdapter = nullableStringAdapter
        // Only btnType uses this adapter.
        val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java, emptySet(),
            "btnType"
        )
        this.intAdapter = intAdapter
    }
}
