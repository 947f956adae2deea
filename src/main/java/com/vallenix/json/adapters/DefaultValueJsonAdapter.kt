/*
 * Ignores JSON content: reading skips the current value and returns the fixed default. Writing
 * calls the optional writer and emits nothing when none is given.
 */
package com.vallenix.json.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class DefaultValueJsonAdapter<T>(private val defValue: T,private val defValueWriter: ((JsonWriter, T?) -> Unit)? = null) : JsonAdapter<T>() {
    override fun fromJson(reader: JsonReader): T {
        reader.skipValue()
        return defValue
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        defValueWriter?.invoke(writer,value)
    }

}
