/*
 * Moshi adapter that reads and writes StrokeDataUrl as a JSON object with a single url key.
 * fromJson skips unknown keys and records in a bit mask whether url was present. It then calls the
 * constructor directly, or uses the default-argument constructor found by reflection and cached.
 * toJson always writes the url key.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class StrokeDataUrlJsonAdapter(moshi: Moshi) : JsonAdapter<StrokeDataUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<StrokeDataUrl>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StrokeDataUrl)"

    override fun fromJson(reader: JsonReader): StrokeDataUrl {
        var url: String? = null
        // Bit 0 is cleared when url is read, so -2 means url was present and -1 means it was
        // absent.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

            }
        }
        reader.endObject()
        return if (mask == -2) {
            StrokeDataUrl(
                url = url
            )
        } else {
            // Reached only when url was absent; a mask of -1 makes url take its declared default
            // of null, so both paths give null for a missing key.
            val constructor = this.constructorRef ?: StrokeDataUrl::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
            constructor.newInstance(
                url,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StrokeDataUrl?) {
        // A null value is rejected here; writing nullable values needs a nullSafe wrapper around
        // this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
