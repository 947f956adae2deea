/*
 * Converts NoteParams to and from a JSON object with keys light, copy and tag using Moshi.
 * fromJson records in a bitmask which keys arrived with non-null values. If all three arrived, it
 * calls the primary constructor directly. Otherwise it calls the synthetic default-argument
 * constructor by reflection, passing the mask so that absent fields take their Kotlin defaults.
 * That reflective constructor is looked up once and cached in a volatile field shared by later
 * calls.
 */
package com.vallenix.android.business.cet.common.exercise.ubb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class NoteParamsJsonAdapter(moshi: Moshi) : JsonAdapter<NoteParams>() {

    private val options: JsonReader.Options = JsonReader.Options.of("light", "copy", "tag")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "light")

    @Volatile
    private var constructorRef: Constructor<NoteParams>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): NoteParams {
        // All bits start set, and each key read clears its own bit: light 1, copy 2, tag 4.
        var mask0 = -1
        var light: Boolean  = false
        var copy: Boolean   = false
        var tag: Boolean    = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null jumps to the next key without clearing the bit, so the field
                    // keeps its default.
                    val light_ = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                    light = light_
                }
                1 -> {
                    val copy_ = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 2.inv()
                    copy = copy_
                }
                2 -> {
                    val tag_ = booleanAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 4.inv()
                    tag = tag_
                }
            }
        }
        reader.endObject()

        // -8 means the low three bits are all cleared. If only light and copy arrived, the mask is
        // -4 and construction goes through reflection instead.
        if (mask0 == -8) {
            return NoteParams(light, copy, tag)
        }
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = NoteParams::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            )
            this.constructorRef = constructor
        }

        // The trailing null fills the DefaultConstructorMarker parameter.
        val localInstance = constructor!!.newInstance(
            light,
            copy,
            tag,
            mask0,
            null
        )

        return localInstance
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: NoteParams?) {

        // Throws rather than writing a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("light")
        booleanAdapter.toJson(writer, value.light)
        writer.name("copy")
        booleanAdapter.toJson(writer, value.copy)
        writer.name("tag")
        booleanAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("NoteParams").append(')')
            .toString()
    }
}
