/*
 * Maps BuyLimit to and from a JSON object with id, tag and hint, using an Int adapter for id and
 * one nullable String adapter for both strings. Each key seen during fromJson clears a bit in a
 * mask. A full set goes straight to the primary constructor. Anything less goes through a defaults
 * constructor that is found once by reflection and kept in constructorRef.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil
import java.io.IOException
import java.lang.reflect.Constructor

class BuyLimitJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BuyLimit>() {

    @Volatile
    private var constructorRef: Constructor<BuyLimit>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("id", "tag", "hint"))

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Typed as nullable and registered under tag, and also reused for hint.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tag")

    override fun toString(): String {
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("BuyLimit").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BuyLimit {
        var idArg = 0
        var tagArg: String? = null
        var hintArg: String? = null
        // A cleared bit marks a field that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys make selectName return -1, and both their name and value are skipped,
            // so extra fields are ignored.
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null id makes continue skip clearing bit 0, so id keeps its default of 0.
                    idArg = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // tag is stored even when it reads as null, and it still clears its bit.
                    tagArg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    hintArg = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three bits cleared leaves -8. For example, a body with only id gives -2, so bits 1
        // and 2 make the constructor default tag and hint.
        if (mask0 == -8) {
            return BuyLimit(idArg, tagArg, hintArg)
        }
        // Missing fields take the class defaults through the synthetic defaults constructor
        val localConstructor: Constructor<BuyLimit> = this.constructorRef
            ?: BuyLimit::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask comes after the three fields, followed by null for the marker parameter.
        return localConstructor.newInstance(idArg, tagArg, hintArg, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, limit: BuyLimit?) {
        if (limit == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, limit.id)
        writer.name("tag")
        this.nullableStringAdapter.toJson(writer, limit.tag)
        writer.name("hint")
        this.nullableStringAdapter.toJson(writer, limit.hint)
        writer.endObject()
    }
}
