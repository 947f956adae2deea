/*
 * Reads and writes Location as a JSON object with the keys id, shortName and select. fromJson
 * requires shortName and throws if it is missing or null. id and select are tracked in a bit mask,
 * and if either is absent the cached default-argument constructor fills in 0 or false.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Location>() {
    /**
     * Indices 0, 1 and 2 from selectName match mask bits 0x1, 0x2 and 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "shortName", "select")

    private val int_Adapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "shortName")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "select")

    /**
     * Cached after the first reflective lookup; it is volatile so that a constructor stored by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<Location>? = null

    override fun fromJson(reader: JsonReader): Location {
        var id: Int = 0
        var shortName: String? = null
        var select: Boolean = false
        // Every bit is set at the start; reading id clears 0x1 and reading select clears 0x4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = int_Adapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // shortName has no default, so no bit is cleared. A null or absent value is
                    // reported as an error.
                    shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
                            "shortName", reader)
                }
                2 -> {
                    select = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null check inside the loop handles an explicit null, while this check handles a key
        // that never appeared.
        if (shortName == null) throw Util.missingProperty("shortName", "shortName", reader)
        // Both properties that have defaults were read
        return if (mask0 == -6) {
            Location(
                id = id,
                shortName = shortName,
                select = select
            )
        } else {
            // Example: {"shortName":"A"} leaves mask0 at -1, so the constructor uses the defaults
            // id = 0 and select = false; {"id":5,"shortName":"A"} gives -2, so only select takes
            // its default.
            val localConstructor = this.constructorRef ?: Location::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter order is id, shortName, select, the mask, then null for the marker
            // argument.
            localConstructor.newInstance(
                id,
                shortName,
                select,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes all three keys, in the order id, shortName, select.
     */
    override fun toJson(writer: JsonWriter, value: Location?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        int_Adapter.toJson(writer, value.id)
        writer.name("shortName")
        stringAdapter.toJson(writer, value.shortName)
        writer.name("select")
        booleanAdapter.toJson(writer, value.select)
        writer.endObject()
    }

    /**
     * The capacity of 30 equals the length of "GeneratedJsonAdapter(Location)".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Location").append(')')
    }
}
