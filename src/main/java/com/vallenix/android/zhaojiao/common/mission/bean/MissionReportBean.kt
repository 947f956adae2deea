/*
 * Single-field Moshi-serializable bean whose actionCode is required at construction.
 */
package com.vallenix.android.zhaojiao.common.mission.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MissionReportBean(var actionCode: Int)
