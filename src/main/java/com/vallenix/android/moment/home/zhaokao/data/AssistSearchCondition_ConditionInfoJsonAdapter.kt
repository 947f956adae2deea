/*
 * Converts AssistSearchCondition.ConditionInfo to and from a JSON object with the keys "id" and
 * "name" through Moshi. fromJson reads the fields into locals, then builds the object with its
 * no-argument constructor and assigns them. toJson writes both keys in a fixed order.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonUtil
import com.squareup.moshi.JsonWriter

class AssistSearchCondition_ConditionInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<AssistSearchCondition.ConditionInfo>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is "id" and 1 is "name".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("AssistSearchCondition.ConditionInfo")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AssistSearchCondition.ConditionInfo {
        var id: Int? = null
        var name: String = ""
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id keeps an earlier "id" value from the same object, so
                    // {"id":3,"id":null} yields 3; with no earlier value it throws.
                    id = intAdapter.fromJson(reader) ?: id ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }
                1 -> name = stringAdapter.fromJson(reader) ?: continue
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssistSearchCondition.ConditionInfo().apply {
            // When no "id" key was read, the id the constructor set is left in place.
            this.id = id ?: this.id
            this.name = name
        }
    }

    override fun toJson(writer: JsonWriter, value: AssistSearchCondition.ConditionInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
