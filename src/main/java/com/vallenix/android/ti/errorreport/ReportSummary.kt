/*
 * Holds the wrong-question report summary: counts, update age and time, a message and link, flags,
 * and one recommended knowledge point.
 */
package com.vallenix.android.ti.errorreport

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

import unnamed.JsonHelper

/**
 * Every parameter has a default, so it can be built with no arguments;
 * haveWrongKeypointReportEntrance is the only one defaulting to true.
 */
@JsonClass(generateAdapter = true)
class ReportSummary(
    /**
     * 错题智能整理上次更新时间
     */
    var lastUpdatedDays: Int = 0,

    var msg: String? = null,
    /**
     * 是否开启错题智能整理
     */
    var openWrongQuestionReport: Boolean = false,
    /**
     * 总错题数
     */
    var questionCount: Int = 0,
    /**
     * 推荐错题的知识点
     */
    val recommendWrongKeypoint: RecommendWrongKeypoint? = null,
    /**
     * 顽固错题
     */
    var stubbornWrongQuestionCount: Int = 0,

    var url: String? = null,

    var wrongReportUpdatedTime: Long = 0,

    var haveWrongKeypointReportEntrance: Boolean = true): IJsonable {

    /**
     * Serialization is delegated to JsonHelper.toJsonString with this instance.
     */
    override fun writeJson() = JsonHelper.toJsonString(this)
}
