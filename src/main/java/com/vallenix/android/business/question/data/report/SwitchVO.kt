/*
 * Describes a report's switch settings: a list of flags, a request key and optional share data,
 * with nested share circle and discovery topic types, all marked for generated Moshi adapters.
 */
package com.vallenix.android.business.question.data.report

import unnamed.FieldMarker
import unnamed.FieldMarker2
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwitchVO(
    val flags: List<Flag>,
    val requestKey: String,
    val shareVO: ShareVO?,
) {
    /**
     * Each constant keeps its lowercase wire string in type, for example MARK holds "mark".
     */
    enum class Flag(
        @FieldMarker2 val type: String
    ) {
        @FieldMarker
        UNKNOWN("unknown"),

        MARK("mark"),

        COLLECT("collect"),
    }

    @JsonClass(generateAdapter = true)
    data class ShareVO(
        val appName: String,
        val text: String,
        val topic: String,
        val imageUrl: String,
        val shareCircle: ShareCircle?,
        val feedBackBizType: Long,
    )

    @JsonClass(generateAdapter = true)
    data class ShareCircle(
        val inputChannel: Int,
        val discoveryTopics: List<DiscoveryTopics>?
    )

    @JsonClass(generateAdapter = true)
    data class DiscoveryTopics(
        val topicId: Int,
        val display: String,
    )
}
