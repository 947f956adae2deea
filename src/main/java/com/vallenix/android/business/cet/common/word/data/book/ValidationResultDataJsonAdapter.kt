/*
 * Reads and writes ValidationResultData as a JSON object with the keys validToOpen, type and id,
 * and hands each value to an adapter obtained from Moshi. While parsing, fromJson clears one bit
 * per key it reads. If all three keys were read, it calls the constructor directly. Otherwise it
 * calls Kotlin's default-argument constructor through reflection, passing the mask so that
 * properties whose bits are still set get their defaults.
 */
package com.vallenix.android.business.cet.common.word.data.book

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ValidationResultDataJsonAdapter(moshi: Moshi) : JsonAdapter<ValidationResultData>() {

    /**
     * The positions here are the indexes that selectName returns, so they must stay in step with
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "validToOpen",
        "type",
        "id"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "validToOpen")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<ValidationResultData>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ValidationResultData").append(')')
    }

    /**
     * The starting values are only placeholders; if a bit stays set, the constructor ignores the
     * matching argument.
     */
    override fun fromJson(reader: JsonReader): ValidationResultData {
        var _reader_ = reader
        var validToOpen: Boolean? = false
        var type: Int? = 0
        var id: Long? = 0L
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            // Keys that are not listed in options come back as -1, and both the name and the value
            // are skipped.
            when (_reader_.selectName(options)) {
                -1 -> {
                    _reader_.skipName()
                    _reader_.skipValue()
                }
                0 -> {
                    // A JSON null is consumed but leaves the bit set, so the property is treated
                    // the same as a missing key.
                    validToOpen = booleanAdapter.fromJson(_reader_) ?: continue
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = intAdapter.fromJson(_reader_) ?: continue
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    id = longAdapter.fromJson(_reader_) ?: continue
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        _reader_.endObject()
        // 0xfffffff8 is -1 with bits 0 to 2 cleared. If only type and id are read, mask0 is -1 and
        // ~2 and ~4 = 0xfffffff9, and parsing takes the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return ValidationResultData(
                validToOpen!!,
                type!!,
                id!!
            )
        } else {
            val localConstructor = constructorRef ?:
                ValidationResultData::class.java.getDeclaredConstructor(Boolean::class.java,
                    Int::class.java, Long::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                validToOpen,
                type,
                id,
                mask0,
                null
            )
        }
    }

    /**
     * All three keys are always written, in a fixed order; a null value throws unless the adapter
     * is wrapped.
     */
    override fun toJson(writer: JsonWriter, value_: ValidationResultData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validToOpen")
        booleanAdapter.toJson(writer, value_.validToOpen)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
