/*
 * Reads and writes ImageBrief as a JSON object with "type" and "images". fromJson tracks which
 * fields are present in mask0. It calls the direct constructor when both arrived, and otherwise a
 * cached reflective constructor that supplies defaults for the absent ones. toJson writes both
 * fields every time and delegates the array to an adapter built for String[].
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.Types as qbi
import com.squareup.moshi.JsonWriter as s88

class ImageBriefJsonAdapter(moshi: Moshi) : JsonAdapter<ImageBrief>() {
    override fun toString(): String = "GeneratedJsonAdapter(ImageBrief)"

    private val options: JsonReader.Options = JsonReader.Options.of("type", "images")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "type")

    /**
     * Types.arrayOf builds the String[] type, so Moshi returns an array adapter that reads a JSON
     * list of strings.
     */
    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> =
            moshi.adapter(qbi.arrayOf(String::class.java), emptySet(), "images")

    @Volatile
    private var constructorRef: Constructor<ImageBrief>? = null

    override fun fromJson(reader: JsonReader): ImageBrief {
        var type = 0
        var images: Array<String>? = null
        // A field's bit is cleared once the field has been read.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the int adapter leaves type at 0 and bit 1 set, which routes
                    // construction through the default-filling constructor.
                    type = intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // A JSON null here is accepted and still clears the bit, so the field counts
                    // as present rather than defaulted.
                    images = nullableArrayOfStringAdapter.fromJson(reader)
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

        // -4 has only its low two bits clear, which happens only when both fields were read. For
        // example, with only "type" present the mask is -1 and ~1 = -2, so it falls through.
        if (mask0 == -4) {
            return ImageBrief(
                    type = type,
                    images = images
            )
        }
        // Some fields were missing: let the synthetic constructor apply their defaults.
        val localConstructor: Constructor<ImageBrief> = this.constructorRef
                ?: ImageBrief::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                        Array<String>::class.java, Int::class.javaPrimitiveType, isi.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(type, images, mask0, null)
    }

    override fun toJson(writer: s88, value: ImageBrief?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value.type)
        writer.name("images")
        nullableArrayOfStringAdapter.toJson(writer, value.images)
        writer.endObject()
    }
}
