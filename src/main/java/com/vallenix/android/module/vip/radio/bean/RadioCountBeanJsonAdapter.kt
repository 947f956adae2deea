/*
 * Converts RadioCountBean to and from a JSON object with one integer key, periodNum, using a Moshi
 * int adapter for the value.
 */
package com.vallenix.android.module.vip.radio.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88
import java.util.Objects

class RadioCountBeanJsonAdapter(moshi: Moshi) :
    JsonAdapter<RadioCountBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("periodNum")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "periodNum"
    )

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("RadioCountBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RadioCountBean {
        var periodNum = 0
        reader.beginObject()
        while (reader.hasNext())
            // selectName returns 0 for periodNum and -1 for any other key, whose name and value
            // are skipped; for example, {"x":3,"periodNum":5} skips x and yields 5.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A missing key, or a null from the int adapter, leaves periodNum at 0.
                0 -> periodNum = intAdapter.fromJson(reader) ?: continue
            }
        reader.endObject()
        return RadioCountBean(
            periodNum = periodNum,
        )
    }

    override fun toJson(writer: s88, value: RadioCountBean?) {
        // A null value throws NullPointerException with this message before anything is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("periodNum")
        intAdapter.toJson(writer, value!!.periodNum)
        writer.endObject()
    }
}
