/*
 * Converts UserEpisodeReport to and from a JSON object with the keys hasReport, remark, args and
 * jumpPath. fromJson decodes each known key with that property's adapter and clears that
 * property's bit in a mask. The final mask then chooses between the plain constructor and the
 * synthetic defaults constructor, which is cached in constructorRef. toJson writes the four keys
 * in a fixed order.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter as s88

class UserEpisodeReportJsonAdapter(moshi: Moshi) : JsonAdapter<UserEpisodeReport>() {

    /**
     * selectName returns a name's index in this list, so this order must match branches 0 to 3 in
     * fromJson; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hasReport", "remark", "args", "jumpPath")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasReport")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "remark")

    private val nullableArrayOfStringAdapter: JsonAdapter<Array<String>?> = moshi.adapter<Array<String>?>(JsonTypes.arrayOf(String::class.java), emptySet(), "args")

    @Volatile
    private var constructorRef: Constructor<UserEpisodeReport>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserEpisodeReport").append(')')
    }

    override fun fromJson(reader: JsonReader): UserEpisodeReport = try {
        reader.beginObject()
        var hasReport: Boolean? = false
        var remark: String? = null
        var args: Array<String>? = null
        var jumpPath: String? = null
        // Bits 0 to 3 stand for hasReport, remark, args and jumpPath; a bit still set at the end
        // means that key was not read, so its default applies.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value keeps the default
                    hasReport = booleanAdapter.fromJson(reader) ?: continue
                    // Not reached for a null hasReport, so bit 0 stays set just as if the key were
                    // missing.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is stored and still clears the bit, so it replaces the
                    // default.
                    remark = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    args = nullableArrayOfStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    jumpPath = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: reading all four keys turns -1 into 0xfffffff0 by clearing bits 0 to 3; without
        // remark, bit 1 stays set, the mask is 0xfffffff2, and the reflective branch runs.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UserEpisodeReport(
                hasReport = hasReport!!,
                remark = remark,
                args = args,
                jumpPath = jumpPath
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                    UserEpisodeReport::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    String::class.java, Array<String>::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    DefaultConstructorMarkerHolder.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take their defaults; the trailing
            // marker argument is passed as null.
            localConstructor.newInstance(
                 /* p0 = */hasReport ,
                 /* p1 = */remark ,
                 /* p2 = */args ,
                 /* p3 = */jumpPath ,
                 /* p4 = */mask ,
                 /* p5 = */null
            )
        }
    } catch(undeclared: Throwable) {
        // Rethrows the caught throwable unchanged, so errors from reading or from the constructor
        // reach the caller.
        throwUndeclaredITE(undeclared)
        throw undeclared
    }

    override fun toJson(writer: s88, value: UserEpisodeReport?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hasReport")
        booleanAdapter.toJson(writer, value.hasReport)
        writer.name("remark")
        nullableStringAdapter.toJson(writer, value.remark)
        writer.name("args")
        nullableArrayOfStringAdapter.toJson(writer, value.args)
        writer.name("jumpPath")
        nullableStringAdapter.toJson(writer, value.jumpPath)
        writer.endObject()
    }

    private fun throwUndeclaredITE(undeclared: Throwable) {
        throw undeclared
    }
}
