/*
 * Abstract base for ranking entries, holding the rank, user and study time that subclasses such as
 * RankDailyData pass up; writeJson hands the instance to JsonHelper.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.module.jingpinban.common.User
import com.vallenix.android.network.IJsonable
import unnamed.JsonHelper

/**
 * @Description: 排行榜数据的基类
 */
abstract class RankData(
    val rank: Int,   //排名
    val user: User,   // 用户信息
    val studyTime: Long, // 学习时长
) : IJsonable {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
