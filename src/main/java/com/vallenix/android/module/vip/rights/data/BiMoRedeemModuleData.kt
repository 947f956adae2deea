/*
 * Holds a list of redeem codes, rule text, a jump URL and a float value, and serializes itself
 * through JsonHelper.
 */
package com.vallenix.android.module.vip.rights.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class BiMoRedeemModuleData(
    val userBimoRedeemCodes: List<BiMoRedeemCode>?,
    val rule: String,
    val jumpUrl: String,
    val value: Float
) : IJsonable {

    override fun writeJson(): String = JsonHelper.toJsonString(this)
}
