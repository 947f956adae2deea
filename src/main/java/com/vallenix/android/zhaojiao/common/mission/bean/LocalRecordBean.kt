/*
 * Mutable Moshi-serializable record holding a date string and an integer reportNum.
 */
package com.vallenix.android.zhaojiao.common.mission.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LocalRecordBean {
    var date: String = ""
    var reportNum: Int = 0
}
