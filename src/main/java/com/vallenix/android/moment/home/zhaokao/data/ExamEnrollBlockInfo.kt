/*
 * A statistics block with a numeric id, a text value, a suffix, a name and extra or tag content,
 * serialized through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class ExamEnrollBlockInfo(
    val data: String?,
    val dataSuffix: String?,
    val id: Int,
    val name: String?,
    val otherContent: String?,
    val tagContent: String?
): IJsonable {
    override fun writeJson(): String = JsonHelper.toJsonString(this)

    /**
     * Named constants 1 to 4 that the id field can hold.
     */
    companion object Id {
        //报名人数
        const val ENROLL_COUNT = 1
        //热门单位数量
        const val POPULAR_DEPART_COUNT = 2
        //热门职位数量
        const val POPULAR_POSITION_COUNT = 3
        //冷门职位数量
        const val UNPOPULAR_POSITION_COUNT = 4
    }
}
