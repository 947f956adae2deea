/*
 * Reads and writes LectureSPUDetail.Prompt as a JSON object with a single "msg" field. fromJson
 * uses one mask bit to record whether "msg" appeared. If it did, fromJson calls the primary
 * constructor; if not, it uses a cached reflective constructor so that Kotlin applies the declared
 * default. toJson always writes "msg", even when it is null.
 */
package com.vallenix.android.ke.sale.detail

import com.vallenix.android.ke.sale.detail.LectureSPUDetail.Prompt
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import java.util.Objects

class LectureSPUDetail_PromptJsonAdapter (moshi: Moshi) : JsonAdapter<LectureSPUDetail.Prompt>() {

    @Volatile
    private var constructorRef: Constructor<Prompt>? = null
    /**
     * selectName returns 0 when the key is "msg" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msg")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet<Annotation>(), "msg")

    override fun toString(): String {
        // 45 is the exact length of the result: 21 characters of prefix, 23 for
        // LectureSPUDetail.Prompt and 1 for the parenthesis.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(").append("LectureSPUDetail.Prompt").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): Prompt {
        reader.beginObject()
        var msg: String? = null
        // Each cleared bit marks a constructor parameter that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value is null, so an explicit null counts
                    // as present.
                    msg = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1.inv())
                }
            }
        }
        reader.endObject()
        // -2 has every bit set except bit 0, which means "msg" was read.
        return if (mask == -2) {
            Prompt(msg)
        } else {
            // Missing fields: use the synthetic defaults constructor with the mask
            val ctor: Constructor<Prompt> = constructorRef ?: run {
                // The parameter types are String, then the int mask, then the marker type,
                // matching the defaults constructor.
                val c = Prompt::class.java.getDeclaredConstructor(
                    String::class.java as Class<*>,
                    Integer::class.javaPrimitiveType as Class<*>?,
                    DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER as Class<*>
                )
                constructorRef = c
                c
            }
            // Here the mask is still -1, so the constructor uses the default for msg, and the
            // trailing null fills the marker slot.
            ctor.newInstance(msg, mask, null) as Prompt
        }
    }

    override fun toJson(writer: s88, value_: Prompt?) {
        Objects.requireNonNull<Prompt?>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("msg")
        nullableStringAdapter.toJson(writer, value_!!.msg)
        writer.endObject()
    }
}
