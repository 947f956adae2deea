/*
 * Converts CurrCardBrief to and from JSON with Moshi. fromJson reads each known key into a
 * nullable local, skips unknown keys and builds the object only after the whole JSON object is
 * read, so all four values are required and a JSON null for any of them throws. toJson writes the
 * same four keys back, and the Kotlin property keCourseSet maps to the JSON key liveConfigItem in
 * both directions.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.business.common.model.KeCourseSet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrCardBriefJsonAdapter(moshi: Moshi) : JsonAdapter<CurrCardBrief>() {
    /**
     * Positions in this list are the indexes selectName returns and the when branches test;
     * reordering the keys here without changing the branches would store values under the wrong
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("courseSetId", "quizId", "courseId", "liveConfigItem")
    /**
     * One Int adapter serves courseSetId, quizId and courseId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "courseSetId")
    private val keCourseSetAdapter: JsonAdapter<KeCourseSet> = moshi.adapter(KeCourseSet::class.java, emptySet(), "keCourseSet")

    override fun toString(): String = "GeneratedJsonAdapter(CurrCardBrief)"

    override fun fromJson(reader: JsonReader): CurrCardBrief {
        var courseSetId: Int? = null
        var quizId: Int? = null
        var courseId: Int? = null
        var keCourseSet: KeCourseSet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a key not in options, and that key's name and value are
            // skipped, so extra fields are ignored; a repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> courseSetId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseSetId", "courseSetId", reader)
                1 -> quizId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizId", "quizId", reader)
                2 -> courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId", "courseId", reader)
                3 -> keCourseSet = keCourseSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keCourseSet", "liveConfigItem", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CurrCardBrief(
            courseSetId = courseSetId ?: throw Util.missingProperty("courseSetId", "courseSetId", reader),
            quizId = quizId ?: throw Util.missingProperty("quizId", "quizId", reader),
            courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
            keCourseSet = keCourseSet ?: throw Util.missingProperty("keCourseSet", "liveConfigItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrCardBrief?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("courseSetId")
        intAdapter.toJson(writer, value_.courseSetId)
        writer.name("quizId")
        intAdapter.toJson(writer, value_.quizId)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("liveConfigItem")
        keCourseSetAdapter.toJson(writer, value_.keCourseSet)
        writer.endObject()
    }
}
