/*
 * Converts a discovery topic between a JSON object and SwitchVO.DiscoveryTopics using Moshi.
 * fromJson reads the object's keys, matches each against the two names in options, and passes the
 * value to the Int or String adapter. Both adapters are taken from the Moshi instance when this
 * adapter is built. toJson writes the same two fields back in the same order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.Moshi

@Suppress("unused")
class SwitchVO_DiscoveryTopicsJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<SwitchVO.DiscoveryTopics>() {

    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("topicId", "display")
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "topicId"
    )
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "display"
    )

    /**
     * The capacity of 46 is the exact length of the label: 21 characters for the prefix, 24 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("SwitchVO.DiscoveryTopics")
        append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SwitchVO.DiscoveryTopics {
        var _reader = reader
        // These defaults stay in place when a key is missing or its adapter returns null, so an
        // object without topicId yields 0 and one without display yields an empty string.
        var topicId: Int = 0
        var display: String = ""
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                // A repeated key overwrites the value read earlier, so the last occurrence wins.
                0 ->
                    topicId = intAdapter.fromJson(_reader) ?: continue
                1 ->
                    display = stringAdapter.fromJson(_reader) ?: continue
            }
        }
        _reader.endObject()
        return SwitchVO.DiscoveryTopics(
            topicId = topicId,
            display = display
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, topics: SwitchVO.DiscoveryTopics?) {
        if (topics == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topicId")
        intAdapter.toJson(writer, topics.topicId)
        writer.name("display")
        stringAdapter.toJson(writer, topics.display)
        writer.endObject()
    }
}
