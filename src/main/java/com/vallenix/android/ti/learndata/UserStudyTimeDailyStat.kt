/*
 * Holds one day's study figures as three Long values, which Moshi can read and write through a
 * generated adapter and IJsonable.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass as p58
import unnamed.JsonHelper

@p58(generateAdapter = true)
data class UserStudyTimeDailyStat(
    val dayTime: Long,
    val studyTime: Long,

    var mapstudyTime: Long)	:IJsonable{
    override fun toString(): String {
        return "UserStudyTimeDailyStat(dayTime=$dayTime, studyTime=$studyTime, mapstudyTime=$mapstudyTime)"
    }
    /**
     * Hands serialization of this instance to JsonHelper.
     */
    override fun  writeJson()= JsonHelper.toJsonString(this)
}
