/*
 * Defines two JSON-serializable records inside an otherwise empty LuckyBag class: a points record
 * keyed by id, and a per-episode bag state with flags, counters, time values and tips. Each one
 * turns itself into a JSON string through JsonHelper in writeJson.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

class LuckyBag {

    @JsonClass(generateAdapter = true)
    data class UserLuckyBagRecord(
        val id: Long = 0,
        val points: Int = 0,
    ) : IJsonable {
        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }

    /**
     * Every property except tips has a default, so tips must always be supplied, both by callers
     * and in JSON input.
     */
    @JsonClass(generateAdapter = true)
    data class UserLuckyBag(
        val episodeId: Long = 0,
        val assistantAdded: Boolean = false,
        val assistantUsedAdded: Boolean = false,
        val seq: Int = 0,
        val limit: Int = 0,
        val timeThresholdMills: Long = 0,
        val usedTimeMills: Long = 0,
        val accumulatedPoints: Int = 0,
        val tips: List<String>
    ) : IJsonable {
        override fun writeJson(): String {
            return JsonHelper.toJsonString(this)
        }
    }

}
