/*
 * Converts BookRange to and from a JSON object with startPageNum and endPageNum, reading and
 * writing both through one shared Int adapter. fromJson clears one bit for each key it sees. With
 * both keys present it calls the primary constructor. Otherwise a cached, reflectively found
 * defaults constructor fills the missing page number with its default.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util as MoshiUtil
import java.io.IOException
import java.lang.reflect.Constructor

class BookRangeJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BookRange>() {
    @Volatile
    private var constructorRef: Constructor<BookRange>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
             "startPageNum", "endPageNum"
    )

    /**
     * Created under the name startPageNum but also used for endPageNum.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "startPageNum")

    override fun toString(): String {
        val sb = StringBuilder(31)
        sb.append("GeneratedJsonAdapter(").append("BookRange").append(')')
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): BookRange {
        var startPageNumArg = 0
        var endPageNumArg = 0
        // A cleared bit marks a field that was read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null result jumps to continue, which keeps bit 0 set so the default
                    // applies.
                    startPageNumArg = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    endPageNumArg = this.intAdapter.fromJson(reader) ?: continue
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4. For example, when only endPageNum is present the
        // mask is -2, and the set bit 0 tells the constructor to default startPageNum.
        if (mask0 == -4) {
            return BookRange(startPageNumArg, endPageNumArg)
        }
        // Missing fields take the class defaults through the synthetic defaults constructor
        val localConstructor: Constructor<BookRange> = this.constructorRef
            ?: BookRange::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                MoshiUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes mask0 after the two values and null for the marker parameter; the constructor
        // stored above is reused on later calls.
        return localConstructor.newInstance(startPageNumArg, endPageNumArg, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, range: BookRange?) {
        if (range == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startPageNum")
        // Both keys are always written, even when they hold 0.
        this.intAdapter.toJson(writer, range.startPageNum)
        writer.name("endPageNum")
        this.intAdapter.toJson(writer, range.endPageNum)
        writer.endObject()
    }

}
