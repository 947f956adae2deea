/*
 * Wraps one node as an integer type code plus a raw JSON payload string, and turns the payload
 * into an Episode or EpisodeSet on demand. Each getter returns its cache field if set; otherwise
 * it parses the payload only when the type code fits and keeps the result for later calls.
 * setEpisode replaces the cached episode and drops the cached set.
 */
package com.vallenix.android.business.ke.data

import com.vallenix.json.JsonString
import com.squareup.moshi.JsonClass
import unnamed.JsonUtils

/**
 * 用于系列课节点
 * 可以是一个系列课或独立的课节
 * 当nodeType == NODE_TYPE_EPISODE_SET 时，payload 解析成{@link EpisodeSet}对象
 * 当nodeType == NODE_TYPE_EPISODE_DETAIL 时，payload 解析成{@link Episode}详情对象
 * 当nodeType == NODE_TYPE_EPISODE_SUMMARY 时，payload 解析成{@link Episode}概要对象
 */
@JsonClass(generateAdapter = true)
data class EpisodeNode(
    val nodeType: Int = 0,
    @JsonString val payload: String? = null
) {
    /**
     * Declared in the body rather than the constructor, so neither cache takes part in the data
     * class equals, hashCode, copy or toString.
     */
    var localCacheEpisode: Episode? = null
    var localCacheEpisodeSet: EpisodeSet? = null

    companion object {
        const val NODE_TYPE_EPISODE_SET = 1
        const val NODE_TYPE_EPISODE_SUMMARY = 2
        const val NODE_TYPE_EPISODE_DETAIL = 3
        const val NODE_TYPE_SIMPLE_EPISODE_SET = 4
        const val NODE_TYPE_SIMPLE_EPISODE = 5
    }

    fun getEpisode(): Episode? {
        if (localCacheEpisode != null) {
            return localCacheEpisode
        }
        // Types 2, 3 and 5 parse as Episode; a null parse result leaves the cache empty, so the
        // next call parses again.
        if (payload != null && (nodeType == NODE_TYPE_EPISODE_SUMMARY || nodeType == NODE_TYPE_EPISODE_DETAIL || nodeType == NODE_TYPE_SIMPLE_EPISODE)) {
            localCacheEpisode = JsonUtils.fromJson5(payload, Episode::class.java)
            return localCacheEpisode
        }
        return null
    }

    fun setEpisode(episode: Episode?) {
        localCacheEpisode = episode
        localCacheEpisodeSet = null
    }

    fun getEpisodeSet(): EpisodeSet? {
        if (localCacheEpisodeSet != null) {
            return localCacheEpisodeSet
        }
        if (payload != null && (nodeType == NODE_TYPE_EPISODE_SET || nodeType == NODE_TYPE_SIMPLE_EPISODE_SET)) {
            localCacheEpisodeSet = JsonUtils.fromJson5(payload, EpisodeSet::class.java)
            return localCacheEpisodeSet
        }
        return null
    }

}
