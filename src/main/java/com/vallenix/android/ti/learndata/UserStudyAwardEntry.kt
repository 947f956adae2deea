/*
 * Describes a user's study-award entry as a status code plus hint texts, read from JSON and
 * written back through JsonHelper, with companion constants naming the status codes.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class UserStudyAwardEntry(val awardShowStatus: Int, // 0 未开始， 1 没信息， 2 未领取，3 未获得， 4 已获得
                          val entryHint: String, // 入口文案
                          val entryOperationHint: String, // 入口按钮文案
                          val popupHint: String? = null,
                          ) : IJsonable

{




























    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }

    // Named values for awardShowStatus from 0 to 4; NONE is 1, not the lowest code.
    companion object {
        const val NONE = 1
        const val NOT_START = 0
        const val NOT_RECEIVE = 2
        const val NOT_AWARD = 3
        const val AWARD = 4
    }

}
