/*
 * Wraps the adapter that PageAreaInfo.FACTORY creates and calls convertUnit after each non-null
 * decode so the millimetre fields are filled. When encoding, a null value becomes JSON null and
 * any other value goes to the factory adapter.
 */
package com.vallenix.android.smartpen.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PageAreaInfoJsonAdapter(val moshi: Moshi) : JsonAdapter<PageAreaInfo>() {

    val adapter = PageAreaInfo.FACTORY.create(
        PageAreaInfo::class.java,
        mutableSetOf(),
        moshi
    ) as JsonAdapter<PageAreaInfo>

    override fun fromJson(reader: JsonReader): PageAreaInfo? {
        return adapter.fromJson(reader)?.apply { convertUnit() }
    }

    override fun toJson(writer: JsonWriter, value: PageAreaInfo?) {
        if (value != null) {
            adapter.toJson(writer, value)
        } else {
            writer.nullValue()
        }
    }
}
