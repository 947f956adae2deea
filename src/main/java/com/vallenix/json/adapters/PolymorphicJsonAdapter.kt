/*
 * Reads and writes values whose concrete class is chosen by a JsonAdapterFactory. Reading inspects
 * a lookahead copy of the input to pick an adapter, then decodes from the real reader. Writing
 * picks the adapter from the value's runtime class. When writeTypeToJson is set, it merges the
 * factory's type output and the value's fields into one object.
 */
package com.vallenix.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.JsonAdapterFactory

class PolymorphicJsonAdapter(private val subTypeAdapter: JsonAdapterFactory,
                             /**
                              * 为true表示多态对象列进json中
                              */
                             private val writeTypeToJson: Boolean = false) : JsonAdapter<Any?>() {
    override fun fromJson(reader: JsonReader): Any? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull()
        } else {
            // peekJson does not advance reader, so the chosen adapter still sees the whole value.
            // Unknown names are tolerated only on the copy used for choosing.
            val peeked = reader.peekJson()
            peeked.setFailOnUnknown(false)
            val adapter = subTypeAdapter.createAdapterForReader(peeked)
            adapter.fromJson(reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // A null value is written as JSON null.
        if (value == null) {
            writer.nullValue()
            return
        }
        val type = value.javaClass
        val adpater = subTypeAdapter.createAdapter(type) as JsonAdapter<Any>
        if (writeTypeToJson) {
            writer.beginObject()
            subTypeAdapter.toJson(writer, type)
            // Flattening suppresses the subtype adapter's own object braces, so its fields land
            // beside the type output in the object opened above.
            val flattenToken = writer.beginFlatten()
            adpater.toJson(writer, value)
            writer.endFlatten(flattenToken)
            writer.endObject()
        } else {
            adpater.toJson(writer, value)
        }
    }

    override fun toString(): String {
        return subTypeAdapter.toString()
    }
}
