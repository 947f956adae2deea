/*
 * Maps enum constants to and from JSON through a table that pairs each constant with a TypedValue
 * holding its JSON value and BasicType. Reading compares the token's text with each value's
 * toString and falls back to defaultValue. Writing looks up the constant and emits its value
 * according to its type.
 */
package com.vallenix.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import unnamed.TypedValue

class EnumJsonAdapter<T : Enum<T>>(
    private val maps: Map<Any, TypedValue>,
    private val defaultValue: Any?,
) : JsonAdapter<T>() {

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): T? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // A boolean token becomes "true" or "false". Any other token goes through nextString,
        // which also accepts numbers, so JSON 1 matches a stored Int 1 through "1".
        val nextString = if (reader.peek() == JsonReader.Token.BOOLEAN) reader.nextBoolean().toString() else reader.nextString()
        val matched = maps.firstNotNullOfOrNull { entry ->
            val key = entry.key
            // The first matching entry in map iteration order wins, and only keys that are enums
            // count.
            if (entry.value.value.toString() == nextString && key is Enum<*>) key else null
        }
        // 没有匹配项时使用默认值（仅当其为枚举）
        return (matched ?: defaultValue as? Enum<*>) as T?
    }

    override fun toJson(writer: JsonWriter, value: T?) {
        // The !! throws for a constant that has no entry in maps.
        if (value == null) writer.nullValue() else with(maps[value]!!) {
            when (type) {
                BasicType.INT -> writer.value(this.value as Int)
                BasicType.BOOLEAN -> writer.value(this.value as Boolean)
                BasicType.LONG -> writer.value(this.value as Long)
                BasicType.DOUBLE -> writer.value(this.value as Double)
                BasicType.STRING -> writer.value(this.value as String)
                else -> {}
            }
        }
    }
}
