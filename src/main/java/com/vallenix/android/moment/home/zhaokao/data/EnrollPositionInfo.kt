/*
 * EnrollPositionInfo holds one admitted position's figures. positionId and employCount are
 * non-null numbers and the other fields are nullable strings. writeJson hands serialisation to
 * JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * 录取职位的相关信息
 */

@JsonClass(generateAdapter = true)
class EnrollPositionInfo(
    val competition:String?,
    val department:String?,
    val employCount:Int,
    val name:String?,
    val paymentCount:String?,
    val positionId:Long,
    val signUpCount:String?,
    val verifyCount:String?
):IJsonable{

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
