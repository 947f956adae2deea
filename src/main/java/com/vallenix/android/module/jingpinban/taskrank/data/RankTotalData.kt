/*
 * Holds one entry of a total ranking, adding two finish ratios to the rank, user and study time
 * kept by RankData.
 */
package com.vallenix.android.module.jingpinban.taskrank.data

import com.vallenix.android.module.jingpinban.common.User
import com.squareup.moshi.JsonClass

import unnamed.JsonHelper

/**
 * Only the two ratios are properties here; rank, user and studyTime go straight to the RankData
 * constructor.
 */
@JsonClass(generateAdapter = true)
class RankTotalData(val coreFinishRatio: Float,
                    val finishRatio: Float,
                    rank: Int,
                    user: User,
                    studyTime: Long
) : RankData(rank = rank, user = user, studyTime = studyTime) {

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
