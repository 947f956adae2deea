/*
 * Holds an exam enrollment detail read from JSON: ids, title, block infos, summaries with their
 * maxima, popular and unpopular lists and sort types; the JSON key unPopularCount fills
 * unPopularPositionCount.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.Json as JsonField
import unnamed.JsonHelper
import com.squareup.moshi.JsonClass as p58

@p58(generateAdapter = true)
class ExamEnrollDetail(
    val articleId: Long,
    val basicInfos: List<ExamEnrollBlockInfo>,
    val competitionDesc: String?,
    val enrollSummary: List<EnrollSummary>?,
    val maxEmployNumInSummary: Int,
    val maxEnrollNumInSummary: Int,
    val maxPositionNumInSummary: Int,
    val popularDepartmentList: List<EnrollDeptInfo>?,
    val popularPositionList: List<EnrollPositionInfo>?,
    val sortTypeList: List<EnrollSortType>,
    val title: String?,
    @field:JsonField(name = "unPopularCount")
    val unPopularPositionCount: Int,
    val unPopularPositionList: List<EnrollPositionInfo>?,
    val updateTime: Long,
) : IJsonable {

    /**
     * Satisfies IJsonable by passing the whole object to JsonHelper.toJsonString.
     */
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
