/*
 * An enrollment record for one article with counts, an optional title and an update time,
 * serialized through JsonHelper with a generated Moshi adapter.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class ExamEnroll(
    val articleId: Long,
    val enrollNum: Int,
    val positionNum: Int,
    val title: String?,
    val updateTime: Long
) : IJsonable {

    override fun writeJson(): String = JsonHelper.toJsonString(this)

}
