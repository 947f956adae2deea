/*
 * Converts UbbViewParam to and from a JSON object with the fields textSizeSp and lineSpaceSp, and
 * reads and writes both values through one shared Float adapter. While reading, a bit mask records
 * which fields were actually present. If both were present, the plain constructor is called;
 * otherwise the Kotlin defaults constructor is called, which fills in defaults for the missing
 * fields.
 */
package com.vallenix.android.module.yingyu.english.exercise.solution.view

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import java.lang.reflect.Constructor

class UbbViewParamJsonAdapter(moshi: Moshi) : JsonAdapter<UbbViewParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("textSizeSp", "lineSpaceSp")
    /**
     * Caches the defaults constructor after its first lookup; if two threads both find it empty,
     * each looks it up and stores an equivalent result.
     */
    @Volatile private var constructorRef: Constructor<UbbViewParam>? = null
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
            "textSizeSp")

    override fun toString(): String = "GeneratedJsonAdapter(UbbViewParam)"

    override fun fromJson(reader: JsonReader): UbbViewParam {
        var textSizeSp: Float = 0f
        var lineSpaceSp: Float = 0f
        // Starts with all bits set; bit 0 stands for textSizeSp and bit 1 for lineSpaceSp, and a
        // bit is cleared once its field has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                continue
            }
                0 -> {
                    // A JSON null jumps to the next name before its bit is cleared, so a null
                    // field is treated like a missing one and gets its default.
                    textSizeSp = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    lineSpaceSp = floatAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // For example, {"textSizeSp":16} leaves the mask at 0xfffffffe, not 0xfffffffc, so the
        // reflective branch runs and lineSpaceSp takes its default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UbbViewParam(
                    textSizeSp = textSizeSp,
                    lineSpaceSp = lineSpaceSp)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor: Constructor<UbbViewParam>? = constructorRef
            if (localConstructor == null) {
                localConstructor = UbbViewParam::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
                        Float::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The still-set bits in mask0 tell the defaults constructor which parameters to
            // replace with their default values; the last argument is the marker slot and is
            // passed as null.
            return localConstructor.newInstance(
                    textSizeSp,
                    lineSpaceSp,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: UbbViewParam?) {
        // This adapter does not accept null; a nullable value has to go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("textSizeSp")
        floatAdapter.toJson(writer, value_.textSizeSp)
        writer.name("lineSpaceSp")
        floatAdapter.toJson(writer, value_.lineSpaceSp)
        writer.endObject()
    }
}
