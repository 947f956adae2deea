/*
 * Daily ranking brief for a user, holding the day time, beat ratio, finish count, study time and
 * an optional ShareInfo for sharing. Both classes are marked for Moshi adapter generation and
 * serialize themselves through JsonHelper in writeJson; only shareInfo, and ShareInfo's shareDesc
 * and title, may be null.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.module.jingpinban.common.User
import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * @Description: 排行榜简报
 */
@JsonClass(generateAdapter = true)
class RankReportBrief(
    val dayTime: Long,        // 简报时间
    val beatRatio: Float,     // 排超过了百分之多少的同学
    val finishCount: Int,     // 今日的完成次数
    val studyTime: Int,       // 今天学习时长
    val user: User,  // 用户信息
    val shareInfo: ShareInfo?,   // 触发分享相关的
) : IJsonable {

    open override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    @JsonClass(generateAdapter = true)
    class ShareInfo(
        val shareDesc: String?,
        val title: String?,// 分享的title
        val shareId: String,              //分享id
    ) : IJsonable {
        open override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }
}
