/*
 * Converts Highlight to and from a JSON object with the names "highlight" and "color". Reading
 * matches each name against a fixed options table and records in a bit mask which fields arrived.
 * When both are present the constructor is called directly. Otherwise a reflected default-argument
 * constructor, cached after its first lookup, fills in the missing defaults. Writing emits both
 * names in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88

class HighlightJsonAdapter(moshi: Moshi) : JsonAdapter<Highlight>() {
    override fun toString(): String = "GeneratedJsonAdapter(Highlight)"

    /**
     * The index order here is what selectName returns, so 0 is text and 1 is colorType; an
     * unmatched name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highlight", "color")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "colorType")

    @Volatile
    private var constructorRef: Constructor<Highlight>? = null

    override fun fromJson(reader: JsonReader): Highlight {
        var text: String? = null
        var colorType = 0
        // A field's bit is cleared once the field has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // If the int adapter yields null, continue skips clearing bit 2, so colorType
                    // keeps 0 and the default-filling path below is used.
                    colorType = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing the bits with values 1 and 2 from -1 leaves ...11111100, which is -4, meaning
        // both names were seen.
        if (mask0 == -4) {
            return Highlight(
                    text = text,
                    colorType = colorType
            )
        }
        // Some fields were missing: let the synthetic constructor apply their defaults.
        val localConstructor: Constructor<Highlight> = this.constructorRef
                ?: Highlight::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, isi.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Each bit still set in mask0 tells the synthetic constructor to ignore the passed
        // argument and use the declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(text, colorType, mask0, null)
    }

    override fun toJson(writer: s88, value: Highlight?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highlight")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("color")
        intAdapter.toJson(writer, value.colorType)
        writer.endObject()
    }
}
