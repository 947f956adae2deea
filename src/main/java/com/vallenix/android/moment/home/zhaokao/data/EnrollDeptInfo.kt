/*
 * EnrollDeptInfo carries department-level admission figures. Only employCount is a non-null Int
 * and the other fields are nullable strings. writeJson serialises the object through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

/**
 * 用于录取情况中的班次信息和机构信息
 */

@JsonClass(generateAdapter = true)
class EnrollDeptInfo(
    val competition:String?,
    val department:String?,
    val employCount:Int,
    val paymentCount:String?,
    val signUpCount:String?,
    val verifyCount:String?
    ):IJsonable{

    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
