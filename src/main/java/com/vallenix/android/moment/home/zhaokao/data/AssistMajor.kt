/*
 * Mutable JSON model of one major, holding category, discipline and major name and code pairs plus
 * an integer level; writeJson turns the object into a JSON string through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class AssistMajor : IJsonable {
    // 大类，eg. 工学
    var categoryName: String? = null
    var categoryCode: String? = null
    // 门类，eg. 土建类
    var disciplineName: String? = null
    var disciplineCode: String? = null
    // 专业，eg. 建筑工程
    var majorName: String? = null
    // 专业代码，eg. 081001
    var majorCode: String? = null

    var majorLevel: Int = 0

    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
