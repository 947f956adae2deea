/*
 * Converts ExamEnrollDetail to and from JSON by matching each key to a typed delegate adapter,
 * fetched once from the Moshi instance when the adapter is built. fromJson walks the object key by
 * key and uses the options table to turn names into indices. It collects values in locals and
 * builds the object only after endObject. toJson writes all fourteen keys in a fixed order through
 * the same delegates. Reading and writing both use unPopularCount as the key for
 * unPopularPositionCount, so the two directions stay symmetric.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as DefaultConstructorMarkerHolder
import com.squareup.moshi.Types as JsonTypes
import com.squareup.moshi.JsonWriter as s88

class ExamEnrollDetailJsonAdapter(moshi: Moshi) : JsonAdapter<ExamEnrollDetail>() {
    /**
     * The indices returned by selectName follow this order, and the when branches in fromJson
     * depend on it: inserting a name in the middle would shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "articleId", "basicInfos", "competitionDesc", "enrollSummary",
        "maxEmployNumInSummary", "maxEnrollNumInSummary", "maxPositionNumInSummary",
        "popularDepartmentList", "popularPositionList", "sortTypeList", "title", "unPopularCount",
        "unPopularPositionList", "updateTime"
    )

    /**
     * Shared by articleId and updateTime despite the articleId name argument.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "articleId"
    )

    /**
     * Requested with MutableList as the raw type, unlike the other list delegates; it serves only
     * basicInfos.
     */
    private val listOfExamEnrollBlockInfoAdapter: JsonAdapter<List<ExamEnrollBlockInfo>> =
        moshi.adapter(
            JsonTypes.newParameterizedType(
                MutableList::class.java,
                ExamEnrollBlockInfo::class.java
            ), emptySet(), "basicInfos"
        )

    /**
     * Serves both competitionDesc and title; a JSON null simply stores null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "competitionDesc"
    )

    private val nullableListOfEnrollSummaryAdapter: JsonAdapter<List<EnrollSummary>?> = moshi.adapter(
        JsonTypes.newParameterizedType(List::class.java, EnrollSummary::class.java),
        emptySet(), "enrollSummary"
    )

    /**
     * One Int adapter serves all four Int properties: the three summary maxima and
     * unPopularPositionCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "maxEmployNumInSummary"
    )

    private val nullableListOfEnrollDeptInfoAdapter: JsonAdapter<List<EnrollDeptInfo>?> =
        moshi.adapter(
            JsonTypes.newParameterizedType(List::class.java, EnrollDeptInfo::class.java),
            emptySet(), "popularDepartmentList"
        )

    /**
     * Shared by popularPositionList and unPopularPositionList.
     */
    private val nullableListOfEnrollPositionInfoAdapter: JsonAdapter<List<EnrollPositionInfo>?> =
        moshi.adapter(
            JsonTypes.newParameterizedType(
                List::class.java,
                EnrollPositionInfo::class.java
            ), emptySet(), "popularPositionList"
        )

    private val listOfEnrollSortTypeAdapter: JsonAdapter<List<EnrollSortType>> = moshi.adapter(
        JsonTypes.newParameterizedType(List::class.java, EnrollSortType::class.java),
        emptySet(), "sortTypeList"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ExamEnrollDetail)"
    }

    /**
     * Int and Long fields start at zero, so a missing key leaves them 0; the two required lists
     * start null and are checked after the loop.
     */
    override fun fromJson(reader: JsonReader): ExamEnrollDetail {
        var articleId = 0L
        var basicInfos: List<ExamEnrollBlockInfo>? = null
        var competitionDesc: String? = null
        var enrollSummary: List<EnrollSummary>? = null
        var maxEmployNumInSummary = 0
        var maxEnrollNumInSummary = 0
        var maxPositionNumInSummary = 0
        var popularDepartmentList: List<EnrollDeptInfo>? = null
        var popularPositionList: List<EnrollPositionInfo>? = null
        var sortTypeList: List<EnrollSortType>? = null
        var title: String? = null
        var unPopularPositionCount = 0
        var unPopularPositionList: List<EnrollPositionInfo>? = null
        var updateTime = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The adapter has already consumed a JSON null here, and continue keeps the
                    // previous value, which is 0 if the key never appeared earlier. The same rule
                    // holds for every primitive field below.
                    val v = longAdapter.fromJson(reader)
                        ?: continue
                    articleId = v
                }

                1 -> {
                    // A null basicInfos fails only when no earlier occurrence supplied a list: for
                    // a repeated key holding [x] and then null, [x] is kept. A key that never
                    // appears is caught later by missingProperty.
                    basicInfos = listOfExamEnrollBlockInfoAdapter.fromJson(reader)
                        ?: if (basicInfos == null) {
                            throw DefaultConstructorMarkerHolder.unexpectedNull(
                                "basicInfos", "basicInfos", reader
                            )
                        } else {
                            continue
                        }
                }

                // Nullable fields accept JSON null and overwrite any earlier value for a repeated
                // key.
                2 -> competitionDesc = nullableStringAdapter.fromJson(reader)
                3 -> enrollSummary = nullableListOfEnrollSummaryAdapter.fromJson(reader)
                4 -> {
                    val v = intAdapter.fromJson(reader)
                        ?: continue
                    maxEmployNumInSummary = v
                }

                5 -> {
                    val v = intAdapter.fromJson(reader)
                        ?: continue
                    maxEnrollNumInSummary = v
                }

                6 -> {
                    val v = intAdapter.fromJson(reader)
                        ?: continue
                    maxPositionNumInSummary = v
                }

                7 -> popularDepartmentList = nullableListOfEnrollDeptInfoAdapter.fromJson(reader)
                8 -> popularPositionList = nullableListOfEnrollPositionInfoAdapter.fromJson(reader)
                // Same null rule as basicInfos: null throws unexpectedNull unless a prior
                // sortTypeList was read.
                9 -> sortTypeList = listOfEnrollSortTypeAdapter.fromJson(reader)
                    ?: if (sortTypeList == null) {
                        throw DefaultConstructorMarkerHolder.unexpectedNull(
                            "sortTypeList",
                            "sortTypeList",
                            reader
                        )
                    } else {
                        continue
                    }

                10 -> title = nullableStringAdapter.fromJson(reader)
                11 -> {
                    val v = intAdapter.fromJson(reader)
                        ?: continue
                    unPopularPositionCount = v
                }

                12 -> unPopularPositionList =
                    nullableListOfEnrollPositionInfoAdapter.fromJson(reader)

                13 -> {
                    val v = longAdapter.fromJson(reader)
                        ?: continue
                    updateTime = v
                }

                else -> {}
            }
        }
        reader.endObject()
        // Construction happens after endObject, so a missing basicInfos or sortTypeList throws
        // missingProperty only after the whole object has been consumed.
        return ExamEnrollDetail(
            articleId = articleId,
            basicInfos = basicInfos ?: throw DefaultConstructorMarkerHolder.missingProperty(
                "basicInfos", "basicInfos", reader
            ),
            competitionDesc = competitionDesc,
            enrollSummary = enrollSummary,
            maxEmployNumInSummary = maxEmployNumInSummary,
            maxEnrollNumInSummary = maxEnrollNumInSummary,
            maxPositionNumInSummary = maxPositionNumInSummary,
            popularDepartmentList = popularDepartmentList,
            popularPositionList = popularPositionList,
            sortTypeList = sortTypeList ?: throw DefaultConstructorMarkerHolder.missingProperty(
                "sortTypeList", "sortTypeList", reader
            ),
            title = title,
            unPopularPositionCount = unPopularPositionCount,
            unPopularPositionList = unPopularPositionList,
            updateTime = updateTime,
        )
    }

    override fun toJson(writer: s88, value_: ExamEnrollDetail?) {
        // A null value cannot be written directly; callers that need null output must use a
        // nullSafe wrapper of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written, including nullable ones holding null; whether those null entries
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("articleId")
        longAdapter.toJson(writer, value_.articleId)
        writer.name("basicInfos")
        listOfExamEnrollBlockInfoAdapter.toJson(writer, value_.basicInfos)
        writer.name("competitionDesc")
        nullableStringAdapter.toJson(writer, value_.competitionDesc)
        writer.name("enrollSummary")
        nullableListOfEnrollSummaryAdapter.toJson(writer, value_.enrollSummary)
        writer.name("maxEmployNumInSummary")
        intAdapter.toJson(writer, value_.maxEmployNumInSummary)
        writer.name("maxEnrollNumInSummary")
        intAdapter.toJson(writer, value_.maxEnrollNumInSummary)
        writer.name("maxPositionNumInSummary")
        intAdapter.toJson(writer, value_.maxPositionNumInSummary)
        writer.name("popularDepartmentList")
        nullableListOfEnrollDeptInfoAdapter.toJson(writer, value_.popularDepartmentList)
        writer.name("popularPositionList")
        nullableListOfEnrollPositionInfoAdapter.toJson(writer, value_.popularPositionList)
        writer.name("sortTypeList")
        listOfEnrollSortTypeAdapter.toJson(writer, value_.sortTypeList)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        // Written under unPopularCount, the same key fromJson reads, so a written detail parses
        // back into the same field.
        writer.name("unPopularCount")
        intAdapter.toJson(writer, value_.unPopularPositionCount)
        writer.name("unPopularPositionList")
        nullableListOfEnrollPositionInfoAdapter.toJson(writer, value_.unPopularPositionList)
        writer.name("updateTime")
        longAdapter.toJson(writer, value_.updateTime)
        writer.endObject()
    }
}
