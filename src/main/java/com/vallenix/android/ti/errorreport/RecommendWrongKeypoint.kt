/*
 * Mutable record of one recommended knowledge point; every property has a default, giving the
 * no-argument constructor its adapter uses.
 */
package com.vallenix.android.ti.errorreport

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class RecommendWrongKeypoint : IJsonable {

    var keypointId: Long = 0

    var keypointName: String? = null

    /**
     * 数量
     */
    var questionCount: Int = 0

    /**
     * 简单数量
     */
    var easyQuestionCount: Int = 0

    /**
     * 推荐错题的id列表
     */
    var questionIds: List<Long>? = null

    /**
     * Serialization is delegated to JsonHelper.toJsonString with this instance.
     */
    override fun writeJson() = JsonHelper.toJsonString(this)
}
