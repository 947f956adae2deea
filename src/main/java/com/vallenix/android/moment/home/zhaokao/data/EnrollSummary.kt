/*
 * An enrollment summary holding three integer counts, an optional text sign-up count and a
 * required name, written to JSON through JsonHelper.
 */
package com.vallenix.android.moment.home.zhaokao.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
class EnrollSummary(
    val employCount: Int,
    val positionCount: Int,
    val logicCount: Int,
    val signUpCount: String?,
    val name: String
) : IJsonable {

    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
