/*
 * Registers one Moshi factory that hands out shared, stateless adapters for unannotated primitive
 * types and String. The factory delegates to createAdapter, which compares the requested type by
 * identity and returns one of the singleton adapters, or null so that Moshi falls back to other
 * factories. The numeric adapters are all built by newAdapter, which checks for a null token
 * before calling a per-type read function.
 */
package com.vallenix.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Moshi adapters for primitive types that read a JSON null as the type's zero value
 * (false, 0, '\u0000') instead of failing. The String adapter also accepts non-string
 * values and returns their raw JSON text.
 */
object NullPrimitivesJsonAdapter {
    val factory: JsonAdapter.Factory
        get() = ADAPTER_FACTORY

    private fun createAdapter(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        return when {
            // Any qualifier annotation makes the factory decline, leaving the type to later
            // factories or Moshi's built-ins.
            !annotations.isEmpty() -> null
            // Only primitive classes match by identity, so boxed types such as a Kotlin Boolean?
            // field (java.lang.Boolean) are not handled here.
            type === Boolean::class.javaPrimitiveType -> BOOLEAN_JSON_ADAPTER
            type === Byte::class.javaPrimitiveType -> BYTE_JSON_ADAPTER
            type === Char::class.javaPrimitiveType -> CHAR_JSON_ADAPTER
            type === Double::class.javaPrimitiveType -> DOUBLE_JSON_ADAPTER
            type === Float::class.javaPrimitiveType -> FLOAT_JSON_ADAPTER
            type === Int::class.javaPrimitiveType -> INT_JSON_ADAPTER
            type === Long::class.javaPrimitiveType -> LONG_JSON_ADAPTER
            type === Short::class.javaPrimitiveType -> SHORT_JSON_ADAPTER
            type === String::class.java -> STRING_JSON_ADAPTER
            else -> null
        }
    }

    private val ADAPTER_FACTORY = JsonAdapter.Factory { type, annotations, moshi ->
        createAdapter(type, annotations, moshi)
    }

    private val BOOLEAN_JSON_ADAPTER = object : JsonAdapter<Boolean>() {
        override fun fromJson(reader: JsonReader): Boolean {
            return if (reader.peek() === JsonReader.Token.NULL) {
                // The null token must be consumed, or the reader stays on it and the next read
                // fails.
                reader.nextNull<Boolean>()
                false
            } else {
                reader.nextBoolean()
            }
        }

        override fun toJson(writer: JsonWriter, value: Boolean?) {
            writer.value(value)
        }
    }

    private val BYTE_JSON_ADAPTER = newAdapter(0.toByte()){
        // toByte keeps the low 8 bits, so 300 becomes 44.
        it.nextInt().toByte()
    }

    private val CHAR_JSON_ADAPTER = object : JsonAdapter<Char>() {
        override fun fromJson(reader: JsonReader): Char {
            return if (reader.peek() === JsonReader.Token.NULL) {
                reader.nextNull<Char>()
                0.toChar()
            } else {
                reader.nextString().firstOrNull() ?: 0.toChar()
            }
        }
        override fun toJson(writer: JsonWriter, value: Char?) {
            writer.value(value.toString())
        }
    }

    private val DOUBLE_JSON_ADAPTER = newAdapter(0.0){
        it.nextDouble()
    }

    private val FLOAT_JSON_ADAPTER = newAdapter(0f){
        // Reads as a double and then narrows, so a value beyond Float range such as 1e40 becomes
        // Infinity.
        it.nextDouble().toFloat()
    }

    private val INT_JSON_ADAPTER = newAdapter(0){
        it.nextInt()
    }

    private val LONG_JSON_ADAPTER = newAdapter(0L){
        it.nextLong()
    }

    private val SHORT_JSON_ADAPTER = newAdapter(0.toShort()){
        // toShort keeps the low 16 bits, so 70000 becomes 4464.
        it.nextInt().toShort()
    }

    private val STRING_JSON_ADAPTER = object : JsonAdapter<String>() {
        override fun fromJson(reader: JsonReader): String? = when (reader.peek()) {
            JsonReader.Token.NULL -> reader.nextNull<String>()
            JsonReader.Token.STRING, JsonReader.Token.NAME -> reader.nextString()
            else -> reader.nextSource().readByteString().utf8()
        }

        override fun toJson(writer: JsonWriter, value: String?) {
            writer.value(value)
        }

        override fun toString(): String {
            return "JsonAdapter(String)"
        }
    }

    /**
     * Returns def without reading further when the next token is null; otherwise nextValue must
     * consume exactly one value.
     */
    fun <T: Number> newAdapter(def: T, nextValue: (JsonReader) -> T): JsonAdapter<T> {
        return object : JsonAdapter<T>() {
            override fun fromJson(reader: JsonReader): T {
                return if (reader.peek() === JsonReader.Token.NULL) {
                    reader.nextNull<T>()
                    def
                } else {
                    nextValue.invoke(reader)
                }
            }

            override fun toJson(writer: JsonWriter, value: T?) {
                writer.value(value)
            }
        }
    }
}
