/*
 * Handles Void and Object-typed values. The factory matches java.lang.Void and any type whose raw
 * type is Object, whatever the annotations, and each adapter remembers the requested type. Reading
 * skips the JSON for Void and returns a new Void; for other types it returns the plain tree from
 * readJsonValue. Writing dispatches on the value's runtime class.
 */
package com.vallenix.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.rawType
import java.lang.reflect.Type

class VoidJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (type == Void::class.java) {
            return VoidJsonAdapter(moshi, type)
        } else if (type.rawType == Any::class.java) {
            return VoidJsonAdapter(moshi, type)
        }
        return null
    }

    class VoidJsonAdapter(private val moshi:Moshi,private val type:Type) : JsonAdapter<Any?>() {
        override fun fromJson(reader: JsonReader): Any? {
            return if (reader.peek() == JsonReader.Token.NULL) {
                reader.nextNull()
            } else {
                if (type == Void::class.java) {
                    reader.skipValue()
                    // Void's only constructor is private, so it is made accessible before creating
                    // the instance returned for every Void read.
                    return Void::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
                } else {
                    reader.readJsonValue()
                }
            }
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            if (value == null) {
                writer.nullValue()
            } else {
                val type = value.javaClass
                if (type == Void::class.java) {
                    writer.nullValue()
                } else if (type == Any::class.java) {
                    writer.beginObject()
                    writer.endObject()
                }else {
                    moshi.adapter<Any>(type).toJson(writer, value)
                }
            }
        }
    }
}
