/*
 * Maps AssistReportListItem to and from a JSON object with the keys createTime, id, name and url.
 * One long adapter serves createTime and id, and one string adapter serves name and url; both are
 * set up once in the constructor. fromJson collects the values into local nullables and builds the
 * item at the end, defaulting any that are absent. toJson writes every key in the options order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistReportListItemJsonAdapter(moshi: Moshi) : JsonAdapter<AssistReportListItem>() {
    /**
     * Index order must match the when branches in fromJson, from 0 for createTime up to 3 for url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("createTime", "id", "name", "url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "createTime")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    public override fun toString(): String {
        val s = StringBuilder(42)
        s.append("GeneratedJsonAdapter(").append("AssistReportListItem").append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): AssistReportListItem {
        var createTime: Long? = null
        var id: Long? = null
        var name: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext())  {
            when (reader.selectName(options)) {
                // A null result skips to the next key, so the field keeps its earlier value or
                // later falls back to its default.
                0 -> createTime = longAdapter.fromJson(reader) ?: continue
                1 -> id = longAdapter.fromJson(reader) ?: continue
                2 -> name = stringAdapter.fromJson(reader) ?: continue
                3 -> url = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // createTime is passed by position as the first constructor parameter, so {"id":7} gives
        // createTime 0, id 7 and an empty name and url.
        return AssistReportListItem(createTime ?: 0L, id = id ?: 0L, name = name ?: "",url = url ?: "")
    }

    override fun toJson(writer: JsonWriter, value_: AssistReportListItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("createTime")
        longAdapter.toJson(writer, value_.createTime)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
