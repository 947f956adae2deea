/*
 * Converts between JSON objects and org.json JSONObject. Reading consumes the next value and wraps
 * it only when it is an object, returning null for anything else. Writing emits the object's text
 * verbatim as a raw JSON value.
 */
package com.vallenix.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import okio.Buffer
import org.json.JSONObject

object JSONObjectAdapter : JsonAdapter<JSONObject>() {
    override fun fromJson(reader: JsonReader): JSONObject? {
        val obj = reader.readJsonValue()
        if (obj is Map<*, *>) {
            return JSONObject(obj)
        }
        return null
    }

    override fun toJson(writer: JsonWriter, value: JSONObject?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(Buffer().writeUtf8(value.toString()))
        }
    }
}
