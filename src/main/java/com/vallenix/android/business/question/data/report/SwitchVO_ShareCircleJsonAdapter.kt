/*
 * Reads and writes SwitchVO.ShareCircle as a JSON object holding an input channel number and an
 * optional list of discovery topics. The list adapter is requested from Moshi for
 * List<SwitchVO.DiscoveryTopics>, so each element goes through whatever adapter Moshi holds for
 * that element type. fromJson and toJson handle the same two names in the same order.
 */
package com.vallenix.android.business.question.data.report

import com.squareup.moshi.Moshi

@Suppress("unused")
class SwitchVO_ShareCircleJsonAdapter(
    moshi: Moshi
) : com.squareup.moshi.JsonAdapter<SwitchVO.ShareCircle>() {

    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
            "inputChannel",
            "discoveryTopics"
            )

    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet(), "inputChannel")

    private val nullableListOfDiscoveryTopicsAdapter: com.squareup.moshi.JsonAdapter<List<SwitchVO.DiscoveryTopics>?> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, SwitchVO.DiscoveryTopics::class.java),
            emptySet(), "discoveryTopics")

    /**
     * 42 is the label length: the 21-character prefix, the 20-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SwitchVO.ShareCircle").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SwitchVO.ShareCircle {
        var _reader = reader
        var inputChannel: Int = 0
        var discoveryTopics: List<SwitchVO.DiscoveryTopics>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> inputChannel = intAdapter.fromJson(_reader) ?: continue
                // Unlike inputChannel, a null result is stored as is, so discoveryTopics is null
                // both when the key is absent and when its value is null.
                1 -> discoveryTopics = nullableListOfDiscoveryTopicsAdapter.fromJson(_reader)
            }
        }
        _reader.endObject()
        return SwitchVO.ShareCircle(inputChannel, discoveryTopics)
    }

    /**
     * A null circle is rejected here, while a null discoveryTopics inside it is still passed on to
     * the list adapter.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, circle: SwitchVO.ShareCircle?) {
        if (circle == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputChannel")
        intAdapter.toJson(writer, circle.inputChannel)
        writer.name("discoveryTopics")
        nullableListOfDiscoveryTopicsAdapter.toJson(writer, circle.discoveryTopics)
        writer.endObject()
    }
}
