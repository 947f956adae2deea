/*
 * Wraps one ranking board: a title, a hint, the current user's entry of type T, a beat ratio and
 * the entry list; the generated adapter's mask relies on the defaults of beatRatio and userRanks.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class RankDetail<T : RankData> constructor(
    val title: String?, //排行榜的标题
    val currentUserRank: T?, //当前用户的排行数据
    val hint: String?,
    val beatRatio: Float = 0f,        //当前用户的学习情况超过百分之多少的用户
    val userRanks: List<T>? = emptyList(), // 用户排行数据列表
) : IJsonable {

    override fun writeJson(): String = JsonHelper.toJsonString(this)

}
