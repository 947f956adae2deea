/*
 * Converts between JSON objects and Banner for Moshi. fromJson reads the five known keys into
 * locals, clears one bit of mask0 for each key it reads and skips any other key. It then calls
 * Banner's constructor directly when all five were read, or otherwise calls the defaults
 * constructor, which fills the missing ones. toJson writes the five keys in one fixed order. That
 * reflective constructor is looked up once and kept in constructorRef.
 */
package com.vallenix.android.business.ke.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerJsonAdapter(moshi: Moshi) : JsonAdapter<Banner>() {
    /**
     * The order of these names sets what selectName returns: 0 id, 1 title, 2 courseId, 3
     * bannerImage, 4 jumpPath, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "courseId",
            "bannerImage", "jumpPath")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "courseId")

    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Banner").append(')')
    }

    override fun fromJson(reader: JsonReader): Banner {
        // Absent keys leave these starting values, but when a key is absent its bit stays set and
        // the defaults constructor uses Banner's own default instead.
        var id: Long? = 0L
        var title: String? = null
        var courseId: Int? = 0
        var bannerImage: String? = null
        var jumpPath: String? = null
        // Bit i stays 1 until the key at index i of options is read. All 32 bits start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id is not nullable, so a JSON null ends parsing with an error instead of
                    // falling back to a default.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId",
                            "courseId", reader)
                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bannerImage = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    jumpPath = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all five keys read, only the low five bits are cleared. For {"id":5,"title":"a"},
        // mask0 ends as 0xfffffffc, which does not match, so the else branch runs and bits 2 to 4
        // make Banner use its defaults for courseId, bannerImage and jumpPath.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Banner(
                    id = id as Long,
                    title = title,
                    courseId = courseId as Int,
                    bannerImage = bannerImage,
                    jumpPath = jumpPath
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Banner> = this.constructorRef
                    ?: Banner::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, Int::class.javaPrimitiveType, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // After the five values come the bit mask, which tells the constructor which arguments
            // to replace with defaults, and a null for the marker parameter.
            return localConstructor.newInstance(
                    id,
                    title,
                    courseId,
                    bannerImage,
                    jumpPath,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            // Only a non-null Banner can be written; nullSafe() handles the null case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("bannerImage")
        nullableStringAdapter.toJson(writer, value_.bannerImage)
        writer.name("jumpPath")
        nullableStringAdapter.toJson(writer, value_.jumpPath)
        writer.endObject()
    }
}
