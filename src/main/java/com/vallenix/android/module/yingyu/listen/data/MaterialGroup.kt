/*
 * Holds one group of listening materials with their question type, and turns itself into a JSON
 * string through JsonHelper.
 */
package com.vallenix.android.module.yingyu.listen.data

import com.vallenix.android.network.IJsonable
import com.squareup.moshi.JsonClass
import unnamed.JsonHelper

@JsonClass(generateAdapter = true)
data class MaterialGroup(
        val materialVOS: List<ListenMaterial>? = null,
        val questionType: String? = null,
) : IJsonable {
    override fun writeJson(): String {
        return JsonHelper.toJsonString(this)
    }
}
