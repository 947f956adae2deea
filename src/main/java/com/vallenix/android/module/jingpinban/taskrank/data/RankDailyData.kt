/*
 * A daily ranking entry that adds core and overall finish counts to the shared ranking fields,
 * passing rank, user and studyTime up to RankData.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.module.jingpinban.common.User
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class RankDailyData(
    val coreFinishCount: Int,
    val finishCount: Int,
    rank: Int,   //排名
    user: User,   // 用户信息
    studyTime: Long, // 学习时长
) : RankData(rank, user, studyTime) {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
