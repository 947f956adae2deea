/*
 * Mutable search-condition model holding an address level, two optional ConditionInfo lists and a
 * report flag. AssistSearchConditionJsonAdapter fills it through its no-argument constructor.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AssistSearchCondition: IJsonable {

    var addressLevel: Int = 0

    /**
     * 招考约束
     */
    var requiredConditionList: List<ConditionInfo>? = null

    /**
     * 报考约束
     */
    var resumeConditionList: List<ConditionInfo>? = null

    /**
     * 能否回报告
     */
    var supportReport: Boolean = false

    @JsonClass(generateAdapter = true)
    class ConditionInfo: IJsonable {
        /**
         * Has no default, so reading it before assignment throws.
         */
        lateinit var name: String
        var id: Int = 0
    }
}
