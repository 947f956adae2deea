/*
 * Holds a history response: current label id, optional brief reports, required labels.
 */
package com.vallenix.android.gwy.mkds.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MkdsHistoryData(
    val currentLabelId: Long,
    val jamBriefReportList: List<MkdsBriefReport>?,
    val jamLabelList: List<Label>
)
