/*
 * Holds the exam configurations for the position help page as a list of ExamQueryConfig entries,
 * each with an exam type, name, display flags and a status; both classes serialize themselves
 * through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper
import java.io.Serializable

/**
 * 职位帮助页面可用考试数据
 */
@JsonClass(generateAdapter = true)
class PositionAssistExamType : IJsonable, Serializable {
    /*
        考试配置信息
     */
    lateinit var examQueryConfigs: List<ExamQueryConfig>

    override fun writeJson() = JsonHelper.toJsonString(this)

    @JsonClass(generateAdapter = true)
    class ExamQueryConfig : IJsonable,Serializable {
        /**
         * 考试类型
         */
        var examType: Int = 0

        /**
         * 考试名
         */
        lateinit var name: String

        /**
         * 是否展示省份
         */
        var showProvince: Boolean = false

        var showReport: Boolean = false

        var showYear: Boolean = false

        // Stays 0 when the JSON omits it, because the adapter keeps the initial value.
        var status: Int = 0

        override fun writeJson() = JsonHelper.toJsonString(this)
    }
}
