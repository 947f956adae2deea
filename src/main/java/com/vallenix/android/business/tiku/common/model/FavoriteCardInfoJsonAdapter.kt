/*
 * Converts FavoriteCardInfo to and from JSON with Moshi, mapping favoriteCardList to
 * favoriteQuizVO, currCardBrief to currentQuizVO and currCourseList to courseVOList. The nested
 * card brief and course entries go through the adapters Moshi supplies for their types, so a
 * CurrCardBrief inside currentQuizVO is parsed by the rules of its own adapter. fromJson collects
 * the three values while reading and checks for missing ones only after endObject.
 */
package com.vallenix.android.business.tiku.common.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FavoriteCardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<FavoriteCardInfo>() {
    /**
     * Index order here matches the when branches in fromJson: 0 is favoriteQuizVO, 1 is
     * currentQuizVO and 2 is courseVOList.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("favoriteQuizVO", "currentQuizVO", "courseVOList")
    /**
     * Lists are read through a parameterized List type, so each element goes through the adapter
     * Moshi has for FavoriteQuiz; an empty array gives an empty list, which passes the null
     * checks.
     */
    private val listOfFavoriteQuizAdapter: JsonAdapter<List<FavoriteQuiz>> = moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteQuiz::class.java), emptySet(), "favoriteCardList")
    private val currCardBriefAdapter: JsonAdapter<CurrCardBrief> = moshi.adapter(CurrCardBrief::class.java, emptySet(), "currCardBrief")
    private val listOfCourseWithConfigAdapter: JsonAdapter<List<CourseWithConfig>> = moshi.adapter(Types.newParameterizedType(List::class.java, CourseWithConfig::class.java), emptySet(), "currCourseList")

    override fun toString(): String = "GeneratedJsonAdapter(FavoriteCardInfo)"

    override fun fromJson(reader: JsonReader): FavoriteCardInfo {
        var favoriteCardList: List<FavoriteQuiz>? = null
        var currCardBrief: CurrCardBrief? = null
        var currCourseList: List<CourseWithConfig>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, naming both the property
                // and the JSON key; a key that never appears is caught later by missingProperty.
                0 -> favoriteCardList = listOfFavoriteQuizAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favoriteCardList", "favoriteQuizVO", reader)
                1 -> currCardBrief = currCardBriefAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currCardBrief", "currentQuizVO", reader)
                2 -> currCourseList = listOfCourseWithConfigAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currCourseList", "courseVOList", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteCardInfo(
            favoriteCardList = favoriteCardList ?: throw Util.missingProperty("favoriteCardList", "favoriteQuizVO", reader),
            currCardBrief = currCardBrief ?: throw Util.missingProperty("currCardBrief", "currentQuizVO", reader),
            currCourseList = currCourseList ?: throw Util.missingProperty("currCourseList", "courseVOList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteCardInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoriteQuizVO")
        listOfFavoriteQuizAdapter.toJson(writer, value_.favoriteCardList)
        writer.name("currentQuizVO")
        currCardBriefAdapter.toJson(writer, value_.currCardBrief)
        writer.name("courseVOList")
        listOfCourseWithConfigAdapter.toJson(writer, value_.currCourseList)
        writer.endObject()
    }
}
