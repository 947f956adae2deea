/*
 * Bundles a user's study summary, including rank, study time, check-in count, quiz, award entry
 * and statistics, which is read from JSON by a generated Moshi adapter and written back through
 * JsonHelper.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.business.common.model.Quiz
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * Fields without defaults must be present in the JSON or the generated adapter fails, while
 * missing defaulted ones become null, or 0 for weekStudyTime.
 */
@JsonClass(generateAdapter = true)
class UserStudyDataDetail(

        // 今日剩余天数
        val leaveDay: String,
        // 当前挑战集
        val quiz: Quiz? = null,
        // 当前排名
        val rank: String,
        // 学习时长
        val studyTime: Long,
        // 总打卡次数
        val totalStudyDays: Int,
        // 奖励领取入口数据
        val userStudyAwardEntry: UserStudyAwardEntry? = null,
        // 学习统计列表
        val userStudyEventStats: List<UserStudyEventStats>? = null,
        // 学习时段统计
        val userStudyTimeStat: UserStudyTimeStat? = null,
        // 用户碎片化学习时间
        val userTimeHint: String,

        val weekStudyTime: Long = 0,

        ) : IJsonable
{















































































    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

}
