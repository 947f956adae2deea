/*
 * Reads any JSON value, whether object, array or scalar, as its raw text into a String by way of
 * nextSource. When writing, it puts that text back unquoted by passing a Buffer to
 * JsonWriter.value. JSON null maps to a null String and back again.
 */
package com.vallenix.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import okio.Buffer

class JsonStringAdapter {

    @FromJson
    @JsonString
    fun fromJson(reader: JsonReader): String? {
        return if (reader.peek() == JsonReader.Token.NULL)
            reader.nextNull()
        else reader.nextSource().readUtf8()
    }

    @ToJson
    fun toJson(writer: JsonWriter, @JsonString value: String?) {
        if (value == null)
            writer.nullValue()
        else writer.value(Buffer().writeUtf8(value))
    }
}
