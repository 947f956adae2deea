/*
 * Converts MainEntry.SubjectAskPayload to and from JSON, and stores its askSummary property under
 * the JSON name "entry" in both directions. The value itself is handled by Moshi's
 * OfflineAskSummary adapter. Unknown names are skipped, and a missing "entry" leaves askSummary
 * null.
 */
package com.vallenix.android.module.jingpinban.common

import com.vallenix.android.module.jidiban.ask.data.OfflineAskSummary
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for MainEntry.SubjectAskPayload.
 */
class MainEntry_SubjectAskPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<MainEntry.SubjectAskPayload>() {

    private val options = JsonReader.Options.of("entry")

    /**
     * The "askSummary" argument is only the field name Moshi reports in lookup errors; the key
     * actually read is "entry", set in options.
     */
    private val nullableOfflineAskSummaryAdapter = moshi.adapter<OfflineAskSummary?>(OfflineAskSummary::class.java, emptySet(), "askSummary")

    override fun toString(): String {
        return "GeneratedJsonAdapter(MainEntry.SubjectAskPayload)"
    }

    override fun fromJson(reader: JsonReader): MainEntry.SubjectAskPayload {
        var askSummary_: OfflineAskSummary? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> askSummary_ = nullableOfflineAskSummaryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MainEntry.SubjectAskPayload(
            askSummary = askSummary_,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MainEntry.SubjectAskPayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The value is written under "entry", the same name fromJson reads, so the output parses
        // back into the same payload.
        writer.name("entry")
        nullableOfflineAskSummaryAdapter.toJson(writer, value_.askSummary)
        writer.endObject()
    }
}
