/*
 * Holds a nullable bizContext and a userProductId that defaults to 0, and writes itself as JSON
 * through JsonHelper.
 */
package com.vallenix.android.business.salecenter.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class UserProductInfo(
        val bizContext: String? = null,
        val userProductId: Long = 0L
): IJsonable {
    override fun writeJson() = JsonHelper.toJsonString(this)
}
