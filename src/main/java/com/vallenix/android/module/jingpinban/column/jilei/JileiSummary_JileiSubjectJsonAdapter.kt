/*
 * Converts JileiSummary.JileiSubject to and from JSON. One Long adapter is used for both id and
 * updatedTime, and one Int adapter for both task counts, plus a String adapter and a Float
 * adapter. Reading fills local defaults and overwrites them only with non-null values. Writing
 * emits all six keys, in the same order that writeToParcel uses.
 */
package com.vallenix.android.module.jingpinban.column.jilei

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JileiSummary_JileiSubjectJsonAdapter(moshi: Moshi) : JsonAdapter<JileiSummary.JileiSubject>() {
    /**
     * Each name's position here is the branch number that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "finishTaskCount", "totalTaskCount", "promotedRate", "updatedTime")
    /**
     * Shared by id and updatedTime.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "title")
    /**
     * Shared by finishTaskCount and totalTaskCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(), "finishTaskCount")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, kotlin.collections.emptySet(), "promotedRate")

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("JileiSummary.JileiSubject").append(')') }

    override fun fromJson(reader: JsonReader): JileiSummary.JileiSubject {
        var id: Long = 0L
        // A missing or null title leaves an empty string, so the constructor always receives a
        // non-null title.
        var title: String = ""
        var finishTaskCount: Int = 0
        var totalTaskCount: Int = 0
        // A missing rate reads as 0.0; for example, {"id":5} yields a subject with id 5, an empty
        // title, zero counts and a zero rate.
        var promotedRate: Float = 0.0f
        var updatedTime: Long = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // `?: continue` ignores a JSON null and keeps the field's default.
                    id = longAdapter.fromJson(reader) ?: continue
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: continue
                }
                2 -> {
                    finishTaskCount = intAdapter.fromJson(reader) ?: continue
                }
                3 -> {
                    totalTaskCount = intAdapter.fromJson(reader) ?: continue
                }
                4 -> {
                    promotedRate = floatAdapter.fromJson(reader) ?: continue
                }
                5 -> {
                    updatedTime = longAdapter.fromJson(reader) ?: continue
                }
                -1 -> {
                    // Unknown keys are consumed so the loop continues with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JileiSummary.JileiSubject(
                id = id
                ,
                title = title
                ,
                finishTaskCount = finishTaskCount
                ,
                totalTaskCount = totalTaskCount
                ,
                promotedRate = promotedRate
                ,
                updatedTime = updatedTime
                )
    }

    /**
     * A null subject throws here instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: JileiSummary.JileiSubject?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("finishTaskCount")
        intAdapter.toJson(writer, value_.finishTaskCount)
        writer.name("totalTaskCount")
        intAdapter.toJson(writer, value_.totalTaskCount)
        writer.name("promotedRate")
        floatAdapter.toJson(writer, value_.promotedRate)
        writer.name("updatedTime")
        longAdapter.toJson(writer, value_.updatedTime)
        writer.endObject()
    }
}
