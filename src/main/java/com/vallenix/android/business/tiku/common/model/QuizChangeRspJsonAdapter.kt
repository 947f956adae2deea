/*
 * Converts QuizChangeRsp to and from JSON with Moshi, mapping quiz to quizVO, courseList to
 * easyCourseVOS and keCourseSet to liveConfigItem, while courseId keeps its name. Unlike the other
 * three values, quiz is optional: fromJson accepts a JSON null or an absent quizVO and passes null
 * to the constructor, while a null or absent value for any other key throws. Unknown keys are
 * skipped.
 */
package com.vallenix.android.business.tiku.common.model

import com.vallenix.android.business.common.model.KeCourseSet
import com.vallenix.android.business.common.model.Quiz
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuizChangeRspJsonAdapter(moshi: Moshi) : JsonAdapter<QuizChangeRsp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("quizVO", "easyCourseVOS", "courseId", "liveConfigItem")
    /**
     * Typed Quiz? so a null can be read or written through it; this is the only adapter here whose
     * result is not checked.
     */
    private val nullableQuizAdapter: JsonAdapter<Quiz?> = moshi.adapter(Quiz::class.java, emptySet(), "quiz")
    private val listOfCourseWithConfigAdapter: JsonAdapter<List<CourseWithConfig>> = moshi.adapter(Types.newParameterizedType(List::class.java, CourseWithConfig::class.java), emptySet(), "courseList")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "courseId")
    private val keCourseSetAdapter: JsonAdapter<KeCourseSet> = moshi.adapter(KeCourseSet::class.java, emptySet(), "keCourseSet")

    override fun toString(): String = "GeneratedJsonAdapter(QuizChangeRsp)"

    override fun fromJson(reader: JsonReader): QuizChangeRsp {
        var quiz: Quiz? = null
        var courseList: List<CourseWithConfig>? = null
        var courseId: Int? = null
        var keCourseSet: KeCourseSet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, and a missing quizVO also leaves quiz null, so in
                // either case the response has no quiz.
                0 -> quiz = nullableQuizAdapter.fromJson(reader)
                // An empty easyCourseVOS array is accepted as an empty list; only a JSON null
                // throws here.
                1 -> courseList = listOfCourseWithConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseList", "easyCourseVOS", reader)
                2 -> courseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId", "courseId", reader)
                3 -> keCourseSet = keCourseSetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keCourseSet", "liveConfigItem", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built only after endObject, once every key has been seen; a key given
        // twice keeps its last value.
        return QuizChangeRsp(
            quiz = quiz,
            courseList = courseList ?: throw Util.missingProperty("courseList", "easyCourseVOS", reader),
            courseId = courseId ?: throw Util.missingProperty("courseId", "courseId", reader),
            keCourseSet = keCourseSet ?: throw Util.missingProperty("keCourseSet", "liveConfigItem", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuizChangeRsp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quizVO")
        nullableQuizAdapter.toJson(writer, value_.quiz)
        writer.name("easyCourseVOS")
        listOfCourseWithConfigAdapter.toJson(writer, value_.courseList)
        writer.name("courseId")
        intAdapter.toJson(writer, value_.courseId)
        writer.name("liveConfigItem")
        keCourseSetAdapter.toJson(writer, value_.keCourseSet)
        writer.endObject()
    }
}
