/*
 * Holds one study-event statistic parsed from JSON, with Moshi generating its adapter; writeJson
 * serializes it back through JsonHelper.
 */
package com.vallenix.android.ti.learndata

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class UserStudyEventStats(
        val beatRate: Double,
        val studyTime: Long,
        val studyTimeRate: Double,
        val totalCount: Int,
        val type: Int,
        val typeName: String,
) : IJsonable {
    /**
     * Known values of the type field; nothing here checks that type is one of them.
     */
    companion object {
        const val EXERCISE: Int = 1
        const val MISTAKES: Int = 2
        const val LIVE_EPISODE: Int = 3
        const val REPLAY_EPISODE: Int = 4
        const val MORNING_READING: Int = 5
    }

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
