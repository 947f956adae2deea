/*
 * Reads and writes a Discount as a JSON object with eleven named keys, using one Moshi adapter per
 * value type. The Int adapter serves id and showType, and a single String adapter serves the seven
 * text properties. fromJson keeps one local per property plus a bit mask of which keys arrived. It
 * builds the object directly when all eleven were read, or through a cached reflective defaults
 * constructor when any is missing. toJson writes all eleven keys in the same order as the options
 * list.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as isi
import com.squareup.moshi.JsonWriter as s88
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class DiscountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Discount>() {

    /**
     * Positions here are the cases in fromJson, from 0 for id to 10 for jumpSlogan; any other name
     * selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "tag", "discountedPrice",
            "desc", "userAvailable", "showType", "saleSlogan", "icon", "jumpPath", "jumpSlogan")

    /**
     * Shared by id and showType, since both are plain Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * One instance serves every nullable text property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "discountedPrice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "userAvailable")

    /**
     * Filled by the first read that lacks a key and reused by later ones; volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Discount>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Discount").append(')')
    }

    override fun fromJson(reader: JsonReader): Discount {
        // Bit n stands for option n; every bit starts set, meaning "use the default".
        var i = -1
        // These starting values are only placeholders, because a property whose bit stays set gets
        // Discount's own default from the defaults constructor.
        var id = 0
        var title: String? = null
        var tag: String? = null
        var discountedPrice = 0f
        var desc: String? = null
        var userAvailable = false
        var showType = 0
        var saleSlogan: String? = null
        var icon: String? = null
        var jumpPath: String? = null
        var jumpSlogan: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the adapter returns null, continue moves on to the next name without
                    // clearing bit 0, so id falls back to its default of 0.
                    id = intAdapter.fromJson(reader) ?: continue
                    i = i and 0x1.inv()
                }
                1 -> {
                    // For nullable text, an explicit JSON null still clears the bit, so the null
                    // is stored as given.
                    title = nullableStringAdapter.fromJson(reader)
                    i = i and 0x2.inv()
                }
                2 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    i = i and 0x4.inv()
                }
                3 -> {
                    // The same null fallback applies to discountedPrice, userAvailable and
                    // showType, which keep their bits set and take their defaults.
                    discountedPrice = floatAdapter.fromJson(reader) ?: continue
                    i = i and 0x8.inv()
                }
                4 -> {
                    desc = nullableStringAdapter.fromJson(reader)
                    i = i and 0x10.inv()
                }
                5 -> {
                    userAvailable = booleanAdapter.fromJson(reader) ?: continue
                    i = i and 0x20.inv()
                }
                6 -> {
                    showType = intAdapter.fromJson(reader) ?: continue
                    i = i and 0x40.inv()
                }
                7 -> {
                    saleSlogan = nullableStringAdapter.fromJson(reader)
                    i = i and 0x80.inv()
                }
                8 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    i = i and 0x100.inv()
                }
                9 -> {
                    jumpPath = nullableStringAdapter.fromJson(reader)
                    i = i and 0x200.inv()
                }
                10 -> {
                    jumpSlogan = nullableStringAdapter.fromJson(reader)
                    i = i and 0x400.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all eleven low bits of -1 leaves -2048, so only a read that supplied every key
        // usable takes the direct call.
        if (i == -2048) {
            // All parameters with defaults are set, invoke the constructor directly
            return Discount(
                    id = id,
                    title = title,
                    tag = tag,
                    discountedPrice = discountedPrice,
                    desc = desc,
                    userAvailable = userAvailable,
                    showType = showType,
                    saleSlogan = saleSlogan,
                    icon = icon,
                    jumpPath = jumpPath,
                    jumpSlogan = jumpSlogan
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor = this.constructorRef ?: Discount::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, Float::class.javaPrimitiveType,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    isi.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared order, then the mask, then null for the marker; JSON
            // with only id and title clears bits 0 and 1, giving -4, so the other nine properties
            // take their defaults.
            return constructor.newInstance(
                    id,
                    title,
                    tag,
                    discountedPrice,
                    desc,
                    userAvailable,
                    showType,
                    saleSlogan,
                    icon,
                    jumpPath,
                    jumpSlogan,
                    i,
                    null
            )
        }
    }

    override fun toJson(writer: s88, value_: Discount?) {
        // Null is refused here instead of written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including text properties that are null, in the same
        // order as the options list.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("discountedPrice")
        floatAdapter.toJson(writer, value_.discountedPrice)
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("userAvailable")
        booleanAdapter.toJson(writer, value_.userAvailable)
        writer.name("showType")
        intAdapter.toJson(writer, value_.showType)
        writer.name("saleSlogan")
        nullableStringAdapter.toJson(writer, value_.saleSlogan)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("jumpPath")
        nullableStringAdapter.toJson(writer, value_.jumpPath)
        writer.name("jumpSlogan")
        nullableStringAdapter.toJson(writer, value_.jumpSlogan)
        writer.endObject()
    }
}
