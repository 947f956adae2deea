/*
 * Moshi adapter that maps KYQuizUpdateItem to a JSON object of five integers. fromJson collects
 * values into locals and tracks in a bitmask whether update appeared. It then uses either the
 * primary constructor or a cached reflective one that applies update's default. toJson writes all
 * five fields in declaration order.
 */
package com.vallenix.android.business.kaoyan.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KYQuizUpdateItemJsonAdapter(moshi: Moshi) : JsonAdapter<KYQuizUpdateItem>() {

    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseId", "majorId", "lkCourseId", "lkQuizId", "update")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "courseId")

    /**
     * Found on first use and reused after that; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<KYQuizUpdateItem>? = null

    override fun toString(): String {
        // 21 prefix characters, 16 for the class name and 1 for ')' make 38.
        val capacity = 38
        return StringBuilder(capacity).run {
            append("GeneratedJsonAdapter(")
            append("KYQuizUpdateItem")
            append(')').toString()
        }
    }

    override fun fromJson(reader: JsonReader): KYQuizUpdateItem {
        var courseId = 0
        var majorId = 0
        var lkCourseId = 0
        var lkQuizId = 0
        var update = 0
        // A cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null makes intAdapter return null, which skips also, so the field keeps
                // 0.
                0 -> intAdapter.fromJson(reader)?.also { courseId = it }
                1 -> intAdapter.fromJson(reader)?.also { majorId = it }
                2 -> intAdapter.fromJson(reader)?.also { lkCourseId = it }
                3 -> intAdapter.fromJson(reader)?.also { lkQuizId = it }
                4 -> intAdapter.fromJson(reader)?.also {
                    update = it
                    // Clears bit 4, which belongs to the fifth parameter, turning -1 into
                    // 0xffffffef.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // This is true only when update was read; fields without defaults that were absent still
        // arrive as 0.
        if (mask0 == 0xffffffef.toInt()) {
            return KYQuizUpdateItem(
                courseId = courseId,
                majorId = majorId,
                lkCourseId = lkCourseId,
                lkQuizId = lkQuizId,
                update = update
            )
        }
        // Missing defaulted values go through the synthetic constructor so that the declared defaults apply.
        val localConstructor: Constructor<KYQuizUpdateItem> = this.constructorRef
            ?: KYQuizUpdateItem::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Passes the mask, whose set bits tell the synthetic constructor to use defaults, so an
        // absent update becomes ADD; null fills the marker slot.
        return localConstructor.newInstance(
            courseId,
            majorId,
            lkCourseId,
            lkQuizId,
            update,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: KYQuizUpdateItem?) {
        // A null item throws instead of writing JSON null; nullSafe() is needed to write nullable
        // values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("courseId")
            intAdapter.toJson(this, value.courseId)

            name("majorId")
            intAdapter.toJson(this, value.majorId)

            name("lkCourseId")
            intAdapter.toJson(this, value.lkCourseId)

            name("lkQuizId")
            intAdapter.toJson(this, value.lkQuizId)

            name("update")
            intAdapter.toJson(this, value.update)

            endObject()
        }
    }
}
