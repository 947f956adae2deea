package com.vallenix.android.yingyu.tab.home.data

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 *@description:任务标签
 */
@JsonClass(generateAdapter = true)
class PlanLabel(
    val id: Long,
    val type: Int,
    val name: String?,
    val img: String?,
    val status: Int,
    val order: Int
) : Serializable
