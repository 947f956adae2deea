/*
 * Reads and writes a CallMember as a JSON object with two nullable string keys, id and name, both
 * handled by one string adapter taken from the Moshi instance at construction.
 */
package com.vallenix.android.module.im.common.message.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FbIMCustomData_CallMemberJsonAdapter(moshi: Moshi) :
    JsonAdapter<FbIMCustomData.CallMember>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("FbIMCustomData.CallMember").append(')') }

    override fun fromJson(reader: JsonReader): FbIMCustomData.CallMember {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and 1 is name, following the options order. Any other key returns -1
            // and is skipped along with its value, and an absent key leaves the field null.
            when (reader.selectName(options)) {
            0 -> id = nullableStringAdapter.fromJson(reader)
            1 -> name = nullableStringAdapter.fromJson(reader)
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return FbIMCustomData.CallMember(
            id = id,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, member: FbIMCustomData.CallMember?) {
        // Writing needs a non-null member; both keys are always emitted, and a null field is
        // passed to the string adapter as null.
        if (member == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, member.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, member.name)
        writer.endObject()
    }
}
