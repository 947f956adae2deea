/*
 * Reads and writes RadioVideoInfoBean as a JSON object with a single string key, detail, through a
 * Moshi String adapter.
 */
package com.vallenix.android.module.vip.radio.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as s88
import java.util.Objects

class RadioVideoInfoBeanJsonAdapter(moshi: Moshi) : JsonAdapter<RadioVideoInfoBean>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("detail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "detail"
    )

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("RadioVideoInfoBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RadioVideoInfoBean {
        reader.beginObject()
        var detail = ""
        while (reader.hasNext())
            // Index 0 is detail; any other key returns -1, and both its name and value are
            // skipped, so extra fields do not stop the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If detail is absent or the adapter returns null, the bean is built with the
                // empty starting value.
                0 -> detail = stringAdapter.fromJson(reader) ?: continue
            }
        reader.endObject()
        return RadioVideoInfoBean(
            detail
        )
    }

    override fun toJson(writer: s88, value: RadioVideoInfoBean?) {
        // A null value throws NullPointerException before any output is written.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("detail")
        stringAdapter.toJson(writer, value!!.detail)
        writer.endObject()
    }
}
