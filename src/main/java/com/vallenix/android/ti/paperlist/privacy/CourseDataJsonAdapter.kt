/*
 * Converts CourseData to and from a JSON object with the keys id, name, prefix and topColumn,
 * handing each value to the Moshi adapter for its type. Reading walks the object once and matches
 * each key by its index in options. It records in a bit mask which of the four fields were read.
 * When all four arrive, the normal constructor is used; otherwise the mask goes to the Kotlin
 * synthetic defaults constructor, which is found by reflection and cached. Writing emits all four
 * keys in a fixed order.
 */
package com.vallenix.android.ti.paperlist.privacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CourseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CourseData>() {
    /**
     * The key order here sets the indices that selectName returns, so the when branches 0 to 3
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
            "prefix", "topColumn")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "topColumn")

    /**
     * Filled on the first read that lacks a field; Volatile makes the stored reference visible to
     * other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CourseData>? = null

    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("CourseData").append(')') }

    override fun fromJson(reader: JsonReader): CourseData {
        // These locals start at the same values as the data class defaults, but the mask, not
        // these values, decides which defaults the synthetic constructor applies.
        var id: Long = 0
        var topColumn: Int = 0
                var name: String = ""
                var prefix: String = ""
                // Each cleared bit marks a parameter that was read from the JSON
                var mask0 = -1
        reader.beginObject()
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A JSON null makes ?.let skip the block, so the field keeps its default and its
                // bit stays set, exactly as if the key were absent.
                0 ->
                    longAdapter.fromJson(reader)?.let {
                        id = it
                        mask0 = mask0 and (1 shl 0).inv()
                    }

                1 ->
                    stringAdapter.fromJson(reader)?.let {
                        name = it
                        mask0 = mask0 and (1 shl 1).inv()
                    }

                2 ->
                    stringAdapter.fromJson(reader)?.let {
                        prefix = it
                        mask0 = mask0 and (1 shl 2).inv()
                    }

                3 ->
                    intAdapter.fromJson(reader)?.let {
                        topColumn = it
                        mask0 = mask0 and (1 shl 3).inv()
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
         reader.endObject()

        // All parameters were present
        if (mask0 == 0xfffffff0.toInt()) {
            // Reached only when bits 0 to 3 are all cleared: -1 with its four low bits cleared is
            // 0xfffffff0.
            return CourseData(
                id = id,
                    name = name,
                    prefix = prefix,
                    topColumn = topColumn
            )
        }
        // Some parameters are missing, use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<CourseData> = this.constructorRef
                ?: CourseData::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Example: if only id and name were read, mask0 is 0xfffffffc. Bits 2 and 3 remain set, so
        // the synthetic constructor ignores the passed prefix and topColumn and substitutes their
        // defaults.
        return localConstructor.newInstance(
            id,
                name,
                prefix,
                topColumn,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value: CourseData?) {
        // A null value throws IllegalArgumentException instead of writing JSON null.
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("topColumn")
        intAdapter.toJson(writer, value.topColumn)
        writer.endObject()
    }
}
